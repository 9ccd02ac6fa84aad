/*
 * Binds R.layout.cell_menubar_exhibition, a LinearLayout root holding a child LinearLayout with id
 * layout_menubar. Both inflate methods pass the inflated root to bind, which requires that child
 * and throws a NullPointerException naming layout_menubar when it is absent.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellMenubarExhibitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by searching below the root, so it is always a child of rootView and never the root
   * itself.
   */
  @NonNull
  public final LinearLayout layoutMenubar;

  private CellMenubarExhibitionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMenubar) {
    this.rootView = rootView;
    this.layoutMenubar = layoutMenubar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMenubarExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes yield no LayoutParams until the caller adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMenubarExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cell_menubar_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMenubarExhibitionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.layout_menubar;
      // Also returns null when rootView is not a ViewGroup, which is then reported as a missing
      // layout_menubar.
      LinearLayout layoutMenubar = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenubar == null) {
        break missingId;
      }

      // Both the root and the child must be LinearLayouts; a child of another class fails on the
      // assignment above, and the root on this cast.
      return new CellMenubarExhibitionBinding((LinearLayout) rootView, layoutMenubar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
