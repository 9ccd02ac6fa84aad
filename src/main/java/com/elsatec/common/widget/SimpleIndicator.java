package com.elsatec.common.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Row of page dots for a ViewPager, the current page's dot drawn solid and the others faded.
 */
public class SimpleIndicator extends View {

	private static final int COLOR_SELECTED = 0xFFFFFFFF;
	/**
	 * Alpha 0x66 is 102 of 255, about 40% opaque white.
	 */
	private static final int COLOR_UNSELECTED = 0x66FFFFFF;
	private static final float DOT_DIAMETER_DP = 6;
	private static final float DOT_GAP_DP = 6;

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float mDotDiameter;
	private final float mDotGap;

	private ViewPager mViewPager;
	private boolean mLooping;
	private PagerAdapter mObservedAdapter;

	private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {
			invalidate();
		}
	};

	private final DataSetObserver mDataSetObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			// The page count may have changed, so the width is measured again.
			requestLayout();
			invalidate();
		}
	};

	public SimpleIndicator(Context context) {
		this(context, null);
	}

	public SimpleIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		// In pixels; e.g. at density 3, 6 dp gives 18 px.
		mDotDiameter = DOT_DIAMETER_DP * density;
		mDotGap = DOT_GAP_DP * density;
	}

	/**
	 * Follows the pager's current page and its adapter as set now; call again after setting
	 * another adapter.
	 */
	public void setupWithViewPager(ViewPager viewPager) {
		setupWithViewPager(viewPager, false);
	}

	/**
	 * @param looping true when the pager's adapter wraps its pages with one copy at each end
	 *                ([last, p1..pn, first]) for endless swiping: dots are drawn for the n real
	 *                pages only, and each copy lights the dot of the page it copies.
	 */
	public void setupWithViewPager(ViewPager viewPager, boolean looping) {
		if (mViewPager != null) {
			// Unhooks the previous pager so it no longer redraws this view.
			mViewPager.removeOnPageChangeListener(mPageChangeListener);
		}
		mViewPager = viewPager;
		mLooping = looping;
		viewPager.addOnPageChangeListener(mPageChangeListener);
		// Only the adapter set now is observed; a later adapter is not seen until this is called
		// again.
		observeAdapter(viewPager.getAdapter());
		requestLayout();
		invalidate();
	}

	private void observeAdapter(PagerAdapter adapter) {
		if (mObservedAdapter != null) {
			mObservedAdapter.unregisterDataSetObserver(mDataSetObserver);
		}
		mObservedAdapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(mDataSetObserver);
		}
	}

	/**
	 * Number of dots: the pager's page count, less the two copies when looping.
	 */
	int getDotCount() {
		if (mViewPager == null || mViewPager.getAdapter() == null) {
			return 0;
		}
		int count = mViewPager.getAdapter().getCount();
		if (mLooping) {
			// Drops the two copies; e.g. 5 pages give 3 dots, and fewer than 2 pages give 0.
			count -= 2;
		}
		return Math.max(count, 0);
	}

	/**
	 * Dot of the pager's current page; when looping, page 0 (copy of the last page) lights the
	 * last dot and page n + 1 (copy of the first) the first.
	 */
	int getSelectedDot() {
		int dotCount = getDotCount();
		if (dotCount == 0) {
			return -1;
		}
		int position = mViewPager.getCurrentItem();
		if (mLooping) {
			// Shifts past the leading copy; e.g. 3 dots: page 0 lights dot 2, page 1 dot 0, page 4
			// dot 0.
			position = (position - 1 + dotCount) % dotCount;
		}
		return position;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int dotCount = getDotCount();
		// n dots and n - 1 gaps; e.g. 3 dots of 18 px with 18 px gaps make 90 px.
		float contentWidth = dotCount == 0 ? 0 : dotCount * mDotDiameter + (dotCount - 1) * mDotGap;
		int width = resolveSize((int) Math.ceil(contentWidth) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
		int height = resolveSize((int) Math.ceil(mDotDiameter) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int dotCount = getDotCount();
		if (dotCount == 0) {
			return;
		}
		int selected = getSelectedDot();
		float contentWidth = dotCount * mDotDiameter + (dotCount - 1) * mDotGap;
		// Centred across the width inside the padding.
		float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2;
		float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
		float radius = mDotDiameter / 2;
		for (int i = 0; i < dotCount; i++) {
			mPaint.setColor(i == selected ? COLOR_SELECTED : COLOR_UNSELECTED);
			// Centre of dot i: the left edge plus the radius plus i steps of diameter and gap.
			canvas.drawCircle(left + radius + i * (mDotDiameter + mDotGap), centerY, radius, mPaint);
		}
	}
}
