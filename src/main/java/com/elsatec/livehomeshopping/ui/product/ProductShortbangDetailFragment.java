/*
 * Shows one product's short video screen: a title, the discounted price with a detail link, an
 * image, and a VideoView that plays the item's VOD URL. onCreateView reads five strings from the
 * arguments and wires the VideoView listeners. playVideo starts playback and polls until the
 * position moves, then reveals the video layout and applies the mute state. stopVideo pauses and
 * records in mTempIsPlaying whether onResume should restart playback. When a video completes,
 * control passes to the host activity through OnVideoCompleteListener.nextVideo, so that activity
 * must implement the interface.
 */
package com.elsatec.livehomeshopping.ui.product;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsatec.common.widget.PTextView;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

public class ProductShortbangDetailFragment extends Fragment {
    private final String TAG = ProductShortbangDetailFragment.class.getSimpleName();

    private Activity mContext;
    private View mRootView;
    /**
     * Number of pending hide timers from blinkVideoButton; the stop button hides only when the
     * last one fires, so every tap extends its visibility. Example: taps at 0 s and 1 s give 2; at
     * 2 s the count drops to 1 and the button stays; at 3 s it reaches 0 and the button hides.
     */
    private int mToggleCount = 0;

    @BindView(R.id.videoView) VideoView mVideoView;
    @BindView(R.id.btn_video_play) ImageButton mVideoPlayButton;
    @BindView(R.id.btn_video_stop) ImageButton mVideoStopButton;
    @BindView(R.id.btn_sound) ImageButton mSoundBtn;
    @BindView(R.id.image) ImageView mImageView;
    @BindView(R.id.txt_title) TextView mTitleTextView;
    @BindView(R.id.txt_detail) PTextView mDetailTextView;
    @BindView(R.id.layout_video) View mVideoLayout;

    String mTitle, mDiscountPrice, mUrl, mImage, mVodUrl;

    /**
     * True from playVideo until stopVideo; the checkBuffering poll ends as soon as this is false.
     */
    private boolean mIsStarted;

    private int mPrevPosition;
    private MediaPlayer mMediaPlayer;

