/*
 * An ImageView that swaps between two image URLs as its selected state changes, loading the
 * matching URL through ImageLoaderUtils only when both URLs are set.
 */
package com.elsatec.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;

public class StateListImageView extends ImageView {
	private String mDefaultImage;
	private String mSelectedImage;

	public StateListImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setSelected(boolean selected) {
		// Until both URLs are set, or after init clears them, only the selected state changes and
		// the current image stays.
		if (mDefaultImage != null && mSelectedImage != null) {
			ImageLoaderUtils.loadImage(selected ? mSelectedImage : mDefaultImage, this, false, false);
		}

		super.setSelected(selected);
	}

	public void init() {
		mDefaultImage = null;
		mSelectedImage = null;
	}

	public void setDefaultImage(String url) {
		mDefaultImage = url;
	}

	public void setSelectedImageImage(String url) {
		mSelectedImage = url;
	}
}
