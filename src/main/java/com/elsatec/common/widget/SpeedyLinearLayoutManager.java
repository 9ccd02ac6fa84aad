/*
 * Makes smoothScrollToPosition on a linear list scroll at an adjustable pace, set through setSpeed
 * in milliseconds per inch with 125 as the default.
 */
package com.elsatec.common.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SpeedyLinearLayoutManager extends LinearLayoutManager {
	private static final float MILLISECONDS_PER_INCH = 125f; // bigger = slower
	private float mSpeed = MILLISECONDS_PER_INCH;

	public SpeedyLinearLayoutManager(Context context) {
		super(context);
	}

	public SpeedyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
		super(context, orientation, reverseLayout);
	}

	public SpeedyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * Applies to smooth scrolls started after this call.
	 */
	public void setSpeed(float speed) {
		mSpeed = speed;
	}

	@Override
	public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
		LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
			@Override
			public PointF computeScrollVectorForPosition(int targetPosition) {
				// Only delegates to the default vector computation.
				return super.computeScrollVectorForPosition(targetPosition);
			}

			@Override
			protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
				// Converts milliseconds per inch to milliseconds per pixel: at the default 125 on
				// a 480 dpi screen, each pixel takes about 0.26 ms.
				return mSpeed / displayMetrics.densityDpi;
			}
		};

		linearSmoothScroller.setTargetPosition(position);
		startSmoothScroll(linearSmoothScroller);
	}
}
