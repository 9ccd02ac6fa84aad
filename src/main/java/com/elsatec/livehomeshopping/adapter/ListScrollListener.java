/*
 * Pages a ListView. When scrolling stops within 15 rows of the end, doExecute fetches the next
 * page from mUrl with offset callCount * 20. The response is parsed into row maps, appended to the
 * list the adapter shares and shown by notifying the wrapped adapter. isExecute keeps a second
 * request from starting while one is in flight. hasNext stops any further loading once a page
 * comes back empty.
 */
package com.elsatec.livehomeshopping.adapter;

import android.app.Activity;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.listener.FooterViewListener;

import java.util.ArrayList;
import java.util.Map;

public class ListScrollListener implements AbsListView.OnScrollListener {

    /**
     * This counts the extra pages requested. The offset sent is callCount * 20, so the second
     * extra load asks for offset 40.
     */
    private int callCount = 0;
    private int offSet;
    private int totalCount;

    /**
     * This is set to false after an empty or null page, and nothing in the class sets it back.
     */
    private boolean hasNext = true;
    /**
     * true means no request is in flight. It is cleared before a request and set again on success
     * or cancel.
     */
    private boolean isExecute = true;

    private FooterViewListener mFooterViewListener;

    /**
     * This is the same list the adapter displays, so entries added here appear after
     * notifyDataSetChanged.
     */
    private ArrayList<Map<String, String>> mAadapterMap;
    private Activity mContext;
    /**
     * This map is changed in place: IN_OFFSET is overwritten on every request, so the caller's map
     * changes too.
     */
    private Map<String, String> mParam;
    private String mUrl;

    public ListScrollListener(Activity context, ArrayList<Map<String, String>> aadapterMap, Map<String, String> param, String url) {
        mAadapterMap = aadapterMap;
        mContext = context;
        mParam = param;
        mUrl = url;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        this.offSet = firstVisibleItem + visibleItemCount;
        this.totalCount = totalItemCount;

    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {

        if (scrollState == SCROLL_STATE_IDLE) {
            // With a total of 60 rows and an offSet of 46, 46 >= 60 - 15 holds, so a load starts
            // if more pages may exist and no request is running.
            if (this.offSet >= this.totalCount - 15 && hasNext && isExecute) {
                // The counter rises before the request, and cancel() rolls it back.
                callCount++;
                isExecute = false;
                doExecute(absListView, mUrl, mParam, callCount * 20);
            }
        }

    }

    public void doExecute(final AbsListView absListView, final String url, Map<String, String> param, int offset) {

        // The cast means the view must be a ListView, or a ClassCastException is thrown.
        final ListView listView = (ListView) absListView;
        param.put(Defines.IN_OFFSET, String.valueOf(offset));
        ResetClient.getFromCdn(mContext, url, param, false, new IServiceCallback() {

            @Override
            public void execute(DefaultHttpAsyncTask task) {
                // The lock is released first, whatever the response holds.
                isExecute = true;
                Map<String, String> jsonMap = JsonParser.jSONparse(task.getResultString());

                ArrayList<Map<String, String>> resultList;
                // URLs for the user point list use the point-list parser. All other URLs use the
                // search-list parser.
                if (url.contains(Defines.URL_USER_POINT_LIST)) {
                    resultList = JsonParser.getPointList(jsonMap.get(Defines.JSON_LIST));
                } else {
                    resultList = JsonParser.getSearchList(jsonMap.get(Defines.JSON_LIST));
                }

                if (resultList != null && resultList.size() > 0) {
                    // The list adapter must be a HeaderViewListAdapter wrapping a BaseAdapter.
                    // ListView wraps the adapter this way when header or footer views are added,
                    // and any other adapter makes these casts throw.
                    mAadapterMap.addAll(resultList);
                    ((BaseAdapter) ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
                } else {
                    // An empty or null page ends paging for good, and callCount keeps its raised
                    // value.
                    hasNext = false;
                }

            }

            // On cancel the lock is released and the page count rolled back, so the same page
            // can be requested again.
            @Override
            public void cancel() {
                callCount--;
                isExecute = true;
            }
        });


    }

    public void setFooterViewListener(FooterViewListener footerViewListener) {
        mFooterViewListener = footerViewListener;
    }

}
