/*
 * Shows a horizontal chooser of programs above a vertical, paged list of their broadcast products,
 * grouped into upcoming, live and past sections, with extra products of a time slot collapsed into
 * a "more" row. onCreateView builds both lists and calls callFirst, which waits until the fragment
 * is added; makeMainView then fetches the program list once and starts the first product request
 * through scheduleExecute. httpAsyncTaskExecute turns each accepted reply into ProductModel rows
 * appended to items, which the products adapter and the sticky decoration both read, while
 * collapsed rows go into mHiddenProductsMap, also handed to the adapter. Paging reads "fromnow"
 * pages first and switches to "past" pages once a short page arrives; request fetches the next
 * page, and refresh resets all paging state through initParam before loading from offset zero. A
 * ProgramSubscriptionEvent from another source triggers a reload.
 */
package com.elsatec.livehomeshopping.ui.product;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.elsatec.common.event.ProgramSubscriptionEvent;
import com.elsatec.common.widget.PSwipeRefreshLayout;
import com.elsatec.common.widget.WidgetUtils;
import com.elsatec.livehomeshopping.adapter.RecycleViewOnScrollListener;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.models.ProductModel;
import com.elsatec.livehomeshopping.models.Program;
import com.elsatec.livehomeshopping.ui.menu.base.BaseListFragment;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.listener.HttpRequestListener;
import com.elsatec.livehomeshopping.ui.menu.search.SearchStickyDecoration;
import com.elsatec.livehomeshopping.ui.popupSetting.ProgramAlarmSettingActivity;
import com.elsatec.livehomeshopping.ui.product.adapter.ProgramChooserAdapter;
import com.elsatec.livehomeshopping.ui.product.adapter.ProgramProductsAdapter;
import com.elsatec.livehomeshopping.ui.product.adapter.ProgramProductsAdapter.ViewType;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Acts as the HttpRequestListener for the product requests; the paging guards (mIsLoading,
 * hasFinished and the per-type call counters) are fields so that request, refresh and the reply
 * handler agree on where the list stands.
 */
public class ProgramProductsFragment extends BaseListFragment implements HttpRequestListener {
    public final String TAG = "ProgramProductsFragment";
    /**
     * Id used when no single program is chosen; while it is current, httpAsyncTaskExecute adds no
     * HEADER row.
     */
    public static final String PROGRAM_ID_ALL = "all";

    private RecyclerView list_view_program;
    private RecyclerView list_view_schedule;

    private ProgramProductsAdapter mArrayAdapter;
    private ProgramChooserAdapter mProgramAdapter;
    /**
     * Backing list of the program chooser; makeMainView appends to it and ProgramChooserAdapter
     * reads it directly.
     */
    final List<Program> programs = new ArrayList<>();
    /**
     * Rows of the product list, shared by reference with ProgramProductsAdapter and
     * SearchStickyDecoration, so every add or remove here has to be followed by a notify call on
     * the adapter.
     */
    final List<ProductModel> items = new ArrayList<>();

    /**
     * Maps a slot key (site id followed by the start minute) to the later products of that slot
     * whose is_show is n; they appear only as a count in a PRODUCT_MORE row, and the adapter is
     * given this same map.
     */
    Map<String, ArrayList<ProductModel>> mHiddenProductsMap = new HashMap<>();

    /**
     * Page size sent with each request and also the offset step, so the third call of a type
     * (counter 2) asks from offset 100.
     */
    private static final int IN_LIST_CNT = 50;

    /**
     * True from scheduleExecute until an accepted reply; request returns early while it is set, so
     * two pages are not asked for at once.
     */
    private boolean mIsLoading = false;
    /**
     * Set once a "past" page comes back empty and the FOOTER is added; it stops request and keeps
     * loading() from appending a LOADING row.
     */
    private boolean hasFinished = false;
    /**
     * 현재 편성시간 호출 횟수
     */
    private int callFromNowCount = 0;
    /**
     * 지난 방송 호출 횟수
     */
    private int callPastCount = 0;

    public Program mCurrentProgram = null;

    private String mType; // 방송 타입 fromnow : 현재, past : 지난 편성
    private String mOrder; // 검색 정렬

