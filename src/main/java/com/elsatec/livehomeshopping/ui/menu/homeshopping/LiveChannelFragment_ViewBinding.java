/*
 * Binds LiveChannelFragment's view fields to views found by ID in a source layout, and wires click
 * listeners that forward to the fragment's handler methods; unbind() reverses this. The
 * constructor must run once per inflated layout before the fragment reads its fields. Every lookup
 * is required, so a missing ID or a wrong widget type fails at bind time with the quoted
 * description. The binding keeps the target and each clickable view so that unbind can null the
 * fragment's fields and remove the listeners. A second call to unbind throws.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.elsatec.common.widget.PSwipeRefreshLayout;
import com.elsatec.livehomeshopping.widget.FixedAspectRatioRelativeLayout;
import com.beldalor.livehomeshopping.R;

public class LiveChannelFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its "already cleared" marker.
   */
  private LiveChannelFragment target;

  /**
   * Clickable views are held only so unbind can detach their listeners; these ten match the ten
   * setOnClickListener calls in the constructor.
   */
  private View btnDetailMoreView;
  private View btnVideoStopView;
  private View btnExpandView;
  private View btnSoundView;
  private View layoutEndingCommentView;
  private View btnArsCallView;
  private View btnCounselorCallView;
  private View btnBuyNowView;
  private View btnDetailKakaoView;
  private View btnBottomRefreshView;

  /**
   * The target parameter is final because each anonymous listener captures it and calls the
   * fragment directly rather than through this.target.
   */
  public LiveChannelFragment_ViewBinding(final LiveChannelFragment target, View source) {
    this.target = target;

    // `view` is reused for each view that needs both a field and a listener: it is looked up once
    // untyped, cast into the field, stored for unbind, and then given its listener.
    View view;
    target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'mVideoLayout'", FixedAspectRatioRelativeLayout.class);
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.playerview_main, "field 'mPlayerView'", PlayerView.class);
    target.mChannelListView = Utils.findRequiredViewAsType(source, R.id.grid_view_thumbnail, "field 'mChannelListView'", ListView.class);
    target.mImageLogo = Utils.findRequiredViewAsType(source, R.id.img_video_logo, "field 'mImageLogo'", ImageView.class);
    // mLoadingLayout is assigned as a plain View, so no widget type is checked for it.
    target.mLoadingLayout = Utils.findRequiredView(source, R.id.layout_loading, "field 'mLoadingLayout'");
    target.mVideoProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar_video, "field 'mVideoProgressbar'", ProgressBar.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTextTitle'", TextView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'mPriceTextView'", TextView.class);
    target.mDiscountPercentTextView = Utils.findRequiredViewAsType(source, R.id.txt_discount_percent, "field 'mDiscountPercentTextView'", TextView.class);
    target.mOriginPriceTextView = Utils.findRequiredViewAsType(source, R.id.txt_origin_price, "field 'mOriginPriceTextView'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports every
    // binding that depends on this ID.
    view = Utils.findRequiredView(source, R.id.btn_detail_more, "field 'mBtnDetail' and method 'onDetailMoreBtnClick'");
    target.mBtnDetail = Utils.castView(view, R.id.btn_detail_more, "field 'mBtnDetail'", ImageButton.class);
    btnDetailMoreView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after the previous one, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Handlers declared without a parameter are called without the clicked view; the others,
        // such as onStopBtnClick, receive it as p0.
        target.onDetailMoreBtnClick();
      }
    });
    target.mReviewLayout = Utils.findRequiredViewAsType(source, R.id.ll_review, "field 'mReviewLayout'", LinearLayout.class);
    target.mReviewScoreTextView = Utils.findRequiredViewAsType(source, R.id.txt_review_score, "field 'mReviewScoreTextView'", TextView.class);
    target.mReviewCountTextView = Utils.findRequiredViewAsType(source, R.id.txt_review_count, "field 'mReviewCountTextView'", TextView.class);
    target.mPromotionCardTextView = Utils.findRequiredViewAsType(source, R.id.txt_promotion_card, "field 'mPromotionCardTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_video_stop, "field 'mBtnStop' and method 'onStopBtnClick'");
    target.mBtnStop = Utils.castView(view, R.id.btn_video_stop, "field 'mBtnStop'", ImageButton.class);
    btnVideoStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStopBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_expand, "field 'expandBtn' and method 'expand'");
    target.expandBtn = Utils.castView(view, R.id.btn_expand, "field 'expandBtn'", ImageButton.class);
    btnExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expand(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sound, "field 'mBtnSound' and method 'onSoundBtnClick'");
    target.mBtnSound = Utils.castView(view, R.id.btn_sound, "field 'mBtnSound'", ImageButton.class);
    btnSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoundBtnClick(p0);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", PSwipeRefreshLayout.class);
    // The ending-comment area is a LinearLayout made clickable, so a tap anywhere on it reaches
    // onEndingCommentLayout.
    view = Utils.findRequiredView(source, R.id.layout_ending_comment, "field 'mLayoutEndingComment' and method 'onEndingCommentLayout'");
    target.mLayoutEndingComment = Utils.castView(view, R.id.layout_ending_comment, "field 'mLayoutEndingComment'", LinearLayout.class);
    layoutEndingCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndingCommentLayout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ars_call_liveChannel, "field 'mArsCallButton' and method 'onArsCallBtnClick'");
    target.mArsCallButton = Utils.castView(view, R.id.btn_ars_call_liveChannel, "field 'mArsCallButton'", Button.class);
    btnArsCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArsCallBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_counselor_call_liveChannel, "field 'mCounselorCallButton' and method 'onCounselorCallBtnClick'");
    target.mCounselorCallButton = Utils.castView(view, R.id.btn_counselor_call_liveChannel, "field 'mCounselorCallButton'", Button.class);
    btnCounselorCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCounselorCallBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy_now_liveChannel, "field 'mBuyNowButton' and method 'onNowBuyBtnClick'");
    target.mBuyNowButton = Utils.castView(view, R.id.btn_buy_now_liveChannel, "field 'mBuyNowButton'", Button.class);
    btnBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNowBuyBtnClick();
      }
    });
    // The Kakao and bottom-refresh views have no field on the fragment; they are found only to
    // attach a listener and are kept here so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.btn_detail_kakao, "method 'onDetailKakaoBtnClick'");
    btnDetailKakaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailKakaoBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bottom_refresh_liveChannel, "method 'onRefreshBottomBtnClick'");
    btnBottomRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshBottomBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the remaining lines can
    // still reach the fragment; a second call finds null and throws.
    LiveChannelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields leaves it holding no references to views of the layout being
    // torn down.
    target.mVideoLayout = null;
    target.mPlayerView = null;
    target.mChannelListView = null;
    target.mImageLogo = null;
    target.mLoadingLayout = null;
    target.mVideoProgressbar = null;
    target.mTextTitle = null;
    target.mPriceTextView = null;
    target.mDiscountPercentTextView = null;
    target.mOriginPriceTextView = null;
    target.mBtnDetail = null;
    target.mReviewLayout = null;
    target.mReviewScoreTextView = null;
    target.mReviewCountTextView = null;
    target.mPromotionCardTextView = null;
    target.mBtnStop = null;
    target.expandBtn = null;
    target.mBtnSound = null;
    target.mSwipeRefreshLayout = null;
    target.mLayoutEndingComment = null;
    target.mArsCallButton = null;
    target.mCounselorCallButton = null;
    target.mBuyNowButton = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listeners hold the fragment and would otherwise still call it on a click.
    btnDetailMoreView.setOnClickListener(null);
    btnDetailMoreView = null;
    btnVideoStopView.setOnClickListener(null);
    btnVideoStopView = null;
    btnExpandView.setOnClickListener(null);
    btnExpandView = null;
    btnSoundView.setOnClickListener(null);
    btnSoundView = null;
    layoutEndingCommentView.setOnClickListener(null);
    layoutEndingCommentView = null;
    btnArsCallView.setOnClickListener(null);
    btnArsCallView = null;
    btnCounselorCallView.setOnClickListener(null);
    btnCounselorCallView = null;
    btnBuyNowView.setOnClickListener(null);
    btnBuyNowView = null;
    btnDetailKakaoView.setOnClickListener(null);
    btnDetailKakaoView = null;
    btnBottomRefreshView.setOnClickListener(null);
    btnBottomRefreshView = null;
  }
}
