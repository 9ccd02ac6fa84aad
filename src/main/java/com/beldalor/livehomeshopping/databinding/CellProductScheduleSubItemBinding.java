/*
 * Binds R.layout.cell_product_schedule_sub_item to a holder of nineteen public views: the
 * LinearLayout root, exposed again as cellProductScheduleItem, and eighteen descendants found by
 * id. inflate builds the view tree and hands the root to bind. bind searches the eighteen ids in a
 * fixed order and casts the root once btn_buy has been found. It then either returns the holder or
 * throws a NullPointerException naming the first absent id. Callers work with the views through
 * the final fields; the holder keeps no other state.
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

import com.elsatec.common.widget.StateListImageView;
import com.elsatec.livehomeshopping.widget.FixedAspectRatioRelativeLayout;
import com.beldalor.livehomeshopping.R;

public final class CellProductScheduleSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as StateListImageView, so the btn_alarm view in the layout has to be an instance of that
   * class for bind to assign it.
   */
  @NonNull
  public final StateListImageView btnAlarm;

  @NonNull
  public final TextView btnBuy;

  /**
   * Same object as rootView. bind casts the root once and passes it for both.
   */
  @NonNull
  public final LinearLayout cellProductScheduleItem;

  @NonNull
  public final TextView imgMarkNumber;

  @NonNull
  public final ImageView imgThumbNail;

  @NonNull
  public final FrameLayout layoutRightColumn;

  /**
   * Declared with the FixedAspectRatioRelativeLayout type, so the layout_thumb_nail view must be
   * of that class or bind fails when assigning it.
   */
  @NonNull
  public final FixedAspectRatioRelativeLayout layoutThumbNail;

  @NonNull
  public final LinearLayout llReview;

  /**
   * Kept as a plain View, so any view class under none_image is accepted. Callers only get View
   * methods without casting.
   */
  @NonNull
  public final View noneImage;

  @NonNull
  public final TextView txtAlarmCnt;

  @NonNull
  public final TextView txtDiscountPercent;

  @NonNull
  public final TextView txtGoodsTitle;

  @NonNull
  public final TextView txtIsLiveSale;

  @NonNull
  public final TextView txtOriginPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPromotionCard;

  @NonNull
  public final TextView txtReviewCount;

  @NonNull
  public final TextView txtReviewScore;

  @NonNull
  public final FrameLayout wrapBtnBuy;

  /**
   * Only stores references. It is private, so every instance comes from bind, after each argument
   * has been checked for null.
   */
  private CellProductScheduleSubItemBinding(@NonNull LinearLayout rootView,
      @NonNull StateListImageView btnAlarm, @NonNull TextView btnBuy,
      @NonNull LinearLayout cellProductScheduleItem, @NonNull TextView imgMarkNumber,
      @NonNull ImageView imgThumbNail, @NonNull FrameLayout layoutRightColumn,
      @NonNull FixedAspectRatioRelativeLayout layoutThumbNail, @NonNull LinearLayout llReview,
      @NonNull View noneImage, @NonNull TextView txtAlarmCnt, @NonNull TextView txtDiscountPercent,
      @NonNull TextView txtGoodsTitle, @NonNull TextView txtIsLiveSale,
      @NonNull TextView txtOriginPrice, @NonNull TextView txtPrice,
      @NonNull TextView txtPromotionCard, @NonNull TextView txtReviewCount,
      @NonNull TextView txtReviewScore, @NonNull FrameLayout wrapBtnBuy) {
    this.rootView = rootView;
    this.btnAlarm = btnAlarm;
    this.btnBuy = btnBuy;
    this.cellProductScheduleItem = cellProductScheduleItem;
    this.imgMarkNumber = imgMarkNumber;
    this.imgThumbNail = imgThumbNail;
    this.layoutRightColumn = layoutRightColumn;
    this.layoutThumbNail = layoutThumbNail;
    this.llReview = llReview;
    this.noneImage = noneImage;
    this.txtAlarmCnt = txtAlarmCnt;
    this.txtDiscountPercent = txtDiscountPercent;
    this.txtGoodsTitle = txtGoodsTitle;
    this.txtIsLiveSale = txtIsLiveSale;
    this.txtOriginPrice = txtOriginPrice;
    this.txtPrice = txtPrice;
    this.txtPromotionCard = txtPromotionCard;
    this.txtReviewCount = txtReviewCount;
    this.txtReviewScore = txtReviewScore;
    this.wrapBtnBuy = wrapBtnBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductScheduleSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching. The root's own layout attributes are therefore not
    // turned into params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductScheduleSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, since attachToRoot is false. The explicit addView
    // below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_product_schedule_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductScheduleSubItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_alarm;
      // findChildViewById is generic, so assigning its result to StateListImageView checks the
      // found view's class. A view with this id but another class throws ClassCastException
      // instead of breaking out of the block.
      StateListImageView btnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarm == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // The root is cast after btn_alarm and btn_buy are found but before the remaining sixteen
      // lookups. A root that is not a LinearLayout throws ClassCastException at this point, once
      // those two exist.
      LinearLayout cellProductScheduleItem = (LinearLayout) rootView;

      id = R.id.img_mark_number;
      TextView imgMarkNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkNumber == null) {
        break missingId;
      }

      id = R.id.img_thumb_nail;
      ImageView imgThumbNail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbNail == null) {
        break missingId;
      }

      // The id name uses mixed case, layout_rightColumn. It must match the layout's id exactly, or
      // this lookup returns null and bind reports it as missing.
      id = R.id.layout_rightColumn;
      FrameLayout layoutRightColumn = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightColumn == null) {
        break missingId;
      }

      id = R.id.layout_thumb_nail;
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

      id = R.id.txt_alarm_cnt;
      TextView txtAlarmCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtAlarmCnt == null) {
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

      id = R.id.txt_is_live_sale;
      TextView txtIsLiveSale = ViewBindings.findChildViewById(rootView, id);
      if (txtIsLiveSale == null) {
        break missingId;
      }

      id = R.id.txt_origin_price;
      TextView txtOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginPrice == null) {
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

      id = R.id.wrap_btn_buy;
      FrameLayout wrapBtnBuy = ViewBindings.findChildViewById(rootView, id);
      if (wrapBtnBuy == null) {
        break missingId;
      }

      // Arguments are positional, and many share the TextView type. Their order must follow the
      // constructor's parameter list, because swapping two would compile but bind each field to
      // the wrong view.
      return new CellProductScheduleSubItemBinding((LinearLayout) rootView, btnAlarm, btnBuy,
          cellProductScheduleItem, imgMarkNumber, imgThumbNail, layoutRightColumn, layoutThumbNail,
          llReview, noneImage, txtAlarmCnt, txtDiscountPercent, txtGoodsTitle, txtIsLiveSale,
          txtOriginPrice, txtPrice, txtPromotionCard, txtReviewCount, txtReviewScore, wrapBtnBuy);
    }
    // Example: if every view up to txt_price is found but txt_promotion_card is missing, id holds
    // R.id.txt_promotion_card. The message names that id, and txt_review_count and later ids are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
