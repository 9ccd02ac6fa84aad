/*
 * Binds the cell_today_item_program layout: a LinearLayout root holding seven required child
 * views. inflate builds the tree and optionally adds it to a parent, then bind collects the
 * children by id into final public fields. A missing child stops bind with an exception naming
 * that view, so no partially filled binding is ever returned.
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

import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.livehomeshopping.widget.FixedAspectRatioRelativeLayout;
import com.beldalor.livehomeshopping.R;

public final class CellTodayItemProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconProgram;

  @NonNull
  public final PlayButtonView imgPlay;

  @NonNull
  public final ImageView imgProductThumbnail;

  @NonNull
  public final FixedAspectRatioRelativeLayout layoutProductThumbnail;

  @NonNull
  public final TextView txtDiscountPercent;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtProductTitle;

  private CellTodayItemProgramBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconProgram,
      @NonNull PlayButtonView imgPlay, @NonNull ImageView imgProductThumbnail,
      @NonNull FixedAspectRatioRelativeLayout layoutProductThumbnail,
      @NonNull TextView txtDiscountPercent, @NonNull TextView txtProductPrice,
      @NonNull TextView txtProductTitle) {
    this.rootView = rootView;
    this.iconProgram = iconProgram;
    this.imgPlay = imgPlay;
    this.imgProductThumbnail = imgProductThumbnail;
    this.layoutProductThumbnail = layoutProductThumbnail;
    this.txtDiscountPercent = txtDiscountPercent;
    this.txtProductPrice = txtProductPrice;
    this.txtProductTitle = txtProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTodayItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the root is returned on its own with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTodayItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params but leaves adding it to
    // the explicit addView step.
    View root = inflater.inflate(R.layout.cell_today_item_program, parent, false);
    // When this flag is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTodayItemProgramBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking from this labeled block skips the constructor call and falls through to the throw,
    // with id still holding the lookup that failed.
    missingId: {
      // Lookups follow this order, so when several views are missing the one reported is the
      // earliest here, such as icon_program before txt_product_title.
      id = R.id.icon_program;
      ImageView iconProgram = ViewBindings.findChildViewById(rootView, id);
      if (iconProgram == null) {
        break missingId;
      }

      id = R.id.img_play;
      PlayButtonView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_product_thumbnail;
      ImageView imgProductThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgProductThumbnail == null) {
        break missingId;
      }

      id = R.id.layout_product_thumbnail;
      FixedAspectRatioRelativeLayout layoutProductThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductThumbnail == null) {
        break missingId;
      }

      id = R.id.txt_discount_percent;
      TextView txtDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPercent == null) {
        break missingId;
      }

      id = R.id.txt_product_price;
      TextView txtProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_title;
      TextView txtProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProductTitle == null) {
        break missingId;
      }

      // A root element that is not a LinearLayout fails this cast with ClassCastException.
      return new CellTodayItemProgramBinding((LinearLayout) rootView, iconProgram, imgPlay,
          imgProductThumbnail, layoutProductThumbnail, txtDiscountPercent, txtProductPrice,
          txtProductTitle);
    }
    // getResourceName maps the numeric id back to its full resource name so the exception
    // identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
