/*
 * Shows search results for one query as a single RecyclerView of typed rows kept in mProductList.
 * callFirst or refresh runs scheduleExecute, and its response arrives in httpAsyncTaskExecute.
 * There makeProductModels turns listings into section labels, product rows and 'more' rows,
 * grouping one site's broadcasts that start in the same minute and holding extra ones back. Ended
 * broadcasts come next through requestPast, started at once when the list is short or later
 * through request(); requestPast then chains the SK_11ST_PRODUCTS and requestCoupangProducts rows.
 * Each reply changes rows asynchronously and goes through the fragment's notifyDataSetChanged,
 * which removes empty placeholders and adds the keyword header. initParam must run before each new
 * search so that flags, counters and maps start empty.
 */
package com.elsatec.livehomeshopping.ui.menu.search;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.elsatec.common.widget.PSwipeRefreshLayout;
import com.elsatec.common.widget.SiteCategoryView;
import com.elsatec.common.widget.WidgetUtils;
import com.elsatec.livehomeshopping.adapter.RecycleViewOnScrollListener;
import com.elsatec.livehomeshopping.adapter.SearchAdapter;
import com.elsatec.livehomeshopping.app.BusEvent;
import com.elsatec.livehomeshopping.app.CategoryUtils;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.http.dto.PopKeywordHttp;
import com.elsatec.livehomeshopping.models.ProductModel;
import com.elsatec.livehomeshopping.ui.adapter.GridSpacingItemDecoration;
import com.elsatec.livehomeshopping.ui.menu.MenuRecentProductsActivity;
import com.elsatec.livehomeshopping.ui.menu.base.BaseListFragment;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.listener.HttpRequestListener;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.AlarmUtils;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.SearchKeywordUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.valsanex.util.JsonUtils;
import com.beldalor.livehomeshopping.R;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*******************************
 * <pre>
 * 검색결과
 * </pre>
 ******************************/
public class SearchFragment extends BaseListFragment implements HttpRequestListener {
    /**
     * Page size used only to compute the offset: the upcoming list for page n starts at n × 60, so
     * callFromNowCount 2 gives offset 120.
     */
    private static final int IN_LIST_CNT = 60;

    /**
     * Query sent by every search request. Both this and mRelationKeyword start from the OUT_PARAM
     * argument, and search() can later set them to different values.
     */
    public String mQuery;
    /**
     * Sent only by requestKeyword, so the related-keyword header can be fetched for a different
     * word than the one being listed.
     */
    public String mRelationKeyword;
    /**
     * Sort order for the upcoming-list request. The live-now label is only added when it equals
     * VALUE_ORDER_PREV.
     */
    private String mOrder;

    private String curDate;

    private boolean isAll;

    /**
     * Rows behind the adapter, in display order: labels, products, banners, loading and more rows,
     * told apart by their viewType ordinals.
     */
    final List<ProductModel> mProductList = new ArrayList<>();
    private SearchStickyDecoration mSearchStickyDecoration;

    /**
     * Each of the three title flags lets one section label (upcoming, live, ended) be added at
     * most once per search. initParam clears them.
     */
    private boolean mAddedFirstTitle;
    private boolean mAddedSeconedTitle;
    private boolean mAddedThirdTitle;
    /**
     * Same-site, same-minute key of the last product appended. A change of key marks the first
     * product of a new slot.
     */
    private String mPrevHiddenProductsKey;
    /**
     * True only while request() may start the next stage. scheduleExecute clears it, and
     * httpAsyncTaskExecute sets it when at least 10 products are shown.
     */
    private boolean isExecute;
    /**
     * Number of upcoming-list responses handled since the last reset. The value 0 marks the first
     * response, which triggers the banner, related-keyword and lucky-week work.
     */
    private int totalCallCount;
    /**
     * Stage flags read by request(). hasFromNow holds until the first upcoming response arrives;
     * after that, hasPast holds until requestPast starts.
     */
    private boolean hasFromNow = true;
    private boolean hasPast;

    /**
     * Page index for the upcoming list; request() increments it before paging.
     */
    private int callFromNowCount;

    /**
     * Category tallies over every listed item. Whichever count is larger decides the layout,
     * through is2DanCategory.
     */
    private int m2DanCount;
    private int m1DanCount;
    /**
     * Stays null until requestKeyword succeeds. notifyDataSetChanged inserts the header row only
     * when it is non-null.
     */
    private ArrayList<String> mRelationKeywordList;
    private boolean mMiddleKeywordAreaVisible;

    @BindView(R.id.lyt_bottom_btn) ConstraintLayout mBottomBtnLayout;
    @BindView(R.id.warp_btn_alarm) View mAlarmBtnWrapLayout;
    @BindView(R.id.txt_sticky_alarm) TextView mStickyAlarmTextView;

    @BindView(R.id.image_menu_recent_goods) ImageView image_menu_recent;
    @BindView(R.id.layout_menu_recent_goods) FrameLayout layout_menu_recent_goods;

    @BindView(R.id.lottie_live) LottieAnimationView mLottieAnimationView;

    private TextView txt_today_date;
    private PSwipeRefreshLayout mSwipeRefreshLayout;

    private RecyclerView list_view_schedule;
    private SearchAdapter mArrayAdapter;
    /**
     * Maps a slot key to the sub-products held back from the list. The PRODUCT_MORE row for a slot
     * carries that key and the hidden count.
     */
    Map<String, ArrayList<ProductModel>> mHiddenProductsMap = new HashMap<>();
    /**
     * Maps a slot key to the original ids of the products seen in that slot.
     */
    Map<String, ArrayList<String>> mSameTimeProductsMap = new HashMap<>();
    Map<String, ProductModel> mSameProductsMap = new HashMap<>();

    /**
     * For each of these three lists, null means the request has not answered yet. Empty means it
     * answered with nothing, which lets the matching placeholder row be removed.
     */
    ArrayList<Map<String, String>> mCoupnagProductList;
    ArrayList<Map<String, String>> mTotalProductList;
    ArrayList<Map<String, String>> mSk11StProductList;

    @BindView(R.id.layout_site_category) SiteCategoryView mSiteCategoryView;
    private View mCategoryButton;
    /**
     * Empty until a site is picked. It is sent as the site filter, and a non-empty value marks the
     * category button selected.
     */
    private String mSiteId = "";
    private String mCategoryCode = "";

    private boolean isBroughtToBackground;
    private HashSet<String> mCheckedSite = new HashSet<>();
    private GestureDetectorCompat gestureDetector;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Reads the query and order from the arguments before the view exists, because
        // onCreateView builds the alarm text and the adapter from mQuery. getArguments() must be
        // non-null here.
        super.onCreate(savedInstanceState);

