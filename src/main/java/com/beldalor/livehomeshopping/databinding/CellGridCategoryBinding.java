/*
 * Binds a LinearLayout-rooted cell from R.layout.cell_grid_category that carries two category text
 * views and, for each of the suffixes 1 and 2, a LinearLayout, a thumbnail, and price,
 * sale-percent, site-name and title texts. The inflate overloads create the root, and bind walks
 * the fourteen IDs in a fixed order, stopping at the first absent one. Because the constructor is
 * private and reached only from bind, every public field of a returned instance refers to a found
 * child.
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

public final class CellGridCategoryBinding implements ViewBinding {
  /**
   * Typed as the layout's root class and returned by getRoot, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryMore;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView imgThumbnail1;

  @NonNull
  public final ImageView imgThumbnail2;

  @NonNull
  public final LinearLayout product1;

  @NonNull
  public final LinearLayout product2;

  @NonNull
  public final TextView txtPrice1;

  @NonNull
  public final TextView txtPrice2;

  @NonNull
  public final TextView txtSalePercent1;

  @NonNull
  public final TextView txtSalePercent2;

  @NonNull
  public final TextView txtSitename1;

  @NonNull
  public final TextView txtSitename2;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  /**
   * Argument order matches the single call in bind; swapping two views of the same type here would
   * compile but wire the wrong widgets.
   */
  private CellGridCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryMore,
      @NonNull TextView categoryName, @NonNull ImageView imgThumbnail1,
      @NonNull ImageView imgThumbnail2, @NonNull LinearLayout product1,
      @NonNull LinearLayout product2, @NonNull TextView txtPrice1, @NonNull TextView txtPrice2,
      @NonNull TextView txtSalePercent1, @NonNull TextView txtSalePercent2,
      @NonNull TextView txtSitename1, @NonNull TextView txtSitename2, @NonNull TextView txtTitle1,
      @NonNull TextView txtTitle2) {
    this.rootView = rootView;
    this.categoryMore = categoryMore;
    this.categoryName = categoryName;
    this.imgThumbnail1 = imgThumbnail1;
    this.imgThumbnail2 = imgThumbnail2;
    this.product1 = product1;
    this.product2 = product2;
    this.txtPrice1 = txtPrice1;
    this.txtPrice2 = txtPrice2;
    this.txtSalePercent1 = txtSalePercent1;
    this.txtSalePercent2 = txtSalePercent2;
    this.txtSitename1 = txtSitename1;
    this.txtSitename2 = txtSitename2;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGridCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGridCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root without
    // attaching it. The explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_grid_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGridCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id holding the ID just searched. For example, if txt_price2 is absent, the
    // lookups of txt_price1 and earlier have passed and the later six are skipped.
    missingId: {
      id = R.id.category_more;
      // The generic return is cast to TextView at this assignment, so a child with this ID but of
      // another class throws ClassCastException instead of being reported as missing.
      TextView categoryMore = ViewBindings.findChildViewById(rootView, id);
      if (categoryMore == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.img_thumbnail1;
      ImageView imgThumbnail1 = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail1 == null) {
        break missingId;
      }

      id = R.id.img_thumbnail2;
      ImageView imgThumbnail2 = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail2 == null) {
        break missingId;
      }

      // product1 and product2 are found by ID anywhere under the root, so they need not be direct
      // children. The views with suffix 1 are looked up separately and are not required to sit
      // inside product1.
      id = R.id.product1;
      LinearLayout product1 = ViewBindings.findChildViewById(rootView, id);
      if (product1 == null) {
        break missingId;
      }

      id = R.id.product2;
      LinearLayout product2 = ViewBindings.findChildViewById(rootView, id);
      if (product2 == null) {
        break missingId;
      }

      id = R.id.txt_price1;
      TextView txtPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice1 == null) {
        break missingId;
      }

      id = R.id.txt_price2;
      TextView txtPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice2 == null) {
        break missingId;
      }

      id = R.id.txt_sale_percent1;
      TextView txtSalePercent1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSalePercent1 == null) {
        break missingId;
      }

      id = R.id.txt_sale_percent2;
      TextView txtSalePercent2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSalePercent2 == null) {
        break missingId;
      }

      id = R.id.txt_sitename1;
      TextView txtSitename1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSitename1 == null) {
        break missingId;
      }

      id = R.id.txt_sitename2;
      TextView txtSitename2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSitename2 == null) {
        break missingId;
      }

      id = R.id.txt_title1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_title2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new CellGridCategoryBinding((LinearLayout) rootView, categoryMore, categoryName,
          imgThumbnail1, imgThumbnail2, product1, product2, txtPrice1, txtPrice2, txtSalePercent1,
          txtSalePercent2, txtSitename1, txtSitename2, txtTitle1, txtTitle2);
    }
    // getResourceName turns the ID into package:id/name form, so a missing txt_price2 yields a
    // message ending in id/txt_price2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
