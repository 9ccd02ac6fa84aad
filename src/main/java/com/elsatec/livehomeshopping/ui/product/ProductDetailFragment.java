/*
 * Shows the detail screen for one broadcast product. The arguments bundle is copied into
 * intentMap, which then feeds the header texts, prices, reviews, alarm and favourite controls,
 * sharing and the later network requests. onCreateView builds the screen in a set order and ends
 * with callFirst, which requests related products, loads the description page into the web view
 * and starts review paging. Products that are not on air get an auto-sliding image pager, filled
 * by a second request. Products on air play an HLS stream in one ExoPlayer that moves between the
 * inline view and a floating mini view as the page scrolls. Lifecycle callbacks stop, rebuild or
 * keep that player depending on flags held in MyApplication.
 */
package com.elsatec.livehomeshopping.ui.product;

import static com.elsatec.common.widget.P.findTextView;
import static com.elsatec.common.widget.P.hide;
import static com.elsatec.common.widget.P.v;
import static com.elsatec.common.widget.WidgetUtils.setMargins;
import static com.elsatec.livehomeshopping.http.Defines.OUT_HOMESHOPPING_ANDROID_URL;
import static com.elsatec.livehomeshopping.http.Defines.OUT_PRODUCT_ID;
import static com.elsatec.livehomeshopping.http.Defines.OUT_SITE_ID;
import static com.elsatec.livehomeshopping.http.Defines.OUT_SITE_NAME;
import static com.elsatec.livehomeshopping.http.Defines.OUT_TITLE;
import static com.elsatec.livehomeshopping.utils.ViewUtils.setDiscountRate2;
import static com.elsatec.livehomeshopping.utils.ViewUtils.setReview;
import static com.elsatec.livehomeshopping.utils.ViewUtils.setReviewPromotionCard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.CustomViewPager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.elsatec.common.event.ProgramSubscriptionEvent;
import com.elsatec.common.widget.LockableScrollView;
import com.elsatec.common.widget.MyWebView;
import com.elsatec.common.widget.P;
import com.elsatec.common.widget.PSwipeRefreshLayout;
import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.common.widget.SimpleIndicator;
import com.elsatec.common.widget.StateListImageView;
import com.elsatec.common.widget.WidgetUtils;
import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.adapter.FlexProductAdapter;
import com.elsatec.livehomeshopping.adapter.Grid2ThumbnailAdapter;
import com.elsatec.livehomeshopping.adapter.ImagePagerAdapter;
import com.elsatec.livehomeshopping.adapter.ProductReviewsAdapter;
import com.elsatec.livehomeshopping.adapter.SponsoredThumbnailAdapter;
import com.elsatec.livehomeshopping.app.ActivityStatusUtils;
import com.elsatec.livehomeshopping.app.DeepLinkHandler;
import com.elsatec.livehomeshopping.define.VideoState;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.ga.GaDefinesV2;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.JsonService;
import com.elsatec.livehomeshopping.http.LhsApiManager;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.http.dto.ProductInfoHttp;
import com.elsatec.livehomeshopping.http.pojo.BannerPojo;
import com.elsatec.livehomeshopping.http.pojo.ProductPojo;
import com.elsatec.livehomeshopping.listener.CallBackListener;
import com.elsatec.livehomeshopping.ui.BaseFragment;
import com.elsatec.livehomeshopping.ui.base.BaseBottomSheetDialogFragment;
import com.elsatec.livehomeshopping.ui.dialog.ProductDetailDialog;
import com.elsatec.livehomeshopping.ui.dialog.ProductReviewDialog;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.bottomSheet.ShareBottomSheet;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.AlarmUtils;
import com.elsatec.livehomeshopping.utils.AlarmUtils.OnAlertDialogListener;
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
import com.elsatec.livehomeshopping.widget.CustomWidgetUtils;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Player.Listener so the single ExoPlayer it owns reports state changes here.
 * Implements the activity's bottom-button interface so buy, alarm, call and playback buttons
 * outside the fragment act on this product. Implements View.OnClickListener so one switch in
 * onClick serves every view registered with this as its listener.
 */
public class ProductDetailFragment extends BaseFragment implements Player.Listener, ProductLiveDetailActivity.BottomButtonInterface, View.OnClickListener {
    private final String TAG = ProductDetailFragment.class.getSimpleName();
    /**
     * Key for View.setTag(int, Object) on the bottom detail button. setTag rejects keys whose top
     * byte is below 0x02, and 0x03 passes that check. The web view layout listener sets the tag,
     * and the scroll listener shows the button only while the tag is non-null.
     */
    private final int TAG_VISIBLE = 0x03000000;
    @BindView(R.id.img_product_mall_logo)
    ImageView mMallLogo;
    @BindView(R.id.flowlayout_same_time_products)
    FlexboxLayout mThumbnailGridView;
    @BindView(R.id.bottom_menu_txt_product_title)
    TextView mProductTitleTextView;
    @BindView(R.id.play_btn)
    PlayButtonView mStopWatchView;
    @BindView(R.id.btn_product_recommend)
    TextView mProductRecommendTextView;
    @BindView(R.id.layout_recommand_content)
    FlexboxLayout mRecommandContentLayout;
    @BindView(R.id.layout_recommend)
    View mRecommandLayout;
    @BindView(R.id.layout_sponsored)
    View mSponsoredLayout;
    @BindView(R.id.layout_sponsored_content)
    LinearLayout mSponsoredContentLayout;

    @BindView(R.id.btn_favorite)
    ImageButton mFavoriteButton;
    @BindView(R.id.txt_canceled_alarm)
    TextView mCanceledAlarmText;
    @BindView(R.id.wrap_detail_more)
    View mDetailMoreLayout;
    @BindView(R.id.wrap_detail_popup)
    View mDetailPopupLayout;
    @BindView(R.id.btn_bottom_detail_popup)
    View mBottomDetailBtn;
    @BindView(R.id.layout_detail_prevnext)
    LinearLayout mLayoutPrevNext;
    @BindView(R.id.layout_detail_prev)
    RelativeLayout mLayoutPrevProduct;
    @BindView(R.id.layout_detail_next)
    RelativeLayout mLayoutNextProduct;
    @BindView(R.id.layout_detail_prev_thumbnail)
    RelativeLayout mLayoutPrevThumbnail;
    @BindView(R.id.layout_detail_next_thumbnail)
    RelativeLayout mLayoutNextThumbnail;
    @BindView(R.id.img_detail_prev_thumbnail)
    ImageView mImagePrevThumbnail;
    @BindView(R.id.img_detail_next_thumbnail)
    ImageView mImageNextThumbnail;
    @BindView(R.id.text_detail_prev_time)
    TextView mTextPrevTime;
    @BindView(R.id.text_detail_next_time)
    TextView mTextNextTime;
    @BindView(R.id.txt_discount_percent)
    TextView mDiscountPercentTextView;
    @BindView(R.id.wrap_date_normal)
    LinearLayout dateNormalLayout;
    @BindView(R.id.txt_promotion_card)
    TextView mPromotionCardTextView;
    @BindView(R.id.txt_review_score)
    TextView mReviewScoreTextView;
    @BindView(R.id.txt_review_count)
    TextView mReviewCountTextView;
    @BindView(R.id.txt_product_review_cnt)
    TextView mProductReviewCntTextView;
    @BindView(R.id.btn_product_review)
    LinearLayout mProductReviewLayout;
    @BindView(R.id.ll_review)
    LinearLayout mReviewLayout;
    @BindView(R.id.layout_video)
    FixedAspectRatioRelativeLayout mVideoRayout;
    @BindView(R.id.layout_thumb_nail)
    FixedAspectRatioRelativeLayout mThumbnailLayout;
    @BindView(R.id.img_common_banner)
    ImageView mCommonBannerImageView;
    /**
     * Found only in the on-air branch; changeConfiguration edits its layout params, and it does so
     * only when isOnAir is true.
     */
    private FrameLayout mVideoImageLayout;
    /**
     * Inline player view. Only one of mVideoView and mFloatView holds mMediaPlayer at a time, and
     * switchPlayer and onResume move it between them. Both stay null when the product is not on
     * air, and playVideo and stopVideo return early on a null mVideoView.
     */
    private PlayerView mVideoView;
    private PlayerView mFloatView;
    LinearLayout mLayoutFloatVideo;
    @BindView(R.id.btn_sound)
    ImageButton soundBtn;
    @BindView(R.id.btn_expand)
    ImageButton expandBtn;
    private ImageButton videoStopButton;

    /**
     * Arguments re-keyed by Defines names. Display, alarm and favourite storage, sharing, program
     * navigation and getProduct all read this map, so a key added here reaches all of them. It is
     * created as a HashMap, which is what lets the share case cast it to Serializable.
     */
    private Map<String, String> intentMap;
    private MyWebView mWebView;
    private ProgressBar mWebViewProgressBar;
    private ImageView img_program_thumbnail;
    private DefaultHttpAsyncTask taskForDetail;

    private LockableScrollView mScrollView;
    private PSwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Raw arguments bundle. Several methods read it directly instead of going through intentMap,
     * for example for the banner, the review URL and the tracking calls.
     */
    private Bundle mIntent;
    private TextView txt_product_title, txt_product_discount_price, txt_product_price;
    /**
     * Broadcast window in epoch milliseconds. It is the argument value in seconds multiplied by
     * 1000, and Utils.isOnAir and the time labels use it.
     */
    private Long startTime, endTime;
    private boolean isOnAir;
    private boolean isAutoPlay;

    private Activity mContext;
    private String mProductId;
    private String mSiteId;

    /**
     * checkBuffering sets isCheckStop, and stopVideo clears it together with mPrevPosition. A zero
     * mPrevPosition marks the first ready check after a start, and that is when the video controls
     * blink.
     */
    private boolean isCheckStop;
    private long mPrevPosition;
    /**
     * Guards callFirst so that the detail request, the web page load and the review list run once
     * per created view. onCreateView resets it before the arguments are read.
     */
    protected boolean mFirstCalled = false;
    /**
     * Shared by blinkVideoButtons and stopVideo. blinkVideoButtons clears every pending callback
     * on it before posting its hide runnable, so only the latest blink timer survives.
     */
    private Handler mHandler = new Handler();
    private CustomListView mReivewListView;
    private ProductReviewsAdapter mProductReviewsAdapter;
    /**
     * Backing list of the review adapter. Each loadReviewList response is appended to it and the
     * list is never replaced, so the adapter keeps its reference to the same object.
     */
    final ArrayList<Map<String, String>> mReviewList = new ArrayList<>();

    private View footerMoreView;
    /**
     * Starts at 1 and is post-incremented per request. The first call asks for page 1 and the next
     * for page 2, whether or not the earlier response arrived.
     */
    private int mReviewPageNumber = 1;
    private Grid2ThumbnailAdapter mThumbnailAdapter;
    private ArrayList<Map<String, String>> mRecommandlList = new ArrayList<>();
    /**
     * The first entry is the image2 argument, added before the pager adapter is built.
     * doExecuteForImages appends the server images after it.
     */
    ArrayList<Map<String, String>> mProductImageList = new ArrayList<>();

