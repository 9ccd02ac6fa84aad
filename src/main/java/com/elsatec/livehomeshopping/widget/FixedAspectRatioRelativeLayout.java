/*
 * A RelativeLayout that sizes itself to a fixed width:height ratio and can round its corners.
 * Attributes are read once in init, and onMeasure derives one side from the other. onSizeChanged
 * prepares the clip path and background radii for the measured size, and dispatchDraw uses them to
 * clip children and convert a plain color background to a rounded one. Setters change only the
 * ratio fields, which take effect at the next measure pass.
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
import android.widget.RelativeLayout;

import com.beldalor.livehomeshopping.R;

public class FixedAspectRatioRelativeLayout extends RelativeLayout {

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
	
	public FixedAspectRatioRelativeLayout(Context context) {
		super(context);
	}

	public FixedAspectRatioRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context,attrs);
	}

	public FixedAspectRatioRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context,attrs);
	}
	
	private void init(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FixedAspectRatioRelativeLayout);
		
		// When attributes are absent the ratio defaults to 1:1 and auto sizing to on. The
		// one-argument constructor instead leaves every field at its Java default, so auto sizing
		// is off there.
		mAspectRatioWidth = a.getInt(2, 1);
		mAspectRatioHeight = a.getInt(1, 1);
		mAspectRatioAuto = a.getBoolean(0, true);
		
		mFixedWidth = a.getBoolean(4, true);
		
		// This index must be 0, 1 or 2 to pick ALL, TOP or BOTTOM from the enum, and the default 0
		// rounds all corners.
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

			// With mFixedWidth, width wins: 720 px at 4:3 gives 720*3/4 = 540 px of height.
			// Otherwise height wins: 540 px at 4:3 gives 540*4/3 = 720 px of width. Both results
			// are then imposed as EXACTLY.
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
		
		// Each corner gets equal x and y radii, so the rounding is a circular arc; entries 0-3 are
		// the top corners and 4-7 the bottom ones.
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
		
		// The background has already been drawn by the time children are dispatched, so a rounded
		// replacement appears on the following draw. After that the background is no longer a
		// ColorDrawable and the swap is not repeated.
		if(mBackgourndRadius > 0) {
			Drawable backgourndDrawable = getBackground();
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
