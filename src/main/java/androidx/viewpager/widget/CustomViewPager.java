package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's ViewPager, kept in ViewPager's package so layouts and screens name one pager class.
 */
public class CustomViewPager extends ViewPager {

	public CustomViewPager(Context context) {
		super(context);
	}

	/**
	 * Used when the pager is inflated from XML, taking the layout's attributes.
	 */
	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
