/*
 * A FrameLayout whose height can be measured without a parent limit and later set to the sum of
 * its children's heights. setHeightWrapContent switches the measure mode, and resize writes the
 * summed height into the layout params.
 */
package com.elsatec.livehomeshopping.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.beldalor.livehomeshopping.R;

/**
 * 높이가 정해져 있는 경우에만 사용할 수 있다.
 *
 */
public class FixedHeightFrameLayout extends FrameLayout {

	private boolean mIsHeightWrapContent = false;
	
	public FixedHeightFrameLayout(Context context) {
		super(context);
	}

	public FixedHeightFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context,attrs);
	}

	public FixedHeightFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context,attrs);
	}
	
	private void init(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExFrameLayout);
		
		
		a.recycle();
	}

	public void setHeightWrapContent(boolean wrapContent){
		mIsHeightWrapContent = wrapContent;
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if(mIsHeightWrapContent) {
			// A spec of 0 decodes as UNSPECIFIED with size 0, so children are measured at the
			// heights they want.
			super.onMeasure(widthMeasureSpec, 0);	
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
	
	public void resize() {
		// The sum uses heights from the last layout, so children not yet laid out count as 0; for
		// example, children of 40 and 60 px give 100.
		int calculatedHeight = 0; 
		for(int i=0;i<this.getChildCount();i++){
			calculatedHeight += this.getChildAt(i).getHeight();
		}
		ViewGroup.LayoutParams params = this.getLayoutParams();
		params.height = calculatedHeight;
		this.setLayoutParams(params);
	}
	
}
