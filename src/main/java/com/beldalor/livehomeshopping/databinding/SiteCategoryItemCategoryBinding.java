/*
 * Binds the site_category_item_category layout, a RelativeLayout root with an ImageView, a
 * LinearLayout and a TextView. bind resolves img_category_ico, layout_btn and txt_category in that
 * order. All three must exist, and the first absent one is named in the thrown
 * NullPointerException.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class SiteCategoryItemCategoryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCategoryIco;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final TextView txtCategory;

  private SiteCategoryItemCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCategoryIco, @NonNull LinearLayout layoutBtn,
      @NonNull TextView txtCategory) {
    this.rootView = rootView;
    this.imgCategoryIco = imgCategoryIco;
    this.layoutBtn = layoutBtn;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteCategoryItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteCategoryItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is this layout's root; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.site_category_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteCategoryItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break always leaves it pointing at the lookup that
    // returned null.
    missingId: {
      id = R.id.img_category_ico;
      ImageView imgCategoryIco = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryIco == null) {
        break missingId;
      }

      // The same id name, layout_btn, is also looked up by SiteCategoryItemSiteBinding, but each
      // bind searches only its own rootView.
      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the cast requires the root to be a
      // RelativeLayout.
      return new SiteCategoryItemCategoryBinding((RelativeLayout) rootView, imgCategoryIco,
          layoutBtn, txtCategory);
    }
    // For example, if img_category_ico is found but layout_btn is not, the message names
    // layout_btn and txt_category is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