        mRelationKeyword = mQuery = getArguments().getString(Defines.OUT_PARAM);
        mOrder = getArguments().getString(Defines.OUT_ORDER);
        // A missing OUT_ORDER falls back to VALUE_ORDER_PREV, which enables the live-now section
        // label.
        if (mOrder == null) mOrder = Defines.VALUE_ORDER_PREV;
        curDate = Utils.getDateToday();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Builds the list and its listeners, wires the sticky header and site picker, then starts
        // the first load through callFirst. Row changes made later only show after one of the
        // notify calls.
        view_schedule = inflater.inflate(R.layout.fragment_search, null);
        ButterKnife.bind(this, view_schedule);
        list_view_schedule = (RecyclerView) view_schedule.findViewById(R.id.list_view_schedule);
        // Hides the keyboard on any touch. Returning false leaves the event to the list, so
        // scrolling still works.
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
            public void onScrolled(RecyclerView listView, int dx, int dy) {
                // Shows the move-to-top button once the list has scrolled further than one screen
                // height; on a 2000-pixel screen it appears at offset 2001.
                if (listView.computeVerticalScrollOffset() > Utils.getDispHeight(getActivity())) {
                    view_schedule.findViewById(R.id.btn_move_top).setVisibility(View.VISIBLE);
                } else {
                    view_schedule.findViewById(R.id.btn_move_top).setVisibility(View.GONE);
                }

                // The Lottie badge loops only while the list is at the very top. Elsewhere a
                // repeat count of 0 lets the current cycle finish and stop.
                if (listView.computeVerticalScrollOffset() == 0) {
                    mLottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
                    mLottieAnimationView.resumeAnimation();
                } else {
                    mLottieAnimationView.setRepeatCount(0);
                }
            }
        });

        mSwipeRefreshLayout = (PSwipeRefreshLayout) view_schedule.findViewById(R.id.swipe_container);
        // Pull-to-refresh reloads with isOrderChanged false, unlike refresh(), which passes true.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh(false);
            }
        });

        view_schedule.findViewById(R.id.btn_move_top).setOnClickListener(onClickListener);

        // The adapter gets the same row list and hidden-products map that this class fills.
        mArrayAdapter = new SearchAdapter(mActivity, this, mProductList, mHiddenProductsMap, mQuery);
        mArrayAdapter.setSwipeRefreshLayout(mSwipeRefreshLayout);
        mArrayAdapter.setHasStableIds(true);

        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        // Of the two grid spans, IMAGE_PRODUCT rows take one, so they sit two per row; every other
        // row type spans the full width.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mArrayAdapter.getItemViewType(position) == SearchAdapter.ViewType.IMAGE_PRODUCT.ordinal()) {
                    return 1;
                }

                return 2;
            }
        });

        list_view_schedule.setLayoutManager(layoutManager);
        list_view_schedule.setAdapter(mArrayAdapter);
        list_view_schedule.setItemAnimator(new DefaultItemAnimator());

        View view = view_schedule.findViewById(R.id.layout_btn_alarm);
        view.setSelected(false);

        // The bold, quoted query is followed by the request text. search() rebuilds this text when
        // the query changes.
        mStickyAlarmTextView.setText(Html.fromHtml(String.format("<font color='#000000'><b>'%s'</b></font> <font color='#000000'>알림신청</font>", mQuery)));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the keyword-alarm dialog only when no keyword id is stored for the query.
                // On success every row is rebound and the sticky alarm header is hidden.
                if (PreferenceUtil.getKeywordId(mQuery) == null) {
                    Dialog dialog = AlarmUtils.createKeywordAlertDialog(mActivity, mQuery, new AlarmUtils.OnAlertDialogListener() {
                        @Override
                        public void onSuccess() {
                            mArrayAdapter.notifyDataSetChanged();
                            mSearchStickyDecoration.hideAlarmHeader();
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                    dialog.show();
                }
            }
        });

        // The sticky header follows LABEL rows, the section titles that makeProductModels and
        // requestCoupangProducts add.
        mSearchStickyDecoration = new SearchStickyDecoration(view_schedule.findViewById(R.id.layout_sticker_header), mProductList, SearchAdapter.ViewType.LABEL.ordinal());
        mSearchStickyDecoration.setAlarmHeader(mAlarmBtnWrapLayout
                , mQuery
        );

        list_view_schedule.addItemDecoration(mSearchStickyDecoration);
        // Spaces the grid cells using the product_2dan_padding dimension.
        list_view_schedule.addItemDecoration(new GridSpacingItemDecoration(layoutManager, mActivity.getResources().getDimensionPixelSize(R.dimen.product_2dan_padding), true, false, true));
        list_view_schedule.addOnScrollListener(new RecycleViewOnScrollListener(this, 10));

        mSiteCategoryView.makeSite();
        mSiteCategoryView.setListener(new SiteCategoryView.OnClickListener() {
            @Override
            public void onSiteClick(String siteId, String siteTitle) {
                // Picking a site stores its id in both the fragment and the adapter, and marks the
                // category button selected when the id is non-empty. refresh() then reloads from
                // scratch.
                mSiteId = siteId;
                mArrayAdapter.setSiteId(mSiteId);
                mCategoryButton.setSelected(!TextUtils.isEmpty(mSiteId));

                refresh();
                GaDefines.sendEvent("홈쇼핑", "업체 클릭 [검색]", siteTitle);
            }

            @Override
            public void onSiteCategoryClick(String siteId, String siteTitle, String category, String categoryTitle) {

            }
        });

        // Starts the first load; callFirst itself waits until the fragment is attached.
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

        // One second after pausing, checks whether the whole app went to the background and
        // records it. The null check covers a fragment detached in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) return;
                if (Utils.isApplicationBroughtToBackgrond(getActivity())) {
                    isBroughtToBackground = true;
                }
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebinds every row on return, and re-reads the recent-products list so its floating
        // button matches the stored state.
        mArrayAdapter.notifyDataSetChanged();
        refreshRecentProducts();
    }

    @Subscribe
    public void onBusListener(BusEvent.BottomVideo event) {
        // Handles the bottom-video event only for SearchResultActivity. When the video bar is
        // enabled, the bottom button bar is raised by the menu height as well: a short_margin of
        // 10 and a menu_height of 56 give a bottom margin of 66. Otherwise the margin is
        // short_margin alone.
        if (!event.mActivityClassName.equals("SearchResultActivity")) return;
        View contentView;
        if (getView() == null) return;

        contentView = getView();
        int bottomLayoutBottomMargin = (int) getResources().getDimension(R.dimen.short_margin);
        if (event.mEnabled) {
            int bottomMenuHeight = (int) getResources().getDimension(R.dimen.menu_height);
            bottomLayoutBottomMargin = (int) getResources().getDimension(R.dimen.short_margin) + bottomMenuHeight;
        }

        WidgetUtils.setMargins(contentView.findViewById(R.id.lyt_bottom_btn), -1, -1, -1, bottomLayoutBottomMargin);
    }

    @OnClick(R.id.warp_btn_home)
    void onHomeClick(View v) {
        IntentUtils.goHome(mActivity);
    }

    @OnClick(R.id.warp_btn_quick_channel)
    void onQuickChannelClick(View v) {
        IntentUtils.showLiveChannel((FragmentActivity) mActivity, "홈 v2");
    }

    @OnClick(R.id.layout_menu_recent_goods)
    void onRecentGoodsMenuClick(View v) {
        Intent intent = new Intent(mActivity, MenuRecentProductsActivity.class);
        ActivityUtils.startActivity(mActivity, intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void search(String query, String relationKeyword) {
        // Changes the query in place, without recreating the fragment. It updates the alarm text
        // and the sticky header, then refresh() clears all rows and state and requests the first
        // page again.
        mQuery = query;
        mRelationKeyword = relationKeyword;
        mStickyAlarmTextView.setText(Html.fromHtml(String.format("<font color='#000000'><b>'%s'</b></font> <font color='#000000'>알림신청</font>", mQuery)));
        mSearchStickyDecoration.setQuery(mQuery);
        refresh();
    }

    @Override
    public void callFirst() {
        // Retries every 100 ms until isAdded() is true. mFirstCalled then keeps the first load
        // from running twice.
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
            scheduleExecute(true);
        }
    }

    public RecyclerView getRecyclerView() {
        return list_view_schedule;
    }

    public void toggleSiteCategoryView(View v) {
        // Keeps the button that opened the picker so onSiteClick can set its selected state, then
        // flips the picker between visible and gone.
        mCategoryButton = v;

        if (mSiteCategoryView.getVisibility() == View.VISIBLE) {
            mSiteCategoryView.setVisibility(View.GONE);
        } else {
            mSiteCategoryView.setVisibility(View.VISIBLE);
        }
    }

    public void refreshRecentProducts() {
        // Shows the recent-products button only when the stored list is non-empty, using the image
        // of its first entry. Clearing the tint lets that image show in its own colours.
        ArrayList<Map<String, String>> list = PreferenceUtil.getRecentList();
        Log.d("kawon", "PreferenceUtil.getRecentList().size():" + list.size());
        if (list.size() > 0) {
            layout_menu_recent_goods.setVisibility(View.VISIBLE);

            String url = list.get(0).get(Defines.OUT_IMAGE1);
            Log.d("kawon", "imageUrl:" + url);
            ImageLoaderUtils.loadRecnetImage(url, image_menu_recent);
            layout_menu_recent_goods.setBackgroundResource(R.drawable.sel_btn_recent2);
            ImageViewCompat.setImageTintList(image_menu_recent, null);
            Log.d("kawon", "PreferenceUtil.getRecentList().size():" + list.size());
        } else {
            layout_menu_recent_goods.setVisibility(View.GONE);
        }
    }

    @Override
    public synchronized void scheduleExecute(boolean isOrderChanged) {
        // Clearing isExecute first makes request() ignore calls until this response is handled.
        isExecute = false;

        Map<String, String> items = new HashMap<>();
        items.put(Defines.IN_ORDER, mOrder);
        // The offset is callFromNowCount × 60, and the list count is sent as 0.
        items.put(Defines.IN_OFFSET, String.valueOf(callFromNowCount * IN_LIST_CNT));
        items.put(Defines.IN_LIST_CNT, String.valueOf(0));
        items.put(Defines.IN_SITE_ID, mSiteId);
        items.put(Defines.IN_Q, mQuery);
        items.put(Defines.IN_TYPE, Defines.VALUE_TYPE_FROMNOW);
        String url = Defines.SERVER_SCRAP + Defines.URL_SEARCH;
        // The banner request goes out only once per search, on the first page.
        if (totalCallCount == 0) requestCoupangProductsForBanner();
        // The search-keyword call is sent only when SearchKeywordUtils.put returns true for this
        // query.
        if (SearchKeywordUtils.put(getContext(), mQuery)) {
            requestSearchKeyword();
        }
        doExecute(url, items, isOrderChanged);
    }

    @Override
    public void httpAsyncTaskExecute(Map<String, String> result, Map<String, String> params, String url) {
        // Handles an upcoming-list response, then moves the search from the upcoming stage to the
        // past stage. Nothing happens if the fragment is no longer usable.
        if (!isFragmentSafe()) return;
        view_schedule.setVisibility(View.VISIBLE);

        // Stops the refresh spinner 300 ms later rather than at once.
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 300);

        String json = result.get("result");
        String listJson = JsonParser.getString(json, "list");
        ArrayList<Map<String, String>> list = JsonParser.getList(listJson);

        // Only on the first response of a search: fetches related keywords, then adds the
        // COUPANG_BANNER placeholder and any lucky-week row ahead of the products, so they appear
        // above the first section.
        if (totalCallCount == 0) {

            requestKeyword();

            ProductModel productModel = new ProductModel();
            productModel.viewType = SearchAdapter.ViewType.COUPANG_BANNER.ordinal();
            mProductList.add(productModel);
            mArrayAdapter.notifyDataSetChanged();

        // The lucky-week list comes from the same response; its row is added only when the list
        // has at least one item.
        String luckyweekJson = JsonParser.getString(result.get("result"), "luckyweekList");
        ArrayList<Map<String, String>> luckyweekList = JsonParser.getList(luckyweekJson);
        if(luckyweekList!=null && luckyweekList.size() > 0){
            ProductModel productModel1 = new ProductModel();
            productModel1.viewType = SearchAdapter.ViewType.LUCKYWEEK_PRODUCTS.ordinal();
            productModel1.luckyweek.luckyweekProductList = luckyweekList;
            mProductList.add(productModel1);
        }

            // This is the fragment's own notifyDataSetChanged, so it also drops the banner row if
            // the banner list has already come back empty.
            notifyDataSetChanged();
        }

        // Products from this response go through makeProductModels as a non-past batch, so
        // broadcasts that have already ended are skipped.
        makeProductModels(list, false);

        hasFromNow = false;
        hasPast = true;

        // 담고 정렬 목록이 너무 짧으면 과거 상품 즉시 호출
        if (getProductCount() < 10) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestPast();
                }
            }, 0L);
        } else {
            loading(true);
            isExecute = true;
        }

        // Adds the more row for the final slot of this batch; the loop in makeProductModels never
        // closes its last slot itself.
        checkLastProductMore();

        // The more row for this key was just added, so clearing the key makes the next batch treat
        // its first slot as new without adding a second more row.
        if (mHiddenProductsMap.containsKey(mPrevHiddenProductsKey)
                || (!is2DanCategory() && mSameProductsMap.containsKey(mPrevHiddenProductsKey))
                ) {
            mPrevHiddenProductsKey = null;
        }

        // Incremented after processing, so the totalCallCount == 0 checks above match only the
        // first response of a search.
        totalCallCount++;
        notifyDataSetChanged();
        // Sticky header positions are recomputed because labels may have been added.
        mSearchStickyDecoration.notifyStickyPosition();
    }

    private void checkLastProductMore() {
        // Adds a PRODUCT_MORE row for the last slot when it has hidden products. The count is the
        // size of the hidden list, so 3 hidden items give hiddenProductCnt 3; toggle starts false.
        if (mHiddenProductsMap.containsKey(mPrevHiddenProductsKey)) {
            ProductModel productModel = new ProductModel();
            productModel.viewType = SearchAdapter.ViewType.PRODUCT_MORE.ordinal();
            productModel.more.hiddenProductsKey = mPrevHiddenProductsKey;
            productModel.more.hiddenProductCnt = mHiddenProductsMap.get(mPrevHiddenProductsKey).size();
            productModel.more.toggle = false;
            mProductList.add(productModel);
        }
    }

    /**
     * 같은 시간대 상품을 묶어 목록에 배치한다.
     * 과거 상품(isPast)은 1단이면 3개 시간대, 2단이면 4개 상품까지만 넣는다.
     * 그 이상이 남으면 결과값이 true >>> 과거상품 더보기 버튼 활성화
     */
    private boolean makeProductModels(final ArrayList<Map<String, String>> list, boolean isPast) {
        // Null or empty input adds nothing and returns false.
        if (list == null || list.size() <= 0) return false;

        // The first pass tallies categories for the whole batch, skipping "--" codes, before any
        // row is built. is2DanCategory therefore already reflects this batch: 4 two-column codes
        // against 3 one-column codes switch the batch to the image grid.
        for (int i = 0; i < list.size(); i++) {
            Map<String, String> item = list.get(i);
            String categoryCode = item.get(Defines.OUT_CATEGORY_CODE);
            if (categoryCode.equals("--")) continue;

            if (CategoryUtils.is2DanCategory(item.get(Defines.OUT_CATEGORY_CODE))) {
                m2DanCount++;
            } else {
                m1DanCount++;
            }
        }

        int evenCount = 0;

        // The second pass builds rows in server order. Times arrive in seconds and are turned into
        // milliseconds.
        for (int i = 0; i < list.size(); i++) {
            Map<String, String> item = list.get(i);
            String originalId = item.get(Defines.OUT_PRODUCT_ORIGINAL_ID);
            long startAt = Long.parseLong(item.get("start_at")) * 1000;
            long endAt = Long.parseLong(item.get("end_at")) * 1000;
            long now = System.currentTimeMillis();
            // 과거 상품 요청이 아니면 이미 끝난 방송은 건너뛴다.
            if (isPast || endAt >= now) {
            } else {
                continue;
            }

            // The slot key is the site id plus whole minutes since the epoch, so one site's
            // broadcasts starting in the same minute share it. For example, start_at 1700000040
            // for site id "s1" gives "s128333334".
            String hiddenProductsKey = item.get("site_id") + ((startAt / 1000) / 60);

            // Products without an original id are still listed, but they are never recorded in the
            // same-time map and never advance the one-column past counter.
            if (!TextUtils.isEmpty(originalId)) {
                if (mSameTimeProductsMap.containsKey(hiddenProductsKey)) {
                    ArrayList<String> list1 = mSameTimeProductsMap.get(hiddenProductsKey);
                    list1.add(originalId);
                } else {
                    // In one-column past mode, evenCount counts new slots. The fourth new slot
                    // returns true before it is stored, so at most three slots are shown and the
                    // caller adds PAST_MORE.
                    if (isPast && !is2DanCategory()) {
                        evenCount++;
                    }
                    if (isPast && !is2DanCategory() && evenCount > 3) {
                        return true;
                    }

                    ArrayList<String> list1 = new ArrayList<>();
                    list1.add(originalId);
                    mSameTimeProductsMap.put(hiddenProductsKey, list1);
                }
            }

            // In two-column past mode, evenCount counts every product that gets this far. The
            // fifth returns true, so at most four products are listed.
            if (isPast && is2DanCategory()) {
                evenCount++;
            }
            if (isPast && is2DanCategory() && evenCount > 4) {
                return true;
            }

            // isFirst is true when this product opens a new slot. That includes the first product
            // after a reset, when the previous key is null.
            boolean isFirst = mPrevHiddenProductsKey == null || !mPrevHiddenProductsKey.equals(hiddenProductsKey);
            String isShow = item.get("is_show");

            // Closes the previous slot: if it held hidden products, its more row goes right after
            // its last visible row, before this product's label or row.
            if (isFirst && mHiddenProductsMap.containsKey(mPrevHiddenProductsKey)) {
                ProductModel productModel = new ProductModel();
                productModel.viewType = SearchAdapter.ViewType.PRODUCT_MORE.ordinal();
                productModel.more.hiddenProductsKey = mPrevHiddenProductsKey;
                productModel.more.hiddenProductCnt = mHiddenProductsMap.get(mPrevHiddenProductsKey).size();
                productModel.more.toggle = false;
                mProductList.add(productModel);
            }

            // Section labels: the upcoming label goes before the first product not yet started,
            // the live label before the first running one (only in VALUE_ORDER_PREV order), and
            // the ended label before the first finished one. The else-if chain adds at most one
            // label per product.
            int state = Integer.parseInt(item.get(Defines.OUT_STATE));
            if (now < startAt && !mAddedFirstTitle) {
                mAddedFirstTitle = true;

                ProductModel productModel = new ProductModel();
                productModel.viewType = SearchAdapter.ViewType.LABEL.ordinal();
                productModel.label.title = getString(R.string.future_product);
                productModel.product.state = state;
                mProductList.add(productModel);
            }
            else if (Defines.VALUE_ORDER_PREV.equals(mOrder) && startAt <= now && now < endAt && !mAddedSeconedTitle) {
                mAddedSeconedTitle = true;

                ProductModel productModel = new ProductModel();
                productModel.viewType = SearchAdapter.ViewType.LABEL.ordinal();
                productModel.label.title = getString(R.string.live_product);
                productModel.label.rightImageResId = R.drawable.ic_live_2;
                productModel.product.state = state;
                mProductList.add(productModel);
            } else if (endAt < now && !mAddedThirdTitle) {
                mAddedThirdTitle = true;

                ProductModel productModel = new ProductModel();
                productModel.viewType = SearchAdapter.ViewType.LABEL.ordinal();
                productModel.label.title = getString(R.string.past_product);
                productModel.product.state = state;
                mProductList.add(productModel);
            }

            appendProductModel(item, startAt, endAt, isShow, isFirst, hiddenProductsKey);

            // Updated after appending, so the next item is compared against this slot.
            mPrevHiddenProductsKey = hiddenProductsKey;
        }

        // false means the whole batch fit, or that it was not a past batch.
        return false;
    }

    private void appendProductModel(Map<String, String> item, long startAt, long endAt, String isShow, boolean isFirst, String hiddenProductsKey) {
        // Builds one product row from a listing item whose times are already in milliseconds. The
        // row type is IMAGE_PRODUCT in two-column mode; otherwise it is PRODUCT for the first
        // product of a slot and PRODUCT_SUB for later ones.
        ProductModel productModel = new ProductModel();
        productModel.data = item;

        if (is2DanCategory()) {
            productModel.viewType = SearchAdapter.ViewType.IMAGE_PRODUCT.ordinal();
        } else if (isFirst) {
            productModel.viewType = SearchAdapter.ViewType.PRODUCT.ordinal();
        } else {
            productModel.viewType = SearchAdapter.ViewType.PRODUCT_SUB.ordinal();
        }
        productModel.product.productId = item.get(Defines.OUT_PRODUCT_ID);
        productModel.product.siteId = item.get(Defines.OUT_SITE_ID);
        productModel.product.siteName = item.get(Defines.OUT_SITE_NAME);
        productModel.product.title = item.get(Defines.OUT_TITLE);
        productModel.product.startAt = startAt;
        productModel.product.endAt = endAt;
        productModel.product.image1 = item.get(Defines.OUT_IMAGE1);
        productModel.product.image2 = item.get(Defines.OUT_IMAGE2);
        productModel.product.price = item.get(Defines.OUT_PRICE);
        productModel.product.discount_price = item.get(Defines.OUT_DISCOUNT_PRICE);
        // Every '+' is stripped from the alarm count, so "999+" becomes "999".
        productModel.product.alarmCount = item.get(Defines.OUT_ALARM_CNT).replace("+", "");
        productModel.product.state = Integer.parseInt(item.get(Defines.OUT_STATE));
        productModel.product.luckyalarmYn = item.get(Defines.OUT_LUCKYALARM_YN);
        productModel.product.coupon = item.get("coupon");
        productModel.product.card = item.get("card");
        productModel.product.videoUrl = item.get("video_url");
        productModel.product.reviewCount = item.get("review_count");
        productModel.product.reviewScore = item.get("review_score");
        productModel.product.isLiveSaleYn = item.get("is_live_sale_yn");
        productModel.product.priority = item.get("priority");
        productModel.product.isFirst = isFirst;

        // 1단 경우 같은 시간대의 첫 상품이 아니고 is_show 가 n 이면 숨긴다.
        // 2단 경우 동시간에 나오는 상품의 갯수와 관계 없이 모두 표시한다.
        if (isFirst || is2DanCategory() || !isShow.equalsIgnoreCase("n")) {
            mProductList.add(productModel);
        } else {
            // Hidden products are added to the slot's list in arrival order, and the more row that
            // closes the slot reports how many there are.
            ArrayList<ProductModel> list;
            if (mHiddenProductsMap.containsKey(hiddenProductsKey)) {
                list = mHiddenProductsMap.get(hiddenProductsKey);
            } else {
                list = new ArrayList<>();
            }
            list.add(productModel);
            mHiddenProductsMap.put(hiddenProductsKey, list);
        }
    }

    private void appendCoupangProductModel(Map<String, String> item) {
        // Builds a full-width PRODUCT row from a requestCoupangProducts item. The row has no start
        // or end times, isFirst is false, and a missing or empty rocket_yn becomes "N".
        ProductModel productModel = new ProductModel();
        productModel.data = item;
        productModel.viewType = SearchAdapter.ViewType.PRODUCT.ordinal();
        productModel.product.productId = item.get(Defines.OUT_PRODUCT_ID);
        productModel.product.siteId = item.get(Defines.OUT_SITE_ID);
        productModel.product.siteName = item.get(Defines.OUT_SITE_NAME);
        productModel.product.title = item.get(Defines.OUT_TITLE);
        productModel.product.image1 = item.get(Defines.OUT_IMAGE1);
        productModel.product.image2 = item.get(Defines.OUT_IMAGE2);
        productModel.product.price = item.get(Defines.OUT_PRICE);
        productModel.product.discount_price = item.get(Defines.OUT_DISCOUNT_PRICE);
        productModel.product.alarmCount = item.get(Defines.OUT_ALARM_CNT).replace("+", "");
        productModel.product.rocketYn = TextUtils.isEmpty(item.get("rocket_yn")) ? "N" : item.get("rocket_yn");
        productModel.product.isFirst = false;

        mProductList.add(productModel);
    }

    private boolean isEmptyProduct() {
        // Returns false as soon as it finds a PRODUCT or IMAGE_PRODUCT row, or a PAST_PRODUCTS row
        // with a non-empty list. Because && binds tighter than ||, the size check applies only to
        // PAST_PRODUCTS rows. Banner, label and keyword rows never count.
        for (ProductModel productModel : mProductList) {
            if (productModel.viewType == SearchAdapter.ViewType.PRODUCT.ordinal()
                    || productModel.viewType == SearchAdapter.ViewType.IMAGE_PRODUCT.ordinal()
                    || productModel.viewType == SearchAdapter.ViewType.PAST_PRODUCTS.ordinal() && productModel.luckyweek.luckyweekProductList.size() != 0) {
                return false;
            }
        }
        return true;
    }

    private int getProductCount() {
        // Counts only PRODUCT and IMAGE_PRODUCT rows; sub-products, hidden products and
        // PAST_PRODUCTS rows are left out. In one-column mode this means one per slot, which is
        // what the under-10 test in httpAsyncTaskExecute measures.
        int productCount = 0;
        for (ProductModel productModel : mProductList) {
            if (productModel.viewType == SearchAdapter.ViewType.PRODUCT.ordinal()
                    || productModel.viewType == SearchAdapter.ViewType.IMAGE_PRODUCT.ordinal()) {
                productCount++;
            }
        }
        return productCount;
    }

    /**
     * Position of view type
     * 뷰타입별 포지션 리턴
     *
     * @param viewType the view type
     * @return the position of view type
     */
    private int getPositionOfViewType(SearchAdapter.ViewType viewType) {
        // Linear scan for the first row of the given type. If the loop runs off the end, position
        // equals the list size and -1 is returned. For rows HEADER, LABEL, PRODUCT, looking up
        // LABEL gives 1.
        int position = 0;
        for (ProductModel productModel : mProductList) {
            if (productModel.viewType == viewType.ordinal()) break;
            position++;
        }

        if (position == mProductList.size()) return -1;

        return position;
    }

    private void notifyDataSetChanged() {
        // 쿠팡 배너
        if (mCoupnagProductList != null && mCoupnagProductList.size() == 0 && getPositionOfViewType(SearchAdapter.ViewType.COUPANG_BANNER) != -1) {
            mProductList.remove(getPositionOfViewType(SearchAdapter.ViewType.COUPANG_BANNER));
        }

        // 추천상품(검색상품)
        if (mTotalProductList != null && mTotalProductList.size() == 0 && getPositionOfViewType(SearchAdapter.ViewType.RECOMMEND_PRODUCTS) != -1) {
            mProductList.remove(getPositionOfViewType(SearchAdapter.ViewType.RECOMMEND_PRODUCTS));
        }

        // 첫 응답 전에는 헤더를 넣지 않는다.
        if (hasFromNow) return;

        // 검색결과 연관 키워드
        if (mRelationKeywordList != null && getPositionOfViewType(SearchAdapter.ViewType.HEADER) == -1) {
            mArrayAdapter.setKeywords(mRelationKeywordList);
            ProductModel productModel = new ProductModel();
            productModel.viewType = SearchAdapter.ViewType.HEADER.ordinal();
            productModel.label.title = mQuery;
            mProductList.add(0, productModel);

        }

        mArrayAdapter.notifyDataSetChanged();

        // 100ms 후 연관 키워드 헤더를 한번 더 확인한다.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRelationKeywordList != null && getPositionOfViewType(SearchAdapter.ViewType.HEADER) == -1) {
                    mArrayAdapter.setKeywords(mRelationKeywordList);
                    ProductModel productModel = new ProductModel();
                    productModel.viewType = SearchAdapter.ViewType.HEADER.ordinal();
                    productModel.label.title = mQuery;
                    mProductList.add(0, productModel);

                    mArrayAdapter.notifyDataSetChanged();
                }
            }
        }, 100);

        // Two-column mode paints the list white; one-column mode leaves it transparent.
        if (is2DanCategory()) {
            list_view_schedule.setBackgroundColor(getResources().getColor(R.color.color_white));
        } else {
            list_view_schedule.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        }
    }

    private void requestKeyword() {
        // Fetches related keywords for mRelationKeyword. The reply's data field is parsed as JSON:
        // the keyword2s array fills mRelationKeywordList and middle_enabled is kept. Any failure
        // is printed and leaves the list as it was, so no header is added.
        Map<String, String> items = new HashMap<>();
        items.put(Defines.IN_Q, mRelationKeyword);
        ResetClient.request(mActivity, Defines.SERVER_REAL + ResetClient.URL_KEYWORD_RELATION, ResetClient.GET, items, false, true, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask task) {
                Map<String, String> map = task.getResult();
                try {
                    JSONObject resultObject = new JSONObject(map.get("data"));
                    JSONArray keywordArray = resultObject.getJSONArray("keyword2s");
                    mMiddleKeywordAreaVisible = resultObject.getBoolean("middle_enabled");

                    mRelationKeywordList = new ArrayList<>();
                    for (int i = 0; i < keywordArray.length(); i++) {
                        mRelationKeywordList.add(keywordArray.getString(i));
                    }
                    notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void requestPopKeyword() {
        // Used when a search found nothing at all. It adds a KEYWORDS row with a prompt title,
        // filled from the popular-keyword list, followed by a MORE row.
        Map<String, String> items = new HashMap<>();
        ResetClient.getFromCdn(mActivity, Defines.SERVER_REAL + ResetClient.URL_SEARCH_KEYWORD_LIVE, items, false, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask task) {
                PopKeywordHttp.Response response = JsonUtils.toObject(task.getResultJson(), PopKeywordHttp.Response.class);

                ProductModel productModel = new ProductModel();
                productModel.viewType = SearchAdapter.ViewType.KEYWORDS.ordinal();
                productModel.keyword.title = "이런 검색어 어떠세요?";
                for (PopKeywordHttp.Keyword keyword : response.list) {
                    productModel.keyword.list.add(keyword.keyword);
                }
                mProductList.add(productModel);
                addMore();
                mArrayAdapter.notifyDataSetChanged();
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void requestSearchKeyword() {
        // Reports the query to the search-keyword endpoint; the reply is ignored.
        Map<String, String> items = new HashMap<>();
        items.put(Defines.IN_Q, mQuery);

        ResetClient.requestIgnore(mActivity, Defines.SERVER_REAL + Defines.URL_SEARCH_KEYWORD, ResetClient.GET, items, false, new IServiceCallback() {

            @Override
            public void execute(DefaultHttpAsyncTask task) {

            }

            @Override
            public void cancel() {

            }
        });
    }

    private void requestTotalProducts() {
        // Loads recommended items and passes them to the adapter.
        Map<String, String> items = new HashMap<>();
        items.put(Defines.IN_Q, mQuery);
        items.put(Defines.IN_SITE_ID, mSiteId);
        items.put(Defines.IN_OFFSET, String.valueOf(0));

        ResetClient.requestIgnore(mActivity, Defines.SERVER_SCRAP + Defines.URL_ELSATEC_SEARCH, ResetClient.GET, items, false, true, new IServiceCallback() {

            @Override
            public void execute(DefaultHttpAsyncTask task) {
                // Replies that arrive after the activity is gone or finishing are dropped.
                if (mActivity == null || mActivity.isFinishing()) return;
                Map<String, String> map = task.getResult();
                String json = map.get("result");
                String listJson = JsonParser.getString(json, "list");
                ArrayList<Map<String, String>> list = JsonParser.getList(listJson);

                mTotalProductList = new ArrayList<>();
                if (list.size() > 0) {
                    mTotalProductList.clear();
                    for (int i = 0; i < list.size(); i++) {
                        Map<String, String> item = list.get(i);
                        // Keeps at most 10 items, so a 25-item reply keeps items 0 to 9. An empty
                        // reply leaves the list empty but non-null, which lets
                        // notifyDataSetChanged remove the RECOMMEND_PRODUCTS row.
                        if (i >= 10) break;
                        mTotalProductList.add(item);
                    }
                }
                mArrayAdapter.setTotalProductList(mTotalProductList);
                notifyDataSetChanged();
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void request11StProducts() {
        // Fills the SK_11ST_PRODUCTS row that requestPast or requestPast2 added just before
        // calling this.
        Map<String, String> items = new HashMap<>();
        items.put(Defines.IN_Q, mQuery);
        ResetClient.requestIgnore(mActivity, Defines.SERVER_REAL + Defines.URL_11ST_SEARCH, ResetClient.GET, items, false, false, new IServiceCallback() {

            @Override
            public void execute(DefaultHttpAsyncTask task) {
                if (mActivity == null || mActivity.isFinishing()) return;
                Map<String, String> map = task.getResult();
                String json = map.get("result");
                String listJson = JsonParser.getString(json, "list");
                ArrayList<Map<String, String>> list = JsonParser.getList(listJson);

                mSk11StProductList = new ArrayList<>();
                if (list.size() > 0) {
                    // Keeps only the first item through subList(0, 1), then calls that item's
                    // impression_url once and ignores the reply.
                    mSk11StProductList.addAll(list.subList(0, 1));

                    // impression url ping
                    for (Map<String, String> item : mSk11StProductList) {
                        String trackingUrl = item.get("impression_url");
                        ResetClient.requestIgnore(mActivity, trackingUrl, ResetClient.GET, null, false, new IServiceCallback() {
                            @Override
                            public void execute(DefaultHttpAsyncTask task) {

                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    }
                }

                mArrayAdapter.setSk11StProductList(mSk11StProductList);

                // If nothing came back, the SK_11ST_PRODUCTS placeholder row is removed.
                if (mSk11StProductList.size() == 0 && getPositionOfViewType(SearchAdapter.ViewType.SK_11ST_PRODUCTS) != -1) {
                    mProductList.remove(getPositionOfViewType(SearchAdapter.ViewType.SK_11ST_PRODUCTS));
                }

                mArrayAdapter.notifyDataSetChanged();
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void requestCoupangProductsForBanner() {
        // Fetches the items behind the COUPANG_BANNER row, using the key "search_coupang2"; the
        // row itself is added in httpAsyncTaskExecute.
        Map<String, String> items = new HashMap<>();
        items.put(Defines.IN_Q, mQuery);
        items.put(Defines.IN_KEY, "search_coupang2");

        ResetClient.requestIgnore(mActivity, Defines.SERVER_SCRAP + Defines.URL_COUPANG_SEARCH, ResetClient.GET, items, false, true, new IServiceCallback() {

            @Override
            public void execute(DefaultHttpAsyncTask task) {
                if (mActivity == null || mActivity.isFinishing()) return;
                Map<String, String> map = task.getResult();
                String json = map.get("result");
                String listJson = JsonParser.getString(json, "list");
                // The list is assigned even when empty, which lets notifyDataSetChanged drop the
                // banner row when nothing came back.
                mCoupnagProductList = JsonParser.getList(listJson);

                if (mCoupnagProductList.size() > 0) {
                    mArrayAdapter.setCoupangProductList(mCoupnagProductList);
                }
                notifyDataSetChanged();
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void requestCoupangProducts() {
        // Last step of the past chain. It shows a loading row, and on reply removes it and appends
        // rows for the result.
        loading(true);

        Map<String, String> items = new HashMap<>();
        items.put(Defines.IN_Q, mQuery);
        items.put(Defines.IN_KEY, "search_coupang");

        ResetClient.requestIgnore(mActivity, Defines.SERVER_SCRAP + Defines.URL_COUPANG_SEARCH, ResetClient.GET, items, false, true, new IServiceCallback() {

            @Override
            public void execute(DefaultHttpAsyncTask task) {
                if (mActivity == null || mActivity.isFinishing()) return;
                loading(false);

                Map<String, String> map = task.getResult();
                String json = map.get("result");
                String listJson = JsonParser.getString(json, "list");
                ArrayList<Map<String, String>> list = JsonParser.getList(listJson);

                // With items: a titled LABEL row, one row per item, then a COUPANG_MORE2 row.
                // Without items: a single COUPANG_MORE row.
                if (list.size() > 0) {
                    ProductModel productModel = new ProductModel();
                    productModel.viewType = SearchAdapter.ViewType.LABEL.ordinal();
                    productModel.label.title = "쿠팡";
                    productModel.label.imageResId = R.drawable.logo_coupang;
                    productModel.product.state = 99;
                    mProductList.add(productModel);

                    for (int i = 0; i < list.size(); i++) {
                        Map<String, String> item = list.get(i);
                        appendCoupangProductModel(item);
                    }

                    ProductModel productModel2 = new ProductModel();
                    productModel2.viewType = SearchAdapter.ViewType.COUPANG_MORE2.ordinal();
                    mProductList.add(productModel2);
                } else {
                    ProductModel productModel1 = new ProductModel();
                    productModel1.viewType = SearchAdapter.ViewType.COUPANG_MORE.ordinal();
                    mProductList.add(productModel1);
                }

                // When this list and every product section are empty, popular keywords are
                // requested in place of the MORE row.
                if (list.size() == 0 && isEmptyProduct()) {
                    requestPopKeyword();
                } else {
                    addMore();
                }

                notifyDataSetChanged();
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * LinearLayoutManager whose vertical scrolling can be switched off. Scrolling needs both the
     * flag and the base class to allow it.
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
            //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
            return isScrollEnabled && super.canScrollVertically();
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            super.onLayoutChildren(recycler, state);
        }
    }

    private void requestPast() {
        // Past stage, started from httpAsyncTaskExecute or request(). It removes the loading row
        // and clears hasPast so request() cannot start it again, then adds the SK_11ST_PRODUCTS
        // placeholder and requests its contents.
        loading(false);

        hasPast = false;
        notifyDataSetChanged();

        ProductModel productModel = new ProductModel();
        productModel.viewType = SearchAdapter.ViewType.SK_11ST_PRODUCTS.ordinal();
        mProductList.add(productModel);

        request11StProducts();

        Map<String, String> items = new HashMap<>();
        // Asks for up to 20 ended broadcasts, newest first, from offset 0 with the current site
        // filter.
        items.put(Defines.IN_ORDER, Defines.VALUE_ORDER_RECENT);
        items.put(Defines.IN_OFFSET, String.valueOf(0));
        items.put(Defines.IN_LIST_CNT, String.valueOf(20));
        items.put(Defines.IN_SITE_ID, mSiteId);
        items.put(Defines.IN_Q, mQuery);
        items.put(Defines.IN_TYPE, Defines.VALUE_TYPE_PAST);

        String url = Defines.SERVER_SCRAP + Defines.URL_SEARCH;

        ResetClient.requestIgnore(mActivity, url, ResetClient.GET, items, false, true, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask task) {
                // Replies that arrive after the activity is gone or finishing are dropped, so the
                // requestCoupangProducts step below is skipped too.
                if (mActivity == null || mActivity.isFinishing()) return;
                String json = task.getResult().get("result");
                String listJson = JsonParser.getString(json, "list");
                ArrayList<Map<String, String>> list = JsonParser.getList(listJson);

                if (list.size() > 0) {
                    // Past items go through makeProductModels with isPast true, so ended
                    // broadcasts are kept and the per-mode cap applies. A true result adds a
                    // PAST_MORE row.
                    boolean canCallMore = makeProductModels(list, true);
                    checkLastProductMore();

                    if (canCallMore) {
                        ProductModel productModel = new ProductModel();
                        productModel.viewType = SearchAdapter.ViewType.PAST_MORE.ordinal();
                        mProductList.add(productModel);
                    }

                    notifyDataSetChanged();
                    mSearchStickyDecoration.notifyStickyPosition();

                } else if (isEmptyProduct()) {
                    // With no past items and no product rows at all, a SCHEDULE_EMPTY row marks
                    // the empty result.
                    ProductModel productModel = new ProductModel();
                    productModel.viewType = SearchAdapter.ViewType.SCHEDULE_EMPTY.ordinal();
                    mProductList.add(productModel);
                }

                // Runs on both branches, so the chain always ends with requestCoupangProducts.
                requestCoupangProducts();
                notifyDataSetChanged();
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void requestPast2() {
        // Another form of the past stage. It marks an empty result first, then adds one
        // PAST_PRODUCTS row that receives the whole past list of up to 10 items when the reply
        // arrives. The SK_11ST_PRODUCTS row and the requestCoupangProducts step follow.
        loading(false);

        if (isEmptyProduct()) {
            ProductModel productModel = new ProductModel();
            productModel.viewType = SearchAdapter.ViewType.SCHEDULE_EMPTY.ordinal();
            mProductList.add(productModel);
        }

        hasPast = false;

        final ProductModel productModel = new ProductModel();
        productModel.viewType = SearchAdapter.ViewType.PAST_PRODUCTS.ordinal();
        mProductList.add(productModel);

        notifyDataSetChanged();

        Map<String, String> items = new HashMap<>();
        items.put(Defines.IN_ORDER, Defines.VALUE_ORDER_RECENT);
        items.put(Defines.IN_OFFSET, String.valueOf(0));
        items.put(Defines.IN_LIST_CNT, String.valueOf(10));
        items.put(Defines.IN_SITE_ID, mSiteId);
        items.put(Defines.IN_Q, mQuery);
        items.put(Defines.IN_TYPE, Defines.VALUE_TYPE_PAST);

        String url = Defines.SERVER_SCRAP + Defines.URL_SEARCH;

        ResetClient.requestIgnore(mActivity, url, ResetClient.GET, items, false, true, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask task) {
                if (mActivity == null || mActivity.isFinishing()) return;
                String json = task.getResult().get("result");
                String listJson = JsonParser.getString(json, "list");
                ArrayList<Map<String, String>> list = JsonParser.getList(listJson);

                // The whole list is stored on the single PAST_PRODUCTS row rather than turned into
                // product rows. isEmptyProduct counts that row only when the list is non-empty.
                productModel.luckyweek.luckyweekProductList = list;

                ProductModel sk11StModel = new ProductModel();
                sk11StModel.viewType = SearchAdapter.ViewType.SK_11ST_PRODUCTS.ordinal();
                mProductList.add(sk11StModel);

                request11StProducts();

                requestCoupangProducts();

                notifyDataSetChanged();
            }

            @Override
            public void cancel() {

            }
        });
    }

    private boolean is2DanCategory() {
        // Ties fall to one-column mode, so 3 against 3 gives false. Both counts are zero before
        // any items arrive.
        return m2DanCount > m1DanCount;
    }

    private void addFooter() {
        ProductModel productModel = new ProductModel();
        productModel.viewType = SearchAdapter.ViewType.FOOTER.ordinal();
        mProductList.add(productModel);
    }

    private void addMore() {
        ProductModel productModel = new ProductModel();
        productModel.viewType = SearchAdapter.ViewType.MORE.ordinal();
        mProductList.add(productModel);
    }

    private void loading(boolean isAdd) {
        // true appends a LOADING row at the end. false removes the first LOADING row if there is
        // one, and does nothing on an empty list.
        if (isAdd) {
            ProductModel productModel = new ProductModel();
            productModel.viewType = SearchAdapter.ViewType.LOADING.ordinal();
            mProductList.add(productModel);
        } else {
            if (mProductList.size() <= 0) return;
            if (getPositionOfViewType(SearchAdapter.ViewType.LOADING) != -1) {
                mProductList.remove(getPositionOfViewType(SearchAdapter.ViewType.LOADING));
            }
        }
    }

    @Override
    public void scrollTop() {
        list_view_schedule.scrollToPosition(0);
    }

    @Override
    public void refresh() {
        // Full reload with isOrderChanged true; the overload below passes the caller's flag, which
        // pull-to-refresh sets to false.
        initParam();
        scheduleExecute(true);
    }

    public void refresh(boolean isOrderChanged) {
        initParam();
        scheduleExecute(isOrderChanged);
    }

    private void initParam() {
        // Resets every per-search counter, flag, list and map, so the next response is treated as
        // the first. The adapter is then told about the emptied list and given the current query.
        totalCallCount = 0;

        callFromNowCount = 0;
        hasFromNow = true;
        hasPast = false;

        mAddedFirstTitle = false;
        mAddedSeconedTitle = false;
        mAddedThirdTitle = false;

        mPrevHiddenProductsKey = null;

        m2DanCount = 0;
        m1DanCount = 0;

        mRelationKeywordList = null;
        mCoupnagProductList = null;
        mTotalProductList = null;
        mSk11StProductList = null;

        mProductList.clear();
        mHiddenProductsMap.clear();
        mSameProductsMap.clear();
        mSameTimeProductsMap.clear();
        list_view_schedule.scrollToPosition(0);
        scrollTop();

        mArrayAdapter.notifyDataSetChanged();
        mArrayAdapter.refresh(mQuery);
    }

    public void startPastSearchFragment() {
        // Opens PastSearchFragment with the query as its title, passing the current site filter
        // along.
        Map<String, String> map = new HashMap<>();
        map.put(Defines.OUT_PARAM, mQuery);
        map.put(Defines.IN_SITE_ID, mSiteId);
        ActivityUtils.startDefaultActivity(mActivity, PastSearchFragment.class, String.format("%s", mQuery), map);
    }

    @Override
    public synchronized void request() {
        // Moves to the next stage only when isExecute allows it: another upcoming page while
        // hasFromNow holds, otherwise the past request while hasPast holds. It shares the
        // fragment's lock with scheduleExecute, so the two never run at the same time.
        if (hasFromNow && isExecute) {
            callFromNowCount++;
            scheduleExecute(false);
        } else if (hasPast && isExecute) {
            requestPast();
        }
    }

    @Override
    public void onVideoConnected() {
        // Retries every 500 ms until the fragment is usable, then pads the bottom of the list by
        // the floating video height.
        if(!isFragmentSafe()){
            new Handler().postDelayed(() -> onVideoConnected(), 500);
            return;
        }

        list_view_schedule.setPadding(0, 0, 0, (int)getResources().getDimension(R.dimen.float_bottom_video_height));
    }

    @Override
    public void onVideoDisconnected() {
        // Removes that padding. Unlike onVideoConnected, it does not retry when the fragment is
        // not usable.
        if(!isFragmentSafe()){
            return;
        }

        list_view_schedule.setPadding(0,0,0,0);
    }
}
