/*
 * Shows the user's registered alarm keywords in a pull-to-refresh list that is filled from a
 * server request. onCreateView builds the swipe layout, the list and an adapter over mObjects. The
 * first load runs through callFirst; each later load comes from a swipe, which sets the static
 * isRefresh flag and calls refresh. scheduleExecute empties mObjects and sends the request with
 * the device player id. Its callback refills mObjects, toggles the empty view and rewrites the
 * stored keyword preferences from the response.
 */
package com.elsatec.livehomeshopping.ui.menu.myshopping;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.adapter.CommonSearchWordAdapter;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.ui.menu.base.BaseListFragment;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class MyKeywordAlarmFragment extends BaseListFragment {

    /**
     * Static, so one flag serves every instance. The swipe listener sets it and refresh() clears
     * it before loading, so a refresh call without a swipe first does nothing.
     */
    public static boolean isRefresh;
    private View footerLoadingView;

    protected ListView list_view_schedule;

    /**
     * Backing list shared with mAdapter. It is cleared and refilled in place rather than replaced,
     * so the adapter keeps seeing the same list object.
     */
    private ArrayList<Map<String, String>> mObjects = new ArrayList<Map<String, String>>();

    private CommonSearchWordAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    public static MyKeywordAlarmFragment newInstance(String data) {
        MyKeywordAlarmFragment fragment = new MyKeywordAlarmFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view_schedule = inflater.inflate(R.layout.fragment_keyword_myalarm, null);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view_schedule.findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                refresh();
            }
        });
        // Posted so the spinner is switched on once the layout is attached; it stays on until the
        // response callback turns it off.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        });


        list_view_schedule = (ListView) view_schedule.findViewById(R.id.list_recent_search);

        // Creates mAdapter over mObjects before any request is sent, so the response callback has
        // an adapter to notify.
        setRecentListAdapter();

        return view_schedule;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void refresh() {
        // Ignores calls unless a swipe set the flag, and resets it first, so one swipe causes one
        // request.
        if(isRefresh) {
            isRefresh = false;
            scheduleExecute(true);
        }
    }

    public void setRecentListAdapter() {
        view_schedule.findViewById(R.id.layout_no_list).setVisibility(View.GONE);

        // The adapter holds mObjects itself, so later changes to that list show after
        // notifyDataSetChanged without rebuilding the adapter.
        mAdapter = new CommonSearchWordAdapter(getActivity(), mFragment, R.layout.cell_keyword_recent, 5002, mObjects);
        list_view_schedule.setAdapter(mAdapter);
    }

    public void makeFooterViews() {
        footerLoadingView = getActivity().getLayoutInflater().inflate(R.layout.layout_main_list_loading, null, false);

        list_view_schedule.addFooterView(footerLoadingView);
    }

    /**
     * Shows the no-list view when there are no items and hides it otherwise.
     */
    public void checkFooterView(int sumItems) {
        if(sumItems == 0) {
            view_schedule.findViewById(R.id.layout_no_list).setVisibility(View.VISIBLE);
        } else {
            view_schedule.findViewById(R.id.layout_no_list).setVisibility(View.GONE);
        }
    }

    @Override
    public void callFirst() {
        // mFirstCalled limits the initial load to once per fragment instance, however often
        // callFirst is called.
        if(!mFirstCalled) {
            mFirstCalled = true;
            scheduleExecute(false);
        }
    }

    @Override
    public void scheduleExecute(boolean isRefresh) {
        Map<String, String> inParams = new HashMap<>();
        inParams.put(Defines.IN_PLAYER_ID, MyApplication.getInstance().getGameThrivePlayerId(getActivity()));

        // Old rows are cleared before the request is sent, so the list stays empty until the
        // response arrives.
        mObjects.clear();
        if(mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        ResetClient.request(mActivity, Defines.SERVER_REAL + ResetClient.URL_USER_KEYWORD_LIST, ResetClient.GET, inParams, false, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask task) {
                // The spinner is hidden 1000 ms after the response arrives, whatever the response
                // holds.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }, 1000);

                ArrayList<Map<String, String>> newlyObjects;
                newlyObjects = JsonParser.getList(task.getResult().get(Defines.JSON_LIST));

                // Rows are appended to the list that was just cleared, so after a response it
                // holds exactly the server's rows; an empty response shows the no-list view.
                mObjects.addAll(newlyObjects);
                mAdapter.notifyDataSetChanged();
                checkFooterView(mObjects.size());

                // The stored keywords are reset and then rewritten from this response, mapping
                // each keyword to its id, so they mirror the list last received.
                PreferenceUtil.initKeyword();
                for(Map<String, String> item : newlyObjects) {
                    PreferenceUtil.putKeyword(item.get(Defines.OUT_KEYWORD), item.get(Defines.IN_ID));
                }
            }

            @Override
            public void cancel() {
            }
        });
    }

    @Override
    public void httpAsyncTaskExecute(Map<String, String> result, Map<String, String> params, String url) {

    }

    @Override
    public void scrollTop() {

    }
}
