/*
 * Shows the products a same-product search returns from the server, loading them in pages of 60
 * for the site id and product original ids passed as arguments. onCreateView builds the list and
 * its adapter, then calls callFirst, which sends the first request through scheduleExecute. Each
 * response reaches httpAsyncTaskExecute, which turns the JSON rows into ProductModel rows in items
 * and stores hidden rows in mHiddenProductsMap; the adapter is built from these same two
 * collections. A full page sets isExecute and appends a loading row, and request() then fetches
 * the next offset. A short page ends paging with a footer or an empty row, and initParam clears
 * all of this state before a refresh reloads from offset zero.
 */
package com.elsatec.livehomeshopping.ui.menu.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsatec.common.widget.PSwipeRefreshLayout;
import com.elsatec.livehomeshopping.adapter.KeywordResultAdapter;
import com.elsatec.livehomeshopping.adapter.RecycleViewOnScrollListener;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.models.ProductModel;
import com.elsatec.livehomeshopping.ui.menu.base.BaseListFragment;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.listener.HttpRequestListener;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class SameProductsFragment extends BaseListFragment implements HttpRequestListener {
    /**
     * Rows for the adapter: one title label, products, more-rows, and at the end a loading, footer
     * or empty row; loading(false) removes a trailing loading row when each response starts.
     */
    final List<ProductModel> items = new ArrayList<>();
    /**
     * Products with is_show "n" that are not first in their group, keyed by the group key, which
     * is the site_id plus product_id of the group's first item; a PRODUCT_MORE row carries the key
     * and the count.
     */
    Map<String, ArrayList<ProductModel>> mHiddenProductsMap = new HashMap<>();
    private RecyclerView list_view_schedule;
    private KeywordResultAdapter mArrayAdapter;
    private PSwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * True only between the arrival of a full page and the next request; request() checks it so
     * the same page is not fetched twice.
     */
    private boolean isExecute = false;
    private boolean mAddedFirstTitle;
    private boolean mAddedSeconedTitle;
    private boolean mAddedThirdTitle;
    /**
     * Page size sent as the list count; a response shorter than this is taken as the last page.
     */
    private static final int IN_LIST_CNT = 60;
    private int totalCallCount = 0;
    private boolean hasFromNow = true;
    private boolean hasPast = false;
    /**
     * Number of pages requested after the first; the request offset is this value times
     * IN_LIST_CNT.
     */
    private int callFromNowCount = 0;
    private int callPastCount = 0;
    private GestureDetectorCompat gestureDetector;
    private TextView txt_today_date;
    private boolean isBroughtToBackground;
    private String curDate;
    public String mSiteId;

    /**
     * The site_id plus start minute of the last processed item, kept across pages so a group split
     * by a page boundary stays one group.
     */
    private String mPrevSiteStartKey;
    /**
     * Group key of the last processed item; it is null until the first item is handled.
     */
    private String mPrevHiddenProductsKey;
    private String mProductOriginalIds;

    private String mCategoryCode = "";
    private boolean isAll;
    private HashSet<String> mCheckedSite = new HashSet<>();

    public SameProductsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null here, or this line throws a NullPointerException.
        mSiteId = getArguments().getString(Defines.OUT_SITE_ID);

        mProductOriginalIds = getArguments().getString(Defines.OUT_PRODUCT_ORIGINAL_ID);
        // When the argument is missing, VALUE_ORDER_PREV is used and then sent as the product
        // original id.
        if(mProductOriginalIds == null) {
            // 빈 값인 경우의 기본값
            mProductOriginalIds = Defines.VALUE_ORDER_PREV;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view_schedule = inflater.inflate(R.layout.fragment_keyword_result, null);

        list_view_schedule = view_schedule.findViewById(R.id.list_view_schedule);
        // Returning false leaves the touch to the list, so hiding the keyboard does not block
        // scrolling.
        list_view_schedule.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Utils.hideSoftKeyboard(getActivity());
                return false;
            }
        });
        list_view_schedule.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                Log.d(getClass().getSimpleName(), String.format("state : %d", newState));
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The move-top button shows once the scroll offset exceeds one display height,
                // e.g. an offset of 2100 px on a 1920 px display.
                int scrollY = recyclerView.computeVerticalScrollOffset();
                if (scrollY > Utils.getDispHeight(getActivity())) {
                    view_schedule.findViewById(R.id.btn_move_top).setVisibility(View.VISIBLE);
                } else {
                    view_schedule.findViewById(R.id.btn_move_top).setVisibility(View.GONE);
                }
            }
        });
        mSwipeRefreshLayout = view_schedule.findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads from offset zero and forwards false as the first-call
                // flag.
                refresh(false);
            }
        });
        view_schedule.findViewById(R.id.btn_move_top).setOnClickListener(onClickListener);

        // The adapter gets the same items list and hidden map that httpAsyncTaskExecute fills, so
        // every change there is followed by a notify call.
        mArrayAdapter = new KeywordResultAdapter(mActivity, this, items, mHiddenProductsMap, "");
        mArrayAdapter.setSwipeRefreshLayout(mSwipeRefreshLayout);
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getActivity());
        gridLayoutManager.setScrollEnabled(true);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        list_view_schedule.setLayoutManager(gridLayoutManager);
        list_view_schedule.setAdapter(mArrayAdapter);
        list_view_schedule.setItemAnimator(new DefaultItemAnimator());
        list_view_schedule.addOnScrollListener(new RecycleViewOnScrollListener(this, 0));

        callFirst();


        return view_schedule;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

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
        // Until the fragment is attached, this call retries itself every 100 ms through a Handler.
        if(!isAdded()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    callFirst();
                }
            }, 100);
            return;
        }
        // Once mFirstCalled is set, later calls do nothing; refresh() sends its request without
        // this guard.
        if(!mFirstCalled) {
            mFirstCalled = true;
            scheduleExecute(true);
        }
    }

    @Override
    public synchronized void scheduleExecute(boolean isFirst) {
        // Cleared before sending, so request() does nothing until this page's response reports a
        // full page.
        isExecute = false;
        Map<String, String> params = new HashMap<>();
        params.put(Defines.IN_TYPE, Defines.VALUE_TYPE_SAME);
        params.put(Defines.IN_SITE_ID, mSiteId);
        params.put(Defines.IN_PRODUCT_ORIGINAL_ID, mProductOriginalIds);
        params.put(Defines.IN_ORDER, Defines.VALUE_ORDER_PREV);
        // The offset counts whole pages: after two request() calls, callFromNowCount is 2 and the
        // offset is 120.
        params.put(Defines.IN_OFFSET, String.valueOf(callFromNowCount * IN_LIST_CNT));
        params.put(Defines.IN_LIST_CNT, String.valueOf(IN_LIST_CNT));
        doExecute(Defines.SERVER_SCRAP + Defines.URL_SEARCH, params, isFirst);
    }

    @Override
    public void httpAsyncTaskExecute(Map<String, String> result, Map<String, String> params, String url) {
        // Returns early when isFragmentSafe() reports false, leaving items and the adapter
        // untouched.
        if(!isFragmentSafe()) {
            return;
        }
        // Drops the loading row added after the previous full page, before any new rows are
        // appended.
        loading(false);

        // The refresh spinner is stopped 300 ms later, not at once.
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 300);

        // The rows are read from the list field of the JSON held in the result entry.
        String json = result.get("result");
        json = JsonParser.getString(json, "list");
        ArrayList<Map<String, String>> list = JsonParser.getList(json);
        if(null != list && list.size() > 0) {
            // A single title label leads the list; the flag stops later pages from adding it again
            // until initParam resets it.
            if (!mAddedFirstTitle) {
                mAddedFirstTitle = true;

                ProductModel header = new ProductModel();
                header.viewType = KeywordResultAdapter.ViewType.LABEL.ordinal();
                header.label.title = getString(R.string.future_product);
                header.product.state = 2;
                items.add(header);
            }
            for(int i = 0; i < list.size(); i++) {
                Map<String, String> item = list.get(i);
                // start_at and end_at are in seconds and are stored as milliseconds; the group key
                // uses whole minutes, e.g. 1700000040 s gives minute 28333334.
                long start = Long.parseLong(item.get("start_at")) * 1000;
                long end = Long.parseLong(item.get("end_at")) * 1000;

                long curTime = System.currentTimeMillis();

                // An item joins the previous item's group when its site_id and start minute match
                // the previous item's, and then it reuses the previous group key; otherwise its
                // key is site_id plus product_id. E.g. for A (site S, minute 10, P1), B (S, 10,
                // P2, is_show n) and C (S, 20, P3): A gets key SP1 and starts a group, B reuses
                // SP1, and C gets SP3.
                String curSiteStartTimeTitle = item.get("site_id") + start/1000/60; // 방송그룹키(site_id)와 시작 시각(분 단위)으로 비교
                boolean isFirst = mPrevSiteStartKey == null || !curSiteStartTimeTitle.equals(mPrevSiteStartKey) ? false : true;
                String curKey = isFirst ? mPrevHiddenProductsKey : item.get("site_id") + item.get("product_id");

                mPrevSiteStartKey = item.get("site_id") + start/1000/60;
                // isFirst now means that the item starts a new group: either there is no previous
                // key or its key differs from the previous one.
                isFirst = mPrevHiddenProductsKey == null || !curKey.equals(mPrevHiddenProductsKey) ? true : false;
                String isShow = item.get("is_show");

                // When a new group starts and the previous group has hidden items, a more-row for
                // that group goes in before the new first product. In the example, C is preceded
                // by a PRODUCT_MORE row for SP1 with count 1.
                if(isFirst) {
                    if(mHiddenProductsMap.containsKey(mPrevHiddenProductsKey)) {
                        // 이전 hidden products more view 생성
                        ProductModel prevMore = new ProductModel();
                        prevMore.viewType = KeywordResultAdapter.ViewType.PRODUCT_MORE.ordinal();
                        prevMore.more.hiddenProductsKey = mPrevHiddenProductsKey;
                        prevMore.more.hiddenProductCnt = mHiddenProductsMap.get(mPrevHiddenProductsKey).size();
                        prevMore.more.toggle = false;
                        items.add(prevMore);
                    }
                }
                ProductModel product = new ProductModel();
                product.data = item;
                String categoryCode = item.get(Defines.OUT_CATEGORY_CODE);
                // Group leaders and the category codes H01 and H11 use the full product layout;
                // other group members use the sub layout.
                if(isFirst
                        || categoryCode.equals("H01")
                        || categoryCode.equals("H11")) {
                    product.viewType = KeywordResultAdapter.ViewType.PRODUCT.ordinal();
                } else {
                    product.viewType = KeywordResultAdapter.ViewType.PRODUCT_SUB.ordinal();
                }
                product.product.productId = item.get(Defines.OUT_PRODUCT_ID);
                product.product.siteId = item.get(Defines.OUT_SITE_ID);
                product.product.siteName = item.get(Defines.OUT_SITE_NAME);
                product.product.title = item.get(Defines.OUT_TITLE);
                product.product.startAt = start;
                product.product.endAt = end;

                product.product.image1 = item.get(Defines.OUT_IMAGE1);
                product.product.image2 = item.get(Defines.OUT_IMAGE2);
                product.product.price = item.get(Defines.OUT_PRICE);
                product.product.discount_price = item.get(Defines.OUT_DISCOUNT_PRICE);
                // The plus sign is stripped from the alarm count string.
                product.product.alarmCount = item.get(Defines.OUT_ALARM_CNT).replace("+", "");
                product.product.state = Integer.parseInt(item.get(Defines.OUT_STATE));
                product.product.luckyalarmYn = item.get(Defines.OUT_LUCKYALARM_YN);
                product.product.isFirst = isFirst;
                // A group leader is listed whatever its is_show value; other members are hidden
                // only when is_show is n, in either case. In the example, B goes into the hidden
                // map under SP1.
                if(isFirst || !isShow.equalsIgnoreCase("n")) {
                    items.add(product);
                } else {
                    // Hidden members are appended in response order under their group key.
                    ArrayList<ProductModel> temp;
                    if(mHiddenProductsMap.containsKey(curKey)) {
                        temp = mHiddenProductsMap.get(curKey);
                    } else {
                        temp = new ArrayList<>();
                    }
                    temp.add(product);
                    mHiddenProductsMap.put(curKey, temp);
                }
                // Saved for the next item's comparison, including the first item of the next page.
                mPrevHiddenProductsKey = curKey;
            } // end for
        } // end if

        // A page shorter than 60 rows ends paging. The last group's more-row is added here, since
        // no later group will add it.
        if(list.size() < IN_LIST_CNT) { // hasFromNow
            hasFromNow = false;
            if(mHiddenProductsMap.containsKey(mPrevHiddenProductsKey)) {
                // 이전 hidden products more view 생성
                ProductModel prevMore = new ProductModel();
                prevMore.viewType = KeywordResultAdapter.ViewType.PRODUCT_MORE.ordinal();
                prevMore.more.hiddenProductsKey = mPrevHiddenProductsKey;
                prevMore.more.hiddenProductCnt = mHiddenProductsMap.get(mPrevHiddenProductsKey).size();
                prevMore.more.toggle = false;
                items.add(prevMore);
            }
            // A list holding at most the title label has no products, so an empty row is shown
            // instead of a footer.
            if(items.size() <= 1) {
                ProductModel empty = new ProductModel();
                empty.viewType = KeywordResultAdapter.ViewType.EMPTY.ordinal();
                items.add(empty);
                mArrayAdapter.notifyDataSetChanged();
            } else {
                ProductModel footer = new ProductModel();
                footer.viewType = KeywordResultAdapter.ViewType.FOOTER.ordinal();
                items.add(footer);
                mArrayAdapter.notifyDataSetChanged();
            }
        } else {
            // A full page lets request() fetch the next page and puts a loading row at the end.
            isExecute = true;
            loading(true);
        }
        mArrayAdapter.notifyDataSetChanged();
        // Counts handled responses; initParam resets it to zero.
        totalCallCount++;
    }

    /**
     * Adds or removes the trailing LOADING row. Removal happens only when the last row is a
     * loading row, so a second call with false removes nothing.
     */
    private void loading(boolean isStart) {
        if(isStart) {
            // 로딩 추가
            ProductModel loading = new ProductModel();
            loading.viewType = KeywordResultAdapter.ViewType.LOADING.ordinal();
            items.add(loading);
            mArrayAdapter.notifyItemInserted(items.size() - 1);
        } else {
            // 로딩 삭제
            if (items.size() > 0 && items.get(items.size() - 1).viewType == KeywordResultAdapter.ViewType.LOADING.ordinal()) {
                items.remove(items.size() - 1);
                mArrayAdapter.notifyItemRemoved(items.size() - 1);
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
     * Works like refresh(), but forwards isAnim to scheduleExecute as the first-call flag.
     */
    public void refresh(boolean isAnim) {
        initParam();
        scheduleExecute(isAnim);
    }

    /**
     * Resets paging, titles, both collections and the group keys before a fresh first page.
     */
    private void initParam() {
        totalCallCount = 0;
        // The group keys are cleared along with the collections so the first item of the new load
        // starts a fresh group.
        mPrevSiteStartKey = null;
        mPrevHiddenProductsKey = null;
        callFromNowCount = 0;
        callPastCount = 0;
        hasFromNow = true;
        hasPast = false;

        mAddedFirstTitle = false;
        mAddedSeconedTitle = false;
        mAddedThirdTitle = false;

        items.clear();
        mHiddenProductsMap.clear();
        list_view_schedule.scrollToPosition(0);
        scrollTop();
        mArrayAdapter.refresh();
    }

    @Override
    public synchronized void request() {
        // Fetches the next page only when the last response was full and no request is pending;
        // clearing isExecute first makes repeat calls while waiting do nothing.
        if(hasFromNow == true && isExecute == true) { // 프론트 데이터가 남아 있는 경우 (최신순)
            callFromNowCount++;
            isExecute = false;
            scheduleExecute(false);
        }
    }

    /**
     * Linear layout manager whose vertical scrolling can be turned off with setScrollEnabled.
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
            // Vertical scrolling needs both the flag and the parent class's own answer.
            return isScrollEnabled && super.canScrollVertically();
        }
    }
}
