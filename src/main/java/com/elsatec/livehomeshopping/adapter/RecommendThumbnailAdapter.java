/*
 * Pages a horizontal strip of recommended products, and each page takes 0.3 of the pager width, so
 * a little over three are visible at once. instantiateItem inflates a fresh cell for each page,
 * fills it and adds it to the container. It returns the view itself as the page key, which
 * isViewFromObject and destroyItem depend on. A row with an OUT_STATE value is handled as an
 * in-app item and any other row as an external link; this decides both the thumbnail and link icon
 * and where a tap leads.
 */
package com.elsatec.livehomeshopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public class RecommendThumbnailAdapter extends PagerAdapter {

	/**
	 * Callback that receives the tapped cell and its row data before the item is saved or
	 * navigation starts.
	 */
	public interface OnClickListener {
		public void onClick(View v, Map<String, String> data);
	}

	private Context mContext;
	private ArrayList<Map<String, String>> mObjects;
	private LayoutInflater mInflater;
	OnClickListener mOnClickListener;

	public RecommendThumbnailAdapter(Context context, ArrayList<Map<String, String>> list, OnClickListener onClickListener) {
		mContext = context;
		mObjects = list;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mOnClickListener = onClickListener;
	}

	@Override public float getPageWidth(int position) {
		return 0.3f;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The page key is the view itself, so removing it from the container is the whole cleanup.
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return mObjects.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View layout = mInflater.inflate(R.layout.cell_grid_recommand_thumbnail, container, false);
		
		ImageView imageView = (ImageView)layout.findViewById(R.id.image);
		
		final Map<String, String> data = mObjects.get(position);
		setCommonListData(layout,  data, position);
		layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 클릭한 상품을 리스너에 알린다
				mOnClickListener.onClick(layout, data);
				
				// 최근 본 상품으로 저장
				PreferenceUtil.putRecentItem(data);
				
				// 홈쇼핑 상품, 비디오 등의 상품 본 경우(홈쇼핑 드라마/방송/상품/이벤트 보기)
				if (data.get(Defines.OUT_STATE) != null) { 
					// The cast requires mContext to be an Activity.
					IntentUtils.setIntentData((Activity) mContext, data, false, "[아이엔코프] 추천 리스트");
				}
				// 3rd party 상품 조회한 경우
				else { 
					// External items open by their OUT_URL, with their title passed along.
					IntentUtils.goProductDetailBySearch(mContext, data.get(Defines.OUT_URL),"검색 v2",data.get(Defines.OUT_TITLE));
				}
				// Two tracking events go out after navigation: one with a fixed label and one
				// keyed by OUT_SITE_NAME, both carrying the title.
				GaDefines.sendEvent("상세", "[아이엔코프] 추천 리스트", data.get(Defines.OUT_TITLE));
				GaDefines.sendEvent("업체별 상세", data.get(Defines.OUT_SITE_NAME), data.get(Defines.OUT_TITLE));

			}
		});
		container.addView(layout);
		
		return layout;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}

	private void setCommonListData(View convertView, Map<String, String> data, int position) {
		ImageLoaderUtils.loadLogoImage(mContext, ViewHolder.getImageView(convertView, R.id.img_cell_mall_logo), data.get(Defines.OUT_SITE_ID));
		
		final ImageView imgThumbnail = (ImageView) ViewHolder.get(convertView, R.id.img_thumbnail);
		
		ViewHolder.getTextView(convertView, R.id.txt_title).setText(StringUtils.noBreak(data.get(Defines.OUT_TITLE)));
		ViewUtils.setDiscountPrice(ViewHolder.getTextView(convertView, R.id.txt_price), data.get(Defines.OUT_DISCOUNT_PRICE));

		// A non-null OUT_STATE, even an empty one, marks an in-app item: the link icon is hidden
		// and OUT_IMAGE1/OUT_IMAGE2 are used.
		if (data.get(Defines.OUT_STATE) != null) {
			ViewHolder.get(convertView, R.id.icon_link).setVisibility(View.GONE);
			ImageLoaderUtils.loadImageOnThumbnail(data.get(Defines.OUT_IMAGE1), data.get(Defines.OUT_IMAGE2), imgThumbnail);
		} else {
			ViewHolder.get(convertView, R.id.icon_link).setVisibility(View.VISIBLE);
			// External items use the single OUT_IMAGE field with no second source and show the
			// link icon.
			ImageLoaderUtils.loadImageOnThumbnail(data.get(Defines.OUT_IMAGE), null, imgThumbnail);
		}

		// 뱃지 이미지
		if (!TextUtils.isEmpty(data.get(Defines.OUT_BADGE))) {
			ImageLoaderUtils.loadImage(data.get(Defines.OUT_BADGE), ViewHolder.getImageView(convertView, R.id.icon_event), false);
		}
		
	}

	/**
	 * No page state is kept; pages are rebuilt from mObjects.
	 */
	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		return null;
	}
}
