/*
 * Counts down to a target time given in epoch milliseconds. It shows the minutes and seconds left
 * as HTML-formatted text and notifies a listener when the time runs out. start builds a Runnable
 * that reposts itself every second while time remains. Attaching to a window reposts that
 * Runnable, and detaching sets a flag that makes the next queued tick do nothing.
 */
package com.elsatec.livehomeshopping.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Calendar;

public class StopWatchView extends TextView {

	public static interface OnCompleteListener {
		void onComplete();
	}

	public static final String m12 = "h:mm:ss";
	public static final String TIME_FORMAT_2 = "%02d : %02d 남음";

	private boolean mTickerStopped = false;
	String mFormat = "방송종료 <font color='yellow'><b>%02d</b>분 <b>%02d</b>초</font> 전";
	String mPostfix = "";
	private Calendar mCalendar;
	private Runnable mTicker;
	private OnCompleteListener mOnCompleteListener;

	public StopWatchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public StopWatchView(Context context) {
		super(context);
	}

	public void setTime(Long mTime) {
		if(mCalendar == null) {
			mCalendar = Calendar.getInstance();
		}
		final Long time =mTime;
		mTicker = new Runnable() {
			public void run() {

				// This flag is set on detach, so a tick that is already queued returns without
				// reposting and the chain stops.
				if (mTickerStopped)
					return;

				String text;
				// Whole seconds left, truncated. For example, 125,400 ms ahead gives 125, which
				// shows as 02 minutes and 05 seconds.
				long num = (time - System.currentTimeMillis()) / 1000;

				if (num > 0) {
					text =String.format(mFormat, (int) num / 60, (int) num % 60);
					// The tick reposts only while time remains, so the last tick notifies the
					// listener and shows the end text once.
					postDelayed(mTicker, 1000);
				} else {
					if(mOnCompleteListener != null)
						mOnCompleteListener.onComplete();
					text =  "방송종료";
				}

				setText(Html.fromHtml(text));
			}
		};
	}

	/**
	 * The format takes two integer arguments, minutes then seconds, and may hold HTML, since the
	 * text goes through Html.fromHtml.
	 */
	public void setFormat(String mFormat) {
		this.mFormat = mFormat;
	}


	public void start(Long mTime) {
		// A tick still pending from an earlier start goes, so only one chain runs.
		removeCallbacks(mTicker);
		setTime(mTime);
		mTickerStopped = false;
		postDelayed(mTicker, 1000);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		mTickerStopped = false;
		// Reattaching restarts ticking. If start has not been called yet, mTicker is still null
		// here. A tick that start posted before the attach is dropped, so only one chain runs.
		removeCallbacks(mTicker);
		postDelayed(mTicker, 1000);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		mTickerStopped = true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public void setOnCompleteListener(OnCompleteListener listener) {
		mOnCompleteListener = listener;
	}
}
