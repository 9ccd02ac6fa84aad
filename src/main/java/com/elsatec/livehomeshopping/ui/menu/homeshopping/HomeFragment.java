/*
 * Builds the home-shopping main screen as one vertical grid list whose rows are small maps tagged
 * with a VIEW_TYPE, plus a horizontal category tab strip that follows that list. onCreate builds a
 * category-to-Tab map from cached categories. onCreateView wires both lists and calls callFirst,
 * which loads the main data; buildTotalView then turns the parsed section lists into rows. When
 * the list is first scrolled down, requestBestProducts fetches popular products once per main
 * load, and buildPopProductListView appends them as a category-grouped section. The
 * mIsMainDataLoading and mIsRequestedBestProducts flags keep overlapping requests from running.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.CustomViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.elsatec.common.event.SelectAdapterTabEvent;
import com.elsatec.common.widget.SpeedyLinearLayoutManager;
import com.elsatec.common.widget.WidgetUtils;
import com.elsatec.livehomeshopping.app.BusProvider;
import com.elsatec.livehomeshopping.bus.AppbarBusEvent;
import com.elsatec.livehomeshopping.define.CategoryCode;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.DefaultIServiceCallback;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.models.Tab;
import com.elsatec.livehomeshopping.ui.common.DefaultActivity;
import com.elsatec.livehomeshopping.ui.menu.MenuHomeShoppingActivity;
import com.elsatec.livehomeshopping.ui.menu.base.BaseListFragment;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter.HomeAdapter;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter.TabAdapter;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.elsatec.livehomeshopping.widget.ProgressDialogs;
import com.beldalor.livehomeshopping.R;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The section lists are handed to HomeAdapter and TabAdapter by reference, so the fragment edits
 * them in place and then calls notify on the adapter.
 */
