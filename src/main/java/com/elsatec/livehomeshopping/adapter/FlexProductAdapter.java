/*
 * Turns product maps into cells, and can also place them in a FlexboxLayout as fixed-width
 * columns. Each cell shows the mall logo, thumbnail, title and discount price. A tap first
 * notifies the caller's OnClickListener, then saves the row as a recent item. It then opens either
 * a detail screen through setIntentData or a search-based detail page from OUT_URL, and logs two
 * analytics events. Whether OUT_STATE is present also chooses the thumbnail loader and whether the
 * link icon shows, so that key separates the two row shapes.
 */
package com.elsatec.livehomeshopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.flexbox.FlexboxLayout;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public class FlexProductAdapter extends ArrayAdapter<Map<String, String>> {

	private Fragment mFragment;
	/**
	 * Cast to Activity in the click path, so the fragment's context must be an Activity.
	 */
	private Context mContext;
	private int mResource;
	private LayoutInflater mInflater;
	private ArrayList<Map<String, String>> mList;

	/**
	 * Called without a null check on every tap, so it must not be null.
	 */
	OnClickListener mOnClickListener;

	public FlexProductAdapter(Fragment fragment, int resource, ArrayList<Map<String, String>> list, OnClickListener onClickListener) {
		super(fragment.getContext(), resource, list);

		mFragment = fragment;
		mContext = fragment.getContext();
		mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mList = list;
		mResource = resource;
		mOnClickListener = onClickListener;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(mResource, parent, false);
		}

		final Map<String, String> row = mList.get(position);

		setCommonListData(convertView, row, position);

		// The listener is attached again on every bind so it captures the row currently shown in a
		// recycled cell.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The caller's callback runs before the recent-item save and the navigation.
				mOnClickListener.onClick(view, row);

				PreferenceUtil.putRecentItem(row);

				if (row.get(Defines.OUT_STATE) != null) {
					IntentUtils.setIntentData(
							(Activity) mContext,
							row,
							false,
							"[아이엔코프] 추천 리스트");
				} else {
					IntentUtils.goProductDetailBySearch(mContext, row.get(Defines.OUT_URL), "검색 v2", row.get(Defines.OUT_TITLE));
				}

				GaDefines.sendEvent("상세", "[아이엔코프] 추천 리스트", row.get(Defines.OUT_TITLE));
				GaDefines.sendEvent("업체별 상세", row.get(Defines.OUT_SITE_NAME), row.get(Defines.OUT_TITLE));
			}
		});

		return convertView;
	}

	/**
	 * Creates a fresh view for every row, with no recycling, and adds it. Each child then gets
	 * width (display width − outerPadding) / numColums using integer division: 1080 px, 40 padding
	 * and 2 columns gives 520. numColums of 0 throws ArithmeticException.
	 */
	public void makeFlexboxLayout(FlexboxLayout flexboxLayout, int numColums, int outerPadding) {
		flexboxLayout.removeAllViews();
		for (int i = 0; i < getCount(); i++) {
			flexboxLayout.addView(getView(i, null, flexboxLayout));
		}

		for (int i = 0; i < flexboxLayout.getChildCount(); i++) {
			View view = flexboxLayout.getChildAt(i);
			// getView inflated each cell against flexboxLayout, so this cast to
			// FlexboxLayout.LayoutParams holds.
			FlexboxLayout.LayoutParams params = (FlexboxLayout.LayoutParams) view.getLayoutParams();
			int parentWidth = Utils.getDispWidth(getContext());
			params.setWidth((parentWidth - outerPadding) / numColums);
			view.setLayoutParams(params);
		}
	}

	/**
	 * 공통적인 항목을 처리
	 * @param convertView
	 * @param map
	 * @param position
	 */

	private void setCommonListData(View convertView, Map<String, String> map, int position) {
		// The logo is looked up by site id.
		ImageLoaderUtils.loadLogoImage(mFragment.getContext(), ViewHolder.getImageView(convertView, R.id.img_cell_mall_logo), map.get(Defines.OUT_SITE_ID));

		ImageView imgThumbnail = ViewHolder.get(convertView, R.id.img_thumbnail);
		ViewHolder.getTextView(convertView, R.id.txt_title).setText(StringUtils.noBreak(map.get(Defines.OUT_TITLE)));

		ViewUtils.setDiscountPrice(ViewHolder.getTextView(convertView, R.id.txt_price), map.get(Defines.OUT_DISCOUNT_PRICE));

		// v2 & v1에 따라 이미지 로딩 방식이 달라짐
		if (map.get(Defines.OUT_STATE) != null) {
			// Rows with OUT_STATE hide the link icon and load the thumbnail from two image fields;
			// other rows show the icon and load a single image.
			ViewHolder.get(convertView, R.id.icon_link).setVisibility(View.GONE);
			ImageLoaderUtils.loadImageOnThumbnail(map.get(Defines.OUT_IMAGE1), map.get(Defines.OUT_IMAGE2), imgThumbnail);
		} else {
			ViewHolder.get(convertView, R.id.icon_link).setVisibility(View.VISIBLE);
			ImageLoaderUtils.loadImageOnThumbnail2(map.get(Defines.OUT_IMAGE), null, imgThumbnail);
		}

		// The badge is loaded only when the value is non-empty.
		if (!TextUtils.isEmpty(map.get(Defines.OUT_BADGE))) {
			ImageLoaderUtils.loadImage(map.get(Defines.OUT_BADGE), ViewHolder.getImageView(convertView, R.id.icon_event), false);
		}
	}

	public interface OnClickListener {
		public void onClick(View v, Map<String, String> param);
	}
}
