/*
 * Shows a pull-to-refresh list of notice rows fetched from the server in pages of 20. onCreateView
 * builds the list around mObjects, which the adapter shares, and requests the first page through
 * scheduleExecute and the inherited doExecute. httpAsyncTaskExecute handles a response map by
 * stopping the swipe spinner and either replacing or appending rows. The choice depends on
 * isRefresh. callCount sets the request offset, and refresh resets both before it asks again.
 */
package com.elsatec.livehomeshopping.ui.menu.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsatec.livehomeshopping.adapter.SiteDiscountSavingAdapter;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.ui.menu.base.BaseListFragment;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SiteDiscountSavingFragment extends BaseListFragment {

    private View footerLoadingView;

    private SiteDiscountSavingAdapter newsAdapter;
    /**
     * The adapter is given this same list, so rows are cleared and appended in place and
     * notifyDataSetChanged picks them up.
     */
    private ArrayList<Map<String,String>> mObjects = new ArrayList<Map<String,String>>();

    private View mHeaderView;
    protected ListView list_view_schedule;
    /**
     * Page index turned into the offset sent to the server. With callCount 2 the offset is 2 * 20
     * = 40.
     */
    private int callCount = 0;
    /**
     * Turns false when a response brings no rows.
     */
    private boolean hasNext = true;
    private boolean isExecute = true;
    /**
     * While true, the next response replaces the rows instead of appending to them.
     */
    private boolean isRefresh = true;

    public static SiteDiscountSavingFragment newInstance(String param) {
		return new SiteDiscountSavingFragment();
	}
    
	public SiteDiscountSavingFragment() {
		super();
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

    private SwipeRefreshLayout mSwipeRefreshLayout;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		view_schedule = inflater.inflate(R.layout.fragment_site_discount_saving, null);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view_schedule.findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from offset 0 with indicate false. The swipe spinner
                // itself is stopped in httpAsyncTaskExecute.
                refresh(false);
            }
        });
		list_view_schedule = (ListView)view_schedule.findViewById(R.id.list_view_news);

		newsAdapter = new SiteDiscountSavingAdapter(mActivity, 0, mObjects);
		list_view_schedule.setAdapter(newsAdapter);

		footerLoadingView = getActivity().getLayoutInflater().inflate(R.layout.include_bottom_msg, null, false);
		list_view_schedule.addFooterView(footerLoadingView);

		view_schedule.findViewById(R.id.btn_move_top).setOnClickListener(onClickListener);
		view_schedule.findViewById(R.id.btn_schedule_refresh).setOnClickListener(onClickListener);

        // The fragment can outlive its view, and mObjects survives with it. Resetting here makes a
        // recreated view start at offset 0 and replace the rows it still holds.
        callCount = 0;
        isRefresh = true;
        scheduleExecute(true);

		return view_schedule;
	}

	public void onResume() {
		super.onResume();
	}

	public void scheduleExecute(boolean indicate) {
		Map<String, String> params = new LinkedHashMap<String, String>();
        params.put(Defines.IN_IS_NOTICE, "y");
		// Offset is callCount * 20, so callCount 0 requests the first 20 rows.
		params.put(Defines.IN_OFFSET, String.valueOf(callCount * 20));
		doExecute(Defines.SERVER_REAL+ Defines.URL_NEWS, params, indicate);
	}
	
	public void httpAsyncTaskExecute(Map<String, String> result, Map<String, String> params, String url) {
        // The spinner is stopped 300 ms after any response, whether or not it held rows.
        mSwipeRefreshLayout.postDelayed(new Runnable(){
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 300);

		ArrayList<Map<String,String>> mapList = JsonParser.getList(result.get(Defines.JSON_LIST));
		isExecute = true;

		// Clears only once per refresh, because the flag drops at once and later pages then
		// append.
		if(isRefresh){
			isRefresh = false;
			mObjects.clear();
		}
		
		// On a null or empty list no rows are added and hasNext becomes false.
		if(mapList != null && mapList.size() > 0){
			mObjects.addAll(mapList);

			hasNext = true;

			for(Map<String, String> map : mapList) {
				if (map.get(Defines.OUT_IS_NOTICE).equalsIgnoreCase("y")) {
					break ;
				}
			}

			newsAdapter.notifyDataSetChanged();
		}else{
			hasNext = false;
		}
	}
	
	public void refresh() {
		refresh(true);
	}
	
	public void refresh(boolean indicate) {
		isRefresh = true;
        callCount = 0;
		// Jumps to the first row before asking again, so the refreshed rows are seen from the top.
		scrollTop(); 
		scheduleExecute(indicate);
	}
	
	public void scrollTop() {
		list_view_schedule.setSelection(0);
	}
	
	public void callFirst() {

	}

}
