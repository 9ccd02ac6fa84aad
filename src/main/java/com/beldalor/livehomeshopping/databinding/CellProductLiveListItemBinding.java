/*
 * Holds direct references to every view a product-schedule list cell needs after its layout is
 * inflated, so callers can use them without repeated ID searches. A caller either inflates the
 * cell layout through one of the inflate methods or hands an already inflated root to bind. bind
 * looks up each required child by ID in a fixed order and fails with a NullPointerException naming
 * the first ID it cannot find. The resulting object is immutable and shares the view objects
 * themselves, not copies. The root LinearLayout is reachable both through getRoot and through
 * cellProductScheduleItem.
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

public final class CellProductLiveListItemBinding implements ViewBinding {
  /**
   * Set only by bind, from the view it was given cast to LinearLayout, and exposed through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBuy;

  /**
   * Refers to the same LinearLayout object as rootView, not to a child, so changes made through
   * either field act on one view.
   */
  @NonNull
  public final LinearLayout cellProductScheduleItem;

  @NonNull
  public final ImageView iconEvent;

  @NonNull
  public final ImageView iconLive;

  @NonNull
  public final ImageView imgCellMallLogo;

  @NonNull
  public final TextView imgMarkNumber;

  /**
   * The declared type is enforced at assignment in bind, so a view with the img_play ID that is
   * not a PlayButtonView makes bind throw ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final PlayButtonView imgPlay;

  @NonNull
  public final ImageView imgThumbNail;

  @NonNull
  public final LinearLayout layoutRightColumn;

  @NonNull
  public final FixedAspectRatioRelativeLayout layoutThumbNail;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final View noneImage;

  @NonNull
  public final TextView txtBroadcastTime;

  @NonNull
  public final TextView txtDiscountPercent;

  @NonNull
  public final TextView txtGoodsTitle;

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
  public final FrameLayout wrapBtnBuy;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed a null
   * check before it arrives here.
   */
  private CellProductLiveListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBuy,
      @NonNull LinearLayout cellProductScheduleItem, @NonNull ImageView iconEvent,
      @NonNull ImageView iconLive, @NonNull ImageView imgCellMallLogo,
      @NonNull TextView imgMarkNumber, @NonNull PlayButtonView imgPlay,
      @NonNull ImageView imgThumbNail, @NonNull LinearLayout layoutRightColumn,
      @NonNull FixedAspectRatioRelativeLayout layoutThumbNail, @NonNull LinearLayout llReview,
      @NonNull View noneImage, @NonNull TextView txtBroadcastTime,
      @NonNull TextView txtDiscountPercent, @NonNull TextView txtGoodsTitle,
      @NonNull TextView txtOriginPrice, @NonNull TextView txtPrice,
      @NonNull TextView txtProgramName, @NonNull TextView txtPromotionCard,
      @NonNull TextView txtReviewCount, @NonNull TextView txtReviewScore,
      @NonNull View viewBottomMargin, @NonNull FrameLayout wrapBtnBuy) {
    this.rootView = rootView;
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
    this.txtBroadcastTime = txtBroadcastTime;
    this.txtDiscountPercent = txtDiscountPercent;
    this.txtGoodsTitle = txtGoodsTitle;
    this.txtOriginPrice = txtOriginPrice;
    this.txtPrice = txtPrice;
    this.txtProgramName = txtProgramName;
    this.txtPromotionCard = txtPromotionCard;
    this.txtReviewCount = txtReviewCount;
    this.txtReviewScore = txtReviewScore;
    this.viewBottomMargin = viewBottomMargin;
    this.wrapBtnBuy = wrapBtnBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root element are not turned into
   * LayoutParams and the caller must supply them when adding the view.
   */
  @NonNull
  public static CellProductLiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductLiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams are built for its type, but attaching is deferred: with
    // attach set, inflate would return the parent instead of the new root, and bind needs the
    // root.
    View root = inflater.inflate(R.layout.cell_product_live_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a fully populated binding or throws, so a caller never gets an object with null
   * fields.
   */
  @NonNull
  public static CellProductLiveListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so when a break leaves the block, id holds
    // the first ID that was not found. Example: if btn_buy is found but icon_event is not, the
    // error names icon_event, and no later lookups run.
    missingId: {
      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only the descendants of
      // rootView. The cast throws ClassCastException if the root is not a LinearLayout, and it
      // runs after the btn_buy check, so a missing btn_buy is reported first.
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

      id = R.id.wrap_btn_buy;
      FrameLayout wrapBtnBuy = ViewBindings.findChildViewById(rootView, id);
      if (wrapBtnBuy == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the root is passed twice, once as
      // rootView and once as cellProductScheduleItem.
      return new CellProductLiveListItemBinding((LinearLayout) rootView, btnBuy,
          cellProductScheduleItem, iconEvent, iconLive, imgCellMallLogo, imgMarkNumber, imgPlay,
          imgThumbNail, layoutRightColumn, layoutThumbNail, llReview, noneImage, txtBroadcastTime,
          txtDiscountPercent, txtGoodsTitle, txtOriginPrice, txtPrice, txtProgramName,
          txtPromotionCard, txtReviewCount, txtReviewScore, viewBottomMargin, wrapBtnBuy);
    }
    // getResourceName turns the integer ID into a package:type/entry string, so the message names
    // the view by its resource name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
