package com.elsatec.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout whose pull gesture can be switched off for a while, for example while a
 * horizontal pager inside it is being dragged, without disabling the layout itself.
 */
public class PSwipeRefreshLayout extends SwipeRefreshLayout {

	private boolean mEnabledSwiping = true;

	public PSwipeRefreshLayout(Context context) {
		super(context);
	}

	public PSwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * While false, touches are left to the children and no pull-to-refresh starts.
	 */
	public void setEnabledSwiping(boolean enabled) {
		mEnabledSwiping = enabled;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Not intercepting leaves touches with the children, while isEnabled() is untouched, so a
		// refresh set from code still shows.
		return mEnabledSwiping && super.onInterceptTouchEvent(ev);
	}
}
