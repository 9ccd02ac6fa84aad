/*
 * Forwards each scroll change of a ScrollView to an optional listener. It is called after the
 * ScrollView's own handling, with the new and old horizontal and vertical offsets.
 */
package com.elsatec.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its scroll position changes to a listener.
 */
public class LockableScrollView extends ScrollView {

	public interface OnScrollInterface {
		void onScrollChanged(int l, int t, int oldl, int oldt);
	}

	private OnScrollInterface mOnScrollInterface;

	public LockableScrollView(Context context) {
		super(context);
	}

	public LockableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LockableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Only one listener is held: setting another replaces it, and null stops the reports.
	 */
	public void setOnScrollInterface(OnScrollInterface onScrollInterface) {
		mOnScrollInterface = onScrollInterface;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// With no listener set, scrolling works as usual and nothing is reported.
		if (mOnScrollInterface != null) {
			mOnScrollInterface.onScrollChanged(l, t, oldl, oldt);
		}
	}
}
