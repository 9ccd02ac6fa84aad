/*
 * A LinearLayout that rounds its top corners, bottom corners or all of them. init reads the radius
 * attributes, and onSizeChanged turns them into a clip path for the children and a radii array for
 * the background. dispatchDraw clips to the path and replaces a plain color background with a
 * rounded GradientDrawable. When the view is built with only a Context, init is skipped and both
 * radii stay 0, so nothing is rounded.
 */
package com.elsatec.livehomeshopping.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.beldalor.livehomeshopping.R;

public class ExLinearLayout extends LinearLayout {

	private boolean mRadiusTop = false;
	private boolean mRadiusBottom = false;
	private float mRadius;
	private float mBackgourndRadius;
	
	public static enum RadiusType {
		ALL,
		TOP,
		BOTTOM
	}
	
	Path mPath;
	//x,y
	float[] mRadii = new float[]{0,0,0,0,0,0,0,0};
	float[] mBackgroundRadii = new float[]{0,0,0,0,0,0,0,0};;
	
	public ExLinearLayout(Context context) {
		super(context);
	}

	public ExLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context,attrs);
	}

	public ExLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context,attrs);
	}
	
	private void init(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExLinearLayout);
		
		// Index 2 holds the radius type and must be 0, 1 or 2, since it selects ALL, TOP or
		// BOTTOM; when it is missing it defaults to ALL.
		RadiusType radiusType = RadiusType.values()[a.getInt(2, 0)];
		if(radiusType == RadiusType.ALL) {
			mRadiusTop = true;
			mRadiusBottom = true;
		} else if(radiusType == RadiusType.TOP) {
			mRadiusTop = true;
		} else if(radiusType == RadiusType.BOTTOM) {
			mRadiusBottom = true;
		}
		mRadius = a.getDimensionPixelOffset(1, 0);
		mBackgourndRadius = a.getDimensionPixelOffset(0, 0);
		
		a.recycle();
	}
	
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		
		// mPath stays null while the clip radius is 0, which is how dispatchDraw knows to skip
		// clipping. The path is rebuilt at each new size because it spans from 0,0 to w,h.
		if(mRadius > 0) {
			if(mRadiusTop) {
				mRadii[0] = mRadius;
				mRadii[1] = mRadius;
				mRadii[2] = mRadius;
				mRadii[3] = mRadius;
			}
			if(mRadiusBottom) {
				mRadii[4] = mRadius;
				mRadii[5] = mRadius;
				mRadii[6] = mRadius;
				mRadii[7] = mRadius;
			}
			mPath = new Path();
			mPath.addRoundRect(new RectF(0,0,w,h), mRadii, Path.Direction.CW);
		}
		
		if(mBackgourndRadius > 0) {
			if(mRadiusTop) {
				mBackgroundRadii[0] = mBackgourndRadius;
				mBackgroundRadii[1] = mBackgourndRadius;
				mBackgroundRadii[2] = mBackgourndRadius;
				mBackgroundRadii[3] = mBackgourndRadius;
			}
			if(mRadiusBottom) {
				mBackgroundRadii[4] = mBackgourndRadius;
				mBackgroundRadii[5] = mBackgourndRadius;
				mBackgroundRadii[6] = mBackgourndRadius;
				mBackgroundRadii[7] = mBackgourndRadius;
			}
		}
	}
	
	@Override
	protected void dispatchDraw(Canvas canvas) {
		if(mPath!=null) {
			canvas.clipPath(mPath);
		}
		
		if(mBackgourndRadius > 0) {
			Drawable backgourndDrawable = getBackground();
			// Only a ColorDrawable is converted, and it keeps its color; any other background is
			// left as it is.
			if(backgourndDrawable instanceof ColorDrawable) {
				int color = ((ColorDrawable)backgourndDrawable).getColor();
				GradientDrawable gradientDrawable = new GradientDrawable();
				gradientDrawable.setColor(color);
				gradientDrawable.setCornerRadii(mBackgroundRadii);
				setBackgroundDrawable(gradientDrawable);
			}
		}
		
		super.dispatchDraw(canvas);
	}
	
	
}
