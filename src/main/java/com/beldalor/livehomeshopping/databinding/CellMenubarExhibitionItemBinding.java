/*
 * Binds R.layout.cell_menubar_exhibition_item, a LinearLayout root with two icon ImageViews, two
 * LinearLayouts and two title TextViews. The inflate methods pass the inflated root to bind, which
 * looks up the six ids in the order the fields are declared. Lookup stops at the first id that is
 * absent and throws a NullPointerException carrying that id's resource name, so a returned binding
 * has all six views.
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

public final class CellMenubarExhibitionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * img_item_icon and txt_item_title are also used in cell_menubar_coupang_item; lookups stay
   * inside this binding's own root, so the two layouts do not clash.
   */
  @NonNull
  public final ImageView imgItemIcon;

  @NonNull
  public final ImageView imgItemIcon2;

  /**
   * Typed as LinearLayout; a view of another class under layout_exhibition1 throws
   * ClassCastException in bind rather than being reported as missing.
   */
  @NonNull
  public final LinearLayout layoutExhibition1;

  @NonNull
  public final LinearLayout layoutExhibition2;

  @NonNull
  public final TextView txtItemTitle;

  @NonNull
  public final TextView txtItemTitle2;

  /**
   * Only bind calls this, after all six lookups have succeeded.
   */
  private CellMenubarExhibitionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemIcon, @NonNull ImageView imgItemIcon2,
      @NonNull LinearLayout layoutExhibition1, @NonNull LinearLayout layoutExhibition2,
      @NonNull TextView txtItemTitle, @NonNull TextView txtItemTitle2) {
    this.rootView = rootView;
    this.imgItemIcon = imgItemIcon;
    this.imgItemIcon2 = imgItemIcon2;
    this.layoutExhibition1 = layoutExhibition1;
    this.layoutExhibition2 = layoutExhibition2;
    this.txtItemTitle = txtItemTitle;
    this.txtItemTitle2 = txtItemTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMenubarExhibitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes give no LayoutParams until the
    // caller supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMenubarExhibitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so that root is the layout root passed to bind; with attachToParent true, a
    // null parent throws on addView.
    View root = inflater.inflate(R.layout.cell_menubar_exhibition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMenubarExhibitionItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.img_item_icon;
      // A root that is not a ViewGroup makes this first lookup return null, so it is reported as a
      // missing img_item_icon.
      ImageView imgItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemIcon == null) {
        break missingId;
      }

      id = R.id.img_item_icon2;
      ImageView imgItemIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imgItemIcon2 == null) {
        break missingId;
      }

      id = R.id.layout_exhibition1;
      // The two layouts are checked after both icons, so if img_item_icon2 and layout_exhibition1
      // are both absent, only img_item_icon2 is named.
      LinearLayout layoutExhibition1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutExhibition1 == null) {
        break missingId;
      }

      id = R.id.layout_exhibition2;
      LinearLayout layoutExhibition2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutExhibition2 == null) {
        break missingId;
      }

      id = R.id.txt_item_title;
      TextView txtItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitle == null) {
        break missingId;
      }

      id = R.id.txt_item_title2;
      TextView txtItemTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitle2 == null) {
        break missingId;
      }

      // The root is cast last, so any missing child is reported before a root of the wrong class
      // throws ClassCastException.
      return new CellMenubarExhibitionItemBinding((LinearLayout) rootView, imgItemIcon, imgItemIcon2,
          layoutExhibition1, layoutExhibition2, txtItemTitle, txtItemTitle2);
    }
    // For example, a missing txt_item_title2 leaves id at R.id.txt_item_title2, and the message
    // ends in :id/txt_item_title2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
