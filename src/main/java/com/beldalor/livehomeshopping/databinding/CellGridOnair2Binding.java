/*
 * Binds a LinearLayout-rooted grid cell from R.layout.cell_grid_onair_2 with seventeen children: a
 * buy button text and its FrameLayout wrapper, event and program icons, a logo, a thumbnail and a
 * PlayButtonView, and a FixedAspectRatioRelativeLayout frame. The rest are a review row with count
 * and score, a none_image view, and price, discount, sale-percent, promotion-card and title texts.
 * inflate builds the root and passes it to bind, which resolves the IDs in a fixed order and
 * constructs the binding only when none is missing.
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

public final class CellGridOnair2Binding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; getRoot returns it with that type, so callers can use
   * LinearLayout methods without a cast.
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
  public final LinearLayout llReview;

  /**
   * Declared as plain View, so the none_image lookup accepts a child of any view class.
   */
  @NonNull
  public final View noneImage;

  @NonNull
  public final TextView txtDiscountPercent;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPromotionCard;

  @NonNull
  public final TextView txtReviewCount;

  @NonNull
  public final TextView txtReviewScore;

  @NonNull
  public final TextView txtSalePercent;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final FrameLayout wrapBtnBuy;

  /**
   * Every argument is supplied by bind after a successful lookup. The parameter order must match
   * that call, since many share the TextView type and a swap would still compile.
   */
  private CellGridOnair2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnBuy,
      @NonNull ImageView iconEvent, @NonNull ImageView iconProgram,
      @NonNull ImageView imgCellMallLogo, @NonNull PlayButtonView imgPlay,
      @NonNull ImageView imgThumbnail, @NonNull FixedAspectRatioRelativeLayout layoutFrame,
      @NonNull LinearLayout llReview, @NonNull View noneImage,
      @NonNull TextView txtDiscountPercent, @NonNull TextView txtPrice,
      @NonNull TextView txtPromotionCard, @NonNull TextView txtReviewCount,
      @NonNull TextView txtReviewScore, @NonNull TextView txtSalePercent,
      @NonNull TextView txtTitle, @NonNull FrameLayout wrapBtnBuy) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.iconEvent = iconEvent;
    this.iconProgram = iconProgram;
    this.imgCellMallLogo = imgCellMallLogo;
    this.imgPlay = imgPlay;
    this.imgThumbnail = imgThumbnail;
    this.layoutFrame = layoutFrame;
    this.llReview = llReview;
    this.noneImage = noneImage;
    this.txtDiscountPercent = txtDiscountPercent;
    this.txtPrice = txtPrice;
    this.txtPromotionCard = txtPromotionCard;
    this.txtReviewCount = txtReviewCount;
    this.txtReviewScore = txtReviewScore;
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
  public static CellGridOnair2Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds the cell with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGridOnair2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attachment happens below through
    // addView. So attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.cell_grid_onair_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGridOnair2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order listed, btn_buy first and wrap_btn_buy last. If img_play and
    // txt_title are both absent, id stays R.id.img_play and the message names only that view.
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
      // The assignment casts to PlayButtonView, so a child with this ID of another class throws
      // ClassCastException rather than taking the missing-view path.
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
      // Same cast rule: the child at layout_frame must be a FixedAspectRatioRelativeLayout.
      FixedAspectRatioRelativeLayout layoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.ll_review;
      LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.none_image;
      // Its absence still fails binding even though any view class is accepted.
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

      id = R.id.txt_promotion_card;
      TextView txtPromotionCard = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotionCard == null) {
        break missingId;
      }

      id = R.id.txt_review_count;
      TextView txtReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewCount == null) {
        break missingId;
      }

      id = R.id.txt_review_score;
      TextView txtReviewScore = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewScore == null) {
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

      // The cast assumes the inflated root is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new CellGridOnair2Binding((LinearLayout) rootView, btnBuy, iconEvent, iconProgram,
          imgCellMallLogo, imgPlay, imgThumbnail, layoutFrame, llReview, noneImage,
          txtDiscountPercent, txtPrice, txtPromotionCard, txtReviewCount, txtReviewScore,
          txtSalePercent, txtTitle, wrapBtnBuy);
    }
    // Reached only through a break; the resource name in package:id/name form identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