public class HomeFragment extends BaseListFragment {
    private static final String TAG = HomeFragment.class.getSimpleName();
    @BindView(R.id.swipe_best_container)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.layout_homeshopping_today_tab)
    LinearLayout mLayoutFixedTab;
    private LinearLayout mLayoutTabContainer;
    private RecyclerView mRecyclerTabList;
    private TabAdapter mTabAdapter;
    private View mViewTabUnderBar;
    /**
     * Tabs for the categories that appear in the popular section, in the order of the
     * best-products response; it is shared with both adapters and rebuilt by
     * buildPopProductListView.
     */
    private List<Tab> mPopProductCategoryList;
    /**
     * Every row of the home list is one map here. Its VIEW_TYPE value selects the row kind, and
     * some rows carry extra display fields.
     */
    private ArrayList<Map<String,String>> mMainDataList = new ArrayList<>();
    private ArrayList<Map<String,String>> mPopProductList = new ArrayList<>();

    private RecyclerView mHomeRecyclerView;
    private HomeAdapter mHomeAdapter;
    private GridLayoutManager mHomeLayoutManager;
    private SpeedyLinearLayoutManager mSpeedyLayoutManager;
    ProgressDialogs progress;
    /**
     * Maps a category code to its Tab. It is filled once by loadTabData, and an empty code is
     * stored under CategoryCode.ALL.
     */
    private Map<String,Tab> mTabMap;
    /**
     * Sent as the per-category list count in the best-products request, and also used as the
     * threshold for adding a type 14 row after a category's products.
     */
    private int DEFAULT_LIST_CNT = 8;

    private ArrayList<Map<String,String>> mBannerList = new ArrayList<>();
    private ArrayList<Map<String,String>> mExhibitionBannerList = new ArrayList<>();
    private ArrayList<Map<String,String>> mCoupangBannerList = new ArrayList<>();
    private ArrayList<Map<String,String>> mOnairProductList = new ArrayList<>();
    private ArrayList<Map<String,String>> mKeywordList = new ArrayList<>();
    private ArrayList<Map<String,String>> mProgramList = new ArrayList<>();
    private ArrayList<Map<String,String>> mMdChoiceList = new ArrayList<>();
    private ArrayList<Map<String,String>> mLuckyWeekList = new ArrayList<>();

    private String mMdChoieTitle = "";
    private String mMdChoieId = "";
    private String mMdBannerUrl = "";
    private String mProgramBackground = "";
    private String mLuckyweekBackground ="";
    private String mLuckyweekLink ="";
    private String mLuckyweekTitle ="";

    /**
     * The one tab whose selected flag is true; every selection path clears it before marking a new
     * one.
     */
    private Tab mCurrentTab = null;
    private String mSiteId = "";
    /**
     * The category most recently reached by scrolling, compared in the scroll listener so the same
     * category does not move the tab strip again.
     */
    private String mCurrentCateId = "";
    private boolean mStopAutoTabMove = false;
    /**
     * Set by refresh and cleared when the main data succeeds, fails or is cancelled, so a second
     * refresh during a load is ignored.
     */
    private boolean mIsMainDataLoading = false;
    /**
     * Set when best products are requested and cleared only by a successful main-data load, so
     * each load of the home data fetches best products at most once.
     */
    private boolean mIsRequestedBestProducts = false;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    /**
     * Run after the best-products response has been handled, so a caller can scroll to rows that
     * exist only after that response.
     */
    interface CallBack{
        public void onSuccess();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onEvent receive SelectAdapterTabEvent; onDestroy unregisters it.
        Utils.registerEventBus(this);
        mTabMap = new HashMap<>();
        mPopProductCategoryList = new ArrayList<>();
        // These fresh lists replace the field initializers before onCreateView builds the
        // adapters, so the adapters hold these instances.
        mMainDataList = new ArrayList<>();
        mBannerList = new ArrayList<>();
        mExhibitionBannerList = new ArrayList<>();
        mCoupangBannerList = new ArrayList<>();
        progress = new ProgressDialogs(mActivity);
        // Runs before any view exists, so mTabMap and the initial mCurrentTab are ready when the
        // best products arrive.
        loadTabData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view_schedule = inflater.inflate(R.layout.fragment_home, null);
        ButterKnife.bind(this, view_schedule);

        mLayoutTabContainer = (LinearLayout)view_schedule.findViewById(R.id.layout_homeshopping_best_tab);
        mRecyclerTabList = (RecyclerView)view_schedule.findViewById(R.id.list_homeshopping_best_tab);
        // The tab strip uses this manager so that the smoothScrollToPosition calls in
        // moveCategoryTab run at the speed set here.
        mSpeedyLayoutManager = new SpeedyLinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        mSpeedyLayoutManager.setSpeed(70.0f);
        mRecyclerTabList.setLayoutManager(mSpeedyLayoutManager);

        mTabAdapter = new TabAdapter(getActivity(), mPopProductCategoryList, new TabAdapter.OnClick() {
            @Override
            public void selectCategory(Tab tab) {
                selectCategoryTab(tab);
            }
        });
        mRecyclerTabList.setAdapter(mTabAdapter);
        mViewTabUnderBar = view_schedule.findViewById(R.id.view_homeshopping_best_bar);

        mHomeRecyclerView = (RecyclerView)view_schedule.findViewById(R.id.list_homeshopping_best);
        mHomeLayoutManager = new GridLayoutManager(getActivity(), 2);
        // Two spans: rows of view type 13 take one span each, so two of them share a line, and
        // every other type spans the full width.
        mHomeLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = mHomeAdapter.getItemViewType(position);
                if (viewType == 13) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
        mHomeRecyclerView.setLayoutManager(mHomeLayoutManager);

        // Must run before the listeners below can fire, because they and the span lookup read
        // mHomeAdapter.
        createTodayMainAdapter();

        mHomeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int firstItem = mHomeLayoutManager.findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition returns a negative value when no row is laid out,
                // for example while the list is empty.
                if (firstItem < 0) return;
                if (firstItem > 0)
                    view_schedule.findViewById(R.id.btn_move_top).setVisibility(View.VISIBLE);
                else
                    view_schedule.findViewById(R.id.btn_move_top).setVisibility(View.GONE);

                // the fixed tab is shown from the popular product section on
                int viewType = mHomeAdapter.getItemViewType(firstItem);
                if (viewType < 11) {
                    mLayoutFixedTab.setVisibility(View.GONE);
                } else {
                    mLayoutFixedTab.setVisibility(View.VISIBLE);
                }

                // The row below the top one decides the category, so the tab switches as soon as
                // that category's header reaches the top.
                int nextPosition = firstItem + 1;

                // No category lookup is made while the type 3 row is at the top.
                if (viewType != 3) {
                    Map<String, String> map = mHomeAdapter.getItem(nextPosition);
                    String categoryId = map.get(Defines.OUT_CATEGORY_CODE);
                    // Only a change of category moves the tabs. For example, scrolling through
                    // category A's products keeps mCurrentCateId at A and issues no further tab
                    // scrolls.
                    if (!TextUtils.isEmpty(categoryId) && !mCurrentCateId.equals(categoryId)) {
                        moveCategoryTab(categoryId);
                        mCurrentCateId = categoryId;
                    }
                }
            }
        });

        // GridLayoutManager extends LinearLayoutManager, so the cast below holds for the manager
        // set above.
        mHomeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //load the best products once the list is scrolled down
                int lastItem = ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // When the fifth row becomes visible, best products are requested. Later scroll
                // events return at once because of mIsRequestedBestProducts.
                if (lastItem >= 4) {
                    requestBestProducts(false, null);
                }

                int offset = recyclerView.computeVerticalScrollOffset();
                // At the very top, the activity's Lottie view loops without end (repeat count -1)
                // and resumes; elsewhere a repeat count of 0 stops it after the current cycle.
                if(offset ==0) {
                    ((LottieAnimationView)mActivity.findViewById(R.id.lottie_live)).setRepeatCount(-1);
                    ((LottieAnimationView)mActivity.findViewById(R.id.lottie_live)).resumeAnimation();
                } else {
                    ((LottieAnimationView)mActivity.findViewById(R.id.lottie_live)).setRepeatCount(0);

                }
            }
        });



        // VIEW_SIDE 1 (left column) gets the outside padding on its left and the inside padding on
        // its right; side 2 is the mirror; all other rows get no offset.
        mHomeRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                int viewSide = mHomeAdapter.getItemViewSide(pos);
                if (viewSide == 1) {
                    outRect.left = getResources().getDimensionPixelSize(R.dimen.product_2dan_outside_padding);
                    outRect.right = getResources().getDimensionPixelSize(R.dimen.product_2dan_inside_padding);
                    outRect.top = 0;
                    outRect.bottom = 0;
                } else if (viewSide == 2) {
                    outRect.left = getResources().getDimensionPixelSize(R.dimen.product_2dan_inside_padding);
                    outRect.right = getResources().getDimensionPixelSize(R.dimen.product_2dan_outside_padding);
                    outRect.top = 0;
                    outRect.bottom = 0;
                } else {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.top = 0;
                    outRect.bottom = 0;
                }
            }
        });

        mSwipeRefreshLayout = (SwipeRefreshLayout)view_schedule.findViewById(R.id.swipe_best_container);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once, because refresh() shows the progress dialog
                // instead.
                mSwipeRefreshLayout.setRefreshing(false);
                refresh();
            }
        });

        view_schedule.findViewById(R.id.btn_move_top).setOnClickListener(onClickListener);

        // The first load goes through refresh(false), which skips the site-list request and loads
        // the main data directly.
        callFirst();

        // The dialog is dismissed by hideProgress once buildTotalView runs or the main load fails.
        showProgress();
        return view_schedule;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every row on return, so the adapter redraws from the current lists.
        mHomeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onVideoConnected() {
        //fragment가 attached될때까지 기다림.
        if(!isFragmentSafe()){
            // Retries every 500 ms until isFragmentSafe passes, so the resources and view lookups
            // below run only on an attached fragment.
            new Handler().postDelayed(()->{
                onVideoConnected();
            }, 500);
            return;
        }
        // Lifts the bottom button container above the menu height plus a short margin; -1 is
        // passed for the other three margins.
        int bottomMargin = (int) (getResources().getDimension(R.dimen.menu_height))+(int)getResources().getDimension(R.dimen.short_margin);
        WidgetUtils.setMargins(view_schedule.findViewById(R.id.lyt_bottom_btn), -1,-1,-1, bottomMargin );
    }

    @Override
    public void onVideoDisconnected() {
        // Unlike onVideoConnected, this does not retry; an unsafe state simply skips the margin
        // reset.
        if(!isFragmentSafe()){
            return;
        }
        int bottomMargin = (int) (getResources().getDimension(R.dimen.short_margin));
        WidgetUtils.setMargins(view_schedule.findViewById(R.id.lyt_bottom_btn), -1,-1,-1, bottomMargin );
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The adapter receives the fragment's lists and two callbacks: one to scroll to a row that may
     * need best products loaded first, and one to open the full popular-products screen.
     */
    public void createTodayMainAdapter() {
        mHomeAdapter = new HomeAdapter(getActivity(), mMainDataList, mPopProductCategoryList,
                mOnairProductList, mBannerList, mExhibitionBannerList, mCoupangBannerList, mProgramList, mKeywordList, mLuckyWeekList,
                new HomeAdapter.OnClickListener() {
            @Override
            public void scrollToPosition(final int position) {
                // When the popular rows already exist, scrolling starts after 100 ms. Otherwise
                // they are fetched with a progress dialog, and scrolling waits 300 ms after they
                // are built.
                if (mIsRequestedBestProducts) {
                    HomeFragment.this.scrollToPosition(position, 100);
                } else {
                    requestBestProducts(true, new CallBack() {
                        @Override
                        public void onSuccess() {
                            HomeFragment.this.scrollToPosition(position, 300);
                        }
                    });
                }
            }

            @Override
            public void openPopProductsFragment() {
                Intent intent = new Intent(mActivity, DefaultActivity.class);
                intent.putExtra("fragment_class", PopProductsFragment.class.getName());
                // The current popular-product list travels as an intent extra to the screen hosted
                // by DefaultActivity.
                intent.putExtra("list", mPopProductList);
                intent.putExtra("activity_title", "인기상품");
                mActivity.startActivityForResult(intent, -1);
                mActivity.overridePendingTransition(R.anim.top_in, R.anim.top_out);
            }
        });
        mHomeRecyclerView.setAdapter(mHomeAdapter);
    }

    /**
     * Collapses the app bar through the bus, jumps to the row just above the target, then
     * smooth-scrolls the last step to the target with its top snapped to the list top.
     */
    private void scrollToPosition(int position, int duration) {
        BusProvider.getInstance().post(new AppbarBusEvent(false));

        mHomeRecyclerView.scrollToPosition(position -1);

        final RecyclerView.SmoothScroller smoothScroller = new
                LinearSmoothScroller(mActivity) {
                    private static final float MILLISECONDS_PER_INCH = 50f;

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Sets the time per pixel at 50 ms per inch. For example, at 480 dpi that
                        // is 50/480 ≈ 0.104 ms per pixel, so 1000 px take about 104 ms.
                        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
                    }

                    @Override
                    protected int getVerticalSnapPreference() {
                        return LinearSmoothScroller.SNAP_TO_START;
                    }
                };
        smoothScroller.setTargetPosition(position);
        final Handler h = new Handler();
        // The delay gives the list time to lay out after the jump or after new rows are inserted,
        // before the smooth scroll measures positions.
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHomeLayoutManager.startSmoothScroll(smoothScroller);
            }
        }, duration);
    }

    /**
     * Reads the cached category list into mTabMap. A repeated code overwrites the earlier Tab, and
     * mCurrentTab is set only if an ALL entry exists.
     */
    public void loadTabData() {
        ArrayList<Map<String, String>> categoryList = CacheUtils.getCategoryInfoList(mActivity);
        for (Map<String, String> map : categoryList) {
            String id = map.get(Defines.OUT_CATEGORY_CODE);
            String title = map.get(Defines.OUT_CATEGORY_NAME);
            if (id.equals(""))
                id = CategoryCode.ALL; //id 가 비어 있을때 -> "전체"

            Tab tab = new Tab(id, title);
            mTabMap.put(id, tab);
            if (id.equals(CategoryCode.ALL)) {
                mCurrentTab = tab;
            }
        }

    }

    /**
     * Moves the highlight to categoryId and scrolls the tab strip one tab past the target in the
     * direction of travel, so the next tab stays visible. Nothing changes if the category is not
     * in mPopProductCategoryList.
     */
    public void moveCategoryTab(String categoryId) {
        // If mCurrentCateId matches no tab, the old position is taken as 0, which counts as moving
        // forward.
        int oldPosition = 0;
        for (int i=0; i<mPopProductCategoryList.size(); i++) {
            Tab tab = mPopProductCategoryList.get(i);
            if (tab.id.equals(mCurrentCateId)) {
                oldPosition = i;
                break;
            }
        }

        for (int i=0; i<mPopProductCategoryList.size(); i++) {
            Tab tab = mPopProductCategoryList.get(i);
            if (tab.id.equals(categoryId)) {
                if (mCurrentTab != null)
                    mCurrentTab.selected = false;
                tab.selected = true;
                mCurrentTab = tab;

                // tab.color must be a string that Color.parseColor accepts, or it throws
                // IllegalArgumentException.
                mViewTabUnderBar.setBackgroundColor(Color.parseColor(tab.color));

                int position = 0;
                // With 6 tabs and old index 2: a target of 4 scrolls to 5, and a target of 5 (the
                // last) stays at 5. Going back from 4 to 1 scrolls to 0, and a target of 0 stays
                // at 0.
                if (i > oldPosition) {
                    if (i >= mPopProductCategoryList.size() - 1)
                        position = i;
                    else
                        position = i+1;
                } else {
                    if (i > 0)
                        position = i-1;
                }
                mRecyclerTabList.smoothScrollToPosition(position);

                mTabAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Called on a tab click and from onEvent. It marks the tab, then jumps the home list to the
     * first type 12 header with that category.
     */
    public void selectCategoryTab(Tab tab) {
        if (mCurrentTab != null)
            mCurrentTab.selected = false;
        tab.selected = true;
        mCurrentTab = tab;

        mViewTabUnderBar.setBackgroundColor(Color.parseColor(tab.color));

        // The loop runs over mMainDataList, the same list the adapter reads, so the indexes match
        // the adapter positions.
        for (int i=0; i<mMainDataList.size(); i++) {
            int viewType = mHomeAdapter.getItemViewType(i);
            if (viewType == 12) {
                Map<String, String> map = mHomeAdapter.getItem(i);
                String categoryId = map.get(Defines.OUT_CATEGORY_CODE);
                if (tab.id.equals(categoryId)) {
                    mStopAutoTabMove = true;

                    // The row before the header is put at the top, so the header sits just below
                    // it; a header at 20 scrolls to 19. If no header matches, only the tab state
                    // changes.
                    if (i > 0)
                        mHomeLayoutManager.scrollToPositionWithOffset(i-1, 0);
                    else
                        mHomeLayoutManager.scrollToPositionWithOffset(i, 0);

                    mStopAutoTabMove = false;
                    break;
                }
            }
        }

        mTabAdapter.notifyDataSetChanged();
    }

    @Override
    public void httpAsyncTaskExecute(Map<String, String> result, Map<String, String> params, String url) {

    }

    @Override
    public void scheduleExecute(boolean isInit) {

    }

    /**
     * 홈쇼핑 사이트 목록 요청
     */
    private void requestSiteInfoList() {
        // Without a host activity there is no context for the request, so the method returns
        // before sending anything.
        if (getActivity() == null) return;

        String url = Defines.SERVER_REAL + Defines.URL_SITES_INFO_LIST;
        ResetClient.request(mActivity, url, Defines.GET, null, false, true, new IServiceCallback() {

            @Override
            public void execute(DefaultHttpAsyncTask task) {
                // The response refreshes several cache entries and the static popup JSON.
                // loadMainData then runs, so the main data follows the new site and category
                // caches.
                Map<String, String> map = task.getResult();
                CacheUtils.setSiteInfoList(map.get(Defines.JSON_LIST));
                CacheUtils.setCategoryInfoList(map.get(Defines.JSON_CATEGORIES));
                CacheUtils.setCodeList(map.get(Defines.JSON_CODE_LIST));
                CacheUtils.setLuckyAlarmList(map.get(Defines.JSON_LUCKYALARM));
                MenuHomeShoppingActivity.sPopupJson = map.get(Defines.JSON_MAIN_POPUP);

                loadMainData();
            }

            @Override
            public void cancel() {
                // Success does not clear the loading flag here; the chained loadMainData clears it
                // instead.
                mIsMainDataLoading = false;
                hideProgress();
            }
        });
    }

    /**
     * 홈화면에 필요한 데이터 로딩
     *
     */
    private void loadMainData() {
        // Reached either after the site list or directly from refresh(false).
        if (getActivity() == null) return;

        CustomViewPager vodPager = (CustomViewPager)view_schedule.findViewById(R.id.pager_vod);
        String url = Defines.SERVER_REAL + ResetClient.URL_MAIN;
        ResetClient.getFromCdn(mActivity, url, null, false, new DefaultIServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask task) {
                mIsMainDataLoading = false;
                // buildTotalView clears mMainDataList, which removes any earlier popular rows, so
                // this reset lets the next scroll fetch and append them again.
                mIsRequestedBestProducts = false;
                setLastRequestedTime();

                String data = task.getResultString();

                // Every section below is read from the "data" object of the response. Each list is
                // cleared first, so a missing section leaves it empty.
                String mainData = JsonParser.getString(data, Defines.JSON_DATA);

                //main banner data
                mBannerList.clear();
                String jsonStr = JsonParser.getString(mainData, Defines.JSON_MAIN_BANNERS);
                if (!TextUtils.isEmpty(jsonStr)) {
                    ArrayList<Map<String, String>> listStr = JsonParser.getList(jsonStr);
                    mBannerList.addAll(listStr);
                }

                //main exhibition banner data
                mExhibitionBannerList.clear();
                jsonStr = JsonParser.getString(mainData, Defines.JSON_MAIN_EXHIBITION_BANNERS);
                if (!TextUtils.isEmpty(jsonStr)) {
                    ArrayList<Map<String, String>> listStr = JsonParser.getList(jsonStr);
                    mExhibitionBannerList.addAll(listStr);
                }

                //main coupang banner data
                mCoupangBannerList.clear();
                jsonStr = JsonParser.getString(mainData, Defines.JSON_MAIN_COUPANG_BANNERS);
                if (!TextUtils.isEmpty(jsonStr)) {
                    ArrayList<Map<String, String>> listStr = JsonParser.getList(jsonStr);
                    mCoupangBannerList.addAll(listStr);
                }

                //discount
                jsonStr = JsonParser.getString(mainData, Defines.JSON_MAIN_DISCOUNT_LIST);
                if (!TextUtils.isEmpty(jsonStr)) {
                    // The discount and site lists only update the cache and add no rows.
                    CacheUtils.setSiteDiscountList(jsonStr);
                }

                //site
                jsonStr = JsonParser.getString(mainData, Defines.JSON_MAIN_SITE_LIST);
                if (!TextUtils.isEmpty(jsonStr)) {
                    CacheUtils.setSiteInfoList(jsonStr);
                }

                //living information
                mProgramList.clear();
                jsonStr = JsonParser.getString(mainData, Defines.JSON_MAIN_PROGRAMS);
                if (!TextUtils.isEmpty(jsonStr)) {
                    // The programs section is an object holding a background URL and a products
                    // array. jsonStr is reassigned to drill into that array.
                    mProgramBackground = JsonParser.getString(jsonStr, "main_background_url");

                    jsonStr = JsonParser.getString(jsonStr, Defines.JSON_MAIN_PRODUCTS);
                    ArrayList<Map<String, String>> listStr = JsonParser.getList(jsonStr);
                    mProgramList.addAll(listStr);
                }

                //keyword
                mKeywordList.clear();
                jsonStr = JsonParser.getString(mainData, Defines.JSON_MAIN_SEARCH_KEYWORD);
                ArrayList<Map<String, String>> listStr = JsonParser.getList(jsonStr);
                mKeywordList.addAll(listStr);

                //mdchoice
                mMdChoiceList.clear();
                jsonStr = JsonParser.getString(mainData, Defines.JSON_MAIN_MDCHOICE);
                if (!TextUtils.isEmpty(jsonStr)) {
                    listStr = JsonParser.getList(jsonStr);
                    mMdChoiceList.addAll(listStr);
                }

                //luckyweek
                mLuckyWeekList.clear();
                jsonStr = JsonParser.getString(mainData, Defines.JSON_LUCKYWEEK);
                if (!TextUtils.isEmpty(jsonStr)) {
                    // Like the programs section, this is an object whose background, link and
                    // title are kept in fields for the type 6 row, with its products array parsed
                    // after them.
                    mLuckyweekBackground = JsonParser.getString(jsonStr, "main_background_url");
                    mLuckyweekLink = JsonParser.getString(jsonStr, Defines.OUT_LUCKYWEEK_LINK);
                    mLuckyweekTitle = JsonParser.getString(jsonStr, Defines.OUT_TITLE);

                    jsonStr = JsonParser.getString(jsonStr, Defines.JSON_MAIN_PRODUCTS);
                    ArrayList<Map<String, String>> listStr2 = JsonParser.getList(jsonStr);
                    mLuckyWeekList.addAll(listStr2);
                }

                //onair
                mOnairProductList.clear();
                jsonStr = JsonParser.getString(mainData, "onair");
                listStr = JsonParser.getList(jsonStr);
                mOnairProductList.addAll(listStr);

                // Rows are built only after every section list has been refilled, because the
                // marker rows depend on which lists are non-empty.
                buildTotalView();
            }

            @Override
            public void networkFailed() {
                mIsMainDataLoading = false;
                hideProgress();
            }

            @Override
            public void cancel() {
                mIsMainDataLoading = false;
                hideProgress();
            }
        });

    }

    @Override
    public void callFirst() {
        // Polls every 100 ms until the fragment is attached. mFirstCalled then limits the initial
        // load to one run.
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
            refresh(false);
        }
    }

    @Override
    protected void onRefreshFromIdle() {
        refresh();
    }

    @Override
    public void refresh() {
        refresh(true);
    }

    private void showProgress() {
        progress.show();
    }

    private void hideProgress() {
        // Dismissal waits 300 ms, and any exception from dismissing is swallowed, for example when
        // the dialog's window is already gone.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if(progress.isShowing())
                        progress.dismiss();

                }catch(Exception e){}
            }
        }, 300);
    }

    public void refresh(boolean showProgress) {
        // Drops a call while a load is in flight. The flag is cleared by the main-data callbacks
        // or by a cancelled site-list request.
        if (mIsMainDataLoading)
            return;

        mIsMainDataLoading = true;
        if (showProgress) {
            showProgress();
            requestSiteInfoList();
        } else {
            loadMainData();
        }

        // The scroll to the top happens immediately, before any response arrives.
        scrollTop();

    }

    @Override
    public void reload() {
        // Skips the reload while isFragmentSafe is false.
        if(!isFragmentSafe()){
            return;
        }

        refresh(true);
    }

    @Override
    public void scrollTop() {
        // This has an effect only when an ALL tab is in mPopProductCategoryList; otherwise
        // moveCategoryTab finds no match and changes nothing.
        moveCategoryTab(CategoryCode.ALL);   //make selected tab to all
        mRecyclerTabList.scrollToPosition(0);
        mHomeRecyclerView.scrollToPosition(0);
    }

    @Subscribe
    public void onEvent(SelectAdapterTabEvent event) {
        selectCategoryTab(event.mTab);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Rebuilds the upper part of the home list from scratch. Most rows are marker maps that carry
     * just a VIEW_TYPE, and the adapter reads its section lists itself.
     */
    public void buildTotalView(){
        hideProgress();
        Log.d(TAG, "buildTotalView");
        view_schedule.setVisibility(View.VISIBLE);

        mMainDataList.clear();
        Map<String, String> map;

        // 1.Banner
        if (mBannerList.size() > 0) {
            map = new HashMap<>();
            map.put(Defines.VIEW_TYPE, String.valueOf(0));
            mMainDataList.add(map);
        }

        // Types 2 and 1, and later 8, are always added. The other sections appear only when their
        // lists are non-empty.
        map = new HashMap<>();
        map.put(Defines.VIEW_TYPE, String.valueOf(2));
        mMainDataList.add(map);

        map = new HashMap<>();
        map.put(Defines.VIEW_TYPE, String.valueOf(1));
        mMainDataList.add(map);

        // 2.ONAir
        if (mOnairProductList.size() > 0) {
            map = new HashMap<>();
            map.put(Defines.VIEW_TYPE, String.valueOf(3));
            mMainDataList.add(map);
        }

        // 3.exhibition banner
        if (mExhibitionBannerList.size() > 0) {
            map = new HashMap<>();
            map.put(Defines.VIEW_TYPE, String.valueOf(9));
            mMainDataList.add(map);
        }

        // 4.luckyweek
        if (mLuckyWeekList.size() > 0) {
            map = new HashMap<>();
            map.put(Defines.VIEW_TYPE, String.valueOf(6));
            map.put(Defines.OUT_TITLE, mLuckyweekTitle);
            map.put("main_background_url", mLuckyweekBackground);
            map.put(Defines.OUT_URL, mLuckyweekLink);
            mMainDataList.add(map);
        }

        // 5.md choice
        if (mMdChoiceList.size() > 0) {
            // Each MD-choice item map is itself tagged and added, giving one type 5 row per item;
            // this edits the parsed maps in place.
            for (Map<String, String> choice : mMdChoiceList) {
                map = choice;
                map.put(Defines.VIEW_TYPE, String.valueOf(5));
                mMainDataList.add(map);
            }
        }

        // 6.living information
        if (mProgramList.size() > 0) {
            map = new HashMap<>();
            map.put(Defines.VIEW_TYPE, String.valueOf(4));
            map.put("main_background_url", mProgramBackground);
            mMainDataList.add(map);
        }

        // 7.keywords
        if (mKeywordList.size() > 0) {
            map = new HashMap<>();
            map.put(Defines.VIEW_TYPE, String.valueOf(7));
            mMainDataList.add(map);
        }

        // 8.최하단
        map = new HashMap<>();
        map.put(Defines.VIEW_TYPE, String.valueOf(8));
        // Example: 2 banners, no on-air items, 1 exhibition banner, no lucky-week items, 3 MD
        // choices, 5 programs and no keywords give the row types 0,2,1,9,5,5,5,4,8, which is 9
        // rows.
        mMainDataList.add(map);

        mHomeAdapter.notifyDataSetChanged();
    }



    /**
     * Appends the popular section after the footer row. For each category with a known Tab it adds
     * a type 12 header, its products, and an optional type 14 row, then a closing type 15 row.
     * Example: two categories with 8 and 3 products give 1+(1+8+1)+(1+3)+1 = 16 inserted rows.
     */
    public void buildPopProductListView(){
        Log.d(TAG, "buildPopProductListView");

        int startPos = mMainDataList.size();
        Map<String, String> map = new HashMap<>();
        map.put(Defines.VIEW_TYPE, "" + 11);
        mMainDataList.add(map);
        mPopProductCategoryList.clear();

        for (int i = 0; i< mPopProductList.size(); i++) {
            Map<String, String> holder = mPopProductList.get(i);

            String categoryId = holder.get(Defines.OUT_CATEGORY_CODE);
            Tab tab = mTabMap.get(categoryId);

            // A category code missing from mTabMap drops that whole category, both its tab and its
            // products.
            if (tab == null)
                continue;
            mPopProductCategoryList.add(tab);

            map = new HashMap<>();
            map.put(Defines.VIEW_TYPE, "" + 12);
            map.put(Defines.OUT_CATEGORY_CODE, categoryId);
            map.put(Defines.OUT_CATEGORY_NAME, tab.title);
            map.put(Defines.OUT_COLOR, tab.color);
            map.put(Defines.OUT_ICON, ""+tab.iconWhite);
            map.put(Defines.VIEW_SIDE, "0");
            mMainDataList.add(map);

            String jsonStr;

            //positional items(child) of popular category
            jsonStr = holder.get(Defines.JSON_LIST);
            ArrayList<Map<String, String>> listStr = JsonParser.getList(jsonStr);
            boolean newyork = false;
            for (int index = 0; index< listStr.size(); index++) {
                map = listStr.get(index);
                // Once an item with the ad flag "y" appears, later ranks use index instead of
                // index+1, so the ad item repeats the previous rank. For example, items a, b, ad,
                // c get ranks 1, 2, 2, 3.
                if(map.get(Defines.OUT_LUCKYALARM_AD_YN)!=null && map.get(Defines.OUT_LUCKYALARM_AD_YN).equals("y")){
                    newyork = true;
                }
                if(newyork){
                    map.put(Defines.OUT_RANK, ""+index);
                }else{
                    map.put(Defines.OUT_RANK, "" + (index+1));
                }
                map.put(Defines.OUT_CATEGORY_CODE, categoryId);
                map.put(Defines.OUT_CATEGORY_NAME, tab.title);

                // Even indexes go to the left column and odd ones to the right, which the item
                // decoration uses to choose the padding.
                if (index%2 == 0)
                    map.put(Defines.VIEW_SIDE, "1"); // left
                else
                    map.put(Defines.VIEW_SIDE, "2"); // right

                mMainDataList.add(map);
            }

            // Reaching DEFAULT_LIST_CNT products (8 or more) adds a type 14 row carrying the site
            // and category.
            if (listStr.size() >= DEFAULT_LIST_CNT) {
                map = new HashMap<>();
                map.put(Defines.VIEW_TYPE, "" + 14);
                map.put(Defines.OUT_SITE_ID, mSiteId);
                map.put(Defines.OUT_CATEGORY_CODE, categoryId);
                map.put(Defines.OUT_CATEGORY_NAME, tab.title);
                map.put(Defines.VIEW_SIDE, "0");
                mMainDataList.add(map);
            }
        }

        map = new HashMap<>();
        map.put(Defines.VIEW_TYPE, "" + 15);
        mMainDataList.add(map);

        int itemCount = mMainDataList.size() - startPos;
        mTabAdapter.notifyDataSetChanged();
        // Only the appended range is announced, so the rows above keep their bindings and scroll
        // position.
        mHomeAdapter.notifyItemRangeInserted(startPos, itemCount);
    }

    /**
     * The flag is set before the request, so repeated scroll events send only one request. It
     * stays set after a cancel or a network failure until a successful main-data load clears it.
     */
    public void requestBestProducts(final boolean showProgress, final CallBack callBack) {
        if (mIsRequestedBestProducts) {
            return;
        }
        mIsRequestedBestProducts = true;
        Map<String, String> data = new LinkedHashMap<String, String>();
        data.put(Defines.IN_LIST_CNT, String.valueOf(DEFAULT_LIST_CNT));

        String url = Defines.SERVER_REAL + Defines.URL_BEST;

        ResetClient.getFromCdn(mActivity, url, data, showProgress, new DefaultIServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask task) {
                Map<String, String> resultMap = task.getResult();

                String jsonStr = resultMap.get(Defines.JSON_LIST);
                ArrayList<Map<String, String>> bestList = JsonParser.getList(jsonStr);

                mPopProductList.clear();
                // An empty or missing list leaves mPopProductList empty and appends no rows. The
                // callback below still runs in that case.
                if (null != bestList && bestList.size() > 0) {
                    mPopProductList.addAll(bestList);
                    buildPopProductListView();
                }

                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public void networkFailed() {

            }
        });
    }
}
