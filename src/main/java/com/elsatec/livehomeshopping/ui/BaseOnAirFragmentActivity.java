/*
 * Shows a floating mini video player at the bottom of screens built on this base. It plays the
 * shared player from the bound audio player service and uses the current product map held by the
 * application object. On resume, when video is enabled and a product exists, it binds the service,
 * and the connect callback calls makePlayVideo. That method builds the views and listener once
 * through createPipViews, then starts or resumes playback according to the app-wide pause flag.
 * detachPip unhooks everything on stop. stopPip also releases the player when the app goes to the
 * background or the user closes the mini player.
 */
package com.elsatec.livehomeshopping.ui;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.app.ActivityStatusUtils;
import com.elsatec.livehomeshopping.app.BusEvent;
import com.elsatec.livehomeshopping.app.BusProvider;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.service.AudioPlayerService;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Subclass layouts must contain every bound view id. Calling enableVideo(false) before onResume
 * skips the mini player.
 */
public abstract class BaseOnAirFragmentActivity extends BaseFragmentActivity {

    @BindView(R.id.layout_float_video)
    LinearLayout mLayoutFloatVideo;

    @BindView(R.id.floatView)
    PlayerView mFloatView;

    @BindView(R.id.btn_video_play_mini)
    ImageView mImagePlayMini;
    @BindView(R.id.btn_video_close_mini)
    ImageView mImageCloseMini;
    @BindView(R.id.layout_float_progress)
    ProgressBar mFloatProgress;

    @BindView(R.id.bottom_menu_txt_product_title)
    TextView mProductTitleTextView;
    @BindView(R.id.play_btn)
    PlayButtonView mStopWatchView;

    /**
     * Taken from the service in createPipViews and stays null until the first attach. detachPip
     * does not clear it.
     */
    private ExoPlayer mMediaPlayer;
    /**
     * Non-null exactly while the mini player is attached: createPipViews sets it and detachPip
     * clears it. makePlayVideo and detachPip test it to build views only once and to detach only
     * once.
     */
    Player.Listener mEventListener;
    private boolean isVideoConnected;
    /**
     * Set when makePlayVideo starts playback while not paused, and cleared by pausePip. The
     * listener needs both this and mIsLoadingSuccess to restart after an idle state.
     */
    private boolean isVideoPlay;

    private boolean mEnabledVideo = true;
    /**
     * Becomes true on the first ready-while-playing state so that checkPipBuffering runs once per
     * load. pausePip resets it.
     */
    private boolean mIsLoadingSuccess = false;

    protected void onVideoConnected() {
    }

    protected void onVideoDisconnected() {
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mEnabledVideo) {
            Map<String, String> product = MyApplication.getInstance().getProduct();
            // Nothing is shown when there is no current product or the layout lacks the float
            // view.
            if (product == null || mFloatView == null) {
            } else {
                MyApplication.getInstance().bindAudioPlayerService(new MyApplication.AudioPlayerServiceCallBack() {
                    @Override
                    public void onConnected(AudioPlayerService audioPlayerService, boolean isPlayedByPip) {
                        // The service title comes from the same product map the mini player shows.
                        audioPlayerService.setTitle(product.get(Defines.OUT_TITLE));
                        makePlayVideo(isPlayedByPip);
                        onVideoConnected();
                    }

                    @Override
                    public void onBackground(AudioPlayerService audioPlayerService) {
                        // Background means a full stop: pause, detach, then release the service
                        // player.
                        stopPip();
                    }

                    @Override
                    public void onPausedByNotification() {
                        // Storing the pause flag app-wide makes the next makePlayVideo and
                        // checkPipBuffering keep playback paused. Playing from the notification
                        // only clears the flag.
                        MyApplication.getInstance().setVideoPause(true);
                        pausePip();
                    }

                    @Override
                    public void onPlayedByNotification() {
                        MyApplication.getInstance().setVideoPause(false);
                    }
                });
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Detaches the listener and player view while the player itself stays with the service, so
        // the next onResume attaches afresh.
        if (mMediaPlayer != null) {
            detachPip();
        }
        super.onStop();
    }

    protected void enableVideo(boolean enabledVideo) {
        // Read only in onResume, so it takes effect from the next resume.
        mEnabledVideo = enabledVideo;
    }

    /**
     * When paused and not resumed from the service, the stream is still loaded from the URL; once
     * it reports ready-while-playing, checkPipBuffering sees the pause flag and pauses it. When
     * not paused, a service-side resume just sets playWhenReady on the existing player, and any
     * other start reloads from the URL.
     */
    public void makePlayVideo(boolean isPlayedByPip) {
        // Clears the closed flag that the close button sets.
        MyApplication.getInstance().setVideoClosed(false);

        final Map<String, String> product = MyApplication.getInstance().getProduct();
        // The product must be non-null here, because both createPipViews and the URL lookups
        // dereference it.
        if (mEventListener == null) {
            createPipViews(product);
        }
        if (MyApplication.getInstance().isVideoPaused()) {
            if (!isPlayedByPip) {
                String tEntranceURL = product.get(Defines.OUT_HOMESHOPPING_ANDROID_URL);
                MyApplication.getInstance().getAudioPlayerService().startPlayer(tEntranceURL);
            }
        } else {
            isVideoPlay = true;
            if (isPlayedByPip) {
                mMediaPlayer.setPlayWhenReady(true);
            } else {
                String tEntranceURL = product.get(Defines.OUT_HOMESHOPPING_ANDROID_URL);
                MyApplication.getInstance().getAudioPlayerService().startPlayer(tEntranceURL);
            }
        }
    }

    public void pausePip() {
        // Clearing mIsLoadingSuccess makes the next ready state run checkPipBuffering again and
        // stops an idle state from auto-restarting.
        isVideoPlay = false;
        mIsLoadingSuccess = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.setPlayWhenReady(false);
        }
    }

