package com.elsatec.common.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Static finders and setters for a view found by id under a root view. A missing id gives null
 * from the finders, and the setters then throw a NullPointerException.
 */
public class ViewFinder {

	protected ViewFinder() {
	}

	public static View v(View root, int id) {
		return root.findViewById(id);
	}

	public static TextView findTextView(View root, int id) {
		// Throws ClassCastException if the id names a view that is not a TextView.
		return (TextView) root.findViewById(id);
	}

	public static ImageView imageView(View root, int id) {
		return (ImageView) root.findViewById(id);
	}

	public static void show(View root, int id) {
		v(root, id).setVisibility(View.VISIBLE);
	}

	public static void hide(View root, int id) {
		// GONE, so the view also gives up its space.
		v(root, id).setVisibility(View.GONE);
	}

	public static void setText(View root, int id, CharSequence text) {
		findTextView(root, id).setText(text);
	}

	public static void setText(View root, int id, CharSequence text, int textColor) {
		TextView textView = findTextView(root, id);
		textView.setText(text);
		textView.setTextColor(textColor);
	}

	public static void setBackgroundResource(View root, int id, int resId) {
		v(root, id).setBackgroundResource(resId);
	}
}