    private String mSiteId = "";
    public String mCurrentProgramId;

    private String mCategoryCode = "";

    private HashSet<String> mCheckedSite = new HashSet<>();
    private TextView txt_today_date;
    private String curDate;
    private GestureDetectorCompat gestureDetector;
    private boolean isAll;

    private long mPrevTime;
    /**
     * Each of the three section labels (upcoming, live, past) is added once per load; initParam
     * clears these flags.
     */
    private boolean mAddedFirstTitle, mAddedSeconedTitle, mAddedThirdTitle;
    private PSwipeRefreshLayout mSwipeRefreshLayout;
    private SearchStickyDecoration mSearchStickyDecoration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        Utils.registerEventBus(this);

        mCurrentProgramId = getArguments().getString(Defines.OUT_ID);

        // A missing or empty id falls back to the all-programs id.
        if (TextUtils.isEmpty(mCurrentProgramId)) {
            mCurrentProgramId = "all";
        }

        mOrder = getArguments().getString(Defines.OUT_ORDER);
        if (mOrder == null) mOrder = Defines.VALUE_TYPE_FROMNOW;
        // Loading always starts with the "fromnow" pages; mType moves to "past" only in
        // httpAsyncTaskExecute or back in initParam.
        mType = Defines.VALUE_TYPE_FROMNOW;
        curDate = Utils.getDateToday();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view_schedule = inflater.inflate(R.layout.fragment_pop_program_products, null);
        list_view_program = (RecyclerView) view_schedule.findViewById(R.id.list_view_program);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        list_view_program.setLayoutManager(layoutManager);

        // Clicking a chooser entry selects it, and a null program stands for all programs. The
        // products adapter gets the new program before refresh(true) clears the rows and requests
        // the first page.
        mProgramAdapter = new ProgramChooserAdapter(getActivity(), programs, new ProgramChooserAdapter.OnProgramClick() {
            @Override
            public void onClick(Program clickedProgram) {
                mCurrentProgram = clickedProgram;
                mProgramAdapter.notifyDataSetChanged();
                if (clickedProgram != null) mCurrentProgramId = clickedProgram.id;
                else mCurrentProgramId = "all";

                mArrayAdapter.setProgram(clickedProgram);
                mArrayAdapter.notifyDataSetChanged();

                refresh(true);
            }
        });

        list_view_program.setAdapter(mProgramAdapter);

        list_view_schedule = (RecyclerView) view_schedule.findViewById(R.id.list_view_schedule);
        list_view_schedule.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning false lets the RecyclerView still handle the touch after the keyboard
                // is hidden.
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

                // parallax effect on the header image of the first item
                View firstItem = list_view_schedule.getChildAt(0);
                // Moves the header image of the first row by half of how far that row's top is
                // scrolled out, so it scrolls at half speed: with 80 px hidden the image is placed
                // at y = 40. This applies only while adapter position 0 is on screen and its
                // layout is a LinearLayout holding a RelativeLayout.
                if (firstItem != null) {
                    if (list_view_schedule.getChildAdapterPosition(firstItem) == 0) {
                        if (firstItem instanceof LinearLayout) {
                            View subItem = ((LinearLayout) firstItem).getChildAt(0);
                            if (subItem != null && subItem instanceof RelativeLayout) {
                                Rect rect = new Rect();
                                subItem.getLocalVisibleRect(rect);
                                View headerImage = ((RelativeLayout) subItem).getChildAt(0);
                                if (headerImage != null) {
                                    headerImage.setY((float) (rect.top / 2.0));
                                }
                            }
                        }
                    }
                }

