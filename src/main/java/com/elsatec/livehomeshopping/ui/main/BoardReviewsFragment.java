/*
 * Shows a paged list of reviews that can be filtered by category and sorted in one of two orders,
 * with pull-to-refresh, a "more" footer and a back-to-top button. The category code and order are
 * kept in fields and sent with every page request built in scheduleExecute. The inherited
 * doExecute runs that request, and httpAsyncTaskExecute merges the result into mObjects. Choosing
 * a category or an order in its dialog updates the button label and calls refresh, which resets
 * paging so the next result replaces the list. isRefresh, isExecute and hasNext coordinate
 * refreshes and load-more requests the same way for every trigger.
 */
package com.elsatec.livehomeshopping.ui.main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsatec.common.widget.P;
import com.elsatec.livehomeshopping.adapter.BoardReviewsAdapter;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.ui.dialog.CategoryDialog;
import com.elsatec.livehomeshopping.ui.dialog.CommonDialog;
import com.elsatec.livehomeshopping.ui.menu.base.BaseListFragment;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.listener.HttpRequestListener;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BoardReviewsFragment extends BaseListFragment {

    protected ListView list_view_schedule;
    private ArrayList<Map<String, String>> mObjects = new ArrayList<Map<String, String>>();
    private ArrayAdapter<Map<String, String>> arrayAdapter;

    private int callCount = 0;

    private boolean hasNext = true;
    private View footerMoreView;

    private boolean isExecute = true;
    private boolean isRefresh = true;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Selected category code, sent unchanged with each request and passed to the dialog as the
     * current choice.
     */
    private String mCategoryCode = "";
    /**
     * Sort order code read from the arguments in onCreate, falling back to the insertion order
     * when none is given.
     */
    private String mOrder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with arguments; only the order entry inside them may be
        // missing.
        mOrder = getArguments().getString(Defines.OUT_ORDER);
        if(mOrder == null){
            mOrder =Defines.VALUE_ORDER_INSERT;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view_schedule = inflater.inflate(R.layout.fragment_board_reviews, null);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setElevation(0);
        list_view_schedule = (ListView) view_schedule.findViewById(R.id.list_view_famous);
        list_view_schedule.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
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

        arrayAdapter = new BoardReviewsAdapter(mActivity, R.layout.cell_board_reviews, mObjects);
        list_view_schedule.setAdapter(arrayAdapter);

        view_schedule.findViewById(R.id.btn_move_top).setOnClickListener(onClickListener);

        // Reset before the first request so a recreated view starts from offset 0 and replaces any
        // leftover rows.
        callCount = 0;
        isRefresh = true;
        // The filter buttons are wired and labelled before the first request, and mCategoryCode
        // and mOrder already hold the values that request will send.
        setCategory();
        setOrder();
        makeFooterViews();
        scheduleExecute(false);
        return view_schedule;
    }

    private void setCategory() {
        P.v(view_schedule, R.id.btn_category).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CategoryDialog categoryDialog = new CategoryDialog(getActivity(), mCategoryCode);

                categoryDialog.setOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog's selected id and name are read when it reports a click and
                        // become the new filter.
                        changeCategory(categoryDialog.getId(), categoryDialog.getName());
                    }
                });

                categoryDialog.show();
            }
        });
    }

    private void changeCategory(String code, String name) {
        mCategoryCode = code;
        P.findTextView(view_schedule, R.id.btn_category).setText(name);
        // refresh() passes true, so a category change runs with the loading indicator and scrolls
        // back to the top.
        refresh();
    }

    private void setOrder() {
        // LinkedHashMap keeps the two orders in insertion order, which is the order its entrySet
        // hands them to the dialog.
        final Map<String, String> spinnerMap = new LinkedHashMap<>();
        spinnerMap.put(Defines.VALUE_ORDER_INSERT, "등록순");
        spinnerMap.put(Defines.VALUE_ORDER_POP, "인기순");
        // Label for the current order; an order code that is not a key in the map gives null,
        // which leaves the button text empty.
        P.findTextView(view_schedule, R.id.btn_order).setText(spinnerMap.get(mOrder));
        P.v(view_schedule, R.id.btn_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CommonDialog commonDialog = new CommonDialog(getActivity(), "정렬", spinnerMap.entrySet(), String.valueOf(mOrder));
                commonDialog.setOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog's chosen entry supplies both the new order code and its
                        // label.
                        chageOrder(commonDialog.getEntrySet());
                    }
                });
                commonDialog.show();
            }
        });
    }

    private void chageOrder(Map.Entry<String, String> entrySet) {
        mOrder = entrySet.getKey();
        P.findTextView(view_schedule, R.id.btn_order).setText(entrySet.getValue());
        refresh();
    }

    public void makeFooterViews() {
        footerMoreView = getActivity().getLayoutInflater().inflate(R.layout.footer_more, null, false);
        footerMoreView.findViewById(R.id.wrap_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                httpRequestListener.request();
            }
        });

        list_view_schedule.addFooterView(footerMoreView);
    }

    /**
     * 리뷰를 가져오기 위해 execute 하는 함수
     */
    @Override
    public void scheduleExecute(boolean isLoading) {
        Map<String, String> parameters = new LinkedHashMap<String, String>();
        // Category and order go with every page, so load-more pages keep the current filter.
        parameters.put(Defines.IN_CATEGORY_CODE, mCategoryCode);
        parameters.put(Defines.IN_ORDER, mOrder);
        // The same 20-row page size as the footer threshold below: callCount 3 gives offset 60.
        parameters.put(Defines.IN_OFFSET, String.valueOf(callCount * 20));
        doExecute(Defines.SERVER_REAL + Defines.URL_BOARD_REVIEWS, parameters, isLoading);
    }

    /**
     * execute 후에 결과가 담기는 함수
     */
    @Override
    public void httpAsyncTaskExecute(Map<String, String> result, final Map<String, String> params, String url) {

        // Stops the swipe spinner 300 ms after any response.
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 300L);

        ArrayList<Map<String, String>> list = JsonParser.getNewsList(result.get(Defines.JSON_LIST));
        // Any response re-enables load-more requests, whether it answered a page request or a
        // refresh.
        isExecute = true;

        // Only the first response after a refresh clears the list; later pages append to it.
        if (isRefresh) {
            isRefresh = false;
            mObjects.clear();
        }

        if (list != null && list.size() > 0) {
            mObjects.addAll(list);
            hasNext = true;
        } else {
            // An empty or null page stops further paging until a non-empty page sets hasNext
            // again.
            hasNext = false;
        }

        arrayAdapter.notifyDataSetChanged();
        // The rows are updated even when the activity is closing; only the footer update is
        // skipped.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        checkFooterView(list != null ? list.size() : 0);
    }

    public void checkFooterView(int totalCount) {
        footerMoreView.findViewById(R.id.wrap_more).setVisibility(View.GONE);
        // The "more" area is shown only after a full page of 20 rows; any smaller count hides it.
        if (totalCount >= 20) {
            footerMoreView.findViewById(R.id.wrap_more).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refresh() {
        refresh(true);
    }

    /**
     * isRefresh and callCount are set before the request so that its response replaces the list
     * from offset 0; the swipe gesture passes false, while filter changes go through refresh()
     * with true.
     */
    public void refresh(boolean isLoading) {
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
            // Ignores footer taps while a page request is pending or after an empty page, and
            // advances the counter only when a request is actually sent.
            if (hasNext && isExecute) {
                callCount++;
                isExecute = false;
                scheduleExecute(false);
            }
        }
    };
}
