/*
 * Shows a sequence of full-size guide images in a ViewPager and lets a tap on the image move
 * through them. Each page's image is a resource id stored as a decimal string under
 * Defines.OUT_IMAGE in its row map. Tapping the image advances one page, and on the last page it
 * sets RESULT_OK on the hosting activity and finishes it. The inflated page view is itself the key
 * object, which is what destroyItem and isViewFromObject rely on. No pager state is kept across
 * saves.
 */
package com.elsatec.livehomeshopping.ui.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elsatec.livehomeshopping.http.Defines;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public class GuideAdapter extends PagerAdapter {

	private ArrayList<Map<String,String>> mObjects;
	private LayoutInflater mInflater;
	private ViewPager mPager;
	private Activity mActivity;
	

	public GuideAdapter(Activity a,	ArrayList<Map<String,String>> objects, ViewPager mPager) {
		this.mActivity = a;
		this.mObjects = objects;
		this.mInflater = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.mPager = mPager;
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
	public Object instantiateItem(ViewGroup container, int position) {
		View v = mInflater.inflate(R.layout.item_guide_image,container, false);
		ImageView view = (ImageView)v.findViewById(R.id.image);
		// The stored string is parsed as a drawable resource id, so a non-numeric value throws
		// NumberFormatException here.
		view.setImageResource(Integer.parseInt(mObjects.get(position).get(Defines.OUT_IMAGE)));
		view.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// With three pages, a tap on page 2 (2 == 3 - 1) finishes the activity, while a
				// tap on page 0 moves to page 1.
				if(mPager.getCurrentItem() == getCount() -1)
				{
					mActivity.setResult(Activity.RESULT_OK);
					mActivity.finish();
				}
				else
				{
					mPager.setCurrentItem(mPager.getCurrentItem() + 1);
				}
				
			}
		});

		container.addView(v, 0);
		// The view is returned as the page key, so destroyItem can cast the key back to a View and
		// remove it.
		return v;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}

	@Override
	public void restoreState(Parcelable p, ClassLoader L) {

	}

	@Override
	public Parcelable saveState() {
		// Returning null saves nothing, which leaves restoreState with nothing to restore.
		return null;
	}



}
