/*
 * A horizontal ViewPager adapter for products. Each page is a thumbnail cell filled from one map,
 * with left padding and a width set as a fraction of the display. A tap on a page passes that
 * page's row to OnLuckyweekPagerClickListener.onProductClick. Pages are inflated fresh and removed
 * on destroy, and pager state is not saved.
 */
package com.elsatec.livehomeshopping.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public class LuckyweekPagerAdapter extends PagerAdapter {

    private Context mContext;
    private ArrayList<Map<String, String>> mObjects;
    private OnLuckyweekPagerClickListener mOnLuckyweekPagerClickListener;
    private LayoutInflater mInflater;

    /**
     * The click listener is called without a null check, so it must be non-null before any page is
     * tapped.
     */
    public LuckyweekPagerAdapter(Context context, ArrayList<Map<String, String>> results, OnLuckyweekPagerClickListener onLuckyweekPagerClickListener) {
        mContext = context;
        mObjects = results;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mOnLuckyweekPagerClickListener = onLuckyweekPagerClickListener;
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
        View view = mInflater.inflate(R.layout.cell_grid_total_thumbnail, container, false);
        // The row is final so the click handler can capture the map for this page.
        final Map<String, String> row = mObjects.get(position);
        setCommonListData(view, row, position);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnLuckyweekPagerClickListener.onProductClick(row);
            }
        });

        // The inflated view serves as its own page key, which isViewFromObject checks by equality.
        container.addView(view, 0);

        return view;
    }


    private void setCommonListData(View view, Map<String, String> row, int position) {
        // Only left padding is set, from a dimension resource; top, right and bottom padding are
        // 0.
        view.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen.product_viewpager_horizontal_padding), 0, 0, 0);

        ImageLoaderUtils.loadLogoImage(mContext, ViewHolder.getImageView(view, R.id.img_cell_mall_logo), row.get(Defines.OUT_SITE_ID));
        ImageView imgThumnail = (ImageView) ViewHolder.get(view, R.id.img_thumbnail);
        ViewHolder.getTextView(view, R.id.txt_title).setText(StringUtils.noBreak(row.get(Defines.OUT_TITLE)));
        ViewUtils.setDiscountPrice(ViewHolder.getTextView(view, R.id.txt_price), row.get(Defines.OUT_DISCOUNT_PRICE));

        ImageLoaderUtils.loadImageOnThumbnail(row.get(Defines.OUT_IMAGE1), row.get(Defines.OUT_IMAGE2), imgThumnail);

        // Pages are never reused, so a page without a badge never shows another product's badge.
        if (!TextUtils.isEmpty(row.get(Defines.OUT_BADGE))) {
            ImageLoaderUtils.loadImage(row.get(Defines.OUT_BADGE),
                    ViewHolder.getImageView(view, R.id.icon_event), false);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public float getPageWidth(int position) {
        // each page takes 140dp of the display width
        float nbPages = (float) Utils.dpToPx(140) / Utils.getDispWidth(mContext);
        return (nbPages);
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * onProductClick receives the map of the tapped page.
     */
    public interface OnLuckyweekPagerClickListener {
        void onMoreClick();

        void onProductClick(Map<String, String> row);
    }

}
