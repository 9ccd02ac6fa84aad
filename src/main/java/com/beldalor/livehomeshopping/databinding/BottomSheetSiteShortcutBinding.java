/*
 * Holds typed references to the views of the bottom_sheet_site_shortcut layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads lead into bind. bind looks up each
 * child id in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * When every view is found, bind hands them all to the private constructor, so every instance
 * carries non-null fields for its whole life. Many views come in pairs such as txtPrice and
 * txtPrice2, each bound to its own id, so code that fills one set must fill the other separately.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.livehomeshopping.widget.FixedAspectRatioRelativeLayout;
import com.beldalor.livehomeshopping.R;

/**
 * Implements ViewBinding so code that knows only that interface can still reach the inflated root
 * through getRoot.
 */
public final class BottomSheetSiteShortcutBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. It is the view that bind was given, not a
   * child looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, not a button class, so only View and ViewGroup methods are available on
   * it without a cast. The same holds for btnArsCall2.
   */
  @NonNull
  public final FrameLayout btnArsCall;

  @NonNull
  public final FrameLayout btnArsCall2;

  @NonNull
  public final TextView btnBestShortcut;

  /**
   * btnClose is the only ImageButton among the bound views. The other btn fields are TextViews or
   * FrameLayouts.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnConsultPage;

  @NonNull
  public final TextView btnDeliveryPage;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final TextView btnDetail2;

  @NonNull
  public final TextView btnHomepage;

  @NonNull
  public final TextView btnSchedule;

  @NonNull
  public final TextView btnServiceCall;

  @NonNull
  public final ImageView iconEvent;

  @NonNull
  public final ImageView iconEvent2;

  @NonNull
  public final ImageView imgLiveProduct;

  @NonNull
  public final ImageView imgLiveProduct2;

  @NonNull
  public final ImageView imgShoppingMall;

  /**
   * Bound to img_shopping_mall_0, which has an underscore before the digit, while imgShoppingMall2
   * is bound to img_shopping_mall2. Field names drop the underscores of their ids either way.
   */
  @NonNull
  public final ImageView imgShoppingMall0;

  @NonNull
  public final ImageView imgShoppingMall2;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final ImageView imgThumbnail2;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llReview2;

  @NonNull
  public final LinearLayout lytEmptyProduct;

  @NonNull
  public final FixedAspectRatioRelativeLayout lytImgFrame;

  @NonNull
  public final FixedAspectRatioRelativeLayout lytImgFrame2;

  @NonNull
  public final LinearLayout lytLive;

  @NonNull
  public final LinearLayout lytLive2;

  /**
   * txtDiscount has no second counterpart, unlike txtDiscountPercent and txtDiscountPercent2
   * below.
   */
  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDiscountPercent;

  @NonNull
  public final TextView txtDiscountPercent2;

  @NonNull
  public final TextView txtOnair;

  @NonNull
  public final TextView txtOriginPrice;

  @NonNull
  public final TextView txtOriginPrice2;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPrice2;

  @NonNull
  public final TextView txtPromotionCard;

  @NonNull
  public final TextView txtPromotionCard2;

  @NonNull
  public final TextView txtReviewCount;

  @NonNull
  public final TextView txtReviewCount2;

  @NonNull
  public final TextView txtReviewScore;

  @NonNull
  public final TextView txtReviewScore2;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle2;

  /**
   * Typed as plain View, so callers get only base View methods on it, whatever class the layout
   * uses at view_top_border.
   */
  @NonNull
  public final View viewTopBorder;

  @NonNull
  public final LinearLayout wrapPrices;

  @NonNull
  public final LinearLayout wrapPrices2;

  /**
   * Takes the views positionally, in the same order that bind passes them. Adding or removing a
   * view means changing the field, this signature, the assignments and the call in bind together.
   * Differing parameter types make some swapped arguments fail to compile, but two swapped
   * TextViews would compile and silently point fields at the wrong views.
   */
  private BottomSheetSiteShortcutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnArsCall, @NonNull FrameLayout btnArsCall2,
      @NonNull TextView btnBestShortcut, @NonNull ImageButton btnClose,
      @NonNull TextView btnConsultPage, @NonNull TextView btnDeliveryPage,
      @NonNull TextView btnDetail, @NonNull TextView btnDetail2, @NonNull TextView btnHomepage,
      @NonNull TextView btnSchedule, @NonNull TextView btnServiceCall, @NonNull ImageView iconEvent,
      @NonNull ImageView iconEvent2, @NonNull ImageView imgLiveProduct,
      @NonNull ImageView imgLiveProduct2, @NonNull ImageView imgShoppingMall,
      @NonNull ImageView imgShoppingMall0, @NonNull ImageView imgShoppingMall2,
      @NonNull ImageView imgThumbnail, @NonNull ImageView imgThumbnail2,
      @NonNull LinearLayout llReview, @NonNull LinearLayout llReview2,
      @NonNull LinearLayout lytEmptyProduct, @NonNull FixedAspectRatioRelativeLayout lytImgFrame,
      @NonNull FixedAspectRatioRelativeLayout lytImgFrame2, @NonNull LinearLayout lytLive,
      @NonNull LinearLayout lytLive2, @NonNull TextView txtDiscount,
      @NonNull TextView txtDiscountPercent, @NonNull TextView txtDiscountPercent2,
      @NonNull TextView txtOnair, @NonNull TextView txtOriginPrice, @NonNull TextView txtOriginPrice2,
      @NonNull TextView txtPrice, @NonNull TextView txtPrice2, @NonNull TextView txtPromotionCard,
      @NonNull TextView txtPromotionCard2, @NonNull TextView txtReviewCount,
      @NonNull TextView txtReviewCount2, @NonNull TextView txtReviewScore,
      @NonNull TextView txtReviewScore2, @NonNull TextView txtTitle, @NonNull TextView txtTitle2,
      @NonNull View viewTopBorder, @NonNull LinearLayout wrapPrices,
      @NonNull LinearLayout wrapPrices2) {
    this.rootView = rootView;
    this.btnArsCall = btnArsCall;
    this.btnArsCall2 = btnArsCall2;
    this.btnBestShortcut = btnBestShortcut;
    this.btnClose = btnClose;
    this.btnConsultPage = btnConsultPage;
    this.btnDeliveryPage = btnDeliveryPage;
    this.btnDetail = btnDetail;
    this.btnDetail2 = btnDetail2;
    this.btnHomepage = btnHomepage;
    this.btnSchedule = btnSchedule;
    this.btnServiceCall = btnServiceCall;
    this.iconEvent = iconEvent;
    this.iconEvent2 = iconEvent2;
    this.imgLiveProduct = imgLiveProduct;
    this.imgLiveProduct2 = imgLiveProduct2;
    this.imgShoppingMall = imgShoppingMall;
    this.imgShoppingMall0 = imgShoppingMall0;
    this.imgShoppingMall2 = imgShoppingMall2;
    this.imgThumbnail = imgThumbnail;
    this.imgThumbnail2 = imgThumbnail2;
    this.llReview = llReview;
    this.llReview2 = llReview2;
    this.lytEmptyProduct = lytEmptyProduct;
    this.lytImgFrame = lytImgFrame;
    this.lytImgFrame2 = lytImgFrame2;
    this.lytLive = lytLive;
    this.lytLive2 = lytLive2;
    this.txtDiscount = txtDiscount;
    this.txtDiscountPercent = txtDiscountPercent;
    this.txtDiscountPercent2 = txtDiscountPercent2;
    this.txtOnair = txtOnair;
    this.txtOriginPrice = txtOriginPrice;
    this.txtOriginPrice2 = txtOriginPrice2;
    this.txtPrice = txtPrice;
    this.txtPrice2 = txtPrice2;
    this.txtPromotionCard = txtPromotionCard;
    this.txtPromotionCard2 = txtPromotionCard2;
    this.txtReviewCount = txtReviewCount;
    this.txtReviewCount2 = txtReviewCount2;
    this.txtReviewScore = txtReviewScore;
    this.txtReviewScore2 = txtReviewScore2;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
    this.viewTopBorder = viewTopBorder;
    this.wrapPrices = wrapPrices;
    this.wrapPrices2 = wrapPrices2;
  }

  /**
   * Returns the ConstraintLayout that bind received. It narrows the View return type of
   * ViewBinding, so callers get ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. The inflater then has no container to build the root's
   * LayoutParams from, and the returned root is detached.
   */
  @NonNull
  public static BottomSheetSiteShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static BottomSheetSiteShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. The parent is then used only to build
    // LayoutParams, and the inflater returns the layout's own root rather than parent, which is
    // the view bind must cast.
    View root = inflater.inflate(R.layout.bottom_sheet_site_shortcut, parent, false);
    // The view is added to parent before bind runs, so it is already in parent if bind then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All lookups go through ViewBindings.findChildViewById, which searches the children of rootView
   * and their descendants.
   */
  @NonNull
  public static BottomSheetSiteShortcutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Each failed check breaks out of this labeled block and skips the return, so the code after
    // the block runs only when a view is absent. id is assigned before every lookup so that, at
    // that point, it holds the id that failed.
    missingId: {
      // Lookups follow the field declaration order, which is alphabetical by field name. When
      // several views are absent, only the earliest in this order is reported. For example, with
      // txt_onair and wrap_prices2 both absent, the first 30 lookups succeed, the 31st, for
      // txt_onair, returns null, and the message names txt_onair.
      id = R.id.btn_ars_call;
      FrameLayout btnArsCall = ViewBindings.findChildViewById(rootView, id);
      if (btnArsCall == null) {
        break missingId;
      }

      id = R.id.btn_ars_call2;
      FrameLayout btnArsCall2 = ViewBindings.findChildViewById(rootView, id);
      if (btnArsCall2 == null) {
        break missingId;
      }

      id = R.id.btn_best_shortcut;
      TextView btnBestShortcut = ViewBindings.findChildViewById(rootView, id);
      if (btnBestShortcut == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_consult_page;
      TextView btnConsultPage = ViewBindings.findChildViewById(rootView, id);
      if (btnConsultPage == null) {
        break missingId;
      }

      id = R.id.btn_delivery_page;
      TextView btnDeliveryPage = ViewBindings.findChildViewById(rootView, id);
      if (btnDeliveryPage == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_detail2;
      TextView btnDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail2 == null) {
        break missingId;
      }

      id = R.id.btn_homepage;
      TextView btnHomepage = ViewBindings.findChildViewById(rootView, id);
      if (btnHomepage == null) {
        break missingId;
      }

      id = R.id.btn_schedule;
      TextView btnSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.btn_service_call;
      TextView btnServiceCall = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceCall == null) {
        break missingId;
      }

      id = R.id.icon_event;
      ImageView iconEvent = ViewBindings.findChildViewById(rootView, id);
      if (iconEvent == null) {
        break missingId;
      }

      id = R.id.icon_event2;
      ImageView iconEvent2 = ViewBindings.findChildViewById(rootView, id);
      if (iconEvent2 == null) {
        break missingId;
      }

      id = R.id.img_live_product;
      ImageView imgLiveProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveProduct == null) {
        break missingId;
      }

      id = R.id.img_live_product2;
      ImageView imgLiveProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveProduct2 == null) {
        break missingId;
      }

      id = R.id.img_shopping_mall;
      ImageView imgShoppingMall = ViewBindings.findChildViewById(rootView, id);
      if (imgShoppingMall == null) {
        break missingId;
      }

      id = R.id.img_shopping_mall_0;
      ImageView imgShoppingMall0 = ViewBindings.findChildViewById(rootView, id);
      if (imgShoppingMall0 == null) {
        break missingId;
      }

      id = R.id.img_shopping_mall2;
      ImageView imgShoppingMall2 = ViewBindings.findChildViewById(rootView, id);
      if (imgShoppingMall2 == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.img_thumbnail2;
      ImageView imgThumbnail2 = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail2 == null) {
        break missingId;
      }

      id = R.id.ll_review;
      LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.ll_review2;
      LinearLayout llReview2 = ViewBindings.findChildViewById(rootView, id);
      if (llReview2 == null) {
        break missingId;
      }

      id = R.id.lyt_empty_product;
      LinearLayout lytEmptyProduct = ViewBindings.findChildViewById(rootView, id);
      if (lytEmptyProduct == null) {
        break missingId;
      }

      id = R.id.lyt_img_frame;
      // findChildViewById is generic, so assigning its result to FixedAspectRatioRelativeLayout
      // inserts a cast. A view of another class at lyt_img_frame makes bind throw
      // ClassCastException here rather than the missing-view NullPointerException.
      FixedAspectRatioRelativeLayout lytImgFrame = ViewBindings.findChildViewById(rootView, id);
      if (lytImgFrame == null) {
        break missingId;
      }

      id = R.id.lyt_img_frame2;
      FixedAspectRatioRelativeLayout lytImgFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (lytImgFrame2 == null) {
        break missingId;
      }

      id = R.id.lyt_live;
      LinearLayout lytLive = ViewBindings.findChildViewById(rootView, id);
      if (lytLive == null) {
        break missingId;
      }

      id = R.id.lyt_live2;
      LinearLayout lytLive2 = ViewBindings.findChildViewById(rootView, id);
      if (lytLive2 == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_discount_percent;
      TextView txtDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPercent == null) {
        break missingId;
      }

      id = R.id.txt_discount_percent2;
      TextView txtDiscountPercent2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPercent2 == null) {
        break missingId;
      }

      id = R.id.txt_onair;
      TextView txtOnair = ViewBindings.findChildViewById(rootView, id);
      if (txtOnair == null) {
        break missingId;
      }

      id = R.id.txt_origin_price;
      TextView txtOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginPrice == null) {
        break missingId;
      }

      id = R.id.txt_origin_price2;
      TextView txtOriginPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginPrice2 == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_price2;
      TextView txtPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice2 == null) {
        break missingId;
      }

      id = R.id.txt_promotion_card;
      TextView txtPromotionCard = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotionCard == null) {
        break missingId;
      }

      id = R.id.txt_promotion_card2;
      TextView txtPromotionCard2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotionCard2 == null) {
        break missingId;
      }

      id = R.id.txt_review_count;
      TextView txtReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewCount == null) {
        break missingId;
      }

      id = R.id.txt_review_count2;
      TextView txtReviewCount2 = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewCount2 == null) {
        break missingId;
      }

      id = R.id.txt_review_score;
      TextView txtReviewScore = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewScore == null) {
        break missingId;
      }

      id = R.id.txt_review_score2;
      TextView txtReviewScore2 = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewScore2 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.view_top_border;
      // Because the variable is a plain View, any view class at view_top_border passes. Only the
      // view's absence can fail this check.
      View viewTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBorder == null) {
        break missingId;
      }

      id = R.id.wrap_prices;
      LinearLayout wrapPrices = ViewBindings.findChildViewById(rootView, id);
      if (wrapPrices == null) {
        break missingId;
      }

      id = R.id.wrap_prices2;
      LinearLayout wrapPrices2 = ViewBindings.findChildViewById(rootView, id);
      if (wrapPrices2 == null) {
        break missingId;
      }

      // Reached only when all 46 lookups found a view. rootView is cast to ConstraintLayout only
      // here, after the lookups. A root of another type that still contains every id therefore
      // throws ClassCastException, while an absent id is reported before the cast is tried.
      return new BottomSheetSiteShortcutBinding((ConstraintLayout) rootView, btnArsCall,
          btnArsCall2, btnBestShortcut, btnClose, btnConsultPage, btnDeliveryPage, btnDetail,
          btnDetail2, btnHomepage, btnSchedule, btnServiceCall, iconEvent, iconEvent2,
          imgLiveProduct, imgLiveProduct2, imgShoppingMall, imgShoppingMall0, imgShoppingMall2,
          imgThumbnail, imgThumbnail2, llReview, llReview2, lytEmptyProduct, lytImgFrame,
          lytImgFrame2, lytLive, lytLive2, txtDiscount, txtDiscountPercent, txtDiscountPercent2,
          txtOnair, txtOriginPrice, txtOriginPrice2, txtPrice, txtPrice2, txtPromotionCard,
          txtPromotionCard2, txtReviewCount, txtReviewCount2, txtReviewScore, txtReviewScore2,
          txtTitle, txtTitle2, viewTopBorder, wrapPrices, wrapPrices2);
    }
    // Resolves the numeric id to its full resource name for the message, for example
    // "com.beldalor.livehomeshopping:id/btn_close".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, so callers that catch failures from bind must catch
    // that type. concat joins the fixed prefix and the resource name with nothing added between
    // them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