                // The move-to-top button shows once the list is scrolled more than one screen
                // height.
                if (recyclerView.computeVerticalScrollOffset() > Utils.getDispHeight(getActivity())) {
                    view_schedule.findViewById(R.id.btn_move_top).setVisibility(View.VISIBLE);
                } else {
                    view_schedule.findViewById(R.id.btn_move_top).setVisibility(View.GONE);
                }
            }
        });

        mSwipeRefreshLayout = (PSwipeRefreshLayout) view_schedule.findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once, and refresh(true) clears the rows and
                // reloads from offset zero.
                mSwipeRefreshLayout.setRefreshing(false);
                refresh(true);
            }
        });

        view_schedule.findViewById(R.id.btn_move_top).setOnClickListener(onClickListener);
        // The adapter holds items and mHiddenProductsMap by reference, so rows built later in
        // httpAsyncTaskExecute show without handing it new lists.
        mArrayAdapter = new ProgramProductsAdapter(mActivity, this, list_view_schedule, mCurrentProgram, items, mHiddenProductsMap, mCurrentProgramId, getArguments().getString("activity_title"));
        mArrayAdapter.setBundle(getArguments());

        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getActivity());
        gridLayoutManager.setScrollEnabled(true);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list_view_schedule.setLayoutManager(gridLayoutManager);
        list_view_schedule.setAdapter(mArrayAdapter);
        list_view_schedule.setItemAnimator(new DefaultItemAnimator());
        // The decoration is given the same items list and the LABEL view type;
        // notifyStickyPosition is called after each reply so it follows the rebuilt rows.
        mSearchStickyDecoration = new SearchStickyDecoration(view_schedule.findViewById(R.id.layout_sticker_header), items, ProgramProductsAdapter.ViewType.LABEL.ordinal(), new int[0]);
        list_view_schedule.addItemDecoration(mSearchStickyDecoration);
        list_view_schedule.addOnScrollListener(new RecycleViewOnScrollListener(this, 10));


        // Starts the first load; callFirst defers itself until the fragment is added.
        callFirst();
        return view_schedule;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1 from the alarm setting screen marks a change: the adapter reloads its
        // state, and an event tagged with TAG is posted, which this fragment's own onEvent skips
        // while other subscribers act on it.
        if (requestCode == ProgramAlarmSettingActivity.PUSH_KEYWORD_SETTING) {
            if (resultCode == 1) {
                mArrayAdapter.setRefresh();
                mArrayAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new ProgramSubscriptionEvent(TAG));
            }
        }
    }

    private boolean isBroughtToBackground = false;
    @Override
    public void onPause() {

        super.onPause();
        // Checked one second later; getActivity may be null by then if the fragment was detached
        // in the meantime.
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
        // Rebinds every row when the screen returns.
        mArrayAdapter.notifyDataSetChanged();
    }

    @Override
    public void onVideoConnected() {
        // Bottom padding equal to the floating video's height keeps the last rows scrollable above
        // the video, and the move-to-top button is lifted by that height plus the usual short
        // margin.
        list_view_schedule.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.float_bottom_video_height));
        int margin_bottom = (int) getResources().getDimension(R.dimen.short_margin) + (int) getResources().getDimension(R.dimen.float_bottom_video_height);
        WidgetUtils.setMargins(view_schedule.findViewById(R.id.btn_move_top), -1, -1, -1, margin_bottom);
    }

    @Override
    public void onVideoDisconnected() {
        // Restores the layout used without the floating video: no padding, and the button at the
        // plain short margin.
        list_view_schedule.setPadding(0, 0, 0, 0);

        int margin_bottom = (int) getResources().getDimension(R.dimen.short_margin);
        WidgetUtils.setMargins(view_schedule.findViewById(R.id.btn_move_top), -1, -1, -1, margin_bottom);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void callFirst() {
        // Until the fragment is attached, this polls every 100 ms; mFirstCalled then makes
        // makeMainView run only once even if callFirst is called again.
        if (!isAdded()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    callFirst();
                }
            }, 100);
        } else {
            if (!mFirstCalled) {
                mFirstCalled = true;
                makeMainView();
            }
        }

    }

    private void makeMainView() {
        // Fetches the program list for the chooser; the product list is requested only after it
        // arrives, so the selected program is known first.
        if (getActivity() == null) return;
        String url = Defines.SERVER_REAL + Defines.URL_BOARD_POP_PROGRAM;

        ResetClient.request(mActivity, url, ResetClient.GET, null, false, true, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask httpClientAsync) {
                // The reply may arrive after the screen is closing; nothing is touched then.
                if (getActivity() == null ||  getActivity().isFinishing())return;
                Response response = new Response();
                response.result = new Gson().fromJson(httpClientAsync.getResultString(), Response.Result.class);

                // Only a result code of "200" fills the chooser; with any other reply both lists
                // stay empty and no product request is made.
                if ("200".equals(response.result.result)) {
                    programs.addAll(response.result.list);
                    int userPoint = -1;
                    // Finds the program whose id matches mCurrentProgramId, marks it chosen and
                    // gives it to both adapters; userPoint ends as its index, or -1 when none
                    // matches, as with the all id.
                    if (mCurrentProgramId != null) {
                        for (int i = 0; i < programs.size(); i++) {
                            Program p = programs.get(i);
                            if (p.id.equals(mCurrentProgramId)) {
                                userPoint = i;
                                p.choosed = true;
                                mCurrentProgram = p;
                                mProgramAdapter.setCurrentProgram(p);
                                mArrayAdapter.setProgram(p);
                                mArrayAdapter.notifyDataSetChanged();
                                break;
                            } else {
                                userPoint = -1;
                            }
                        }
                        // Scrolls the chooser a few entries past the match: with 10 programs and a
                        // match at 3 it scrolls to 7, and with 6 programs 3 + 4 exceeds the size,
                        // so it scrolls to 5. A match at index 0 gets no scroll.
                        if (userPoint > 0) {
                            if (userPoint + 4 <= programs.size()) {
                                list_view_program.smoothScrollToPosition(userPoint + 4);
                            } else {
                                list_view_program.smoothScrollToPosition(userPoint + 2);
                            }
                        }
                    }
                    mProgramAdapter.notifyDataSetChanged();

                    // Starts the first product page now that the chooser and the selected program
                    // are set.
                    scheduleExecute(true);

                }

            }

            @Override
            public void cancel() {
            }
        });
    }

    @Override
    public synchronized void scheduleExecute(final boolean isRefresh) {

        mIsLoading = true;
        Map<String, String> params = new HashMap<>();
        params.put(Defines.IN_TYPE, mType);

        if (mType.equals(Defines.VALUE_TYPE_FROMNOW)) {
            params.put(Defines.IN_ORDER, Defines.VALUE_ORDER_PREV);
            params.put(Defines.IN_OFFSET, String.valueOf(callFromNowCount * IN_LIST_CNT));
        } else if (mType.equals(Defines.VALUE_TYPE_PAST)) {
            params.put(Defines.IN_ORDER, Defines.VALUE_ORDER_RECENT);
            params.put(Defines.IN_OFFSET, String.valueOf(callPastCount * IN_LIST_CNT));
        }
        params.put(Defines.IN_SITE_ID, mSiteId);
        params.put(Defines.IN_LIST_CNT, String.valueOf(IN_LIST_CNT));
        params.put(Defines.IN_PROGRAM_ID, mCurrentProgramId);

        String url = Defines.SERVER_REAL + Defines.URL_PRODUCTS_PROGRAM;

        // Kept so that httpAsyncTaskExecute can tell this request's reply from a stale one.
        mRequestParams = params;
        doExecute(url, params, isRefresh);
        mArrayAdapter.setSiteId(mSiteId);
    }

    @Override
    public void httpAsyncTaskExecute(Map<String, String> result, Map<String, String> params, String url) {
        // Replies that arrive after the fragment is detached are ignored.
        if (getActivity() == null) return;
        // Only the first reply matching the latest request is used; others are dropped. After the
        // list switches from "fromnow" to "past", changes program or is refreshed, a late reply
        // for an older request must not be appended.
        if (mRequestParams == null
                || !TextUtils.equals(params.get(Defines.IN_TYPE), mRequestParams.get(Defines.IN_TYPE))
                || !TextUtils.equals(params.get(Defines.IN_OFFSET), mRequestParams.get(Defines.IN_OFFSET))
                || !TextUtils.equals(params.get(Defines.IN_PROGRAM_ID), mRequestParams.get(Defines.IN_PROGRAM_ID))) return;
        mRequestParams = null;

        // Clearing the flag lets request ask for the next page, and the LOADING row left by the
        // previous reply is removed before new rows are appended.
        mIsLoading = false;
        loading(false);

        ArrayList<Map<String, String>> list = JsonParser.getList(result.get(Defines.JSON_LIST));

        // When a single program is shown and the list is empty, a HEADER row titled with the
        // program id comes first; initParam keeps HEADER rows for a selected program, so it is
        // added only once.
        if (!PROGRAM_ID_ALL.equals(mCurrentProgramId) && items.size() == 0) {
            ProductModel productModel = new ProductModel();
            productModel.viewType = ViewType.HEADER.ordinal();
            productModel.label.title = mCurrentProgramId;
            items.add(productModel);
        }

        if (list != null && list.size() > 0) {

            int cnt = list.size();

            for (int i = 0; i < cnt; i++) {

                Map<String, String> product = list.get(i);

                // Server times are in seconds and are turned into milliseconds to compare with the
                // clock.
                long startAt = Long.parseLong(product.get("start_at")) * 1000;
                long endAt = Long.parseLong(product.get("end_at")) * 1000;
                long currentAt = System.currentTimeMillis();
                // For site 7 starting at 1200 s, startAt is 1200000 ms, the minute is 20 and the
                // key is "720". A row is isFirst when its key differs from the previous row's,
                // which is remembered across pages.
                String hiddenProductsKey = product.get("site_id") + startAt / 1000 / 60;
                String showType = product.get("is_show");
                boolean isFirst = (mPrevHiddenProductsKey == null || !mPrevHiddenProductsKey.equals(hiddenProductsKey));

                // When a slot ends and the previous slot had hidden products, a PRODUCT_MORE row
                // with their count is placed right after that slot, before any row of the new one.
                // A slot still open at the end of a page gets its MORE row only when the next row
                // arrives or the list ends.
                if ((isFirst) && mHiddenProductsMap.containsKey(mPrevHiddenProductsKey)) {
                    ProductModel productModel = new ProductModel();
                    productModel.viewType = ViewType.PRODUCT_MORE.ordinal();
                    productModel.more.hiddenProductsKey = mPrevHiddenProductsKey;
                    productModel.more.hiddenProductCnt = mHiddenProductsMap.get(mPrevHiddenProductsKey).size();
                    productModel.more.toggle = false;
                    items.add(productModel);
                }

                // A section label goes before the first product of each time section: upcoming if
                // it starts after now, live if now lies between its start and end, past if it has
                // ended. Each label appears once per load and copies the state of the product that
                // opened it.
                int state = Integer.parseInt(product.get(Defines.OUT_STATE));
                if (currentAt < startAt && !mAddedFirstTitle) {
                    mAddedFirstTitle = true;
                    ProductModel productModel = new ProductModel();
                    productModel.viewType = ViewType.LABEL.ordinal();
                    productModel.label.title = getString(R.string.future_product);
                    productModel.product.state = state;
                    items.add(productModel);
                } else if (startAt <= currentAt && currentAt < endAt && !mAddedSeconedTitle) {
                    mAddedSeconedTitle = true;
                    ProductModel productModel = new ProductModel();
                    productModel.viewType = ViewType.LABEL.ordinal();
                    productModel.label.title = getString(R.string.live_product);
                    productModel.label.rightImageResId = R.drawable.ic_live_2;
                    productModel.product.state = state;
                    items.add(productModel);
                } else if (endAt < currentAt && !mAddedThirdTitle) {
                    mAddedThirdTitle = true;
                    ProductModel productModel = new ProductModel();
                    productModel.viewType = ViewType.LABEL.ordinal();
                    productModel.label.title = getString(R.string.past_product);
                    productModel.product.state = state;
                    items.add(productModel);
                }

                // The first row of a slot becomes a PRODUCT row, and later rows of the same slot
                // become PRODUCT_SUB rows.
                ProductModel productModel = new ProductModel();
                productModel.data = product;
                if (isFirst)
                    productModel.viewType = ViewType.PRODUCT.ordinal();
                else
                    productModel.viewType = ViewType.PRODUCT_SUB.ordinal();

                productModel.product.productId = product.get(Defines.OUT_PRODUCT_ID);
                productModel.product.siteId = product.get(Defines.OUT_SITE_ID);
                productModel.product.siteName = product.get(Defines.OUT_SITE_NAME);
                productModel.product.title = product.get(Defines.OUT_TITLE);
                productModel.product.programName = product.get(Defines.OUT_PROGRAM_NAME);
                productModel.product.startAt = startAt;
                productModel.product.endAt = endAt;
                productModel.product.image1 = product.get(Defines.OUT_IMAGE1);
                productModel.product.image2 = product.get(Defines.OUT_IMAGE2);
                productModel.product.price = product.get(Defines.OUT_PRICE);
                productModel.product.discount_price = product.get(Defines.OUT_DISCOUNT_PRICE);
                // Plus signs are stripped from the alarm count.
                productModel.product.alarmCount = product.get(Defines.OUT_ALARM_CNT).replace("+", "");
                productModel.product.state = Integer.parseInt(product.get(Defines.OUT_STATE));
                productModel.product.luckyalarmYn = product.get(Defines.OUT_LUCKYALARM_YN);
                productModel.product.isFirst = isFirst;
                productModel.product.coupon = product.get("coupon");
                productModel.product.card = product.get("card");
                productModel.product.videoUrl = product.get("video_url");
                productModel.product.reviewCount = product.get("review_count");
                productModel.product.reviewScore = product.get("review_score");
                productModel.product.isLiveSaleYn = product.get("is_live_sale_yn");
                productModel.product.soldOutYn = product.get("soldout_yn");
                productModel.product.priority = product.get("priority");

                // Later rows of a slot whose is_show is n, in any case, are kept out of items and
                // stored under the slot key for its MORE row; the first row of a slot is always
                // listed.
                if (!isFirst && showType.equalsIgnoreCase("n")) {
                    ArrayList<ProductModel> list1;
                    if (mHiddenProductsMap.containsKey(hiddenProductsKey)) {
                        list1 = mHiddenProductsMap.get(hiddenProductsKey);
                    } else {
                        list1 = new ArrayList<>();
                    }
                    list1.add(productModel);
                    mHiddenProductsMap.put(hiddenProductsKey, list1);
                } else {
                    items.add(productModel);
                }

                // Remembered so that the next row, even on the next page, can tell whether it
                // starts a new slot.
                mPrevHiddenProductsKey = hiddenProductsKey;
                mPrevTime = startAt;
            }
        }

        // A page shorter than 50 ends the current type. After "fromnow" the list goes on with
        // "past" from its own offset; after "past" the list is finished only once a page comes
        // back empty.
        if (list == null || list.size() < IN_LIST_CNT) {
            if (mType.equals(Defines.VALUE_TYPE_FROMNOW)) {
                mType = Defines.VALUE_TYPE_PAST;
                scheduleExecute(false);
            } else if (mType.equals(Defines.VALUE_TYPE_PAST)) {

                // A single row at this point, such as only the HEADER, means no products were
                // found, so an EMPTY row follows it.
                if (items.size() == 1) {
                    ProductModel productModel = new ProductModel();
                    productModel.viewType = ViewType.EMPTY.ordinal();
                    items.add(productModel);
                    mArrayAdapter.notifyDataSetChanged();
                }

                if (list == null || list.size() == 0) {
                    // The last slot never meets a following row, so its MORE row is added here,
                    // before the FOOTER.
                    if (mHiddenProductsMap.containsKey(mPrevHiddenProductsKey)) {
                        ProductModel moreModel = new ProductModel();
                        moreModel.viewType = ViewType.PRODUCT_MORE.ordinal();
                        moreModel.more.hiddenProductsKey = mPrevHiddenProductsKey;
                        moreModel.more.hiddenProductCnt = mHiddenProductsMap.get(mPrevHiddenProductsKey).size();
                        moreModel.more.toggle = false;
                        items.add(moreModel);
                    }
                    ProductModel productModel = new ProductModel();
                    productModel.viewType = ViewType.FOOTER.ordinal();
                    items.add(productModel);
                    mArrayAdapter.notifyDataSetChanged();
                    hasFinished = true;
                }

            }
        } else {
            // With a full page that still leaves fewer than 10 rows, as when most products are
            // collapsed, the next page is requested at once.
            if (items.size() < 10) {
                request(false);
            }
        }

        // A LOADING row stays at the end while more pages may follow.
        loading(!hasFinished);
        mArrayAdapter.notifyDataSetChanged();
        mSearchStickyDecoration.notifyStickyPosition();
    }

    /**
     * Adds a LOADING row at the end, or removes the last row only when it is a LOADING row, so a
     * repeated removal does nothing.
     */
    private void loading(boolean isAdd) {

        if (isAdd) {
            ProductModel item = new ProductModel();
            item.viewType = ViewType.LOADING.ordinal();
            items.add(item);
            mArrayAdapter.notifyItemInserted(items.size() - 1);
        } else {
            if (items.size() > 0 && items.get(items.size() - 1).viewType == ViewType.LOADING.ordinal()) {
                items.remove(items.size() - 1);
                // After the removal, items.size() equals the index the removed row had.
                mArrayAdapter.notifyItemRemoved(items.size());
            }
        }
    }

    /**
     * True while the last row is a LOADING row.
     */
    private boolean isLoading() {
        if (items.size() > 0 && items.get(items.size() - 1).viewType == ViewType.LOADING.ordinal()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void scrollTop() {
        list_view_schedule.scrollToPosition(0);
    }

    @Override
    public synchronized void request() {
        request(false);
    }

    public synchronized void request(boolean isRefresh) {
        // No paging happens before the first page has produced rows, after the FOOTER, or while a
        // request is in flight. The counter of the current type is raised first, so after a "past"
        // page read from offset 0 the next call asks from offset 50.
        if (items.size() == 0 || hasFinished) return;
        if (mIsLoading) return;
        if (mType.equals(Defines.VALUE_TYPE_FROMNOW)) {
            callFromNowCount++;
        } else if (mType.equals(Defines.VALUE_TYPE_PAST)) {
            callPastCount++;
        }
        scheduleExecute(isRefresh);
    }

    @Override
    public void refresh() {
        // Reloads from the first page with isRefresh set to true.
        initParam();
        scheduleExecute(true);
    }

    public void refresh(boolean isRefresh) {
        initParam();
        scheduleExecute(isRefresh);
    }

    /**
     * Resets paging to the first "fromnow" page and clears the section flags, the slot key and the
     * hidden map. With a selected program only HEADER rows survive; with none, every row is
     * removed. The list is then scrolled to the top.
     */
    private void initParam() {
        hasFinished = false;
        callFromNowCount = 0;
        callPastCount = 0;
        mAddedFirstTitle = false;
        mAddedSeconedTitle = false;
        mAddedThirdTitle = false;
        mType = Defines.VALUE_TYPE_FROMNOW;
        mPrevHiddenProductsKey = null;
        if (mCurrentProgram == null) {
            items.clear();
        } else {
            if (items.size() > 0) {
                Iterator iterator = items.listIterator();
                while (iterator.hasNext()) {
                    ProductModel model = (ProductModel) iterator.next();
                    if (model.viewType != ViewType.HEADER.ordinal()) {
                        iterator.remove();
                    }
                }
            }
        }
        mHiddenProductsMap.clear();
        list_view_schedule.scrollToPosition(0);
        scrollTop();
    }

    /**
     * Slot key of the last processed row; initParam sets it to null, so the first row of a load
     * always starts a slot.
     */
    private String mPrevHiddenProductsKey;
    /**
     * Params of the latest request; set to null once its reply has been accepted.
     */
    private Map<String, String> mRequestParams;

    @Subscribe
    public void onEvent(ProgramSubscriptionEvent event) {
        // Events this fragment posts itself, tagged with TAG in onActivityResult, are skipped;
        // events from any other source reload the list.
        if (!TAG.equals(event.mFrom)) {
            refresh(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Gson target for the program list reply: a result code string and the list of programs.
     */
    class Response {
        class Result {
            public String result;
            public List<Program> list;
        }

        public Result result;
    }

    /**
     * Linear layout manager whose vertical scrolling can be switched off; onCreateView turns it on
     * and sets vertical orientation.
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
            // Scrolls vertically only when enabled and when the base class allows it.
            return isScrollEnabled && super.canScrollVertically();
        }
    }
}
