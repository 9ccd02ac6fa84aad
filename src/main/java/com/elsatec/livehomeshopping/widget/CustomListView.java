package com.elsatec.livehomeshopping.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * ListView that can measure itself to the full height of all its rows instead of scrolling, so it
 * can sit inside another scrolling container (the ListView twin of CustomGridView).
 */
public class CustomListView extends ListView {

	private boolean mExpanded = false;

	public CustomListView(Context context) {
		super(context);
	}

	public CustomListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (mExpanded) {
			// A very large AT_MOST height lets every row be measured; the top 2 bits are the
			// MeasureSpec mode, so the size is kept below them.
			int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
			super.onMeasure(widthMeasureSpec, expandSpec);

			ViewGroup.LayoutParams params = getLayoutParams();
			// The measured height is written into the layout params, so the full height outlasts
			// this pass. This needs layout params, so the view must already have a parent.
			params.height = getMeasuredHeight();
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	/**
	 * Takes effect on the next measure pass.
	 */
	public void setExpanded(boolean expanded) {
		mExpanded = expanded;
		// Asks for a fresh measure so the new mode applies.
		requestLayout();
	}
}
