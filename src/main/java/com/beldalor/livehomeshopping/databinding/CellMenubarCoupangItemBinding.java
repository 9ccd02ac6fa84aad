/*
 * Binds R.layout.cell_menubar_coupang_item, a LinearLayout root holding an icon ImageView and a
 * title TextView. Either inflate method ends in bind, which looks up the icon and then the title
 * below the root and throws a NullPointerException naming the first id it cannot find.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellMenubarCoupangItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemIcon;

  @NonNull
  public final TextView txtItemTitle;

  /**
   * Reached only from bind once both lookups have returned non-null views.
   */
  private CellMenubarCoupangItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemIcon, @NonNull TextView txtItemTitle) {
    this.rootView = rootView;
    this.imgItemIcon = imgItemIcon;
    this.txtItemTitle = txtItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMenubarCoupangItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes do not become LayoutParams; the caller sets
    // them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMenubarCoupangItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; attaching with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.cell_menubar_coupang_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMenubarCoupangItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.img_item_icon;
      // These ids are looked up only below rootView, so other layouts that use the same ids do not
      // interfere with the lookup.
      ImageView imgItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemIcon == null) {
        break missingId;
      }

      id = R.id.txt_item_title;
      // Reached only if the icon was found; when both views are missing, only img_item_icon is
      // named.
      TextView txtItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException only here, after both children
      // were found.
      return new CellMenubarCoupangItemBinding((LinearLayout) rootView, imgItemIcon, txtItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
