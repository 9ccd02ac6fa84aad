/*
 * Feeds a ViewPager with product thumbnails from a list of row maps, plus optional "more" entries
 * marked by ITEM_TYPE equal to ITEM_TYPE_MORE. isMoreItem classifies each position, and that
 * decides its page width and which cell instantiateItem inflates. A more entry gets the listener
 * from setOnMoreClickLinster, while a product entry is bound by setCommonListData. Product taps
 * record the row as recent, open its product page and send a tracking event. The logo flag and the
 * more listener are read when a page is instantiated, so they must be set before the pages they
 * should affect are built.
 */
package com.elsatec.livehomeshopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.KoostUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public class TotalThumbnailAdapter extends PagerAdapter {

	public static final String ITEM_TYPE = "ITEM_TYPE"; 
	public static final String ITEM_TYPE_MORE = "ITEM_TYPE_MORE"; 
	public static final String ITEM_TYPE_PRODUCT = "ITEM_TYPE_PRODUCT"; 
	private LayoutInflater mInflater;
	private ArrayList<Map<String, String>> mObjects; 
	private OnClickListener mOnMoreClickLinster; 
	private Context mContext; 
	/**
	 * Logos are shown by default. A change through setVisibleLogo affects only pages instantiated
	 * afterwards.
	 */
	private boolean mLogoVisible = true;  
	
	public TotalThumbnailAdapter(Context context, ArrayList<Map<String, String>> objects) {
		this.mContext = context; 
		this.mObjects = objects;
		this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object); 
	}

	@Override
	public int getCount() {
		return mObjects.size(); 
	}

	@Override
	public boolean isViewFromObject(View view, Object instance) {
		return view.equals(instance); 
	}

	@Override
	public float getPageWidth(int position) {
		if (isMoreItem(position)) { 
			// More entries take a fixed fifth of the pager width.
			return 0.2f; 
		}
		// A product page is 140 dp expressed as a fraction of the display width. Both operands are
		// cast to float because int division would give 0. Example: if dpToPx(140) returns 420 and
		// the display is 1080 wide, the page takes 420/1080 ≈ 0.39 of the pager.
		return (float) Utils.dpToPx(140)/(float)Utils.getDispWidth(mContext); 
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = null; 
		
		if (isMoreItem(position)) {
			view = mInflater.inflate(R.layout.cell_vod_main_more, container, false);
			
			// The listener is read at inflation time. If setOnMoreClickLinster has not been called
			// yet, it is null and taps on this cell do nothing.
			view.setOnClickListener(mOnMoreClickLinster);
		} else { 
			view = mInflater.inflate(R.layout.cell_grid_total_thumbnail, container, false);
			ImageView imageView = (ImageView) view.findViewById(R.id.image);
			
			final Map<String, String> row = mObjects.get(position); 
			
			setCommonListData(view, row, position); 
			
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					PreferenceUtil.putRecentItem(row);
					IntentUtils.goProductDetailBySearch(mContext, row.get(Defines.OUT_URL), "\uac80\uc0c9 v2", row.get(Defines.OUT_TITLE));
					// mContext is cast to Activity here, so the adapter must be built with an
					// Activity context, or taps throw ClassCastException.
					KoostUtils.trackProductOffTv((Activity) mContext, KoostUtils.Tag.RAT_BUY.toString(), row);
				}
			}); 
		}
		
		// Both kinds of page are inserted at the front of the container's children.
		container.addView(view, 0); 
		
		return view;
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	public void setVisibleLogo(boolean visible) {
		this.mLogoVisible = visible; 
	}

	public void setOnMoreClickLinster(OnClickListener onMoreClickLinster) {
		this.mOnMoreClickLinster = onMoreClickLinster; 
	}

	private void setCommonListData(View listItem, Map<String, String> row, int position) {

		if (isMoreItem(position)) { 
			// More rows get product_viewpager_horizontal_padding on both sides, product rows on
			// the left only.
			listItem.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen.product_viewpager_horizontal_padding), 0, mContext.getResources().getDimensionPixelOffset(R.dimen.product_viewpager_horizontal_padding), 0);
		} else { 
			listItem.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen.product_viewpager_horizontal_padding), 0, 0, 0); 
		}

		// When the logo is visible it is loaded by the row's site id; otherwise the view is
		// removed from layout with GONE.
		if (mLogoVisible) { 
			ViewHolder.getImageView(listItem, R.id.img_cell_mall_logo).setVisibility(View.VISIBLE);
			ImageLoaderUtils.loadLogoImage(mContext, ViewHolder.getImageView(listItem, R.id.img_cell_mall_logo), row.get(Defines.OUT_SITE_ID)); 
		} else { 
			ViewHolder.getImageView(listItem, R.id.img_cell_mall_logo).setVisibility(View.GONE);
		}
		
		ImageView imageView = (ImageView) ViewHolder.get(listItem, R.id.img_thumbnail); 
		ViewHolder.getTextView(listItem, R.id.txt_title).setText(StringUtils.noBreak(row.get(Defines.OUT_TITLE)));
		ViewUtils.setDiscountPrice(ViewHolder.getTextView(listItem, R.id.txt_price), row.get(Defines.OUT_DISCOUNT_PRICE));
		ImageLoaderUtils.loadImageOnThumbnail2(row.get(Defines.OUT_IMAGE1), row.get(Defines.OUT_IMAGE2), imageView); 
		// The badge is loaded only when a URL is present. Cells are freshly inflated, so no badge
		// from another row can linger.
		if (!TextUtils.isEmpty(row.get(Defines.OUT_BADGE))) {
			ImageLoaderUtils.loadImage(row.get(Defines.OUT_BADGE), ((ImageView) ViewHolder.get(listItem, R.id.icon_event)), false); 
		}
	}

	boolean isMoreItem(int i) { 
		// Rows without ITEM_TYPE count as products; the containsKey check keeps equals from being
		// called on a missing value.
		return (mObjects.get(i).containsKey(ITEM_TYPE) && mObjects.get(i).get(ITEM_TYPE).equals(ITEM_TYPE_MORE)); 
	}
}
