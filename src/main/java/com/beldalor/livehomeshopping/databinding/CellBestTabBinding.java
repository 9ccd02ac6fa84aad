/*
 * Wraps one inflated cell_best_tab view tree and exposes its icon, title and container views as
 * final fields, so callers reach them without repeated id lookups. Both inflate overloads create
 * the tree from the layout and pass it to bind, which looks up each required child and builds the
 * holder. bind can also be called on a tree inflated elsewhere. Once constructed, every field
 * points into the same tree that getRoot returns.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellBestTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBestTabIcon;

  @NonNull
  public final RelativeLayout layoutBestTabContainer;

  @NonNull
  public final TextView txtBestTabTitle;

  private CellBestTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBestTabIcon,
      @NonNull RelativeLayout layoutBestTabContainer, @NonNull TextView txtBestTabTitle) {
    this.rootView = rootView;
    this.imgBestTabIcon = imgBestTabIcon;
    this.layoutBestTabContainer = layoutBestTabContainer;
    this.txtBestTabTitle = txtBestTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBestTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBestTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater use the parent's layout parameters
    // but still return the new root itself. Attaching is done separately, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_best_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBestTabBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.img_best_tab_icon;
      ImageView imgBestTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBestTabIcon == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than searched for, so it is the same object
      // getRoot returns. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout layoutBestTabContainer = (RelativeLayout) rootView;

      id = R.id.txt_best_tab_title;
      TextView txtBestTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBestTabTitle == null) {
        break missingId;
      }

      return new CellBestTabBinding((RelativeLayout) rootView, imgBestTabIcon,
          layoutBestTabContainer, txtBestTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
