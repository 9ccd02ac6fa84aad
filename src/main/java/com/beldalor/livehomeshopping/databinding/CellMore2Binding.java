/*
 * Binds R.layout.cell_more2, a FrameLayout root holding one TextView with id txt_best_tab_title.
 * Either inflate method passes the inflated root to bind, which requires that TextView below the
 * root and throws a NullPointerException naming its id when it is absent.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellMore2Binding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the LinearLayout roots of the other cell bindings; getRoot()
   * returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtBestTabTitle;

  private CellMore2Binding(@NonNull FrameLayout rootView, @NonNull TextView txtBestTabTitle) {
    this.rootView = rootView;
    this.txtBestTabTitle = txtBestTabTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMore2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes become no LayoutParams until the caller
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes root the layout's own root for bind; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.cell_more2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMore2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.txt_best_tab_title;
      // A view under this id that is not a TextView throws ClassCastException on this assignment;
      // a root that is not a ViewGroup yields null here.
      TextView txtBestTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBestTabTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the title was found, so a missing title is reported
      // first.
      return new CellMore2Binding((FrameLayout) rootView, txtBestTabTitle);
    }
    // The resource name ends in :id/txt_best_tab_title, which names the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
