/*
 * Plays a live shopping broadcast as an HLS stream above the current product's details and a list
 * with one row per site, each row counting down to its show's end. request fetches the channel
 * list, keeps the first product per site and selects the row whose site matches mCurrentChannel,
 * or else the first row. It hands that row to playVideo, which sets mCurrentChannel, fills the
 * product panel and prepares the stream. Lifecycle callbacks, self-restarting CountDownTimers and
 * a process lifecycle observer pause playback and stop the timers. onBackPressed can give the
 * running player to MyApplication, and onDestroyView then keeps it alive.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.elsatec.common.widget.PSwipeRefreshLayout;
import com.elsatec.common.widget.WidgetUtils;
import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.app.ActivityStatusUtils;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.ui.base.BaseBottomSheetDialogFragment;
import com.elsatec.livehomeshopping.ui.dialog.ProductDetailDialog;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.bottomSheet.ShareBottomSheet;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.KoostUtils;
import com.elsatec.livehomeshopping.utils.LogUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.elsatec.livehomeshopping.widget.FixedAspectRatioRelativeLayout;
import com.valsanex.util.DisplayUtils;
import com.beldalor.livehomeshopping.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LiveChannelFragment extends Fragment {
    private final String TAG = LiveChannelFragment.class.getSimpleName();
    private Activity mContext;
    private View mRootView;

    /**
     * Built in initializePlayer during onCreateView and nulled only by releasePlayer. Several
     * handlers call it without a null check, so they rely on the view having been created.
     */
    private ExoPlayer mMediaPlayer = null;
    private LiveChannelAdapter mChannelAdapter = null;
    /**
     * Filled by request with each site's full product list from the latest response, keyed by site
     * id.
     */
    private Map<String, ArrayList<Map<String, String>>> mProductListMap = new HashMap<String, ArrayList<Map<String, String>>>();
    /**
     * Backs the adapter. request clears and refills this same list instead of replacing it, so the
     * adapter's reference stays valid.
     */
    private ArrayList<Map<String, String>> mChannelList = new ArrayList<>();
    /**
     * The product being shown. It starts from the "data" argument and is then set only by
     * playVideo; most click handlers return early while it is null.
     */
    private Map<String, String> mCurrentChannel = null;

    /**
     * The fragment-level end-of-show check timer. onPause and onBackground cancel it and null it,
     * and onResume builds a new one.
     */
    private CountDownTimer mTickTimer = null;
    /**
     * Row timers registered by ViewHolder.setTickTimer, kept here so onPause and onBackground can
     * cancel all of them at once.
     */
    private ArrayList<CountDownTimer> mTickTimerList = new ArrayList<>();
    /**
     * Set true when playVideo or the stop button starts playback, and false when the user stops.
     * onBackPressed hands the player over only while it is true.
     */
    private boolean mPlayVideo = false;
    /**
     * Used only by blinkVideoButtons, whose removeCallbacksAndMessages(null) clears every pending
     * runnable on it.
     */
    private Handler mHandler = new Handler();
    /**
     * Registered on the whole process lifecycle in onCreate and removed in onDestroy.
     */
    private ApplicationObserver mApplicationObserver = new ApplicationObserver();

    // 동영상
    @BindView(R.id.layout_video)
    FixedAspectRatioRelativeLayout mVideoLayout;
    @BindView(R.id.playerview_main)
    PlayerView mPlayerView;
    @BindView(R.id.progressbar_video)
    ProgressBar mVideoProgressbar;
    @BindView(R.id.layout_loading)
    View mLoadingLayout;
    @BindView(R.id.btn_video_stop)
    ImageButton mBtnStop;
    @BindView(R.id.layout_ending_comment)
    LinearLayout mLayoutEndingComment;

    // 상품 상세
    @BindView(R.id.txt_title)
    TextView mTextTitle;
    @BindView(R.id.txt_discount_percent)
    TextView mDiscountPercentTextView;
    @BindView(R.id.txt_price)
    TextView mPriceTextView;
    @BindView(R.id.txt_origin_price)
    TextView mOriginPriceTextView;
    @BindView(R.id.btn_detail_more)
    ImageButton mBtnDetail;

    @BindView(R.id.btn_ars_call_liveChannel)
    Button mArsCallButton;
    @BindView(R.id.btn_counselor_call_liveChannel)
    Button mCounselorCallButton;
    @BindView(R.id.btn_buy_now_liveChannel)
    Button mBuyNowButton;

    @BindView(R.id.swipe_container)
    PSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.grid_view_thumbnail)
    ListView mChannelListView;
    @BindView(R.id.img_video_logo)
    ImageView mImageLogo;
    @BindView(R.id.btn_sound)
    ImageButton mBtnSound;

    // review
    @BindView(R.id.ll_review)
    LinearLayout mReviewLayout;
    @BindView(R.id.txt_review_score)
    TextView mReviewScoreTextView;
    @BindView(R.id.txt_review_count)
    TextView mReviewCountTextView;
    @BindView(R.id.txt_promotion_card)
    TextView mPromotionCardTextView;

    @BindView(R.id.btn_expand)
    ImageButton expandBtn;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // Unbinds the application's audio player service and clears the product it was given,
        // before this screen starts its own player.
        MyApplication.getInstance().unBindAudioPlayerService();
        MyApplication.getInstance().setProduct(null);
        // Observing the process rather than the fragment makes onBackground fire when the whole
        // app leaves the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(mApplicationObserver);

        // The argument is a list whose first element becomes the initial channel. An empty list
        // makes get(0) throw.
        if(getArguments() != null && getArguments().containsKey("data")){
            ArrayList<Map<String, String>> data = (ArrayList<Map<String, String>>)getArguments().getSerializable("data");
            mCurrentChannel = data.get(0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // INFLATE YOUR VIEW
        mRootView = inflater.inflate(R.layout.fragment_live_channel, null);
        // The root stays hidden until the first successful response in request makes it visible.
        mRootView.setVisibility(View.GONE);
        // Binding must happen before any @BindView field is touched below.
        ButterKnife.bind(this, mRootView);

        // Pull-to-refresh re-runs request; both the result and the cancel callback stop the
        // spinner.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                request();
            }
        });

        mPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        // 재생 중에 터치하면 버튼을 잠시 표시
        mPlayerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Taps are handled only while the stream is ready. Returning true in every case
                // consumes the event, so the PlayerView's own touch handling does not run.
                if(mMediaPlayer.getPlaybackState() == Player.STATE_READY){
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        // Only finger-up counts, so one tap blinks the buttons once.
                        case MotionEvent.ACTION_UP :
                            blinkVideoButtons();
                            break;
                    }
                }
                return true;
            }
        });

        // 동영상
        initializePlayer();

        // The adapter shares mChannelList, so request only has to refill the list and call
        // notifyDataSetChanged.
        mChannelAdapter = new LiveChannelAdapter(mContext, mChannelList);

        View footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_common, null, false);
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.cell_livechannel_header, null, false);


        // The header shifts row positions by one. request adds getHeaderViewsCount when it scrolls
        // to the selected row.
        mChannelListView.addHeaderView(headerView);
        mChannelListView.addFooterView(footerView);
        mChannelListView.setAdapter(mChannelAdapter);

        // 데이터 요청
        request();

        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // changeConfiguration chooses the portrait or landscape layout from the resources
        // configuration, not from newConfig.
        changeConfiguration();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A product set here means the player was handed to the application on leaving. Coming
        // back reclaims it: the product is cleared and the service is unbound with false.
        if(MyApplication.getInstance().getProduct() != null){
            MyApplication.getInstance().setProduct(null);
            MyApplication.getInstance().unBindAudioPlayerService(false);
        }
        // Playback resumes only when a channel is set and the stop button is not selected, because
        // a selected stop button means the user stopped the video.
        if(mMediaPlayer != null && mCurrentChannel != null && !mBtnStop.isSelected()) {
            mMediaPlayer.setPlayWhenReady(true);
        }
        // Each resume builds a fresh tick timer; onPause cancels and nulls the previous one, so
        // two never run together.
        setTickTimer();
    }

    @Override
    public void onPause() {
        // Playback keeps going through pause only when a product was handed to the application, as
        // onBackPressed does.
        if(mMediaPlayer != null && mMediaPlayer.getPlayWhenReady() && MyApplication.getInstance().getProduct() == null) {
            mMediaPlayer.setPlayWhenReady(false);
        }

        if(mTickTimer != null) {
            mTickTimer.cancel();
            mTickTimer = null;
        }
        // Row timers are cancelled here. They are recreated when setTickTimer in onResume triggers
        // a rebind of the rows.
        for (CountDownTimer timer: mTickTimerList) {
            timer.cancel();
        }
        super.onPause();
    }

    @OnClick(R.id.layout_ending_comment)
    void onEndingCommentLayout(View view){
        request();
    }

    @OnClick(R.id.btn_video_stop)
    void onStopBtnClick(View view) {
        // A selected stop button means stopped. The same flag is written as the app mute state, so
        // stopping mutes and resuming unmutes.
        view.setSelected(!view.isSelected());
        MyApplication.getInstance().setMute(view.isSelected());

        if(view.isSelected()) {
            setVolume(MyApplication.getInstance().getVolume());
            mPlayVideo = false;
            mMediaPlayer.setPlayWhenReady(false);
        } else {
            mPlayVideo = true;
            setVolume(MyApplication.getInstance().getVolume());
            mMediaPlayer.setPlayWhenReady(true);
            // After resuming, the buttons hide. The stop button stays visible only while it is
            // selected (see toggleVideoButtons).
            toggleVideoButtons(false);
        }
    }

    @OnClick(R.id.btn_expand)
    public void expand(View v){
        // Switches between a forced landscape and a forced portrait orientation, keeping the
        // button's selected state equal to landscape.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            v.setSelected(false);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // 몇초 후에 변경해준다.
            new Handler().postDelayed(new Runnable(){
                public void run(){
                    if (ActivityStatusUtils.isFinishing(getActivity())) return;
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }
            }, 5000);
        }else{
            v.setSelected(true);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @OnClick(R.id.btn_sound)
    void onSoundBtnClick(View view) {
        // A selected sound button means muted. The volume is reapplied from the application after
        // the flag changes.
        view.setSelected(!view.isSelected());
        MyApplication.getInstance().setMute(view.isSelected());
        setVolume(MyApplication.getInstance().getVolume());
    }

    @OnClick(R.id.btn_detail_more)
    void onDetailMoreBtnClick() {
        // Opens the product's description URL in a dialog; nothing happens while no channel is
        // set.
        if(mCurrentChannel != null) {
            String descUrl = mCurrentChannel.get(Defines.OUT_DESCRIPTION_URL);
            ProductDetailDialog customDialog = new ProductDetailDialog(getActivity(), "상세정보", descUrl);
            customDialog.show();
        }
    }

    @OnClick(R.id.btn_detail_kakao)
    void onDetailKakaoBtnClick() {
        if(mCurrentChannel != null) {
            Bundle args = new Bundle();
            // The current channel map is passed to the share sheet as "data". The cast requires
            // the concrete map to be Serializable.
            args.putSerializable("data", (Serializable) mCurrentChannel);
            ShareBottomSheet.newInstance(args).showAndOnDismiss(((AppCompatActivity)getActivity()).getSupportFragmentManager(), new BaseBottomSheetDialogFragment.OnDialogResultListener() {
                @Override
                public void onDialogResult(int resultCode, Intent result) {

                }
            });
        }
    }

    @OnClick(R.id.btn_ars_call_liveChannel)
    void onArsCallBtnClick() {
        // Does nothing when mCurrentChannel is not set or no site info exists for its site id.
        if (mCurrentChannel == null) return;
        // The phone number comes from cached site info for the channel's site id, not from the
        // product map itself.
        Map<String, ?> siteInfo = CacheUtils.getSiteInfo(mContext, mCurrentChannel.get(Defines.OUT_SITE_ID));
        if (siteInfo == null) return;
        String phone = (String) siteInfo.get(Defines.OUT_ARS);
        Utils.sendToPhoneCall(getActivity(), phone);

        // Two events are sent, one general and one keyed by site name, both labelled with the
        // product title.
        GaDefines.sendEvent("전화", "생방송", mCurrentChannel.get(Defines.OUT_TITLE));
        GaDefines.sendEvent("업체별 전화", mCurrentChannel.get(Defines.OUT_SITE_NAME), mCurrentChannel.get(Defines.OUT_TITLE));
        KoostUtils.trackProductOnTv(getActivity(), KoostUtils.Tag.RAT_BUY.toString(), mCurrentChannel);
    }

    @OnClick(R.id.btn_counselor_call_liveChannel)
    void onCounselorCallBtnClick() {
        if (mCurrentChannel == null) return;
        Map<String, ?> siteInfo = CacheUtils.getSiteInfo(mContext, mCurrentChannel.get(Defines.OUT_SITE_ID));
        if (siteInfo == null) return;
        // Same flow as the ARS button, but it dials the site's careline number.
        String phone = (String) siteInfo.get(Defines.OUT_CARELINE);
        Utils.sendToPhoneCall(getActivity(), phone);

        GaDefines.sendEvent("전화", "생방송", mCurrentChannel.get(Defines.OUT_TITLE));
        GaDefines.sendEvent("업체별 전화", mCurrentChannel.get(Defines.OUT_SITE_NAME), mCurrentChannel.get(Defines.OUT_TITLE));
        KoostUtils.trackProductOnTv(getActivity(), KoostUtils.Tag.RAT_BUY.toString(), mCurrentChannel);
    }

    @OnClick(R.id.btn_buy_now_liveChannel)
    void onNowBuyBtnClick() {
        if (mCurrentChannel == null) return;

        // relation_list is parsed from the channel's JSON string. Exactly one related item opens
        // the product page directly; zero or several open a bottom sheet listing them.
        ArrayList<Map<String, String>> ciRels = JsonParser.getList(mCurrentChannel.get("relation_list"));
        if(ciRels.size() == 1){
            // That single related item is stored as a recent item before navigating.
            PreferenceUtil.putRecentItem(ciRels.get(0));

            IntentUtils.goProductDetail(mContext, mCurrentChannel.get(Defines.OUT_URL), "상세 v2", mCurrentChannel.get(Defines.OUT_TITLE));
            GaDefines.sendEvent("구매", "생방송 주문", "메인 생방송 상세");
            GaDefines.sendEvent("업체별 구매", mCurrentChannel.get(Defines.OUT_SITE_NAME), mCurrentChannel.get(Defines.OUT_TITLE));
            KoostUtils.trackProductOnTv(getActivity(), KoostUtils.Tag.RAT_BUY.toString(), mCurrentChannel);
        } else {

            LiveChannelBottomSheet dialog = null;
            Bundle args = new Bundle();
            // An empty relation list also reaches this branch, so the sheet receives an empty
            // list.
            args.putSerializable("data", ciRels);
            dialog = LiveChannelBottomSheet.newInstance(args);
            dialog.showAndOnDismiss(getActivity().getSupportFragmentManager(), new BaseBottomSheetDialogFragment.OnDialogResultListener() {
                @Override
                public void onDialogResult(int resultCode, Intent result) {

                }
            });
        }
    }

    @OnClick(R.id.btn_refresh_bottom)
    void onRefreshBottomBtnClick() {
        request();
    }

    private void changeConfiguration() {
        // The cast requires the video layout's parent to be a LinearLayout.
        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams)mVideoLayout.getLayoutParams();

        // Portrait shows the status bar, keeps the aspect ratio width-driven and lets the height
        // wrap. Landscape hides the status bar and sets the height to the display height, so the
        // video fills the screen.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            DisplayUtils.statusBarVisibility(getActivity(), true);
            DisplayUtils.setWindowTranslucentStatus(getActivity().getWindow(), false);
            mVideoLayout.setFixedWidth(true);
            llParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            expandBtn.setSelected(false);
        } else if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            DisplayUtils.statusBarVisibility(getActivity(), false);
            DisplayUtils.setWindowTranslucentStatus(getActivity().getWindow(), true);
            mVideoLayout.setFixedWidth(false);
            llParams.height = Utils.getDispHeight(mContext);
            expandBtn.setSelected(true);
        }

        Log.w(TAG, "videoView width: " + Utils.getDispWidth(mContext) + ", heigth : " + Utils.getDispHeight(mContext));
    }

    private void setTickTimer() {
        // A 60 s countdown ticking every second that restarts itself in onFinish, so it ticks
        // every second until cancelled. Each tick compares now in epoch seconds with end_at, for
        // example end_at 1000 and now 1001. When the show has ended, it stops playback and shows
        // the ended overlay.
        mTickTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if(mCurrentChannel != null) {
                    long curTime = System.currentTimeMillis() / 1000; // s
                    if(curTime > Long.parseLong(mCurrentChannel.get(Defines.OUT_END_AT))) {
                        if(mMediaPlayer != null) {
                            mMediaPlayer.setPlayWhenReady(false);
                            mPlayerView.setVisibility(View.GONE);

                            mLayoutEndingComment.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                start();
            }
        }.start();

        // Rebinding the rows makes each visible ViewHolder start a new row timer, replacing the
        // ones onPause cancelled.
        if(mChannelAdapter != null) mChannelAdapter.notifyDataSetChanged();
    }

    private void initializePlayer(){
        // Any earlier player is released before a new one is built.
        if (mMediaPlayer != null) mMediaPlayer.release();

        mMediaPlayer = new ExoPlayer.Builder(mContext,
                new DefaultRenderersFactory(mContext))
                .build();
        mPlayerView.setPlayer(mMediaPlayer);
        mPlayerView.hideController();
        // When the player is ready with playWhenReady set, the loading overlay waits 200 ms, fades
        // out over 800 ms, then gets its alpha reset to 1 while hidden, so the next playVideo can
        // show it opaque.
        mMediaPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, @Player.State int playbackState) {
                if(playWhenReady && playbackState == Player.STATE_READY){
                    mLoadingLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mLoadingLayout.animate().alpha(0.0f).setDuration(800).withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    mLoadingLayout.setAlpha(1.0f);
                                    mLoadingLayout.setVisibility(View.GONE);
                                }
                            });
                        }
                    }, 200);
                    mPlayerView.setVisibility(View.VISIBLE);
                } else if(playbackState == Player.STATE_IDLE) {
                    // idle 상태가 되면 현재 채널을 다시 재생
                    if(mCurrentChannel != null) {
                        playVideo(mCurrentChannel);
                    }
                }
            }
        });
        // playWhenReady is set before any media is attached, so playback starts as soon as a
        // source is prepared.
        mMediaPlayer.setPlayWhenReady(true);
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            // Nulling the field lets the null checks elsewhere skip a released player.
            mMediaPlayer = null;
        }
    }

    /**
     * Builds an HLS source. Chunkless preparation lets preparation use playlist information
     * without first loading media segments, where the playlist allows it.
     */
    private MediaSource buildMediaSource(Uri uri) {
        MediaItem mediaItem = MediaItem.fromUri(uri);
        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(mContext, Util.getUserAgent(mContext, "ua"));
        // This is the MediaSource representing the media to be played.
        return new HlsMediaSource.Factory(dataSourceFactory)
                .setAllowChunklessPreparation(true)
                .createMediaSource(mediaItem);
    }

    public void updateProductInfo(Map<String, String> product) {
        // 상품 정보 표시
        mOriginPriceTextView.setVisibility(View.GONE);
        // Every step sits inside a try whose exceptions are ignored. If getSiteInfo returns null
        // or a value fails to parse, the panel is left partly updated with no error shown.
        try {
            mTextTitle.setText(StringUtils.noBreak(product.get(Defines.OUT_TITLE)));
            ViewUtils.setDiscountRate2(mDiscountPercentTextView, mPriceTextView, mOriginPriceTextView, product.get(Defines.OUT_PRICE), product.get(Defines.OUT_DISCOUNT_PRICE), product.get(Defines.OUT_CATEGORY_CODE));

            // 리뷰, 프로모션, 카드
            ViewUtils.setReviewPromotionCard(mReviewLayout, mReviewScoreTextView, mReviewCountTextView, product.get(Defines.OUT_REVIEW_SCORE), product.get(Defines.OUT_REVIEW_COUNT), mPromotionCardTextView, product.get(Defines.OUT_CARD), product.get(Defines.OUT_PROMOTION_CARD));
            mReviewLayout.setVisibility(View.VISIBLE);

            // 버튼 '구매' / '주문'
            if(ViewUtils.isConsultProduct(product.get(Defines.OUT_DISCOUNT_PRICE), product.get(Defines.OUT_CATEGORY_CODE))) {
                mArsCallButton.setVisibility(View.GONE);
                mCounselorCallButton.setVisibility(View.GONE);
                mBuyNowButton.setText(R.string.btn_counselor);
            } else {
                mArsCallButton.setVisibility(View.VISIBLE);
                mCounselorCallButton.setVisibility(View.VISIBLE);
                mBuyNowButton.setText(R.string.btn_buy);
            }

            // The call buttons are then shown only when the cached site info holds a non-empty ARS
            // or careline number, overriding the visibility just set.
            WidgetUtils.setVisible(mArsCallButton, !TextUtils.isEmpty((CharSequence) CacheUtils.getSiteInfo(mContext, product.get(Defines.OUT_SITE_ID)).get(Defines.OUT_ARS)));
            WidgetUtils.setVisible(mCounselorCallButton, !TextUtils.isEmpty((CharSequence) CacheUtils.getSiteInfo(mContext, product.get(Defines.OUT_SITE_ID)).get(Defines.OUT_CARELINE)));
        }catch (Exception ignore){}
    }

    public void playVideo(Map<String, String> product) {
        // mPlayVideo becomes true even when the ended-show branch below returns early.
        mPlayVideo = true;
        long curTime = System.currentTimeMillis() / 1000;
        // end_at is in epoch seconds; Long.parseLong throws on a missing or non-numeric value. For
        // an ended show, the overlay is shown and mCurrentChannel is left unchanged, so the
        // previous channel stays current.
        if(curTime > Long.parseLong(product.get(Defines.OUT_END_AT))) {
            mMediaPlayer.setPlayWhenReady(false);
            mPlayerView.setVisibility(View.GONE);

            mLayoutEndingComment.setVisibility(View.VISIBLE);
            return;
        }

        mCurrentChannel = product;

        // 상품 정보 표시
        updateProductInfo(mCurrentChannel);

        // 동영상 로고
        ImageLoaderUtils.loadBigLogoImage(mContext, mImageLogo, mCurrentChannel.get(Defines.OUT_SITE_ID));

        // 로딩 표시
        mLoadingLayout.animate().alpha(1.0f).setDuration(0).withEndAction(null);
        mLoadingLayout.setVisibility(View.VISIBLE);

        // The sound button mirrors the application's mute state before the stream starts.
        mBtnSound.setSelected(MyApplication.getInstance().isMuted());
        mMediaPlayer.setVolume(MyApplication.getInstance().getVolume());

        MediaSource mediaSource = buildMediaSource(Uri.parse(product.get(Defines.OUT_HOMESHOPPING_ANDROID_URL)));
        // prepare resets the position to the start of the new source but keeps other player state.
        mMediaPlayer.prepare(mediaSource, true, false);
        mMediaPlayer.setPlayWhenReady(true);

        // Playback restarts here, so the ended overlay is hidden and the stop button is cleared.
        mLayoutEndingComment.setVisibility(View.GONE);
        mBtnStop.setSelected(false);
    }

    private void setVolume(int volume) {
        mMediaPlayer.setVolume(volume);
    }

    private void blinkVideoButtons() {
        // Clearing pending hides makes rapid taps extend the display: the buttons hide 1500 ms
        // after the last tap.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toggleVideoButtons(false);
            }
        }, 1500);
        toggleVideoButtons(true);
    }

    private void toggleVideoButtons(boolean isShow) {
        if(isShow) {
            mBtnStop.setVisibility(View.VISIBLE);
            mBtnSound.setVisibility(View.VISIBLE);
            expandBtn.setVisibility(View.VISIBLE);
        } else {

            // 정지 상태가 아닌 경우만 숨김
            if(!mBtnStop.isSelected()) {
                mBtnStop.setVisibility(View.GONE);
            }
            mBtnSound.setVisibility(View.GONE);
            expandBtn.setVisibility(View.GONE);
        }
    }

    private void request() {
        // Seeded with cached site ids in list order, but the callback clears it before use, so
        // only the response fills it.
        final Map<String, Map<String, String>> liveRowsMap = new LinkedHashMap<>();

        ArrayList<Map<String, String>> list = CacheUtils.getHomeshoppingSiteInfoList(mContext, false);
        for(int i=0; i<list.size(); i++) {
            liveRowsMap.put(list.get(i).get(Defines.OUT_SITE_ID), null);
        }

        final Map<String, String> param = new LinkedHashMap<String, String>();
        ResetClient.request(mContext, Defines.SERVER_REAL + ResetClient.URL_LIVE_CHANNEL_LIST, ResetClient.GET, param, true, true, 
                new IServiceCallback() {

            @Override
            public void execute(DefaultHttpAsyncTask task) {
                // The callback is dropped once the fragment is detached from its activity.
                if (getActivity() == null) return;
                mSwipeRefreshLayout.setRefreshing(false);

                mChannelList.clear();
                liveRowsMap.clear();

                Map<String, ?> resultMap = task.getResult();
                String jsonData = (String) resultMap.get(Defines.JSON_LIST);
                ArrayList<Map<String, String>> siteList = JsonParser.getList(jsonData);
                ArrayList<Map<String, String>> liveRows = new ArrayList<>();
                boolean isSelectedSet = false;
                int selectedRow = 0;
                for (int i = 0; i < siteList.size(); i++) {
                    Map<String, String> siteData = siteList.get(i);

                    // Every product is first marked unselected. A site id is kept only the first
                    // time it appears; later products of that site find an entry and are skipped.
                    ArrayList<Map<String, String>> productsList = JsonParser.getList(siteData.get(Defines.JSON_PRODUCTS));
                    for (int j = 0; j < productsList.size(); j++) {
                        Map<String, String> product = productsList.get(j);
                        product.put(Defines.OUT_SELECTED, "N");

                        String siteId = product.get(Defines.OUT_SITE_ID);
                        // 사이트별 첫 상품만 목록에 추가
                        if(liveRowsMap.get(siteId) == null) {
                            mProductListMap.put(siteId, productsList);
                            // OUT_FIRST is "Y" only when the kept product is at index 0 of its
                            // site's product list.
                            if(j == 0) {
                                product.put(Defines.OUT_FIRST, "Y");
                            } else {
                                product.put(Defines.OUT_FIRST, "N");
                            }
                            liveRowsMap.put(siteId, product);

                            // A row whose site matches the current channel is selected, its index
                            // in liveRows is recorded, and it is played again with the fresh data.
                            if(mCurrentChannel != null && siteId.equals(mCurrentChannel.get(Defines.OUT_SITE_ID))) {
                                product.put(Defines.OUT_SELECTED, "Y");
                                selectedRow = liveRows.size();

                                playVideo(product);
                                isSelectedSet = true;
                            }
                            liveRows.add(product);
                        }
                    }
                }

                mChannelList.addAll(liveRows);
                // The index is offset by the header: selected row 2 with one header scrolls to
                // position 3.
                mChannelListView.smoothScrollToPosition(selectedRow + mChannelListView.getHeaderViewsCount());
                // When no row matches, the first row is selected and played. With an empty
                // response nothing plays, but the root still becomes visible.
                if(!isSelectedSet && !mChannelList.isEmpty()) {
                    Map<String, String> product = mChannelList.get(0);
                    product.put(Defines.OUT_SELECTED, "Y");
                    playVideo(product);
                }

                mRootView.setVisibility(View.VISIBLE);
                mChannelAdapter.notifyDataSetChanged();
            }

                    @Override
                    public void cancel() {
                        // Cancelling only stops the spinner; the list and the player are left as
                        // they were.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Hands the player to the application so audio can carry on after leaving, unless the show has
     * ended. Does nothing when mCurrentChannel is not set.
     */
    public void onBackPressed() {
        Map<String, String> product = mCurrentChannel;
        if (product == null) return;
        // 종료 라이브를 제외
        long endTime = Long.parseLong(product.get(Defines.OUT_END_AT)) * 1000;
        boolean isEndProduct = Utils.isEndProduct(endTime);
        if (isEndProduct) {
            return;
        } else {
            if (mPlayVideo) {
                // 최근 재생 정보 설정
                MyApplication.getInstance().setProduct(mCurrentChannel);
                // The player is given away while still set to play, so onDestroyView's check finds
                // playWhenReady true and does not release it.
                MyApplication.getInstance().setPlayer(mMediaPlayer, mPlayVideo);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Only a player not set to play is released; a playing one, such as one handed to the
        // application, stays alive.
        if(!mMediaPlayer.getPlayWhenReady()){
            releasePlayer();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Removing the observer stops process callbacks from reaching a destroyed fragment.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(mApplicationObserver);
        super.onDestroy();
    }

    /**
     * Renders each site row with logo, title, program, thumbnail, price, review and a
     * remaining-time label. Tapping a row makes it the only selected one and plays it.
     */
    public class LiveChannelAdapter extends ArrayAdapter<Map<String, String>> {

        private Context mContext = null;
        private Activity mActivity = null;
        private LayoutInflater mInflater = null;
        private ArrayList<Map<String, String>> mList = null;

        public LiveChannelAdapter(Context context, ArrayList<Map<String, String>> list) {
            super(context, 0, list);
            // The context must be an Activity, or this cast throws.
            mActivity = (Activity) context;
            mContext = context;
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mList = list;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View rowView;
            LiveChannelAdapter.ViewHolder holder;
            // A recycled row reuses the holder stored in its tag instead of inflating and binding
            // again.
            if (convertView == null) {
                rowView = mInflater.inflate(R.layout.cell_live_channel, parent, false);
                holder = new LiveChannelAdapter.ViewHolder(rowView);
                rowView.setTag(holder);
            } else {
                holder = (LiveChannelAdapter.ViewHolder) convertView.getTag();
                rowView = convertView;
            }

            final Map<String, String> row = mList.get(position);

            // Rebinding cancels the holder's previous timer first, so a recycled row never keeps
            // counting down an earlier product.
            holder.setTickTimer(row);

            // 가격 표시
            holder.originPriceTextView.setVisibility(View.GONE);

            ImageLoaderUtils.loadBigLogoImage(mContext, holder.logoImageView, row.get(Defines.OUT_SITE_ID));
            holder.titleTextView.setText(StringUtils.noBreak(row.get(Defines.OUT_TITLE)));
            ViewUtils.setProgramName(holder.programName, row.get(Defines.OUT_PROGRAM_NAME));
            ImageLoaderUtils.loadImageOnThumbnail(row.get(Defines.OUT_IMAGE1), row.get(Defines.OUT_IMAGE2), holder.thumbnail);

            // 선택 한 것 표시
            if(row.get(Defines.OUT_SELECTED).equalsIgnoreCase("Y")) {
                holder.viewLayout.setBackgroundResource(R.drawable.layer_bg_live_channel_selected);
            } else {
                holder.viewLayout.setBackgroundResource(R.drawable.layer_bg_live_channel);
            }

            // This overload receives no original-price view, unlike the call in updateProductInfo.
            ViewUtils.setDiscountRate2(holder.discountPercent, holder.priceTextView, row.get(Defines.OUT_PRICE), row.get(Defines.OUT_DISCOUNT_PRICE), row.get(Defines.OUT_CATEGORY_CODE));

            // 리뷰, 프로모션, 카드
            ViewUtils.setReviewPromotionCard(holder.reviewLayout, holder.reviewScore, holder.reviewCount, row.get(Defines.OUT_REVIEW_SCORE), row.get(Defines.OUT_REVIEW_COUNT), holder.promotionCard, row.get(Defines.OUT_CARD), row.get(Defines.OUT_PROMOTION_CARD));


            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every row before marking this one keeps exactly one row selected.
                    for(Map<String, String> item : mList) {
                        item.put(Defines.OUT_SELECTED, "N");
                    }
                    row.put(Defines.OUT_SELECTED, "Y");
                    mChannelAdapter.notifyDataSetChanged();
                    playVideo(row);
                }
            });

            return rowView;
        }

        class ViewHolder {
            @BindView(R.id.layout_thumbnamil_container)
            public View viewLayout;
            @BindView(R.id.img_cell_mall_logo)
            public ImageView logoImageView;
            @BindView(R.id.img_thumbnail)
            public ImageView thumbnail;
            @BindView(R.id.txt_title)
            public TextView titleTextView;
            @BindView(R.id.txt_program_name)
            TextView programName;
            @BindView(R.id.txt_discount_percent)
            public TextView discountPercent;
            @BindView(R.id.txt_price)
            public TextView priceTextView;
            @BindView(R.id.txt_origin_price)
            public TextView originPriceTextView;
            @BindView(R.id.txt_time)
            public TextView timeTextView;

            @BindView(R.id.ll_review)
            LinearLayout reviewLayout;
            @BindView(R.id.txt_review_score)
            TextView reviewScore;
            @BindView(R.id.txt_review_count)
            TextView reviewCount;
            @BindView(R.id.txt_promotion_card)
            TextView promotionCard;

            /**
             * The holder's running timer; it is replaced on each bind.
             */
            CountDownTimer mCountDownTimer;
            View itemView;

            public ViewHolder(View itemView) {
                this.itemView = itemView;
                ButterKnife.bind(this, itemView);
            }

            /**
             * An already ended show gets its final label once and no timer.
             */
            private void setTickTimer(Map<String, String> row) {
                if(mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }

                // 이미 종료된 경우 바로 표시하고 타이머는 사용하지 않음
                long curTime = System.currentTimeMillis() / 1000;
                // With end_at 1000 and now 1001, remaindSecond is -1, so the row shows the ended
                // text directly.
                long remaindSecond = Long.parseLong(row.get(Defines.OUT_END_AT)) - curTime;
                if(remaindSecond <= 0) {
                    changeTimeSection(this, row);
                    return;
                }
                // Like the fragment timer, this one restarts every 60 s and so ticks every second
                // until cancelled.
                mCountDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        LogUtils.t(TAG, "onTick() : " + millisUntilFinished, true);

                        changeTimeSection(ViewHolder.this, row);
                    }

                    @Override
                    public void onFinish() {
                        start();
                    }
                }.start();

                // Registering the timer lets the fragment cancel it on pause or background.
                mTickTimerList.add(mCountDownTimer);
            }

            /**
             * Splits the remaining seconds into h:mm:ss, dropping hours when zero. For example,
             * 3725 s gives "1:02:05 " and 125 s gives "02:05 ". startTime is parsed but does not
             * affect the text.
             */
            public void changeTimeSection(ViewHolder viewHolder, Map<String, String> product) {
                long curTime = System.currentTimeMillis() / 1000;
                long startTime = Long.parseLong(product.get(Defines.OUT_START_AT));
                long endTime = Long.parseLong(product.get(Defines.OUT_END_AT));
                long remaindSecond = endTime - curTime;

                // 남은 시간 = sec - (sec / 60) * 60;
                int s = (int)(remaindSecond % 60);
                int m = (int)(remaindSecond / 60 % 60);
                int h = (int)(remaindSecond / 3600);
                String time = "";
                if (h > 0) {
                    time = String.format("%d:%02d:%02d", h, m, s);
                } else {
                    time = String.format("%02d:%02d", m, s);
                }
                viewHolder.timeTextView.setText(time + " ");

                // A negative remainder overwrites the text with the ended label; exactly 0 still
                // shows "00:00 ".
                if (remaindSecond < 0) {
                    viewHolder.timeTextView.setText("방송종료");
                }
            }
        }

    }

    class ApplicationObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onForeground() {
            Log.d(TAG, "Lifecycle::onForeground");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onBackground() {
            Log.d(TAG, "Lifecycle::onBackground");
            // Backgrounding pauses the player even when it was handed to the application, and
            // cancels every timer.
            if (mMediaPlayer != null) {
                mMediaPlayer.setPlayWhenReady(false);
            }
            if (mTickTimer != null) {
                mTickTimer.cancel();
                mTickTimer = null;
            }
            for (CountDownTimer timer: mTickTimerList) {
                timer.cancel();
            }
        }
    }
}
