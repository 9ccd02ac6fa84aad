package com.elsatec.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.beldalor.livehomeshopping.databinding.PlayButtonViewBinding;
import com.elsatec.livehomeshopping.widget.StopWatchView;

/**
 * Play button of an on-air product (layout play_button_view: a play icon and a time text) that
 * counts down to the end of the broadcast, showing the time left as minutes and seconds.
 */
public class PlayButtonView extends FrameLayout {

	public interface OnEndListener {
		void onEnd();
	}

	private static final String TEXT_ENDED = "방송종료";
	private static final long TICK_MILLIS = 1000;

	private final PlayButtonViewBinding mBinding;
	private OnEndListener mOnEndListener;
	/** End of the broadcast in epoch milliseconds; 0 until setStopWatch is called. */
	private long mEndTime;
	private boolean mPaused;
	/** True once this countdown has shown time left, so only a countdown that ran can end. */
	private boolean mRunning;

	private final Runnable mTicker = new Runnable() {
		@Override
		public void run() {
			tick();
		}
	};

	public PlayButtonView(Context context) {
		this(context, null);
	}

	public PlayButtonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mBinding = PlayButtonViewBinding.inflate(LayoutInflater.from(context), this, true);
	}

	/**
	 * Starts the countdown to endTime (epoch milliseconds), replacing any countdown running.
	 */
	public void setStopWatch(long endTime) {
		mEndTime = endTime;
		mPaused = false;
		mRunning = false;
		// Drops a pending tick so two tickers never run at once.
		removeCallbacks(mTicker);
		tick();
	}

	/**
	 * Same as {@link #setStopWatch(long)} with the end given as epoch seconds in text, as the
	 * server sends end_at.
	 */
	public void setStopWatch(String endAtSeconds) {
		// Seconds to milliseconds; e.g. "120" gives 120000. Non-numeric text throws
		// NumberFormatException.
		setStopWatch(Long.parseLong(endAtSeconds) * 1000L);
	}

	public void setOnEndListener(OnEndListener listener) {
		mOnEndListener = listener;
	}

	/**
	 * Stops the ticking; the text keeps the time last shown.
	 */
	public void pause() {
		mPaused = true;
		removeCallbacks(mTicker);
	}

	/**
	 * Takes the countdown up again after {@link #pause()}, from the time left now.
	 */
	public void resume() {
		if (!mPaused) {
			return;
		}
		mPaused = false;
		// 0 means no countdown was set or it already ended, so there is nothing to restart.
		if (mEndTime > 0) {
			removeCallbacks(mTicker);
			tick();
		}
	}

	/**
	 * Shows the time left and schedules the next tick while time remains. When none remains it
	 * shows the ended text and, if the countdown had been running, calls the end listener once;
	 * an end time already past when set shows the ended text only.
	 */
	private void tick() {
		// Integer division rounds down: 125 s left shows 2 minutes 5 seconds, and under 1 s counts
		// as ended.
		long secondsLeft = (mEndTime - System.currentTimeMillis()) / 1000;
		if (secondsLeft > 0) {
			mRunning = true;
			mBinding.txtTime.setText(String.format(StopWatchView.TIME_FORMAT_2, secondsLeft / 60, secondsLeft % 60));
			// Runs once a second while posted on this view.
			postDelayed(mTicker, TICK_MILLIS);
		} else {
			boolean wasRunning = mRunning;
			mRunning = false;
			// Cleared so resume and reattaching never restart an ended countdown.
			mEndTime = 0;
			mBinding.txtTime.setText(TEXT_ENDED);
			if (wasRunning && mOnEndListener != null) {
				mOnEndListener.onEnd();
			}
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Detaching removed the pending tick; restart here unless paused or ended.
		if (mEndTime > 0 && !mPaused) {
			removeCallbacks(mTicker);
			tick();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Stops ticking while off the window.
		removeCallbacks(mTicker);
		super.onDetachedFromWindow();
	}
}
