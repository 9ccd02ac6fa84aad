/*
 * Builds one ViewPager page per map in the list: each page is an inflated image view that loads
 * the map's image path and, when tapped, passes the activity, the whole row and its title to
 * EventUtils.showEvent. instantiateItem adds the page to the container and returns the view itself
 * as the page key, which isViewFromObject compares by identity and destroyItem removes.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.utils.EventUtils;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public class BannerPagerAdapter extends PagerAdapter {
	private Activity mActivity;
	private LayoutInflater mInflater;
	private ArrayList<Map<String, String>> mObjects;

	public BannerPagerAdapter(Activity activity, ArrayList<Map<String, String>> objects) {
		mActivity = activity;
		mObjects = objects;
		mInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return mObjects.size();
	}

	@Override
	public boolean isViewFromObject(View v, Object o) {
		return (v == o);
	}

	@Override
	public int getItemPosition(Object object) {
		// Reporting every page as gone makes the pager destroy and rebuild all pages on
		// notifyDataSetChanged, so a changed list never leaves stale banners on screen.
		return POSITION_NONE;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {

		View v = mInflater.inflate(R.layout.item_pager_banner, container, false);
		ImageView img = (ImageView) v.findViewById(R.id.image);
		// position indexes the list directly, so it has to stay below getCount.
		final Map<String, String> row = mObjects.get(position);
		final String title = row.get(Defines.OUT_TITLE);
		String imgPath = row.get(Defines.OUT_IMAGE);
		ImageLoaderUtils.loadImage(imgPath, img);

		img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				EventUtils.showEvent(mActivity, row, title);
			}
		});

		container.addView(v, 0);

		return v;
	}
}
