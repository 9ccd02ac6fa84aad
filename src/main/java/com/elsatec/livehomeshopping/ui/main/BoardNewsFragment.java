/*
 * Shows a paged list of news items fetched from the server, with pull-to-refresh, a "more" footer
 * and a back-to-top button. onCreateView wires the list and sends the first request.
 * scheduleExecute builds the offset and hands the request to the inherited doExecute, and the
 * result arrives in httpAsyncTaskExecute, which either replaces mObjects or appends to it. The
 * flags isRefresh, isExecute and hasNext are shared by these paths: a refresh resets the page
 * counter and marks the next result to replace the list, while the footer listener only asks for
 * another page when the previous request has returned and its page was not empty.
 */
package com.elsatec.livehomeshopping.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsatec.livehomeshopping.adapter.BoardNewsAdapter;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.ui.menu.base.BaseListFragment;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.listener.HttpRequestListener;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BoardNewsFragment extends BaseListFragment {

    protected ListView list_view_schedule;
    /**
     * Backing list shared with the adapter; it is changed in place and the adapter is then
     * notified, so the adapter always reads this same instance.
     */
    private ArrayList<Map<String, String>> mObjects = new ArrayList<Map<String, String>>();
    private ArrayAdapter<Map<String, String>> arrayAdapter;

    /**
     * Zero-based page counter; each request's offset is callCount * 20.
     */
    private int callCount = 0;

    private boolean hasNext = true;

    private View footerMoreView;

    /**
     * True when no load-more request is outstanding; it is cleared when one is sent and set again
     * when any response arrives.
     */
    private boolean isExecute = true;
    /**
     * When true, the next response clears mObjects before adding rows, so that response replaces
     * the list instead of extending it.
     */
    private boolean isRefresh = true;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view_schedule = inflater.inflate(R.layout.fragment_board_news, null);
        list_view_schedule = (ListView) view_schedule.findViewById(R.id.list_view_famous);
        list_view_schedule.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // The top button appears once the first visible row is past position 0 and is
                // hidden again when the list is back at the top.
                if (view.getFirstVisiblePosition() > 0) {
                    view_schedule.findViewById(R.id.btn_move_top).setVisibility(View.VISIBLE);
                } else {
                    view_schedule.findViewById(R.id.btn_move_top).setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
        });

        // Pull to Refresh 구현
        mSwipeRefreshLayout = (SwipeRefreshLayout) view_schedule.findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh(false);
            }
        });

        arrayAdapter = new BoardNewsAdapter(mActivity, R.layout.cell_board_news, mObjects);
        list_view_schedule.setAdapter(arrayAdapter);

        view_schedule.findViewById(R.id.btn_move_top).setOnClickListener(onClickListener);

        // Reset before the first request so a recreated view starts again from offset 0 and
        // replaces whatever mObjects still held.
        callCount = 0;
        isRefresh = true;
        makeFooterViews();
        scheduleExecute(false);
        return view_schedule;
    }

    public void makeFooterViews() {
        footerMoreView = getActivity().getLayoutInflater().inflate(R.layout.footer_more, null, false);
        footerMoreView.findViewById(R.id.wrap_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                httpRequestListener.request();
            }
        });

        // The footer is added before any result arrives, so it sits below the rows; its "more"
        // area is shown or hidden later by checkFooterView.
        list_view_schedule.addFooterView(footerMoreView);
    }

    /**
     * 뉴스를 가져오기 위해 execute 하는 함수
     */
    @Override
    public void scheduleExecute(boolean isLoading) {
        Map<String, String> parameters = new LinkedHashMap<String, String>();
        // Pages are 20 rows each; for example, callCount 2 gives offset 40.
        parameters.put(Defines.IN_OFFSET, String.valueOf(callCount * 20));
        doExecute(Defines.SERVER_REAL + Defines.URL_BOARD_NEWS, parameters, isLoading);
    }

    /**
     * execute 후에 결과가 담기는 함수
     */
    @Override
    public void httpAsyncTaskExecute(Map<String, String> result, final Map<String, String> params, String url) {

        // Stops the swipe spinner 300 ms after any response, whether or not that request came from
        // a pull.
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 300L);

        ArrayList<Map<String, String>> list = JsonParser.getNewsList(result.get(Defines.JSON_LIST));
        isExecute = true;

        if (isRefresh) {
            isRefresh = false;
            mObjects.clear();
        }

        // A null or empty page sets hasNext false, so footer requests are ignored until a
        // non-empty page arrives.
        if (list != null && list.size() > 0) {
            mObjects.addAll(list);
            hasNext = true;
        } else {
            hasNext = false;
        }

        arrayAdapter.notifyDataSetChanged();
        // Returns after the adapter update but before touching the footer when the activity is
        // gone or closing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        checkFooterView(list != null ? list.size() : 0);
    }

    public void checkFooterView(int totalCount) {
        footerMoreView.findViewById(R.id.wrap_more).setVisibility(View.GONE);
        // Only a full page of 20 rows shows the "more" area; a shorter, empty or null page
        // (counted as 0) leaves it hidden.
        if (totalCount >= 20) {
            footerMoreView.findViewById(R.id.wrap_more).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refresh() {
        refresh(true);
    }

    public void refresh(boolean isLoading) {
        // isRefresh and callCount are set before the request so that its response replaces the
        // list starting from offset 0; the swipe gesture calls this with false while refresh()
        // passes true.
        isRefresh = true;
        callCount = 0;
        scrollTop();
        scheduleExecute(isLoading);
    }

    @Override
    public void scrollTop() {
        list_view_schedule.setSelection(0);
    }

    @Override
    public void callFirst() {
    }

    // 더보기 요청 처리
    HttpRequestListener httpRequestListener = new HttpRequestListener() {
        @Override
        public void request() {
            // Together these checks block a second page request while one is in flight and stop
            // paging after an empty page; the counter only advances when a request is actually
            // sent.
            if (hasNext && isExecute) {
                callCount++;
                isExecute = false;
                scheduleExecute(false);
            }
        }
    };
}
