/*
 * Shows one shopping-site event's products as a pull-to-refresh list, with a banner header when
 * one is given. onCreateView builds the list and an adapter over mObjects, then callFirst sends
 * the first request once. refresh scrolls to the top and sends the request again without the
 * progress dialog. scheduleExecute reads the event and site ids from the arguments and sends them
 * through doExecute. httpAsyncTaskExecute then replaces mObjects with the parsed list and redraws
 * the adapter, which shares that same list.
 */
package com.elsatec.livehomeshopping.ui.event;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsatec.livehomeshopping.adapter.SiteEventProductAdapter;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.ui.menu.base.BaseListFragment;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.beldalor.livehomeshopping.R;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The products of a shopping site's event (push and link "site_event_product"; the link's query
 * is the arguments: site_event_id, site_id and an optional url-encoded banner image).
 */
public final class SiteEventProductsFragment extends BaseListFragment {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    protected ListView list_view_schedule;
    private SiteEventProductAdapter mAdapter;
    /**
     * Shared with mAdapter by reference, so it is cleared and refilled in place and the adapter
     * sees each answer without being rebuilt.
     */
    private ArrayList<Map<String, String>> mObjects = new ArrayList<Map<String, String>>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view_schedule = inflater.inflate(R.layout.fragment_product_best, null);
        // The layout's site and type filters are not for one event's products.
        view_schedule.findViewById(R.id.layout_top_menu).setVisibility(View.GONE);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view_schedule.findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        list_view_schedule = (ListView) view_schedule.findViewById(R.id.list_view_famous);
        // The banner argument arrives url-encoded, so it is decoded before loading; without it the
        // list gets no header.
        String image = getArguments().getString(Defines.OUT_IMAGE);
        if (image != null) {
            View header = inflater.inflate(R.layout.header_promotion, null);
            ImageLoaderUtils.loadImage(URLDecoder.decode(image), (ImageView) header.findViewById(R.id.img_promotion));
            // Added before setAdapter below, the order older ListView versions need for header
            // views.
            list_view_schedule.addHeaderView(header);
        }
        mAdapter = new SiteEventProductAdapter(mActivity, R.layout.cell_site_event_product, mObjects);
        list_view_schedule.setAdapter(mAdapter);

        callFirst();
        return view_schedule;
    }

    @Override
    public void callFirst() {
        // mFirstCalled stops a rebuilt view from sending the first request again.
        if (!mFirstCalled) {
            mFirstCalled = true;
            // The first load shows the progress dialog, since no swipe spinner is running yet.
            scheduleExecute(true);
        }
    }

    @Override
    public void refresh() {
        scrollTop();
        // The swipe spinner shows the progress.
        scheduleExecute(false);
    }

    @Override
    public void scheduleExecute(boolean isProgress) {
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put(Defines.IN_SITE_EVENT_ID, getArguments().getString(Defines.OUT_SITE_EVENT_ID));
        params.put(Defines.IN_SITE_ID, getArguments().getString(Defines.OUT_SITE_ID));
        // The LinkedHashMap sends the two ids in insertion order; the answer comes back in
        // httpAsyncTaskExecute.
        doExecute(Defines.SERVER_REAL + Defines.URL_SITE_EVENT_PRODUCT, params, isProgress);
    }

    @Override
    public void httpAsyncTaskExecute(Map<String, String> result, Map<String, String> params, String url) {
        // Stops the swipe spinner however the request started; on the first load it is not
        // spinning, so this does nothing.
        mSwipeRefreshLayout.setRefreshing(false);
        mObjects.clear();
        // The list key holds JSON text, which is parsed into one map per product.
        mObjects.addAll(JsonParser.getList(result.get(Defines.JSON_LIST)));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void scrollTop() {
        // Position 0 counts header views, so when there is a banner this shows the banner.
        list_view_schedule.setSelection(0);
    }
}