    /**
     * Written only by stopVideo(boolean); onPause stores the current playing state here, so
     * onResume restarts only playback that the pause interrupted.
     */
    private boolean mTempIsPlaying;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for detail(), which opens the product page with it.
        mContext = getActivity();
    }

    OnVideoCompleteListener mOnVideoCompleteListener;
    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // OnVideoCompleteListener.
        mOnVideoCompleteListener = (OnVideoCompleteListener) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_product_detail_shortbang, null);
        ButterKnife.bind(this, mRootView);
        mTitle = getArguments().getString(Defines.OUT_TITLE);
        mDiscountPrice = getArguments().getString(Defines.OUT_DISCOUNT_PRICE);
        mImage = getArguments().getString(Defines.OUT_IMAGE1);
        mVodUrl = getArguments().getString(Defines.OUT_VOD_URL);
        mUrl = getArguments().getString(Defines.OUT_URL);

        // Must follow ButterKnife.bind, because it uses the bound mVideoView.
        createVideoViews();

        // Stays hidden until checkBuffering sees the playback position advance.
        mVideoLayout.setVisibility(View.INVISIBLE);
        mTitleTextView.setText(mTitle);
        // Price in small text, then non-breaking spaces and a fixed label; tapping this text calls
        // detail().
        mDetailTextView.setHtmlText("<small>" + mDiscountPrice + "</small>&nbsp;&nbsp;&nbsp;&nbsp;상세보기");
        ImageLoaderUtils.loadImage(mImage, mImageView);
        return mRootView;
    }

    @Override
    public void onResume(){
        super.onResume();
        if(mTempIsPlaying){
            playVideo();
        }
    }

    @Override
    public void onPause(){
        super.onPause();
        // Passing the live state lets onResume restart only a video that was actually playing.
        stopVideo(isPlaying());
    }

    @OnClick(R.id.common_back)
    void clickBack(View v) {
        stopVideo();
        getActivity().onBackPressed();
    }

    @OnClick(R.id.btn_video_play)
    void clickVideoPlayButton(View view) {
        playVideo();
    }

    @OnClick(R.id.btn_video_stop)
    void clickVideoStopButton(View view) {
        view.setVisibility(View.GONE);
        stopVideo();
    }

    @OnClick(R.id.txt_detail)
    void clickDetail(View view) {
        detail();
    }

    @OnClick(R.id.view_touch)
    void clickTouchView(View view) {
        blinkVideoButton();
    }

    @OnClick(R.id.btn_sound)
    public void sound(View view) {
        // Selected means muted; turnOnOff reads this state to pick the volume.
        view.setSelected(!view.isSelected());
        turnOnOff();
    }

    public interface OnVideoCompleteListener{
        void nextVideo();
    }

    /**
     * Returns true when the press was used to pause playback, and false when nothing was playing.
     */
    public boolean onBackPressed() {
        if (isPlaying()) {
            stopVideo();
            return true;
        }

        return false;
    }

    public boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    public boolean isStarted() {
        return mIsStarted;
    }

    private void turnOnOff() {
        // Muted maps to volume 0 and unmuted to 100.
        if (mSoundBtn.isSelected()) {
            setVolume(0);
        } else {
            setVolume(100);
        }
    }

    /**
     * Maps 0–100 onto a log curve, val = 1 - ln(100 - vol) / ln(100): vol 0 gives 0.0, vol 100
     * gives 1.0 (log1 is forced to 0), and vol 50 gives about 1 - 3.91/4.61 ≈ 0.15. Before
     * onPrepared has stored mMediaPlayer the call does nothing, which is why checkBuffering
     * applies the mute state again once playback moves.
     */
    private void setVolume(int vol) {
        int maxVol = 100;
        int invertedVal = maxVol - vol;
        double log1 = invertedVal > 0 ? (Math.log(invertedVal)) : (0.0);
        double log2 = Math.log(maxVol);
        float val = (float) (1 - (log1 / log2));

        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(val, val);
        }
    }

    public boolean getVolumeStatus() {
        return mSoundBtn.isSelected();
    }

    public void setVolumeStatus(boolean status) {
        mSoundBtn.setSelected(status);
    }

    private void createVideoViews() {
        mVideoView.setBackgroundResource(R.drawable.transparent_background);
        mVideoView.setBackgroundResource(R.drawable.transparent_background);
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Stored for setVolume and for release in onDestroy.
                mMediaPlayer = mediaPlayer;
            }
        });
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mVideoPlayButton.setVisibility(View.VISIBLE);
                mVideoLayout.setVisibility(View.INVISIBLE);
                stopVideo();
                // Resets the controls and pauses playback before asking the activity to advance.
                mOnVideoCompleteListener.nextVideo();
            }
        });
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e(TAG, "video error what=" + what + ", extra=" + extra);
                stopVideo();
                // Returning true marks the error as handled, so the completion listener is not
                // called and the activity does not advance.
                return true;
            }
        });
    }

    /**
     * Re-posts itself every 100 ms while the position is still 0, so the video layout is revealed
     * only once frames are advancing.
     */
    private void checkBuffering() {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (!isStarted()){
                    return;
                }

                int currPosition = mVideoView.getCurrentPosition();
                Log.d("checkBuffering", "currentPosition: " + currPosition + ", prevPosition: " + mPrevPosition);
                mPrevPosition = currPosition;
                if(currPosition == 0) {
                    mVideoView.postDelayed(this, 100);
                } else {
                    mVideoLayout.setVisibility(View.VISIBLE);
                    turnOnOff();
                }
            }
        };
        // A zero delay still queues the first check on the view, so it runs after playVideo
        // returns.
        mVideoView.postDelayed(r, 0);
    }

    private void blinkVideoButton() {
        // Taps on the touch view are ignored while paused, so the stop button appears only during
        // playback.
        if (!isPlaying()) {
            return;
        }

        mToggleCount++;
        showVideoButtons(true);

        mVideoStopButton.postDelayed(new Runnable(){
            @Override
            public void run() {
                mToggleCount--;
                if (mToggleCount == 0) {
                    showVideoButtons(false);
                }
            }
        }, 2000);
    }

    private void showVideoButtons(boolean show) {
        if (show) {
            mVideoStopButton.setVisibility(View.VISIBLE);
        } else {
            mVideoStopButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // The player exists only if a video reached onPrepared.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }

        super.onDestroy();
    }

    public void detail() {
        Utils.sendToWeb(mContext, mUrl);
    }

    /**
     * Opens the same web page as detail().
     */
    public void buy() {
        detail();
    }

    public void playVideo() {
        // Does nothing until onCreateView has built the views.
        if (mRootView == null){
            return;
        }
        mIsStarted = true;

        // Position 0 means a fresh start, so the path is loaded; otherwise start() resumes from
        // the paused position without reloading.
        if (mVideoView.getCurrentPosition() == 0) {
            mVideoView.setVideoPath(mVodUrl);
            mVideoView.requestFocus();
        }
        mVideoPlayButton.setVisibility(View.GONE);
        mVideoView.start();
        checkBuffering();
    }

    public void stopVideo() {
        stopVideo(false);
    }

    /**
     * Explicit stops pass false, so onResume will not restart them.
     */
    public void stopVideo(boolean isPlaying) {
        if (mRootView == null){
            return;
        }
        mIsStarted = false;
        mTempIsPlaying = isPlaying;

        mVideoStopButton.setVisibility(View.GONE);
        mVideoPlayButton.setVisibility(View.VISIBLE);
        mVideoView.pause();
    }
}
