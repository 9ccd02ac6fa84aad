/*
 * Shows a scrollable broadcast schedule for days from two before today to seven after, with a date
 * strip, a site/category filter panel and a live-discount filter. Each load calls the broadcast
 * list endpoint and turns the response into rows grouped as before, on air and after, adding date
 * and hour header rows. Further products at the same site and minute are folded into a hidden map
 * behind a "more" row. Scrolling near either end pages in "prev" rows at the top or "next" rows at
 * the bottom, and the first visible row moves the highlighted date tab. Date taps and filter
 * changes reset paging state through initParam before calling scheduleExecute, and a request
 * sequence number makes only the latest response count.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.elsatec.common.widget.SiteCategoryView;
import com.elsatec.common.widget.WidgetUtils;
import com.elsatec.livehomeshopping.Preference.AppPreferences;
import com.elsatec.livehomeshopping.adapter.ScheduleAdapter;
import com.elsatec.livehomeshopping.adapter.ScheduleAdapter.ViewType;
import com.elsatec.livehomeshopping.app.BusProvider;
import com.elsatec.livehomeshopping.bus.AppbarBusEvent;
import com.elsatec.livehomeshopping.define.types.ProductState;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.http.dto.ProductDto;
import com.elsatec.livehomeshopping.models.ProductV2Model;
import com.elsatec.livehomeshopping.ui.menu.base.BaseListFragment;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.elsatec.livehomeshopping.utils.DateUtil;
import com.elsatec.livehomeshopping.utils.Utils;
import com.valsanex.util.DisplayUtils;
import com.beldalor.livehomeshopping.R;
import com.beldalor.livehomeshopping.databinding.FragmentScheduleBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ScheduleFragment extends BaseListFragment implements ScheduleAdapter.OnScheduleInterface {
    /**
     * Page kinds that onExecute derives from mCurrType: "onair" gives TYPE_ONAIR, "next"
     * TYPE_NEXT, "prev" TYPE_PREV, and anything else, such as the empty type initParam sets for a
     * picked day other than today, gives TYPE_ONDAY.
     */
    public static final int TYPE_ONAIR = 0;
    public static final int TYPE_ONDAY = 1;
    public static final int TYPE_NEXT = 2;
    public static final int TYPE_PREV = 3;

    /**
     * Added to the count of rows before the on-air ones to get the scroll target after an on-air
     * refresh; with 0 the list lands exactly on the first on-air row.
     */
    private final static int IN_LIST_CNT = 0;

    /**
     * Together with D_MAX_DIFF this bounds the date strip at ten tabs, -2 through 7 inclusive; a
     * tab's child index is diff - D_MIN_DIFF, so today (0) is child 2 and diff 7 is child 9.
     */
    private static final int D_MIN_DIFF = -2;               // 이전 날짜
    private static final int D_MAX_DIFF = 7;                // 다음 날짜
    private static final int D_DURATION = 300;              // 애니 duration
    /**
     * autoLoading asks for the next page when fewer than this many rows lie below the last visible
     * one, and for the previous page when the first visible position is below it.
     */
    private static final int D_PRELOADING_COUNT = 20;       // 전, 후 페이지 로딩 기준점 (스크롤 하는 중간에 로딩 하도록)
    /**
     * initParam puts this into mMinDay and mMaxDay; the first product of the next response then
     * sets both to its own day offset.
     */
    private static final int D_NOT_SET = -999;              // dayIndex 초기 설정용

    /**
     * The adapter and the sticky decoration both receive this same list, so every change here must
     * be followed by the matching adapter notify call.
     */
    final List<ProductV2Model> items = new ArrayList<>();           // 최종 노출될 Item
    /**
     * Handed to the adapter as well, so "more" rows can look up their folded products by key; it
     * is cleared only on a refreshing load.
     */
    private Map<String, ArrayList<ProductV2Model>> mHiddenProductsMap = new HashMap<>();    // 한 상품에 대한 대표 상품 방송 외 숨겨진 Map (키: siteId + 분단위)

    private boolean isAll;
    private int callCount = 0;
    private boolean mIsRefresh = false;
    private boolean hasNext = true;
    private boolean isExecute = true;
    /**
     * Set when a request starts and cleared when the response is applied or the request fails;
     * loadPrev and loadNext do nothing while it is true, which stops overlapping page loads.
     */
    private boolean isLoading = false;
    /**
     * scheduleExecute increments this and each callback keeps its own copy, so a response that
     * returns after a newer request has started is dropped.
     */
    private int mRequestSeq = 0;
    /**
     * Sent as the type parameter: "onair" for today, "" for another picked day (then the parameter
     * is omitted), and "prev" or "next" while paging.
     */
    private String mCurrType = "onair";
    /**
     * Day offset the user last chose; initParam reads it to pick the request type and start date,
     * so refresh() stays on the same day.
     */
    private int mPickDay = 0;
    private String mStartAt = "";
    private String mEndAt = "";
    /**
     * Paging cursors read from the response page block; an empty value stops paging in that
     * direction, and an empty next cursor also adds the footer row.
     */
    private String mNextStartAt = "";
    private String mPrevEndAt = "";
    /**
     * True while the date strip's scroll animation runs; a scroll request made during that time is
     * ignored, not queued.
     */
    private boolean isScrolling = false;
    private int mFirstVisibleItem = 0;
    /**
     * Offset of the highlighted date tab, kept in step by changeCurrentDate; changeTomorrowDate
     * adds one to it.
     */
    private int mDiffDay = 0;
    private String mSiteId = "";
    private String mCategoryCode = "";
    private String mIsLiveDiscountYn = "";  // 라이브할인 필터 변수
    private boolean mIsOnAirTopPosition = true; // 방송 중 컬럼 상단 여부

    /**
     * Net vertical scroll since the last initParam, positive downward; it decides whether the
     * bottom button shows and which way its arrow points.
     */
    private int mTotalScrolled = 0;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView mScheduleRecyclerView;
    private ScheduleAdapter mScheduleAdapter;
    /**
     * Draws a pinned header for TIME rows from the shared items list.
     */
    ScheduleStickyDecoration mScheduleStickyDecoration;

    // 생성자
    public static ScheduleFragment newInstance(String siteId, String categoryCode) {
        // Filters are set straight into the new instance's fields, so the first request already
        // uses them.
        ScheduleFragment fragment = new ScheduleFragment();
        fragment.mSiteId = siteId;
        fragment.mCategoryCode = categoryCode;

        if (!TextUtils.isEmpty(siteId)) {
            // The whole siteId string is stored as one entry here, while
            // changeSiteCategory(String, String) splits a comma list into separate entries.
            fragment.mCheckedSite.add(siteId);
        }

        return fragment;
    }

    private String mCurrDate;
    /**
     * Date-time sent as the date parameter for every type except "onair"; initParam sets it to the
     * picked day at midnight and paging replaces it with the server cursor.
     */
    private String mCurrDateTime;

    private Map<String, String> mDateMap;

    private ArrayList<View> mDateViewList;
    private ArrayList<View> mCategoryViewList;

    @BindView(R.id.layout_dates) LinearLayout mDateLayout;
    @BindView(R.id.layout_cateory) LinearLayout mCategoryLayout;

    @BindView(R.id.gridview_category)
    GridView mCategoryGridView;

    @BindView(R.id.gridview_logo)
    GridView mSiteGridView;

    @BindView(R.id.scroll_dates)
    HorizontalScrollView mDateScrollView;

    /**
     * Read after each layout pass by a listener added in setDate; it stays 0 until the first
     * layout, and scrollDateScrollView uses it to centre a tab.
     */
    int mDateScrollViewWidth;

    private FragmentScheduleBinding mBinding;

    @BindView(R.id.layout_site_category)
    SiteCategoryView mSiteCategoryView;

    @BindView(R.id.btn_category)
    View mCategoryButton;

    /**
     * Site ids chosen in the filter panel; changeSiteCategory(String, String) rebuilds it from a
     * comma-separated list.
     */
    private HashSet<String> mCheckedSite = new HashSet<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCurrDate = Utils.getDateToday();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binding must come before init(), because init() uses the bound site/category
        // panel.
        mBinding = FragmentScheduleBinding.inflate(inflater, container, false);
        view_schedule = mBinding.getRoot();

        ButterKnife.bind(this, view_schedule);

        // The tabs are built by setDate before callFirst starts the first request, so
        // changeCurrentDate has views to highlight when rows arrive.
        init();

        mScheduleRecyclerView = view_schedule.findViewById(R.id.list_view_schedule);
        mScheduleRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll event also runs autoLoading, which updates the date tab and starts
                // paging near either end.
                mTotalScrolled += dy;
                autoLoading();

                // The bottom button appears once net scroll exceeds one display height: with a
                // 2000 px display, 2500 px down shows an up arrow, and 2500 px up shows a down
                // arrow.
                if (Math.abs(mTotalScrolled) > Utils.getDispHeight(getActivity())) {
                    view_schedule.findViewById(R.id.lyt_bottom_btn).setVisibility(View.VISIBLE);
                    if(mTotalScrolled > 0) {
                        mBinding.btnMoveTop.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_braket_white_up, 0);
                    }else {
                        mBinding.btnMoveTop.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_braket_white_down, 0);
                    }
                } else {
                    view_schedule.findViewById(R.id.lyt_bottom_btn).setVisibility(View.GONE);
                }
            }
        });
        // The adapter receives this fragment as its callback, so row actions reach methods such as
        // changeDate and changeTomorrowDate.
        mScheduleAdapter = new ScheduleAdapter(mActivity, this, mScheduleRecyclerView, items, mHiddenProductsMap);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mScheduleRecyclerView.setLayoutManager(mLayoutManager);
        mScheduleRecyclerView.setAdapter(mScheduleAdapter);
        mScheduleRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // 날짜 스티커 생성
        mScheduleStickyDecoration = new ScheduleStickyDecoration(view_schedule.findViewById(R.id.layout_sticker_header), items, ScheduleAdapter.ViewType.TIME.ordinal());
        // onExecute calls notifyStickyPosition after every insertion so the pinned header follows
        // the new row positions.
        mScheduleRecyclerView.addItemDecoration(mScheduleStickyDecoration);

        // 라이브할인 toast 숨김
        if (AppPreferences.Tooltip.isCheckedLiveDiscount()) {
            view_schedule.findViewById(R.id.tooltiop_live_discount).setVisibility(View.GONE);
        }

        // Tabs and category chips exist before the first request, which callFirst starts once the
        // fragment is attached.
        setDate();
        callFirst();

        return view_schedule;
    }

    /**
     * Wires the filter panel: a selection stores both filters, marks the category button while
     * either filter is non-empty, reloads and sends an analytics event for each filter that is
     * set.
     */
    private void init() {
        mSiteCategoryView.makeSite();
        mSiteCategoryView.makeCategory();

        mSiteCategoryView.setListener(new SiteCategoryView.OnClickListener() {
            @Override
            public void onSiteCategoryClick(String siteIds, String siteName, String categoryCode, String categoryName) {
                mSiteId = siteIds;
                mCategoryCode = categoryCode;
                mCategoryButton.setSelected(!TextUtils.isEmpty(mSiteId) || !TextUtils.isEmpty(mCategoryCode));

                // refresh() keeps the picked day, because initParam derives type and start date
                // from mPickDay.
                refresh();

                if (!TextUtils.isEmpty(siteIds)) {
                    GaDefines.sendEvent("홈쇼핑", "업체 클릭 [편성표]", siteName);
                }

                if (!TextUtils.isEmpty(categoryCode)) {
                    GaDefines.sendEvent("홈쇼핑", "카테고리 클릭", categoryName);
                }
            }

            @Override
            public void onSiteClick(String siteId, String siteName) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds all rows when the screen comes back, so rows show current state without a new
        // request.
        mScheduleAdapter.notifyDataSetChanged();
    }

    /**
     * 미니 플레이어 생성
     */
    @Override
    public void onVideoConnected() {
        // If the fragment is not ready, it tries again every 500 ms until it is, because the
        // margin needs the view and resources.
        if (!isFragmentSafe()) {
            new Handler().postDelayed(() -> onVideoConnected(), 500);
            return;
        }

        // Lifts the bottom button by the menu height plus a short margin so it stays above the
        // mini player.
        int margin = (int) getResources().getDimension(R.dimen.menu_height) + (int) getResources().getDimension(R.dimen.short_margin);
        WidgetUtils.setMargins(view_schedule.findViewById(R.id.lyt_bottom_btn), -1, -1, -1, margin);
    }

    /**
     * 미니 플레이어 사라짐
     */
    @Override
    public void onVideoDisconnected() {
        // Unlike connect, this returns without a retry when the fragment is not ready.
        if (!isFragmentSafe()) {
            return;
        }

        WidgetUtils.setMargins(view_schedule.findViewById(R.id.lyt_bottom_btn), -1, -1, -1, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 라이브할인 필터 클릭
     */
    @OnClick(R.id.btn_live_discount)
    void onLiveDiscountClick(View view) {
        // Each tap flips the filter: selected sends "y" as the live-discount parameter, and
        // deselected sends nothing for it.
        view.setSelected(!view.isSelected());

        if (view.isSelected()) {
            mIsOnAirTopPosition = false;
            mIsLiveDiscountYn = "y";
        } else {
            mIsOnAirTopPosition = true;
            mIsLiveDiscountYn = "";
        }

        // Records in preferences that the tooltip was seen; onCreateView checks this to keep it
        // hidden on later visits.
        AppPreferences.Tooltip.setLiveDiscount(mActivity);
        view_schedule.findViewById(R.id.tooltiop_live_discount).setVisibility(View.GONE);

        refresh();
    }

    /**
     * 카테고리 버튼 클릭
     *  - 카테고리 영역 토글
     */
    @OnClick(R.id.btn_category)
    void onCategoryClick(View view) {

        // Shows or hides the filter panel and posts an app bar event with false on the bus.
        WidgetUtils.setToggle(mSiteCategoryView);

        BusProvider.getInstance().post(new AppbarBusEvent(false));
    }

    @OnClick(R.id.btn_move_top)
    void onClickMoveTop(View view) {
        // Reloads today in on-air mode rather than only scrolling, so the list comes back
        // positioned on the live rows.
        mIsOnAirTopPosition = true;
        changeDiff(0);
    }

    /**
     * Builds ten date tabs and a chip for each cached category; the tab matching mDiffDay starts
     * selected with 2 dp elevation.
     */
    private void setDate() {
        mDateMap = new LinkedHashMap<>();
        mDateViewList = new ArrayList<>();

        mDateLayout.removeAllViews();

        for (int ii=D_MIN_DIFF; ii<=D_MAX_DIFF; ii++) {
            // Today's tab reads "오늘"; other tabs show the weekday and day of month of today plus
            // the offset.
            String weekOfDay = (ii == 0) ? "오늘" : Utils.getTodayOfStrDay(Utils.getDifferenceDay(Utils.getDateToday(), ii));
            String day = Utils.getDateWithFormat(Utils.getDifferenceDay(Utils.getDateToday(), ii), "d");

            View view = View.inflate(mActivity, R.layout.item_schedule_date, null);
            if (ii == 0) {
                ((TextView) view.findViewById(R.id.txt_week_of_day)).setTextColor(getResources().getColorStateList(R.color.sel_primary_white));
                ((TextView) view.findViewById(R.id.txt_day)).setTextColor(getResources().getColorStateList(R.color.sel_primary_white));
            }
            View container = view.findViewById(R.id.layout_date);
            ((TextView) view.findViewById(R.id.txt_week_of_day)).setText(weekOfDay);
            ((TextView) view.findViewById(R.id.txt_day)).setText(day);

            if (mDiffDay == ii) {
                view.setSelected(true);
                container.setElevation(DisplayUtils.dpToPx(getContext(), 2));
            }

            int finalIi = ii;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 날짜가 바뀐 경우 날짜 목록을 다시 만들고 한 칸 당겨서 선택
                    String dayStr = Utils.getDateWithFormat(Utils.getDifferenceDay(Utils.getDateToday(), finalIi), "d");
                    // Compares the day number taken when the tab was built with today's value;
                    // they differ only if the date changed since then, so the strip is rebuilt.
                    if (!day.equals(dayStr)) {
                        setDate();

                        // After the date changes, the same calendar day sits one offset lower: a
                        // tab built as diff 1 showing "15" is diff 0 once today is the 15th, so
                        // changeDiff(0); at -2 the offset stays because -3 is out of range.
                        if (finalIi > D_MIN_DIFF) {
                            changeDiff(finalIi - 1);
                        } else {
                            changeDiff(finalIi);
                        }
                    } else {
                        changeDiff(finalIi);
                    }
                }
            });

            mDateLayout.addView(view);
            mDateViewList.add(view);
        }

        // A layout listener is added on every setDate call, and each one re-reads the strip width
        // on every layout pass.
        mDateScrollView.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mDateScrollViewWidth = mDateScrollView.getWidth();
                }
        });

        mCategoryViewList = new ArrayList<>();
        mCategoryLayout.removeAllViews();

        // The chip with an empty code stands for no category filter and starts selected; a tap
        // selects only itself and reloads with the current site and that code.
        List<Map<String, String>> categoryList = CacheUtils.getCategoryInfoList(getContext());
        for (Map<String, String> category : categoryList) {
            View view = View.inflate(mActivity, R.layout.item_schedule_category, null);
            mCategoryLayout.addView(view);
            mCategoryViewList.add(view);

            String categoryName = category.get(Defines.OUT_CATEGORY_NAME);
            String categoryCode = category.get(Defines.OUT_CATEGORY_CODE);

            if (categoryCode.equals("")) {
                view.setSelected(true);
            }

            ((TextView)view.findViewById(R.id.txt_title)).setText(categoryName);
            view.setTag(categoryCode);
            // Passes the code as both the filter and its analytics label, and keeps the current
            // site unchanged.
            view.setOnClickListener(v -> {
                for (View categoryView : mCategoryViewList) {
                    categoryView.setSelected(false);
                }

                view.setSelected(true);
                changeSiteCategory(mSiteId, mSiteId, categoryCode, categoryCode);
            });
        }
    }

    /**
     * Highlights the tab for diff and scrolls the strip to it; offsets outside -2..7 are ignored.
     */
    private void changeCurrentDate(int diff) {

        if (diff < D_MIN_DIFF || diff > D_MAX_DIFF) {
            return;
        }

        mDiffDay = diff;

        scrollDateScrollView(mDiffDay);

        int i=0;
        for (View view : mDateViewList) {
            View container = view.findViewById(R.id.layout_date);
            // A tab's list position is diff - D_MIN_DIFF: diff 3 selects position 5, the sixth
            // tab; all other tabs lose selection and elevation.
            if (i++ == (diff - D_MIN_DIFF)) {
                view.setSelected(true);
                container.setElevation(DisplayUtils.dpToPx(getContext(), 2));
            } else {
                view.setSelected(false);
                container.setElevation(DisplayUtils.dpToPx(getContext(), 0));
            }
        }
    }

    /**
     * Loads the page before the earliest row, using the prev cursor from the last response as the
     * date.
     */
    private void loadPrev() {
        if (isLoading) {
            return;
        }

        if (TextUtils.isEmpty(mPrevEndAt)) {
            return;
        }

        mCurrDateTime = mPrevEndAt;
        mCurrType = "prev";
        // With refresh off, onExecute puts the new rows in front of the existing list and keeps
        // what is already there.
        mIsRefresh = false;
        request(false);
    }

    private void loadNext() {
        if (isLoading) {
            return;
        }

        if (TextUtils.isEmpty(mNextStartAt)) {
            return;
        }

        mCurrDateTime = mNextStartAt;
        mCurrType = "next";
        mIsRefresh = false;
        request(false);
    }

    /**
     * Keeps the date tab on the day of the first visible row and pages in more rows when either
     * end comes within 20 rows.
     */
    private void autoLoading() {
        int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
        // Counts every attached child, partly visible ones too, to estimate the last visible
        // position.
        int lastVisibleItemPosition = firstVisibleItemPosition + mScheduleRecyclerView.getChildCount() - 1;
        int totalItemCount = mLayoutManager.getItemCount();

        ProductV2Model model = mScheduleAdapter.getItem(firstVisibleItemPosition);
        if (model != null) {
            changeCurrentDate(model.dayIndex);
        }

        // 하단 자동 스크롤 처리
        if (totalItemCount - lastVisibleItemPosition < D_PRELOADING_COUNT) {
            // On a list shorter than 40 rows both conditions can hold; loadNext sets isLoading at
            // once, so the loadPrev call that follows returns without a request.
            loadNext();
        }

        // 상단 자동 스크롤 처리
        if (firstVisibleItemPosition < D_PRELOADING_COUNT) {
            loadPrev();
        }
    }

    /**
     * Starts a fresh load of one day: highlights its tab, stores it as the picked day, gives the
     * adapter that date, resets paging and requests with a progress indicator.
     */
    private void changeDiff(int diff) {
        changeCurrentDate(diff);

        mPickDay = diff;
        // The adapter receives the calendar date of today plus the offset.
        mScheduleAdapter.changeDate(Utils.getDifferenceDay(Utils.getDateToday(), mPickDay));

        mIsRefresh = true;
        // initParam must come before request: it sets type, start date and refresh mode from the
        // new mPickDay.
        initParam();
        request(true);

        // GA (편성표 > 날짜 클릭)
        GaDefines.sendEvent("편성표", "날짜 클릭", String.valueOf(diff));
    }

    /**
     * Scrolls the date strip with a 300 ms animation so the tab for dayIndex comes into view.
     */
    private void scrollDateScrollView(int dayIndex) {
        if (!isScrolling) {
            isScrolling = true;

            View v = mDateLayout.getChildAt(dayIndex - D_MIN_DIFF);
            // Target scroll is the tab's left edge minus half the strip width plus the tab's
            // width, clamped at 0: with left 900, width 100 and strip 800 it is 900 - 400 + 100 =
            // 600.
            int moveX = v.getLeft() - mDateScrollViewWidth/2 + v.getWidth();
            if (moveX < 0) {
                moveX = 0;
            }

            ObjectAnimator animator = ObjectAnimator.ofInt(mDateScrollView, "scrollX", moveX);
            animator.setDuration(D_DURATION);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Clearing the flag at the end lets the next scroll request run.
                    isScrolling = false;
                }
            });
            animator.start();
        }
    }

    /**
     * Puts new filters into the panel and the fields, updates the category button state, reloads,
     * and sends analytics with siteIds and categoryCodes as labels.
     */
    private void changeSiteCategory(String siteId, String siteIds, String categoryCode, String categoryCodes) {
        mSiteCategoryView.reset();
        mSiteCategoryView.setSiteIds(siteId);
        mSiteCategoryView.setCategoryCode(categoryCode);
        mSiteId = siteId;
        mCategoryCode = categoryCode;
        mCategoryButton.setSelected(!TextUtils.isEmpty(mSiteId) || !TextUtils.isEmpty(mCategoryCode));
        refresh();

        if (!TextUtils.isEmpty(siteId)) {
            GaDefines.sendEvent("홈쇼핑", "업체 클릭 [편성표]", siteIds);
        }

        if (!TextUtils.isEmpty(categoryCode)) {
            GaDefines.sendEvent("홈쇼핑", "카테고리 클릭", categoryCodes);
        }
    }


    @Override
    public void callFirst() {
        // Until the fragment is attached, it checks again every 100 ms; the first-called flag
        // makes the first load run only once.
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
            initParam();
            scheduleExecute(false);
        }
    }

    @Override
    public void scheduleExecute(boolean isShowProgress) {
        isLoading = true;
        // This request's number; the callbacks compare it with the field so only the newest
        // request is applied.
        final int requestSeq = ++mRequestSeq;
        if (mPickDay == 0 && mCurrDate != Utils.getDateToday()) {
            mCurrDate = Utils.getDateToday();
        }

        Map<String, String> params = new LinkedHashMap<>();

        // An empty type, used for a picked day other than today, is left out of the parameters.
        if (!TextUtils.isEmpty(mCurrType)) {
            params.put(Defines.IN_TYPE, mCurrType);
        }

        // On-air requests send no date; the server decides the on-air window.
        if (!mCurrType.equals("onair")) {
            params.put(Defines.IN_DATE, mCurrDateTime);
        }

        // Site and category are always sent, even when empty.
        params.put(Defines.IN_SITE_ID, mSiteId);
        params.put(Defines.IN_CATEGORY_CODE, mCategoryCode);

        if (!TextUtils.isEmpty(mIsLiveDiscountYn)) {
            params.put(Defines.IN_IS_LIVE_DISCOUNT_YN, mIsLiveDiscountYn);
        }

        // 서버 호출
        ResetClient.request(mActivity, Defines.SERVER_REAL + Defines.URL_ALL_BROADCAST_LIST_V3, ResetClient.GET, params, isShowProgress, true, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask httpAsyncTask) {
                // A stale response is dropped without touching isLoading; the newer request still
                // pending clears it.
                if (requestSeq != mRequestSeq) {
                    return;
                }
                // With no activity attached there is no view to fill, so loading is cleared and
                // the response is dropped.
                if (getActivity() == null) {
                    isLoading = false;
                    return;
                }

                try {
                    String resultStr = httpAsyncTask.getResultString();
                    // The response echoes the request type under its params block, and that echoed
                    // type decides which paging cursors are updated.
                    String paramsStr = JsonParser.getString(resultStr, Defines.JSON_PARAMS);
                    String type = JsonParser.getString(paramsStr, Defines.IN_TYPE);

                    String pageStr = JsonParser.getString(resultStr, Defines.JSON_PAGE);
                    mStartAt = JsonParser.getString(pageStr, Defines.IN_START_AT);
                    mEndAt = JsonParser.getString(pageStr, Defines.IN_END_AT);

                    // A prev page moves only the prev cursor, a next page only the next cursor,
                    // and any other load sets both.
                    if ("prev".equals(type)) {
                        mPrevEndAt = JsonParser.getString(pageStr, Defines.IN_PREV_END_AT);
                    } else if ("next".equals(type)) {
                        mNextStartAt = JsonParser.getString(pageStr, Defines.IN_NEXT_START_AT);
                    } else {
                        mNextStartAt = JsonParser.getString(pageStr, Defines.IN_NEXT_START_AT);
                        mPrevEndAt = JsonParser.getString(pageStr, Defines.IN_PREV_END_AT);
                    }

                    Log.d("schedlog", "resultString:" + resultStr);
                    Gson gson = new Gson();
                    // The whole response is parsed into ProductDto; a JSON syntax error clears
                    // loading and leaves the list as it was.
                    ProductDto productDto = gson.fromJson(resultStr, ProductDto.class);

                    onExecute(productDto);
                } catch (JsonSyntaxException e) {
                    isLoading = false;
                    e.printStackTrace();
                }
            }

            @Override
            public void cancel() {
                // A cancelled current request only clears the loading flag.
                if (requestSeq != mRequestSeq) {
                    return;
                }
                isLoading = false;
            }
        });
    }

    /**
     * Start time of the last product row, kept between pages, so an hour header is added only when
     * the hour changes.
     */
    private long mPrevTime;
    private String mPrevHiddenProductsKey;  // 이전 방송 dto site_id + 분단위
    private int mMinDay;
    private int mMaxDay;

    /**
     * Turns one response into rows: it reverses prev pages, adds date headers in a first pass,
     * builds models sorted into before, on-air and after buckets, adds the buckets to items and
     * then sets the scroll position on a refresh.
     */
    public void onExecute(ProductDto productDto) {
        isExecute = true;
        hasNext = false;
        // Reset for each response, so products are never grouped across two pages.
        mPrevHiddenProductsKey = null;

        int type;
        if (mCurrType.equals("onair")) {
            type = TYPE_ONAIR; // 처음 스크롤 위치는 onair
        } else if (mCurrType.equals("next")) {
            type = TYPE_NEXT;
        } else if (mCurrType.equals("prev")) {
            type = TYPE_PREV;
        } else {
            type = TYPE_ONDAY; // 초반 방송 리스트 보여주기
        }

        // 현재 일자 위치 지정
        long currentTimeStamp = Utils.getTimestamp(mCurrDateTime);

        // 현재의 위치 재지정
        List<ProductV2Model> totalItemList = new ArrayList<>();
        List<ProductV2Model> prevItemList = new ArrayList<>();
        List<ProductV2Model> onairItemList = new ArrayList<>();
        List<ProductV2Model> nextItemList = new ArrayList<>();

        // A refreshing load (day change, filter change or first load) replaces the whole list and
        // forgets all folded products.
        if (mIsRefresh) {
            items.clear();
            mHiddenProductsMap.clear();
            mScheduleAdapter.notifyDataSetChanged();
        }

        // Stays at IN_LIST_CNT when the response is empty.
        int scrollPosition = IN_LIST_CNT;
        // -1 means no date header matched the requested day; the TYPE_ONDAY scroll then goes to
        // the last row.
        int refreshPostion = -1;

        if (productDto.list.size() > 0) {

            List<ProductDto.Product> products = new ArrayList<>();

            // 0. 날짜 헤더 삽입 (이전 페이지는 역순으로 처리)
            if (type == TYPE_PREV) {
                // A prev page is walked newest first, so a move into an earlier day shows up as
                // dayIndex < mMinDay; it is reversed back afterwards.
                Collections.reverse(productDto.list);
            }

            for (int i = 0; i < productDto.list.size(); i++) {
                ProductDto.Product product = productDto.list.get(i);
                product.convert(productDto);

                // start_at is in seconds and is turned into milliseconds before its day offset
                // from today is computed.
                int dayIndex = Utils.getDayDiff(Long.parseLong(product.start_at) * 1000);
                // The first product after initParam only sets the range; mMinDay and mMaxDay are
                // not reset by prev or next pages, so later headers appear only when a page goes
                // past the days already seen.
                if (mMinDay == D_NOT_SET) {
                    mMinDay = mMaxDay = dayIndex;

                    // For a picked day, a header is added for the first product only when that
                    // product is on the earliest day, -2.
                    if (type == TYPE_ONDAY) {
                        if (dayIndex == D_MIN_DIFF) {
                            ProductDto.Product dateProduct = new ProductDto().new Product();
                            dateProduct.site_id = "date";
                            dateProduct.start_at = product.start_at;
                            dateProduct.end_at = product.end_at;
                            dateProduct.isDateHader = true;
                            dateProduct.state = product.state;
                            dateProduct.dayIndex = mMinDay;
                            products.add(dateProduct);
                        }
                    }

                } else if (dayIndex < mMinDay || dayIndex > mMaxDay) {
                    ProductDto.Product dateProduct = new ProductDto().new Product();
                    dateProduct.site_id = "date";
                    dateProduct.start_at = product.start_at;
                    dateProduct.end_at = product.end_at;
                    dateProduct.isDateHader = true;
                    dateProduct.state = product.state;
                    // In reversed prev order the header is labelled with the old minimum: going
                    // from day 0 to day -1 adds a header for day 0, which after the reverse sits
                    // between the last day -1 row and the first day 0 row.
                    if (dayIndex < mMinDay) {
                        dateProduct.dayIndex = mMinDay;
                        mMinDay = dayIndex;
                    } else {
                        dateProduct.dayIndex = dayIndex;
                        mMaxDay = dayIndex;
                    }

                    products.add(dateProduct);
                }
                products.add(product);
            }

            // 1. list to items
            // dto to model
            if (type == TYPE_PREV) {
                // Restores time order, so each backward header sits at the start of the later day.
                Collections.reverse(products);
            }

            // Second pass: builds a model for each product or header, folds repeats, and adds hour
            // or on-air header rows.
            ProductV2Model preProductModel = null;
            boolean isFirstOnair = true;
            for (int i = 0; i < products.size(); i++) {
                ProductDto.Product product = products.get(i);

                long startAt = Long.parseLong(product.start_at) * 1000;
                long endAt = Long.parseLong(product.end_at) * 1000;

                // Group key is site_id joined with the start time in whole minutes: site "A"
                // starting at 120000 ms gives "A2"; header rows have site_id "date".
                String hiddenProductsKey = product.site_id + startAt / 1000 / 60; // site_id 기준 분단위로 key 생성
                boolean isFirstProduct = true;

                // A product with the same site and start minute as the one before is a repeat;
                // headers always count as the first of a group.
                if (!product.isDateHader && mPrevHiddenProductsKey != null && mPrevHiddenProductsKey.equals(hiddenProductsKey)) {
                    isFirstProduct = false;
                }

                // When a new group starts and the previous group folded any products, its "more"
                // row is added to the bucket for the previous product's state; this must happen
                // before the key is overwritten.
                if (isFirstProduct && mHiddenProductsMap.containsKey(mPrevHiddenProductsKey)) {
                    ProductV2Model moreProductModel = getMoreProductModel(preProductModel.dayIndex);
                    if (preProductModel.product.state == ProductState.PREV) {
                        prevItemList.add(moreProductModel);
                    }else if (preProductModel.product.state == ProductState.ONAIR) {
                        onairItemList.add(moreProductModel);
                    }else if (preProductModel.product.state == ProductState.NEXT) {
                        nextItemList.add(moreProductModel);
                    }
                }
                mPrevHiddenProductsKey = hiddenProductsKey;

                // Header rows go to the before bucket when their state is PREV, otherwise to the
                // after bucket.
                if (product.isDateHader) { // 날짜 헤더인 경우
                    ProductV2Model dateModel = new ProductV2Model();
                    dateModel.dayIndex = product.dayIndex;
                    dateModel.viewType = ViewType.DATE.ordinal();
                    if (product.getState() == ProductState.PREV) {
                        prevItemList.add(dateModel);
                    }else {
                        nextItemList.add(dateModel);
                    }

                    // A header with the same day of month as the requested date becomes the scroll
                    // target: the count of rows gathered so far minus one.
                    if (DateUtil.getTimeStampWithFormat(startAt, "dd").equals(DateUtil.getTimeStampWithFormat(currentTimeStamp, "dd"))) {
                        refreshPostion = prevItemList.size() + onairItemList.size() + nextItemList.size() - 1;
                    }

                } else {ProductV2Model productModel;

                    String isShow = product.is_show;
                    productModel=getProductModel(product, startAt, endAt, isFirstProduct);

                    // Hour label: an AM/PM prefix from Utils followed by the hour and "시".
                    String hour = Utils.getTimeStampAmPm2(startAt) + Utils.getTimeStampWithFormat(startAt, " h시");
                    int state = Integer.parseInt(product.state);


                    // Only one "onair" header is added per response, before the first on-air
                    // product.
                    if (productModel.product.state == ProductState.ONAIR) {
                        // 방송중인 타임에 초기텍스트 셋팅 / 방송중 헤더는 한 번만 노출
                        String dateStr = getResources().getString(R.string.onair);
                        if (isFirstOnair) {
                            ProductV2Model dateProduct = getDateProductModel(startAt, endAt, state, dateStr, "");
                            onairItemList.add(dateProduct);
                            isFirstOnair = false;
                        }
                    }
                    else if (productModel.product.state == ProductState.PREV || productModel.product.state == ProductState.NEXT) {
                        // 시간 체크해서 시작시간 노출
                        if (startAt / 1000 / 60 / 60 != mPrevTime / 1000 / 60 / 60 || (preProductModel != null && preProductModel.product.state == ProductState.ONAIR)) {
                            // An hour header is added when the start hour, counted in whole hours
                            // since the epoch, differs from the previous product's, or the
                            // previous product was on air: 13:10 after 12:50 gets one, 13:40 after
                            // 13:10 does not.
                            ProductV2Model dateProduct = getDateProductModel(startAt, endAt, state, hour, "");

                            if (productModel.product.state == ProductState.PREV) {
                                prevItemList.add(dateProduct);
                            }
                            else if (productModel.product.state == ProductState.NEXT) {
                                nextItemList.add(dateProduct);
                            }
                        }
                    }

                    // Updated for repeat products too, so they also count for the hour check.
                    mPrevTime = startAt;

                    // The first product of a group, or any product with is_show "y", is shown as
                    // its own row; other repeats are folded away.
                    if (isFirstProduct || isShow.equalsIgnoreCase("y")) {
                        if (productModel.product.state == ProductState.PREV) {
                            prevItemList.add(productModel);
                        }else if (productModel.product.state == ProductState.ONAIR) {
                            onairItemList.add(productModel);
                        } else if (productModel.product.state == ProductState.NEXT) {
                            nextItemList.add(productModel);
                        }
                    } else {
                        // Repeats are added to the list for their group key, which is created on
                        // first use.
                        ArrayList<ProductV2Model> hiddenProducts;
                        if (mHiddenProductsMap.containsKey(hiddenProductsKey)) {
                            hiddenProducts = mHiddenProductsMap.get(hiddenProductsKey);
                        } else {
                            hiddenProducts = new ArrayList<>();
                        }

                        hiddenProducts.add(productModel);
                        mHiddenProductsMap.put(hiddenProductsKey, hiddenProducts);
                    }

                    // Only product rows update this; header rows are skipped, so the "more" row
                    // takes the state and day of the last real product.
                    preProductModel = productModel;
                }
            }
            // Rows are joined in order before, on air, after; with refresh on, the first on-air
            // row is then at the number of rows in the before bucket.
            totalItemList.addAll(prevItemList);
            totalItemList.addAll(onairItemList);
            totalItemList.addAll(nextItemList);

            // 방송 전 화면의 노출 카운트
            scrollPosition = prevItemList.size() + IN_LIST_CNT;

            // 방송 외 리스트가 있다면 View All 붙이기
            if (mHiddenProductsMap.containsKey(mPrevHiddenProductsKey)) {
                // The last group's "more" row goes at the end of the page, after all buckets.
                totalItemList.add(getMoreProductModel(preProductModel.dayIndex));
            }
        }

        // 마지막 날 예외처리
        if (TextUtils.isEmpty(mNextStartAt) && type != TYPE_PREV) {
            // When no next cursor is left, a footer row for the highlighted day closes the list;
            // prev pages never add it.
            ProductV2Model nextProductModel = new ProductV2Model();
            nextProductModel.dayIndex = mDiffDay;
            nextProductModel.viewType = ViewType.FOOTER.ordinal();
            totalItemList.add(nextProductModel);
        }

        mFirstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

        // 이전 상품은 앞으로, 다음 상품은 뒤로 넣어줌
        if (type == TYPE_PREV) {
            // Prev rows go in front and are announced as insertions at 0, which keeps the visible
            // rows in place.
            if (totalItemList.size() > 0) {
                items.addAll(0, totalItemList);
                mScheduleAdapter.notifyItemRangeInserted(0, totalItemList.size());
            }
        } else {
            // Other pages are added after the current rows, starting at the old size.
            int startPosition = items.size();

            items.addAll(totalItemList);
            mScheduleAdapter.notifyItemRangeChanged(startPosition, totalItemList.size());
        }

        // Tells the sticky header that row positions changed.
        mScheduleStickyDecoration.notifyStickyPosition();

        Log.d("schedlog", "items.size():" + items.size() + ", refreshPosition:" + refreshPostion);

        // Cleared before the scroll below, so scroll events from it can start paging.
        isLoading = false;

        if (mIsRefresh) {
            // After a refresh, on-air mode scrolls to the first on-air row and day mode to the
            // matched date header, or to the last row.
            if (type == TYPE_ONAIR) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mScheduleRecyclerView.getLayoutManager();
                linearLayoutManager.scrollToPositionWithOffset(scrollPosition, 0);
            }
            else if (type == TYPE_ONDAY) {
                if (refreshPostion == -1) {
                    refreshPostion = items.size() - 1;
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mScheduleRecyclerView.getLayoutManager();
                linearLayoutManager.scrollToPositionWithOffset(refreshPostion, 0);
            }

            // After 500 ms, once the scroll has settled, moves the tab to the day of the first
            // fully visible row if it is a different day.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    int firstCompletelyVisibleItemPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();

                    ProductV2Model model = mScheduleAdapter.getItem(firstCompletelyVisibleItemPosition);
                    if (model != null) {
                        Log.d("schedlog", "model.dayIndex:" + model.dayIndex + ", mDiffDay:" + mDiffDay);
                        if (model.dayIndex != mDiffDay) {
                            changeCurrentDate(model.dayIndex);
                        }
                    }
                }
            }, 500);
        }
    }

    /**
     * Builds a collapsed "more" row for the group in mPrevHiddenProductsKey, with a count equal to
     * its folded products, so a call must come before that key changes.
     */
    private ProductV2Model getMoreProductModel(int dayIndex) {
        ProductV2Model moreProductModel = new ProductV2Model();
        moreProductModel.dayIndex = dayIndex;
        moreProductModel.viewType = ViewType.PRODUCT_MORE.ordinal();
        moreProductModel.more.hiddenProductsKey = mPrevHiddenProductsKey;
        moreProductModel.more.hiddenProductCnt = mHiddenProductsMap.get(mPrevHiddenProductsKey).size();
        moreProductModel.more.toggle = false;

        return moreProductModel;
    }

    /**
     * 시간에 해당하는 Model
     */
    private ProductV2Model getDateProductModel(long startAt, long endAt, int state, String time, String description) {
        // A row whose state is 1 is given day 0; any other row gets the day offset of its start
        // time.
        ProductV2Model productModel = new ProductV2Model();
        if (state == 1) {
            productModel.dayIndex = 0;
        } else {
            productModel.dayIndex = Utils.getDayDiff(startAt);
        }
        productModel.date.dateTime = startAt;
        productModel.product.state = state;
        productModel.date.time = time;
        productModel.date.description = description;
        productModel.viewType = ViewType.TIME.ordinal();

        return productModel;
    }

    /**
     * 상품 Model
     */
    private ProductV2Model getProductModel(ProductDto.Product product, long startAt, long endAt, boolean isFirstProduct) {
        // Builds a product row: a group's first product gets the full PRODUCT view and program
        // name, a repeat gets PRODUCT_SUB; state 1 gives day 0 as in getDateProductModel.
        ProductV2Model productModel = new ProductV2Model();
        int state = Integer.parseInt(product.state);
        if (state == 1) {
            productModel.dayIndex = 0;
        } else {
            productModel.dayIndex = Utils.getDayDiff(startAt);
        }
        productModel.data = product;

        if (isFirstProduct) {
            productModel.viewType = ViewType.PRODUCT.ordinal();
            productModel.product.programName = product.program_name;
        } else {
            productModel.viewType = ViewType.PRODUCT_SUB.ordinal();
        }

        productModel.product.startAt = startAt;
        productModel.product.endAt = endAt;
        // Removes the plus sign from the alarm count, so "99+" becomes "99".
        productModel.product.alarmCount = product.alarm_cnt.replace("+", "");
        productModel.product.state = state;
        productModel.product.isFirst = isFirstProduct;

        return productModel;
    }

    @Override
    public void scrollTop() {
        // Moves to the first row without loading anything.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mScheduleRecyclerView.getLayoutManager();
        linearLayoutManager.scrollToPositionWithOffset(0, 0);
    }

    @Override
    public void refresh() {
        // Keeps filters and picked day but resets paging, so the list is rebuilt from scratch with
        // a progress indicator.
        initParam();
        scheduleExecute(true);
    }

    @Override
    public void reload() {
        // Goes back to today in on-air mode.
        changeDiff(0);
    }

    @Override
    public void httpAsyncTaskExecute(Map<String, String> result, Map<String, String> params, String url) {
    }

    public void request(boolean isShow) {
        scheduleExecute(isShow);
    }

    private void initParam() {
        // Resets paging for a fresh load of the picked day: type "onair" for today, empty
        // otherwise, and the day range marked as not set.
        callCount = 0;

        if (mPickDay == 0) {
            mCurrType = "onair";
        } else {
            mCurrType = "";
        }

        mMinDay = D_NOT_SET;
        mMaxDay = D_NOT_SET;
        // Start date is today plus mPickDay with the time " 00:00:00" added, so a picked day loads
        // from its midnight.
        mCurrDateTime = Utils.getDifferenceDay2(Utils.getDateToday(), mPickDay) + " 00:00:00";

        mIsRefresh = true;

        // Turns on refresh mode and clears the scroll total, so the next response replaces the
        // list and the bottom button state starts over.
        mTotalScrolled = 0;
    }

    @Override
    public void changeDate(int diff) {
        // Offsets outside -2..7 show a toast and load nothing.
        if (diff < D_MIN_DIFF) {
            Utils.showCustomToast(getActivity(), getString(R.string.msg_prev_time));
            return;
        }

        if (diff > D_MAX_DIFF) {
            Utils.showCustomToast(getActivity(), getString(R.string.msg_next_time));
            return;
        }

        changeDiff(diff);
    }

    @Override
    public void changeTomorrowDate() {
        // On the last tab, diff 7, this asks for 8 and gets the toast for later dates.
        changeDate(mDiffDay + 1);
    }

    @Override
    public void toggleAllSchedue() {
        // Flips isAll, then reloads with the current day and filters.
        isAll = !isAll;

        initParam();
        scheduleExecute(true);
    }



    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // site category
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void changeSiteCategory(String siteIds, String categoryCode) {

        // Rebuilds the checked set from a comma list: "a,b" gives {a, b}, and an empty string
        // leaves it empty.
        mCheckedSite.clear();
        if (!siteIds.isEmpty()) {
            String[] sites = siteIds.split(",");
            for (String site : sites) {
                mCheckedSite.add(site);
            }
        }

        // The whole comma list is passed on both as the site filter and as its analytics label.
        changeSiteCategory(siteIds, siteIds, categoryCode, categoryCode);
    }

    /**
     * 최초 상태값 지정
     */
    public void changeLiveDiscount() {
        // Turns the live-discount filter on and selects its button, the same as a tap while it is
        // off; the view must already exist.
        view_schedule.findViewById(R.id.btn_live_discount).setSelected(true);

        mIsLiveDiscountYn = "y";
        mIsOnAirTopPosition = false;

        AppPreferences.Tooltip.setLiveDiscount(mActivity);
        view_schedule.findViewById(R.id.tooltiop_live_discount).setVisibility(View.GONE);

        refresh();
    }

    @Override
    public boolean onBackPressed() {

        // An open filter panel is closed first and the back press is handled here; only otherwise
        // does the base class handle it.
        if (mSiteCategoryView.isShown()) {
            mSiteCategoryView.setVisibility(View.GONE);
            return true;
        }

        return super.onBackPressed();
    }

    public static boolean sBackPressedFromDetail;
}
