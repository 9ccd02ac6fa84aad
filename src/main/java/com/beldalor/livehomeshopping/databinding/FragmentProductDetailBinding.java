/*
 * Holds typed references to the views that bind looks up by ID in the fragment_product_detail
 * layout, so callers can use them without calling findViewById themselves. Both inflate overloads
 * inflate that layout and pass its root to bind. bind searches below the root for each ID in a
 * fixed order and stops at the first one it cannot find, throwing an exception that names that ID.
 * Only when every lookup succeeds does bind call the private constructor, which stores each view
 * in a final public field. getRoot then hands back the inflated RelativeLayout for the caller to
 * place in its own hierarchy.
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
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.CustomViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.flexbox.FlexboxLayout;
import com.elsatec.common.widget.LockableScrollView;
import com.elsatec.common.widget.MyWebView;
import com.elsatec.common.widget.PSwipeRefreshLayout;
import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.common.widget.SimpleIndicator;
import com.elsatec.common.widget.SquareImageView;
import com.elsatec.livehomeshopping.widget.CustomListView;
import com.elsatec.livehomeshopping.widget.FixedAspectRatioRelativeLayout;
import com.elsatec.livehomeshopping.widget.StopWatchView;
import com.beldalor.livehomeshopping.R;

public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object bind received, cast to RelativeLayout, so
   * the layout's root element must be a RelativeLayout or a subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and non-null once bind returns, so callers need no null checks.
   * This view has its own ID and is a different view from txtProductTitle, so setting text on one
   * does not change the other.
   */
  @NonNull
  public final TextView bottomMenuTxtProductTitle;

  @NonNull
  public final ImageButton btnBottomDetailPopup;

  /**
   * Declared as Button. The layout may hold a Button or any subclass here, but a view of another
   * class under this ID makes bind throw ClassCastException.
   */
  @NonNull
  public final Button btnDetail;

  /**
   * Declared as a LinearLayout, not a Button, despite its prefix. Only LinearLayout and View
   * methods are available on it without a cast.
   */
  @NonNull
  public final LinearLayout btnDetailMore;

  @NonNull
  public final ImageButton btnExpand;

  @NonNull
  public final ImageButton btnFavorite;

  @NonNull
  public final Button btnMoveTop;

  /**
   * Declared as TextView. Button extends TextView, so the layout may hold a Button under this ID
   * and binding still succeeds, because the check only tests assignability to TextView.
   */
  @NonNull
  public final TextView btnProductInfo;

  @NonNull
  public final TextView btnProductRecommend;

  /**
   * A LinearLayout container, like btnDetailMore. Anything placed inside it in the layout is not
   * bound here unless it has its own ID and field.
   */
  @NonNull
  public final LinearLayout btnProductReview;

  @NonNull
  public final Button btnQuickChannel;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final ImageButton btnSound;

  /**
   * Declared as ImageView, unlike the ImageButton video controls nearby. ImageButton extends
   * ImageView, so either class in the layout satisfies this field.
   */
  @NonNull
  public final ImageView btnVideoCloseMini;

  @NonNull
  public final ImageButton btnVideoPlay;

  @NonNull
  public final ImageView btnVideoPlayMini;

  @NonNull
  public final ImageButton btnVideoStop;

  /**
   * One of two ExoPlayer PlayerView fields; the other is videoView. They are bound from different
   * IDs and are separate instances, so configuring one does not affect the other.
   */
  @NonNull
  public final PlayerView floatView;

  /**
   * One of two FlexboxLayout fields, along with layoutRecommandContent. The binding only holds the
   * container, so any children the caller adds at runtime are not tracked here.
   */
  @NonNull
  public final FlexboxLayout flowlayoutSameTimeProducts;

  @NonNull
  public final ImageView icLuckyalarmAd;

  @NonNull
  public final ImageView imgCommonBanner;

  /**
   * Typed as the custom SquareImageView. The layout must declare that class or a subclass under
   * this ID, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SquareImageView imgDetail;

  @NonNull
  public final ImageView imgDetailBanner;

  @NonNull
  public final ImageView imgDetailNextThumbnail;

  @NonNull
  public final ImageView imgDetailPrevThumbnail;

  @NonNull
  public final ImageView imgProductMallLogo;

  @NonNull
  public final ImageView imgProgramThumbnail;

  @NonNull
  public final ImageView imgThumbBlur;

  @NonNull
  public final ImageView imgWideDetail;

  /**
   * Holds only the reference. Whether the view is shown, and what it contains, is left to the code
   * that uses the binding.
   */
  @NonNull
  public final LinearLayout layoutBottomMsg;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final RelativeLayout layoutDetailNext;

  /**
   * One of four FixedAspectRatioRelativeLayout fields, with layoutDetailPrevThumbnail,
   * layoutThumbNail and layoutVideo. Each has its own ID and is bound separately.
   */
  @NonNull
  public final FixedAspectRatioRelativeLayout layoutDetailNextThumbnail;

  @NonNull
  public final RelativeLayout layoutDetailPrev;

  @NonNull
  public final FixedAspectRatioRelativeLayout layoutDetailPrevThumbnail;

  @NonNull
  public final LinearLayout layoutDetailPrevnext;

  /**
   * A FrameLayout, while the neighbouring review title and list wrappers are LinearLayouts.
   * Changing a container's class in the layout means changing its declared type here and in the
   * constructor.
   */
  @NonNull
  public final FrameLayout layoutDetailReview;

  @NonNull
  public final LinearLayout layoutDetailReviewTitle;

  @NonNull
  public final LinearLayout layoutFixedArea;

  /**
   * Declared as ProgressBar despite the layout prefix. It is one of three ProgressBar fields, with
   * layoutProgress and progressBarWebview, each bound from its own ID.
   */
  @NonNull
  public final ProgressBar layoutFloatProgress;

  @NonNull
  public final LinearLayout layoutFloatVideo;

  @NonNull
  public final LinearLayout layoutFloatVideoControl;

  @NonNull
  public final LinearLayout layoutGridView;

  @NonNull
  public final FrameLayout layoutImageVideo;

  @NonNull
  public final FrameLayout layoutImgView;

  @NonNull
  public final RelativeLayout layoutProgramName;

  @NonNull
  public final RelativeLayout layoutProgramSubscribeBtn;

  @NonNull
  public final ProgressBar layoutProgress;

  /**
   * The field name keeps the layout's ID spelling as it stands. Renaming the ID means renaming the
   * R.id reference in bind and this field together.
   */
  @NonNull
  public final FlexboxLayout layoutRecommandContent;

  @NonNull
  public final LinearLayout layoutRecommend;

  @NonNull
  public final LinearLayout layoutSameTimeProductsMore;

  @NonNull
  public final LinearLayout layoutSponsored;

  @NonNull
  public final LinearLayout layoutSponsoredContent;

  /**
   * The same custom type as layoutVideo. Because the constructor takes many parameters of the same
   * type, the order of arguments in bind decides which view lands in which field.
   */
  @NonNull
  public final FixedAspectRatioRelativeLayout layoutThumbNail;

  @NonNull
  public final FixedAspectRatioRelativeLayout layoutVideo;

  /**
   * Typed as the custom CustomListView. The binding sets no adapter on it, so the list stays empty
   * until the caller attaches one.
   */
  @NonNull
  public final CustomListView listviewReview;

  /**
   * llReview and llReview2 are distinct views with distinct IDs. Any content the caller wants in
   * both must be written to each one.
   */
  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llReview2;

  @NonNull
  public final LinearLayout lytBottomBtn;

  /**
   * Typed as CustomViewPager. The binding does not connect it to pagerIndicator, so any link
   * between the pager and its indicator must be made by the caller.
   */
  @NonNull
  public final CustomViewPager pagerImg;

  /**
   * A custom SimpleIndicator. It sits in the layout independently of pagerIndicatorWrap, which is
   * bound as a separate LinearLayout field.
   */
  @NonNull
  public final SimpleIndicator pagerIndicator;

  @NonNull
  public final LinearLayout pagerIndicatorWrap;

  /**
   * Typed as the custom PlayButtonView. It is separate from the ImageButton play and stop
   * controls, which have their own IDs.
   */
  @NonNull
  public final PlayButtonView playBtn;

  /**
   * A ProgressBar bound separately from webView. Nothing here ties its state to the web view's
   * loading.
   */
  @NonNull
  public final ProgressBar progressBarWebview;

  @NonNull
  public final TextView promotionSaveTxt;

  /**
   * Bound from a camelCase ID, reviewRatingBar, while most IDs here are snake_case. The field name
   * is the same either way.
   */
  @NonNull
  public final RatingBar reviewRatingBar;

  /**
   * Declared with the custom LockableScrollView type rather than ScrollView, so that class's own
   * methods are reachable without a cast.
   */
  @NonNull
  public final LockableScrollView scrollView;

  /**
   * Declared as the custom PSwipeRefreshLayout. Refresh listeners are not set here and must be
   * attached by the caller.
   */
  @NonNull
  public final PSwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textDetailNextTime;

  @NonNull
  public final TextView textDetailNextTitle;

  @NonNull
  public final TextView textDetailPrevTime;

  @NonNull
  public final TextView textDetailPrevTitle;

  @NonNull
  public final TextView textSameTimeProductsMore;

  @NonNull
  public final TextView txtArs;

  @NonNull
  public final TextView txtBroadcastEnd;

  @NonNull
  public final TextView txtBroadcastTime;

  @NonNull
  public final TextView txtCanceledAlarm;

  @NonNull
  public final TextView txtDiscountPercent;

  @NonNull
  public final TextView txtEmptyReview;

  @NonNull
  public final TextView txtProductDiscountPrice;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtProductReviewCnt;

  /**
   * The main product title view. bottomMenuTxtProductTitle is a separate view with its own ID.
   */
  @NonNull
  public final TextView txtProductTitle;

  @NonNull
  public final TextView txtProgramDate;

  @NonNull
  public final TextView txtProgramName;

  @NonNull
  public final TextView txtProgramSubscribeBtn;

  @NonNull
  public final TextView txtPromotionCard;

  /**
   * Declared as StopWatchView despite the txt prefix. Its declared type, not its name, decides
   * which methods callers can use without a cast.
   */
  @NonNull
  public final StopWatchView txtRemainTime;

  /**
   * txtReviewCount and txtReviewCount2 are separate TextViews. Updating one leaves the other
   * unchanged.
   */
  @NonNull
  public final TextView txtReviewCount;

  @NonNull
  public final TextView txtReviewCount2;

  /**
   * Paired with txtReviewScore2 in the same way as the review counts: two IDs, two views, each set
   * on its own.
   */
  @NonNull
  public final TextView txtReviewScore;

  @NonNull
  public final TextView txtReviewScore2;

  /**
   * The second PlayerView, bound from the camelCase ID videoView. It is a different instance from
   * floatView.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Typed as the custom MyWebView. The binding loads nothing into it and applies no settings.
   */
  @NonNull
  public final MyWebView webView;

  /**
   * A RelativeLayout, while its sibling wrapDateNormal is a LinearLayout. Each field's declared
   * type must match its view's class in the layout.
   */
  @NonNull
  public final RelativeLayout wrapDateLive;

  @NonNull
  public final LinearLayout wrapDateNormal;

  @NonNull
  public final FrameLayout wrapDetailMore;

  @NonNull
  public final LinearLayout wrapDetailPopup;

  @NonNull
  public final LinearLayout wrapListviewReview;

  /**
   * The last field, and also the last ID that bind looks up before it builds the binding.
   */
  @NonNull
  public final LinearLayout wrapPrice;

  /**
   * Private, so bind is the only way to obtain an instance. Many parameters share a type, dozens
   * of them TextView alone, so swapping two arguments in bind's call would still compile but would
   * bind the wrong views.
   */
  private FragmentProductDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomMenuTxtProductTitle, @NonNull ImageButton btnBottomDetailPopup,
      @NonNull Button btnDetail, @NonNull LinearLayout btnDetailMore, @NonNull ImageButton btnExpand,
      @NonNull ImageButton btnFavorite, @NonNull Button btnMoveTop, @NonNull TextView btnProductInfo,
      @NonNull TextView btnProductRecommend, @NonNull LinearLayout btnProductReview,
      @NonNull Button btnQuickChannel, @NonNull ImageButton btnShare, @NonNull ImageButton btnSound,
      @NonNull ImageView btnVideoCloseMini, @NonNull ImageButton btnVideoPlay,
      @NonNull ImageView btnVideoPlayMini, @NonNull ImageButton btnVideoStop,
      @NonNull PlayerView floatView, @NonNull FlexboxLayout flowlayoutSameTimeProducts,
      @NonNull ImageView icLuckyalarmAd, @NonNull ImageView imgCommonBanner,
      @NonNull SquareImageView imgDetail, @NonNull ImageView imgDetailBanner,
      @NonNull ImageView imgDetailNextThumbnail, @NonNull ImageView imgDetailPrevThumbnail,
      @NonNull ImageView imgProductMallLogo, @NonNull ImageView imgProgramThumbnail,
      @NonNull ImageView imgThumbBlur, @NonNull ImageView imgWideDetail,
      @NonNull LinearLayout layoutBottomMsg, @NonNull LinearLayout layoutDetail,
      @NonNull RelativeLayout layoutDetailNext,
      @NonNull FixedAspectRatioRelativeLayout layoutDetailNextThumbnail,
      @NonNull RelativeLayout layoutDetailPrev,
      @NonNull FixedAspectRatioRelativeLayout layoutDetailPrevThumbnail,
      @NonNull LinearLayout layoutDetailPrevnext, @NonNull FrameLayout layoutDetailReview,
      @NonNull LinearLayout layoutDetailReviewTitle, @NonNull LinearLayout layoutFixedArea,
      @NonNull ProgressBar layoutFloatProgress, @NonNull LinearLayout layoutFloatVideo,
      @NonNull LinearLayout layoutFloatVideoControl, @NonNull LinearLayout layoutGridView,
      @NonNull FrameLayout layoutImageVideo, @NonNull FrameLayout layoutImgView,
      @NonNull RelativeLayout layoutProgramName, @NonNull RelativeLayout layoutProgramSubscribeBtn,
      @NonNull ProgressBar layoutProgress, @NonNull FlexboxLayout layoutRecommandContent,
      @NonNull LinearLayout layoutRecommend, @NonNull LinearLayout layoutSameTimeProductsMore,
      @NonNull LinearLayout layoutSponsored, @NonNull LinearLayout layoutSponsoredContent,
      @NonNull FixedAspectRatioRelativeLayout layoutThumbNail,
      @NonNull FixedAspectRatioRelativeLayout layoutVideo,
      @NonNull CustomListView listviewReview, @NonNull LinearLayout llReview,
      @NonNull LinearLayout llReview2, @NonNull LinearLayout lytBottomBtn,
      @NonNull CustomViewPager pagerImg, @NonNull SimpleIndicator pagerIndicator,
      @NonNull LinearLayout pagerIndicatorWrap, @NonNull PlayButtonView playBtn,
      @NonNull ProgressBar progressBarWebview, @NonNull TextView promotionSaveTxt,
      @NonNull RatingBar reviewRatingBar, @NonNull LockableScrollView scrollView,
      @NonNull PSwipeRefreshLayout swipeContainer, @NonNull TextView textDetailNextTime,
      @NonNull TextView textDetailNextTitle, @NonNull TextView textDetailPrevTime,
      @NonNull TextView textDetailPrevTitle, @NonNull TextView textSameTimeProductsMore,
      @NonNull TextView txtArs, @NonNull TextView txtBroadcastEnd, @NonNull TextView txtBroadcastTime,
      @NonNull TextView txtCanceledAlarm, @NonNull TextView txtDiscountPercent,
      @NonNull TextView txtEmptyReview, @NonNull TextView txtProductDiscountPrice,
      @NonNull TextView txtProductPrice, @NonNull TextView txtProductReviewCnt,
      @NonNull TextView txtProductTitle, @NonNull TextView txtProgramDate,
      @NonNull TextView txtProgramName, @NonNull TextView txtProgramSubscribeBtn,
      @NonNull TextView txtPromotionCard, @NonNull StopWatchView txtRemainTime,
      @NonNull TextView txtReviewCount, @NonNull TextView txtReviewCount2,
      @NonNull TextView txtReviewScore, @NonNull TextView txtReviewScore2,
      @NonNull PlayerView videoView, @NonNull MyWebView webView,
      @NonNull RelativeLayout wrapDateLive, @NonNull LinearLayout wrapDateNormal,
      @NonNull FrameLayout wrapDetailMore, @NonNull LinearLayout wrapDetailPopup,
      @NonNull LinearLayout wrapListviewReview, @NonNull LinearLayout wrapPrice) {
    // Only assigns fields. No view is looked up, changed or checked here, because bind has already
    // checked every reference for null.
    this.rootView = rootView;
    this.bottomMenuTxtProductTitle = bottomMenuTxtProductTitle;
    this.btnBottomDetailPopup = btnBottomDetailPopup;
    this.btnDetail = btnDetail;
    this.btnDetailMore = btnDetailMore;
    this.btnExpand = btnExpand;
    this.btnFavorite = btnFavorite;
    this.btnMoveTop = btnMoveTop;
    this.btnProductInfo = btnProductInfo;
    this.btnProductRecommend = btnProductRecommend;
    this.btnProductReview = btnProductReview;
    this.btnQuickChannel = btnQuickChannel;
    this.btnShare = btnShare;
    this.btnSound = btnSound;
    this.btnVideoCloseMini = btnVideoCloseMini;
    this.btnVideoPlay = btnVideoPlay;
    this.btnVideoPlayMini = btnVideoPlayMini;
    this.btnVideoStop = btnVideoStop;
    this.floatView = floatView;
    this.flowlayoutSameTimeProducts = flowlayoutSameTimeProducts;
    this.icLuckyalarmAd = icLuckyalarmAd;
    this.imgCommonBanner = imgCommonBanner;
    this.imgDetail = imgDetail;
    this.imgDetailBanner = imgDetailBanner;
    this.imgDetailNextThumbnail = imgDetailNextThumbnail;
    this.imgDetailPrevThumbnail = imgDetailPrevThumbnail;
    this.imgProductMallLogo = imgProductMallLogo;
    this.imgProgramThumbnail = imgProgramThumbnail;
    this.imgThumbBlur = imgThumbBlur;
    this.imgWideDetail = imgWideDetail;
    this.layoutBottomMsg = layoutBottomMsg;
    this.layoutDetail = layoutDetail;
    this.layoutDetailNext = layoutDetailNext;
    this.layoutDetailNextThumbnail = layoutDetailNextThumbnail;
    this.layoutDetailPrev = layoutDetailPrev;
    this.layoutDetailPrevThumbnail = layoutDetailPrevThumbnail;
    this.layoutDetailPrevnext = layoutDetailPrevnext;
    this.layoutDetailReview = layoutDetailReview;
    this.layoutDetailReviewTitle = layoutDetailReviewTitle;
    this.layoutFixedArea = layoutFixedArea;
    this.layoutFloatProgress = layoutFloatProgress;
    this.layoutFloatVideo = layoutFloatVideo;
    this.layoutFloatVideoControl = layoutFloatVideoControl;
    this.layoutGridView = layoutGridView;
    this.layoutImageVideo = layoutImageVideo;
    this.layoutImgView = layoutImgView;
    this.layoutProgramName = layoutProgramName;
    this.layoutProgramSubscribeBtn = layoutProgramSubscribeBtn;
    this.layoutProgress = layoutProgress;
    this.layoutRecommandContent = layoutRecommandContent;
    this.layoutRecommend = layoutRecommend;
    this.layoutSameTimeProductsMore = layoutSameTimeProductsMore;
    this.layoutSponsored = layoutSponsored;
    this.layoutSponsoredContent = layoutSponsoredContent;
    this.layoutThumbNail = layoutThumbNail;
    this.layoutVideo = layoutVideo;
    this.listviewReview = listviewReview;
    this.llReview = llReview;
    this.llReview2 = llReview2;
    this.lytBottomBtn = lytBottomBtn;
    this.pagerImg = pagerImg;
    this.pagerIndicator = pagerIndicator;
    this.pagerIndicatorWrap = pagerIndicatorWrap;
    this.playBtn = playBtn;
    this.progressBarWebview = progressBarWebview;
    this.promotionSaveTxt = promotionSaveTxt;
    this.reviewRatingBar = reviewRatingBar;
    this.scrollView = scrollView;
    this.swipeContainer = swipeContainer;
    this.textDetailNextTime = textDetailNextTime;
    this.textDetailNextTitle = textDetailNextTitle;
    this.textDetailPrevTime = textDetailPrevTime;
    this.textDetailPrevTitle = textDetailPrevTitle;
    this.textSameTimeProductsMore = textSameTimeProductsMore;
    this.txtArs = txtArs;
    this.txtBroadcastEnd = txtBroadcastEnd;
    this.txtBroadcastTime = txtBroadcastTime;
    this.txtCanceledAlarm = txtCanceledAlarm;
    this.txtDiscountPercent = txtDiscountPercent;
    this.txtEmptyReview = txtEmptyReview;
    this.txtProductDiscountPrice = txtProductDiscountPrice;
    this.txtProductPrice = txtProductPrice;
    this.txtProductReviewCnt = txtProductReviewCnt;
    this.txtProductTitle = txtProductTitle;
    this.txtProgramDate = txtProgramDate;
    this.txtProgramName = txtProgramName;
    this.txtProgramSubscribeBtn = txtProgramSubscribeBtn;
    this.txtPromotionCard = txtPromotionCard;
    this.txtRemainTime = txtRemainTime;
    this.txtReviewCount = txtReviewCount;
    this.txtReviewCount2 = txtReviewCount2;
    this.txtReviewScore = txtReviewScore;
    this.txtReviewScore2 = txtReviewScore2;
    this.videoView = videoView;
    this.webView = webView;
    this.wrapDateLive = wrapDateLive;
    this.wrapDateNormal = wrapDateNormal;
    this.wrapDetailMore = wrapDetailMore;
    this.wrapDetailPopup = wrapDetailPopup;
    this.wrapListviewReview = wrapListviewReview;
    this.wrapPrice = wrapPrice;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance on every call. No new inflation happens, so views reached through
    // the root and through the fields are the same objects.
    return rootView;
  }

  /**
   * Use this overload when there is no parent to measure against. It delegates with a null parent
   * and attachToParent false, so it never attaches the root anywhere.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so the root's
    // layout_ attributes have no effect until the caller adds it to a parent with params of its
    // own.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added to it with
   * addView. When attachToParent is false, parent is used only to build layout params for the
   * root.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. With true, LayoutInflater would return the parent
    // instead of the layout's root, and bind would search the parent and cast it to
    // RelativeLayout. Passing the parent still lets the root get layout params that match it.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    // Attaching happens here, after inflation and before bind. If bind then throws for a missing
    // view, the root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The exception thrown for a missing view is not caught here, so it reaches whoever called
    // inflate.
    return bind(root);
  }

  /**
   * Accepts a root that has already been inflated, for example one inflated elsewhere from the
   * same layout. The root must be a RelativeLayout and must contain every ID below; otherwise this
   * method throws and returns nothing.
   */
  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup
    // and its ID is reported below.
    int id;
    // A labeled block stands in for a chain of nested ifs. The return sits inside the block, so
    // control reaches the code after it only through a break, and at that point id still holds the
    // ID that failed.
    missingId: {
      // Each step sets id before the lookup, so a failed lookup leaves id pointing at exactly the
      // view that was not found.
      id = R.id.bottom_menu_txt_product_title;
      // ViewBindings.findChildViewById returns null when no view with the ID exists below
      // rootView. If a view is found but is of another class, the assignment throws
      // ClassCastException instead, which skips the missing-ID message.
      TextView bottomMenuTxtProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuTxtProductTitle == null) {
        break missingId;
      }

      id = R.id.btn_bottom_detail_popup;
      ImageButton btnBottomDetailPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomDetailPopup == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      Button btnDetail = ViewBindings.findChildViewById(rootView, id);
      // Worked case: if the layout lacks btn_detail, the first two lookups succeed, the third
      // returns null, and the break leaves id set to R.id.btn_detail. None of the later IDs is
      // then looked up at all.
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_detail_more;
      LinearLayout btnDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailMore == null) {
        break missingId;
      }

      id = R.id.btn_expand;
      ImageButton btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      ImageButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_move_top;
      Button btnMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveTop == null) {
        break missingId;
      }

      id = R.id.btn_product_info;
      TextView btnProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnProductInfo == null) {
        break missingId;
      }

      id = R.id.btn_product_recommend;
      TextView btnProductRecommend = ViewBindings.findChildViewById(rootView, id);
      if (btnProductRecommend == null) {
        break missingId;
      }

      id = R.id.btn_product_review;
      LinearLayout btnProductReview = ViewBindings.findChildViewById(rootView, id);
      if (btnProductReview == null) {
        break missingId;
      }

      id = R.id.btn_quick_channel;
      Button btnQuickChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickChannel == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_sound;
      ImageButton btnSound = ViewBindings.findChildViewById(rootView, id);
      if (btnSound == null) {
        break missingId;
      }

      id = R.id.btn_video_close_mini;
      ImageView btnVideoCloseMini = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoCloseMini == null) {
        break missingId;
      }

      id = R.id.btn_video_play;
      ImageButton btnVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoPlay == null) {
        break missingId;
      }

      id = R.id.btn_video_play_mini;
      ImageView btnVideoPlayMini = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoPlayMini == null) {
        break missingId;
      }

      id = R.id.btn_video_stop;
      ImageButton btnVideoStop = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoStop == null) {
        break missingId;
      }

      // This ID is written in camelCase, unlike most IDs here. The lookup works the same way
      // because the search is by numeric ID, not by name.
      id = R.id.floatView;
      PlayerView floatView = ViewBindings.findChildViewById(rootView, id);
      if (floatView == null) {
        break missingId;
      }

      id = R.id.flowlayout_same_time_products;
      FlexboxLayout flowlayoutSameTimeProducts = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutSameTimeProducts == null) {
        break missingId;
      }

      id = R.id.ic_luckyalarm_ad;
      ImageView icLuckyalarmAd = ViewBindings.findChildViewById(rootView, id);
      if (icLuckyalarmAd == null) {
        break missingId;
      }

      id = R.id.img_common_banner;
      ImageView imgCommonBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgCommonBanner == null) {
        break missingId;
      }

      id = R.id.img_detail;
      // The first lookup for a custom widget type. The same ClassCastException rule applies if the
      // layout puts a plain ImageView under this ID.
      SquareImageView imgDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgDetail == null) {
        break missingId;
      }

      id = R.id.img_detail_banner;
      ImageView imgDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgDetailBanner == null) {
        break missingId;
      }

      id = R.id.img_detail_next_thumbnail;
      ImageView imgDetailNextThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgDetailNextThumbnail == null) {
        break missingId;
      }

      id = R.id.img_detail_prev_thumbnail;
      ImageView imgDetailPrevThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgDetailPrevThumbnail == null) {
        break missingId;
      }

      id = R.id.img_product_mall_logo;
      ImageView imgProductMallLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgProductMallLogo == null) {
        break missingId;
      }

      id = R.id.img_program_thumbnail;
      ImageView imgProgramThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgProgramThumbnail == null) {
        break missingId;
      }

      id = R.id.img_thumb_blur;
      ImageView imgThumbBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbBlur == null) {
        break missingId;
      }

      id = R.id.img_wide_detail;
      ImageView imgWideDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgWideDetail == null) {
        break missingId;
      }

      id = R.id.layout_bottom_msg;
      LinearLayout layoutBottomMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomMsg == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_detail_next;
      RelativeLayout layoutDetailNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailNext == null) {
        break missingId;
      }

      id = R.id.layout_detail_next_thumbnail;
      // The declared type must be FixedAspectRatioRelativeLayout or a supertype of the view found.
      // A plain RelativeLayout under this ID would fail the cast.
      FixedAspectRatioRelativeLayout layoutDetailNextThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailNextThumbnail == null) {
        break missingId;
      }

      id = R.id.layout_detail_prev;
      RelativeLayout layoutDetailPrev = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailPrev == null) {
        break missingId;
      }

      id = R.id.layout_detail_prev_thumbnail;
      FixedAspectRatioRelativeLayout layoutDetailPrevThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailPrevThumbnail == null) {
        break missingId;
      }

      id = R.id.layout_detail_prevnext;
      LinearLayout layoutDetailPrevnext = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailPrevnext == null) {
        break missingId;
      }

      id = R.id.layout_detail_review;
      FrameLayout layoutDetailReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailReview == null) {
        break missingId;
      }

      id = R.id.layout_detail_review_title;
      LinearLayout layoutDetailReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailReviewTitle == null) {
        break missingId;
      }

      id = R.id.layout_fixed_area;
      LinearLayout layoutFixedArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutFixedArea == null) {
        break missingId;
      }

      id = R.id.layout_float_progress;
      ProgressBar layoutFloatProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatProgress == null) {
        break missingId;
      }

      id = R.id.layout_float_video;
      LinearLayout layoutFloatVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatVideo == null) {
        break missingId;
      }

      id = R.id.layout_float_video_control;
      LinearLayout layoutFloatVideoControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatVideoControl == null) {
        break missingId;
      }

      id = R.id.layout_grid_view;
      LinearLayout layoutGridView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridView == null) {
        break missingId;
      }

      id = R.id.layout_image_video;
      FrameLayout layoutImageVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageVideo == null) {
        break missingId;
      }

      id = R.id.layout_img_view;
      FrameLayout layoutImgView = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgView == null) {
        break missingId;
      }

      id = R.id.layout_program_name;
      RelativeLayout layoutProgramName = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgramName == null) {
        break missingId;
      }

      id = R.id.layout_program_subscribe_btn;
      RelativeLayout layoutProgramSubscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgramSubscribeBtn == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      ProgressBar layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_recommand_content;
      FlexboxLayout layoutRecommandContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommandContent == null) {
        break missingId;
      }

      id = R.id.layout_recommend;
      LinearLayout layoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.layout_same_time_products_more;
      LinearLayout layoutSameTimeProductsMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutSameTimeProductsMore == null) {
        break missingId;
      }

      id = R.id.layout_sponsored;
      LinearLayout layoutSponsored = ViewBindings.findChildViewById(rootView, id);
      if (layoutSponsored == null) {
        break missingId;
      }

      id = R.id.layout_sponsored_content;
      LinearLayout layoutSponsoredContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSponsoredContent == null) {
        break missingId;
      }

      id = R.id.layout_thumb_nail;
      FixedAspectRatioRelativeLayout layoutThumbNail = ViewBindings.findChildViewById(rootView, id);
      if (layoutThumbNail == null) {
        break missingId;
      }

      id = R.id.layout_video;
      FixedAspectRatioRelativeLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.listview_review;
      // If the layout holds more than one view with this ID, the lookup returns one of them and
      // the others are left unbound.
      CustomListView listviewReview = ViewBindings.findChildViewById(rootView, id);
      if (listviewReview == null) {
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

      id = R.id.lyt_bottom_btn;
      LinearLayout lytBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (lytBottomBtn == null) {
        break missingId;
      }

      id = R.id.pager_img;
      // The pager and its indicator, looked up next, are found independently. Either one can be
      // the missing view that is reported.
      CustomViewPager pagerImg = ViewBindings.findChildViewById(rootView, id);
      if (pagerImg == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      SimpleIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.pager_indicator_wrap;
      LinearLayout pagerIndicatorWrap = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicatorWrap == null) {
        break missingId;
      }

      id = R.id.play_btn;
      PlayButtonView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar_webview;
      ProgressBar progressBarWebview = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWebview == null) {
        break missingId;
      }

      id = R.id.promotion_save_txt;
      TextView promotionSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (promotionSaveTxt == null) {
        break missingId;
      }

      id = R.id.reviewRatingBar;
      RatingBar reviewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewRatingBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      LockableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      PSwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.text_detail_next_time;
      TextView textDetailNextTime = ViewBindings.findChildViewById(rootView, id);
      if (textDetailNextTime == null) {
        break missingId;
      }

      id = R.id.text_detail_next_title;
      TextView textDetailNextTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDetailNextTitle == null) {
        break missingId;
      }

      id = R.id.text_detail_prev_time;
      TextView textDetailPrevTime = ViewBindings.findChildViewById(rootView, id);
      if (textDetailPrevTime == null) {
        break missingId;
      }

      id = R.id.text_detail_prev_title;
      TextView textDetailPrevTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDetailPrevTitle == null) {
        break missingId;
      }

      id = R.id.text_same_time_products_more;
      TextView textSameTimeProductsMore = ViewBindings.findChildViewById(rootView, id);
      if (textSameTimeProductsMore == null) {
        break missingId;
      }

      id = R.id.txt_ars;
      TextView txtArs = ViewBindings.findChildViewById(rootView, id);
      if (txtArs == null) {
        break missingId;
      }

      id = R.id.txt_broadcast_end;
      TextView txtBroadcastEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtBroadcastEnd == null) {
        break missingId;
      }

      id = R.id.txt_broadcast_time;
      TextView txtBroadcastTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBroadcastTime == null) {
        break missingId;
      }

      id = R.id.txt_canceled_alarm;
      TextView txtCanceledAlarm = ViewBindings.findChildViewById(rootView, id);
      if (txtCanceledAlarm == null) {
        break missingId;
      }

      id = R.id.txt_discount_percent;
      TextView txtDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPercent == null) {
        break missingId;
      }

      id = R.id.txt_empty_review;
      TextView txtEmptyReview = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyReview == null) {
        break missingId;
      }

      id = R.id.txt_product_discount_price;
      TextView txtProductDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDiscountPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_price;
      TextView txtProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_review_cnt;
      TextView txtProductReviewCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtProductReviewCnt == null) {
        break missingId;
      }

      id = R.id.txt_product_title;
      TextView txtProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProductTitle == null) {
        break missingId;
      }

      id = R.id.txt_program_date;
      TextView txtProgramDate = ViewBindings.findChildViewById(rootView, id);
      if (txtProgramDate == null) {
        break missingId;
      }

      id = R.id.txt_program_name;
      TextView txtProgramName = ViewBindings.findChildViewById(rootView, id);
      if (txtProgramName == null) {
        break missingId;
      }

      id = R.id.txt_program_subscribe_btn;
      TextView txtProgramSubscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtProgramSubscribeBtn == null) {
        break missingId;
      }

      id = R.id.txt_promotion_card;
      TextView txtPromotionCard = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotionCard == null) {
        break missingId;
      }

      id = R.id.txt_remain_time;
      StopWatchView txtRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainTime == null) {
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

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.web_view;
      MyWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.wrap_date_live;
      RelativeLayout wrapDateLive = ViewBindings.findChildViewById(rootView, id);
      if (wrapDateLive == null) {
        break missingId;
      }

      id = R.id.wrap_date_normal;
      LinearLayout wrapDateNormal = ViewBindings.findChildViewById(rootView, id);
      if (wrapDateNormal == null) {
        break missingId;
      }

      id = R.id.wrap_detail_more;
      FrameLayout wrapDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (wrapDetailMore == null) {
        break missingId;
      }

      id = R.id.wrap_detail_popup;
      LinearLayout wrapDetailPopup = ViewBindings.findChildViewById(rootView, id);
      if (wrapDetailPopup == null) {
        break missingId;
      }

      id = R.id.wrap_listview_review;
      LinearLayout wrapListviewReview = ViewBindings.findChildViewById(rootView, id);
      if (wrapListviewReview == null) {
        break missingId;
      }

      // The final lookup. Passing this check means every earlier one passed as well, since any
      // null breaks out before this point.
      id = R.id.wrap_price;
      LinearLayout wrapPrice = ViewBindings.findChildViewById(rootView, id);
      if (wrapPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. It runs only after
      // every child lookup has succeeded, so a wrong root type with all children present ends
      // here, not at the missing-ID message.
      return new FragmentProductDetailBinding((RelativeLayout) rootView, bottomMenuTxtProductTitle,
          btnBottomDetailPopup, btnDetail, btnDetailMore, btnExpand, btnFavorite, btnMoveTop,
          btnProductInfo, btnProductRecommend, btnProductReview, btnQuickChannel, btnShare,
          btnSound, btnVideoCloseMini, btnVideoPlay, btnVideoPlayMini, btnVideoStop, floatView,
          flowlayoutSameTimeProducts, icLuckyalarmAd, imgCommonBanner, imgDetail, imgDetailBanner,
          imgDetailNextThumbnail, imgDetailPrevThumbnail, imgProductMallLogo, imgProgramThumbnail,
          imgThumbBlur, imgWideDetail, layoutBottomMsg, layoutDetail, layoutDetailNext,
          layoutDetailNextThumbnail, layoutDetailPrev, layoutDetailPrevThumbnail,
          layoutDetailPrevnext, layoutDetailReview, layoutDetailReviewTitle, layoutFixedArea,
          layoutFloatProgress, layoutFloatVideo, layoutFloatVideoControl, layoutGridView,
          layoutImageVideo, layoutImgView, layoutProgramName, layoutProgramSubscribeBtn,
          layoutProgress, layoutRecommandContent, layoutRecommend, layoutSameTimeProductsMore,
          layoutSponsored, layoutSponsoredContent, layoutThumbNail, layoutVideo, listviewReview,
          llReview, llReview2, lytBottomBtn, pagerImg, pagerIndicator, pagerIndicatorWrap, playBtn,
          progressBarWebview, promotionSaveTxt, reviewRatingBar, scrollView, swipeContainer,
          textDetailNextTime, textDetailNextTitle, textDetailPrevTime, textDetailPrevTitle,
          textSameTimeProductsMore, txtArs, txtBroadcastEnd, txtBroadcastTime, txtCanceledAlarm,
          txtDiscountPercent, txtEmptyReview, txtProductDiscountPrice, txtProductPrice,
          txtProductReviewCnt, txtProductTitle, txtProgramDate, txtProgramName,
          txtProgramSubscribeBtn, txtPromotionCard, txtRemainTime, txtReviewCount, txtReviewCount2,
          txtReviewScore, txtReviewScore2, videoView, webView, wrapDateLive, wrapDateNormal,
          wrapDetailMore, wrapDetailPopup, wrapListviewReview, wrapPrice);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry. For the
    // btn_detail case, that is the btn_detail ID's full name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException and not caught in this class. Only the first missing ID is
    // reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