    private void stopPip() {
        // Pause and detach come before release so the listener is gone before the service drops
        // the player.
        pausePip();
        detachPip();
        MyApplication.getInstance().getAudioPlayerService().releasePlayer();
    }

    private void detachPip() {
        // The guard makes repeated calls no-ops, for example onStop after the close button already
        // detached.
        if (mEventListener == null) return;

        // Announces on the bus, keyed by this activity's class name, that the bottom video is
        // hidden. createPipViews posts the same event with true.
        BusProvider.getInstance().post(new BusEvent.BottomVideo(this.getClass().getSimpleName(), false));


        mFloatView.setPlayer(null);
        mMediaPlayer.removeListener(mEventListener);
        mLayoutFloatVideo.setVisibility(View.GONE);
        mEventListener = null;
        onVideoDisconnected();
    }

    protected void createPipViews(final Map<String, String> product) {
        BusProvider.getInstance().post(new BusEvent.BottomVideo(this.getClass().getSimpleName(), true));

        mFloatProgress.setVisibility(View.GONE);
        mFloatView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
        mLayoutFloatVideo.setVisibility(View.VISIBLE);

        setPipProductInfo(product);

        mImagePlayMini.setSelected(false);
        // When the countdown ends, the product is refreshed from the server unless the activity is
        // finishing.
        mStopWatchView.setOnEndListener(new PlayButtonView.OnEndListener() {
            @Override
            public void onEnd() {
                if (ActivityStatusUtils.isFinishing(mActivity)) return;
                refreshPipProductInfo();
            }
        });

        mMediaPlayer = MyApplication.getInstance().getAudioPlayerService().getplayerInstance();
        mEventListener = new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                Log.d(TAG, "playbackState : " + playbackState + ", playWhenReady : " + playWhenReady + ", mIsLoadingSuccess : " + mIsLoadingSuccess);
                // Indicators are reset on every state change, then each branch turns on only what
                // its state needs.
                mFloatProgress.setVisibility(View.GONE);
                mImagePlayMini.setSelected(false);

                // For example, the first READY with playWhenReady true after a pause runs
                // checkPipBuffering; later READY events are ignored until pausePip resets the
                // flag.
                if (playWhenReady && playbackState == Player.STATE_READY) {
                    if (!mIsLoadingSuccess) {
                        mIsLoadingSuccess = true;
                        checkPipBuffering();
                    }
                } else if (playbackState == Player.STATE_IDLE) {
                    // Idle after a successful load, while meant to be playing, reloads from the
                    // URL. An idle before the first ready does not trigger a reload, which avoids
                    // a restart loop.
                    if (mIsLoadingSuccess && isVideoPlay) {
                        makePlayVideo(false);
                    }
                } else if (playbackState == Player.STATE_BUFFERING) {
                    mFloatProgress.setVisibility(View.VISIBLE);
                } else if (playbackState == Player.STATE_ENDED) {
                    pausePip();
                } else if (!playWhenReady) {
                    mImagePlayMini.setSelected(true);
                }
            }
        };

        mMediaPlayer.addListener(mEventListener);
        mFloatView.hideController();
        mFloatView.setPlayer(mMediaPlayer);

        mLayoutFloatVideo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Acts only on finger up. Returning true consumes every touch, so views underneath
                // get none.
                if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    // Products with an OUT_FIRST key open the live channel; others open the detail
                    // screen with the same product map.
                    if (product.containsKey(Defines.OUT_FIRST)) {
                        IntentUtils.showLiveChannel((FragmentActivity) mActivity, product, "하단 동영상2 v2");
                    } else {
                        //상세로
                        IntentUtils.startLiveDetailActivity(mActivity, product, true, false, "하단 동영상 v2");
                    }
                }
                return true;
            }
        });

        // The initial icon state mirrors the app-wide pause flag.
        mImagePlayMini.setSelected(MyApplication.getInstance().isVideoPaused());
        mImagePlayMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the icon, then the app-wide flag. Resuming goes through
                // makePlayVideo(false), which reloads from the URL rather than unpausing.
                mImagePlayMini.setSelected(!mImagePlayMini.isSelected());
                if (!MyApplication.getInstance().isVideoPaused()) {
                    MyApplication.getInstance().setVideoPause(true);
                    pausePip();
                } else {
                    MyApplication.getInstance().setVideoPause(false);
                    makePlayVideo(false);
                }
            }
        });

        mImageCloseMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().setVideoPause(true);
                MyApplication.getInstance().setVideoClosed(true);
                // Clearing the product makes later onResume calls skip the mini player until a new
                // product is set.
                MyApplication.getInstance().setProduct(null);

                MyApplication.getInstance().unBindAudioPlayerService();

                stopPip();
            }
        });
    }

    /**
     * Posting with zero delay runs the check on the view's message queue after the current
     * listener callback returns. It then either applies the app-wide pause or sets the app-wide
     * volume.
     */
    public void checkPipBuffering() {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                long position = mMediaPlayer.getCurrentPosition();
                if (MyApplication.getInstance().isVideoPaused()) {
                    pausePip();
                } else {
                    mMediaPlayer.setVolume(MyApplication.getInstance().getVolume());
                }
            }
        };
        mFloatView.postDelayed(r, 0);
    }

    private void setPipProductInfo(Map<String, String> productInfo) {
        mProductTitleTextView.setText(productInfo.get(Defines.OUT_TITLE));
        // OUT_END_AT is parsed as seconds and scaled to milliseconds, so "90" becomes 90000. A
        // missing or non-numeric value makes parseLong throw.
        long leftTime = 1000 * Long.parseLong(productInfo.get(Defines.OUT_END_AT));
        mStopWatchView.setStopWatch(leftTime);
    }

    private void refreshPipProductInfo() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put(Defines.IN_TYPE, "onair");
        params.put(Defines.IN_DATE, Utils.getDateToday());
        params.put(Defines.IN_SITE_ID, "");
        params.put(Defines.IN_CATEGORY_CODE, "");
        params.put(Defines.IN_ORDER, Defines.VALUE_ORDER_ONAIR);
        params.put(Defines.IN_OFFSET, "0");

        ResetClient.request(this, Defines.SERVER_REAL + ResetClient.URL_ALL_BROADCAST_LIST, ResetClient.GET, params,
                true, true, new IServiceCallback() {
                    @Override
                    public void execute(DefaultHttpAsyncTask task) {
                        // The response is dropped if the activity finished while the request was
                        // in flight.
                        if (isFinishing()) return;
                        Log.w(TAG, task.getResultString());
                        ArrayList<Map<String, String>> productList = JsonParser.getList(task.getResult().get(Defines.JSON_LIST));
                        final Map<String, String> product = MyApplication.getInstance().getProduct();
                        // The product may have been cleared by the close button while the request
                        // was pending.
                        if (product == null) return;

                        // The URL is captured before the merge below overwrites the same key, so a
                        // change can be detected.
                        String tEntranceURL = product.get(Defines.OUT_HOMESHOPPING_ANDROID_URL);

                        // Only the first item with the same site id is used. All its keys
                        // overwrite the shared product map, then the title and countdown are
                        // redrawn. The player restarts only when the stream URL differs; with an
                        // unchanged URL, only the text and timer update.
                        for (int i = 0; i < productList.size(); i++) {
                            Map<String, String> item = productList.get(i);
                            if (!product.get(Defines.OUT_SITE_ID).equals(item.get(Defines.OUT_SITE_ID))) continue;

                            for (String key : item.keySet()) {
                                product.put(key, item.get(key));
                            }

                            setPipProductInfo(product);

                            if (!item.get(Defines.OUT_HOMESHOPPING_ANDROID_URL).equals(tEntranceURL)) {
                                MyApplication.getInstance().getAudioPlayerService().startPlayer(item.get(Defines.OUT_HOMESHOPPING_ANDROID_URL));
                            }
                            break;
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }
}
