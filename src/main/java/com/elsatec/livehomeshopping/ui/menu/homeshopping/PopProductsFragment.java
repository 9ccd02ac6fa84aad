/*
 * Builds a popular-products screen: a horizontal category tab strip above a two-column product
 * grid, both fed from one server response. Categories cached on the device become Tab objects in
 * onCreate. onCreateView wires the adapters, grid spans, scroll sync and item spacing, then
 * callFirst sends a single request. buildPopProductListView flattens each returned category into
 * header, product and optional more rows. It also rebuilds the tab list in server order. Scrolling
 * the grid moves the tab selection, and tapping a tab scrolls the grid to that category's header.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsatec.common.event.SelectAdapterTabEvent;
import com.elsatec.common.widget.SpeedyLinearLayoutManager;
import com.elsatec.common.widget.WidgetUtils;
import com.elsatec.livehomeshopping.define.CategoryCode;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.DefaultIServiceCallback;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.models.Tab;
import com.elsatec.livehomeshopping.ui.menu.base.BaseListFragment;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter.PopProductsAdapter;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter.TabAdapter;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 인기상품 화면.
 */
public final class PopProductsFragment extends BaseListFragment {
    private String TAG = "PopProductsFragment";

    @BindView(R.id.swipe_best_container)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.layout_homeshopping_today_tab)
    LinearLayout mLayoutFixedTab;
    @BindView(R.id.list_homeshopping_best_tab)
    RecyclerView mRecyclerTabList;
    @BindView(R.id.view_homeshopping_best_bar)
    View mViewTabUnderBar;
    @BindView(R.id.list_homeshopping_best)
    RecyclerView mRecyclerView;
    /**
     * Horizontal manager for the tab strip, slowed via setSpeed so smoothScrollToPosition in
     * moveCategoryTab animates visibly.
     */
    private SpeedyLinearLayoutManager mSpeedyLayoutManager;

    /** 상단 가로 스크롤 아답터. */
    private TabAdapter mTabAdapter;

    /** 인기 상품 아답터. */
    private PopProductsAdapter mProductAdapter;

    /** 2열 레이아웃. */
    private GridLayoutManager mLayoutManager;

    /** 요청 개수이며, 이 개수보다 크거나 같은 경우만 더보기를 표시한다. */
    private int DEFAULT_LIST_CNT = 8;

    /** 서버 데이터. */
    private ArrayList<Map<String, String>> mPopProductList = new ArrayList<>();

    /** 가로 스크롤 객체 리스트. */
    private List<Tab> mTabList;

    /** 리스트에 그대로 표시할 상품 데이터. */
    private ArrayList<Map<String, String>> mProductList = new ArrayList<>();

    /** 가로 스크롤 객체 만들기 위한 데이터 맵. */
    private Map<String, Tab> mTabMap;

    /** 현재 선택된 탭. */
    private Tab mCurrentTab = null;

    /** 현재 보여지는 카테고리 코드. */
    private String mCurrentCateId = "";

    /**
     * Left empty; this screen reloads only through callFirst and requestBestProducts.
     */
    @Override
    protected void onRefreshFromIdle() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy so onEvent receives SelectAdapterTabEvent
        // for the fragment's whole lifetime.
        Utils.registerEventBus(this);

        mTabMap = new HashMap<>();
        mTabList = new ArrayList<>();
        mProductList = new ArrayList<>();

        // Fills mTabMap before any view exists, so buildPopProductListView can map server category
        // codes to tabs.
        loadTabData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so root layout params from the XML are not applied against
        // a container.
        view_schedule = inflater.inflate(R.layout.fragment_pop_products, null);
        ButterKnife.bind(this, view_schedule);

        /** 상단 가로 스크롤 탭 설정. */
        mSpeedyLayoutManager = new SpeedyLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mSpeedyLayoutManager.setSpeed(70);
        mRecyclerTabList.setLayoutManager(mSpeedyLayoutManager);

        // The adapter is given mTabList, the same list object that buildPopProductListView later
        // clears and refills in place before calling notifyDataSetChanged.
        mTabAdapter = new TabAdapter(getActivity(), mTabList, new TabAdapter.OnClick() {
            @Override
            public void selectCategory(Tab tab) {
                selectCategoryTab(tab);
            }
        });
        mRecyclerTabList.setAdapter(mTabAdapter);

        /** 상품 리스트 설정. 13 타입 항목은 한 칸, 나머지는 두 칸을 차지한다. */
        mProductAdapter = new PopProductsAdapter(getActivity(), mProductList, mTabList);
        // Two columns: the span lookup below makes view type 13 take one cell and every other type
        // take the full row of two.
        mLayoutManager = new GridLayoutManager(getActivity(), 2);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mProductAdapter.getItemViewType(position) == 13) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mProductAdapter);

        /** 스크롤 리스너를 설정한다. */
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // First visible position drives three things: the move-to-top button, the fixed
                // tab bar, and which category tab is selected.
                int itemPos = mLayoutManager.findFirstVisibleItemPosition() + 0;
                // RecyclerView.NO_POSITION (-1) is returned while nothing is laid out, so nothing
                // is updated then.
                if (itemPos < 0) return;

                /** 0번째 위치면 최상단 이동버튼을 숨기고 이후로 표시한다. */
                if (itemPos > 0) {
                    view_schedule.findViewById(R.id.btn_move_top).setVisibility(View.VISIBLE);
                } else {
                    view_schedule.findViewById(R.id.btn_move_top).setVisibility(View.GONE);
                }

                /* 현재 리스트의 탭 위치를 체크한다. */
                int viewType = mProductAdapter.getItemViewType(itemPos);

                /** 보여지는 항목의 타입이 11 이상이면 고정 탭을 표시한다. */
                if (viewType < 11) {
                    mLayoutFixedTab.setVisibility(View.GONE);
                } else {
                    mLayoutFixedTab.setVisibility(View.VISIBLE);
                }

                /** 타입 3 항목에서는 카테고리 이동을 처리하지 않는다. */
                itemPos++;
                // The category is read from the row after the first visible one; with itemPos
                // raised first, a type 12 header at 5 visible at the top selects the category of
                // row 6.
                if (viewType == 3) return;

                /** 다음 항목의 카테고리 코드로 탭 선택을 동기화한다. */
                String cateId = mProductAdapter.getItem(itemPos).get(Defines.OUT_CATEGORY_CODE);
                // Rows without a category code, such as the type 11 and 15 rows, leave the
                // selection as it is; an unchanged code skips a redundant tab scroll.
                if (!TextUtils.isEmpty(cateId) && !mCurrentCateId.equals(cateId)) {
                    moveCategoryTab(cateId);
                    mCurrentCateId = cateId;
                }
            }
        });

        /** 좌우 항목의 간격을 다르게 설정한다. */
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // getItemOffsets runs per child; VIEW_SIDE 1 (left column) gets outside padding on
                // the left, 2 (right column) gets it on the right, everything else has no offsets.
                int position = parent.getChildAdapterPosition(view);

                int viewSide = mProductAdapter.getItemViewSide(position);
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

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once, so the pull gesture never leaves it showing
                // while refresh runs.
                mSwipeRefreshLayout.setRefreshing(false);
                refresh();
            }
        });

        /** 최상단 이동 버튼 클릭 처리. */
        view_schedule.findViewById(R.id.btn_move_top).setOnClickListener(onClickListener);

        // Data is requested from here, after the adapters exist, because the response callback
        // notifies them.
        callFirst();
        return view_schedule;
    }

    /** 동영상 방송창을 고려하여 최상단 이동 버튼의 하단 여백을 설정한다. */
    @Override
    public void onVideoConnected() {
        // Both dimensions are truncated to int separately before adding, so each fractional part
        // is dropped on its own.
        int bottomMargin = (int) getResources().getDimension(R.dimen.short_margin)
                + (int) getResources().getDimension(R.dimen.float_bottom_video_height);

        WidgetUtils.setMargins(view_schedule.findViewById(R.id.btn_move_top), -1, -1, -1, bottomMargin);
    }

    /** 최상단 이동 버튼의 하단 여백을 기본값으로 되돌린다. */
    @Override
    public void onVideoDisconnected() {
        int bottomMargin = (int) getResources().getDimension(R.dimen.short_margin);

        WidgetUtils.setMargins(view_schedule.findViewById(R.id.btn_move_top), -1, -1, -1, bottomMargin);
    }

    /* 상단 탭 데이터를 로딩한다. */
    public void loadTabData() {
        // A cached category with an empty code is treated as the all category; that tab becomes
        // the initial mCurrentTab. Later duplicate codes overwrite the earlier map entry.
        List<Map<String, String>> cateList = CacheUtils.getCategoryInfoList(mActivity);
        for (Map<String, String> cateMap : cateList) {
            String cateId = cateMap.get(Defines.OUT_CATEGORY_CODE);
            String cateName = cateMap.get(Defines.OUT_CATEGORY_NAME);
            if (cateId.equals("")) cateId = CategoryCode.ALL;

            Tab tab = new Tab(cateId, cateName);
            mTabMap.put(cateId, tab);

            if (cateId.equals(CategoryCode.ALL)) {
                mCurrentTab = tab;
            }
        }
    }

    /**
     * 입력받는 카테고리 코드에 대해 해당하는 탭객체를 얻어와서 처리한다.
     * 선택처리와 상단 탭을 스크롤과 동기화시킨다.
     */
    public void moveCategoryTab(String cateId) {
        // Index of the previously shown category, found before the new one so the scroll direction
        // is known; it stays 0 if mCurrentCateId has no tab, for example while it is still empty.
        int curTabIndex = 0;
        for (int i = 0; i < mTabList.size(); i++) {
            Tab tab = mTabList.get(i);
            if (tab.id.equals(mCurrentCateId)) {
                curTabIndex = i;
                break;
            }
        }

        // Only a code present in mTabList changes anything; an unknown code leaves selection and
        // scroll untouched.
        for (int i = 0; i < mTabList.size(); i++) {
            Tab tab = mTabList.get(i);
            if (tab.id.equals(cateId)) {
                /* 현재 탭 상태를 초기화한다. */
                if (mCurrentTab != null) mCurrentTab.selected = false;

                /* 현재 선택 탭 상태를 적용한다. */
                tab.selected = true;
                mCurrentTab = tab;
                mViewTabUnderBar.setBackgroundColor(Color.parseColor(tab.color));

                /** 탭을 스크롤 위치로 가변적으로 이동시킨다. */
                int pos = 0;
                // Moving right scrolls one tab past the target so the next tab shows too; with 5
                // tabs, going from index 1 to 3 scrolls to 4, and to 4 stays at 4. Moving left or
                // staying scrolls one before, for example to 2 gives 1, and 0 stays at 0.
                if (i > curTabIndex) {
                    pos = i;

                    /** 마지막 탭이 아니면 다음 탭까지 보이도록 하나 더 스크롤한다. */
                    if (pos >= mTabList.size() - 1) {
                        pos = i;
                    } else {
                        pos = i + 1;
                    }
                } else {
                    if (i > 0) pos = i - 1;
                    else pos = i;
                }
                mRecyclerTabList.smoothScrollToPosition(pos);

                // The tab adapter is refreshed so the cleared old selection and the new selected
                // flag are both redrawn.
                mTabAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * 탭 객체를 매개변수로 받아서 선택처리하고
     * 해당 카테고리 헤더 위치로 리스트를 이동한다.
     */
    public void selectCategoryTab(Tab tab) {
        /* 현재 탭 상태를 초기화한다. */
        if (mCurrentTab != null) mCurrentTab.selected = false;

        /* 현재 선택 탭 상태를 적용한다. */
        tab.selected = true;
        // Same selection bookkeeping as moveCategoryTab, but here the grid follows the tab instead
        // of the tab following the grid.
        mCurrentTab = tab;
        mViewTabUnderBar.setBackgroundColor(Color.parseColor(tab.color));

        for (int i = 0; i < mProductList.size(); i++) {
            // Only type 12 header rows carry the category code searched for. The first match is
            // scrolled to one row before the header, so a header at 5 puts row 4 at the top; a
            // header at 0 is used as is.
            if (mProductAdapter.getItemViewType(i) == 12) {
                Map<String, String> productMap = mProductAdapter.getItem(i);
                String cateId = productMap.get(Defines.OUT_CATEGORY_CODE);
                if (tab.id.equals(cateId)) {
                    if (i > 0) mLayoutManager.scrollToPositionWithOffset(i - 1, 0);
                    else mLayoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        }

        // No tab strip scroll happens here; only the selection flags are redrawn.
        mTabAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEvent(SelectAdapterTabEvent e) {
        // Handles tab selection posted on the EventBus, so other views can select a category
        // without holding a reference to this fragment.
        selectCategoryTab(e.mTab);
    }

    @Override
    public void callFirst() {
        // Until the fragment is attached the call retries itself every 100 ms on a new Handler.
        // Once attached, the mFirstCalled flag makes later calls return without requesting again.
        if (!isAdded()) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    callFirst();
                }
            }, 100);
        } else {
            if (mFirstCalled) return;
            mFirstCalled = true;
            requestBestProducts(true);
        }
    }

    /** arguments로 전달받은 리스트로 화면을 구성한다. */
    public void loadBestProducts() {
        // The list is taken from the argument key list; mPopProductList is replaced by that list,
        // not copied into.
        ArrayList<Map<String, String>> all_list = (ArrayList<Map<String, String>>) getArguments().getSerializable("list");
        mPopProductList = all_list;

        buildPopProductListView();
    }

    /** 인기상품 리스트를 서버에 요청한다. */
    public void requestBestProducts(final boolean is_progress) {
        final Map<String, String> params = new LinkedHashMap<>();
        // Asks the server for DEFAULT_LIST_CNT (8) products per category; the same number later
        // decides whether a more row is added.
        params.put(Defines.IN_LIST_CNT, String.valueOf(DEFAULT_LIST_CNT));

        int API_COUNT = 1;
        final DefaultIServiceCallback[] callbacks = new DefaultIServiceCallback[API_COUNT];

        /** 실제 요청정보 및 콜백정보 설정한다. */
        callbacks[0] = new DefaultIServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask asyncer) {
                Map result = asyncer.getResult();

                final String json_list_str = (String) result.get(Defines.JSON_LIST);
                ArrayList<Map<String, String>> list;
                list = JsonParser.getList(json_list_str);

                // Old data is cleared even when the response is empty or fails to parse, but the
                // grid is rebuilt only when at least one category came back.
                mPopProductList.clear();
                if (list != null && list.size() > 0) {
                    mPopProductList.addAll(list);
                    buildPopProductListView();
                }
            }

            @Override
            public void cancel() {
            }

            // cancel and networkFailed do nothing, so a failed request leaves the grid as it was.
            @Override
            public void networkFailed() {
            }
        };

        // The callback is the only element of callbacks, so API_COUNT and the array just carry
        // this one handler.
        ResetClient.getFromCdn(mActivity, Defines.SERVER_REAL + Defines.URL_BEST, params, is_progress, callbacks[0]);
    }

    /** 인기 상품 데이터를 보여주는 `리스트 아답터`를 위해 데이터를 구성하여 리스트 뒤에 추가한다. */
    public void buildPopProductListView() {
        // Rows are appended after the current end, and listCnt is kept so the adapter can be told
        // exactly which range was inserted.
        int listCnt = mProductList.size();

        /** 리스트 맨 앞 항목을 추가한다. */
        Map<String, String> blankMap = new HashMap<>();
        blankMap.put(Defines.VIEW_TYPE, String.valueOf(11));
        // Leading type 11 row. Its type is at least 11, so the fixed tab bar shows while it is
        // first visible.
        mProductList.add(blankMap);

        /** 카테고리별로 헤더, 상품, 더보기 항목을 구성한다. */
        mTabList.clear();
        for (int i = 0; i < mPopProductList.size(); i++) {
            Map<String, String> cateMap = mPopProductList.get(i);
            String cateId = cateMap.get(Defines.OUT_CATEGORY_CODE);

            Tab tab = mTabMap.get(cateId);
            if (tab == null) continue;

            mTabList.add(tab);

            /** 카테고리 헤더 항목. */
            Map<String, String> newHeaderMap = new HashMap<>();
            newHeaderMap.put(Defines.VIEW_TYPE, String.valueOf(12));
            newHeaderMap.put(Defines.OUT_CATEGORY_CODE, cateId);
            newHeaderMap.put(Defines.OUT_CATEGORY_NAME, tab.title);
            newHeaderMap.put(Defines.OUT_COLOR, tab.color);
            // Icon is stored as text because every row is a String map.
            newHeaderMap.put(Defines.OUT_ICON, tab.iconWhite + "");
            newHeaderMap.put(Defines.VIEW_SIDE, "0");
            mProductList.add(newHeaderMap);

            String jsonList = cateMap.get(Defines.JSON_LIST);
            ArrayList<Map<String, String>> productList = JsonParser.getList(jsonList);

            /** 광고 포함한 랭킹번호 연속표시 구성한다. */
            boolean AD_PASS_FLAG = false; // 광고가 있으면 true
            // Rank is the 1-based position until an ad row is met; from then on it is j. For items
            // p0, ad, p2, the ranks are 1, 1, 2, so the ad shares a rank and later products skip
            // no number.
            for (int j = 0; j < productList.size(); j++) {
                Map<String, String> productMap = productList.get(j);

                /* 광고 항목이 나오면 이후 랭킹을 1 줄인다. */
                if (productMap.get(Defines.OUT_LUCKYALARM_AD_YN) != null &&
                        productMap.get(Defines.OUT_LUCKYALARM_AD_YN).equals("y"))
                    AD_PASS_FLAG = true;

                /* 광고가 포함된 리스트일 경우 인덱스를 1 줄여서 연산한다. */
                if (AD_PASS_FLAG) {
                    productMap.put(Defines.OUT_RANK, "" + (j));
                } else {
                    productMap.put(Defines.OUT_RANK, "" + (j + 1));
                }

                /** 기본 필수 데이터 미리 선구성한다. */
                productMap.put(Defines.OUT_CATEGORY_CODE, cateId);
                productMap.put(Defines.OUT_CATEGORY_NAME, tab.title);

                /** 간격 계산을 위해 좌우를 앞에서부터 1:2:1:2.. 로 설정한다. */
                productMap.put(Defines.VIEW_SIDE, j % 2 == 0 ? "1" : "2");

                mProductList.add(productMap);
            }

            /** 상품 수가 요청 개수 이상이면 끝에 더보기를 삽입한다. */
            if (productList.size() >= DEFAULT_LIST_CNT) {
                newHeaderMap = new HashMap<>();
                newHeaderMap.put(Defines.VIEW_TYPE, String.valueOf(14));
                newHeaderMap.put(Defines.OUT_CATEGORY_CODE, cateId);
                newHeaderMap.put(Defines.OUT_CATEGORY_NAME, tab.title);
                newHeaderMap.put(Defines.VIEW_SIDE, "0");
                mProductList.add(newHeaderMap);
            }
        }

        /** 리스트 마지막 항목을 추가한다. */
        Map<String, String> shortMap = new HashMap<>();
        shortMap.put(Defines.VIEW_TYPE, String.valueOf(15));
        mProductList.add(shortMap);
        // Example: an empty list and one category with 8 products add 1 + 1 + 8 + 1 + 1 = 12 rows,
        // inserted from position 0.
        int insertCnt = mProductList.size() - listCnt;

        mTabAdapter.notifyDataSetChanged();

        mProductAdapter.notifyItemRangeInserted(listCnt, insertCnt);
    }

    @Override
    public void reload() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void scheduleExecute(boolean new_obj) {

    }

    @Override
    public void httpAsyncTaskExecute(Map<String, String> result, Map<String, String> params,
                                     String url) {

    }

    /** 전체 탭을 선택하고 최상단으로 이동한다. */
    @Override
    public void scrollTop() {
        // The grid and the tab strip both jump to the start without animation, while
        // moveCategoryTab also selects the all tab and starts a smooth tab scroll.
        moveCategoryTab(CategoryCode.ALL);
        mRecyclerTabList.scrollToPosition(0);
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so no events reach the fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
