package com.elsatec.common.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the image's corners with the given radius, drawing it inset by
 * margin pixels on each side (the inset is left transparent).
 */
public class CustomRoundedCornersTransformation extends BitmapTransformation {

	/** Which corners to round; all four are the only choice the screens use. */
	public enum CornerType {
		ALL
	}

	/**
	 * Part of the cache key: changing it stops old cached results for this transformation from
	 * matching.
	 */
	private static final String ID = "com.elsatec.common.glide.CustomRoundedCornersTransformation";
	private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

	private final int mRadius;
	private final int mMargin;

	/**
	 * @param context not needed for the drawing; taken as the screens pass it
	 */
	public CustomRoundedCornersTransformation(Context context, int radius, int margin, CornerType cornerType) {
		mRadius = radius;
		mMargin = margin;
	}

	@Override
	protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
		int width = toTransform.getWidth();
		int height = toTransform.getHeight();

		// Same size as the source, not outWidth/outHeight, so the output keeps the input's
		// dimensions.
		Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
		// Alpha is needed so the rounded corners and the margin stay transparent.
		bitmap.setHasAlpha(true);

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// The shader maps source pixels 1:1, so the margin crops the image's edges rather than
		// scaling it; e.g. width 100 and margin 5 draws columns 5 to 95.
		paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		Canvas canvas = new Canvas(bitmap);
		canvas.drawRoundRect(new RectF(mMargin, mMargin, width - mMargin, height - mMargin), mRadius, mRadius, paint);
		// Detaches the canvas from the bitmap before Glide takes it.
		canvas.setBitmap(null);
		return bitmap;
	}

	@Override
	public boolean equals(Object o) {
		// Radius and margin only, as in hashCode and the disk cache key, so equal values share
		// cache entries.
		return o instanceof CustomRoundedCornersTransformation
				&& ((CustomRoundedCornersTransformation) o).mRadius == mRadius
				&& ((CustomRoundedCornersTransformation) o).mMargin == mMargin;
	}

	@Override
	public int hashCode() {
		return ID.hashCode() + mRadius * 1000 + mMargin * 10;
	}

	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
		messageDigest.update(ID_BYTES);
		// Radius then margin as two 4-byte ints, 8 bytes in all.
		messageDigest.update(ByteBuffer.allocate(8).putInt(mRadius).putInt(mMargin).array());
	}
}
