package com.elsatec.livehomeshopping.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

import com.beldalor.livehomeshopping.R;

/**
 * GridView that can measure itself to the full height of all its rows instead of scrolling, so it
 * can sit inside another scrolling container.
 */
public class CustomGridView extends GridView  {

	private boolean mExpanded = false;

	public CustomGridView(Context context) {
		super(context);
	}

	public CustomGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public CustomGridView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}
	private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomGridView);
        // Index 0 is the first attribute of the CustomGridView styleable; expansion is off unless
        // the layout sets it.
        mExpanded = a.getBoolean(0, false);
        a.recycle();
    }
    
    /**
     * Returns whether the grid measures itself to its full content height.
     */
    public boolean isExpanded() {
        return mExpanded;
    }
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (isExpanded()) {
			// Calculate entire height by providing a very large height hint.
			// But do not use the highest 2 bits of this integer; those are
			// reserved for the MeasureSpec mode.
			int expandSpec = MeasureSpec.makeMeasureSpec(
					Integer.MAX_VALUE >> 7, MeasureSpec.AT_MOST);
			super.onMeasure(widthMeasureSpec, expandSpec);

			// Writing the measured height into the layout params keeps the parent from later
			// shrinking the grid back to a scrolling height.
			ViewGroup.LayoutParams params = getLayoutParams();
			params.height = getMeasuredHeight();
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	/**
	 * Takes effect on the next measure pass only; callers must request layout for it to show.
	 */
	public void setExpanded(boolean expanded) {
		mExpanded = expanded;
	}
}
