/*
 * Pages a list of site-info maps through a ViewPager, with each page a grid holding up to
 * mCountPerPage entries. getCount rounds the list size up to whole pages. instantiateItem slices
 * out that page's maps and converts each map to a SiteInfoDto through a Gson round trip. A short
 * last page is padded with empty DTOs before the slice is handed to a SiteAdapter on the page's
 * GridView.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.Gson;
import com.elsatec.livehomeshopping.http.dto.SiteInfoDto;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public class HomeSitesPagerAdapter extends PagerAdapter {

    /*
     * 한 페이지에서 보여줄 갯수
     */
    public static final int COUNT_PER_PAGE = 8;
    private static final int COUNT_COLUMNS = 4;

    private LayoutInflater mInflater;

    private AppCompatActivity mActivity;

    /**
     * Must be positive: getCount divides by it and instantiateItem takes a remainder with it,
     * which throws on zero.
     */
    private int mCountPerPage = COUNT_PER_PAGE;
    private ArrayList<Map<String, String>> mSiteInfoList;

    public HomeSitesPagerAdapter(AppCompatActivity activity, ArrayList<Map<String, String>> list) {
        mActivity = activity;
        mSiteInfoList = list;
        mInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private Context getContext() {
        return mActivity.getApplicationContext();
    }

    /**
     * Takes effect only for pages built afterwards. Because getItemPosition returns POSITION_NONE,
     * notifyDataSetChanged rebuilds every page with the new size.
     */
    public void setCountPerPage(int countPerPage) {
        this.mCountPerPage = countPerPage;
    }

    @Override
    public int getCount() {
        // Rounds up, so 19 sites at 8 per page gives ceil(2.375) = 3 pages, and an empty list
        // gives 0.
        return (int) Math.ceil((double) this.mSiteInfoList.size() / this.mCountPerPage);
    }

    @Override
    @NonNull
    public Object instantiateItem(ViewGroup container, int position) {

        View gridLayout = mInflater.inflate(R.layout.cell_today_sites_pager,
                container, false);
        GridView gridView = gridLayout
                .findViewById(R.id.gridview_logo);

        // The first list index on this page, for example 2 * 8 = 16 for the third page.
        int i1 = position * mCountPerPage;
        ArrayList<SiteInfoDto> data = new ArrayList<>();
        for (int i = i1; i < mSiteInfoList.size(); i++) {
            Map<String, String> siteInfoTmp = mSiteInfoList.get(i);
            // Serialising the map to JSON and parsing it back fills the DTO fields whose JSON
            // names match the map keys.
            String jsonString = new Gson().toJson(siteInfoTmp);
            SiteInfoDto dto = new Gson().fromJson(jsonString,
                    SiteInfoDto.class);

            data.add(dto);

            if (data.size() == this.mCountPerPage) {
                break;
            }
        }

        // Pad the last page with empty entries so the grid is always full
        int size = data.size();
        // For the third page of 19 sites, 3 entries were taken, so 3 % 8 = 3 and 5 empty DTOs are
        // added to reach 8.
        int divide = size % mCountPerPage;
        if (divide != 0) {
            int total = mCountPerPage - divide;
            for (int i = 0; i < total; i++) {
                SiteInfoDto tmp = new SiteInfoDto();
                data.add(tmp);

            }
        }

        SiteAdapter siteAdapter = new SiteAdapter(mActivity, -1, data);

        gridView.setAdapter(siteAdapter);
        siteAdapter.notifyDataSetChanged();

        // The inflated view itself is returned as the page key, which is what isViewFromObject
        // compares against.
        container.addView(gridLayout, 0);
        return gridLayout;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Forces ViewPager to drop and recreate every page on notifyDataSetChanged, so edits to
        // the list are always shown.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
