package com.elsatec.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that carries a maximum height for its users to clip it to (0 means no limit). The start
 * value comes from the layout's android:maxHeight, if set.
 */
public class MyWebView extends WebView {

	private static final int[] ATTRS = {android.R.attr.maxHeight};

	private int mMaxHeight;

	public MyWebView(Context context) {
		super(context);
	}

	public MyWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Read only here; the one-argument constructor leaves 0, meaning no limit.
		TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
		// In pixels; 0 when the attribute is absent.
		mMaxHeight = a.getDimensionPixelSize(0, 0);
		a.recycle();
	}

	public int getMaxHeight() {
		return mMaxHeight;
	}

	public void setMaxHeight(int maxHeight) {
		mMaxHeight = maxHeight;
	}
}
