/*
 * Sets a TextView's text from an HTML string, turning the markup into styled text before it is
 * shown.
 */
package com.elsatec.common.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that can take its text as HTML.
 */
public class PTextView extends TextView {

	public PTextView(Context context) {
		super(context);
	}

	public PTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setHtmlText(String html) {
		// The markup is parsed on each call, and the styled result replaces any text shown before.
		setText(Html.fromHtml(html));
	}
}
