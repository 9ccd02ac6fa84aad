/*
 * Shows a paged, two-column grid of products, 50 per request. Items come from the URL_PROMOTION2
 * endpoint when the arguments carry a site id, and otherwise from URL_POP with the "fromnow" type.
 * scheduleExecute turns callCount into the offset, and httpAsyncTaskExecute adds each page before
 * a trailing more-button row, swapping that row for an end row once a page comes back short. The
 * more-button calls httpRequestListener, which bumps callCount and locks further requests until
 * the response arrives. Pull-to-refresh and reload reset callCount to 0 and mark the list to be
 * cleared by the next response.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsatec.livehomeshopping.define.CategoryCode;
import com.elsatec.livehomeshopping.define.types.ProductListTypes;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.ui.adapter.GridSpacingItemDecoration;
import com.elsatec.livehomeshopping.ui.menu.base.BaseListFragment;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter.BestProductAdapter;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.listener.HttpRequestListener;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeshoppingBestMoreFragment extends BaseListFragment {

    private final static String TAG = "BestMoreFragment";

    /**
     * Page size, and also the end test: a response with fewer than 50 items marks the last page.
     */
    private final int LIST_CNT = 50;

    private final String PARAM_TYPE_FUTURE = "future";
    private final String PARAM_TYPE_PAST = "past";
    private final String PARAM_TYPE_FROMNOW = "fromnow";


    // List
    private RecyclerView mRecyclerProductList;
    private BestProductAdapter mProductAdapter;
    private GridLayoutManager mProductLayoutManager;
    /**
     * onCreate replaces this list before onCreateView builds the adapter around it, so the adapter
     * and this class share one instance, which httpAsyncTaskExecute mutates in place.
     */
    private ArrayList<Map<String, String>> mProductList = new ArrayList<Map<String, String>>();

    /**
     * Zero-based page index. The request offset is callCount * 50, so callCount 2 asks from item
     * 100.
     */
    private int callCount = 0;
    private boolean hasNext = true;
    private Bundle mIntent;
    private String mSiteId; //행사 고유번호.
    private String mCategoryId;//카테고리코드
    /**
     * False only while a more-button request is in flight, so repeated taps send a single request.
     * The response sets it back to true.
     */
    private boolean isExecute = true;
    private String mCurrentType; // 현재 상태.

    /**
     * Starts true, and each refresh sets it again, so the next response clears the list before
     * adding its page.
     */
    private boolean isRefresh = true;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    public static HomeshoppingBestMoreFragment newInstance() {
        HomeshoppingBestMoreFragment fragment = new HomeshoppingBestMoreFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProductList = new ArrayList<Map<String, String>>();
        mCurrentType = PARAM_TYPE_FROMNOW;

        Log.d(TAG, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        mIntent = getArguments();
        if (mIntent != null) {
            mSiteId = mIntent.getString(Defines.OUT_SITE_ID);
            Log.d(TAG, "onCreateView:mSiteId:" + mSiteId);
            mCategoryId = mIntent.getString(Defines.OUT_CATEGORY_CODE);
            Log.d(TAG, "onCreateView:mCategoryId:" + mCategoryId);
        }

        view_schedule = inflater.inflate(R.layout.fragment_homeshopping_best_more, container, false);
        ButterKnife.bind(this, view_schedule);


        mSwipeRefreshLayout = view_schedule.findViewById(R.id.swipe_best_container);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        // Posted to the view's queue so it runs once the layout is attached. The response turns
        // the spinner off again.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        });

        // Product List

        mRecyclerProductList = (RecyclerView) view_schedule.findViewById(R.id.list_homeshopping_best_more);
        // The adapter's more row calls back here to load the next page through
        // httpRequestListener.
        mProductAdapter = new BestProductAdapter(getActivity(), mProductList, new BestProductAdapter.OnMoreClick() {
            @Override
            public void onMore(String message) {
                httpRequestListener.request();
            }
        });
        mProductLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerProductList.setLayoutManager(mProductLayoutManager);
        mProductLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Types 4, 7 and 8 are the header, more-button and end rows that
                // httpAsyncTaskExecute inserts. Product rows take one of the two columns.
                int viewType = mProductAdapter.getItemViewType(position);

                // 전체 폭을 차지하는 뷰 타입
                if(viewType == 4 || viewType == 6
                || viewType == 7 || viewType == 8) {
                    return 2;
                }

                return 1;
            }
        });

        mRecyclerProductList.setAdapter(mProductAdapter);

        mRecyclerProductList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The move-to-top button shows once the first visible item is past position 0.
                if (mProductLayoutManager.findFirstVisibleItemPosition() > 0) {

                    //상단이동 show
                    view_schedule.findViewById(R.id.btn_homeshopping_best_move_top).setVisibility(View.VISIBLE);
                } else {
                    //상단이동 hide
                    view_schedule.findViewById(R.id.btn_homeshopping_best_move_top).setVisibility(View.GONE);
                }
            }
        });

        mRecyclerProductList.addItemDecoration(new GridSpacingItemDecoration(mProductLayoutManager, mActivity.getResources().getDimensionPixelSize(R.dimen.product_2dan_padding), true));

        return view_schedule;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "onActivityCreated");
        callFirst();
    }

    @OnClick(R.id.btn_homeshopping_best_move_top)
    void onMoveTopClick(View view) {
        scrollTop();
    }

    @Override
    public void refresh() { // pull down to refresh , invoke call api again
        Log.d(TAG, "refresh2");
        // mFirstCalled is set by callFirst, so a pull before the first load has started does
        // nothing.
        if (!mFirstCalled) return;
        refresh(true, false);
    }

    /**
     * forced is passed on to doExecute, and isTop scrolls to position 0 before the request.
     * hasNext is not reset here; the response sets it again from its size.
     */
    public void refresh(boolean forced, boolean isTop) {
        Log.d(TAG, "refresh1");
        isRefresh = true;

        callCount = 0;
        if (isTop)
            scrollTop();

        scheduleExecute(forced);
    }

    @Override
    public void reload() {
        Log.d(TAG, "reload");
        refresh(true, true);
    }

    @Override
    public void callFirst() {
        Log.d(TAG, "callFirst");
        // Until the fragment is attached, this retries every 100 ms. mFirstCalled then makes sure
        // only the first attached call starts a load.
        if (!isAdded()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    callFirst();
                }
            }, 100);
            return;
        }

        if (!mFirstCalled) {
            mFirstCalled = true;
            scheduleExecute(false);
        }
    }

    @Override
    public void scheduleExecute(boolean forced) {
        String url;
        Map<String, String> request = new LinkedHashMap<String, String>();

        // A non-empty site id selects the promotion request with the PROMOTION type. Without one,
        // the URL_POP request carries mCurrentType, which onCreate sets to "fromnow".
        if (!TextUtils.isEmpty(mSiteId)) {
            url = Defines.SERVER_CF + Defines.URL_PROMOTION2;

            request.put(Defines.IN_SITE_ID, mSiteId);
            request.put(Defines.IN_TYPE, ProductListTypes.PROMOTION);
        } else {
            url = Defines.SERVER_CF + Defines.URL_POP;

            request.put(Defines.IN_TYPE, mCurrentType);
        }

        // default 전체상품
        if (!mCategoryId.equals(CategoryCode.ALL)) {
            request.put(Defines.IN_CATEGORY_CODE, mCategoryId);
        }

        // After two more-button loads callCount is 2, giving offset 100 and count 50.
        request.put(Defines.IN_OFFSET, String.valueOf(callCount * LIST_CNT));
        request.put(Defines.IN_LIST_CNT, String.valueOf(LIST_CNT));

        doExecute(url, request, forced);
        Log.d(TAG, "url:" + Defines.SERVER_CF + Defines.URL_POP);
    }


    @Override
    public void httpAsyncTaskExecute(Map<String, String> result, Map<String, String> params, String url) {
        // Unlocked before the activity check below, so paging does not stay locked if the response
        // arrives after the fragment has left its activity.
        isExecute = true;

        // The spinner goes off 300 ms after every response, including one that returns early
        // below.
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 300);


        if (getActivity() == null) return;

        if (isRefresh) {
            isRefresh = false;
            mProductList.clear();
        }


        // 1) 상품
        List<Map<String, String>> resultMap = JsonParser.getList(result.get(Defines.JSON_LIST));

        // An empty list, on the first page or after a refresh cleared it, gets the full-width
        // header at index 0 and the more-button at index 1, which carries the category code.
        if (mProductList.size() == 0) {
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put(Defines.VIEW_TYPE, String.valueOf(4));
            mProductList.add(headerMap);

            Map<String, String> buttonMap = new HashMap<>();
            buttonMap.put(Defines.VIEW_TYPE, String.valueOf(7));
            buttonMap.put(Defines.OUT_CATEGORY_CODE, mCategoryId);
            mProductList.add(buttonMap);
        }

        if (resultMap != null && resultMap.size() > 0) {
            int startAddIndex = mProductList.size();
            // New items go in just before the last row, the more-button, so it stays at the end.
            // On the second page, size is 52, start is 51, ranks run 51 to 100 and the button
            // moves to index 101.
            int start = startAddIndex - 1;

            Log.d(TAG, "resultMap.size():" + resultMap.size());

            for (int i = 0; i < resultMap.size(); i++) {
                Map<String, String> map = resultMap.get(i);

                // VIEW_SIDE alternates "1" and "2" by index within the page.
                if(i % 2 == 0){
                    map.put(Defines.VIEW_SIDE, "1");
                } else {
                    map.put(Defines.VIEW_SIDE, "2");
                }

                // Rank counts from the insert position, which skips the header and leaves out the
                // button. On the first page, inserting at 1, the first product gets rank 1.
                map.put(Defines.OUT_RANK, "" + (start + i));
            }

            mProductList.addAll(start, resultMap);
        }


        // A short page is the last. The trailing more-button is removed, an end row of type 8 is
        // appended, and hasNext false stops httpRequestListener. If the last page holds exactly 50
        // items, hasNext stays true, and the next, shorter response does the swap, even with zero
        // items.
        if (resultMap.size() < LIST_CNT) {
            // 마지막.
            // 마지막 버튼 제거
            mProductList.remove(mProductList.size() - 1);

            // 마지막 데이터 추가
            Map<String, String> endMap = new HashMap<>();
            endMap.put(Defines.VIEW_TYPE, String.valueOf(8));
            mProductList.add(endMap);

            hasNext = false;
        } else {
            hasNext = true;
        }

        // The whole list is rebound, since rows are both inserted and removed above.
        mProductAdapter.notifyDataSetChanged();


    }

    @Override
    public void scrollTop() {
        mRecyclerProductList.scrollToPosition(0);

    }

    @Override
    public boolean hasPipVideo() {
        return true;
    }

    /**
     * callCount is bumped before the request so scheduleExecute computes the next offset.
     * isExecute drops further taps until httpAsyncTaskExecute runs.
     */
    HttpRequestListener httpRequestListener = new HttpRequestListener() {
        @Override
        public void request() {
            Log.d(TAG, "httpRequestListener");
            if (hasNext && isExecute) {
                callCount++;
                isExecute = false;
                scheduleExecute(false);
            }
        }
    };


}//end of class
