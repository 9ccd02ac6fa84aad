/*
 * A ViewPager adapter that shows one image per map in the list. Each page is inflated on demand
 * and removed on destroy. The page view itself is the key object returned to the pager. Saving and
 * restoring pager state are turned off.
 */
package com.elsatec.livehomeshopping.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public class ImagePagerAdapter extends PagerAdapter {

    private ArrayList<Map<String, String>> mObjects;
    private LayoutInflater mInflater;

    public ImagePagerAdapter(Context context, ArrayList<Map<String, String>> results){
        mObjects = results;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count follows the list size. When the list changes, the pager must be notified,
        // as PagerAdapter requires.
        return mObjects.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Pages are not recycled. Each instantiation inflates a new view, which destroyItem later
        // removes.
        View v = mInflater.inflate(R.layout.item_pager_image, container, false);
        ImageView imgProduct = (ImageView) v.findViewById(R.id.image);

        // The image URL comes from OUT_IMAGE of the row at this position.
        ImageLoaderUtils.loadImage(mObjects.get(position).get(Defines.OUT_IMAGE), imgProduct, 500);

        container.addView(v, 0);

        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view is returned as its own key, so identity equality is enough to match a view
        // to its page.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null saves no state, and restoreState ignores whatever it is given.
        return null;
    }

}
