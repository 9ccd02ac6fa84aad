/*
 * Wraps an inflated cell_product_schedule_item layout, exposing its LinearLayout root and
 * twenty-seven view fields. Twenty-six of those come from id lookups under the root, and one,
 * cellProductScheduleItem, is the root itself. Both inflate overloads end in bind, which runs the
 * lookups in a fixed order and passes the results to the private constructor. If any lookup
 * returns null, bind throws naming that first absent id. An instance therefore exists only when
 * every field refers to a view.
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
import com.elsatec.common.widget.StateListImageView;
import com.elsatec.livehomeshopping.widget.FixedAspectRatioRelativeLayout;
import com.beldalor.livehomeshopping.R;

public final class CellProductScheduleItemBinding implements ViewBinding {
  /**
   * The inflated top view, also stored as cellProductScheduleItem, so both references point at one
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateListImageView btnAlarm;

  @NonNull
  public final TextView btnBuy;

  /**
   * Not looked up by id; bind assigns the root view here, so changes through this field and
   * through getRoot affect the same view.
   */
  @NonNull
  public final LinearLayout cellProductScheduleItem;

  @NonNull
  public final ImageView iconEvent;

  @NonNull
  public final ImageView iconLive;

  @NonNull
  public final ImageView imgCellMallLogo;

  /**
   * Typed as TextView, so the view at img_mark_number must be a TextView or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView imgMarkNumber;

  /**
   * Must be a PlayButtonView; a plain ImageView at img_play would make bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final PlayButtonView imgPlay;

  @NonNull
  public final ImageView imgThumbNail;

  @NonNull
  public final LinearLayout layoutRightColumn;

  /**
   * Must be a FixedAspectRatioRelativeLayout at layout_thumb_nail, checked by the same cast on
   * assignment in bind.
   */
  @NonNull
  public final FixedAspectRatioRelativeLayout layoutThumbNail;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final View noneImage;

  @NonNull
  public final TextView txtAlarmCnt;

  @NonNull
  public final TextView txtBroadcastTime;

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
  public final TextView txtProgramName;

  @NonNull
  public final TextView txtPromotionCard;

  @NonNull
  public final TextView txtReviewCount;

  @NonNull
  public final TextView txtReviewScore;

  @NonNull
  public final View viewBottomMargin;

  @NonNull
  public final View viewTopMargin;

  @NonNull
  public final FrameLayout wrapBtnBuy;

  /**
   * Private, so bind is the only caller; each argument has already passed its null check, and the
   * constructor only stores references.
   */
  private CellProductScheduleItemBinding(@NonNull LinearLayout rootView,
      @NonNull StateListImageView btnAlarm, @NonNull TextView btnBuy,
      @NonNull LinearLayout cellProductScheduleItem, @NonNull ImageView iconEvent,
      @NonNull ImageView iconLive, @NonNull ImageView imgCellMallLogo,
      @NonNull TextView imgMarkNumber, @NonNull PlayButtonView imgPlay,
      @NonNull ImageView imgThumbNail, @NonNull LinearLayout layoutRightColumn,
      @NonNull FixedAspectRatioRelativeLayout layoutThumbNail, @NonNull LinearLayout llReview,
      @NonNull View noneImage, @NonNull TextView txtAlarmCnt, @NonNull TextView txtBroadcastTime,
      @NonNull TextView txtDiscountPercent, @NonNull TextView txtGoodsTitle,
      @NonNull TextView txtIsLiveSale, @NonNull TextView txtOriginPrice, @NonNull TextView txtPrice,
      @NonNull TextView txtProgramName, @NonNull TextView txtPromotionCard,
      @NonNull TextView txtReviewCount, @NonNull TextView txtReviewScore,
      @NonNull View viewBottomMargin, @NonNull View viewTopMargin,
      @NonNull FrameLayout wrapBtnBuy) {
    this.rootView = rootView;
    this.btnAlarm = btnAlarm;
    this.btnBuy = btnBuy;
    this.cellProductScheduleItem = cellProductScheduleItem;
    this.iconEvent = iconEvent;
    this.iconLive = iconLive;
    this.imgCellMallLogo = imgCellMallLogo;
    this.imgMarkNumber = imgMarkNumber;
    this.imgPlay = imgPlay;
    this.imgThumbNail = imgThumbNail;
    this.layoutRightColumn = layoutRightColumn;
    this.layoutThumbNail = layoutThumbNail;
    this.llReview = llReview;
    this.noneImage = noneImage;
    this.txtAlarmCnt = txtAlarmCnt;
    this.txtBroadcastTime = txtBroadcastTime;
    this.txtDiscountPercent = txtDiscountPercent;
    this.txtGoodsTitle = txtGoodsTitle;
    this.txtIsLiveSale = txtIsLiveSale;
    this.txtOriginPrice = txtOriginPrice;
    this.txtPrice = txtPrice;
    this.txtProgramName = txtProgramName;
    this.txtPromotionCard = txtPromotionCard;
    this.txtReviewCount = txtReviewCount;
    this.txtReviewScore = txtReviewScore;
    this.viewBottomMargin = viewBottomMargin;
    this.viewTopMargin = viewTopMargin;
    this.wrapBtnBuy = wrapBtnBuy;
  }

  /**
   * Returns the view bind received, which is also cellProductScheduleItem.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes produce no LayoutParams and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can generate matching LayoutParams; attachToRoot false
    // keeps the return value as the inflated root.
    View root = inflater.inflate(R.layout.cell_product_schedule_item, parent, false);
    // A true flag requires a non-null parent, since addView is called on it unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, and the first null ends the search, so later views are never
   * checked once one is missing.
   */
  @NonNull
  public static CellProductScheduleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Breaking out skips the constructor and leaves id on the failed lookup. For example, if
    // icon_live and wrap_btn_buy are both absent, the break happens at icon_live and the message
    // names icon_live alone.
    missingId: {
      id = R.id.btn_alarm;
      // findChildViewById searches the root's children, and the unchecked result is cast to the
      // declared type here, so a type mismatch throws ClassCastException instead of breaking out.
      StateListImageView btnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarm == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      // Declared as TextView despite its button-style name; a view of another type here fails with
      // ClassCastException.
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // The root is cast between the btn_buy and icon_event checks. A non-LinearLayout root
      // therefore throws ClassCastException here, but only after btn_alarm and btn_buy were found;
      // if either is absent, the missing-view error comes first.
      LinearLayout cellProductScheduleItem = (LinearLayout) rootView;

      id = R.id.icon_event;
      ImageView iconEvent = ViewBindings.findChildViewById(rootView, id);
      if (iconEvent == null) {
        break missingId;
      }

      id = R.id.icon_live;
      ImageView iconLive = ViewBindings.findChildViewById(rootView, id);
      if (iconLive == null) {
        break missingId;
      }

      id = R.id.img_cell_mall_logo;
      ImageView imgCellMallLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCellMallLogo == null) {
        break missingId;
      }

      id = R.id.img_mark_number;
      TextView imgMarkNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkNumber == null) {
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

      id = R.id.layout_rightColumn;
      // The id name mixes underscore and camel case; R.id.layout_rightColumn must match the layout
      // resource exactly.
      LinearLayout layoutRightColumn = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txt_broadcast_time;
      TextView txtBroadcastTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBroadcastTime == null) {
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

      id = R.id.txt_program_name;
      TextView txtProgramName = ViewBindings.findChildViewById(rootView, id);
      if (txtProgramName == null) {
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

      id = R.id.view_bottom_margin;
      View viewBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMargin == null) {
        break missingId;
      }

      id = R.id.view_top_margin;
      View viewTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMargin == null) {
        break missingId;
      }

      id = R.id.wrap_btn_buy;
      FrameLayout wrapBtnBuy = ViewBindings.findChildViewById(rootView, id);
      if (wrapBtnBuy == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the root is cast again for the
      // rootView argument, and that cast cannot fail once the earlier one passed.
      return new CellProductScheduleItemBinding((LinearLayout) rootView, btnAlarm, btnBuy,
          cellProductScheduleItem, iconEvent, iconLive, imgCellMallLogo, imgMarkNumber, imgPlay,
          imgThumbNail, layoutRightColumn, layoutThumbNail, llReview, noneImage, txtAlarmCnt,
          txtBroadcastTime, txtDiscountPercent, txtGoodsTitle, txtIsLiveSale, txtOriginPrice,
          txtPrice, txtProgramName, txtPromotionCard, txtReviewCount, txtReviewScore,
          viewBottomMargin, viewTopMargin, wrapBtnBuy);
    }
    // getResourceName converts the failed id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
