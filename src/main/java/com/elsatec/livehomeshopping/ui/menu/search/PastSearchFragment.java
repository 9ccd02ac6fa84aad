/*
 * Loads past-broadcast search results for the query and site id passed in the fragment arguments,
 * one page at a time, and shows them in a two-column grid. onCreateView wires the list to an
 * adapter over the shared mProductList and mHiddenProductsMap, then callFirst issues the first
 * request. httpAsyncTaskExecute turns each reply into rows and ends with either a loading row or a
 * footer. request() asks for the next page when the list nears its end. initParam resets the
 * paging state and the shared lists before a refresh.
 */
package com.elsatec.livehomeshopping.ui.menu.search;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsatec.common.widget.PSwipeRefreshLayout;
import com.elsatec.common.widget.WidgetUtils;
import com.elsatec.livehomeshopping.adapter.PastSearchAdapter;
import com.elsatec.livehomeshopping.adapter.RecycleViewOnScrollListener;
import com.elsatec.livehomeshopping.app.CategoryUtils;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.models.ProductModel;
import com.elsatec.livehomeshopping.ui.adapter.GridSpacingItemDecoration;
import com.elsatec.livehomeshopping.ui.menu.base.BaseListFragment;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.listener.HttpRequestListener;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class PastSearchFragment extends BaseListFragment implements HttpRequestListener {

    /**
     * Page size, sent as the list count, and also the end-of-data test: a reply shorter than 60
     * rows is treated as the last page.
     */
    private static final int IN_LIST_CNT = 60;

    private PSwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView list_view_schedule;
    private PastSearchAdapter mArrayAdapter;
    /**
     * Same list instance the adapter renders, so each add or remove here must be followed by an
     * adapter notify call. It holds label, product, loading, empty and footer rows, told apart by
     * viewType.
     */
    final List<ProductModel> mProductList = new ArrayList<>();
    /**
     * Handed to the adapter by reference; initParam clears it together with mProductList.
     */
    Map<String, ArrayList<ProductModel>> mHiddenProductsMap = new HashMap<String, ArrayList<ProductModel>>();
    /**
     * isExecute is true only while a full page has arrived and its loading row is showing;
     * request() needs it, so repeated bottom-of-list triggers cause one fetch per page.
     */
    private boolean isExecute = false, isBroughtToBackground = false,
            mAddedFirstTitle;

    private int totalCallCount = 0;
    private boolean hasFromNow = true;
    private boolean hasPast = false;
    private int callFromNowCount = 0;
    private int callPastCount = 0;

    private String curDate;
    public String mQuery;
    private boolean isAll;

    /**
     * Running tallies over every row received, excluding category code "--"; initParam leaves them
     * unchanged. They decide two-column versus one-column rendering through is2DanCategory.
     */
    private int m2DanCount = 0;
    private int m1DanCount = 0;

    private TextView txt_today_date;

    private GestureDetectorCompat gestureDetector;
    private String mSiteId = "";
    private String mCategoryCode = "";
    private HashSet<String> mCheckedSite = new HashSet<>();

    /**
     * Site id plus start minute of the last appended row. It survives across pages, so a group
     * split over a page boundary keeps its sub rows; initParam clears it.
     */
    private String mPrevHiddenProductsKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mQuery = getArguments().getString(Defines.OUT_PARAM);
        mSiteId = getArguments().getString(Defines.IN_SITE_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Initialize the view
        view_schedule = inflater
                .inflate(R.layout.fragment_past_schedule, null);

        list_view_schedule = (RecyclerView) view_schedule.findViewById(R.id.list_view_schedule);
        // Returns false so the touch still reaches the list for scrolling after the keyboard is
        // hidden.
        list_view_schedule.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Utils.hideSoftKeyboard(getActivity());
                return false;
            }
        });

        list_view_schedule.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Log.d(getClass().getSimpleName(), String.format("state : %d", newState));
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The back-to-top button appears once the list has scrolled further than one
                // display height and hides again below that.
                if(recyclerView.computeVerticalScrollOffset() > Utils.getDispHeight(getActivity())) {
                    view_schedule.findViewById(R.id.btn_move_top).setVisibility(View.VISIBLE);
                } else {
                    view_schedule.findViewById(R.id.btn_move_top).setVisibility(View.GONE);
                }
            }
        });

        mSwipeRefreshLayout = (PSwipeRefreshLayout) view_schedule.findViewById(R.id.swipe_container);

        // Setup refresh listener which triggers new data loading
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe refresh passes false, so no loading row is added; the spinner is cleared
                // in httpAsyncTaskExecute.
                refresh(false);
            }
        });

        view_schedule.findViewById(R.id.btn_move_top).setOnClickListener(onClickListener);

        // mProductList and mHiddenProductsMap are passed by reference, which is why initParam and
        // the reply handler change them in place instead of replacing them.
        mArrayAdapter = new PastSearchAdapter(mActivity,
                this, mProductList, mHiddenProductsMap, mQuery);
        mArrayAdapter.setSwipeRefreshLayout(mSwipeRefreshLayout);
        mArrayAdapter.setHasStableIds(true);

        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only IMAGE_PRODUCT rows take one of the two spans, so they pair up two per row;
                // labels, one-column products, loading, empty and footer rows fill the full width.
                if(mArrayAdapter.getItemViewType(position) == PastSearchAdapter.ViewType.IMAGE_PRODUCT.ordinal()) {
                    return 1;
                }
                return 2;
            }
        });
        list_view_schedule.setLayoutManager(manager);
        list_view_schedule.setAdapter(mArrayAdapter);
        list_view_schedule.setItemAnimator(new DefaultItemAnimator());
        list_view_schedule.addItemDecoration(new GridSpacingItemDecoration(manager, mActivity.getResources().getDimensionPixelSize(R.dimen.product_2dan_padding), true, false, true));

        list_view_schedule
                .addOnScrollListener(new RecycleViewOnScrollListener(this, 0));

        callFirst();

        return view_schedule;
    }

    /**
     * Linear layout manager whose vertical scrolling can be switched off through setScrollEnabled.
     */
    public class CustomGridLayoutManager extends LinearLayoutManager {
        private boolean isScrollEnabled = true;

        public CustomGridLayoutManager(Context context) {
            super(context);
        }

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        @Override
        public boolean canScrollVertically() {
            // Both the flag and the base manager must allow scrolling, so disabling it always
            // wins.
            return isScrollEnabled && super.canScrollVertically();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void callFirst() {
        // Retries every 100 ms until the fragment is attached, because the request and its handler
        // need the activity and resources.
        if (!isAdded()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    callFirst();
                }
            }, 100);

            return;
        }

        // The flag makes only the first call that finds the fragment attached start the initial
        // load; later calls do nothing.
        if (!mFirstCalled) {
            mFirstCalled = true;

            scheduleExecute(true);
        }
    }

    @Override
    public synchronized void scheduleExecute(boolean loading) {
        isExecute = false;

        Map<String, String> map = new HashMap<String, String>();
        map.put(Defines.IN_ORDER, Defines.VALUE_ORDER_RECENT);
        // Offset is page number times page size, so the third page (callFromNowCount 2) asks from
        // row 120.
        map.put(Defines.IN_OFFSET, String.valueOf(callFromNowCount * IN_LIST_CNT));
        map.put(Defines.IN_LIST_CNT, String.valueOf(IN_LIST_CNT));
        map.put(Defines.IN_SITE_ID, mSiteId);
        map.put(Defines.IN_Q, mQuery);
        map.put(Defines.IN_TYPE, Defines.VALUE_TYPE_PAST);

        doExecute(Defines.SERVER_SCRAP + Defines.URL_SEARCH, map, loading);
    }

    @Override
    public void httpAsyncTaskExecute(Map<String, String> result,
                                     Map<String, String> params, String url) {
        // A reply arriving after the fragment is detached or its views are gone is dropped,
        // leaving the list unchanged.
        if (!isFragmentSafe()) {
            return;
        }

        // Removes the trailing loading row added for this page, if there is one, before new rows
        // are appended after it.
        loading(false);

        // Ends the swipe spinner 300 ms later instead of at once.
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 300);

        // get result-list
        String resultList = JsonParser.getString(result.get("result"), "list");
        ArrayList<Map<String, String>> list = JsonParser.getList(resultList);

        if (list != null && list.size() > 0) {
            int size = list.size();

            for (int ix = 0; ix < size; ix++) {
                Map<String, String> dataMap = list.get(ix);

                String code = dataMap.get(Defines.OUT_CATEGORY_CODE);
                // Rows with category code "--" count toward neither tally, but are still appended
                // below.
                if (!code.equals("--")) {
                    if (CategoryUtils.is2DanCategory(dataMap
                            .get(Defines.OUT_CATEGORY_CODE))) {
                        m2DanCount++;
                    } else {
                        m1DanCount++;
                    }
                }
            }

            // The section title is added once per load sequence, before the first non-empty page;
            // initParam resets the flag.
            if (!mAddedFirstTitle) {
                mAddedFirstTitle = true;

                ProductModel model = new ProductModel();
                model.viewType = PastSearchAdapter.ViewType.LABEL.ordinal();
                model.label.title = getString(R.string.past_product);
                model.product.state = 0;
                mProductList.add(model);
            }

            for (int ix = 0; ix < size; ix++) {
                Map<String, String> dataMap = list.get(ix);

                // start_at and end_at come in seconds and are stored in milliseconds, so 120
                // becomes 120000.
                long startAtTime = Long.parseLong(dataMap.get("start_at")) * 1000;
                long endAtTime = Long.parseLong(dataMap.get("end_at")) * 1000;

                long currTime = System.currentTimeMillis();
                // Key groups rows by site and start minute: site_id A with start_at 120 seconds
                // gives minute 2 and key "A2".
                String key = dataMap.get("site_id") + startAtTime / 1000 / 60;
                // first is true when the key differs from the previous row's key, so the first row
                // of a site-and-minute group is a main row and the following ones are sub rows.
                appendProductModel(dataMap, startAtTime, endAtTime, mPrevHiddenProductsKey == null || !mPrevHiddenProductsKey.equals(key));
                mPrevHiddenProductsKey = key;
            }
        }

        // A null or short list means no more pages, so paging stops and a footer closes the list.
        // An empty-state row comes before it when no PRODUCT or IMAGE_PRODUCT row exists yet.
        if (list == null || list.size() < IN_LIST_CNT) {
            hasFromNow = false;

            // 데이터가 없는 경우에 표시할것
            if (isEmptyProduct()) {
                ProductModel model = new ProductModel();
                model.viewType = PastSearchAdapter.ViewType.EMPTY.ordinal();
                mProductList.add(model);
                mArrayAdapter.notifyDataSetChanged();
            }

            // loop-footer
            ProductModel model = new ProductModel();
            model.viewType = PastSearchAdapter.ViewType.FOOTER.ordinal();
            mProductList.add(model);
            mArrayAdapter.notifyDataSetChanged();
        } else {
            // A full page means more may follow: paging is re-armed and a loading row shows at the
            // end until the next reply.
            isExecute = true;
            loading(true);
        }

        totalCallCount++;

        mArrayAdapter.notifyDataSetChanged();

        // Re-evaluated after every page because the tallies grow with each reply, so the
        // background can switch between white and transparent.
        if (is2DanCategory()) {
            list_view_schedule.setBackgroundColor(getResources().getColor(
                    R.color.color_white));
        } else {

            list_view_schedule.setBackgroundColor(getResources().getColor(
                    android.R.color.transparent));
        }
    }

    /**
     * Appends one row built from a result map. Missing state or alarm-count values are not guarded
     * before parsing.
     */
    private void appendProductModel(Map<String, String> dataMap, long startAtTime, long endAtTime, boolean first) {
        ProductModel model = new ProductModel();

        model.data = dataMap;
        // In two-column mode every row uses the image layout and grouping is ignored. Otherwise
        // first picks the main or sub layout.
        if(is2DanCategory()) {
            model.viewType = PastSearchAdapter.ViewType.IMAGE_PRODUCT.ordinal();
        } else {
            if (first) {
                model.viewType = PastSearchAdapter.ViewType.PRODUCT.ordinal();
            } else {
                model.viewType = PastSearchAdapter.ViewType.PRODUCT_SUB.ordinal();
            }
        }
        model.product.productId = dataMap.get(Defines.OUT_PRODUCT_ID);
        model.product.siteId = dataMap.get(Defines.OUT_SITE_ID);
        model.product.siteName = dataMap.get(Defines.OUT_SITE_NAME);
        model.product.title = dataMap.get(Defines.OUT_TITLE);
        model.product.startAt = startAtTime;
        model.product.endAt = endAtTime;
        model.product.image1 = dataMap.get(Defines.OUT_IMAGE1);
        model.product.image2 = dataMap.get(Defines.OUT_IMAGE2);
        model.product.price = dataMap.get(Defines.OUT_PRICE);
        model.product.discount_price = dataMap.get(Defines.OUT_DISCOUNT_PRICE);
        // A capped count such as "999+" is stored as "999".
        model.product.alarmCount = dataMap.get(Defines.OUT_ALARM_CNT).replace("+", "");
        model.product.state = Integer.parseInt(dataMap.get(Defines.OUT_STATE));
        model.product.luckyalarmYn = dataMap.get(Defines.OUT_LUCKYALARM_YN);
        model.product.isFirst = first;
        model.product.coupon = dataMap.get("coupon");
        model.product.card = dataMap.get("card");
        model.product.videoUrl = dataMap.get("video_url");
        model.product.reviewCount = dataMap.get("review_count");
        model.product.reviewScore = dataMap.get("review_score");
        model.product.isLiveSaleYn = dataMap.get("is_live_sale_yn");
        model.product.priority = dataMap.get("priority");

        mProductList.add(model);
    }

    /**
     * Counts only PRODUCT and IMAGE_PRODUCT rows, so a list holding only a label, a loading row or
     * a footer is still empty. Sub rows always follow a main row.
     */
    private boolean isEmptyProduct() {
        boolean isEmpty = true;
        for(ProductModel model : mProductList) {
            if(model.viewType == PastSearchAdapter.ViewType.PRODUCT.ordinal() || model.viewType == PastSearchAdapter.ViewType.IMAGE_PRODUCT.ordinal()) {
                isEmpty = false;
                break;
            }
        }
        return isEmpty;
    }

    private boolean is2DanCategory() {
        // Strict majority: a tie such as 3 and 3 keeps the one-column layouts.
        return m2DanCount > m1DanCount;
    }

    /**
     * true appends a loading row at the end; false removes the last row only if it is a loading
     * row, so a footer or product at the end is kept.
     */
    private void loading(boolean isAdd) {
        if(isAdd) {
            ProductModel model = new ProductModel();
            model.viewType = PastSearchAdapter.ViewType.LOADING.ordinal();
            mProductList.add(model);
            mArrayAdapter.notifyItemInserted(mProductList.size() - 1);
        } else {
            if (mProductList.size() > 0) {
                ProductModel model = mProductList.get(mProductList.size() - 1);
                if (model.viewType == PastSearchAdapter.ViewType.LOADING.ordinal()) {
                    mProductList.remove(mProductList.size() - 1);
                    // After the removal, the new size equals the removed row's old index, e.g. 11
                    // rows shrink to 10 and index 10 is reported.
                    mArrayAdapter.notifyItemRemoved(mProductList.size());
                }
            }
        }
    }

    @Override
    public void scrollTop() {
        list_view_schedule.scrollToPosition(0);
    }

    @Override
    public void refresh() {
        initParam();

        scheduleExecute(true);
    }

    /**
     * Same reset as refresh() but lets the caller choose the loading flag passed to
     * scheduleExecute.
     */
    public void refresh(boolean loading) {
        initParam();

        scheduleExecute(loading);
    }

    /**
     * Resets paging counters and flags to the first page and empties the shared lists before the
     * adapter's own refresh, so the next reply rebuilds the list from scratch.
     */
    private void initParam() {
        totalCallCount = 0;
        callFromNowCount = 0;
        callPastCount = 0;
        hasFromNow = true;
        hasPast = false;
        mAddedFirstTitle = false;
        mProductList.clear();
        mHiddenProductsMap.clear();
        mPrevHiddenProductsKey = null;
        list_view_schedule.scrollToPosition(0);

        scrollTop();

        mArrayAdapter.refresh();
    }

    @Override
    public synchronized void request() {
        // Scrolled to the bottom, need to retrieve the next page
        if (hasFromNow && isExecute) {

            // Advances the page before the request so scheduleExecute computes the next offset.
            // Clearing isExecute here blocks a second trigger before the reply.
            callFromNowCount += 1;
            isExecute = false;
            scheduleExecute(false);

        }
    }

    @Override
    public void onVideoConnected() {
        if(!isFragmentSafe()) {
            // Retries every 500 ms until the fragment can touch its views, so a video connect seen
            // during setup still moves the button.
            new Handler().postDelayed(() -> onVideoConnected(), 500L);
            return;
        }
        // Lifts the back-to-top button above the floating video by the video bar height plus the
        // short margin. onVideoDisconnected restores the short margin alone.
        WidgetUtils.setMargins(getView().findViewById(R.id.btn_move_top), -1, -1, -1, (int) getResources().getDimension(R.dimen.float_bottom_video_height) + (int) getResources().getDimension(R.dimen.short_margin));
    }

    @Override
    public void onVideoDisconnected() {
        if(!isFragmentSafe()) return;

        WidgetUtils.setMargins(getView().findViewById(R.id.btn_move_top), -1, -1, -1, (int) getResources().getDimension(R.dimen.short_margin));
    }
}
