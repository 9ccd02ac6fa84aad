/*
 * Feeds a ViewPager with sponsored product thumbnails read from a JSONArray, with each page taking
 * 0.3 of the pager width. instantiateItem inflates a cell for each JSON object and binds its
 * title, formatted price and image through setCommonListData. A tap on the cell opens the object's
 * link as a sponsored product page. Pages are created and removed on demand, and no state is
 * saved.
 */
package com.elsatec.livehomeshopping.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.beldalor.livehomeshopping.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SponsoredThumbnailAdapter extends PagerAdapter {

	private LayoutInflater mInflater;
	/**
	 * Pages map one-to-one to the array's objects, and getCount is the array's length.
	 */
	private JSONArray mObjects; 
	private View.OnClickListener mOnMoreClickLinster;
	private Context mContext; 
	
	public SponsoredThumbnailAdapter(Context context, JSONArray objects) {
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
		return mObjects.length(); 
	}

	@Override
	public boolean isViewFromObject(View view, Object instance) {
		// The inflated view itself is the key object that instantiateItem returns.
		return view.equals(instance); 
	}

	@Override
	public float getPageWidth(int position) {
		// A fixed fraction, so about three and a third pages fit across the pager.
		return 0.3f; 
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = mInflater.inflate(R.layout.cell_grid_recommand_thumbnail, container, false);
		ImageView imageView = (ImageView) view.findViewById(R.id.image);
		JSONObject row;
		try {
			row = mObjects.getJSONObject(position);
			
			// OUT_LINK is read before anything is bound. If it or any bound key is missing, the
			// JSONException skips the listener and addView, and the inflated view is returned
			// without being added to the container.
			final String link = row.getString(Defines.OUT_LINK); 
			final JSONObject curRow = row; 
			
			setCommonListData(view, row, position);  
			
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// The title is read again at click time, and a failure there is only
						// printed.
						IntentUtils.goProductDetailBySponsor(mContext, link, "\uc0c1\uc138 v2", curRow.getString(Defines.OUT_TITLE));
					} catch (JSONException e) {
						e.printStackTrace();
					} 
				}
			}); 
			
			// Inserts the page at the front of the container's children.
			container.addView(view, 0); 
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return view;
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	/**
	 * Throws JSONException when the title, price or image key is missing, and instantiateItem
	 * catches it.
	 */
	private void setCommonListData(View listItem, JSONObject row, int position) throws JSONException {
		ImageView imageView = (ImageView) ViewHolder.get(listItem, R.id.img_thumbnail); 
		ViewHolder.getTextView(listItem, R.id.txt_title).setText(StringUtils.noBreak(row.getString(Defines.OUT_TITLE)));
		ViewHolder.getTextView(listItem, R.id.txt_price).setText(StringUtils.foramtPrice(row.getString(Defines.OUT_PRICE)));
		ImageLoaderUtils.loadImage(row.getString(Defines.OUT_IMAGE), imageView); 
	}
}