    ImagePagerAdapter mImagePagerAdapter;
    CustomViewPager mImagePager;
    /**
     * Cleared the first time a touch ends on the pager. From then on the posted auto-advance
     * runnables return at once, so sliding stops for the life of this view.
     */
    public boolean mIsAutoSlide = true;
    private FragmentProductDetailBinding mBinding;
    private View mRootView;
    /**
     * playVideo sets state 2 and stopVideo sets state 3. isPlaying and the pause-by-auto flag are
     * read in onPause, onResume, the tab scroll runnables, switchPlayer and the mini buttons.
     */
    private VideoState mVideoState = new VideoState();
    /**
     * True while the floating view holds the player. switchPlayer and the mini close button set
     * it.
     */
    private boolean mIsFloatPlayOn = false;
    private float mDownX;
    private float mDownY;
    /**
     * The first STATE_READY after a prepare runs checkBuffering, and later READY events only hide
     * the spinner. An IDLE state while this is true and the state is playing restarts playback.
     * stopVideo resets it to false.
     */
    private boolean mIsLoadingSuccess = false;
    /**
     * Set when playback is paused from the mini play button. It lets switchPlayer keep the
     * floating view up while paused; without it, scrolling down would not show the floating view
     * for a stopped video.
     */
    private boolean mIsFloatPlayPause = false;
    private ImageView mImageCloseMini;
    private ImageView mImagePlayMini;

    /**
     * Built by initializePlayer, which releases any previous instance. onDestroyView releases it
     * unless MyApplication holds a product.
     */
    private ExoPlayer mMediaPlayer;
    private int mProgramSubscriptionCnt = 0;

    public ProductDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity is kept for the site-info cache, image loading and player
        // construction calls that need a Context.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds to the same root the binding inflated, so the @BindView fields and
        // mBinding refer to the same view objects. initView reads bound fields, so it must come
        // after bind.
        mBinding = FragmentProductDetailBinding.inflate(inflater, container, false);
        mRootView = mBinding.getRoot();
        ButterKnife.bind(this, mRootView);
        initView();

        // May be null; the copying block below runs only when it is not.
        mIntent = getArguments();

