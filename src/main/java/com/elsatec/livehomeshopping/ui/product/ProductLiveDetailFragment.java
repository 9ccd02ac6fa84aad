/*
 * Shows one product while it airs live. onCreateView copies the fragment arguments into intentMap
 * and mIntent, fills the price, review, contact and banner views, and wires the tab buttons, the
 * scroll listener and the video views. callFirst then requests the previous, next and same-time
 * products, loads the description WebView and starts the review list; it guards these with
 * mFirstCalled so they run once. A single ExoPlayer is moved between the inline PlayerView and a
 * floating mini PlayerView as the scroll passes the inline video, with mVideoState, mIsFloatPlayOn
 * and mIsFloatPlayPause tracking where it is and whether it plays. The host
 * ProductLiveDetailActivity drives the bottom-bar actions through BottomButtonInterface, and the
 * lifecycle hooks coordinate with the player state held in MyApplication.
 */
package com.elsatec.livehomeshopping.ui.product;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.flexbox.FlexboxLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.elsatec.common.event.ProgramSubscriptionEvent;
import com.elsatec.common.widget.LockableScrollView;
import com.elsatec.common.widget.MyWebView;
import com.elsatec.common.widget.P;
import com.elsatec.common.widget.PSwipeRefreshLayout;
import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.common.widget.WidgetUtils;
import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.adapter.FlexProductAdapter;
import com.elsatec.livehomeshopping.adapter.Grid2ThumbnailAdapter;
import com.elsatec.livehomeshopping.adapter.ProductReviewsAdapter;
import com.elsatec.livehomeshopping.app.ActivityStatusUtils;
import com.elsatec.livehomeshopping.app.DeepLinkHandler;
import com.elsatec.livehomeshopping.define.VideoState;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.ga.GaDefinesV2;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.LhsApiManager;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.http.dto.ProductInfoHttp;
import com.elsatec.livehomeshopping.http.pojo.BannerPojo;
import com.elsatec.livehomeshopping.http.pojo.ProductPojo;
import com.elsatec.livehomeshopping.listener.CallBackListener;
import com.elsatec.livehomeshopping.ui.BaseFragment;
import com.elsatec.livehomeshopping.ui.base.BaseBottomSheetDialogFragment;
import com.elsatec.livehomeshopping.ui.common.SimpleCallback;
import com.elsatec.livehomeshopping.ui.dialog.ProductDetailDialog;
import com.elsatec.livehomeshopping.ui.dialog.ProductReviewDialog;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.bottomSheet.ShareBottomSheet;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.AlarmUtils;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.elsatec.livehomeshopping.utils.EventUtils;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.KoostUtils;
import com.elsatec.livehomeshopping.utils.LogUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.elsatec.livehomeshopping.widget.CustomListView;
import com.elsatec.livehomeshopping.widget.FixedAspectRatioRelativeLayout;
import com.elsatec.livehomeshopping.widget.StopWatchView;
import com.valsanex.util.DisplayUtils;
import com.valsanex.util.JsonUtils;
import com.beldalor.livehomeshopping.R;
import com.beldalor.livehomeshopping.databinding.FragmentProductDetailBinding;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Player.Listener delivers onPlayerStateChanged once initializePlayer or onResume adds this
 * fragment to mMediaPlayer. BottomButtonInterface is how the host activity calls buy, the phone
 * actions, play/stop and selected. OnClickListener handles every view registered with
 * setOnClickListener(this) in one switch on the view id.
 */
