/*
 * Binds a product detail fragment's views from an inflated layout into the fragment's fields, and
 * sends clicks on seven of those views to the fragment's handler methods. The constructor looks up
 * each view by resource id under the source view and stores it on the target. For each clickable
 * view it also installs a debouncing listener that passes the clicked view to the matching target
 * method, and keeps its own reference to that view. unbind is called once afterwards: it nulls
 * every target field, detaches the seven listeners and forgets the target, so a second call
 * throws.
 */
package com.elsatec.livehomeshopping.ui.product;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.livehomeshopping.widget.FixedAspectRatioRelativeLayout;
import com.beldalor.livehomeshopping.R;

/**
 * Holds the fragment between construction and unbind, plus one View per click listener, so each
 * listener can be removed when unbinding.
 */
public class ProductDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the binding as already
   * released.
   */
  private ProductDetailFragment target;

  /**
   * This and the six fields below are kept apart from the fragment's own fields because unbind
   * nulls the fragment fields before it detaches the listeners.
   */
  private View expandBtnView;

  private View soundBtnView;

  private View reviewLayoutView;

  private View favoriteButtonView;

  private View detailPopupLayoutView;

  private View bottomDetailBtnView;

  /**
   * This clickable view is the only one with no matching field on the fragment, so this reference
   * is the only way unbind can reach its listener.
   */
  private View detailMoreButtonView;

  /**
   * Every lookup here is required. If a view is missing from source or has the wrong type, an
   * exception is thrown whose message quotes the description string, so the layout must contain
   * every id used below.
   */
  public ProductDetailFragment_ViewBinding(final ProductDetailFragment target, View source) {
    this.target = target;

    target.mCanceledAlarmText = Utils.findRequiredViewAsType(source, R.id.txt_canceled_alarm, "field 'mCanceledAlarmText'", TextView.class);
    target.mThumbnailLayout = Utils.findRequiredViewAsType(source, R.id.layout_thumb_nail, "field 'mThumbnailLayout'", FixedAspectRatioRelativeLayout.class);
    target.mVideoRayout = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'mVideoRayout'", FixedAspectRatioRelativeLayout.class);
    // A clickable view is first found untyped and then cast for the field, so the same View object
    // can be stored for later listener removal and given a listener; the description names both
    // the field and the method it serves.
    View view = Utils.findRequiredView(source, R.id.btn_expand, "field 'expandBtn' and method 'expand'");
    target.expandBtn = Utils.castView(view, R.id.btn_expand, "field 'expandBtn'", ImageButton.class);
    expandBtnView = view;
    // The debouncing listener drops rapid repeat clicks and then calls the fragment's expand with
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expand(p0);
      }
    });
    // Same three steps as the expand button: find the view, cast and assign it, keep the
    // reference, then forward clicks to sound.
    view = Utils.findRequiredView(source, R.id.btn_sound, "field 'soundBtn' and method 'sound'");
    target.soundBtn = Utils.castView(view, R.id.btn_sound, "field 'soundBtn'", ImageButton.class);
    soundBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sound(p0);
      }
    });
    target.dateNormalLayout = Utils.findRequiredViewAsType(source, R.id.wrap_date_normal, "field 'dateNormalLayout'", LinearLayout.class);
    target.mProductReviewLayout = Utils.findRequiredViewAsType(source, R.id.btn_product_review, "field 'mProductReviewLayout'", LinearLayout.class);
    target.mProductReviewCntTextView = Utils.findRequiredViewAsType(source, R.id.txt_product_review_cnt, "field 'mProductReviewCntTextView'", TextView.class);
    target.mProductRecommendTextView = Utils.findRequiredViewAsType(source, R.id.btn_product_recommend, "field 'mProductRecommendTextView'", TextView.class);
    target.mMallLogo = Utils.findRequiredViewAsType(source, R.id.img_product_mall_logo, "field 'mMallLogo'", ImageView.class);
    target.mDiscountPercentTextView = Utils.findRequiredViewAsType(source, R.id.txt_discount_percent, "field 'mDiscountPercentTextView'", TextView.class);
    // The review row is a LinearLayout that is both stored on the fragment and made clickable,
    // forwarding to onReviewClick.
    view = Utils.findRequiredView(source, R.id.ll_review, "field 'mReviewLayout' and method 'onReviewClick'");
    target.mReviewLayout = Utils.castView(view, R.id.ll_review, "field 'mReviewLayout'", LinearLayout.class);
    reviewLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReviewClick(p0);
      }
    });
    target.mReviewScoreTextView = Utils.findRequiredViewAsType(source, R.id.txt_review_score, "field 'mReviewScoreTextView'", TextView.class);
    target.mReviewCountTextView = Utils.findRequiredViewAsType(source, R.id.txt_review_count, "field 'mReviewCountTextView'", TextView.class);
    target.mPromotionCardTextView = Utils.findRequiredViewAsType(source, R.id.txt_promotion_card, "field 'mPromotionCardTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_favorite, "field 'mFavoriteButton' and method 'onFavoriteButton'");
    target.mFavoriteButton = Utils.castView(view, R.id.btn_favorite, "field 'mFavoriteButton'", ImageButton.class);
    favoriteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteButton(p0);
      }
    });
    target.mThumbnailGridView = Utils.findRequiredViewAsType(source, R.id.flowlayout_same_time_products, "field 'mThumbnailGridView'", FlexboxLayout.class);
    target.mCommonBannerImageView = Utils.findRequiredViewAsType(source, R.id.img_common_banner, "field 'mCommonBannerImageView'", ImageView.class);
    target.mLayoutPrevNext = Utils.findRequiredViewAsType(source, R.id.layout_detail_prevnext, "field 'mLayoutPrevNext'", LinearLayout.class);
    target.mLayoutPrevProduct = Utils.findRequiredViewAsType(source, R.id.layout_detail_prev, "field 'mLayoutPrevProduct'", RelativeLayout.class);
    target.mLayoutPrevThumbnail = Utils.findRequiredViewAsType(source, R.id.layout_detail_prev_thumbnail, "field 'mLayoutPrevThumbnail'", RelativeLayout.class);
    target.mImagePrevThumbnail = Utils.findRequiredViewAsType(source, R.id.img_detail_prev_thumbnail, "field 'mImagePrevThumbnail'", ImageView.class);
    target.mTextPrevTime = Utils.findRequiredViewAsType(source, R.id.text_detail_prev_time, "field 'mTextPrevTime'", TextView.class);
    target.mLayoutNextProduct = Utils.findRequiredViewAsType(source, R.id.layout_detail_next, "field 'mLayoutNextProduct'", RelativeLayout.class);
    target.mLayoutNextThumbnail = Utils.findRequiredViewAsType(source, R.id.layout_detail_next_thumbnail, "field 'mLayoutNextThumbnail'", RelativeLayout.class);
    target.mImageNextThumbnail = Utils.findRequiredViewAsType(source, R.id.img_detail_next_thumbnail, "field 'mImageNextThumbnail'", ImageView.class);
    target.mTextNextTime = Utils.findRequiredViewAsType(source, R.id.text_detail_next_time, "field 'mTextNextTime'", TextView.class);
    // The popup wrapper is stored as a plain View, so the lookup only requires that the id exists,
    // with no type check.
    view = Utils.findRequiredView(source, R.id.wrap_detail_popup, "field 'mDetailPopupLayout' and method 'onDetailPopupButton'");
    target.mDetailPopupLayout = view;
    detailPopupLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailPopupButton(p0);
      }
    });
    // Unlike the wrapper above, this view is only assigned and gets no click listener here.
    target.mDetailMoreLayout = Utils.findRequiredView(source, R.id.wrap_detail_more, "field 'mDetailMoreLayout'");
    view = Utils.findRequiredView(source, R.id.btn_bottom_detail_popup, "field 'mBottomDetailBtn' and method 'onBottomDetailPopupButton'");
    target.mBottomDetailBtn = view;
    bottomDetailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomDetailPopupButton(p0);
      }
    });
    // The recommend and sponsored containers are stored as plain Views, while their content
    // children are checked as FlexboxLayout and LinearLayout.
    target.mRecommandLayout = Utils.findRequiredView(source, R.id.layout_recommend, "field 'mRecommandLayout'");
    target.mRecommandContentLayout = Utils.findRequiredViewAsType(source, R.id.layout_recommand_content, "field 'mRecommandContentLayout'", FlexboxLayout.class);
    target.mSponsoredLayout = Utils.findRequiredView(source, R.id.layout_sponsored, "field 'mSponsoredLayout'");
    target.mSponsoredContentLayout = Utils.findRequiredViewAsType(source, R.id.layout_sponsored_content, "field 'mSponsoredContentLayout'", LinearLayout.class);
    target.mProductTitleTextView = Utils.findRequiredViewAsType(source, R.id.bottom_menu_txt_product_title, "field 'mProductTitleTextView'", TextView.class);
    target.mStopWatchView = Utils.findRequiredViewAsType(source, R.id.play_btn, "field 'mStopWatchView'", PlayButtonView.class);
    // Only the handler is wired for this id. The description names no field, so nothing is
    // assigned on the fragment and the view is reachable only through detailMoreButtonView.
    view = Utils.findRequiredView(source, R.id.btn_detail_more, "method 'onDetailMoreButton'");
    detailMoreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailMoreButton(p0);
      }
    });
  }

  /**
   * Runs at most once per binding. Afterwards the fragment holds none of the view references set
   * in the constructor, so its code must not use those fields until it is bound again.
   */
  @Override
  public void unbind() {
    ProductDetailFragment target = this.target;
    // A second call finds the target already null and throws, so a double release is reported
    // instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the resets so the binding stops holding the fragment; the local
    // copy is used to null its fields below.
    this.target = null;

    target.mCanceledAlarmText = null;
    target.mThumbnailLayout = null;
    target.mVideoRayout = null;
    target.expandBtn = null;
    target.soundBtn = null;
    target.dateNormalLayout = null;
    target.mProductReviewLayout = null;
    target.mProductReviewCntTextView = null;
    target.mProductRecommendTextView = null;
    target.mMallLogo = null;
    target.mDiscountPercentTextView = null;
    target.mReviewLayout = null;
    target.mReviewScoreTextView = null;
    target.mReviewCountTextView = null;
    target.mPromotionCardTextView = null;
    target.mFavoriteButton = null;
    target.mThumbnailGridView = null;
    target.mCommonBannerImageView = null;
    target.mLayoutPrevNext = null;
    target.mLayoutPrevProduct = null;
    target.mLayoutPrevThumbnail = null;
    target.mImagePrevThumbnail = null;
    target.mTextPrevTime = null;
    target.mLayoutNextProduct = null;
    target.mLayoutNextThumbnail = null;
    target.mImageNextThumbnail = null;
    target.mTextNextTime = null;
    target.mDetailPopupLayout = null;
    target.mDetailMoreLayout = null;
    target.mBottomDetailBtn = null;
    target.mRecommandLayout = null;
    target.mRecommandContentLayout = null;
    target.mSponsoredLayout = null;
    target.mSponsoredContentLayout = null;
    target.mProductTitleTextView = null;
    target.mStopWatchView = null;

    // Listeners are removed through the binding's own references, because the fragment fields were
    // nulled above and the more button has no field at all. Setting a null listener leaves each
    // view without a click handler, so a late click no longer reaches the fragment.
    expandBtnView.setOnClickListener(null);
    expandBtnView = null;
    soundBtnView.setOnClickListener(null);
    soundBtnView = null;
    reviewLayoutView.setOnClickListener(null);
    reviewLayoutView = null;
    favoriteButtonView.setOnClickListener(null);
    favoriteButtonView = null;
    detailPopupLayoutView.setOnClickListener(null);
    detailPopupLayoutView = null;
    bottomDetailBtnView.setOnClickListener(null);
    bottomDetailBtnView = null;
    // The last pair of steps releases the more button, the one view held only by this binding.
    detailMoreButtonView.setOnClickListener(null);
    detailMoreButtonView = null;
  }
}
