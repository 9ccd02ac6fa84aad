/*
 * Lists the user's product alarms, grouped into upcoming, live and ended sections. The data is
 * read from two stored JSON strings rather than from the network. setRecentListAdapter does all
 * the work: it merges both stored lists, classifies each item by its start and end time, adds one
 * header row per non-empty group, sorts the upcoming items by start time and hands the combined
 * list to a new adapter. onCreateView calls it once, and refresh calls it again when the static
 * isRefresh flag is set; the network hooks have empty bodies.
 */
package com.elsatec.livehomeshopping.ui.menu.myshopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.elsatec.livehomeshopping.adapter.CommonProductAdapter;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.ui.menu.base.BaseListFragment;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public final class MyProductAlarmFragment extends BaseListFragment {

    public static boolean isRefresh;
    private View footerLoadingView;
    protected ListView list_view_schedule;
    private ArrayList<Map<String, String>> mObjects = new ArrayList<Map<String, String>>();
    private CommonProductAdapter mAdapter;

    public static MyProductAlarmFragment newInstance(String data) {
        MyProductAlarmFragment fragment = new MyProductAlarmFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view_schedule = inflater.inflate(R.layout.fragment_product_myalarm, null);

        list_view_schedule = (ListView) view_schedule.findViewById(R.id.list_view_alarm);
        view_schedule.findViewById(R.id.layout_no_list).setVisibility(View.GONE);

        setRecentListAdapter();

        callFirst();

        return view_schedule;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void refresh() {
        if(isRefresh) {
            // Returns early while the fragment is detached, because getActivity and getString need
            // an attached fragment. The flag then stays set for a later call.
            if(!isAdded()) {
                return;
            }
            isRefresh = false;
            setRecentListAdapter();
        }
    }

    private void setRecentListAdapter() {
        // Items from the ended-alarm store are appended after the active ones, so both go through
        // the same classification.
        ArrayList<Map<String, String>> objects = JsonParser.getSearchList(Utils.getStringSharedPreference(getActivity(), Defines.SHARED_ALARM_LIST));
        ArrayList<Map<String, String>> temp = JsonParser.getSearchList(Utils.getStringSharedPreference(getActivity(), Defines.SHARED_ENDED_ALARM_LIST));
        objects.addAll(temp);

        ArrayList<Map<String, String>> newObjects = new ArrayList<Map<String, String>>();

        ArrayList<Map<String, String>> future = new ArrayList<Map<String, String>>();
        ArrayList<Map<String, String>> live = new ArrayList<Map<String, String>>();
        ArrayList<Map<String, String>> past = new ArrayList<Map<String, String>>();

        boolean isFuture = false;
        boolean isLive = false;
        boolean isPast = false;

        if(objects != null && objects.size() > 0) {
            for(int i=0; i < objects.size(); i++) {
                Map<String, String> item = objects.get(i);
                // Stored times are in seconds and are converted to milliseconds, e.g. 1500 becomes
                // 1500000. A missing or non-numeric value throws NumberFormatException.
                Long futureAt = Long.parseLong(item.get(Defines.OUT_START_AT)) * 1000;
                Long endAt = Long.parseLong(item.get(Defines.OUT_END_AT)) * 1000;

                // The checks run in order, so each item goes to the first group it matches. An
                // item that matches none of the three is left out.
                if(Utils.isOffAir(futureAt)) {
                    if(!isFuture) {
                        // The upcoming header goes straight into newObjects, not into future.
                        // Sorting future later therefore cannot move it, and it stays first.
                        HashMap<String, String> header = new HashMap<>();
                        header.put(Defines.VIEW_TYPE, getString(R.string.future_product));
                        newObjects.add(header);
                        isFuture = true;
                    }
                    future.add(item);
                } else if(Utils.isOnAir(futureAt, endAt)) {
                    if(!isLive) {
                        // The live and ended headers are placed at the front of their own group
                        // lists. Those lists are appended unsorted, so each header stays above its
                        // items.
                        HashMap<String, String> header = new HashMap<>();
                        header.put(Defines.VIEW_TYPE, getString(R.string.live_product));
                        live.add(header);
                        isLive = true;
                    }
                    live.add(item);
                } else if(Utils.isEndProduct(System.currentTimeMillis(), endAt)) {
                    if(!isPast) {
                        HashMap<String, String> header = new HashMap<>();
                        header.put(Defines.VIEW_TYPE, getString(R.string.past_product));
                        past.add(header);
                        isPast = true;
                    }
                    past.add(item);
                }
            }

            // Only the upcoming group is sorted; live and ended items keep their stored order. The
            // final order is upcoming header, upcoming items, the live group, then the ended
            // group.
            Collections.sort(future, new NoAscCompare());
            newObjects.addAll(future);
            newObjects.addAll(live);
            newObjects.addAll(past);

        } else {
            // With no stored items, the no-list view is shown and the adapter below gets an empty
            // list.
            view_schedule.findViewById(R.id.layout_no_list).setVisibility(View.VISIBLE);
        }

        // A new adapter is built on each call, so a refresh replaces the whole list rather than
        // updating it.
        mAdapter = new CommonProductAdapter(this, R.layout.cell_product_pop, 4000, newObjects);
        list_view_schedule.setAdapter(mAdapter);
    }

    static class NoAscCompare implements Comparator<Map<String, String>> {
        /**
         * 오름차순
         */
        @Override
        public int compare(Map<String, String> arg0, Map<String, String> arg1) {
            // Compares raw start values in seconds; e.g. 200 against 100 returns 1, so 100 sorts
            // first, and equal values return 0.
            Long start0 = Long.parseLong(arg0.get(Defines.OUT_START_AT));
            Long start1 = Long.parseLong(arg1.get(Defines.OUT_START_AT));
            return start0 < start1 ? -1 : start0 > start1 ? 1:0;
        }
    }

    @Override
    public void scrollTop() {
        // Moves the list back to its first row.
        list_view_schedule.setSelection(0);
    }

    @Override
    public void callFirst() {

    }

    @Override
    public void scheduleExecute(boolean isRefresh) {

    }

    @Override
    public void httpAsyncTaskExecute(Map<String, String> result, Map<String, String> params, String url) {

    }
}
