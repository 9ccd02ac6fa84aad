/*
 * Shows a grid of site logos built from the cached site list, keeping only the entries marked for
 * display. The list is padded with empty maps until its size is a multiple of the column count, so
 * the last row of the grid is full. The adapter shows a logo for real entries and hides it for
 * padding cells. Tapping a cell opens that site's URL and logs an analytics event.
 */
package com.elsatec.livehomeshopping.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsatec.livehomeshopping.adapter.ViewHolder;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 업체리스트 / 바로가기 화면에 노출할 프레그먼트
 */

public class SiteShortcutFragment extends Fragment {

    /**
     * Filtered and padded rows that back the adapter; onCreateView rebuilds it each time.
     */
    private ArrayList<Map<String, String>> mSiteList = new ArrayList<Map<String, String>>();
    /**
     * Must match the grid's column count for the padding to fill the last row.
     */
    private static final int SITE_COLUMN_COUNT = 3;

    public SiteShortcutFragment() {
    }

    @BindView(R.id.gridview_logo) GridView mGirdShourtcuts;

    public static SiteShortcutFragment newInstance(String param) {

        return new SiteShortcutFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    ShortcutAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_site_shortcut, null);
        ButterKnife.bind(this, view);

        // Sites are read from the cache, not fetched over the network.
        ArrayList<Map<String, String>> siteInfoList = CacheUtils.getHomeshoppingSiteInfoList(getContext()); //업체리스트 정보를 가져옴
        mSiteList.clear();
        for(Map<String, String> item : siteInfoList) {

            // Only entries whose view_chk is "y" in any case are kept.
            if(item.get("view_chk").equalsIgnoreCase("y")){
                mSiteList.add(item);
            }
        }

        //리스트 깨짐 방지
        int cnt = mSiteList.size() % SITE_COLUMN_COUNT;
        if(cnt != 0) {

            for(int i = 0; i < (SITE_COLUMN_COUNT-cnt); i++){
                HashMap<String, String> hashMap = new HashMap<String, String>();
                mSiteList.add(hashMap);
            }
        }

        mAdapter = new ShortcutAdapter(getContext(), -1, mSiteList);
        mGirdShourtcuts.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        return view;
    }

    public class ShortcutAdapter extends ArrayAdapter<Map<String, String>> {

        private LayoutInflater mInflater;
        private Context mContext;

        public ShortcutAdapter(Context context, int textViewResourceId,
                               ArrayList<Map<String, String>> objects) {
            super(context, textViewResourceId, objects);

            mContext = context;
            // The inflater is taken once here and reused for every cell.
            mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = convertView;
            // A recycled cell is reused as is; only a new cell is inflated.
            if (view == null) {
                view = mInflater.inflate(R.layout.cell_dialog_site2, parent, false);
            }
            final Map<String, String> row = getItem(position);
            String siteId = row.get(Defines.OUT_SITE_ID);
            // An empty map marks a padding cell, so its logo is hidden; a recycled view must also
            // be reset here.
            if (row.size() != 0) {

                ViewHolder.get(view, R.id.img_logo).setVisibility(View.VISIBLE);

                // The logo image is looked up by the site id.
                ImageLoaderUtils.loadLogoImage(mContext, (ImageView)view.findViewById(R.id.img_logo), row.get(Defines.OUT_SITE_ID));

            } else {
                ViewHolder.get(view, R.id.img_logo).setVisibility(View.GONE);
            }
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Opens the row's site URL and logs the site name.
                    Utils.sendToWeb(mContext, row.get(Defines.OUT_SITE_URL));
                    GaDefines.sendEvent("메인페이지", "업체 로고", row.get(Defines.OUT_SITE_NAME));
                }
            });

            return view;
        }
    }
}
