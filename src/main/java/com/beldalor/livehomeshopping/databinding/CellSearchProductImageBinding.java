/*
 * Wraps the searched product image cell layout, a LinearLayout root holding image, text and custom
 * widget views, as public final fields for thumbnail, prices, broadcast times, review data and
 * buttons. inflate builds the view tree and hands the root to bind, which looks up the twenty-one
 * child views by id in a fixed order and passes them with the root to the private constructor. The
 * root also fills one field directly, so that field and getRoot refer to the same view. Any failed
 * lookup ends in an exception naming the missing id, never in a partly filled binding.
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
import com.elsatec.common.widget.StateListImageView;
import com.elsatec.livehomeshopping.widget.FixedAspectRatioRelativeLayout;
import com.beldalor.livehomeshopping.R;

public final class CellSearchProductImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateListImageView btnAlarm;

  @NonNull
  public final TextView btnBuy;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout cellProductScheduleItem;

  @NonNull
  public final ImageView icLuckyalarmAd;

  @NonNull
  public final ImageView iconEvent;

  @NonNull
  public final ImageView iconProgram;

  @NonNull
  public final ImageView imgCellMallLogo;

  /**
   * Typed as PlayButtonView, so the view under img_play must be of that class, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final PlayButtonView imgPlay;

  @NonNull
  public final ImageView imgThumbNail;

  @NonNull
  public final FixedAspectRatioRelativeLayout layoutThumbNail;

  @NonNull
  public final LinearLayout llReview;

  /**
   * Typed as plain View, so whatever view class sits under none_image satisfies the lookup.
   */
  @NonNull
  public final View noneImage;

  @NonNull
  public final TextView txtBestProductRank;

  @NonNull
  public final TextView txtBroadcastTime;

  @NonNull
  public final TextView txtBroadcastTime2;

  @NonNull
  public final TextView txtDiscountPercent;

  @NonNull
  public final TextView txtGoodsTitle;

  @NonNull
  public final TextView txtIsLiveSale;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPromotionCard;

  @NonNull
  public final TextView txtReviewCount;

  @NonNull
  public final TextView txtReviewScore;

  /**
   * Takes the root, then the twenty-two fields in field order; bind must pass them in this same
   * order, since several neighbours share a type and a swap would still compile.
   */
  private CellSearchProductImageBinding(@NonNull LinearLayout rootView,
      @NonNull StateListImageView btnAlarm, @NonNull TextView btnBuy,
      @NonNull LinearLayout cellProductScheduleItem, @NonNull ImageView icLuckyalarmAd,
      @NonNull ImageView iconEvent, @NonNull ImageView iconProgram,
      @NonNull ImageView imgCellMallLogo, @NonNull PlayButtonView imgPlay,
      @NonNull ImageView imgThumbNail, @NonNull FixedAspectRatioRelativeLayout layoutThumbNail,
      @NonNull LinearLayout llReview, @NonNull View noneImage, @NonNull TextView txtBestProductRank,
      @NonNull TextView txtBroadcastTime, @NonNull TextView txtBroadcastTime2,
      @NonNull TextView txtDiscountPercent, @NonNull TextView txtGoodsTitle,
      @NonNull TextView txtIsLiveSale, @NonNull TextView txtPrice,
      @NonNull TextView txtPromotionCard, @NonNull TextView txtReviewCount,
      @NonNull TextView txtReviewScore) {
    this.rootView = rootView;
    this.btnAlarm = btnAlarm;
    this.btnBuy = btnBuy;
    this.cellProductScheduleItem = cellProductScheduleItem;
    this.icLuckyalarmAd = icLuckyalarmAd;
    this.iconEvent = iconEvent;
    this.iconProgram = iconProgram;
    this.imgCellMallLogo = imgCellMallLogo;
    this.imgPlay = imgPlay;
    this.imgThumbNail = imgThumbNail;
    this.layoutThumbNail = layoutThumbNail;
    this.llReview = llReview;
    this.noneImage = noneImage;
    this.txtBestProductRank = txtBestProductRank;
    this.txtBroadcastTime = txtBroadcastTime;
    this.txtBroadcastTime2 = txtBroadcastTime2;
    this.txtDiscountPercent = txtDiscountPercent;
    this.txtGoodsTitle = txtGoodsTitle;
    this.txtIsLiveSale = txtIsLiveSale;
    this.txtPrice = txtPrice;
    this.txtPromotionCard = txtPromotionCard;
    this.txtReviewCount = txtReviewCount;
    this.txtReviewScore = txtReviewScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSearchProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root gets no container layout params
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSearchProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes layout params; addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_search_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSearchProductImageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception below names exactly the view that
    // was not found.
    int id;
    missingId: {
      // Lookups stop at the first miss; for example, if btn_alarm and btn_buy exist but
      // ic_luckyalarm_ad does not, the block breaks with id equal to R.id.ic_luckyalarm_ad.
      id = R.id.btn_alarm;
      StateListImageView btnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarm == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, even when a later child id is also missing. id is not changed,
      // because nothing is looked up.
      LinearLayout cellProductScheduleItem = (LinearLayout) rootView;

      id = R.id.ic_luckyalarm_ad;
      ImageView icLuckyalarmAd = ViewBindings.findChildViewById(rootView, id);
      if (icLuckyalarmAd == null) {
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
      PlayButtonView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_thumb_nail;
      ImageView imgThumbNail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbNail == null) {
        break missingId;
      }

      id = R.id.layout_thumb_nail;
      // findChildViewById searches only below rootView, so this id must sit on a descendant, not
      // on the root.
      FixedAspectRatioRelativeLayout layoutThumbNail = ViewBindings.findChildViewById(rootView, id);
      if (layoutThumbNail == null) {
        break missingId;
      }

      id = R.id.ll_review;
      LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.none_image;
      View noneImage = ViewBindings.findChildViewById(rootView, id);
      if (noneImage == null) {
        break missingId;
      }

      id = R.id.txt_best_product_rank;
      TextView txtBestProductRank = ViewBindings.findChildViewById(rootView, id);
      if (txtBestProductRank == null) {
        break missingId;
      }

      id = R.id.txt_broadcast_time;
      TextView txtBroadcastTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBroadcastTime == null) {
        break missingId;
      }

      id = R.id.txt_broadcast_time2;
      // A separate id from txt_broadcast_time, checked on its own; either one missing stops the
      // bind.
      TextView txtBroadcastTime2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBroadcastTime2 == null) {
        break missingId;
      }

      id = R.id.txt_discount_percent;
      TextView txtDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPercent == null) {
        break missingId;
      }

      id = R.id.txt_goods_title;
      TextView txtGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsTitle == null) {
        break missingId;
      }

      // If the view under this id is not a TextView, the implicit cast on assignment throws
      // ClassCastException rather than taking the missing-id path.
      id = R.id.txt_is_live_sale;
      TextView txtIsLiveSale = ViewBindings.findChildViewById(rootView, id);
      if (txtIsLiveSale == null) {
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

      // Reached only after all twenty-one lookups succeed; cellProductScheduleItem and the cast
      // root are the same object, passed twice.
      return new CellSearchProductImageBinding((LinearLayout) rootView, btnAlarm, btnBuy,
          cellProductScheduleItem, icLuckyalarmAd, iconEvent, iconProgram, imgCellMallLogo, imgPlay,
          imgThumbNail, layoutThumbNail, llReview, noneImage, txtBestProductRank, txtBroadcastTime,
          txtBroadcastTime2, txtDiscountPercent, txtGoodsTitle, txtIsLiveSale, txtPrice,
          txtPromotionCard, txtReviewCount, txtReviewScore);
    }
    // Reached only through a break; getResourceName gives the full name in the form
    // package:id/entry, for example one ending in id/txt_review_score when only the last lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
