/*
 * Shows a two-column list of promotion products grouped by category, with a horizontal category
 * tab strip kept in step with the list. Categories from the cache become tabs in onCreate.
 * onCreateView wires both lists and starts the first request. Each server response is flattened
 * into one list of string maps, where a view-type key picks the row kind: banner, on-air, tab
 * holder, category header, product or "more". Scrolling the list moves the selected tab, and
 * tapping a tab scrolls the list. The tab strip is moved between a row inside the list and a
 * pinned container above it, depending on how far the list is scrolled.
 */
package com.elsatec.livehomeshopping.ui.event;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsatec.common.widget.SpeedyLinearLayoutManager;
import com.elsatec.common.widget.WidgetUtils;
import com.elsatec.livehomeshopping.define.CategoryCode;
import com.elsatec.livehomeshopping.define.types.ProductListOrders;
import com.elsatec.livehomeshopping.define.types.ProductListTypes;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.models.Tab;
import com.elsatec.livehomeshopping.ui.menu.base.BaseListFragment;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter.BestProductAdapter;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter.TabAdapter;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.beldalor.livehomeshopping.R;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SitePromotionFragment extends BaseListFragment {

    @BindView(R.id.swipe_best_container)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.layout_wrap_category)
    ViewGroup mCategoryWrapLayout;

    @BindView(R.id.layout_homeshopping_best_tab)
    LinearLayout mLayoutFixedTab;

    @BindView(R.id.list_homeshopping_best_tab)
    RecyclerView mRecyclerTabList;

    @BindView(R.id.view_homeshopping_best_bar)
    View mViewTabUnderBar;

    @BindView(R.id.list_homeshopping_best)
    RecyclerView mRecyclerView;

    private BestProductAdapter mProductAdapter;

    public static final String PARAM_IS_SHORTCUT = "PARAM_IS_SHORTCUT";

    private String TAG = "SitePromotionFragment";
    private SpeedyLinearLayoutManager mSpeedyLayoutManager;
    private GridLayoutManager mLayoutManager;
    /**
     * Products requested per category, and also the count at which a "more" row is added after a
     * category's products.
     */
    private int DEFAULT_LIST_CNT = 8;

    /**
     * Flat row model shared with mProductAdapter; rows are added in display order, and indexes
     * here match adapter positions.
     */
    private ArrayList<Map<String, String>> mProductList = new ArrayList<>();
    /**
     * Tabs that appear in the current response, in response order. This is the list mTabAdapter
     * displays, so it is rebuilt on each refresh.
     */
    private List<Tab> mTabList;
    /**
     * Every known category tab keyed by category code, filled once from the cache; response
     * categories without an entry here are skipped.
     */
    private Map<String, Tab> mTabMap;

    private Tab mCurrentTab = null;
    private TabAdapter mTabAdapter;
    private String mType = "";
    private String mSiteId = "";
    private String mCategoryCode = "";
    /**
     * Category code last synced from scrolling, used to avoid re-selecting the same tab on every
     * scroll event.
     */
    private String mCurrentCateId = "";

    private boolean mIsShortcut = false; //바로가기

    /**
     * When true, the next response clears the tab and row lists before appending, so it replaces
     * the content instead of adding to it. It starts true so the first load also starts empty.
     */
    private boolean isRefresh = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTabMap = new HashMap<String, Tab>();
        mTabList = new ArrayList<Tab>();
        // Replaces the instance made at the field declaration, so the adapter created later in
        // onCreateView is bound to this list.
        mProductList = new ArrayList<Map<String, String>>();

        // A missing type or category argument becomes an empty string, so later equals calls and
        // request parameters never see null; the site id is not normalised.
        mType = getArguments().getString(Defines.OUT_TYPE);
        if (TextUtils.isEmpty(mType)) {
            mType = "";
        }

        mSiteId = getArguments().getString(Defines.OUT_SITE_ID);
        mCategoryCode = getArguments().getString(Defines.OUT_CATEGORY_CODE);
        if (TextUtils.isEmpty(mCategoryCode)) {
            mCategoryCode = "";
        }

        String isShortcut = getArguments().getString(PARAM_IS_SHORTCUT);
        // Only "y" in any case turns shortcut mode on; any other value or no value leaves it off.
        if (!TextUtils.isEmpty(isShortcut) && isShortcut.equalsIgnoreCase("y")) {
            mIsShortcut = true;
        }

        // Tabs must be loaded before a response arrives, because httpAsyncTaskExecute looks up
        // each category in mTabMap.
        loadTabData();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view_schedule = inflater.inflate(R.layout.fragment_promotion_product, null);
        ButterKnife.bind(this, view_schedule);

        mSpeedyLayoutManager = new SpeedyLinearLayoutManager(getActivity(), SpeedyLinearLayoutManager.HORIZONTAL, false);
        // Sets the scroll speed that smoothScrollToPosition uses on the tab strip.
        mSpeedyLayoutManager.setSpeed(70f);
        mRecyclerTabList.setLayoutManager(mSpeedyLayoutManager);
        mTabAdapter = new TabAdapter(getActivity(), mTabList, new TabAdapter.OnClick() {
            @Override
            public void selectCategory(Tab tab) {
                selectCategoryTab(tab);
            }
        });
        mRecyclerTabList.setAdapter(mTabAdapter);

        mProductAdapter = new BestProductAdapter(getActivity(), mProductList, null);

        // Two spans per row: a product row takes one span, so two products sit side by side, and
        // every other row type takes both spans.
        mLayoutManager = new GridLayoutManager(getActivity(), 2);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // product items take one column, everything else spans the full row
                if(mProductAdapter.getItemViewType(position) == 5) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mProductAdapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int pos = mLayoutManager.findFirstVisibleItemPosition();
                // A negative position means no row is laid out yet, so nothing is updated.
                if (pos < 0) return;

                if (pos > 0) {
                    view_schedule.findViewById(R.id.btn_move_top).setVisibility(View.VISIBLE);
                } else {
                    view_schedule.findViewById(R.id.btn_move_top).setVisibility(View.GONE);
                }

                // Runs on every scroll so the tab strip is re-parented as soon as the list passes
                // the tab holder row.
                checkCategoryAreaInRecyclerView();

                // 탭 이동
                boolean isCategoryView = false;
                int viewType = mProductAdapter.getItemViewType(pos);
                // A type 1 row at the top is left without tab syncing. For any other type the next
                // row is read instead, because the first visible row may be only partly on screen.
                // For example, if a category header at position 10 is first, position 11, a
                // product of that category, supplies the code.
                if(viewType == 1) {
                    isCategoryView = true;
                } else {
                    pos++;
                }

                if (!isCategoryView && pos < mProductAdapter.getItemCount()) {
                    String cate_id = mProductAdapter.getItem(pos).get(Defines.OUT_CATEGORY_CODE);
                    // Rows without a category code (banner, tab holder) and the already-synced
                    // category are ignored, so moveCategoryTab runs only when the category
                    // actually changes.
                    if (!TextUtils.isEmpty(cate_id) && !mCurrentCateId.equals(cate_id)) {
                        moveCategoryTab(cate_id);
                        mCurrentCateId = cate_id;
                    }
                }
            }
        });

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);

                // Side 1 is the left column and side 2 the right: each gets the wider outside
                // padding on its outer edge and the inside padding toward the other column.
                // Full-width rows (side 0 or none) get no offset.
                int viewSide = mProductAdapter.getItemViewSide(position);
                if(viewSide == 1) {
                    outRect.left = getResources().getDimensionPixelSize(R.dimen.product_2dan_outside_padding);
                    outRect.right = getResources().getDimensionPixelSize(R.dimen.product_2dan_inside_padding);
                    outRect.top = 0;
                    outRect.bottom = 0;
                } else if(viewSide == 2) {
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
                // The spinner is stopped at once; the reload shows its own progress because
                // refresh() passes true.
                mSwipeRefreshLayout.setRefreshing(false);
                refresh();
            }
        });

        view_schedule.findViewById(R.id.btn_move_top).setOnClickListener(onClickListener);
        // Starts the first load once the fragment is attached; callFirst guards against running it
        // twice.
        callFirst();
        return view_schedule;
    }

    @Override
    public void onVideoConnected() {
        // Raises the move-to-top button by the height of the floating video so the two do not
        // overlap; onVideoDisconnected puts back the short margin.
        int marginBottom = (int) getResources().getDimension(R.dimen.short_margin) + (int)getResources().getDimension(R.dimen.float_bottom_video_height);
        WidgetUtils.setMargins(view_schedule.findViewById(R.id.btn_move_top), -1, -1, -1, marginBottom);
    }

    @Override
    public void onVideoDisconnected() {
        int marginBottom = (int) getResources().getDimension(R.dimen.short_margin);
        WidgetUtils.setMargins(view_schedule.findViewById(R.id.btn_move_top), -1, -1, -1, marginBottom);
    }

    /**
     * Builds the tab lookup from cached category info. A category with an empty code is stored
     * under CategoryCode.ALL, and that tab becomes the current one. Tabs are only put in the map
     * here; they are added to the visible tab list per response.
     */
    public void loadTabData() {
        ArrayList<Map<String, String>> categories = CacheUtils.getCategoryInfoList(mActivity);

        for (Map<String, String> category : categories) {
            String cate_id = category.get(Defines.OUT_CATEGORY_CODE);
            String name = category.get(Defines.OUT_CATEGORY_NAME);
            if (cate_id.equals("")) cate_id = CategoryCode.ALL;
            Tab tab = new Tab(cate_id, name);

            mTabMap.put(cate_id, tab);
            if (cate_id.equals(CategoryCode.ALL)) {
                mCurrentTab = tab;
            }
        }
    }

    /**
     * Selects the tab for cateId and scrolls the strip one extra step in the direction of travel,
     * so the neighbouring tab stays in view. Direction comes from the index of the previously
     * synced category. With 5 tabs and previous index 1, selecting index 3 scrolls to 4, and
     * selecting index 4 scrolls to 4 as the last tab. Going back from 3 to 2 scrolls to 1, and
     * index 0 scrolls to 0. If cateId is not in the list, nothing changes.
     */
    public void moveCategoryTab(String cateId) {
        int mPrevPos = 0, mMovePosition = 0;
        for ( int i = 0; i < mTabList.size(); i++ ) {
            Tab tab = mTabList.get(i);
            // If the previous category is not found, mPrevPos stays 0, so any move counts as
            // moving forward.
            if (tab.id.equals(mCurrentCateId)) {
                mPrevPos = i;
                break;
            }
        }

        for ( int i = 0; i < mTabList.size(); i++ ) {
            Tab tab = mTabList.get(i);
            if ( tab.id.equals(cateId) ) {
                if ( mCurrentTab != null ) mCurrentTab.selected = false;
                tab.selected = true;
                mCurrentTab = tab;

                // The underline bar takes the selected tab's colour, which must be a string
                // Color.parseColor accepts.
                mViewTabUnderBar.setBackgroundColor(Color.parseColor(tab.color));

                if (i > mPrevPos) {
                    if (i >= mTabList.size() - 1) {
                        mMovePosition = i;
                    } else {
                        mMovePosition = i + 1;
                    }
                } else {
                    if (i > 0) {
                        mMovePosition = i - 1;
                    }
                }

                mRecyclerTabList.smoothScrollToPosition(mMovePosition);
                mTabAdapter.notifyDataSetChanged();

                break;
            }
        }
    }

    /**
     * Handles a tap on a tab. It marks the tab selected, then finds the first category header row
     * (type 4) with the same code. It scrolls so the row before that header is at the top, which
     * shows the header just below it. A header at position 0 is scrolled to itself. If no header
     * matches, only the tab highlight changes.
     */
    public void selectCategoryTab(Tab tab) {
        if ( mCurrentTab != null ) mCurrentTab.selected = false;
        tab.selected = true;
        mCurrentTab = tab;

        mViewTabUnderBar.setBackgroundColor(Color.parseColor(tab.color));

        for ( int i = 0; i < mProductList.size(); i++ ) {
            int type = mProductAdapter.getItemViewType(i);
            if ( type == 4 ) {
                Map<String, String> item = mProductAdapter.getItem(i);
                String tabId = item.get(Defines.OUT_CATEGORY_CODE);

                if ( tab.id.equals(tabId) ) {
                    if ( i > 0 ) {
                        mLayoutManager.scrollToPositionWithOffset(i - 1, 0);
                    } else {
                        mLayoutManager.scrollToPositionWithOffset(i, 0);
                    }
                    break;
                }
            }
        }

        mTabAdapter.notifyDataSetChanged();
    }

    @Override
    public void callFirst() {
        // Until the fragment is attached, the check is retried every 100 ms. After that,
        // mFirstCalled makes sure the first load runs only once.
        if (!isAdded()) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callFirst();
                }
            }, 100);
        } else {
            if (!mFirstCalled) {
                mFirstCalled = true;
                scheduleExecute(true);
            }
        }
    }

    @Override
    public void refresh() {
        refresh(true);
    }

    /**
     * Marks the next response as a replacement and resets both lists to the top before sending the
     * request.
     */
    public void refresh(boolean isProgress) {
        isRefresh = true;
        scrollTop();
        scheduleExecute(isProgress);
    }

    @Override
    public void scheduleExecute(boolean isProgreesbar) {
        Map<String, String> params = new LinkedHashMap<String, String>();
        String url = "";

        // Shortcut mode uses the site list URL, and other modes use the promotion URL; both
        // request promotion order.
        if (mIsShortcut) {
            url = Defines.SERVER_REAL + Defines.URL_SITE_TOP10;
            params.put(Defines.IN_TYPE, ProductListTypes.FROMNOW);
            params.put(Defines.IN_ORDER, ProductListOrders.PROMOTION);
        } else {
            url = Defines.SERVER_REAL + Defines.URL_PROMOTION_TOP10;
            params.put(Defines.IN_TYPE, ProductListTypes.PROMOTION);
            params.put(Defines.IN_ORDER, ProductListOrders.PROMOTION);
        }

        // A put with an existing key replaces its value, so the type sent is always mType; only
        // the URL differs between the two branches.
        params.put(Defines.IN_TYPE, mType);
        params.put(Defines.IN_SITE_ID, mSiteId);
        params.put(Defines.IN_LIST_CNT, String.valueOf(DEFAULT_LIST_CNT));

        doExecute(url, params, isProgreesbar);
    }

    @Override
    public void httpAsyncTaskExecute(Map<String, String> result, Map<String, String> params, String url) {
        // Responses that arrive after the fragment has left its activity are dropped.
        if (getActivity() == null) return;

        if (isRefresh) {
            isRefresh = false;
            mTabList.clear();
            mProductList.clear();
        }

        // Builds the rows in this fixed order: an optional image banner (type 2) from the
        // URL-decoded image argument, an on-air row (type 1) when the response has on-air items,
        // then always the tab holder row (type 3). After those come the category blocks.
        if (getArguments().getString(Defines.OUT_IMAGE) != null) {
            Map<String, String> itemMap = new HashMap<String, String>();
            itemMap.put(Defines.VIEW_TYPE, String.valueOf(2));
            itemMap.put(Defines.OUT_IMAGE, URLDecoder.decode(getArguments().getString(Defines.OUT_IMAGE)));
            mProductList.add(itemMap);
        }

        ArrayList<Map<String, String>> onairArray = JsonParser.getList(result.get("onair"));
        if (onairArray != null && onairArray.size() > 0) {
            Map<String, String> itemMap = new HashMap<String, String>();
            itemMap.put(Defines.VIEW_TYPE, String.valueOf(1));
            itemMap.put("onair", result.get("onair"));
            mProductList.add(itemMap);
        }

        Map<String, String> itemMap = new HashMap<String, String>();
        itemMap.put(Defines.VIEW_TYPE, String.valueOf(3));
        mProductList.add(itemMap);

        String list = result.get(Defines.JSON_LIST);
        ArrayList<Map<String, String>> mapList = JsonParser.getList(list);
        // For each response category with a known tab, adds the tab, a header row (type 4), and
        // its products (type 5). Each product gets a 1-based rank and alternates side 1 and side
        // 2, so the first product is on the left and the second on the right. A "more" row (type
        // 6) follows when at least DEFAULT_LIST_CNT products came back.
        if (mapList != null && mapList.size() > 0) {
            for (int k = 0; k < mapList.size(); k++) {
                Map<String, String> map = mapList.get(k);

                String cateCode = map.get(Defines.OUT_CATEGORY_CODE);
                Tab tab = mTabMap.get(cateCode);
                if ( tab == null ) continue;

                mTabList.add(tab);

                Map<String, String> catMap = new HashMap<String, String>();
                catMap.put(Defines.VIEW_TYPE, String.valueOf(4));
                catMap.put(Defines.OUT_CATEGORY_CODE, cateCode);
                catMap.put(Defines.OUT_CATEGORY_NAME, tab.title);
                catMap.put(Defines.OUT_COLOR, tab.color);
                catMap.put(Defines.OUT_ICON, "" + tab.iconWhite);
                catMap.put(Defines.VIEW_SIDE, "0");
                mProductList.add(catMap);

                ArrayList<Map<String, String>> productList = JsonParser.getList(map.get(Defines.JSON_LIST));
                for ( int m = 0; m < productList.size(); m++ ) {
                    Map<String, String> productMap = productList.get(m);
                    productMap.put(Defines.VIEW_TYPE, String.valueOf(5));
                    productMap.put(Defines.OUT_RANK, "" + (m + 1));
                    productMap.put(Defines.OUT_CATEGORY_CODE, cateCode);
                    productMap.put(Defines.OUT_CATEGORY_NAME, tab.title);
                    if ( m % 2 == 0 ) {
                        productMap.put(Defines.VIEW_SIDE, "1");
                    } else {
                        productMap.put(Defines.VIEW_SIDE, "2");
                    }
                    mProductList.add(productMap);
                }

                if ( productList.size() >= DEFAULT_LIST_CNT ) {
                    Map<String, String> mapMore = new HashMap<String, String>();
                    mapMore.put(Defines.VIEW_TYPE, String.valueOf(6));
                    mapMore.put(Defines.OUT_SITE_ID, mSiteId);
                    mapMore.put(Defines.OUT_CATEGORY_CODE, cateCode);
                    mapMore.put(Defines.OUT_CATEGORY_NAME, tab.title);
                    mapMore.put(Defines.VIEW_SIDE, "0");
                    mProductList.add(mapMore);
                }
            }
            // The adapter is notified only when the response has a category list. Rows added
            // before this point are shown only after that notification or a later one.
            mProductAdapter.notifyDataSetChanged();
        }

        // The first tab in response order is highlighted and colours the underline bar. Any tab
        // left selected from an earlier load is not cleared here.
        if (mTabList != null && mTabList.size() > 0) {
            Tab item = mTabList.get(0);
            item.selected = true;

            mViewTabUnderBar.setBackgroundColor(Color.parseColor(item.color));
            mTabAdapter.notifyDataSetChanged();
        }

        mTabAdapter.notifyDataSetChanged();
    }

    //탭메뉴 설정
    private void checkCategoryAreaInRecyclerView() {
        int pos = mLayoutManager.findFirstVisibleItemPosition();
        Map<String, String> map = mProductAdapter.getItem(pos);
        int viewType = Integer.parseInt(map.get(Defines.VIEW_TYPE));

        if(viewType < 3) {
            mCategoryWrapLayout.setVisibility(View.GONE);
            // Emptying the pinned container detaches the strip, so getParent() becomes null and
            // the strip can be added back into the list row.
            mCategoryWrapLayout.removeAllViews();

            ViewGroup categoryView = getCategoryViewFromRecycleView();
            if(categoryView != null) {
                if (mLayoutFixedTab.getParent() == null) {
                    categoryView.addView(mLayoutFixedTab);
                }
            }
        } else {
            mCategoryWrapLayout.setVisibility(View.VISIBLE);
            if (mCategoryWrapLayout.getChildCount() == 0) {
                ViewParent parent = mLayoutFixedTab.getParent();
                // A view can have only one parent, so the strip is detached from the list row
                // before it is added to the pinned container. This clears every child of that row.
                if (parent != null) {
                    ((ViewGroup) parent).removeAllViews();
                }
                mCategoryWrapLayout.addView(mLayoutFixedTab);
            }
        }
    }

    /**
     * Returns the item view of the first tab holder row (type 3) that currently has a view holder.
     * It returns null when no such row exists or when no such row is laid out on screen.
     */
    private ViewGroup getCategoryViewFromRecycleView() {
        for(int i = 0 ; i < mProductAdapter.getItemCount() ; i++) {
            Map<String, String> map = mProductAdapter.getItem(i);
            int viewType = Integer.parseInt(map.get(Defines.VIEW_TYPE));
            if(viewType == 3) {
                RecyclerView.ViewHolder catViewHolder = mRecyclerView.findViewHolderForAdapterPosition(i);
                if(catViewHolder != null) {
                    return  (ViewGroup)catViewHolder.itemView;
                }
            }
        }
        return null;
    }

    @Override
    public void scrollTop() {
        // Resets the tab selection to the all-categories tab, then jumps both lists to their start
        // without animation.
        moveCategoryTab(CategoryCode.ALL);
        mRecyclerTabList.scrollToPosition(0);
        mRecyclerView.scrollToPosition(0);
    }
}
