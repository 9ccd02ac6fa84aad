package com.elsatec.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * FlexboxLayout that, given a "more" view and a height limit from its parent, shows only the rows
 * that fit and ends the last of them with the "more" view in place of the items that do not fit.
 * expand() then shows every item.
 */
public class ExFlexboxLayout extends FlexboxLayout {

	private View mMoreView;
	private boolean mExpanded = false;
	/** Items taken out of the layout while collapsed, in their order. */
	private final List<View> mHiddenViews = new ArrayList<>();
	/** Measure specs the current collapse was worked out for; it is redone when they change. */
	private int mCollapsedWidthSpec;
	private int mCollapsedHeightSpec;
	private boolean mCollapseValid = false;

	public ExFlexboxLayout(Context context) {
		super(context);
	}

	public ExFlexboxLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ExFlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Sets the view that ends the visible rows while collapsed; tapping it is the caller's to
	 * handle (usually by calling expand()).
	 */
	public void setMoreView(View moreView) {
		restoreAll();
		mMoreView = moreView;
		requestLayout();
	}

	/**
	 * Shows every item and drops the "more" view, for as long as the items stay in this layout.
	 */
	public void expand() {
		mExpanded = true;
		restoreAll();
		requestLayout();
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		// Restores first so the index counts against the full item list.
		restoreAll();
		super.addView(child, index, params);
	}

	@Override
	public void removeAllViews() {
		// Hidden items are dropped, not re-added, as every child is removed anyway.
		mHiddenViews.clear();
		mMoreView = null;
		mCollapseValid = false;
		super.removeAllViews();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Same specs as the last collapse: the children are already cut, so a plain measure keeps
		// it.
		if (mCollapseValid && widthMeasureSpec == mCollapsedWidthSpec && heightMeasureSpec == mCollapsedHeightSpec) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		// Starts from every item so the rows are counted on the full list.
		restoreAll();
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Nothing to collapse once expanded, without a "more" view, or with no height limit.
		if (mExpanded || mMoreView == null || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
			return;
		}

		int available = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
		List<FlexLine> lines = getFlexLines();
		int visibleLines = 0;
		int used = 0;
		for (FlexLine line : lines) {
			// Counts the whole rows that fit inside the padding; e.g. a limit of 100 with rows of
			// 40 fits two rows, 80 used.
			if (used + line.getCrossSize() > available) {
				break;
			}
			used += line.getCrossSize();
			visibleLines++;
		}
		// Cached even when every row fits, so the next measure with these specs skips the count.
		mCollapseValid = true;
		mCollapsedWidthSpec = widthMeasureSpec;
		mCollapsedHeightSpec = heightMeasureSpec;
		if (visibleLines == lines.size()) {
			return;
		}
		// At least one row is kept even if the first does not fit.
		visibleLines = Math.max(visibleLines, 1);

		// Take out the items after the last visible row, put the "more" view after them, then
		// take out items from the end until the "more" view fits on the last visible row.
		FlexLine lastLine = lines.get(visibleLines - 1);
		int firstHidden = lastLine.getFirstIndex() + lastLine.getItemCount();
		hideFrom(firstHidden);
		ViewGroup.LayoutParams params = mMoreView.getLayoutParams();
		// addView would run restoreAll and undo the cut; adding in layout also requests no new
		// layout from inside onMeasure.
		addViewInLayout(mMoreView, -1, params != null ? params : generateDefaultLayoutParams(), true);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		while (getFlexLines().size() > visibleLines && getChildCount() > 1) {
			// The child just before the "more" view, which is last.
			hideFrom(getChildCount() - 2);
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	/**
	 * Takes the items from index up to (not counting) the "more" view out of the layout, keeping
	 * them, in order, ahead of those taken out before.
	 */
	private void hideFrom(int index) {
		int end = getChildCount();
		if (mMoreView != null && mMoreView.getParent() == this) {
			end = indexOfChild(mMoreView);
		}
		List<View> views = new ArrayList<>();
		for (int i = index; i < end; i++) {
			views.add(getChildAt(i));
		}
		removeViewsInLayout(index, end - index);
		// Later calls hide earlier items, so they go in front to keep layout order.
		mHiddenViews.addAll(0, views);
	}

	/**
	 * Puts every item back and takes the "more" view out; the collapse is worked out again on the
	 * next measure.
	 */
	private void restoreAll() {
		mCollapseValid = false;
		if (mMoreView != null && mMoreView.getParent() == this) {
			removeViewInLayout(mMoreView);
		}
		for (View view : mHiddenViews) {
			// Appended after the children still shown, which come before them, so the original
			// order returns.
			addViewInLayout(view, -1, view.getLayoutParams(), true);
		}
		mHiddenViews.clear();
	}
}
