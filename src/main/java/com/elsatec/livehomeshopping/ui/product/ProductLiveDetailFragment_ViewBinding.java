/*
 * Connects ProductLiveDetailFragment to the views of its inflated layout. The constructor looks up
 * each view by id in source and stores it in the matching fragment field. For seven of these views
 * it also attaches a click listener that calls the matching fragment method. The fragment's view
 * fields can only be used after this constructor has run on the inflated view. unbind undoes both
 * steps by nulling the fields and removing the listeners, and it may be called only once, because
 * a second call throws.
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
 * ButterKnife binding of ProductLiveDetailFragment on its layout fragment_product_detail. The
 * fragment's @OnClick on wrap_image_video is not wired: that layout has no view with this id.
 */
public class ProductLiveDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so null here means the bindings are already
   * gone.
   */
  private ProductLiveDetailFragment target;

  /**
   * Each view that gets a click listener is kept in one of these fields so that unbind can remove
   * that listener later.
   */
  private View reviewLayoutView;

  private View detailPopupView;

  private View bottomDetailBtnView;

  private View favoriteButtonView;

  private View soundBtnView;

  private View expandBtnView;

  private View detailMoreButtonView;

  /**
   * Every lookup is required: if a view is missing from source, or is of another type than its
   * field, the library throws, and the quoted text names the field or method in that error.
   */
  public ProductLiveDetailFragment_ViewBinding(final ProductLiveDetailFragment target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a listener.
    View view;
    target.mReviewScoreTextView = Utils.findRequiredViewAsType(source, R.id.txt_review_score, "field 'mReviewScoreTextView'", TextView.class);
    target.mReviewCountTextView = Utils.findRequiredViewAsType(source, R.id.txt_review_count, "field 'mReviewCountTextView'", TextView.class);
    target.mDiscountPercentTextView = Utils.findRequiredViewAsType(source, R.id.txt_discount_percent, "field 'mDiscountPercentTextView'", TextView.class);
    // wrap_detail_popup is looked up twice, here for the field and again further down for its
    // click listener, and both lookups find the same view.
    target.mDetailPopupLayout = Utils.findRequiredView(source, R.id.wrap_detail_popup, "field 'mDetailPopupLayout'");
    // There is no cast here, so the fragment field holds this view as a plain View.
    view = Utils.findRequiredView(source, R.id.btn_bottom_detail_popup, "field 'mBottomDetailBtn' and method 'onBottomDetailPopupButton'");
    target.mBottomDetailBtn = view;
    bottomDetailBtnView = view;
    // The debouncing listener lets one click through and ignores further clicks on any debounced
    // view until the main thread has run again, so a quick double tap calls
    // onBottomDetailPopupButton only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomDetailPopupButton(p0);
      }
    });
    target.mDetailMoreLayout = Utils.findRequiredView(source, R.id.wrap_detail_more, "field 'mDetailMoreLayout'");
    target.mPromotionCardTextView = Utils.findRequiredViewAsType(source, R.id.txt_promotion_card, "field 'mPromotionCardTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_favorite, "field 'mFavoriteButton' and method 'onFavoriteButton'");
    // castView checks that the found view is an ImageButton before it goes into the field; the
    // listener field keeps the uncast view.
    target.mFavoriteButton = Utils.castView(view, R.id.btn_favorite, "field 'mFavoriteButton'", ImageButton.class);
    favoriteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteButton(p0);
      }
    });
    target.mVideoRayout = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'mVideoRayout'", FixedAspectRatioRelativeLayout.class);
    // Follows the same pattern as btn_favorite: a cast field, a stored view, and a listener that
    // passes the clicked view on to sound.
    view = Utils.findRequiredView(source, R.id.btn_sound, "field 'soundBtn' and method 'sound'");
    target.soundBtn = Utils.castView(view, R.id.btn_sound, "field 'soundBtn'", ImageButton.class);
    soundBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sound(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_expand, "field 'expandBtn' and method 'expand'");
    target.expandBtn = Utils.castView(view, R.id.btn_expand, "field 'expandBtn'", ImageButton.class);
    expandBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expand(p0);
      }
    });
    target.mSponsoredLayout = Utils.findRequiredView(source, R.id.layout_sponsored, "field 'mSponsoredLayout'");
    target.mSponsoredContentLayout = Utils.findRequiredViewAsType(source, R.id.layout_sponsored_content, "field 'mSponsoredContentLayout'", LinearLayout.class);
    target.mRecommandLayout = Utils.findRequiredView(source, R.id.layout_recommend, "field 'mRecommandLayout'");
    target.mRecommandContentLayout = Utils.findRequiredViewAsType(source, R.id.layout_recommand_content, "field 'mRecommandContentLayout'", FlexboxLayout.class);
    target.mLayoutPrevNext = Utils.findRequiredViewAsType(source, R.id.layout_detail_prevnext, "field 'mLayoutPrevNext'", LinearLayout.class);
    target.mMallLogo = Utils.findRequiredViewAsType(source, R.id.img_product_mall_logo, "field 'mMallLogo'", ImageView.class);
    target.mLayoutPrevThumbnail = Utils.findRequiredViewAsType(source, R.id.layout_detail_prev_thumbnail, "field 'mLayoutPrevThumbnail'", RelativeLayout.class);
    target.mImagePrevThumbnail = Utils.findRequiredViewAsType(source, R.id.img_detail_prev_thumbnail, "field 'mImagePrevThumbnail'", ImageView.class);
    target.mCommonBannerImageView = Utils.findRequiredViewAsType(source, R.id.img_common_banner, "field 'mCommonBannerImageView'", ImageView.class);
    target.mTextPrevTime = Utils.findRequiredViewAsType(source, R.id.text_detail_prev_time, "field 'mTextPrevTime'", TextView.class);
    target.mLayoutPrevProduct = Utils.findRequiredViewAsType(source, R.id.layout_detail_prev, "field 'mLayoutPrevProduct'", RelativeLayout.class);
    target.mLayoutNextThumbnail = Utils.findRequiredViewAsType(source, R.id.layout_detail_next_thumbnail, "field 'mLayoutNextThumbnail'", RelativeLayout.class);
    target.mImageNextThumbnail = Utils.findRequiredViewAsType(source, R.id.img_detail_next_thumbnail, "field 'mImageNextThumbnail'", ImageView.class);
    target.mTextNextTime = Utils.findRequiredViewAsType(source, R.id.text_detail_next_time, "field 'mTextNextTime'", TextView.class);
    target.mLayoutNextProduct = Utils.findRequiredViewAsType(source, R.id.layout_detail_next, "field 'mLayoutNextProduct'", RelativeLayout.class);
    target.mProductTitleTextView = Utils.findRequiredViewAsType(source, R.id.bottom_menu_txt_product_title, "field 'mProductTitleTextView'", TextView.class);
    // If the layout gives play_btn a type other than PlayButtonView, the failure happens here at
    // bind time, not later inside the fragment.
    target.mStopWatchView = Utils.findRequiredViewAsType(source, R.id.play_btn, "field 'mStopWatchView'", PlayButtonView.class);
    target.mProductRecommendTextView = Utils.findRequiredViewAsType(source, R.id.btn_product_recommend, "field 'mProductRecommendTextView'", TextView.class);
    target.mProductReviewLayout = Utils.findRequiredViewAsType(source, R.id.btn_product_review, "field 'mProductReviewLayout'", LinearLayout.class);
    // ll_review gets both a field and the onReviewClick listener, while btn_product_review just
    // above it is only a field.
    view = Utils.findRequiredView(source, R.id.ll_review, "field 'mReviewLayout' and method 'onReviewClick'");
    target.mReviewLayout = Utils.castView(view, R.id.ll_review, "field 'mReviewLayout'", LinearLayout.class);
    reviewLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReviewClick(p0);
      }
    });
    // This is a listener only, because the field for this view was already set above from the same
    // id.
    view = Utils.findRequiredView(source, R.id.wrap_detail_popup, "method 'onDetailPopupButton'");
    detailPopupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailPopupButton(p0);
      }
    });
    target.mProductReviewCntTextView = Utils.findRequiredViewAsType(source, R.id.txt_product_review_cnt, "field 'mProductReviewCntTextView'", TextView.class);
    target.mThumbnailGridView = Utils.findRequiredViewAsType(source, R.id.flowlayout_same_time_products, "field 'mThumbnailGridView'", FlexboxLayout.class);
    target.mThumbnailLayout = Utils.findRequiredViewAsType(source, R.id.layout_thumb_nail, "field 'mThumbnailLayout'", FixedAspectRatioRelativeLayout.class);
    // btn_detail_more gets a listener but no fragment field, so only detailMoreButtonView holds
    // it.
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
   * Call this once the fragment's view is gone; after it runs, the fragment's view fields read
   * null.
   */
  @Override
  public void unbind() {
    ProductLiveDetailFragment target = this.target;
    // Stops a second unbind, which would otherwise reach listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard still holds even if a later step throws.
    this.target = null;

    // Every field set in the constructor is nulled, so the fragment holds no view of a destroyed
    // layout.
    target.mReviewScoreTextView = null;
    target.mReviewCountTextView = null;
    target.mDiscountPercentTextView = null;
    target.mDetailPopupLayout = null;
    target.mBottomDetailBtn = null;
    target.mDetailMoreLayout = null;
    target.mPromotionCardTextView = null;
    target.mFavoriteButton = null;
    target.mVideoRayout = null;
    target.soundBtn = null;
    target.expandBtn = null;
    target.mSponsoredLayout = null;
    target.mSponsoredContentLayout = null;
    target.mRecommandLayout = null;
    target.mRecommandContentLayout = null;
    target.mLayoutPrevNext = null;
    target.mMallLogo = null;
    target.mLayoutPrevThumbnail = null;
    target.mImagePrevThumbnail = null;
    target.mCommonBannerImageView = null;
    target.mTextPrevTime = null;
    target.mLayoutPrevProduct = null;
    target.mLayoutNextThumbnail = null;
    target.mImageNextThumbnail = null;
    target.mTextNextTime = null;
    target.mLayoutNextProduct = null;
    target.mProductTitleTextView = null;
    target.mStopWatchView = null;
    target.mProductRecommendTextView = null;
    target.mProductReviewLayout = null;
    target.mReviewLayout = null;
    target.mProductReviewCntTextView = null;
    target.mThumbnailGridView = null;
    target.mThumbnailLayout = null;

    // Removing each listener drops that anonymous listener's hold on the fragment, which it
    // captured as target.
    bottomDetailBtnView.setOnClickListener(null);
    bottomDetailBtnView = null;
    favoriteButtonView.setOnClickListener(null);
    favoriteButtonView = null;
    soundBtnView.setOnClickListener(null);
    soundBtnView = null;
    expandBtnView.setOnClickListener(null);
    expandBtnView = null;
    reviewLayoutView.setOnClickListener(null);
    reviewLayoutView = null;
    detailPopupView.setOnClickListener(null);
    detailPopupView = null;
    // This view has no fragment field, so this is the only place where it is released.
    detailMoreButtonView.setOnClickListener(null);
    detailMoreButtonView = null;
  }
}
