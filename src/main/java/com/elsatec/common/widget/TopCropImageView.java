/*
 * Scales the drawable by one uniform factor so that it fills the padded content area, and pins it
 * to the top-left corner so any excess is cut off on the right or the bottom. The constructors
 * switch the view to matrix scaling. Layout and frame changes then rebuild the scale matrix from
 * the drawable's intrinsic size and the current content size.
 */
package com.elsatec.common.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Top-aligned scaled image view, no matter in which direction scaling occurs
 */
public class TopCropImageView extends AppCompatImageView {
    public TopCropImageView(Context context) {
        super(context);
        init();
    }

    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        recomputeImgMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // This runs before super.setFrame stores the new bounds, so getWidth and getHeight still
        // return the previous size here; onLayout repeats the computation once the new size is in
        // place.
        recomputeImgMatrix();
        return super.setFrame(l, t, r, b);
    }

    private void init() {
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    private void recomputeImgMatrix() {
        final Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        final Matrix matrix = getImageMatrix();
        final float scaleFactor;
        final int desiredWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final int desiredHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        final int actualWidth = d.getIntrinsicWidth();
        final int actualHeight = d.getIntrinsicHeight();
        // The two aspect ratios are compared by cross-multiplying, which avoids a division.
        // Example: a 200x100 drawable in a 100x100 area gives 20000 > 10000, so it scales by
        // height (1.0) and its right half is cropped. A 100x200 drawable gives 10000 <= 20000, so
        // it scales by width and only its top 100 pixels show.
        if (actualWidth * desiredHeight > actualHeight * desiredWidth) {
            // cropping horizontal bounds
            scaleFactor = (float)desiredHeight / (float)actualHeight;
        } else {
            // cropping vertical bounds
            scaleFactor = (float) desiredWidth / (float) actualWidth;
        }
        // Only a scale is set and no translation, so the image stays anchored at the top-left.
        matrix.setScale(scaleFactor, scaleFactor);
        setImageMatrix(matrix);
    }
}
