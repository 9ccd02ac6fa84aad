/*
 * A FrameLayout that can force a width:height ratio on itself and round its top corners, bottom
 * corners or all of them. init reads the XML attributes once, and onMeasure applies the ratio.
 * onSizeChanged builds the clip path and background corner radii from the new size, and
 * dispatchDraw then clips children to that path and swaps a plain color background for a rounded
 * one. The one-argument constructor skips init, so such an instance measures normally and draws
 * without rounding.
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
import android.widget.FrameLayout;

import com.beldalor.livehomeshopping.R;

public class ExFrameLayout extends FrameLayout {

	private int mAspectRatioWidth;
	private int mAspectRatioHeight;
	private boolean mAspectRatioAuto;
	
	private boolean mFixedWidth;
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
	
	public ExFrameLayout(Context context) {
		super(context);
	}

	public ExFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context,attrs);
	}

	public ExFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context,attrs);
	}
	
	private void init(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExFrameLayout);
		
		// Attributes are read by index within the styleable array, and when they are absent the
		// ratio defaults to 1:1 and auto sizing to on.
		mAspectRatioWidth = a.getInt(2, 1);
		mAspectRatioHeight = a.getInt(1, 1);
		mAspectRatioAuto = a.getBoolean(0, true);
		
		mFixedWidth = a.getBoolean(4, true);
		
		// The radius type value must be 0, 1 or 2 (ALL, TOP or BOTTOM), since it indexes the
		// enum's values directly; when it is absent it means ALL.
		RadiusType radiusType = RadiusType.values()[a.getInt(6, 0)];
		if(radiusType == RadiusType.ALL) {
			mRadiusTop = true;
			mRadiusBottom = true;
		} else if(radiusType == RadiusType.TOP) {
			mRadiusTop = true;
		} else if(radiusType == RadiusType.BOTTOM) {
			mRadiusBottom = true;
		}
		mRadius = a.getDimensionPixelOffset(5, 0);
		mBackgourndRadius = a.getDimensionPixelOffset(3, 0);
		
		a.recycle();
	}

	public void setFixedWidth(boolean fixed){
		this.mFixedWidth = fixed;
	}
	
	public void setAspectRatioWidth(int width) {
		mAspectRatioWidth = width;
	}
	
	public void setAspectRatioHeight(int height) {
		mAspectRatioHeight = height;
	}
	
	public void aspectRatioAuto(boolean auto) {
		mAspectRatioAuto = auto;
	}
	
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if(!mAspectRatioAuto) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} else {
			
			int width = MeasureSpec.getSize(widthMeasureSpec);
			int height = MeasureSpec.getSize(heightMeasureSpec);

			// Integer math truncates, so a 300 px width at 16:9 gives 300*9/16 = 168 px. Whichever
			// ratio term is the divisor must be non-zero. Either way both sizes are then passed as
			// EXACTLY, which overrides the parent's mode.
			int tempHeight = width * mAspectRatioHeight / mAspectRatioWidth;
			if(mFixedWidth){
				height=tempHeight;
			} else {
				width = height * mAspectRatioWidth / mAspectRatioHeight;
			}
			super.onMeasure(MeasureSpec.makeMeasureSpec(width,MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height,MeasureSpec.EXACTLY));
		}
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		
		// Entries 0-3 are the x,y radii of the top-left and top-right corners, and 4-7 those of
		// the bottom-right and bottom-left, matching the Path.addRoundRect order.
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
			// Once replaced, the background is a GradientDrawable, so the swap happens only once
			// for each color background that is set.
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
