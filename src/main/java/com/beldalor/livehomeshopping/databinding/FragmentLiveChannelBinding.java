/*
 * Binds the views of the fragment_live_channel layout to typed fields, so callers can reach them
 * without doing their own lookups. Callers use one of the two inflate overloads, or call bind on a
 * view that is already inflated. Inflate builds the view tree and hands its root to bind. Bind
 * resolves thirty child views by resource ID in a fixed order; if all are found, the private
 * constructor stores them in final public fields, and getRoot returns the outer FrameLayout. The
 * first ID that is not found aborts the whole binding with a NullPointerException that names it.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.elsatec.common.widget.PSwipeRefreshLayout;
import com.elsatec.livehomeshopping.widget.FixedAspectRatioRelativeLayout;
import com.beldalor.livehomeshopping.R;

public final class FragmentLiveChannelBinding implements ViewBinding {
  /**
   * The layout's outer FrameLayout, kept private and exposed only through getRoot as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnArsCallLiveChannel;

  @NonNull
  public final ImageButton btnBottomRefreshLiveChannel;

  @NonNull
  public final Button btnBuyNowLiveChannel;

  @NonNull
  public final Button btnCounselorCallLiveChannel;

  @NonNull
  public final ImageButton btnDetailKakao;

  @NonNull
  public final ImageButton btnDetailMore;

  @NonNull
  public final ImageButton btnExpand;

  @NonNull
  public final ImageButton btnSound;

  @NonNull
  public final ImageButton btnVideoStop;

  /**
   * Typed as ListView, so bind's assignment throws ClassCastException if the view under
   * grid_view_thumbnail has some other incompatible class.
   */
  @NonNull
  public final ListView gridViewThumbnail;

  @NonNull
  public final ImageView imgVideoLogo;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutEndingComment;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final FixedAspectRatioRelativeLayout layoutVideo;

  @NonNull
  public final RelativeLayout layoutVideoFrame;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llReview;

  /**
   * ExoPlayer UI view; the binding only holds the reference, and attaching a player to it is left
   * to the caller.
   */
  @NonNull
  public final PlayerView playerviewMain;

  @NonNull
  public final ProgressBar progressbarVideo;

  @NonNull
  public final PSwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView txtDiscountPercent;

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
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to create an instance, and it passes only lookups it has
   * already checked for null. Arguments follow the same order as the field declarations and as
   * bind's lookups.
   */
  private FragmentLiveChannelBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnArsCallLiveChannel, @NonNull ImageButton btnBottomRefreshLiveChannel,
      @NonNull Button btnBuyNowLiveChannel, @NonNull Button btnCounselorCallLiveChannel,
      @NonNull ImageButton btnDetailKakao, @NonNull ImageButton btnDetailMore,
      @NonNull ImageButton btnExpand, @NonNull ImageButton btnSound,
      @NonNull ImageButton btnVideoStop, @NonNull ListView gridViewThumbnail,
      @NonNull ImageView imgVideoLogo, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutEndingComment, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutLoading, @NonNull FixedAspectRatioRelativeLayout layoutVideo,
      @NonNull RelativeLayout layoutVideoFrame, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llReview, @NonNull PlayerView playerviewMain,
      @NonNull ProgressBar progressbarVideo, @NonNull PSwipeRefreshLayout swipeContainer,
      @NonNull TextView txtDiscountPercent, @NonNull TextView txtOriginPrice,
      @NonNull TextView txtPrice, @NonNull TextView txtPromotionCard,
      @NonNull TextView txtReviewCount, @NonNull TextView txtReviewScore,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnArsCallLiveChannel = btnArsCallLiveChannel;
    this.btnBottomRefreshLiveChannel = btnBottomRefreshLiveChannel;
    this.btnBuyNowLiveChannel = btnBuyNowLiveChannel;
    this.btnCounselorCallLiveChannel = btnCounselorCallLiveChannel;
    this.btnDetailKakao = btnDetailKakao;
    this.btnDetailMore = btnDetailMore;
    this.btnExpand = btnExpand;
    this.btnSound = btnSound;
    this.btnVideoStop = btnVideoStop;
    this.gridViewThumbnail = gridViewThumbnail;
    this.imgVideoLogo = imgVideoLogo;
    this.layoutBottom = layoutBottom;
    this.layoutEndingComment = layoutEndingComment;
    this.layoutInfo = layoutInfo;
    this.layoutLoading = layoutLoading;
    this.layoutVideo = layoutVideo;
    this.layoutVideoFrame = layoutVideoFrame;
    this.llPrice = llPrice;
    this.llReview = llReview;
    this.playerviewMain = playerviewMain;
    this.progressbarVideo = progressbarVideo;
    this.swipeContainer = swipeContainer;
    this.txtDiscountPercent = txtDiscountPercent;
    this.txtOriginPrice = txtOriginPrice;
    this.txtPrice = txtPrice;
    this.txtPromotionCard = txtPromotionCard;
    this.txtReviewCount = txtReviewCount;
    this.txtReviewScore = txtReviewScore;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same FrameLayout that bind received, not a copy, so changes made through it affect
   * the bound hierarchy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root gets no layout parameters
   * derived from a parent.
   */
  @NonNull
  public static FragmentLiveChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called on it directly.
   */
  @NonNull
  public static FragmentLiveChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. Passing
    // parent still lets the root's layout parameters be generated for that parent even when it is
    // not attached.
    View root = inflater.inflate(R.layout.fragment_live_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the per-view lookups to bind, so a layout that lacks any required ID fails here as
    // well.
    return bind(root);
  }

  /**
   * Walks the required IDs one by one inside a labeled block. Each step stores the ID in id before
   * searching, so after a break id still holds the one that failed. Example: if btn_sound is
   * absent, the eight lookups before it succeed, the ninth breaks out with id equal to
   * R.id.btn_sound, and the twenty-one lookups after it never run.
   */
  @NonNull
  public static FragmentLiveChannelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // The block is left normally only through the return at its end; reaching the code after it
    // means some lookup returned null.
    missingId: {
      id = R.id.btn_ars_call_liveChannel;
      // Each result is assigned to a concrete widget type, so a view of an incompatible class
      // under this ID throws ClassCastException instead of taking the null branch.
      Button btnArsCallLiveChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnArsCallLiveChannel == null) {
        break missingId;
      }

      id = R.id.btn_bottom_refresh_liveChannel;
      ImageButton btnBottomRefreshLiveChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomRefreshLiveChannel == null) {
        break missingId;
      }

      id = R.id.btn_buy_now_liveChannel;
      Button btnBuyNowLiveChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNowLiveChannel == null) {
        break missingId;
      }

      id = R.id.btn_counselor_call_liveChannel;
      Button btnCounselorCallLiveChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnCounselorCallLiveChannel == null) {
        break missingId;
      }

      id = R.id.btn_detail_kakao;
      ImageButton btnDetailKakao = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailKakao == null) {
        break missingId;
      }

      id = R.id.btn_detail_more;
      ImageButton btnDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailMore == null) {
        break missingId;
      }

      id = R.id.btn_expand;
      ImageButton btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_sound;
      ImageButton btnSound = ViewBindings.findChildViewById(rootView, id);
      if (btnSound == null) {
        break missingId;
      }

      id = R.id.btn_video_stop;
      ImageButton btnVideoStop = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoStop == null) {
        break missingId;
      }

      id = R.id.grid_view_thumbnail;
      ListView gridViewThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (gridViewThumbnail == null) {
        break missingId;
      }

      id = R.id.img_video_logo;
      ImageView imgVideoLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoLogo == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_ending_comment;
      LinearLayout layoutEndingComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndingComment == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_video;
      FixedAspectRatioRelativeLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.layout_video_frame;
      RelativeLayout layoutVideoFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoFrame == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_review;
      LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.playerview_main;
      // Checked like every other child; a layout variant without playerview_main fails here with
      // id equal to R.id.playerview_main.
      PlayerView playerviewMain = ViewBindings.findChildViewById(rootView, id);
      if (playerviewMain == null) {
        break missingId;
      }

      id = R.id.progressbar_video;
      ProgressBar progressbarVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressbarVideo == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      PSwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.txt_discount_percent;
      TextView txtDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPercent == null) {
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

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all thirty lookups succeed. A root of
      // another type therefore passes every lookup and then throws ClassCastException rather than
      // the missing-view error.
      return new FragmentLiveChannelBinding((FrameLayout) rootView, btnArsCallLiveChannel,
          btnBottomRefreshLiveChannel, btnBuyNowLiveChannel, btnCounselorCallLiveChannel,
          btnDetailKakao, btnDetailMore, btnExpand, btnSound, btnVideoStop, gridViewThumbnail,
          imgVideoLogo, layoutBottom, layoutEndingComment, layoutInfo, layoutLoading, layoutVideo,
          layoutVideoFrame, llPrice, llReview, playerviewMain, progressbarVideo, swipeContainer,
          txtDiscountPercent, txtOriginPrice, txtPrice, txtPromotionCard, txtReviewCount,
          txtReviewScore, txtTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry form. For example, a
    // missing txt_title is reported with a name ending in ":id/txt_title". This call itself throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, even if several are absent. Callers that want to
    // handle binding failures must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