        mSwipeRefreshLayout = mRootView.findViewById(R.id.swipe_container);
        // Pull-to-refresh relaunches the host activity with its current intent. The whole screen
        // and every request are rebuilt rather than reloaded in place.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //새로고침 시 같은 Intent로 Activity를 다시 시작
                Intent intent = getActivity().getIntent();
                getActivity().finish();
                startActivity(intent);
            }
        });

        intentMap = new HashMap<>();

        // Cleared so that the callFirst at the end of this method performs its one-time loading
        // for this new view.
        mFirstCalled = false;
        if (mIntent != null) {
            mProductId = mIntent.getString(Defines.OUT_PRODUCT_ID);
            mSiteId = mIntent.getString(Defines.OUT_SITE_ID);

            intentMap.put(Defines.OUT_PRODUCT_ID, mProductId);
            intentMap.put(Defines.OUT_SITE_ID, mSiteId);
            intentMap.put(Defines.OUT_PRODUCT_ORIGINAL_ID, mIntent.getString(Defines.OUT_PRODUCT_ORIGINAL_ID));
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
            // When the bundle has no stream URL, the site-info cache entry for mSiteId supplies
            // it. playVideo plays only when this value is non-empty.
            if (TextUtils.isEmpty(mIntent.getString(Defines.OUT_HOMESHOPPING_ANDROID_URL))){
                String androidUrl = CacheUtils.getSiteInfo(mContext, mSiteId).get(Defines.OUT_HOMESHOPPING_ANDROID_URL);
                intentMap.put(Defines.OUT_HOMESHOPPING_ANDROID_URL, androidUrl);
            }else {
                intentMap.put(Defines.OUT_HOMESHOPPING_ANDROID_URL, mIntent.getString(Defines.OUT_HOMESHOPPING_ANDROID_URL));
            }
            intentMap.put(Defines.OUT_DISCOUNT_PRICE, mIntent.getString(Defines.OUT_DISCOUNT_PRICE));
            intentMap.put(Defines.OUT_PRICE, mIntent.getString(Defines.OUT_PRICE));
            intentMap.put(Defines.OUT_DESCRIPTION_URL, mIntent.getString(Defines.OUT_DESCRIPTION_URL));
            intentMap.put(Defines.OUT_REVIEWS_URL, mIntent.getString(Defines.OUT_REVIEWS_URL));
            intentMap.put(Defines.OUT_IMAGE1, mIntent.getString(Defines.OUT_IMAGE1));
            intentMap.put(Defines.OUT_IMAGE2, mIntent.getString(Defines.OUT_IMAGE2));
            intentMap.put(Defines.OUT_STATE, mIntent.getString(Defines.OUT_STATE));
            // GA_ACTION names the entry point. It is used as an analytics label and decides
            // whether the canceled-alarm notice is shown.
            intentMap.put("GA_ACTION", mIntent.getString("GA_ACTION"));
            intentMap.put(Defines.OUT_PROMOTION_CARD, mIntent.getString(Defines.OUT_PROMOTION_CARD));
            intentMap.put(Defines.OUT_LUCKYALARM_YN, mIntent.getString(Defines.OUT_LUCKYALARM_YN));
            intentMap.put(Defines.OUT_CARD, mIntent.getString(Defines.OUT_CARD));
            intentMap.put(Defines.OUT_REVIEW_SCORE, mIntent.getString(Defines.OUT_REVIEW_SCORE));
            intentMap.put(Defines.OUT_REVIEW_COUNT, mIntent.getString(Defines.OUT_REVIEW_COUNT));
            intentMap.put("is_live_sale_yn", mIntent.getString("is_live_sale_yn"));
            intentMap.put("soldout_yn", mIntent.getString("soldout_yn"));
            // Auto-play is off unless the bundle sets the flag. When on, it only takes effect for
            // on-air products.
            isAutoPlay = mIntent.getBoolean(Defines.OUT_VIDEO_PLAY, false);
            // Map.put returns the value stored under the same key a few lines above, which is the
            // same start string, so this parses the argument again. For example, "100" seconds
            // becomes 100000 ms.
            startTime = Long.parseLong(intentMap.put(Defines.OUT_START_AT, mIntent.getString(Defines.OUT_START_AT))) * 1000L;
            endTime = Long.parseLong(intentMap.put(Defines.OUT_END_AT, mIntent.getString(Defines.OUT_END_AT))) * 1000L;
            ((TextView) mRootView.findViewById(R.id.txt_broadcast_time))
                    .setText(Utils.getTimeStampWithFormat(startTime, "HH:mm") + " ~ " + Utils.getTimeStampWithFormat(endTime, "HH:mm"));
            // The web view and its progress bar are looked up only inside this block, and
            // setWebViewSettings must run before callFirst loads the description URL.
            mWebView = mRootView.findViewById(R.id.web_view);
            mWebViewProgressBar = mRootView.findViewById(R.id.progress_bar_webview);
            mWebViewProgressBar.setVisibility(View.GONE);
            setWebViewSettings(mWebView);
        }

        ImageLoaderUtils.loadLogoImage(mContext, mMallLogo, intentMap.get(Defines.OUT_SITE_ID));
        mMallLogo.setVisibility(View.VISIBLE);

        // The canceled-alarm notice appears only when GA_ACTION equals one specific label. A
        // missing GA_ACTION takes the hidden branch.
        if (intentMap.get("GA_ACTION") != null && intentMap.get("GA_ACTION").equals("알람 변경 노티 클릭")) {
            mCanceledAlarmText.setVisibility(View.VISIBLE);
        } else {
            mCanceledAlarmText.setVisibility(View.GONE);
        }

        v(mRootView, R.id.layout_program_name).setVisibility(View.GONE);

        txt_product_title = mRootView.findViewById(R.id.txt_product_title);
        txt_product_discount_price = mRootView.findViewById(R.id.txt_product_discount_price);
        txt_product_price = mRootView.findViewById(R.id.txt_product_price);

        mRootView.findViewById(R.id.layout_grid_view).setVisibility(View.GONE);
        mDetailPopupLayout.setVisibility(View.GONE);
        mDetailMoreLayout.setVisibility(View.GONE);

        /**
         * 제목
         * 줄바꿈 시 단어가 깨지지 않도록 처리
         */

        txt_product_title.setText(StringUtils.noBreak(intentMap.get(Defines.OUT_TITLE)));

        // The program row needs a name, an id and a subscription count. The count is parsed with
        // Integer.parseInt, so it must be a decimal integer string.
        if (!TextUtils.isEmpty(intentMap.get(Defines.OUT_PROGRAM_NAME)) && !TextUtils.isEmpty(intentMap.get(Defines.OUT_PROGRAM_ID)) && !TextUtils.isEmpty(intentMap.get(Defines.OUT_PROGRAM_SUBSCRIPTION_CNT))) {
            v(mRootView, R.id.layout_program_name).setVisibility(View.VISIBLE);
            img_program_thumbnail = mRootView.findViewById(R.id.img_program_thumbnail);
            ImageLoaderUtils.loadImage(intentMap.get(Defines.OUT_PROGRAM_IMAGE2), img_program_thumbnail);

            findTextView(mRootView, R.id.txt_program_name).setText(intentMap.get(Defines.OUT_PROGRAM_NAME));
            findTextView(mRootView, R.id.txt_program_date).setText(intentMap.get(Defines.OUT_PROGRAM_DATE));

            String programId = intentMap.get(Defines.OUT_PROGRAM_ID);
            mProgramSubscriptionCnt = Integer.parseInt(intentMap.get(Defines.OUT_PROGRAM_SUBSCRIPTION_CNT));
            // A null stored subscription id for this program means it is not subscribed.
            // toggleSubscription draws the button from that.
            String subscriptionId = PreferenceUtil.getProgramId(programId);

            if (subscriptionId == null) {
                toggleSubscription(false);
            } else {
                toggleSubscription(true);
            }

            // These four views route to onClick. The first three open the program list, and the
            // subscribe layout toggles the subscription.
            v(mRootView, R.id.layout_program_name).setOnClickListener(this);
            v(mRootView, R.id.img_program_thumbnail).setOnClickListener(this);
            v(mRootView, R.id.txt_program_name).setOnClickListener(this);
            v(mRootView, R.id.layout_program_subscribe_btn).setOnClickListener(this);
        }

        /**
         * 할인률
         */
        setDiscountRate2(mDiscountPercentTextView, txt_product_discount_price, txt_product_price, intentMap.get(Defines.OUT_PRICE), intentMap.get(Defines.OUT_DISCOUNT_PRICE), intentMap.get(Defines.OUT_CATEGORY_CODE));

        /**
         * 카드
         * 리뷰
         */
        setReviewPromotionCard(mReviewLayout, mReviewScoreTextView, mReviewCountTextView, intentMap.get(Defines.OUT_REVIEW_SCORE),
                intentMap.get(Defines.OUT_REVIEW_COUNT), mPromotionCardTextView, intentMap.get(Defines.OUT_CARD), null);

        setReview(mBinding.llReview2, mBinding.txtReviewScore2, mBinding.txtReviewCount2,
                intentMap.get(Defines.OUT_REVIEW_SCORE), intentMap.get(Defines.OUT_REVIEW_COUNT), "/ 총 %s건");

        // Prices that StringUtils.getNumber reads above 10,000,000 hide the struck original price.
        // For example, 12000000 hides it and 9000000 keeps it.
        if (StringUtils.getNumber(intentMap.get(Defines.OUT_PRICE)) > 10000000) {
            txt_product_price.setVisibility(View.GONE);
        }

        String reviewScore = intentMap.get(Defines.OUT_REVIEW_SCORE);
        String reviewCount = intentMap.get(Defines.OUT_REVIEW_COUNT);

            // The review tab, count and rating bar stay only when both score and count are present
            // and the count is not "0". The score is parsed as a float for the rating bar.
            // Otherwise the review tab is hidden, and makeReviewListView later skips loading.
            if (!TextUtils.isEmpty(reviewScore) && !TextUtils.isEmpty(reviewCount) && !reviewCount.equals("0")) {
                v(mRootView, R.id.btn_product_info).setSelected(true);
                mProductReviewCntTextView.setText(getString(R.string.format_parenthesis, reviewCount));
                mBinding.reviewRatingBar.setRating(Float.parseFloat(reviewScore));
            } else {
            v(mRootView, R.id.btn_product_info).setSelected(false);
            mProductReviewLayout.setVisibility(View.GONE);
                mBinding.reviewRatingBar.setVisibility(View.GONE);
        }

        /**
         * 프로모션 안내 문구
         */
        String promotionSaveTxt = CacheUtils.getSiteInfo(mContext, mSiteId).get(Defines.OUT_PROMOTION_SAVE_TXT);
        // The promotion notice comes from the site-info cache. A null or empty value hides the
        // text view, and any other value is formatted into an HTML string resource.
        if (promotionSaveTxt == null || promotionSaveTxt.equals("")) {
            v(mRootView, R.id.promotion_save_txt).setVisibility(View.GONE);
        } else {
            findTextView(mRootView, R.id.promotion_save_txt).setText(Html.fromHtml(getString(R.string.promotion_save_txt, promotionSaveTxt)));
        }

        /**
         * 정보제공처 ARS, 상담전화
         */
        String html = "";
        // Each part is appended only when its number exists. With neither number the text view
        // receives an empty Spanned; with only one number only that labelled part shows.
        String ars = CacheUtils.getSiteInfo(mContext, mSiteId).get(Defines.OUT_ARS);
        if (!TextUtils.isEmpty(ars)) {
            html += String.format("<font color='#eeeeee'>자동</font> <b>%s</b> &nbsp; ", ars);
        }
        String careline = CacheUtils.getSiteInfo(mContext, mSiteId).get(Defines.OUT_CARELINE);
        if (!TextUtils.isEmpty(careline)) {
            html += String.format("<font color='#eeeeee'>상담</font> <b>%s</b> &nbsp; ", careline);
        }
        P.setText(mRootView, R.id.txt_ars, Html.fromHtml(html));

        // The banner image shows whenever the argument has an image. It is clickable only when a
        // banner URL is also present.
        if (!TextUtils.isEmpty(mIntent.getString(Defines.OUT_DETAIL_BANNER_IMAGE))) {
            ImageLoaderUtils.loadImage(mIntent.getString(Defines.OUT_DETAIL_BANNER_IMAGE), (ImageView) mRootView.findViewById(R.id.img_detail_banner));
            mRootView.findViewById(R.id.img_detail_banner).setVisibility(View.VISIBLE);
            String detailBannerUrl = mIntent.getString(Defines.OUT_DETAIL_BANNER_URL);
            if (!TextUtils.isEmpty(detailBannerUrl)) {
                mRootView.findViewById(R.id.img_detail_banner).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Lets the host activity deal with its bottom video before another screen
                        // opens.
                        checkFloatBottomVideo();

                        Map<String, String> map = new HashMap<>();
                        map.put(Defines.OUT_URL, detailBannerUrl);
                        EventUtils.showEvent(getActivity(), map, mIntent.getString(Defines.OUT_DETAIL_BANNER_TITLE));
                    }
                });
            }
        }

        // Utils.isOnAir decides between two layouts. On air, the fragment builds the video views,
        // the player and the remaining-time stopwatch. Otherwise it builds the image pager and
        // requests extra detail images.
        if (Utils.isOnAir(startTime, endTime)) {
            isOnAir = true;
            Log.d("devuser", "isOnAir:true");
            ImageLoaderUtils.loadImage(intentMap.get(Defines.OUT_IMAGE2), (ImageView) mRootView.findViewById(R.id.img_detail), 500);
            ImageLoaderUtils.loadImage(intentMap.get(Defines.OUT_IMAGE2), (ImageView) mRootView.findViewById(R.id.img_thumb_blur), 500);
            mVideoImageLayout = (FrameLayout) mRootView.findViewById(R.id.layout_image_video);
            mVideoRayout.setVisibility(View.GONE);

            // The stop button starts hidden and appears only through toggleVideoButtons. Pressing
            // it hides all three video controls, restores the volume and stops playback.
            videoStopButton = (ImageButton) mRootView.findViewById(R.id.btn_video_stop);
            videoStopButton.setVisibility(View.GONE);
            videoStopButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleVideoButtons(false);
                    setVolume(100);
                    stopVideo();
                }
            });
            // Must be found before createVideoViews, whose mini close listener and switchPlayer
            // hide and show this layout.
            mLayoutFloatVideo = (LinearLayout) mRootView.findViewById(R.id.layout_float_video);
            mLayoutFloatVideo.setVisibility(View.GONE);
            // Finds the inline and floating player views, wires the mini controls and the touch
            // toggle, and builds the player through initializePlayer.
            createVideoViews();
            ((StopWatchView) mRootView.findViewById(R.id.txt_remain_time)).setTime(endTime);

        } else {
            isOnAir = false;
            Log.d("devuser", "isOnAir:false");
            mRootView.findViewById(R.id.wrap_date_live).setVisibility(View.GONE);
            ImageLoaderUtils.loadImage(intentMap.get(Defines.OUT_IMAGE2), (ImageView) mRootView.findViewById(R.id.img_wide_detail), 500);
            // The pager starts with the single argument image so something shows at once.
            // doExecuteForImages sends the same image as IN_IMAGE2 and appends only the results
            // after the first.
            Map<String, String> bannerMap = new HashMap<>();
            bannerMap.put(Defines.OUT_IMAGE, mIntent.getString(Defines.OUT_IMAGE2));
            mProductImageList.add(bannerMap);
            setProductImageViewPager();
            Map<String, String> imageMap = new HashMap<>();
            imageMap.put(Defines.IN_IMAGE2, mIntent.getString(Defines.OUT_IMAGE2));
            doExecuteForImages(imageMap);
            v(mRootView, R.id.img_thumb_blur).setVisibility(View.GONE);
            mThumbnailLayout.setVisibility(View.GONE);
            v(mRootView, R.id.layout_img_view).setVisibility(View.VISIBLE);
        }

        ((TextView) mRootView.findViewById(R.id.txt_broadcast_end))
                .setText(Html.fromHtml(Utils.getDisplayDetailDateName(startTime, endTime)));
        v(mRootView, R.id.txt_broadcast_end).setVisibility(View.VISIBLE);

        // The favourite state is read from stored favourites using the whole intentMap.
        mFavoriteButton.setSelected(PreferenceUtil.existFavoriteItem(intentMap));

        setButtonListener();

        // 스크롤되었을때 사용
        mScrollView = (LockableScrollView) mRootView.findViewById(R.id.scroll_view);
        // These three views form the sticky review header. The scroll listener moves
        // detailReviewTitleLayout between detailReviewLayout and fixedAreaLayout.
        final FrameLayout detailReviewLayout = (FrameLayout) mRootView.findViewById(R.id.layout_detail_review);
        final LinearLayout fixedAreaLayout = (LinearLayout) mRootView.findViewById(R.id.layout_fixed_area);
        final View detailReviewTitleLayout = v(mRootView, R.id.layout_detail_review_title);

        mReivewListView = mRootView.findViewById(R.id.listview_review);


        //상품 상세정보 버튼 클릭시
        v(mRootView, R.id.btn_product_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setSelected(true);
                mProductReviewLayout.setSelected(false);
                mProductRecommendTextView.setSelected(false);

                v(mRootView, R.id.layout_detail).setVisibility(View.VISIBLE);
                v(mRootView, R.id.wrap_listview_review).setVisibility(View.GONE);

                //하단 여백 조정
                mRootView.postDelayed(new Runnable() {
                    // A new runnable is created on every click, so this starts at 0 and the height
                    // is measured fresh each time.
                    int mProductInfoHeight = 0;

                    @Override
                    public void run() {
                        //컨텐츠 높이 가져오기
                        if (mProductInfoHeight == 0) {
                            //상품 상세정보 영역부터 스크롤 컨텐츠 끝까지의 높이
                            mProductInfoHeight = mScrollView.getChildAt(0).getHeight() - v(mRootView, R.id.layout_detail).getTop();
                        }
                        //헤더와 하단 메뉴를 뺀 화면 높이
                        int dispHeight = Utils.getDispHeight(getActivity())
                                - ((int) getResources().getDimension(R.dimen.detail_header_height))
                                - ((int) getResources().getDimension(R.dimen.detail_bottom_menu_height));

                        // Example: with 1600 px available and 1200 px of content, the padding is
                        // 400 px. At 1800 px of content the padding is reset to 0, and at exactly
                        // 1600 px it is left unchanged.
                        if (mProductInfoHeight != dispHeight) {
                            if (mProductInfoHeight < dispHeight) {
                                v(mRootView, R.id.layout_bottom_msg).setPadding(0, 0, 0, dispHeight - mProductInfoHeight);
                            } else {
                                v(mRootView, R.id.layout_bottom_msg).setPadding(0, 0, 0, 0);
                            }
                        }
                    }
                }, 50);

                mRootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // When video plays inline or in the floating view and the target lies
                        // below the main video, the target is raised by the floating video height
                        // so the mini player does not cover the header.
                        int reviewTop = detailReviewLayout.getTop();

                        if ((mVideoState.isPlaying() || isFloatPlayOn()) && reviewTop > mVideoView.getBottom()) {
                            reviewTop = reviewTop - getContext().getResources().getDimensionPixelSize(R.dimen.float_video_height);
                        }
                        mScrollView.smoothScrollTo(0, reviewTop);
                    }
                }, 100); //레이아웃이 끝난 뒤 스크롤하도록 잠시 기다림
            }
        });

        //상품 추천 버튼 클릭시
        mProductRecommendTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                v(mRootView, R.id.btn_product_info).setSelected(false);
                mProductReviewLayout.setSelected(false);
                mProductRecommendTextView.setSelected(true);

                v(mRootView, R.id.layout_detail).setVisibility(View.VISIBLE);
                v(mRootView, R.id.wrap_listview_review).setVisibility(View.GONE);

                //하단 여백 조정
                mRootView.postDelayed(new Runnable() {
                    int mProductInfoHeight = 0;

                    @Override
                    public void run() {
                        //컨텐츠 높이 가져오기
                        if (mProductInfoHeight == 0) {
                            //상품 상세정보 영역부터 스크롤 컨텐츠 끝까지의 높이
                            mProductInfoHeight = mScrollView.getChildAt(0).getHeight() - v(mRootView, R.id.layout_detail).getTop();
                        }
                        //헤더와 하단 메뉴를 뺀 화면 높이
                        int dispHeight = Utils.getDispHeight(getActivity())
                                - ((int) getResources().getDimension(R.dimen.detail_header_height))
                                - ((int) getResources().getDimension(R.dimen.detail_bottom_menu_height));

                        if (mProductInfoHeight != dispHeight) {
                            if (mProductInfoHeight < dispHeight) {
                                v(mRootView, R.id.layout_bottom_msg).setPadding(0, 0, 0, dispHeight - mProductInfoHeight);
                            } else {
                                v(mRootView, R.id.layout_bottom_msg).setPadding(0, 0, 0, 0);
                            }
                        }
                    }
                }, 50);

                mRootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Subtracts the detail menu height so the recommendation section lands
                        // just below the tab bar.
                        int reviewTop = mRecommandLayout.getTop() - getContext().getResources().getDimensionPixelSize(R.dimen.detail_menu_height);
                        if ((mVideoState.isPlaying() || isFloatPlayOn()) && reviewTop > mVideoView.getBottom()) {
                            reviewTop = reviewTop - getContext().getResources().getDimensionPixelSize(R.dimen.float_video_height);
                        }
                        mScrollView.smoothScrollTo(0, reviewTop );
                    }
                }, 100); //레이아웃이 끝난 뒤 스크롤하도록 잠시 기다림
            }
        });

        //상품평 버튼 클릭시
        mProductReviewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                v(mRootView, R.id.btn_product_info).setSelected(false);
                view.setSelected(true);
                mProductRecommendTextView.setSelected(false);

                v(mRootView, R.id.layout_detail).setVisibility(View.GONE);
                v(mRootView, R.id.wrap_listview_review).setVisibility(View.VISIBLE);

                //하단 여백 조정
                mRootView.postDelayed(new Runnable() {
                    int mProductReviewHeight = 0;

                    @Override
                    public void run() {
                        //컨텐츠 높이 가져오기
                        if (mProductReviewHeight == 0) {
                            //상품 상세정보 영역부터 스크롤 컨텐츠 끝까지의 높이
                            mProductReviewHeight = mScrollView.getChildAt(0).getHeight() - v(mRootView, R.id.layout_detail).getTop();
                        }
                        //헤더와 하단 메뉴를 뺀 화면 높이
                        int dispHeight = Utils.getDispHeight(getActivity())
                                - ((int) getResources().getDimension(R.dimen.detail_header_height))
                                - ((int) getResources().getDimension(R.dimen.detail_bottom_menu_height));

                        if (mProductReviewHeight != dispHeight) {
                            if (mProductReviewHeight < dispHeight) {
                                v(mRootView, R.id.layout_bottom_msg).setPadding(0, 0, 0, dispHeight - mProductReviewHeight);
                            } else {
                                v(mRootView, R.id.layout_bottom_msg).setPadding(0, 0, 0, 0);
                            }
                        }
                    }
                }, 50);

                mRootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int reviewTop = detailReviewLayout.getTop();
                        if ((mVideoState.isPlaying() || isFloatPlayOn()) && reviewTop > mVideoView.getBottom()) {
                            reviewTop = reviewTop - getContext().getResources().getDimensionPixelSize(R.dimen.float_video_height);
                        }
                        mScrollView.smoothScrollTo(0, reviewTop);
                    }
                }, 100); //레이아웃이 끝난 뒤 스크롤하도록 잠시 기다림
            }
        });

        //상품평 헤더 상단 고정
        mScrollView.setOnScrollInterface(new LockableScrollView.OnScrollInterface() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {

                // Past 500 dp the move-top button shows. The bottom detail button also needs the
                // TAG_VISIBLE tag, which the web view layout listener sets. Scrolling back above
                // 500 dp hides both.
                if (y > Utils.dpToPx(500)) {
                    mRootView.findViewById(R.id.btn_move_top).setVisibility(View.VISIBLE);
                    if (mBottomDetailBtn.getTag(TAG_VISIBLE) != null)
                        mBottomDetailBtn.setVisibility(View.VISIBLE);
                } else {
                    mRootView.findViewById(R.id.btn_move_top).setVisibility(View.GONE);
                    mBottomDetailBtn.setVisibility(View.GONE);
                }

                // Only on-air screens have player views. Scrolling past the bottom of the inline
                // video asks for the floating player, and scrolling back restores the inline one.
                if (isOnAir && (mVideoView != null)) {
                    if (y>mVideoView.getBottom()) {
                        switchPlayer(true);
                    } else {
                        switchPlayer(false);
                    }
                }

                // Once scrolled past the review section top, the title view is detached from
                // detailReviewLayout and added to the fixed area in a posted runnable. The
                // getParent check keeps repeated scroll events from adding it twice.
                if (y > detailReviewLayout.getTop()) {
                    fixedAreaLayout.setVisibility(View.VISIBLE);
                    detailReviewLayout.removeAllViews();

                    fixedAreaLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (detailReviewTitleLayout.getParent() == null)
                                fixedAreaLayout.addView(detailReviewTitleLayout);
                        }
                    }, 0);

                } else {
                    // Scrolling back moves the title to index 0 of the review section, so it sits
                    // above that section's other children again. This runs only when the fixed
                    // area actually holds it.
                    fixedAreaLayout.setVisibility(View.GONE);
                    if (fixedAreaLayout.getChildCount() > 0) {
                        fixedAreaLayout.removeAllViews();
                        detailReviewLayout.addView(detailReviewTitleLayout, 0);
                    }
                }

            }
        });

        mRootView.findViewById(R.id.btn_move_top).setOnClickListener(this);

        // Starts the one-time loading; callFirst retries on its own until the fragment is added.
        callFirst();

        // Auto-play waits 100 ms after the view is built before starting the stream.
        if (isOnAir && isAutoPlay) {
            new Handler().postDelayed(() -> {
                playVideo();
            }, 100);
        }

        // Records a view event for this product using the raw arguments.
        KoostUtils.trackProductOnTv(getActivity(), KoostUtils.Tag.RAT_VIEW.toString(), mIntent);

        return mRootView;
    }

    /**
     * Recommendation and sponsored sections start hidden; their request methods show them only
     * when results are non-empty.
     */
    private void initView() {
        mRecommandLayout.setVisibility(View.GONE);
        mSponsoredLayout.setVisibility(View.GONE);
    }

    private void checkFloatBottomVideo() {
        // Requires the host activity to be a ProductDetailActivity; the cast throws for any other
        // host.
        ProductDetailActivity activity = (ProductDetailActivity) getActivity();
        activity.checkFloatBottomVideo();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.product_alarm_actions, menu);

        String productId = mProductId;

        //알람이 설정되어 있는경우
        if (JsonService.isRegAlarm(productId, JsonParser.getSearchList(Utils.getStringSharedPreference(mContext, Defines.SHARED_ALARM_LIST)))) {
            menu.getItem(0).setIcon(R.drawable.btn_alert_selected).setTitle("On");
        } else {
            menu.getItem(0).setIcon(R.drawable.btn_alert).setTitle("Off");
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_alarm: {

                //이미 알람이 설정되어 있는 경우 삭제 다이얼로그 노출
                if (item.getTitle().equals("On")) {
                    AlarmUtils.createProductCancelAlertDialog(getActivity(), intentMap.get(OUT_PRODUCT_ID), new OnAlertDialogListener() {
                        @Override
                        public void onSuccess() {
                            //success 후 On/Off 존재여부 변경
                            getActivity().supportInvalidateOptionsMenu();
                            GaDefines.sendEvent("알림 취소", "인기차트 리스트", intentMap.get(OUT_TITLE));
                        }

                        @Override
                        public void onFail() {

                        }
                    }).show();
                }

                //알람 삭제가 아닌 경우
                else {

                    //실패할 경우를 대비해 먼저 변경
                    item.setIcon(R.drawable.btn_alert_selected).setTitle("On");

                    // When the dialog reports failure, onFail reverts the optimistic icon and
                    // title to Off. Success leaves them as set.
                    AlarmUtils.createProductAlertDialog(mActivity, intentMap, new OnAlertDialogListener() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFail() {
                            //실패할 경우 원복처리
                            item.setIcon(R.drawable.btn_alert).setTitle("Off");
                        }
                    }).show();

                    GaDefines.addEvent("알림 신청", "인기차트 리스트", intentMap.get(OUT_TITLE));
                    GaDefines.addEvent("업체별 알림", intentMap.get(OUT_SITE_NAME), intentMap.get(OUT_TITLE));
                }
            }
            return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isOnAir) {
            if (MyApplication.getInstance().isVideoPaused()) {
                switchPlayer(false);
                stopVideo();
            }
            if (MyApplication.getInstance().getProduct() != null) {
                MyApplication.getInstance().setProduct(null);
                if (MyApplication.getInstance().getPlayer() == null ) {
                    MyApplication.getInstance().unBindAudioPlayerService();

                    initializePlayer();
                    if (!MyApplication.getInstance().isVideoPaused())
                        playVideo();
                } else {
                    MyApplication.getInstance().unBindAudioPlayerService(false);
                }

                if (isFloatPlayOn()) {
                    mImagePlayMini.setSelected(MyApplication.getInstance().isVideoPaused());
                    // PlayerView.setPlayer ignores a call with the player it already holds, so
                    // clearing it first forces the view to re-attach to the current player.
                    mFloatView.setPlayer(null);
                    mFloatView.setPlayer(mMediaPlayer);
                } else {
                    mVideoView.setPlayer(null);
                    mVideoView.setPlayer(mMediaPlayer);
                }
            } else if (MyApplication.getInstance().isVideoClosed()) {
                // When MyApplication reports the video closed, a fresh player replaces the old one
                // and is attached to whichever view is in use. Playback is not started here.
                initializePlayer();
                if (isFloatPlayOn()) {
                    mImagePlayMini.setSelected(MyApplication.getInstance().isVideoPaused());
                    mFloatView.setPlayer(null);
                    mFloatView.setPlayer(mMediaPlayer);
                } else {
                    mVideoView.setPlayer(null);
                    mVideoView.setPlayer(mMediaPlayer);
                }
            }

            // A pause made automatically by onPause is undone here: playback restarts and the
            // controls show, unless the app marks the video paused.
            if (mVideoState.isPausedByAuto()) {
                mVideoState.setPauseByAuto(false);

                if (!MyApplication.getInstance().isVideoPaused()) {
                    playVideo();
                    toggleVideoButtons(true);
                }
            }
        }

        // Runs on every resume because alarms can change on other screens. It also reads views
        // owned by the host activity.
        refreshAlarmButton();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops only while playing and only when no product was handed to MyApplication. The
        // auto-pause flag tells onResume to restart.
        if (mVideoState.isPlaying() && MyApplication.getInstance().getProduct() == null) {
            mVideoState.setPauseByAuto(true);
            stopVideo();
        }
    }

    @Override
    public void onVideoConnected() {
        int bottomMargin = ((int) getResources().getDimension(R.dimen.detail_bottom_menu_height))
                +((int) getResources().getDimension(R.dimen.float_bottom_video_height));

        WidgetUtils.setMargins(mRootView.findViewById(R.id.lyt_bottom_btn), -1, -1, -1, bottomMargin);
    }

    @Override
    public void onVideoDisconnected() {
        int bottomMargin = ((int) getResources().getDimension(R.dimen.detail_bottom_menu_height));

        WidgetUtils.setMargins(mRootView.findViewById(R.id.lyt_bottom_btn), -1, -1, -1, bottomMargin);
    }

    /**
     * Unsubscribed: the filled button shows the count only above 50, so 51 shows the label plus
     * the formatted count and 50 shows the label alone. Subscribed: the button shows the
     * subscribed style and text with no count.
     */
    private void toggleSubscription(boolean enabled) {
        if (!enabled) {
            v(mRootView,R.id.layout_program_subscribe_btn).setBackgroundResource(R.drawable.btn_program_subscribe);
            findTextView(mRootView, R.id.txt_program_subscribe_btn).setTextColor(Color.parseColor("#ffffff"));

            if (mProgramSubscriptionCnt > 50) {
                findTextView(mRootView, R.id.txt_program_subscribe_btn).setText("구독 " + StringUtils.formatNumber(mProgramSubscriptionCnt));
            } else {
                findTextView(mRootView, R.id.txt_program_subscribe_btn).setText("구독");
            }
        } else {
            findTextView(mRootView, R.id.txt_program_subscribe_btn).setTextColor(Color.parseColor("#4a4a4a"));
            v(mRootView,R.id.layout_program_subscribe_btn).setBackgroundResource(R.drawable.btn_program_subscribe_ing);
            findTextView(mRootView, R.id.txt_program_subscribe_btn).setText("구독중");
        }
    }

    /**
     * 알람설정 버튼 새로고침
     */
    private void refreshAlarmButton() {
        // 알람 등록 layout
        View layout = getActivity().findViewById(R.id.btn_alarm_layout);
        // 알람 icon
        StateListImageView icon = ((StateListImageView) getActivity().findViewById(R.id.btn_alarm_ico));
        // 알람설정 버튼
        TextView btn_text = ((TextView) getActivity().findViewById(R.id.btn_alarm_text));
        // 알람 시간
        TextView alarmTime = ((TextView) getActivity().findViewById(R.id.txt_alarm_time));

        // 예약 등록 layout
        View layout2 = getActivity().findViewById(R.id.layout_alarm_preorder);
        // 예약 알람설정 버튼
        TextView btn_text2 = ((TextView) getActivity().findViewById(R.id.btn_alarm_text2));
        // 예약 알람 시간
        TextView alarmTime2 = ((TextView) getActivity().findViewById(R.id.txt_alarm_time2));
        // 럭키알람 표시
        CustomWidgetUtils.makeLuckyAlarmDetail(icon, intentMap.get(OUT_SITE_ID), intentMap.get(Defines.OUT_LUCKYALARM_YN));

        // 알람시작시간
        Long startAt = Long.parseLong(intentMap.get(Defines.OUT_START_AT)) * 1000;

        alarmTime.setText(Utils.getDiplayDateName(startAt, "M월 d일  ")
                + Utils.getTimeStampWithFormat(startAt, "HH:mm"));

        // 예약 알람시작시간
        alarmTime2.setText(Utils.getDiplayDateName(startAt, "M월 d일  ")
                + Utils.getTimeStampWithFormat(startAt, "HH:mm"));

        //알람이 등록된 상태
        if (JsonService.isRegAlarm(intentMap.get(Defines.OUT_PRODUCT_ID), JsonParser.getSearchList(Utils.getStringSharedPreference(mContext, Defines.SHARED_ALARM_LIST)))) {
            // With an alarm registered, live-sale items show the regular layout in place of the
            // preorder one. All items then mark the layout and icon selected and show the cancel
            // text.
            if (ViewUtils.isLiveSale(mIntent)) {
                layout.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.GONE);
            }

            layout.setSelected(true);
            icon.setSelected(true);
            btn_text.setText(R.string.btn_ararm_cancel);
        } else {
            // Without an alarm, live-sale items switch to the unselected preorder layout. Other
            // items keep the regular layout unselected with the register text.
            if (ViewUtils.isLiveSale(mIntent)) {
                layout.setVisibility(View.GONE);
                layout2.setVisibility(View.VISIBLE);
                layout2.setSelected(false);
                btn_text2.setText(R.string.btn_ararm);
            } else {
                layout.setSelected(false);
                icon.setSelected(false);
                btn_text.setText(R.string.btn_ararm);
            }
        }
    }

    @OnClick(R.id.btn_product_review)
    void onReviewClick(View view) {
        // The review dialog is opened with the product URL and site id, not the reviews URL.
        String url = intentMap.get(Defines.OUT_URL);
        new ProductReviewDialog(getActivity(), intentMap.get(OUT_SITE_ID), "리뷰조회 전용창", url).show();
    }

    @OnClick(R.id.btn_detail_popup_button)
    void onDetailPopupButton(View view) {
        // Opens the full description in a dialog; the bottom popup button below does the same.
        String url = intentMap.get(Defines.OUT_DESCRIPTION_URL);
        new ProductDetailDialog(getActivity(), "상세정보", url).show();
    }

    @OnClick(R.id.btn_bottom_detail_popup)
    void onBottomDetailPopupButton(View view) {
        String url = intentMap.get(Defines.OUT_DESCRIPTION_URL);
        new ProductDetailDialog(getActivity(), "상세정보", url).show();
    }

    @OnClick(R.id.wrap_detail_more)
    void onDetailMoreButton(View view) {
        ((View) view.getParent()).setVisibility(View.GONE);

        mWebView.setMaxHeight(0);
        ViewGroup.LayoutParams p = mWebView.getLayoutParams();
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mWebView.setLayoutParams(p);
    }

    @OnClick(R.id.btn_favorite)
    void onFavoriteButton(View view) {
        if (mFavoriteButton.isSelected()) {
            PreferenceUtil.deleteFavoriteItem(intentMap, new CallBackListener() {
                @Override
                public void onCompleted() {
                    mFavoriteButton.setSelected(false);
                }
            });
        } else {
            mFavoriteButton.setSelected(true);
            PreferenceUtil.putFavoriteItem(intentMap,null);
        }
    }

    /**
     * Until isAdded is true it retries every 100 ms, resetting the flag each time. Once added, it
     * does the one-time work: product info request, web view size listener, description load and
     * review list.
     */
    public void callFirst() {

        // Fragment가 아직 붙지 않았으면 잠시 후 다시 시도한다.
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

        if (!mFirstCalled) {
            mFirstCalled = true;

            Map<String, String> map = new HashMap<>();
            map.put(Defines.OUT_PRODUCT_ID, mProductId);
            map.put(Defines.OUT_SITE_ID, mSiteId);
            map.put(Defines.OUT_START_AT, mIntent.getString(Defines.OUT_START_AT));
            map.put(Defines.OUT_END_AT, mIntent.getString(Defines.OUT_END_AT));
            doExecuteForDetail(map);
            Log.w(TAG, intentMap.get(Defines.OUT_DESCRIPTION_URL));
            // The listener stays registered and runs on every layout pass. It shows the popup and
            // More controls when the page exceeds a non-zero max height, and clamps the height to
            // that max. It also shows the popup button once the view is over 500 px tall.
            mWebView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                private int mPrevHeight = 0;

                @Override
                public void onGlobalLayout() {
                    if (mWebView.getMaxHeight() != 0 && mWebView.getHeight() > mWebView.getMaxHeight()) {
                        LogUtils.d(TAG + " onGlobalLayout", "height : " + mWebView.getHeight());
                        mDetailPopupLayout.setVisibility(View.VISIBLE);
                        mDetailMoreLayout.setVisibility(View.VISIBLE);
                        mBottomDetailBtn.setTag(TAG_VISIBLE, true);

                        ViewGroup.LayoutParams p = mWebView.getLayoutParams();
                        p.height = mWebView.getMaxHeight();
                        mWebView.setLayoutParams(p);
                    }
                    if (mWebView.getHeight() > 500){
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
        changeConfiguration();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * On air only. Portrait shows the status and action bars, uses fixed-width video and
     * wrap-content height. Landscape hides the bars and the sticky area, and sets the video
     * container height to the display height. The existing layout params object is edited in
     * place.
     */
    private void changeConfiguration() {
        if (isOnAir) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mVideoImageLayout.getLayoutParams();
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                DisplayUtils.statusBarVisibility(getActivity(), true);

                ((AppCompatActivity) getActivity()).getSupportActionBar().show();

                mVideoRayout.setFixedWidth(true);
                lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                mThumbnailLayout.aspectRatioAuto(true);
                expandBtn.setSelected(false);

            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                DisplayUtils.statusBarVisibility(getActivity(), false);
                ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
                hide(mRootView, R.id.layout_fixed_area);
                mVideoRayout.setFixedWidth(false);
                mThumbnailLayout.aspectRatioAuto(false);
                expandBtn.setSelected(true);
                lp.height = Utils.getDispHeight(mContext);
            }
            Log.w(TAG, "videoView width: " + Utils.getDispWidth(mContext) + ", heigth : " + Utils.getDispHeight(mContext));
        }
    }

    private void setButtonListener() {
        mRootView.findViewById(R.id.btn_detail).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_video_play).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_share).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_detail:
                detail();
                break;
            case R.id.btn_move_top: {
                mScrollView.scrollTo(0,0);
            }
                break;
            case R.id.btn_share:
                Bundle option = new Bundle();
                // The whole product map goes to the share sheet under the key "data". The result
                // callback does nothing.
                option.putSerializable("data", (Serializable) intentMap);
                ShareBottomSheet.newInstance(option).showAndOnDismiss(((AppCompatActivity) mActivity).getSupportFragmentManager(), new BaseBottomSheetDialogFragment.OnDialogResultListener() {
                    @Override
                    public void onDialogResult(int resultCode, Intent resultData) {

                    }
                });
                break;
            case R.id.btn_video_play:
                playVideo();
                break;
            case R.id.layout_program_name:
            case R.id.img_program_thumbnail:
            case R.id.txt_program_name: {
                checkFloatBottomVideo();

                // This local map shadows the field, so the field is read as this.intentMap. The
                // local map carries only the program title and id for the program list screen.
                Map<String, String> intentMap = new HashMap<>();
                intentMap.put("activity_title", this.intentMap.get(Defines.OUT_PROGRAM_NAME));
                intentMap.put(Defines.OUT_ID, this.intentMap.get(Defines.OUT_PROGRAM_ID));
                ActivityUtils.startDefaultActivity(getActivity(), ProgramProductsFragment.class, this.intentMap.get(Defines.OUT_PROGRAM_NAME), intentMap);

                GaDefines.sendEvent("인기프로그램", "인기프로그램 리스트", this.intentMap.get(Defines.OUT_PROGRAM_NAME));
            }
            break;
            case R.id.layout_program_subscribe_btn: {

                String programId = this.intentMap.get(Defines.OUT_PROGRAM_ID);
                String programName = this.intentMap.get(Defines.OUT_PROGRAM_NAME);
                String subscriptionId = PreferenceUtil.getProgramId(programId);

                // A null stored id subscribes and a non-null id opens the cancel dialog. Each
                // success redraws the button and posts a ProgramSubscriptionEvent tagged with TAG.
                if (subscriptionId == null) {
                    AlarmUtils.subscribeProgram(getActivity(), programId, programName, this.intentMap.get(Defines.OUT_PROGRAM_DATE), new OnAlertDialogListener() {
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
                    AlarmUtils.createProgramCancelAlertDialog2(getActivity(), programId, programName, new OnAlertDialogListener() {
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
            }
            break;
            case R.id.layout_same_time_products_more:
                // Builds the full grid with the expanded flag, then hides the More row so it
                // cannot be pressed again.
                mThumbnailAdapter.makeFlexboxLayout(mThumbnailGridView, 3, 10, true);

                mRootView.findViewById(R.id.layout_same_time_products_more).setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.btn_expand)
    public void expand(View v) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            v.setSelected(false);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ActivityStatusUtils.isFinishing(getActivity())) {
                        return;
                    }
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }
            }, 2000);

        } else {
            v.setSelected(true);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @OnClick(R.id.btn_sound)
    public void sound(View v) {
        v.setSelected(!v.isSelected());

        MyApplication.getInstance().setMute(v.isSelected());

        setVolume(MyApplication.getInstance().getVolume());
    }

    public ExoPlayer getPlayer() {
        return mMediaPlayer;
    }

    /**
     * Needs a built player; mMediaPlayer is null before initializePlayer and after releasePlayer.
     */
    private void setVolume(int vol) {
        mMediaPlayer.setVolume(vol);
    }

    public void checkReviewCnt() {

        makeReviewListView();
    }


    private void makeReviewListView() {
        // Returns when the review tab was hidden in onCreateView, so screens without reviews never
        // request them.
        if (mProductReviewLayout.getVisibility() != View.VISIBLE) return;

        mReivewListView.setExpanded(true);

        mProductReviewsAdapter = new ProductReviewsAdapter(getActivity(), mReviewList);
        //footer


        footerMoreView = getActivity().getLayoutInflater().inflate(R.layout.footer_review_more, null, false);
        footerMoreView.findViewById(R.id.wrap_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadReviewList();

            }
        });
        // The footer is added before setAdapter, the order older ListView versions require. Its
        // More button requests the next page.
        mReivewListView.addFooterView(footerMoreView);

        mReivewListView.setAdapter(mProductReviewsAdapter);

        loadReviewList();
    }

    /**
     * Ten items counts as a full page. For example, 10 results keeps More visible and 7 hides it,
     * so a final page of exactly 10 still shows More once.
     */
    public void checkFooterView(int reviewPageCnt) {

        footerMoreView.findViewById(R.id.wrap_more).setVisibility(View.GONE);
        if (reviewPageCnt >= 10) {
            footerMoreView.findViewById(R.id.wrap_more).setVisibility(View.VISIBLE);
        }
    }

    private void loadReviewList() {
        String url = mIntent.getString(Defines.OUT_REVIEWS_URL);

        Map<String, String> item = new HashMap<>();
        // The page number advances when the request is sent, so a failed page is not requested
        // again.
        item.put(Defines.IN_PAGE_NUMBER, String.valueOf(mReviewPageNumber++));

        ResetClient.requestIgnore(mContext, url, ResetClient.GET, item, false, true, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask task) {

                // Drops the response if the fragment can no longer safely touch its views.
                if (!isFragmentSafe()) {
                    return;
                }

                Map<String, String> resultMap = task.getResult();

                String jsonData = resultMap.get(Defines.JSON_LIST);

                ArrayList<Map<String, String>> resultList = JsonParser.getProductReviewList(jsonData);

                mReviewList.addAll(resultList);

                // An empty list after the response hides the review tab and shows the empty-review
                // text. Only the first page can hit this case.
                if (mReviewList.size() == 0) {
                    mProductReviewLayout.setVisibility(View.GONE);
                    v(mRootView, R.id.txt_empty_review).setVisibility(View.VISIBLE);
                }

                mProductReviewsAdapter.notifyDataSetChanged();
                checkFooterView(resultList.size());
            }

            @Override
            public void cancel() {

            }
        });



    }

    /**
     * The server list starts with the image already shown, so only entries after the first are
     * appended. For example, 4 results append 3. With 1 or 0 results nothing changes and the pager
     * indicator stays hidden.
     */
    public void doExecuteForImages(Map<String, String> item) {
        String url = Defines.SERVER_REAL + Defines.URL_DETAIL_IMAGES;

        ResetClient.getFromCdn(getActivity(), url, item, false, new IServiceCallback() {

            @Override
            public void execute(DefaultHttpAsyncTask task) {

                if (!isFragmentSafe()) {
                    return;
                }
                Map<String, String> resultMap = task.getResult();
                ArrayList<Map<String, String>> arrayList = JsonParser.getDetailImageList(resultMap.get(Defines.JSON_LIST));

                // 첫 이미지는 이미 목록에 있으므로 두 번째부터 추가
                if (arrayList.size() > 1) {
                    mProductImageList.addAll(arrayList.subList(1, arrayList.size()));

                    mImagePagerAdapter.notifyDataSetChanged();
                    ((SimpleIndicator) mRootView.findViewById(R.id.pager_indicator)).setupWithViewPager(mImagePager);
                    mRootView.findViewById(R.id.pager_indicator_wrap).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Each IDLE state schedules a move to the next page 2 seconds later and wraps at the end. With
     * 3 images the order is 0, 1, 2, 0. Each move ends in IDLE again, which continues the loop.
     */
    private void setProductImageViewPager() {
        mImagePager = (CustomViewPager) mRootView.findViewById(R.id.pager_img);
        mImagePagerAdapter = new ImagePagerAdapter(mContext, mProductImageList);
        final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mImagePager.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if (!mIsAutoSlide)
                                return;

                            int nextPosition = mImagePager.getCurrentItem() + 1;
                            if (mImagePager.getCurrentItem() == mProductImageList.size() - 1) {
                                nextPosition = 0;
                            }
                            mImagePager.setCurrentItem(nextPosition, true);
                        }
                    }, 2000);
                }
                LogUtils.d(TAG, state + " : onPageScrollStateChanged");

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.d(TAG, position + " : onPageSelected");
            }
        };


        mImagePager.setVisibility(View.VISIBLE);
        mImagePager.setAdapter(mImagePagerAdapter);
        mImagePager.setCurrentItem(0);
        mImagePager.addOnPageChangeListener(onPageChangeListener);
        mImagePager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While a finger is down, pull-to-refresh is disabled so horizontal drags are not
                // taken as refresh. Lifting the finger re-enables it and stops auto-sliding.
                // Returning false lets the pager still handle the touch.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    mSwipeRefreshLayout.setEnabledSwiping(false);
                } else {
                    mIsAutoSlide = false;
                    mSwipeRefreshLayout.setEnabledSwiping(true);

                }
                return false;
            }
        });

        mImagePager.post(new Runnable() {
            @Override
            public void run() {
                // No scroll has happened yet, so the IDLE state is fired by hand to start the
                // first auto-slide cycle.
                onPageChangeListener.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
            }
        });
    }

    private void doExecuteForDetail(Map<String, String> item) {

        // Requests related products for this product and time window. On success it fills the
        // optional banner, the same-time grid and the previous and next slots. Failures are
        // ignored.
        LhsApiManager.Products.info(getActivity(), item, false, new ResetClient.CallBack<ProductInfoHttp.Response>() {
            @Override
            protected void onSuccess(Activity activity, ProductInfoHttp.Response response) {

                ProductPojo[] sameTimeProducts = response.data.same_time_products;
                ProductPojo[] differentTimeProducts = response.data.different_time_products;
                ProductPojo prevProduct = response.data.prev_time_product;
                ProductPojo nextProduct = response.data.next_time_product;

                BannerPojo banner = response.data.banner;
                if (banner != null) {
                    ImageLoaderUtils.loadImage(banner.image, mCommonBannerImageView);
                    mCommonBannerImageView.setVisibility(View.VISIBLE);
                    mCommonBannerImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DeepLinkHandler.opened(mContext, banner.url, banner.title);
                        }
                    });
                }

                createSameTimeProducts(sameTimeProducts);
                createPrevTimeProduct(prevProduct);
                createNextTimeProduct(nextProduct);

                // The previous/next strip appears only when both neighbours exist; a single
                // neighbour still fills its own slot.
                if (prevProduct != null && nextProduct != null) {
                    mLayoutPrevNext.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onFail(Context context) {
            }
        });
    }

    /**
     * More than three items show collapsed with a More row, unless the argument
     * IS_SAMETIME_EXPANDED is "Y". For example, 7 items show a label built from 4 hidden items.
     * Three or fewer always show plainly.
     */
    private void createSameTimeProducts(ProductPojo[] sameTimeProducts) {
        ArrayList<ProductPojo> datas = new ArrayList<>();
        datas.addAll(Arrays.asList(sameTimeProducts));

        if (datas.size() > 0) {
            mRootView.findViewById(R.id.layout_grid_view).setVisibility(View.VISIBLE);

            mThumbnailAdapter = new Grid2ThumbnailAdapter(mFragment, R.layout.cell_grid_thumbnail, datas, this);
            if (datas.size() > 3) {
                if ("Y".equals(mIntent.getString(Defines.IS_SAMETIME_EXPANDED))) {
                    mThumbnailAdapter.makeFlexboxLayout(mThumbnailGridView, 3, 10, true);
                } else {
                    mRootView.findViewById(R.id.layout_same_time_products_more).setVisibility(View.VISIBLE);
                    v(mRootView, R.id.layout_same_time_products_more).setOnClickListener(this);
                    Spanned count = Html.fromHtml(String.format(getActivity().getString(R.string.html_expend_product), datas.size() - 3));
                    findTextView(mRootView, R.id.text_same_time_products_more).setText(count);
                    mThumbnailAdapter.makeFlexboxLayout(mThumbnailGridView, 3, 10, false);
                }
            } else {
                mThumbnailAdapter.makeFlexboxLayout(mThumbnailGridView, 3, 10, false);
            }
        }
    }

    /**
     * Fills the previous-product slot, or shows a not-scheduled message when there is none.
     * Clicking it converts the product to a map through a Gson JSON round trip, stores it as a
     * recent item and opens it.
     */
    private void createPrevTimeProduct(final ProductPojo prevProduct) {
        if (prevProduct != null) {
            ImageLoaderUtils.loadImageOnThumbnail(prevProduct.image1, prevProduct.image2, mImagePrevThumbnail);

            // The product's start and end are seconds; multiplying by 1000 gives the milliseconds
            // the time formatter reads.
            startTime = Long.parseLong(prevProduct.start_at) * 1000L;
            endTime = Long.parseLong(prevProduct.end_at) * 1000L;

            mTextPrevTime.setText(Utils.getTimeStampWithFormat(startTime, "HH:mm")
                    + "~" + Utils.getTimeStampWithFormat(endTime, "HH:mm"));

            // 이전 상품 정보
            mLayoutPrevProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkFloatBottomVideo();

                    Map<String, String> prevProductMap = JsonUtils.toMap(new Gson().toJson(prevProduct));
                    PreferenceUtil.putRecentItem(prevProductMap);
                    IntentUtils.setIntentData(mFragment.getActivity(), prevProductMap, false, "상세 상세");
                }
            });
        } else {
            // 1.이전 상품 레이아웃 비활성화
            mLayoutPrevThumbnail.setVisibility(View.GONE);

            // 2.상품 미등록 메시지 출력
            mTextPrevTime.setTextColor(Color.parseColor("#666666"));
            mTextPrevTime.setText("편성표에 등록되지 않았습니다.");
        }
    }

    /**
     * Same as the previous-product slot, using the next-slot views.
     */
    private void createNextTimeProduct(final ProductPojo nextProduct) {
        if (nextProduct != null) {
            ImageLoaderUtils.loadImageOnThumbnail(nextProduct.image1, nextProduct.image2, mImageNextThumbnail);

            startTime = Long.parseLong(nextProduct.start_at) * 1000L;
            endTime = Long.parseLong(nextProduct.end_at) * 1000L;

            mTextNextTime.setText(Utils.getTimeStampWithFormat(startTime, "HH:mm")
                    + "~" + Utils.getTimeStampWithFormat(endTime, "HH:mm"));

            // 다음 상품 정보
            mLayoutNextProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkFloatBottomVideo();

                    Map<String, String> nextProductMap = JsonUtils.toMap(new Gson().toJson(nextProduct));
                    PreferenceUtil.putRecentItem(nextProductMap);
                    IntentUtils.setIntentData(mFragment.getActivity(), nextProductMap, false, "상세 상세");
                }
            });
        } else {
            // 1.다음 상품 레이아웃 비활성화
            mLayoutNextThumbnail.setVisibility(View.GONE);

            // 2.상품 미등록 메시지 출력
            mTextNextTime.setTextColor(Color.parseColor("#666666"));
            mTextNextTime.setText("편성표에 등록되지 않았습니다.");
        }
    }

    /**
     * Both the tab and the section stay hidden unless the response list is non-empty. Clicking an
     * item that is on air pauses this video with the auto flag, while other items let the host
     * handle its bottom video.
     */
    private void requestRecommend() {
        mProductRecommendTextView.setVisibility(View.GONE);
        mRecommandLayout.setVisibility(View.GONE);
        Map<String, String> item = new HashMap<>();
        item.put(Defines.OUT_PRODUCT_ID, mProductId);
        ResetClient.request(mContext, Defines.SERVER_REAL + Defines.URL_RECOMMEND, ResetClient.GET, item, false, true, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask task) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                Map<String, String> resultMap = task.getResult();
                mRecommandlList = JsonParser.getList(resultMap.get(Defines.JSON_LIST));
                if (mRecommandlList.size() > 0) {
                    mProductRecommendTextView.setVisibility(View.VISIBLE);
                    mRecommandLayout.setVisibility(View.VISIBLE);
                    FlexProductAdapter adapter = new FlexProductAdapter(mFragment, R.layout.cell_grid_recommand_thumbnail, mRecommandlList, new FlexProductAdapter.OnClickListener() {

                        @Override
                        public void onClick(View view, Map<String, String> item) {
                            if (item.get(Defines.OUT_STATE) != null) {
                                //현재 방송 중인지 확인
                                String startAtStr = item.get(Defines.OUT_START_AT);
                                String endAtStr = item.get(Defines.OUT_END_AT);
                                Long startTime = Long.parseLong(startAtStr) * 1000;
                                Long endTime = Long.parseLong(endAtStr) * 1000;
                                if (Utils.isOnAir(startTime, endTime)) {
                                    mVideoState.setPauseByAuto(true);
                                    stopVideo();
                                } else {
                                    checkFloatBottomVideo();
                                }
                            }
                        }
                    });
                    // Two columns, with spacing of three content margins.
                    adapter.makeFlexboxLayout(mRecommandContentLayout, 2, getResources().getDimensionPixelSize(R.dimen.home_content_margin) * 3);

                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Reads the list nested under "result" in the response. Each JSON item is rendered into the
     * content layout by the adapter. A missing key throws JSONException, which is caught and
     * printed, leaving the section hidden.
     */
    private void requestSponsoredProduct() {
        mSponsoredLayout.setVisibility(View.GONE);
        KoostUtils.requestSponsoredProduct(getActivity(), mProductId, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask task) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(task.getResultString());
                    JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONObject("hyundaihmall").getJSONArray("list");
                    if (jsonArray.length() > 0) {
                        mSponsoredLayout.setVisibility(View.VISIBLE);
                        SponsoredThumbnailAdapter adapter = new SponsoredThumbnailAdapter(getActivity(), jsonArray);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            adapter.instantiateItem(mSponsoredContentLayout, i);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void onDestroyView() {
        if (mMediaPlayer != null && MyApplication.getInstance().getProduct() == null) {
            releasePlayer();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Overview mode with a wide viewport fits the page to the screen width, and JavaScript is
     * enabled for the page. The progress bar shows on page start and hides 1 second after finish
     * or at most 5 seconds after start. The fragment is exposed to page scripts as "android".
     */
    public void setWebViewSettings(WebView webview) {
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setVerticalScrollBarEnabled(false);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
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

        webview.addJavascriptInterface(this, "android");
    }

    @JavascriptInterface
    public void openLink(final String url) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(url)) return;
                if (mWebView == null || !isDescriptionPage(mWebView.getUrl())) return;

                Utils.sendToWeb(mContext, url);
            }
        });
    }

    /**
     * Accepts only http or https pages whose host equals the host of the description URL, compared
     * without case. A page on the same host over https passes. A file URL, another host, or an
     * empty page or description URL fails.
     */
    private boolean isDescriptionPage(String pageUrl) {
        String descriptionUrl = intentMap.get(Defines.OUT_DESCRIPTION_URL);
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(descriptionUrl)) return false;
        Uri page = Uri.parse(pageUrl);
        Uri description = Uri.parse(descriptionUrl);
        String scheme = page.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) return false;
        return page.getHost() != null && page.getHost().equalsIgnoreCase(description.getHost());
    }

    /**
     * Opens the product's purchase page, switching to the lucky-alarm URL when that saved product
     * id matches. OUT_STATE 1, 2 and 0 pick the purchase category label, and any other integer
     * leaves it empty. It then sends analytics events and a purchase tracking event.
     */
    public void detail() {
        String url = intentMap.get(Defines.OUT_URL);

        //럭키알람링크
        if (!TextUtils.isEmpty(AlarmUtils.sLuckyAlarmProductId) && AlarmUtils.sLuckyAlarmProductId.equals(intentMap.get(Defines.OUT_PRODUCT_ID))) {
            url = AlarmUtils.sLuckyAlarmProductUrl;
        }

        String gaAction = intentMap.get("GA_ACTION");
        String gaCategory = "";

        if (Integer.parseInt(intentMap.get(Defines.OUT_STATE)) == 1) {
            gaCategory = "생방송 주문";
        } else if (Integer.parseInt(intentMap.get(Defines.OUT_STATE)) == 2) {
            gaCategory = "미리 주문";
        } else if (Integer.parseInt(intentMap.get(Defines.OUT_STATE)) == 0) {
            gaCategory = "마감 주문";
        }

        IntentUtils.goProductDetail(mContext, url, "상세 v2", intentMap.get(Defines.OUT_TITLE));

        GaDefines.sendEvent("구매", gaCategory, gaAction);
        GaDefines.sendEvent("업체별 구매", intentMap.get(Defines.OUT_SITE_NAME), intentMap.get(Defines.OUT_TITLE));

        KoostUtils.trackProductOnTv(getActivity(), KoostUtils.Tag.RAT_BUY.toString(), mIntent);
    }

    @Override
    public void buy() {
        detail();
    }

    @Override
    public void alarm() {
        String productId = intentMap.get(Defines.OUT_PRODUCT_ID);

        //이미 알람이 설정되어 있는 경우 삭제 다이얼로그 노출
        if (JsonService.isRegAlarm(productId, JsonParser.getSearchList(Utils.getStringSharedPreference(mContext, Defines.SHARED_ALARM_LIST)))) {
            AlarmUtils.createProductCancelAlertDialog(getActivity(), intentMap.get(OUT_PRODUCT_ID), new OnAlertDialogListener() {
                @Override
                public void onSuccess() {

                    //success 후 On/Off 존재여부 변경
                    getActivity().supportInvalidateOptionsMenu();

                    //ui 업데이트
                    refreshAlarmButton();

                    GaDefines.sendEvent("알림 취소", "인기차트 리스트", intentMap.get(Defines.OUT_TITLE));
                }

                @Override
                public void onFail() {
                }

            }).show();
        }

        //알람등록
        else {

            AlarmUtils.createProductAlertDialog(mActivity, intentMap, new OnAlertDialogListener() {
                @Override
                public void onSuccess() {
                    refreshAlarmButton();
                }

                @Override
                public void onFail() {

                }
            }).show();

            GaDefines.addEvent("알림 신청", intentMap.get("GA_ACTION"), intentMap.get(Defines.OUT_TITLE));
            GaDefines.addEvent("업체별 알림", intentMap.get(Defines.OUT_SITE_NAME), intentMap.get(Defines.OUT_TITLE));
        }
    }

    @Override
    public void callARS() {
        String number = CacheUtils.getSiteInfo(mContext, mSiteId).get(Defines.OUT_ARS);

        Utils.sendToPhoneCall(getActivity(), number);

        GaDefines.sendEvent("전화", intentMap.get("GA_ACTION"), intentMap.get(Defines.OUT_TITLE));
        GaDefines.sendEvent("업체별 전화", intentMap.get(Defines.OUT_SITE_NAME), intentMap.get(Defines.OUT_TITLE));

        KoostUtils.trackProductOnTv(getActivity(), KoostUtils.Tag.RAT_BUY.toString(), mIntent);
    }

    @Override
    public void callCounselor() {
        String number = CacheUtils.getSiteInfo(mContext, mSiteId).get(Defines.OUT_CARELINE);

        Utils.sendToPhoneCall(getActivity(), number);

        GaDefines.sendEvent("전화", intentMap.get("GA_ACTION"), intentMap.get(Defines.OUT_TITLE));
        GaDefines.sendEvent("업체별 전화", intentMap.get(Defines.OUT_SITE_NAME), intentMap.get(Defines.OUT_TITLE));

        KoostUtils.trackProductOnTv(getActivity(), KoostUtils.Tag.RAT_BUY.toString(), mIntent);
    }

    @Override
    public boolean isCallARS() {

        String ars = CacheUtils.getSiteInfo(mContext, mSiteId).get(Defines.OUT_ARS);
        if (!TextUtils.isEmpty(ars)) {
            return true;
        }

        return false;
    }

    @Override
    public boolean isCallCounselor() {

        String carline = CacheUtils.getSiteInfo(mContext, mSiteId).get(Defines.OUT_CARELINE);
        if (!TextUtils.isEmpty(carline)) {
            return true;
        }

        return false;
    }

    @Override
    public void playVideo() {

        if (mVideoView == null) {
            return;
        }

        mVideoState.setState(2);
        mIsFloatPlayPause = false;

        changeConfiguration();

        mThumbnailLayout.setVisibility(View.GONE);

        if (isOnAir && !TextUtils.isEmpty(intentMap.get(OUT_HOMESHOPPING_ANDROID_URL))) {

            soundBtn.setSelected(MyApplication.getInstance().isMuted());
            mMediaPlayer.setVolume(MyApplication.getInstance().getVolume());

            toggleVideoLoading(true);

            mVideoRayout.setVisibility(View.VISIBLE);
            mVideoView.setVisibility(View.VISIBLE);

            Uri mediaUri = Uri.parse(intentMap.get(OUT_HOMESHOPPING_ANDROID_URL));
            Log.d("devuser","uri:"+mediaUri.toString());
            MediaSource mediaSource = buildMediaSource(mediaUri);
            mMediaPlayer.prepare(mediaSource, true, false);
            mMediaPlayer.setPlayWhenReady(true);

            GaDefines.sendEvent("동영상", intentMap.get("GA_ACTION"), intentMap.get(Defines.OUT_TITLE));
            GaDefines.sendEvent("업체별 동영상", intentMap.get(Defines.OUT_SITE_NAME), intentMap.get(Defines.OUT_TITLE));
        }

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.d("devuser", "onPlayerStateChanged : " + playbackState);

        if (playWhenReady && playbackState == Player.STATE_READY) {
            if(!mIsLoadingSuccess){
                mIsLoadingSuccess = true;
                checkBuffering();
            } else {
                toggleVideoLoading(false);
            }
        }
        else if (playbackState == Player.STATE_IDLE) {
            if (mIsLoadingSuccess && mVideoState.isPlaying())
                playVideo();
        }
        else if (playbackState == Player.STATE_ENDED) {
            stopVideo();
        }
    }

    @Override
    public void stopVideo() {

        if (mVideoView == null) {
            return;
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.setPlayWhenReady(false);
        }

        if (ActivityStatusUtils.isFinishing(getActivity()))
            return;

        mVideoState.setState(3);
        mIsLoadingSuccess = false;

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        toggleVideoLoading(false);
        mThumbnailLayout.setVisibility(View.VISIBLE);
        setMargins(v(mRootView, R.id.layout_fixed_area), 0, 0, 0, 0);

        if (mVideoRayout == null) {
            return;
        }

        isCheckStop = false;
        mPrevPosition = 0;

        mVideoView.setVisibility(View.GONE);
        mVideoRayout.setVisibility(View.GONE);
        soundBtn.setSelected(false);
        expandBtn.setSelected(false);

        mHandler.removeMessages(0);
    }

    @Override
    public void selected() {
        Button btn_counselor = (Button) getActivity().findViewById(R.id.btn_call_counselor);
        Button btn_ars = (Button) getActivity().findViewById(R.id.btn_ars_call);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            btn_counselor.setText(R.string.btn_counselor);
            btn_ars.setText(R.string.btn_ars);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            String carline = CacheUtils.getSiteInfo(mContext, mSiteId).get(Defines.OUT_CARELINE);
            String ars = CacheUtils.getSiteInfo(mContext, mSiteId).get(Defines.OUT_ARS);
            btn_counselor.setText(getString(R.string.btn_counselor) + " " + carline);
            btn_ars.setText(getString(R.string.btn_ars) + " " + ars);
        }
    }

    /**
     * Drives both spinners at once, so the inline and floating views agree.
     */
    private void toggleVideoLoading(boolean visible){
        if (visible) {
            v(mRootView, R.id.layout_progress).setVisibility(View.VISIBLE);
            v(mRootView, R.id.layout_float_progress).setVisibility(View.VISIBLE);
        }else {
            v(mRootView, R.id.layout_progress).setVisibility(View.GONE);
            v(mRootView, R.id.layout_float_progress).setVisibility(View.GONE);
        }
    }

    /**
     * Shows the controls and hides them after 1.5 seconds. Clearing mHandler first means repeated
     * taps restart the timer rather than stacking several hides.
     */
    private void blinkVideoButtons(){
        if (ActivityStatusUtils.isFinishing(getActivity()))
            return;

        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toggleVideoButtons(false);
            }
        }, 1500);

        toggleVideoButtons(true);
    }

    private void toggleVideoButtons(boolean visible) {
        if (visible) {
            videoStopButton.setVisibility(View.VISIBLE);
            soundBtn.setVisibility(View.VISIBLE);
            expandBtn.setVisibility(View.VISIBLE);
        } else {
            videoStopButton.setVisibility(View.GONE);
            soundBtn.setVisibility(View.GONE);
            expandBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public Map<String, String> getProduct() {
        return intentMap;
    }

    @Override
    public boolean isPlay() {
        return mVideoState.isPlaying();
    }

    /**
     * A tap on the inline video starts playback only when stopped; it never pauses. It always
     * blinks the controls.
     */
    private void videoPlayToggle(){
        if (!mVideoState.isPlaying())
            playVideo();

        blinkVideoButtons();
    }

    /**
     * The check is posted once with no delay, so it runs on the next loop turn. If the player is
     * READY it hides the spinner, blinks the controls on the first check and applies the app
     * volume. It records the position either way.
     */
    public void checkBuffering() {
        isCheckStop = true;

        Runnable mBufferingCheck = new Runnable() {
            @Override
            public void run() {
                Log.d("checkBuffering", "currentPosition: " + mMediaPlayer.getCurrentPosition() + ", prevPosition: " + mPrevPosition+", isPlaying: " + mMediaPlayer.getPlaybackState());
                long curPos = mMediaPlayer.getCurrentPosition();
                if (mMediaPlayer.getPlaybackState() == Player.STATE_READY) {
                    toggleVideoLoading(false);
                    if (mPrevPosition == 0)
                        blinkVideoButtons();

                    setVolume(MyApplication.getInstance().getVolume());
                }
                mPrevPosition = curPos;
            }
        };
        mVideoView.postDelayed(mBufferingCheck, 0);
    }

    /**
     * 비디오 관련 View 불러오기
     */
    private void createVideoViews() {

        mVideoView = mRootView.findViewById(R.id.videoView);
        mVideoView.setBackgroundResource(R.drawable.transparent_background);
        mVideoView.setClickable(true);
        mVideoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);

        mFloatView = mRootView.findViewById(R.id.floatView);
        mFloatView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);

        mImagePlayMini = mRootView.findViewById(R.id.btn_video_play_mini);
        mImagePlayMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected state is set from the state before toggling, so a selected button
                // marks a paused mini player. A pause through here sets mIsFloatPlayPause so the
                // floating view stays visible.
                mImagePlayMini.setSelected(mVideoState.isPlaying());
                if (mVideoState.isPlaying()) {
                    mIsFloatPlayPause = true;
                    stopVideo();
                } else {
                    playVideo();
                }
            }
        });

        // Closing the mini player clears both float flags before stopping, so switchPlayer will
        // not show the floating view again until playback restarts.
        mImageCloseMini = mRootView.findViewById(R.id.btn_video_close_mini);
        mImageCloseMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLayoutFloatVideo.setVisibility(View.GONE);
                mIsFloatPlayPause = false;
                mIsFloatPlayOn = false;
                stopVideo();
            }
        });

        mProductTitleTextView.setText(mIntent.getString(Defines.OUT_TITLE));

        // Seconds from the arguments, converted to milliseconds for the stopwatch.
        Long endAt = Long.parseLong(mIntent.getString(Defines.OUT_END_AT)) * 1000L;
        mStopWatchView.setStopWatch(endAt);

        initializePlayer();

        mVideoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mMediaPlayer.getPlaybackState() == Player.STATE_READY) {
                    int action = event.getAction() & MotionEvent.ACTION_MASK;
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            Log.d(TAG, "ACTION_DOWN");

                            mDownX = event.getX();
                            mDownY = event.getY();

                            break;

                        case MotionEvent.ACTION_UP:
                            Log.d(TAG, "ACTION_CANCEL OR ACTION_UP");
                            videoPlayToggle();

                            break;

                        case MotionEvent.ACTION_MOVE: {
                            Log.d(TAG, "ACTION_MOVE");

                        }
                        break;
                    }
                }
                return true;
            }
        });

    }

    public boolean isFloatPlayOn() {
        return mIsFloatPlayOn;
    }

    /**
     * Releases any existing player before building a new one, so only one instance holds decoders.
     * The new player is always attached to the inline view, plays as soon as it is prepared and
     * takes the app volume.
     */
    private void initializePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = new ExoPlayer.Builder(mContext, new DefaultRenderersFactory(mContext)).build();
        mVideoView.setPlayer(mMediaPlayer);
        mVideoView.hideController();
        mFloatView.hideController();
        mMediaPlayer.addListener(this);
        mMediaPlayer.setPlayWhenReady(true);
        mMediaPlayer.setVolume(MyApplication.getInstance().getVolume());
        Log.d("devuser", "initializePlayer finished");

    }
    private void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void switchPlayer(boolean isFloatPlayer) {
        // The floating view takes the player only while playing or paused from the mini button,
        // and the inline view is cleared. Otherwise the inline view takes it back and both float
        // flags reset. For example, scrolling past a stopped video that was not mini-paused keeps
        // the floating view hidden.
        if (isFloatPlayer && (mVideoState.isPlaying() || mIsFloatPlayPause)) {
            Log.d("devuser", "switchPlayer:true");
            mIsFloatPlayOn = true;
            mFloatView.setPlayer(mMediaPlayer);
            mFloatView.setVisibility(View.VISIBLE);
            mLayoutFloatVideo.setVisibility(View.VISIBLE);
            mVideoView.setPlayer(null);
            mImagePlayMini.setSelected(!mVideoState.isPlaying());
        } else {
            Log.d("devuser", "switchPlayer:false");

            mIsFloatPlayOn = false;
            mIsFloatPlayPause = false;

            mVideoView.setPlayer(mMediaPlayer);
            mFloatView.setPlayer(null);
            mFloatView.setVisibility(View.GONE);
            mLayoutFloatVideo.setVisibility(View.GONE);
        }
    }

    /**
     * Always builds an HLS source. Chunkless preparation lets the player prepare from playlist
     * information without first downloading media chunks. The data source sends a user agent built
     * from the fixed name "ua".
     */
    private MediaSource buildMediaSource(Uri uri) {
        MediaItem mediaItem = MediaItem.fromUri(uri);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext,
                Util.getUserAgent(mContext, "ua"));
        HlsMediaSource.Factory hlsMediaSource = new HlsMediaSource.Factory(dataSourceFactory);
        HlsMediaSource mediaSource = hlsMediaSource.setAllowChunklessPreparation(true).createMediaSource(mediaItem);
        return mediaSource;
    }

}
