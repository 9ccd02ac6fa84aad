/*
 * Adds spacing around grid cells whose span size is 1 and leaves wider items with no added offset.
 * The span count is read once from the layout manager when the decoration is built. With the
 * horizontal-edge flag, the outer columns get a full gap and the optional flags add top and bottom
 * space. Without it, the gap falls only between columns and rows.
 */
package com.elsatec.livehomeshopping.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

	private int spanCount;
	private int spacing;
	private boolean includeHorizontalEdge;
	private boolean includeTopEdge;
	private boolean includeBottomEdge;
	private GridLayoutManager mGridLayoutManager;

	public GridSpacingItemDecoration(GridLayoutManager gridLayoutManager, int spacing, boolean includeHorizontalEdge) {
		init(gridLayoutManager, spacing, includeHorizontalEdge, false, false);
	}

	public GridSpacingItemDecoration(GridLayoutManager gridLayoutManager, int spacing, boolean includeHorizontalEdge, boolean includeTopEdge, boolean includeBottomEdge) {
		init(gridLayoutManager, spacing, includeHorizontalEdge, includeTopEdge, includeBottomEdge);
	}

	private void init(GridLayoutManager gridLayoutManager, int spacing, boolean includeHorizontalEdge, boolean includeTopEdge, boolean includeBottomEdge) {
		this.mGridLayoutManager = gridLayoutManager;
		this.spanCount = gridLayoutManager.getSpanCount();
		this.spacing = spacing;
		this.includeHorizontalEdge = includeHorizontalEdge;
		this.includeTopEdge = includeTopEdge;
		this.includeBottomEdge = includeBottomEdge;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		// Views with no adapter position, such as ones being removed, keep the offsets they were
		// passed.
		int position = parent.getChildAdapterPosition(view);
		if (position == RecyclerView.NO_POSITION) {
			return;
		}

		if (mGridLayoutManager.getSpanSizeLookup().getSpanSize(position) == 1) {
			int column = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();

			if (includeHorizontalEdge) {
				// With spanCount 3 and spacing 12, columns get left/right values of 12/4, 8/8 and
				// 4/12, so the edges and the inner gaps are all 12.
				outRect.left = spacing - (column * spacing) / spanCount;
				outRect.right = ((column + 1) * spacing) / spanCount;

				if (includeTopEdge) {
					// Only the first row gets top space; every other row is separated by the
					// previous row's bottom spacing.
					if (isFirstRow(position, column)) {
						outRect.top = spacing;
					}
				}

				if (includeBottomEdge) {
					outRect.bottom = spacing;
				}
			} else {
				// With spanCount 3 and spacing 12, the values are 0/8, 4/4 and 8/0, giving 12
				// between columns and nothing at the edges.
				outRect.left = (column * spacing) / spanCount;
				outRect.right = spacing - ((column + 1) * spacing) / spanCount;
				// Compares the adapter position with the span count, which treats the first
				// spanCount positions as the first row.
				if (position >= spanCount) {
					outRect.top = spacing;
				}
			}
		}
	}

	/**
	 * For position 7 in column 1, previous is 5, the item just before this row's start; this
	 * assumes the row holds consecutive positions.
	 */
	private boolean isFirstRow(int position, int column) {
		// the row is first when no item or a full-span item precedes it
		int previous = (position - 1) - column;
		return previous < 0 || mGridLayoutManager.getSpanSizeLookup().getSpanSize(previous) != 1;
	}
}
