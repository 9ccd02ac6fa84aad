/*
 * Shows the popular search keywords fetched from the server. The first onCreateView adds a loading
 * footer, installs an adapter over mObjects and starts a single request through callFirst.
 * httpAsyncTaskExecute parses the response into mObjects, replacing its contents, and then removes
 * the footer, showing the empty view when nothing came back. Touching the list hides the soft
 * keyboard, and refresh() or onResume redraw the rows from the shared list.
 */
package com.elsatec.livehomeshopping.ui.menu.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.elsatec.livehomeshopping.adapter.CommonSearchWordAdapter;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.ui.menu.base.BaseListFragment;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class BestKeywordFragment extends BaseListFragment{
    private View footerLoadingView;
    protected ListView list_view_schedule;
    /**
     * Starts as true and is static, so it is shared across instances; the response handler and
     * refresh() both reset it to false.
     */
    public static boolean isRefresh = true;

    /**
     * This is the same list the adapter holds, so filling it and calling notifyDataSetChanged
     * updates the rows without building a new adapter.
     */
    private ArrayList<Map<String, String>> mObjects = new ArrayList<Map<String, String>>();
    private CommonSearchWordAdapter mAdapter;

    private boolean hasNext = true;
    private boolean isExecute = true;

    public static BestKeywordFragment newInstance(String text) {
        return new BestKeywordFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        view_schedule = inflater.inflate(R.layout.fragment_keyword_best, null);
        list_view_schedule = (ListView) view_schedule.findViewById(R.id.list_famous_search);
        list_view_schedule.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Utils.hideSoftKeyboard(getActivity());
                // Returning false lets the list still handle scrolling and clicks after the
                // keyboard is hidden.
                return false;
            }
        });

        // The footer is added only before the first request. A view recreated after that gets no
        // footer, because no new request will follow to remove it.
        if (!mFirstCalled) {
            makeFooterViews();
        }
        setRecentListAdapter();
        callFirst();

        return view_schedule;
    }


    @Override
    public void onResume() {
        super.onResume();
        // mAdapter is created in onCreateView, which runs before onResume.
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    public void makeFooterViews() {
        LayoutInflater inflater = getActivity().getLayoutInflater();

        footerLoadingView = inflater.inflate(R.layout.layout_main_list_loading, null, false);
        // Called before setAdapter in onCreateView; on older Android versions, footers have to be
        // added before an adapter is set.
        list_view_schedule.addFooterView(footerLoadingView);
    }


    private void setRecentListAdapter() {

        mAdapter = new CommonSearchWordAdapter(getActivity(), mFragment, R.layout.cell_keyword_pop, 5001, mObjects);
        list_view_schedule.setAdapter(mAdapter);
    }


    @Override
    public void callFirst() {

        // The flag is set before the request starts, so later calls from a recreated view do not
        // fetch again.
        if (!mFirstCalled) {
            mFirstCalled = true;
            scheduleExecute(false);
        }
    }


    @Override
    public void scheduleExecute(boolean firstDate) {

        // The popular-keyword request sends no parameters.
        Map<String, String> parameters = new HashMap<String, String>();
        String url = Defines.SERVER_REAL + Defines.URL_SEARCH_POP;

        doExecute(url, parameters, firstDate);
    }


    @Override
    public void httpAsyncTaskExecute(Map<String, String> result, Map<String, String> params, String url) {

        ArrayList<Map<String, String>> successList = JsonParser.getFamouseSearch(result.get(Defines.JSON_LIST));

        isExecute = true;
        isRefresh = false;
        // Each response replaces the whole list instead of appending to it.
        mObjects.clear();

        if (successList != null && successList.size() > 0) {

            mObjects.addAll(successList);
            hasNext = true;

        } else {
            hasNext = false;
        }

        // A null parse result is counted as zero items.
        checkFooterView(successList != null ? successList.size() : 0);
    }


    public void checkFooterView(int size) {

        // The footer is removed whatever the outcome. For example, 0 items removes it and shows
        // layout_no_list, while 10 items only removes it.
        list_view_schedule.removeFooterView(footerLoadingView);

        if (size == 0) {
            view_schedule.findViewById(R.id.layout_no_list).setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void refresh() {
        // The null check covers refresh() being called before onCreateView has created the
        // adapter.
        if (isRefresh && mAdapter != null) {
            isRefresh = false;
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void scrollTop() {
        list_view_schedule.setSelection(0);
    }
}