public class ProductLiveDetailFragment extends BaseFragment implements Player.Listener,
        ProductLiveDetailActivity.BottomButtonInterface,
        View.OnClickListener {

    private FragmentProductDetailBinding mBinding;

    private final String				TAG = ProductLiveDetailFragment.class.getSimpleName();

    /**
     * Key for setTag/getTag on mBottomDetailBtn. The WebView layout listener stores a value under
     * it once the description is tall enough, and the scroll listener shows that button only when
     * the tag is non-null. Nothing here clears it.
     */
    private final int TAG_VISIBLE = 50331648;


    /**
     * Makes callFirst run the detail request, WebView load and review loading only once.
     * onCreateView sets it to false, and so does each retry callFirst posts while the fragment is
     * not yet added.
     */
    protected boolean mFirstCalled = false;

    /**
     * String-only copy of the launch arguments. It is also the map returned by getProduct, the
     * favorite key, and the data handed to the share sheet. Keys missing from the arguments hold
     * null values.
     */
    private Map<String, String> intentMap;

    private DefaultHttpAsyncTask taskForDetail;

    private MyWebView mWebView;

    private ImageView img_program_thumbnail;

    @BindView(R.id.txt_review_score)
    TextView mReviewScoreTextView;
    @BindView(R.id.txt_review_count)
    TextView mReviewCountTextView;

    @BindView(R.id.txt_discount_percent)
    TextView mDiscountPercentTextView;

    private TextView txt_product_title;
    private TextView txt_product_discount_price;
    private TextView txt_product_price;

    @BindView(R.id.wrap_detail_popup)
    View mDetailPopupLayout;
    @BindView(R.id.btn_bottom_detail_popup)
    View mBottomDetailBtn;
    @BindView(R.id.wrap_detail_more)
    View mDetailMoreLayout;

    /**
     * Only ever assigned true, in onCreateView. Both playVideo and the scroll listener's player
     * switching require it.
     */
    private boolean isOnAir;

    @BindView(R.id.txt_promotion_card)
    TextView mPromotionCardTextView;

    @BindView(R.id.btn_favorite)
    ImageButton mFavoriteButton;

    private FrameLayout mVideoImageLayout;
    @BindView(R.id.layout_video)
    FixedAspectRatioRelativeLayout mVideoRayout;

    private ImageButton videoStopButton;

    @BindView(R.id.btn_sound)
    ImageButton soundBtn;

    @BindView(R.id.btn_expand)
    ImageButton expandBtn;

    /**
     * Created by initializePlayer, which releases any earlier instance first. releasePlayer nulls
     * it from onDestroyView, but only when MyApplication holds no product, so the player can
     * outlive the view in that case.
     */
    private ExoPlayer mMediaPlayer;

    private PlayerView mVideoView;

    LinearLayout mLayoutFloatVideo;
    /**
     * Mini player shown in mLayoutFloatVideo while the inline video is scrolled out of sight.
     * switchPlayer is the only place that hands the player to it or takes it back.
     */
    private PlayerView mFloatView;
    private ImageView mImagePlayMini;
    private ImageView mImageCloseMini;

    private boolean isAutoPlay;

    /**
     * Broadcast start and end in milliseconds. The arguments carry seconds, so "3600" becomes
     * 3600000.
     */
    private Long startTime;
    private Long endTime;

    private View mV;

    @BindView(R.id.layout_sponsored)
    View mSponsoredLayout;
    @BindView(R.id.layout_sponsored_content)
    LinearLayout mSponsoredContentLayout;
    @BindView(R.id.layout_recommend)
    View mRecommandLayout;
    @BindView(R.id.layout_recommand_content)
    FlexboxLayout mRecommandContentLayout;

    @BindView(R.id.layout_detail_prevnext)
    LinearLayout mLayoutPrevNext;
    @BindView(R.id.img_product_mall_logo)
    ImageView mMallLogo;

    @BindView(R.id.layout_detail_prev_thumbnail)
    RelativeLayout mLayoutPrevThumbnail;
    @BindView(R.id.img_detail_prev_thumbnail)
    ImageView mImagePrevThumbnail;
    @BindView(R.id.img_common_banner)
    ImageView mCommonBannerImageView;
    @BindView(R.id.text_detail_prev_time)
    TextView mTextPrevTime;
    @BindView(R.id.layout_detail_prev)
    RelativeLayout mLayoutPrevProduct;

    @BindView(R.id.layout_detail_next_thumbnail)
    RelativeLayout mLayoutNextThumbnail;
    @BindView(R.id.img_detail_next_thumbnail)
    ImageView mImageNextThumbnail;
    @BindView(R.id.text_detail_next_time)
    TextView mTextNextTime;
    @BindView(R.id.layout_detail_next)
    RelativeLayout mLayoutNextProduct;

    @BindView(R.id.bottom_menu_txt_product_title)
    TextView mProductTitleTextView;
    @BindView(R.id.play_btn)
    PlayButtonView mStopWatchView;

    //productrecommend
    @BindView(R.id.btn_product_recommend)
    TextView mProductRecommendTextView;
    @BindView(R.id.btn_product_review)
    LinearLayout mProductReviewLayout;
    @BindView(R.id.ll_review)
    LinearLayout mReviewLayout;
    @BindView(R.id.txt_product_review_cnt)
    TextView mProductReviewCntTextView;

    //썸네일 grid view
    @BindView(R.id.flowlayout_same_time_products)
    FlexboxLayout mThumbnailGridView;

    private Grid2ThumbnailAdapter mThumbnailAdapter;

    private String mProductId;
    private String mSiteId;

    /**
     * This is the arguments Bundle itself, not a copy. setProductInfo writes the current product's
     * values into it, so later reads of the title, review URL or end time see the product now on
     * screen.
     */
    private Bundle mIntent;

    @BindView(R.id.layout_thumb_nail)
    FixedAspectRatioRelativeLayout	mThumbnailLayout;

    private ProgressBar	mWebViewProgressBar;

    private PSwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * 리뷰 MAp
     */
    final ArrayList<Map<String, String>> mReviewList = new ArrayList<>();
    /**
     * 리뷰 ListView
     */
    private CustomListView mReivewListView;
    /**
     * 리뷰 Adapter
     */
    private ProductReviewsAdapter mProductReviewsAdapter;
    /**
     * 리뷰 페이지 번호
     */
    private int mReviewPageNumber = 1;
    /**
     * 리뷰 footer more View
     */
    private View footerMoreView;

    private LockableScrollView mScrollView;

    private ArrayList<Map<String, String>> mRecommandlList = new ArrayList<>();

    /**
     * playVideo and stopVideo each set a state code, and isPlaying() is what the rest of the
     * fragment reads. The pause-by-auto flag marks a stop made by onPause or by a recommend tap,
     * so onResume knows to restart playback.
     */
    private VideoState mVideoState = new VideoState();

    /**
     * True while the mini player owns mMediaPlayer. The tab scroll offsets read it through
     * isFloatPlayOn, as does onResume to choose the view to reattach.
     */
    private boolean mIsFloatPlayOn = false;
    /**
     * Becomes true on the first READY state after a play and is reset by stopVideo. This lets
     * onPlayerStateChanged run checkBuffering once per start, and lets the IDLE branch restart
     * only a stream that had loaded.
     */
    private boolean mIsLoadingSuccess = false;
    /**
     * Set when the user pauses from the mini player. switchPlayer then keeps the mini player
     * visible even though the video is not playing.
     */
    private boolean mIsFloatPlayPause = false;

    /**
     * Set by the cast in onAttach, so the fragment can only be attached to a
     * ProductLiveDetailActivity; any other host throws ClassCastException.
     */
    private ProductLiveDetailActivity mContext;
    private int mProgramSubscriptionCnt = 0;
    /**
     * Remembers whether the same-time grid was expanded, so changeConfiguration rebuilds the grid
     * in the same state.
     */
    private boolean mSameTimeProductExpanded = false;

    /**
     * Used only for the delayed hide of the video controls. blinkVideoButtons clears it before
     * posting, so repeated taps restart the 1.5 second timer instead of stacking hides.
     */
    private Handler mHandler = new Handler();

    /**
     * Set by selected() and consumed once by the next onResume, which then runs the player
     * hand-back logic.
     */
    boolean mSelected;
    private boolean isCheckStop;
    /**
     * Playback position recorded at the last checkBuffering run. A value of 0 means the first
     * READY after a start, which is the only time the controls are blinked; stopVideo resets it to
     * 0.
     */
    private long mPrevPosition;

    // ******************************************************** Override Methods
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is cast here once. mContext serves as both Context and activity for
        // the rest of the fragment.
        mContext = (ProductLiveDetailActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentProductDetailBinding.inflate(inflater, container, false);
        mV = mBinding.getRoot();
        // ButterKnife has to bind before initView and the rest of onCreateView, because they read
        // the @BindView fields.
        ButterKnife.bind(this, mV);

        initView();

        mIntent = getArguments();
        mSwipeRefreshLayout = mV.findViewById(R.id.swipe_container);
        // Pull-to-refresh forces processVideoEnd(true), which re-checks the broadcast and restarts
        // the activity. The spinner is cleared at once instead of waiting for that to finish.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                processVideoEnd(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        intentMap = new HashMap<String, String>();

        mFirstCalled = false;
        // Every argument is copied as a String into intentMap. Absent keys are stored as null, and
        // later code tests them with TextUtils.isEmpty.
        if (mIntent != null) {
            mProductId = mIntent.getString(Defines.OUT_PRODUCT_ID);
            mSiteId = mIntent.getString(Defines.OUT_SITE_ID);
            intentMap.put(Defines.OUT_PRODUCT_ID, mProductId);
            intentMap.put(Defines.OUT_SITE_ID, mSiteId);
            intentMap.put(Defines.OUT_SITE_NAME, mIntent.getString(Defines.OUT_SITE_NAME));
            intentMap.put(Defines.OUT_START_AT, mIntent.getString(Defines.OUT_START_AT));
            intentMap.put(Defines.OUT_END_AT, mIntent.getString(Defines.OUT_END_AT));
            intentMap.put(Defines.OUT_TITLE, mIntent.getString(Defines.OUT_TITLE));
            intentMap.put(Defines.OUT_PROGRAM_ID, mIntent.getString(Defines.OUT_PROGRAM_ID));
            intentMap.put(Defines.OUT_PROGRAM_NAME, mIntent.getString(Defines.OUT_PROGRAM_NAME));
            intentMap.put(Defines.OUT_PROGRAM_SUBSCRIPTION_CNT, mIntent.getString(Defines.OUT_PROGRAM_SUBSCRIPTION_CNT));
            intentMap.put(Defines.OUT_PROGRAM_IMAGE2, mIntent.getString(Defines.OUT_PROGRAM_IMAGE2));
            intentMap.put(Defines.OUT_PROGRAM_DATE, mIntent.getString(Defines.OUT_PROGRAM_DATE));
            intentMap.put(Defines.OUT_URL, mIntent.getString(Defines.OUT_URL));
            // playVideo needs a non-empty stream URL. When the arguments lack one, the value for
            // this site is taken from the cached site info.
            if (TextUtils.isEmpty(mIntent.getString(Defines.OUT_HOMESHOPPING_ANDROID_URL))) {
                String url = CacheUtils.getSiteInfo(mContext, mSiteId).get(Defines.OUT_HOMESHOPPING_ANDROID_URL);
                intentMap.put(Defines.OUT_HOMESHOPPING_ANDROID_URL, url);
            } else {
                intentMap.put(Defines.OUT_HOMESHOPPING_ANDROID_URL, mIntent.getString(Defines.OUT_HOMESHOPPING_ANDROID_URL));
            }
            intentMap.put(Defines.OUT_DISCOUNT_PRICE, mIntent.getString(Defines.OUT_DISCOUNT_PRICE));
            intentMap.put(Defines.OUT_PRICE, mIntent.getString(Defines.OUT_PRICE));
            intentMap.put(Defines.OUT_DESCRIPTION_URL, mIntent.getString(Defines.OUT_DESCRIPTION_URL));
            intentMap.put(Defines.OUT_REVIEWS_URL, mIntent.getString(Defines.OUT_REVIEWS_URL));
            intentMap.put(Defines.OUT_IMAGE1, mIntent.getString(Defines.OUT_IMAGE1));
            intentMap.put(Defines.OUT_IMAGE2, mIntent.getString(Defines.OUT_IMAGE2));
            intentMap.put(Defines.OUT_STATE, mIntent.getString(Defines.OUT_STATE));
            intentMap.put("GA_ACTION", mIntent.getString("GA_ACTION"));
            intentMap.put(Defines.OUT_PROMOTION_CARD, mIntent.getString(Defines.OUT_PROMOTION_CARD));
            intentMap.put(Defines.OUT_LUCKYALARM_YN, mIntent.getString(Defines.OUT_LUCKYALARM_YN));
            intentMap.put(Defines.OUT_CARD, mIntent.getString(Defines.OUT_CARD));
            intentMap.put(Defines.OUT_REVIEW_SCORE, mIntent.getString(Defines.OUT_REVIEW_SCORE));
            intentMap.put(Defines.OUT_REVIEW_COUNT, mIntent.getString(Defines.OUT_REVIEW_COUNT));
            intentMap.put("is_live_sale_yn", mIntent.getString("is_live_sale_yn"));
            intentMap.put("soldout_yn", mIntent.getString("soldout_yn"));

            isAutoPlay = mIntent.getBoolean(Defines.OUT_VIDEO_PLAY, false);
            // Map.put returns the value it replaces, which is the same start string stored a few
            // lines above, so the argument is what gets parsed. Seconds are turned into
            // milliseconds, and a null or non-numeric value throws NumberFormatException.
            startTime = Long.parseLong(intentMap.put(Defines.OUT_START_AT, mIntent.getString(Defines.OUT_START_AT))) * 1000;
            endTime = Long.parseLong(intentMap.put(Defines.OUT_END_AT, mIntent.getString(Defines.OUT_END_AT))) * 1000;
            ((TextView) mV.findViewById(R.id.txt_broadcast_time)).setText(Utils.getTimeStampWithFormat(startTime, "HH:mm") + " ~ " + Utils.getTimeStampWithFormat(endTime, "HH:mm"));

            // The description WebView is set up only when arguments exist. setWebViewSettings also
            // registers this fragment as a JavaScript interface on it.
            mWebView = (MyWebView) mV.findViewById(R.id.web_view);
            mWebViewProgressBar = mV.findViewById(R.id.progress_bar_webview);
            mWebViewProgressBar.setVisibility(View.GONE);
            setWebViewSettings(mWebView);
        }

        P.v(mV, R.id.layout_program_name).setVisibility(View.GONE);

        txt_product_title = mV.findViewById(R.id.txt_product_title);
        txt_product_discount_price = mV.findViewById(R.id.txt_product_discount_price);
        txt_product_price = mV.findViewById(R.id.txt_product_price);
        View gridView = mV.findViewById(R.id.layout_grid_view);
        gridView.setVisibility(View.GONE);

        mDetailPopupLayout.setVisibility(View.GONE);
        mDetailMoreLayout.setVisibility(View.GONE);

        ViewUtils.setDiscountRate2(
                mDiscountPercentTextView,
                txt_product_discount_price,
                txt_product_price,
                intentMap.get(Defines.OUT_PRICE),
                intentMap.get(Defines.OUT_DISCOUNT_PRICE),
                intentMap.get(Defines.OUT_CATEGORY_CODE)
        );

        ViewUtils.setReviewPromotionCard(mReviewLayout, mReviewScoreTextView,
                mReviewCountTextView, intentMap.get(Defines.OUT_REVIEW_SCORE), intentMap.get(Defines.OUT_REVIEW_COUNT),
                mPromotionCardTextView, intentMap.get(Defines.OUT_CARD), null);
        ViewUtils.setReview(mBinding.llReview2, mBinding.txtReviewScore2, mBinding.txtReviewCount2,
                intentMap.get(Defines.OUT_REVIEW_SCORE), intentMap.get(Defines.OUT_REVIEW_COUNT),"/ 총 %s건");

        // When the parsed list price is over 10000000, the struck-through list price is hidden and
        // only the discount view remains.
        if (StringUtils.getNumber(intentMap.get(Defines.OUT_PRICE)) > 10000000) {
            txt_product_price.setVisibility(View.GONE);
        }

        String reviewScore = intentMap.get(Defines.OUT_REVIEW_SCORE);
        String reviewCount = intentMap.get(Defines.OUT_REVIEW_COUNT);

        // The review tab and rating bar appear only when both score and count are present and the
        // count is not "0". A score of "4.5" sets the rating bar to 4.5. Tab visibility also gates
        // makeReviewListView later.
        if (TextUtils.isEmpty(reviewScore) ||
                TextUtils.isEmpty(reviewCount)||
                reviewCount.equals("0")) {
            P.v(mV, R.id.btn_product_info).setSelected(false);
            mProductReviewLayout.setVisibility(View.GONE);
            mBinding.reviewRatingBar.setVisibility(View.GONE);
        } else {
            P.v(mV, R.id.btn_product_info).setSelected(true);
            mProductReviewCntTextView.setText(getString(R.string.format_parenthesis, reviewCount));
            mBinding.reviewRatingBar.setRating(Float.parseFloat(reviewScore));
        }

        // The promotion line is hidden when the cached site value is null or empty; otherwise the
        // value is placed into an HTML string resource.
        String promotionSaveTxt = CacheUtils.getSiteInfo(mContext, mSiteId).get(Defines.OUT_PROMOTION_SAVE_TXT);
        if (promotionSaveTxt == null || promotionSaveTxt.equals("")) {
            P.v(mV, R.id.promotion_save_txt).setVisibility(View.GONE);
        } else {
            P.findTextView(mV, R.id.promotion_save_txt)
                    .setText(Html.fromHtml(getString(R.string.promotion_save_txt, promotionSaveTxt)));
        }
        // The contact line is built as HTML, and each number is added only if the site cache has
        // it. With only an ARS number, one labeled segment is shown; with neither, the text is
        // empty.
        String hp = "";
        String ars = CacheUtils.getSiteInfo(mContext, mSiteId).get(Defines.OUT_ARS);
        if (!TextUtils.isEmpty(ars)) {
            hp += String.format("<font color='#eeeeee'>자동</font> <b>%s</b> &nbsp; ", ars);
        }
        String careline = CacheUtils.getSiteInfo(mContext, mSiteId).get(Defines.OUT_CARELINE);
        if (!TextUtils.isEmpty(careline)) {
            hp += String.format("<font color='#eeeeee'>상담</font> <b>%s</b> &nbsp; ", careline);
        }
        P.setText(mV, R.id.txt_ars, Html.fromHtml(hp));

        // The detail banner appears only when an image is given, and it is clickable only when a
        // URL is also given. A click first lets the activity handle its floating bottom video,
        // then opens the URL as an event page.
        if (!TextUtils.isEmpty(mIntent.getString(Defines.OUT_DETAIL_BANNER_IMAGE))) {
            ImageLoaderUtils.loadImage(mIntent.getString(Defines.OUT_DETAIL_BANNER_IMAGE),
                    ((ImageView) mV.findViewById(R.id.img_detail_banner)));
            mV.findViewById(R.id.img_detail_banner).setVisibility(View.VISIBLE);

            String url = mIntent.getString(Defines.OUT_DETAIL_BANNER_URL);
            if (!TextUtils.isEmpty(url)) {
                mV.findViewById(R.id.img_detail_banner).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        checkFloatBottomVideo();

                        HashMap data = new HashMap();
                        data.put(Defines.OUT_URL, url);
                        EventUtils.showEvent(getActivity(), data, mIntent.getString(Defines.OUT_DETAIL_BANNER_TITLE));
                    }
                });
            }
        }

        isOnAir = true;
        mVideoImageLayout = mV.findViewById(R.id.layout_image_video);

        mVideoRayout = mV.findViewById(R.id.layout_video);
        mVideoRayout.setVisibility(View.GONE);

        videoStopButton = (ImageButton) mV.findViewById(R.id.btn_video_stop);
        // The overlay stop button hides the controls, sets the volume to 100, stops playback, and
        // asks the activity to blink its tab layout.
        videoStopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleVideoButtons(false);
                setVolume(100);
                stopVideo();
                ((ProductLiveDetailActivity) getActivity()).blinkTabLayout();
            }
        });

        mLayoutFloatVideo = mV.findViewById(R.id.layout_float_video);
        mLayoutFloatVideo.setVisibility(View.GONE);

        // Must run after mIntent is set, because createVideoViews reads the title and end time
        // from it and also builds the player.
        createVideoViews();

        StopWatchView stopWatchView = mV.findViewById(R.id.txt_remain_time);
        stopWatchView.setTime(endTime);

        ((TextView) mV.findViewById(R.id.txt_broadcast_end))
                .setText(Html.fromHtml(
                        Utils.getDisplayDetailDateName(startTime, endTime)
                ));
        P.v(mV, R.id.txt_broadcast_end).setVisibility(View.VISIBLE);

        // The heart starts selected when PreferenceUtil already holds this product map as a
        // favorite.
        mFavoriteButton.setSelected(PreferenceUtil.existFavoriteItem(intentMap));

        setButtonListener();

        mScrollView = mV.findViewById(R.id.scroll_view);
        final FrameLayout detailReviewLayout = mV.findViewById(R.id.layout_detail_review);
        final LinearLayout fixedAreaLayout = mV.findViewById(R.id.layout_fixed_area);
        final View detailReviewTitleLayout = P.v(mV, R.id.layout_detail_review_title);

        mReivewListView = mV.findViewById(R.id.listview_review);

        // Product-info tab. It selects itself, shows the detail section and hides the review list.
        // Two posts then follow: at 50 ms the bottom padding is adjusted, and at 100 ms the page
        // scrolls, so both run after the visibility change has been laid out.
        P.v(mV, R.id.btn_product_info).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                v.setSelected(true);
                mProductReviewLayout.setSelected(false);
                mProductRecommendTextView.setSelected(false);

                P.v(mV, R.id.layout_detail).setVisibility(View.VISIBLE);
                P.v(mV, R.id.wrap_listview_review).setVisibility(View.GONE);

                // Pads the bottom message so the content from the detail section down fills at
                // least the space between header and bottom menu. For example, with a 2000 px
                // display, a 200 px header and a 150 px menu, maxHeight is 1650; content of 1000
                // px gets 650 px of padding. Each click posts a new Runnable, so
                // mProductInfoHeight starts at 0 and is measured again every time.
                mV.postDelayed(new Runnable() {
                    int mProductInfoHeight = 0;

                    @Override
                    public void run() {
                        // 상품 정보 탭 클릭 시 버튼 상단에 띄움
                        if (mProductInfoHeight == 0) {
                            mProductInfoHeight = mScrollView.getChildAt(0).getHeight()
                                    - P.v(mV, R.id.layout_detail).getTop();
                        }

                        int maxHeight = Utils.getDispHeight(getActivity()) -
                                (int) getResources().getDimension(R.dimen.detail_header_height) -
                                (int) getResources().getDimension(R.dimen.detail_bottom_menu_height);

                        if (mProductInfoHeight != maxHeight) {
                            if (mProductInfoHeight < maxHeight) {
                                P.v(mV, R.id.layout_bottom_msg).setPadding(
                                        0, 0, 0, maxHeight - mProductInfoHeight);
                            } else {
                                P.v(mV, R.id.layout_bottom_msg).setPadding(
                                        0, 0, 0, 0);
                            }
                        }
                    }
                }, 50);

                // Scrolls to the top of the review block. When video is playing or the mini player
                // is on, and the target lies below the inline video, the mini player's height is
                // subtracted so it does not cover the target.
                mV.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int y = detailReviewLayout.getTop();

                        if ((mVideoState.isPlaying() || isFloatPlayOn())
                                && y > mVideoView.getBottom()) {
                            y -= getContext().getResources().getDimensionPixelSize(
                                    R.dimen.float_video_height);
                        }
                        mScrollView.smoothScrollTo(0, y);
                    }
                }, 100);
            }
        });

        // Recommend tab. It uses the same selection, layout and padding steps as the info tab, but
        // its scroll target is the recommend section.
        mProductRecommendTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                P.v(mV, R.id.btn_product_info).setSelected(false);
                mProductReviewLayout.setSelected(false);
                mProductRecommendTextView.setSelected(true);

                P.v(mV, R.id.layout_detail).setVisibility(View.VISIBLE);
                P.v(mV, R.id.wrap_listview_review).setVisibility(View.GONE);

                mV.postDelayed(new Runnable() {
                    int mProductInfoHeight = 0;

                    @Override
                    public void run() {
                        // 상품 정보 탭 클릭 시 버튼 상단에 띄움
                        if (mProductInfoHeight == 0) {
                            mProductInfoHeight = mScrollView.getChildAt(0).getHeight()
                                    - P.v(mV, R.id.layout_detail).getTop();
                        }

                        int maxHeight = Utils.getDispHeight(getActivity()) -
                                (int) getResources().getDimension(R.dimen.detail_header_height) -
                                (int) getResources().getDimension(R.dimen.detail_bottom_menu_height);

                        if (mProductInfoHeight != maxHeight) {
                            if (mProductInfoHeight < maxHeight) {
                                P.v(mV, R.id.layout_bottom_msg).setPadding(
                                        0, 0, 0, maxHeight - mProductInfoHeight);
                            } else {
                                P.v(mV, R.id.layout_bottom_msg).setPadding(
                                        0, 0, 0, 0);
                            }
                        }
                    }
                }, 50);

                // The target is the recommend layout's top minus the detail menu height, minus the
                // mini player height when video is active and the target is below the inline
                // video.
                mV.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int maxOffset = getContext().getResources().getDimensionPixelSize(
                                R.dimen.detail_menu_height);
                        int y = mRecommandLayout.getTop() - maxOffset;

                        if ((mVideoState.isPlaying() || isFloatPlayOn())
                                && y > mVideoView.getBottom()) {
                            y -= getContext().getResources().getDimensionPixelSize(
                                    R.dimen.float_video_height);
                        }
                        mScrollView.smoothScrollTo(0, y);
                    }
                }, 100);

            }
        });

        // Review tab. Unlike the other two tabs, it hides the detail section and shows the review
        // list; the padding and scroll steps then match the info tab.
        mProductReviewLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                P.v(mV, R.id.btn_product_info).setSelected(false);
                v.setSelected(true);
                mProductRecommendTextView.setSelected(false);

                P.v(mV, R.id.layout_detail).setVisibility(View.GONE);
                P.v(mV, R.id.wrap_listview_review).setVisibility(View.VISIBLE);

                mV.postDelayed(new Runnable() {
                    int mProductReviewHeight = 0;

                    @Override
                    public void run() {
                        // 상품 정보 탭 클릭 시 버튼 상단에 띄움
                        if (mProductReviewHeight == 0) {
                            mProductReviewHeight = mScrollView.getChildAt(0).getHeight()
                                    - P.v(mV, R.id.layout_detail).getTop();
                        }

                        int maxHeight = Utils.getDispHeight(getActivity()) -
                                (int) getResources().getDimension(R.dimen.detail_header_height) -
                                (int) getResources().getDimension(R.dimen.detail_bottom_menu_height);

                        if (mProductReviewHeight != maxHeight) {
                            if (mProductReviewHeight < maxHeight) {
                                P.v(mV, R.id.layout_bottom_msg).setPadding(
                                        0, 0, 0, maxHeight - mProductReviewHeight);
                            } else {
                                P.v(mV, R.id.layout_bottom_msg).setPadding(
                                        0, 0, 0, 0);
                            }
                        }
                    }
                }, 50);

                mV.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int y = detailReviewLayout.getTop();

                        if ((mVideoState.isPlaying() || isFloatPlayOn())
                                && y > mVideoView.getBottom()) {
                            y -= getContext().getResources().getDimensionPixelSize(
                                    R.dimen.float_video_height);
                        }
                        mScrollView.smoothScrollTo(0, y);
                    }
                }, 100);
            }
        });

        // Runs on every scroll change. Past 500 dp it shows the move-top button, and the bottom
        // detail button only if the description tagged it. It moves the player to the mini view
        // once the inline video's bottom is scrolled past. It also makes the review title bar
        // sticky by moving it between detailReviewLayout and fixedAreaLayout.
        mScrollView.setOnScrollInterface(new LockableScrollView.OnScrollInterface() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {

                if (y > Utils.dpToPx(500)) {
                    mV.findViewById(R.id.btn_move_top).setVisibility(View.VISIBLE);

                    if (mBottomDetailBtn.getTag(TAG_VISIBLE) != null) {
                        mBottomDetailBtn.setVisibility(View.VISIBLE);
                    }
                } else {
                    mV.findViewById(R.id.btn_move_top).setVisibility(View.GONE);
                    mBottomDetailBtn.setVisibility(View.GONE);
                }

                if (isOnAir && mVideoView != null) {
                    if (y > mVideoView.getBottom()) {
                        switchPlayer(true);
                    } else {
                        switchPlayer(false);
                    }
                }

                if (y > detailReviewLayout.getTop()) {
                    fixedAreaLayout.setVisibility(View.VISIBLE);

                    // The title view is detached here and re-added in a post. The getParent check
                    // keeps it from being added a second time, because adding a view that already
                    // has a parent throws IllegalStateException.
                    detailReviewLayout.removeAllViews();
                    fixedAreaLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (detailReviewTitleLayout.getParent() == null) {
                                fixedAreaLayout.addView(detailReviewTitleLayout);
                            }
                        }
                    }, 0);
                } else {
                    fixedAreaLayout.setVisibility(View.GONE);

                    // When scrolling back above the review block, the title view goes back to
                    // index 0 of its original container, but only if it had been moved into the
                    // fixed area.
                    if (fixedAreaLayout.getChildCount() > 0) {
                        fixedAreaLayout.removeAllViews();
                        detailReviewLayout.addView(detailReviewTitleLayout, 0);
                    }
                }
            }
        });

        mV.findViewById(R.id.btn_move_top).setOnClickListener(this);

        mV.findViewById(R.id.btn_quick_channel).setVisibility(View.VISIBLE);
        mV.findViewById(R.id.btn_quick_channel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.showQuickChannel(getActivity());
            }
        });

        // Fills the header from the arguments without the reload steps: no video restart, no
        // WebView load, no scroll reset.
        setProductInfo(intentMap, false);

        return mV;
    }

    private void initView() {
        mRecommandLayout.setVisibility(View.GONE);
        mSponsoredLayout.setVisibility(View.GONE);
    }

    private void checkFloatBottomVideo() {
        ((ProductLiveDetailActivity) getActivity()).checkFloatBottomVideo();
    }

    /**
     * Shows a product in the header. It writes the product's keys into mIntent, loads the logo,
     * images, title, program row and prices, and when isReload is true also restarts a playing
     * video, reloads the description and scrolls to the top. The program row reads intentMap, not
     * data, and the only intentMap key updated is the URL at the end.
     */
    public void setProductInfo(final Map<String, String> data, boolean isReload) {
        // 현재 시청중인 제품 정보로 교체
        mProductId = data.get(Defines.OUT_PRODUCT_ID);
        mIntent.putString(Defines.OUT_PRODUCT_ID, data.get(Defines.OUT_PRODUCT_ID));
        mIntent.putString(Defines.OUT_SITE_ID, data.get(Defines.OUT_SITE_ID));
        mIntent.putString(Defines.OUT_IMAGE2, data.get(Defines.OUT_IMAGE2));
        mIntent.putString(Defines.OUT_TITLE, data.get(Defines.OUT_TITLE));
        mIntent.putString(Defines.OUT_PROGRAM_NAME, data.get(Defines.OUT_PROGRAM_NAME));
        mIntent.putString(Defines.OUT_PRICE, data.get(Defines.OUT_PRICE));
        mIntent.putString(Defines.OUT_DISCOUNT_PRICE, data.get(Defines.OUT_DISCOUNT_PRICE));
        mIntent.putString(Defines.OUT_DESCRIPTION_URL, data.get(Defines.OUT_DESCRIPTION_URL));
        mIntent.putString(Defines.OUT_REVIEWS_URL, data.get(Defines.OUT_REVIEWS_URL));
        mIntent.putString(Defines.OUT_URL, data.get(Defines.OUT_URL));

        ImageLoaderUtils.loadLogoImage(mContext, mMallLogo, data.get(Defines.OUT_SITE_ID));
        mMallLogo.setVisibility(View.VISIBLE);

        ImageLoaderUtils.loadImage(data.get(Defines.OUT_IMAGE2), (ImageView) mV.findViewById(R.id.img_detail), 500);
        ImageLoaderUtils.loadImage(data.get(Defines.OUT_IMAGE2), (ImageView) mV.findViewById(R.id.img_thumb_blur), 500);

        txt_product_title.setText(StringUtils.noBreak(data.get(Defines.OUT_TITLE)));
        // The program row appears only when name, id and subscriber count are all present. The
        // count is parsed with Integer.parseInt, and the subscribe button starts in the state
        // PreferenceUtil has stored for that program id.
        if (!TextUtils.isEmpty(intentMap.get(Defines.OUT_PROGRAM_NAME))
                && !TextUtils.isEmpty(intentMap.get(Defines.OUT_PROGRAM_ID))
                && !TextUtils.isEmpty(intentMap.get(Defines.OUT_PROGRAM_SUBSCRIPTION_CNT))) {
            P.v(mV, R.id.layout_program_name).setVisibility(View.VISIBLE);
            img_program_thumbnail = mV.findViewById(R.id.img_program_thumbnail);

            ImageLoaderUtils.loadImage(intentMap.get(Defines.OUT_PROGRAM_IMAGE2), img_program_thumbnail);

            P.findTextView(mV, R.id.txt_program_name).setText(intentMap.get(Defines.OUT_PROGRAM_NAME));
            P.findTextView(mV, R.id.txt_program_date).setText(intentMap.get(Defines.OUT_PROGRAM_DATE));

            String programId = intentMap.get(Defines.OUT_PROGRAM_ID);
            mProgramSubscriptionCnt = Integer.parseInt(intentMap.get(Defines.OUT_PROGRAM_SUBSCRIPTION_CNT));

            if (PreferenceUtil.getProgramId(programId) == null) {
                toggleSubscription(false);
            } else {
                toggleSubscription(true);
            }

            P.v(mV, R.id.layout_program_name).setOnClickListener(this);
            P.v(mV, R.id.img_program_thumbnail).setOnClickListener(this);
            P.v(mV, R.id.txt_program_name).setOnClickListener(this);
            P.v(mV, R.id.layout_program_subscribe_btn).setOnClickListener(this);
        }

        // A missing list price hides the price view; otherwise the formatted price is shown with
        // the strike-through paint flag added.
        ViewUtils.setDiscountPrice(txt_product_discount_price, data.get(Defines.OUT_DISCOUNT_PRICE));
        if (!TextUtils.isEmpty(data.get(Defines.OUT_PRICE))) {
            txt_product_price.setText(StringUtils.changePrice(data.get(Defines.OUT_PRICE)));
            txt_product_price.setPaintFlags(
                    txt_product_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            txt_product_price.setVisibility(View.GONE);
        }

        if (isReload) {
            // A playing video is stopped and restarted one second later, so the stream starts over
            // after the product changes.
            if (isPlay()) {
                stopVideo();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playVideo();
                    }
                }, 1000);
            }

            mWebView.loadUrl(data.get(Defines.OUT_DESCRIPTION_URL));
            mScrollView.scrollTo(0, 0);
        }

        intentMap.put(Defines.OUT_URL, data.get(Defines.OUT_URL));
    }

    /**
     * Runs only after selected() set mSelected. If MyApplication reports the video paused, the
     * player returns inline and stops. If MyApplication held a product, that product is cleared,
     * and a new player is built and played when it has none; otherwise this fragment re-listens on
     * the existing one. The player is then reattached to the visible view. A closed video gets a
     * new player, and any other case lets the activity update its bottom buttons.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (mSelected) {
            mSelected = false;
            if (MyApplication.getInstance().isVideoPaused()) {
                switchPlayer(false);
                stopVideo();
            }
            if (MyApplication.getInstance().getProduct() != null) {
                MyApplication.getInstance().setProduct(null);


                if (MyApplication.getInstance().getPlayer() == null) {
                    MyApplication.getInstance().unBindAudioPlayerService();
                    initializePlayer();
                    if (!MyApplication.getInstance().isVideoPaused()) {
                        playVideo();
                    }
                } else {
                    MyApplication.getInstance().unBindAudioPlayerService(false);
                    mMediaPlayer.addListener(this);
                }

                if (isFloatPlayOn()) {
                    mImagePlayMini.setSelected(MyApplication.getInstance().isVideoPaused());
                    mFloatView.setPlayer(null);
                    // Setting null before the player forces the PlayerView to detach and attach
                    // again, so it binds to the current player surface.
                    mFloatView.setPlayer(mMediaPlayer);
                } else {
                    mVideoView.setPlayer(null);
                    mVideoView.setPlayer(mMediaPlayer);
                }
            } else if (MyApplication.getInstance().isVideoClosed()) {
                initializePlayer();

                if (isFloatPlayOn()) {
                    mImagePlayMini.setSelected(MyApplication.getInstance().isVideoPaused());
                    mFloatView.setPlayer(null);
                    mFloatView.setPlayer(mMediaPlayer);
                } else {
                    mVideoView.setPlayer(null);
                    mVideoView.setPlayer(mMediaPlayer);
                }
            } else {
                mContext.checkBottomButtonByFragment();
            }
        }

        // Restarts a video that onPause or a recommend tap stopped automatically, unless
        // MyApplication says the user paused it.
        if (mVideoState.isPausedByAuto()) {
            mVideoState.setPauseByAuto(false);
            if (!MyApplication.getInstance().isVideoPaused()) {
                playVideo();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops only a playing video, and only when MyApplication holds no product. It marks the
        // stop as automatic so onResume can resume it.
        if (mVideoState.isPlaying() && MyApplication.getInstance().getProduct() == null) {
            mVideoState.setPauseByAuto(true);
            stopVideo();
        }
    }

    /**
     * Restarts the screen when the broadcast is over. A non-forced call returns if the activity
     * finished a request less than 60000 ms (1*60*1000) ago; for example, 30 seconds after a
     * request nothing happens. Otherwise, when forced or past endTime, it either restarts at once
     * or first refreshes the host data.
     */
    private void processVideoEnd(boolean forced) {
        if (!forced) {
            if (System.currentTimeMillis() - mContext.getRequestFinishedAt() < 1 * 60 * 1000) {
                return;
            }
        }

        if (forced || endTime <= System.currentTimeMillis()) {
            // If the host's data also shows the slot ended, the host refreshes. The restart
            // happens only when the refreshed data shows a slot that has not ended; otherwise the
            // screen stays as it is.
            if (isVideoEnded()) {
                mContext.refresh(new SimpleCallback() {
                    @Override
                    public void onResponse(Map<String, Map<String, String>> response) {
                        // 방송 중인지 다시 체크한다.
                        if (isVideoEnded()) {
                            return;
                        }
                        restartActivity();
                    }
                });
            } else {
                restartActivity();
            }
        }
    }

    /**
     * Reopens the live detail screen with the host's current product for this site, keeping the
     * autoplay choice this fragment was launched with.
     */
    private void restartActivity() {
        Map<String, String> intentData =
                ((ProductLiveDetailActivity) getActivity()).getProductInfo(mSiteId);
        IntentUtils.startLiveDetailActivity(getActivity(), intentData, isAutoPlay, false,
                "메인 생방송 상세", true);
    }

    /**
     * Missing host info counts as ended. Otherwise the host's end time in seconds is turned into
     * milliseconds and compared with now.
     */
    private boolean isVideoEnded() {
        Map<String, String> info =
                ((ProductLiveDetailActivity) getActivity()).getProductInfo(mSiteId);
        if (info == null) {
            return true;
        }

        long endMillis = Long.parseLong(info.get(Defines.OUT_END_AT)) * 1000;
        return endMillis < System.currentTimeMillis();
    }

    /**
     * In the unsubscribed style, the button shows the formatted count only when it is above 50: 51
     * shows the count, 50 shows the label alone. The subscribed style shows a fixed label with
     * darker text.
     */
    private void toggleSubscription(boolean subscribed) {
        if (!subscribed) {
            P.v(mV, R.id.layout_program_subscribe_btn).setBackgroundResource(R.drawable.btn_program_subscribe);
            P.findTextView(mV, R.id.txt_program_subscribe_btn).setTextColor(Color.parseColor("#ffffff"));
            if (mProgramSubscriptionCnt > 50) {
                P.findTextView(mV, R.id.txt_program_subscribe_btn).setText("구독 " + StringUtils.formatNumber(mProgramSubscriptionCnt));
            } else {
                P.findTextView(mV, R.id.txt_program_subscribe_btn).setText("구독");
            }
        } else {
            P.findTextView(mV, R.id.txt_program_subscribe_btn).setTextColor(Color.parseColor("#4a4a4a"));
            P.v(mV, R.id.layout_program_subscribe_btn).setBackgroundResource(R.drawable.btn_program_subscribe_ing);
            P.findTextView(mV, R.id.txt_program_subscribe_btn).setText("구독중");
        }
    }

    @OnClick(R.id.wrap_image_video)
    void onImageVideoLayout(View v) {
        ((ProductLiveDetailActivity) getActivity()).blinkTabLayout();
    }

    /**
     * Opens the review dialog with the site id and the product URL from intentMap.
     */
    @OnClick(R.id.ll_review)
    void onReviewClick(View v) {
        String url = intentMap.get(Defines.OUT_URL);
        ProductReviewDialog dialog = new ProductReviewDialog(getActivity(),
                intentMap.get(Defines.OUT_SITE_ID), "리뷰조회 전용창", url);
        dialog.show();
    }

    /**
     * The top popup and the bottom button open the same dialog with the description URL.
     */
    @OnClick(R.id.wrap_detail_popup)
    void onDetailPopupButton(View v) {
        String data = intentMap.get(Defines.OUT_DESCRIPTION_URL);
        ProductDetailDialog dialog = new ProductDetailDialog(getActivity(), "상세정보", data);
        dialog.show();
    }

    @OnClick(R.id.btn_bottom_detail_popup)
    void onBottomDetailPopupButton(View v) {
        String data = intentMap.get(Defines.OUT_DESCRIPTION_URL);
        ProductDetailDialog dialog = new ProductDetailDialog(getActivity(), "상세정보", data);
        dialog.show();
    }

    /**
     * Shows the full description by clearing the max height and switching the WebView's layout
     * height to WRAP_CONTENT, and hides the more button.
     */
    @OnClick(R.id.btn_detail_more)
    void onDetailMoreButton(View v) {
        mDetailMoreLayout.setVisibility(View.GONE);
        mWebView.setMaxHeight(0);
        ViewGroup.LayoutParams params = mWebView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mWebView.setLayoutParams(params);
    }

    @OnClick(R.id.btn_favorite)
    void onFavoriteButton(View v) {
        // Removing a favorite deselects the heart only when the delete callback completes. Adding
        // one selects it right away and passes no callback.
        if (mFavoriteButton.isSelected()) {
            PreferenceUtil.deleteFavoriteItem(intentMap, new CallBackListener() {
                @Override
                public void onCompleted() {
                    mFavoriteButton.setSelected(false);
                }
            });
        } else {
            mFavoriteButton.setSelected(true);
            PreferenceUtil.putFavoriteItem(intentMap, null);
        }
    }

    /**
     * Until the fragment is added, it retries every 100 ms, and each retry clears mFirstCalled.
     * processVideoEnd runs on every call. The detail request, WebView setup and review loading run
     * only on the first call after a reset.
     */
    public void callFirst() {
        if (!isAdded()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mFirstCalled = false;
                    callFirst();
                }
            }, 100);

            return;
        }

        processVideoEnd(false);

        if (!mFirstCalled) {
            mFirstCalled = true;

            // The detail request carries the current product and site ids plus the start and end
            // times from mIntent, so it follows products set by setProductInfo.
            Map<String, String> p = new HashMap<String, String>();
            p.put(Defines.OUT_PRODUCT_ID, mProductId);
            p.put(Defines.OUT_SITE_ID, mSiteId);
            p.put(Defines.OUT_START_AT, mIntent.getString(Defines.OUT_START_AT));
            p.put(Defines.OUT_END_AT, mIntent.getString(Defines.OUT_END_AT));
            doExecuteForDetail(p);

            Log.w(TAG, intentMap.get(Defines.OUT_DESCRIPTION_URL));

            mWebView.setMaxHeight(0);
            // Runs on every layout of the WebView and is never removed. When a max height is set
            // and the content is taller, it shows the popup and more buttons, tags the bottom
            // button and clamps the height. Otherwise, content taller than 200 pixels only shows
            // the popup and tags the button.
            mWebView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        private int mPrevHeight = 0;

                        @Override
                        public void onGlobalLayout() {
                            if (mWebView.getMaxHeight() != 0
                                    && mWebView.getHeight() > mWebView.getMaxHeight()) {
                                LogUtils.d(TAG + " onGlobalLayout", "height : " + mWebView.getHeight());

                                mDetailPopupLayout.setVisibility(View.VISIBLE);
                                mDetailMoreLayout.setVisibility(View.VISIBLE);
                                mBottomDetailBtn.setTag(TAG_VISIBLE, true);

                                ViewGroup.LayoutParams layoutParams = mWebView.getLayoutParams();
                                layoutParams.height = mWebView.getMaxHeight();
                                mWebView.setLayoutParams(layoutParams);
                            } else if (mWebView.getHeight() > 200) {
                                mDetailPopupLayout.setVisibility(View.VISIBLE);
                                mBottomDetailBtn.setTag(TAG_VISIBLE, true);
                            }
                        }
                    });
            mWebView.loadUrl(intentMap.get(Defines.OUT_DESCRIPTION_URL));

            checkReviewCnt();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The layout is adjusted before the superclass handles the change.
        changeConfiguration();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Lays out the video area for the current orientation. Portrait shows the status bar and keeps
     * the video at a fixed width with a wrapping height. Landscape hides the status bar and the
     * sticky area and makes the video area as tall as the display. It is also called from
     * playVideo, and it rebuilds the same-time grid with its current expanded flag.
     */
    private void changeConfiguration() {
        if (ActivityStatusUtils.isFinishing(getActivity())) {
            return;
        }

        if (mVideoRayout != null) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) mVideoImageLayout.getLayoutParams();
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                DisplayUtils.statusBarVisibility(getActivity(), true);
                DisplayUtils.setWindowTranslucentStatus(getActivity().getWindow(), false);
                mVideoRayout.setFixedWidth(true);
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mThumbnailLayout.aspectRatioAuto(true);

                expandBtn.setSelected(false);
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                DisplayUtils.statusBarVisibility(getActivity(), false);
                DisplayUtils.setWindowTranslucentStatus(getActivity().getWindow(), true);

                P.hide(mV, R.id.layout_fixed_area);
                mVideoRayout.setFixedWidth(false);
                mThumbnailLayout.aspectRatioAuto(false);

                expandBtn.setSelected(true);

                param.height = Utils.getDispHeight(mContext);
            }


            if(mThumbnailAdapter != null && mThumbnailAdapter.getCount() > 0){
                mThumbnailAdapter.makeFlexboxLayout(mThumbnailGridView, 3, 10, mSameTimeProductExpanded);
            }
            Log.w(TAG, "videoView width: " + Utils.getDispWidth(mContext) +
                    ", heigth : " + Utils.getDispHeight(mContext));
        }
    }

    private void setButtonListener() {
        mV.findViewById(R.id.btn_detail).setOnClickListener(this);
        mV.findViewById(R.id.btn_video_play).setOnClickListener(this);
        mV.findViewById(R.id.btn_share).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_detail:
                detail();
                break;
            case R.id.btn_move_top:
                mScrollView.scrollTo(0, 0);
                break;
            case R.id.btn_share:
                Bundle extras = new Bundle();
                // intentMap is a HashMap, so this cast to Serializable succeeds and the whole map
                // is passed to the share sheet.
                extras.putSerializable("data", (Serializable) intentMap);
                ShareBottomSheet.newInstance(extras).showAndOnDismiss(((AppCompatActivity) mActivity).getSupportFragmentManager(),
                        new BaseBottomSheetDialogFragment.OnDialogResultListener() {
                            @Override
                            public void onDialogResult(int resultCode, Intent data) {

                            }
                        });
                break;
            case R.id.btn_video_play:
                playVideo();
                break;
            case R.id.layout_program_name:
            case R.id.img_program_thumbnail:
            case R.id.txt_program_name:
                // Before opening the program's product list, the host is asked to handle its
                // floating bottom video.
                checkFloatBottomVideo();

                Map<String, String> data = new HashMap();
                data.put("activity_title", intentMap.get(Defines.OUT_PROGRAM_NAME));
                data.put(Defines.OUT_ID, intentMap.get(Defines.OUT_PROGRAM_ID));
                ActivityUtils.startDefaultActivity(getActivity(), ProgramProductsFragment.class,
                        intentMap.get(Defines.OUT_PROGRAM_NAME), data);

                GaDefines.sendEvent(
                        "인기프로그램",
                        "인기프로그램 리스트",
                        intentMap.get(Defines.OUT_PROGRAM_NAME));
                break;
            case R.id.layout_program_subscribe_btn:
                final String programId = intentMap.get(Defines.OUT_PROGRAM_ID);
                final String programName = intentMap.get(Defines.OUT_PROGRAM_NAME);
                // With no stored id, this subscribes through the alarm flow; otherwise it shows
                // the cancel dialog. On success the button flips and a ProgramSubscriptionEvent
                // tagged with this class name goes out on EventBus.
                if (PreferenceUtil.getProgramId(programId) == null) {
                    AlarmUtils.subscribeProgram(getActivity(), programId, programName,
                            intentMap.get(Defines.OUT_PROGRAM_DATE), new AlarmUtils.OnAlertDialogListener() {
                                @Override
                                public void onSuccess() {
                                    toggleSubscription(true);
                                    EventBus.getDefault().post(new ProgramSubscriptionEvent(TAG));
                                    GaDefinesV2.sendEvent("구독버튼 클릭 v2", "상세 v2", programName);
                                }

                                @Override
                                public void onFail() {

                                }
                            });
                } else {
                    AlarmUtils.createProgramCancelAlertDialog2(getActivity(), programId, programName,
                            new AlarmUtils.OnAlertDialogListener() {
                                @Override
                                public void onSuccess() {
                                    toggleSubscription(false);
                                    EventBus.getDefault().post(new ProgramSubscriptionEvent(TAG));
                                    GaDefinesV2.sendEvent("구독취소버튼 클릭 v2", "상세 v2", programName);
                                }

                                @Override
                                public void onFail() {

                                }
                            }).show();

                }
                break;

            case R.id.layout_same_time_products_more:
                // Expands the same-time grid for good: it sets the flag changeConfiguration
                // reuses, rebuilds the grid expanded and hides the more row.
                mSameTimeProductExpanded = true;
                mThumbnailAdapter.makeFlexboxLayout(mThumbnailGridView, 3, 10, true);
                mV.findViewById(R.id.layout_same_time_products_more).setVisibility(View.GONE);
                break;
        }
    }

    @OnClick(R.id.btn_expand)
    public void expand(View v) {
        // In landscape it forces portrait, then after 5 seconds returns to UNSPECIFIED so rotating
        // the device works again; the finishing check skips this if the activity is closing. In
        // portrait it forces landscape and leaves it locked until stopVideo or this button unlocks
        // it.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            v.setSelected(false);

            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ActivityStatusUtils.isFinishing(getActivity())) {
                        return;
                    }

                    getActivity().setRequestedOrientation(
                            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }
            }, 5000);
        } else {
            v.setSelected(true);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @OnClick(R.id.btn_sound)
    public void sound(View v) {
        // The selected state is the mute flag. It is stored in MyApplication, and the volume
        // MyApplication then reports is applied to the player.
        v.setSelected(!v.isSelected());

        MyApplication.getInstance().setMute(v.isSelected());
        setVolume(MyApplication.getInstance().getVolume());
    }

    public ExoPlayer getPlayer() {
        return mMediaPlayer;
    }

    private void setVolume(int volume) {
        // The int is widened to the float that ExoPlayer.setVolume takes.
        mMediaPlayer.setVolume(volume);
    }

    /**
     * Tapping the inline video starts playback if it is stopped but never pauses it; it always
     * flashes the controls.
     */
    private void videoPlayToggle() {
        if (!mVideoState.isPlaying()) {
            playVideo();
        }
        blinkVideoButtons();
    }

    private void blinkVideoButtons() {
        if (ActivityStatusUtils.isFinishing(getActivity())) {
            return;
        }

        // Clears any pending hide first, so the controls stay 1500 ms after the latest call, then
        // shows them and blinks the activity's tab layout.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toggleVideoButtons(false);
            }
        }, 1500);

        toggleVideoButtons(true);
        ((ProductLiveDetailActivity) getActivity()).blinkTabLayout();
    }

    private void toggleVideoButtons(boolean isOn) {
        if (isOn) {
            videoStopButton.setVisibility(View.VISIBLE);
            soundBtn.setVisibility(View.VISIBLE);
            expandBtn.setVisibility(View.VISIBLE);
        } else {
            videoStopButton.setVisibility(View.GONE);
            soundBtn.setVisibility(View.GONE);
            expandBtn.setVisibility(View.GONE);
        }
    }


    private void toggleVideoLoading(boolean isLoading) {
        if (isLoading) {
            P.v(mV, R.id.layout_progress).setVisibility(View.VISIBLE);
            P.v(mV, R.id.layout_float_progress).setVisibility(View.VISIBLE);
        } else {
            P.v(mV, R.id.layout_progress).setVisibility(View.GONE);
            P.v(mV, R.id.layout_float_progress).setVisibility(View.GONE);
        }
    }

    /**
     * Posted with no delay on the inline view. When the player is READY, it hides both loading
     * spinners, blinks the controls only on the first check after a start (mPrevPosition 0), and
     * re-applies the volume. It always records the position.
     */
    public void checkBuffering() {
        isCheckStop = true;

        Runnable mChecker = new Runnable() {
            @Override
            public void run() {
                Log.d("checkBuffering", "currentPosition: " + mMediaPlayer.getCurrentPosition() +
                        ", prevPosition: " + mPrevPosition +
                        ", isPlaying: " + mMediaPlayer.getPlaybackState());

                long currentPosition = mMediaPlayer.getCurrentPosition();

                if (mMediaPlayer.getPlaybackState() == Player.STATE_READY) {
                    toggleVideoLoading(false);
                    if (mPrevPosition == 0) {
                        blinkVideoButtons();
                    }

                    setVolume(MyApplication.getInstance().getVolume());
                }
                mPrevPosition = currentPosition;
            }
        };

        mVideoView.postDelayed(mChecker, 0);
    }

    /**
     * Finds both PlayerViews, wires the mini player's buttons, sets the title and countdown from
     * mIntent, creates the player, and makes the inline view handle touches itself.
     */
    private void createVideoViews() {
        mVideoView = mV.findViewById(R.id.videoView);
        mVideoView.setBackgroundResource(R.drawable.transparent_background);
        mVideoView.setClickable(true);
        mVideoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);

        mFloatView = mV.findViewById(R.id.floatView);
        mFloatView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);

        mImagePlayMini = mV.findViewById(R.id.btn_video_play_mini);
        mImagePlayMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button becomes selected when playback is running before the tap, so after
                // the toggle selected means paused. Pausing here sets mIsFloatPlayPause so the
                // mini player stays up.
                mImagePlayMini.setSelected(mVideoState.isPlaying());
                if (mVideoState.isPlaying()) {
                    mIsFloatPlayPause = true;
                    stopVideo();
                } else {
                    playVideo();
                }
            }
        });

        mImageCloseMini = mV.findViewById(R.id.btn_video_close_mini);
        mImageCloseMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the mini player clears both float flags and stops the video. Scrolling
                // down again will not bring it back while nothing plays.
                mLayoutFloatVideo.setVisibility(View.GONE);
                mIsFloatPlayPause = false;
                mIsFloatPlayOn = false;
                stopVideo();
            }
        });

        mProductTitleTextView.setText(mIntent.getString(Defines.OUT_TITLE));
        // A local copy of the end time in milliseconds, computed the same way as the field, for
        // the bottom menu stopwatch.
        long endTime = Long.parseLong(mIntent.getString(Defines.OUT_END_AT)) * 1000;
        mStopWatchView.setStopWatch(endTime);

        initializePlayer();

        mVideoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                // Touches act only when the player is READY. Every event returns true, so the
                // PlayerView's own controller never sees it, and only ACTION_UP triggers
                // videoPlayToggle.
                if (mMediaPlayer.getPlaybackState() == Player.STATE_READY) {
                    final int action = ev.getAction();
                    switch (action & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_DOWN: {
                            Log.d(TAG, "ACTION_DOWN");
                            mDownX = ev.getX();
                            mDownY = ev.getY();
                            break;
                        }
                        case MotionEvent.ACTION_UP: {
                            Log.d(TAG, "ACTION_CANCEL OR ACTION_UP");

                            videoPlayToggle();
                            break;
                        }
                        case MotionEvent.ACTION_MOVE: {
                            Log.d(TAG, "ACTION_MOVE");
                            break;
                        }
                    }
                }
                return true;
            }
        });
    }

    public void checkReviewCnt() {
        makeReviewListView();
    }

    /**
     * Builds the review list only when the review tab is visible, which onCreateView allows only
     * for a non-zero review count. It creates the adapter over the shared mReviewList, adds the
     * more footer, and requests the first page.
     */
    private void makeReviewListView(){
        if(mProductReviewLayout.getVisibility() != View.VISIBLE){
            return;
        }
        mReivewListView.setExpanded(true);
        /*어댑터 준비*/
        mProductReviewsAdapter = new ProductReviewsAdapter(
                getActivity(), mReviewList);

        /*footer more View*/
        footerMoreView = getActivity().getLayoutInflater().inflate(R.layout.footer_review_more, null, false);
        footerMoreView.findViewById(R.id.wrap_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadReviewList();
            }
        });
        mReivewListView.addFooterView(footerMoreView);

        /*어댑터 설정*/
        mReivewListView.setAdapter(mProductReviewsAdapter);
        loadReviewList();
    }

    /**
     * The more button appears when a page returns at least 10 reviews: a page of 10 shows it, a
     * page of 7 hides it.
     */
    public void checkFooterView(int cnt) {
        footerMoreView.findViewById(R.id.wrap_more).setVisibility(View.GONE);
        //adapter 에 들어오는 데이터가 10건 이상일 경우 -> more 버튼 생성
        if (cnt >= 10) {
            footerMoreView.findViewById(R.id.wrap_more).setVisibility(View.VISIBLE);
        }
    }

    private void loadReviewList() {
        String url = mIntent.getString(Defines.OUT_REVIEWS_URL);
        HashMap<String, String> parameter = new HashMap<String, String>();
        // Post-increment sends the current page number and moves the counter forward, so the
        // footer's more button asks for the next page.
        parameter.put(Defines.IN_PAGE_NUMBER, String.valueOf(mReviewPageNumber++));//페이지 번호

        ResetClient.requestIgnore(mContext, url, ResetClient.GET, parameter, false, true, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask task) {
                // A reply that arrives after the fragment is no longer usable is dropped before it
                // touches the views.
                if (!isFragmentSafe()) {
                    return;
                }

                Map<String, String> data = task.getResult();

                String review_raw_data = data.get(Defines.JSON_LIST);

                ArrayList<Map<String, String>> review_map = JsonParser.getProductReviewList(review_raw_data);

                // Each page is appended. If the list is still empty after that, the review tab is
                // hidden and the empty-review text shown.
                mReviewList.addAll(review_map);

                if(mReviewList.size() == 0){
                    mProductReviewLayout.setVisibility(View.GONE);
                    P.v(mV, R.id.txt_empty_review).setVisibility(View.VISIBLE);
                }

                mProductReviewsAdapter.notifyDataSetChanged();

                checkFooterView(review_map.size());
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * product_id 와 site_id 로 이전 방송 다음 방송 가져오기
     */
    private void doExecuteForDetail(Map<String, String> parameters) {
        // Fills the common banner, the same-time grid and the previous and next slots from one
        // product info response. The previous/next row is made visible only when both products are
        // present; otherwise it keeps its layout visibility.
        LhsApiManager.Products.info(getActivity(), parameters, false, new ResetClient.CallBack<ProductInfoHttp.Response>() {
            @Override
            protected void onFail(Context context) {

            }

            @Override
            protected void onSuccess(Activity activity, final ProductInfoHttp.Response response) {


                final ProductPojo[] allsTimeProducts = response.data.same_time_products;
                final ProductPojo prevItem = response.data.prev_time_product;
                final ProductPojo nextItem = response.data.next_time_product;
                final BannerPojo banner = response.data.banner;

                if (banner != null) {
                    ImageLoaderUtils.loadImage(banner.image, mCommonBannerImageView);
                    mCommonBannerImageView.setVisibility(View.VISIBLE);
                    mCommonBannerImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Banner clicks go through DeepLinkHandler with the banner's URL and
                            // title.
                            DeepLinkHandler.opened(mContext, banner.url, banner.title);
                        }
                    });
                }

                createSameTimeProducts(allsTimeProducts);
                createPrevTimeProduct(prevItem);
                createNextTimeProduct(nextItem);

                if (prevItem != null && nextItem != null) {
                    mLayoutPrevNext.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void createSameTimeProducts(ProductPojo[] allSameTimeProducts) {
        final ArrayList products = new ArrayList<>();
        products.addAll(Arrays.asList(allSameTimeProducts));

        if (products.size() > 0) {
            mV.findViewById(R.id.layout_grid_view).setVisibility(View.VISIBLE);

            mThumbnailAdapter = new Grid2ThumbnailAdapter(mFragment, R.layout.cell_grid_thumbnail,
                    products, this);

            // More than three products start collapsed with a more row, unless the arguments set
            // IS_SAMETIME_EXPANDED to "Y". The row's text gives the hidden count: with 7 products
            // it shows 4.
            if (products.size() > 3) {
                if ("Y".equals(mIntent.getString(Defines.IS_SAMETIME_EXPANDED))) {
                    mSameTimeProductExpanded = true;
                    mThumbnailAdapter.makeFlexboxLayout(mThumbnailGridView, 3, 10, true);
                } else {
                    mSameTimeProductExpanded = false;

                    mV.findViewById(R.id.layout_same_time_products_more).setVisibility(View.VISIBLE);

                    P.v(mV, R.id.layout_same_time_products_more).setOnClickListener(ProductLiveDetailFragment.this);

                    Spanned coloredText = Html.fromHtml(
                            String.format(getActivity().getString(R.string.html_expend_product),
                                    products.size() - 3));
                    P.findTextView(mV, R.id.text_same_time_products_more).setText(coloredText);

                    mThumbnailAdapter.makeFlexboxLayout(mThumbnailGridView, 3, 10, mSameTimeProductExpanded);
                }
            } else {
                mSameTimeProductExpanded = false;
                mThumbnailAdapter.makeFlexboxLayout(mThumbnailGridView, 3, 10, false);
            }
        }
    }

    /**
     * Shows the previous slot's thumbnail and its times, with start_at and end_at in seconds. A
     * click saves the product to recent items and opens it; Gson serializes the POJO and JsonUtils
     * turns that into the string map IntentUtils expects. A null product hides the thumbnail and
     * shows a grey placeholder message.
     */
    private void createPrevTimeProduct(ProductPojo prevItem) {
        if (prevItem != null) {
            ImageLoaderUtils.loadImageOnThumbnail(prevItem.image1, prevItem.image2, mImagePrevThumbnail);

            long startTime = Long.parseLong(prevItem.start_at) * 1000;
            long endTime = Long.parseLong(prevItem.end_at) * 1000;
            mTextPrevTime.setText(
                    Utils.getTimeStampWithFormat(startTime, "HH:mm")
                            + "~" + Utils.getTimeStampWithFormat(endTime, "HH:mm")
            );

            mLayoutPrevProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    checkFloatBottomVideo();

                    Map<String, String> product = JsonUtils.toMap(new Gson().toJson(prevItem));
                    PreferenceUtil.putRecentItem(product);

                    IntentUtils.setIntentData(mFragment.getActivity(), product, false, "상세 상세");

                }
            });
        } else {
            mLayoutPrevThumbnail.setVisibility(View.GONE);
            mTextPrevTime.setTextColor(Color.parseColor("#666666"));
            mTextPrevTime.setText("편성표에 등록되지 않았습니다.");
        }
    }

    /**
     * Same as the previous slot, for the next broadcast.
     */
    private void createNextTimeProduct(ProductPojo nextItem) {
        if (nextItem != null) {
            ImageLoaderUtils.loadImageOnThumbnail(nextItem.image1, nextItem.image2, mImageNextThumbnail);

            long startTime = Long.parseLong(nextItem.start_at) * 1000;
            long endTime = Long.parseLong(nextItem.end_at) * 1000;
            mTextNextTime.setText(
                    Utils.getTimeStampWithFormat(startTime, "HH:mm")
                            + "~" + Utils.getTimeStampWithFormat(endTime, "HH:mm")
            );

            mLayoutNextProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    checkFloatBottomVideo();

                    Map<String, String> product = JsonUtils.toMap(new Gson().toJson(nextItem));
                    PreferenceUtil.putRecentItem(product);

                    IntentUtils.setIntentData(mFragment.getActivity(), product, false, "상세 상세");
                }
            });
        } else {
            mLayoutNextThumbnail.setVisibility(View.GONE);
            mTextNextTime.setTextColor(Color.parseColor("#666666"));
            mTextNextTime.setText("편성표에 등록되지 않았습니다.");
        }
    }

    /**
     * Hides the recommend tab and section until a non-empty list arrives, then builds the grid
     * with a spacing of three times home_content_margin. Tapping a product that carries a state
     * and is on air now stops this video as an automatic pause; tapping any other product lets the
     * activity handle its floating bottom video.
     */
    private void requestRecommend() {
        mProductRecommendTextView.setVisibility(View.GONE);
        mRecommandLayout.setVisibility(View.GONE);

        final Map<String, String> data = new HashMap<String, String>();
        data.put(Defines.OUT_PRODUCT_ID, mProductId);

        ResetClient.request(mContext, Defines.SERVER_REAL + Defines.URL_RECOMMEND, ResetClient.GET, data, false, true, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask task) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                Map<String, String> data = task.getResult();

                String list_data = data.get(Defines.JSON_LIST);

                mRecommandlList = JsonParser.getList(list_data);
                if (mRecommandlList.size() > 0) {
                    mProductRecommendTextView.setVisibility(View.VISIBLE);
                    mRecommandLayout.setVisibility(View.VISIBLE);

                    FlexProductAdapter adapter = new FlexProductAdapter(mFragment, R.layout.cell_grid_recommand_thumbnail,
                            mRecommandlList, (view, item) -> {
                        if (item.get(Defines.OUT_STATE) != null) {
                            if (Utils.isOnAir(
                                    Long.parseLong(item.get(Defines.OUT_START_AT)) * 1000,
                                    Long.parseLong(item.get(Defines.OUT_END_AT)) * 1000)) {
                                mVideoState.setPauseByAuto(true);
                                stopVideo();
                            } else {
                                checkFloatBottomVideo();
                            }
                        }
                    });
                    int size = getResources().getDimensionPixelSize(R.dimen.home_content_margin);
                    adapter.makeFlexboxLayout(mRecommandContentLayout, 2, size * 3);
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void onDestroyView() {

        // The player is kept when MyApplication holds a product, so playback handed elsewhere
        // survives the view being destroyed.
        if (mMediaPlayer != null && MyApplication.getInstance().getProduct() == null) {
            releasePlayer();
        }

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setWebViewSettings(WebView websettings) {
        // 웹페이지를 웹뷰 크기에 맞춰 축소해서 보여준다
        websettings.getSettings().setLoadWithOverviewMode(true);
        websettings.getSettings().setUseWideViewPort(true);
        websettings.getSettings().setDefaultTextEncodingName("utf-8");
        websettings.getSettings().setJavaScriptEnabled(true);
        websettings.setVerticalScrollBarEnabled(false);
        websettings.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url,
                                      Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mWebViewProgressBar.setVisibility(View.VISIBLE);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        mWebViewProgressBar.setVisibility(View.GONE);
                    }
                }, 5000);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        mWebViewProgressBar.setVisibility(View.GONE);
                    }
                }, 1000);
            }
        });

        websettings.addJavascriptInterface(this, "android");
    }

    /**
     * WebView calls JavaScript interface methods off the main thread, so the work is posted to the
     * UI thread. Empty URLs are ignored.
     */
    @JavascriptInterface
    public void openLink(final String url) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(url)) {
                    return;
                }

                Utils.sendToWeb(mContext, url);
            }
        });
    }

    /**
     * Opens the product's purchase page, using the lucky-alarm URL instead when AlarmUtils holds
     * this product id. It also sends purchase events and the KoostUtils tracking call with
     * mIntent.
     */
    public void detail() {
        String url = intentMap.get(Defines.OUT_URL);
        if (!TextUtils.isEmpty(AlarmUtils.sLuckyAlarmProductId) &&
                AlarmUtils.sLuckyAlarmProductId.equals(intentMap.get(Defines.OUT_PRODUCT_ID))) {
            url = AlarmUtils.sLuckyAlarmProductUrl;
        }
        IntentUtils.goProductDetail(mContext, url, "상세 v2", intentMap.get(Defines.OUT_TITLE));

        GaDefines.sendEvent("구매", "생방송 주문", "메인 생방송 상세");
        GaDefines.sendEvent("업체별 구매", intentMap.get(Defines.OUT_SITE_NAME),
                intentMap.get(Defines.OUT_TITLE));

        KoostUtils.trackProductOnTv(getActivity(), KoostUtils.Tag.RAT_BUY.toString(), mIntent);
    }

    @Override
    public void buy() {
        detail();
    }

    /**
     * Dials the site's ARS number from the cache and sends the same call events as callCounselor.
     */
    @Override
    public void callARS() {
        String ars = CacheUtils.getSiteInfo(mContext, mSiteId).get(Defines.OUT_ARS);
        Utils.sendToPhoneCall(getActivity(), ars);

        GaDefines.sendEvent("전화", intentMap.get("GA_ACTION"), intentMap.get(Defines.OUT_TITLE));
        GaDefines.sendEvent("업체별 전화", intentMap.get(Defines.OUT_SITE_NAME),
                intentMap.get(Defines.OUT_TITLE));

        KoostUtils.trackProductOnTv(getActivity(), KoostUtils.Tag.RAT_BUY.toString(), mIntent);
    }

    @Override
    public void callCounselor() {
        String careline = CacheUtils.getSiteInfo(mContext, mSiteId).get(Defines.OUT_CARELINE);
        Utils.sendToPhoneCall(getActivity(), careline);

        GaDefines.sendEvent("전화", intentMap.get("GA_ACTION"), intentMap.get(Defines.OUT_TITLE));
        GaDefines.sendEvent("업체별 전화", intentMap.get(Defines.OUT_SITE_NAME),
                intentMap.get(Defines.OUT_TITLE));

        KoostUtils.trackProductOnTv(getActivity(), KoostUtils.Tag.RAT_BUY.toString(), mIntent);
    }

    /**
     * True when the cached site info has a non-empty ARS number. It is false when the
     * isFragmentSafe check fails, and also when the lookup throws, after Crashlytics records the
     * exception with the site id as a key.
     */
    @Override
    public boolean isCallARS() {
        if (!isFragmentSafe()) {
            return false;
        }

        Map<String, String> siteInfo = CacheUtils.getSiteInfo(MyApplication.getInstance(), mSiteId);

        String str = "";
        try {
            str = siteInfo.get(Defines.OUT_ARS);
        } catch (NullPointerException e) {
            FirebaseCrashlytics.getInstance().setCustomKey("site_id", mSiteId);
            FirebaseCrashlytics.getInstance().setCustomKey("siteInfo", siteInfo.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return !TextUtils.isEmpty(str);
    }

    /**
     * True when the cached site info has a non-empty careline number, and false when the
     * isFragmentSafe check fails.
     */
    @Override
    public boolean isCallCounselor() {
        if (!isFragmentSafe()) {
            return false;
        }

        Map<String, String> siteInfo = CacheUtils.getSiteInfo(MyApplication.getInstance(), mSiteId);
        return !TextUtils.isEmpty(siteInfo.get(Defines.OUT_CARELINE));
    }

    @Override
    public void alarm() {
    }

    /**
     * Marks the video as started, clears the automatic and mini-pause flags, lays out for the
     * current orientation, tells the activity, and hides the thumbnail. The HLS stream is prepared
     * only on air with a stream URL; otherwise just this state changes.
     */
    @Override
    public void playVideo() {
        if (mVideoView == null) {
            return;
        }

        mVideoState.setState(2);
        mVideoState.setPauseByAuto(false);
        mIsFloatPlayPause = false;

        changeConfiguration();

        ((ProductLiveDetailActivity) getActivity()).setPlayVideo(true);

        mV.findViewById(R.id.layout_thumb_nail).setVisibility(View.GONE);

        // Streaming needs a non-empty Android URL. onCreateView fills it from the site cache when
        // the arguments have none; if that is still null, playback is skipped.
        if (isOnAir &&
                !TextUtils.isEmpty(intentMap.get(Defines.OUT_HOMESHOPPING_ANDROID_URL))) {
            soundBtn.setSelected(MyApplication.getInstance().isMuted());

            mMediaPlayer.setVolume(MyApplication.getInstance().getVolume());

            toggleVideoLoading(true);

            mVideoRayout.setVisibility(View.VISIBLE);
            mVideoView.setVisibility(View.VISIBLE);
            Uri uri = Uri.parse(intentMap.get(Defines.OUT_HOMESHOPPING_ANDROID_URL));
            Log.d("kawon", "uri:" + uri.toString());
            MediaSource mediaSource = buildMediaSource(uri);
            // prepare with resetPosition true starts the live stream from its default position,
            // and setPlayWhenReady starts it as soon as it is buffered.
            mMediaPlayer.prepare(mediaSource, true, false);
            mMediaPlayer.setPlayWhenReady(true);

            GaDefines.sendEvent("동영상", intentMap.get("GA_ACTION"),
                    intentMap.get(Defines.OUT_TITLE));
            GaDefines.sendEvent("업체별 동영상", intentMap.get(Defines.OUT_SITE_NAME),
                    intentMap.get(Defines.OUT_TITLE));
        }
    }

    @Override
    public void stopVideo() {

        if (mMediaPlayer != null) {
            // The player is paused even when the view is gone; the rest needs the view hierarchy.
            mMediaPlayer.setPlayWhenReady(false);
        }
        if (mV == null) {
            return;
        }

        mVideoState.setState(3);

        ((ProductLiveDetailActivity) getActivity()).setPlayVideo(false);

        mIsLoadingSuccess = false;
        // A forced landscape from the expand button is released so the screen can rotate back.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        toggleVideoLoading(false);

        mV.findViewById(R.id.layout_thumb_nail).setVisibility(View.VISIBLE);

        WidgetUtils.setMargins(P.v(mV, R.id.layout_fixed_area), 0, 0, 0, 0);

        if (mVideoRayout == null) {
            return;
        }

        // Resets the checks so the next start runs checkBuffering and the first-READY blink again.
        isCheckStop = false;
        mPrevPosition = 0;

        mVideoView.setVisibility(View.GONE);
        mVideoRayout.setVisibility(View.GONE);
        soundBtn.setSelected(false);
        expandBtn.setSelected(false);

        mHandler.removeMessages(0);
    }

    /**
     * Replaces any existing player. The new one is attached to the inline view with both
     * controllers hidden, and this fragment is added as its listener. It is set to start when
     * prepared at the volume MyApplication reports.
     */
    private void initializePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }

        mMediaPlayer = new ExoPlayer.Builder(mContext).build();
        mVideoView.setPlayer(mMediaPlayer);

        mVideoView.hideController();
        mFloatView.hideController();
        mMediaPlayer.addListener(this);

        mMediaPlayer.setPlayWhenReady(true);
        mMediaPlayer.setVolume(MyApplication.getInstance().getVolume());

        Log.d("kawon", "initializePlayer finished");
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void switchPlayer(boolean isForFloatView) {
        // The player moves to the mini view when requested and the video is playing, or was paused
        // from the mini view. Otherwise it returns inline and both float flags are cleared. Each
        // time, the other view is set to null so only one view renders the player.
        if (isForFloatView && (mVideoState.isPlaying() || mIsFloatPlayPause)) {
            Log.d("kawon", "switchPlayer:true");
            mIsFloatPlayOn = true;
            mFloatView.setPlayer(mMediaPlayer);
            mFloatView.setVisibility(View.VISIBLE);
            mLayoutFloatVideo.setVisibility(View.VISIBLE);
            mVideoView.setPlayer(null);

            // The mini play button is selected, meaning paused, when the video is not playing.
            mImagePlayMini.setSelected(!mVideoState.isPlaying());
        } else {
            Log.d("kawon", "switchPlayer:false");
            mIsFloatPlayOn = false;
            mIsFloatPlayPause = false;
            mVideoView.setPlayer(mMediaPlayer);
            mFloatView.setPlayer(null);
            mFloatView.setVisibility(View.GONE);

            mLayoutFloatVideo.setVisibility(View.GONE);
        }
    }

    /**
     * The first READY with playWhenReady after a start runs checkBuffering, and later ones just
     * hide the spinners. ENDED stops the video. IDLE restarts playback only if this start had
     * loaded and the state still says playing.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.d("kawon", "onPlayerStateChanged : " + playbackState);
        if (playWhenReady && playbackState == Player.STATE_READY) {
            if (!mIsLoadingSuccess) {
                mIsLoadingSuccess = true;

                checkBuffering();
            } else {
                toggleVideoLoading(false);
            }
        } else if (playbackState == Player.STATE_ENDED) {
            stopVideo();
        } else if (playbackState == Player.STATE_BUFFERING) {

        } else if (playbackState == Player.STATE_IDLE) {
            if (mIsLoadingSuccess && mVideoState.isPlaying()) {
                playVideo();
            }
        }
    }

    /**
     * Builds an HLS source with chunkless preparation, so playback can start from the playlist
     * without first downloading media chunks.
     */
    private MediaSource buildMediaSource(Uri uri) {
        MediaItem mediaItem = MediaItem.fromUri(uri);
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(mContext,
                Util.getUserAgent(mContext, "ua"));
        return new HlsMediaSource.Factory(dataSourceFactory)
                .setAllowChunklessPreparation(true)
                .createMediaSource(mediaItem);
    }

    @Override
    public void selected() {
        mSelected = true;
    }

    /**
     * Returns the live intentMap itself, so callers see later updates and can change it.
     */
    @Override
    public Map<String, String> getProduct() {
        return intentMap;
    }

    @Override
    public boolean isPlay() {
        return mVideoState.isPlaying();
    }

    public boolean isFloatPlayOn() {
        return mIsFloatPlayOn;
    }

    private float mDownX;
    private float mDownY;
}
