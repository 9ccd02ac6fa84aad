package com.elsatec.common.widget.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that tells a tap from a swipe: a tap calls onClick() and is consumed, while
 * swipes and scrolls are passed on to the view, so a scrolling view keeps scrolling.
 */
public abstract class OnSwipeTouchListener implements View.OnTouchListener {

	private final GestureDetector mGestureDetector;

	public OnSwipeTouchListener(Context context) {
		mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				onClick();
				// Consumes only the up event of a tap.
				return true;
			}
		});
	}

	public abstract void onClick();

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// False for other events, leaving them to the view's own handling such as scrolling.
		return mGestureDetector.onTouchEvent(event);
	}
}
