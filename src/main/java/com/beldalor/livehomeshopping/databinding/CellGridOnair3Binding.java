/*
 * Binds a LinearLayout-rooted grid cell from R.layout.cell_grid_onair_3 with thirteen children:
 * the same IDs as the onair_2 cell minus the review row, its count and score, and the
 * promotion-card text. Either inflate overload builds the root and passes it to bind, which checks
 * the IDs in order and throws on the first missing one. A returned binding therefore holds a found
 * view in every field.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class CellGridOnair3Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final ImageView iconEvent;

  @NonNull
  public final ImageView iconProgram;

  @NonNull
  public final ImageView imgCellMallLogo;

  @NonNull
  public final PlayButtonView imgPlay;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final FixedAspectRatioRelativeLayout layoutFrame;

  @NonNull
  public final View noneImage;

  @NonNull
  public final TextView txtDiscountPercent;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSalePercent;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final FrameLayout wrapBtnBuy;

  /**
   * Only bind calls this, in this argument order. Several TextView parameters sit side by side, so
   * a swap would compile yet bind the wrong widgets.
   */
  private CellGridOnair3Binding(@NonNull LinearLayout rootView, @NonNull TextView btnBuy,
      @NonNull ImageView iconEvent, @NonNull ImageView iconProgram,
      @NonNull ImageView imgCellMallLogo, @NonNull PlayButtonView imgPlay,
      @NonNull ImageView imgThumbnail, @NonNull FixedAspectRatioRelativeLayout layoutFrame,
      @NonNull View noneImage, @NonNull TextView txtDiscountPercent, @NonNull TextView txtPrice,
      @NonNull TextView txtSalePercent, @NonNull TextView txtTitle,
      @NonNull FrameLayout wrapBtnBuy) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.iconEvent = iconEvent;
    this.iconProgram = iconProgram;
    this.imgCellMallLogo = imgCellMallLogo;
    this.imgPlay = imgPlay;
    this.imgThumbnail = imgThumbnail;
    this.layoutFrame = layoutFrame;
    this.noneImage = noneImage;
    this.txtDiscountPercent = txtDiscountPercent;
    this.txtPrice = txtPrice;
    this.txtSalePercent = txtSalePercent;
    this.txtTitle = txtTitle;
    this.wrapBtnBuy = wrapBtnBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGridOnair3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGridOnair3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false gives the root the parent's layout params without
    // attaching it. addView below attaches it when asked, and a null parent there throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.cell_grid_onair_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGridOnair3Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so a break carries the failing ID out of the block;
    // for a layout lacking txt_price, the three lookups after it never run.
    missingId: {
      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.icon_event;
      ImageView iconEvent = ViewBindings.findChildViewById(rootView, id);
      if (iconEvent == null) {
        break missingId;
      }

      id = R.id.icon_program;
      ImageView iconProgram = ViewBindings.findChildViewById(rootView, id);
      if (iconProgram == null) {
        break missingId;
      }

      id = R.id.img_cell_mall_logo;
      ImageView imgCellMallLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCellMallLogo == null) {
        break missingId;
      }

      id = R.id.img_play;
      // The value is cast to PlayButtonView on assignment, so a child of another class under
      // img_play throws ClassCastException instead of reaching the missing-view message.
      PlayButtonView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.layout_frame;
      FixedAspectRatioRelativeLayout layoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.none_image;
      // Typed as View, so any class of child satisfies this lookup; only its absence fails.
      View noneImage = ViewBindings.findChildViewById(rootView, id);
      if (noneImage == null) {
        break missingId;
      }

      id = R.id.txt_discount_percent;
      TextView txtDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPercent == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_sale_percent;
      TextView txtSalePercent = ViewBindings.findChildViewById(rootView, id);
      if (txtSalePercent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.wrap_btn_buy;
      FrameLayout wrapBtnBuy = ViewBindings.findChildViewById(rootView, id);
      if (wrapBtnBuy == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups returned a view; the root must be a LinearLayout for
      // the cast.
      return new CellGridOnair3Binding((LinearLayout) rootView, btnBuy, iconEvent, iconProgram,
          imgCellMallLogo, imgPlay, imgThumbnail, layoutFrame, noneImage, txtDiscountPercent,
          txtPrice, txtSalePercent, txtTitle, wrapBtnBuy);
    }
    // Converts the captured ID to its package:id/name resource name, e.g. ending in id/txt_price,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
