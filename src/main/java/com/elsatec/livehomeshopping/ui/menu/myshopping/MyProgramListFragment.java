/*
 * Shows the products scheduled on the programs that have an id saved in PreferenceUtil as one
 * paged, grouped list. It first fetches the popular program list, keeps only those programs, fills
 * a horizontal chooser with them and joins their ids into one comma list. It then asks the server
 * for product pages of the picked id or that list: upcoming products first in pages of 50 and,
 * once a page comes back short, past ones. Each reply is folded into the shared items list as
 * header, time-label, product, hidden-group "more", empty and loading rows that
 * ProgramProductsAdapter draws. Picking a program, pulling to refresh or an event from another
 * screen resets the paging state and starts again.
 */
package com.elsatec.livehomeshopping.ui.menu.myshopping;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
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
import com.elsatec.livehomeshopping.adapter.RecycleViewOnScrollListener;
import com.elsatec.livehomeshopping.ga.GaDefines;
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
import com.elsatec.livehomeshopping.ui.product.ProgramProductsFragment;
import com.elsatec.livehomeshopping.ui.product.adapter.ProgramChooserAdapter;
import com.elsatec.livehomeshopping.ui.product.adapter.ProgramProductsAdapter;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Supplies the fetch and paging steps (callFirst, scheduleExecute, request, refresh, scrollTop)
 * and receives each product reply in httpAsyncTaskExecute.
 */
public class MyProgramListFragment extends BaseListFragment implements HttpRequestListener {

    public final String TAG = "MyProgramListFragment";
    /**
     * Page size sent as the list count and used as the offset step; a reply with fewer rows than
     * this ends the current type.
     */
    private static final int IN_LIST_CNT = 50;

    /**
     * Backing list of the horizontal chooser, rebuilt in place by makeMainView and then announced
     * to the adapter built in onCreateView.
     */
    final List<Program> programs = new ArrayList<>();
    private RecyclerView list_view_program;
    private ProgramChooserAdapter mProgramAdapter;
    private RelativeLayout mLayoutMain;
    private TextView txt_today_date;
    private LinearLayout mLayoutEmpty;
    private TextView mTextSeeAll;

    private RecyclerView list_view_schedule;
    private PSwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Rows of the schedule list, shared with mArrayAdapter; each change here is followed by a
     * notify call on that adapter.
     */
    final List<ProductModel> items = new ArrayList<>();
    /**
     * Products hidden inside a group, keyed by site id plus start minute; the adapter gets the
     * same map, and PRODUCT_MORE rows refer to it by key.
     */
    Map<String, ArrayList<ProductModel>> mHiddenProductsMap = new HashMap<>();

    /**
     * True from scheduleExecute until the matching reply arrives; request() does nothing while it
     * is set.
     */
    private boolean mIsLoading = false;
    /**
     * Set once the PAST type returns an empty page; after that request() is ignored and no loading
     * row is shown until initParam clears it.
     */
    private boolean hasFinished = false;
    /**
     * Page counters, one per type; the offset sent is counter times IN_LIST_CNT, so a count of 2
     * asks for rows from 100 on.
     */
    private int callFromNowCount = 0;
    private int callPastCount = 0;

    private ProgramProductsAdapter mArrayAdapter;
    private String mType;
    /**
     * Group key of the last row processed; it survives across pages and the switch to PAST, so a
     * group split by a page boundary stays one group.
     */
    private String mPrevHiddenProductsKey;
    /**
     * Params of the latest request, compared by identity with the params handed back with each
     * reply.
     */
    private Map<String, String> mRequestParams;
    private long mPrevTime;
    private String curDate;
    private String mOrder;

    /**
     * Each flag lets its label (future, live, past) be added at most once per refresh.
     */
    private boolean mAddedFirstTitle;
    private boolean mAddedSeconedTitle;
    private boolean mAddedThirdTitle;

    /**
     * Program picked in the chooser; null stands for all kept programs, and a non-null value makes
     * the first reply add a header row.
     */
    public Program mCurrentProgram = null;
    /**
     * Id sent as the program filter: one id, or mMyAllProgramId when the chooser passes null.
     */
    public String mCurrentProgramId = "";

    private String mSiteId = "";
    private String mCategoryCode = "";

    /**
     * Comma-joined ids of the kept programs; ids 3 and 7 give "3,7".
     */
    public String mMyAllProgramId = "";

    private GestureDetectorCompat gestureDetector;
    private boolean isAll;
    private SearchStickyDecoration mSearchStickyDecoration;
    private HashSet<String> mCheckedSite = new HashSet<>();


    /**
     * Registers on the event bus here and unregisters in onDestroy; the product type starts at
     * FROMNOW whatever the order argument holds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.registerEventBus(this);

        Bundle arguments = getArguments();
        mOrder = arguments.getString(Defines.OUT_ORDER);
        if (mOrder == null) {
            mOrder = Defines.VALUE_TYPE_FROMNOW;
        }

        mType = Defines.VALUE_TYPE_FROMNOW;

        curDate = Utils.getDateToday();

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view_schedule = inflater.inflate(R.layout.fragment_my_program_list, null);

        mLayoutMain = (RelativeLayout)view_schedule.findViewById(R.id.layout_my_program_main);
        mLayoutEmpty = (LinearLayout)view_schedule.findViewById(R.id.layout_my_program_empty);

        mTextSeeAll = (TextView)view_schedule.findViewById(R.id.text_my_program_seeall);
        // Opens the program products screen with id "all" and day-of-week "0", then logs an
        // analytics event.
        mTextSeeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Map<String, String> map = new HashMap<>();
                try {
                    map.put(Defines.IN_DAY_OF_WEEK, String.valueOf(Utils.getTodayOfDay(Utils.getDateToday())));
                    map.put(Defines.IN_DAY_OF_WEEK, "0");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                map.put(Defines.OUT_ID, "all");

                ActivityUtils.startDefaultActivity(mActivity,
                        ProgramProductsFragment.class,
                        getString(R.string.title_pop_program),
                        map);

                GaDefines.addEvent("인기프로그램", "오늘 프로그램", null);

            }
        });

        list_view_program = (RecyclerView)view_schedule.findViewById(R.id.list_view_program);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        list_view_program.setLayoutManager(layoutManager1);

        // Marks the chip current, narrows the filter to that program or widens it back to all kept
        // ids when null is passed, tells the product adapter, and reloads from the first page.
        mProgramAdapter = new ProgramChooserAdapter(getActivity(), programs, new ProgramChooserAdapter.OnProgramClick() {
            @Override
            public void onClick(Program program) {
                mCurrentProgram = program;
                mProgramAdapter.notifyDataSetChanged();

                if (program != null) {
                    mCurrentProgramId = program.id;
                } else {
                    mCurrentProgramId = mMyAllProgramId;
                }

                mArrayAdapter.setProgram(program);
                mArrayAdapter.notifyDataSetChanged();

                refresh(true);
            }
        });
        list_view_program.setAdapter(mProgramAdapter);


        list_view_schedule = (RecyclerView)view_schedule.findViewById(R.id.list_view_schedule);
        // Hides the keyboard on any touch; returning false leaves the event to normal scrolling.
        list_view_schedule.setOnTouchListener((view, motionEvent) -> {
                Utils.hideSoftKeyboard(getActivity());
                return false;
        });
        list_view_schedule.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Log.d(getClass().getSimpleName(), String.format("state : %d", newState));
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Parallax for the first row: rect.top of the visible part equals how many pixels
                // of its RelativeLayout have scrolled off, and that layout's first child is moved
                // down by half, so 80 px scrolled gives a y of 40.
                View current = list_view_schedule.getChildAt(0);

                if (current != null) {
                    int pos = list_view_schedule.getChildAdapterPosition(current);
                    if (pos == 0) {
                        if (current instanceof LinearLayout) {
                            LinearLayout linearLayout = (LinearLayout)current;
                            View layout = linearLayout.getChildAt(0);
                            if (layout != null && layout instanceof RelativeLayout) {
                                Rect rect = new Rect();
                                layout.getLocalVisibleRect(rect);
                                View reflection = ((RelativeLayout) layout).getChildAt(0);
                                if (reflection != null) {
                                    reflection.setY((float)(rect.top/2.0));
                                }
                            }

                        }
                    }

                }


                // The move-to-top button shows only once the list has scrolled further than one
                // screen height.
                if (recyclerView.computeVerticalScrollOffset() > Utils.getDispHeight(getActivity())) {
                    view_schedule.findViewById(R.id.btn_move_top).setVisibility(View.VISIBLE);
                } else {
                    view_schedule.findViewById(R.id.btn_move_top).setVisibility(View.GONE);
                }

            }
        });


        mSwipeRefreshLayout = (PSwipeRefreshLayout)view_schedule.findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull indicator is dismissed at once; refresh(true) then resets paging and
                // reloads.
                mSwipeRefreshLayout.setRefreshing(false);
                refresh(true);
            }
        });


        view_schedule.findViewById(R.id.btn_move_top).setOnClickListener(onClickListener);

        // Built with the initial null program and empty id; later picks reach it through
        // setProgram.
        mArrayAdapter = new ProgramProductsAdapter(mActivity, this, list_view_schedule, mCurrentProgram, items, mHiddenProductsMap, mCurrentProgramId, getArguments().getString("activity_title"));
        mArrayAdapter.setBundle(getArguments());
        // Vertical linear manager whose vertical scrolling can be switched off; it is switched on
        // here.
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getActivity());
        layoutManager.setScrollEnabled(true);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        list_view_schedule.setLayoutManager(layoutManager);
        list_view_schedule.setAdapter(mArrayAdapter);

        list_view_schedule.setItemAnimator(new DefaultItemAnimator());
        list_view_schedule.addOnScrollListener(new RecycleViewOnScrollListener(this, 10));


        // Starts the program fetch only now, because its reply writes into the views and adapters
        // created above.
        callFirst();

        return view_schedule;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 from the alarm settings screen redraws the adapter and posts an event tagged
        // with this class name, which onEvent ignores, so this fragment does not reload itself.
        if (requestCode == ProgramAlarmSettingActivity.PUSH_KEYWORD_SETTING &&
                resultCode == 1) {

            mArrayAdapter.setRefresh();
            mArrayAdapter.notifyDataSetChanged();

            EventBus.getDefault().post(new ProgramSubscriptionEvent("MyProgramListFragment"));
        }
    }

    private boolean isBroughtToBackground;
    @Override
    public void onPause() {

        // One second after pausing, records whether the whole app went to the background; the
        // getActivity check skips this if the fragment was detached in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (getActivity() == null) return;

                if (Utils.isApplicationBroughtToBackgrond(getActivity())) {
                    isBroughtToBackground = true;
                }
            }
        }, 1000);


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

        // Not yet attached: retries every 100 ms until isAdded holds, since the fetch needs the
        // activity.
        if (!isAdded()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    callFirst();
                }
            }, 100);

            return;
        }

        // mFirstCalled limits the fetch to once until onEvent clears it.
        if (!mFirstCalled) {
            mFirstCalled = true;
            makeMainView();
        }
    }

    /**
     * Fetches the popular programs and, only on a "200" result, rebuilds the chooser and the
     * joined id list, shows the main or the empty layout depending on whether any program was
     * kept, and requests the first product page. Other result codes leave the screen unchanged.
     */
    private void makeMainView() {

        if (getActivity() == null) return;

        String url = Defines.SERVER_REAL + Defines.URL_BOARD_POP_PROGRAM;


        ResetClient.request(mActivity, url, ResetClient.GET, null, false, true, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask task) {
                // Replies that arrive after the activity is gone or finishing are dropped.
                if (getActivity() == null || getActivity().isFinishing()) return;

                Response response = new Response();

                Gson gson = new Gson();
                response.result = gson.fromJson(task.getResultString(), Response.Result.class);

                if ("200".equals(response.result.result)) {
                    mMyAllProgramId = "";
                    programs.clear();
                    List<Program> list = response.result.list;

                    for (int i = 0; i < list.size(); i++) {
                        Program program = list.get(i);

                        // Programs with no saved id are left out of both the chooser and the
                        // joined id list.
                        String configProgramId = PreferenceUtil.getProgramId(program.id);
                        if (configProgramId == null) {
                            continue;
                        }

                        programs.add(program);

                        if ("".equals(mMyAllProgramId)) {
                            mMyAllProgramId = program.id;
                        } else {
                            mMyAllProgramId += "," + program.id;
                        }
                    }
                    // The filter falls back to every kept program.
                    mCurrentProgramId = mMyAllProgramId;

                    mProgramAdapter.notifyDataSetChanged();

                    if (programs.size() > 0) {
                        mLayoutMain.setVisibility(View.VISIBLE);
                        mLayoutEmpty.setVisibility(View.GONE);
                    } else {
                        mLayoutMain.setVisibility(View.GONE);
                        mLayoutEmpty.setVisibility(View.VISIBLE);
                    }

                    scheduleExecute(true);
                }
            }

            @Override
            public void cancel() {

            }
        });
    }


    /**
     * Gson target for the program reply: a result code string and the program list.
     */
    class Response {
        public Result result;

        class Result {
            public String result;
            public List<Program> list;
        }
    }

    /**
     * Builds the request for the next page of the current type: FROMNOW asks in prev order and
     * PAST in recent order, each at its own offset, always for 50 rows and for the current id or
     * id list. The map is stored in mRequestParams before doExecute so the reply can be matched to
     * it.
     */
    @Override
    synchronized public void scheduleExecute(boolean isRefresh)   {

        mIsLoading = true;

        Map<String, String> inMap = new HashMap<String, String>();

        inMap.put(Defines.IN_TYPE, mType);


        if (mType.equals(Defines.VALUE_TYPE_FROMNOW)) {
            inMap.put(Defines.IN_ORDER, Defines.VALUE_ORDER_PREV);
            inMap.put(Defines.IN_OFFSET, String.valueOf(callFromNowCount * IN_LIST_CNT));
        } else if (mType.equals(Defines.VALUE_TYPE_PAST)) {
            inMap.put(Defines.IN_ORDER, Defines.VALUE_ORDER_RECENT);
            inMap.put(Defines.IN_OFFSET, String.valueOf(callPastCount * IN_LIST_CNT));
        }

        inMap.put(Defines.IN_SITE_ID, mSiteId);

        inMap.put(Defines.IN_LIST_CNT, String.valueOf(IN_LIST_CNT));

        inMap.put(Defines.IN_PROGRAM_ID, mCurrentProgramId);

        String url = Defines.SERVER_REAL + Defines.URL_PRODUCTS_PROGRAM;
        mRequestParams = inMap;
        super.doExecute(url, inMap, isRefresh);

        mArrayAdapter.setSiteId(mSiteId);
    }


    /**
     * Folds one page into items, then picks the next step. A short FROMNOW page moves on to PAST
     * at once; a short PAST page may add the EMPTY row and, when it is empty, closes the last
     * group and finishes; a full page that leaves fewer than ten rows fetches the next page
     * straight away.
     */
    @Override
    public void httpAsyncTaskExecute(Map<String, String> result, Map<String, String> params, String url) {

        if (getActivity() == null) {
            return;
        }

        // Only the reply to the latest request is used; this discards the FROMNOW reply that
        // arrives after a switch to PAST, a program change or a refresh, so stale rows are not
        // appended.
        if (params != mRequestParams) {
            return;
        }

        // Clears the busy flag and drops the trailing loading row before new rows are appended.
        mIsLoading = false;

        loading(false);

        List<Map<String, String>> list = JsonParser.getList(result.get(Defines.JSON_LIST));


        // Header only for a single picked program and only on an empty list; initParam keeps
        // HEADER rows, so a refresh does not add a second one.
        if (mCurrentProgram != null && items.size() == 0) {
            ProductModel productModel = new ProductModel();
            productModel.viewType = ProgramProductsAdapter.ViewType.HEADER.ordinal();
            productModel.label.title = mCurrentProgramId;
            items.add(productModel);
        }


        if (list != null) {

            if (list.size() > 0) {

                for (int i = 0; i < list.size(); i++) {

                    Map<String, String> item = list.get(i);

                    // Times arrive in seconds and are kept in milliseconds.
                    long startAt = Long.parseLong(item.get("start_at")) * 1000;
                    long endAt = Long.parseLong(item.get("end_at")) * 1000;

                    long curTime = System.currentTimeMillis();

                    // products of the same site starting in the same minute share one group key
                    String minTime = String.valueOf(startAt/1000/60);


                    String hiddenProductsKey = item.get("site_id") + minTime;

                    String isShow = item.get("is_show");


                    // A row starts a new group when its key differs from the previous row's.
                    // Example: rows A and B from site 1 in the same minute, then C from site 2; A
                    // starts a group, B joins it, C starts the next one.
                    boolean isFirst = true;
                    if (mPrevHiddenProductsKey != null) {
                        if (mPrevHiddenProductsKey.equals(hiddenProductsKey)) {
                            // 보이지 않는 상품
                            isFirst = false;
                        }
                    }



                    // At a group change, a PRODUCT_MORE row for the group just closed is added if
                    // any of its rows were hidden, carrying their count, so it lands before the
                    // next group's label and product.
                    if (isFirst) {
                        if (mHiddenProductsMap.containsKey(mPrevHiddenProductsKey)) {
                            ProductModel productModel1 = new ProductModel();
                            productModel1.viewType = ProgramProductsAdapter.ViewType.PRODUCT_MORE.ordinal();
                            productModel1.more.hiddenProductsKey = mPrevHiddenProductsKey;
                            productModel1.more.hiddenProductCnt = mHiddenProductsMap.get(mPrevHiddenProductsKey).size() ;
                            productModel1.more.toggle = false;
                            items.add(productModel1);
                        }
                    }

                    /**
                     * add label
                     */
                    int state = Integer.parseInt(item.get(Defines.OUT_STATE));
                    // A label goes before the first row in each time state: future if not yet
                    // started, live if now lies in [start, end), past if ended. A row whose end
                    // equals the current time gets no label.
                    if (curTime < startAt && !mAddedFirstTitle) {
                        mAddedFirstTitle = true;
                        ProductModel productModel1 = new ProductModel();
                        productModel1.viewType = ProgramProductsAdapter.ViewType.LABEL.ordinal();
                        productModel1.label.title = getString(R.string.future_product);
                        productModel1.product.state = state;

                        items.add(productModel1);

                    } else if ((startAt <= curTime && curTime < endAt) && !mAddedSeconedTitle) {
                        mAddedSeconedTitle = true;
                        ProductModel productModel1 = new ProductModel();
                        productModel1.viewType = ProgramProductsAdapter.ViewType.LABEL.ordinal();
                        productModel1.label.title = getString(R.string.live_product);
                        productModel1.product.state = state;

                        items.add(productModel1);

                    } else if (endAt < curTime && !mAddedThirdTitle) {
                        mAddedThirdTitle = true;
                        ProductModel productModel1 = new ProductModel();
                        productModel1.viewType = ProgramProductsAdapter.ViewType.LABEL.ordinal();
                        productModel1.label.title = getString(R.string.past_product);
                        productModel1.product.state = state;

                        items.add(productModel1);
                    }


                    /**
                     * add product
                     */
                    ProductModel productModel = new ProductModel();
                    productModel.data = item;

                    // The first row of a group is a PRODUCT row; the later ones are PRODUCT_SUB.
                    if (isFirst) {
                        productModel.viewType = ProgramProductsAdapter.ViewType.PRODUCT.ordinal();
                    } else {
                        productModel.viewType = ProgramProductsAdapter.ViewType.PRODUCT_SUB.ordinal();
                    }

                    productModel.product.productId = item.get(Defines.OUT_PRODUCT_ID);
                    productModel.product.siteId = item.get(Defines.OUT_SITE_ID);
                    productModel.product.siteName = item.get(Defines.OUT_SITE_NAME);
                    productModel.product.title = item.get(Defines.OUT_TITLE);
                    productModel.product.programName = item.get(Defines.OUT_PROGRAM_NAME);
                    productModel.product.startAt = startAt;
                    productModel.product.endAt = endAt;
                    productModel.product.image1 = item.get(Defines.OUT_IMAGE1);
                    productModel.product.image2 = item.get(Defines.OUT_IMAGE2);
                    productModel.product.price = item.get(Defines.OUT_PRICE);
                    productModel.product.discount_price = item.get(Defines.OUT_DISCOUNT_PRICE);
                    // The "+" is stripped from the alarm count, so "99+" becomes "99".
                    productModel.product.alarmCount = item.get(Defines.OUT_ALARM_CNT).replace("+", "");
                    productModel.product.state = Integer.parseInt(item.get(Defines.OUT_STATE));
                    productModel.product.luckyalarmYn = item.get(Defines.OUT_LUCKYALARM_YN);
                    productModel.product.isFirst = isFirst;

                    // A group's first row is always listed; a later row goes into the hidden map
                    // when is_show is "n" in any case, otherwise it is listed as a sub row. In the
                    // example above, B with is_show "n" is stored under its key, and C's turn adds
                    // a more row with a count of 1.
                    if (isFirst || !isShow.equalsIgnoreCase("n")) {
                        items.add(productModel);
                    } else {
                        ArrayList<ProductModel> hiddenProducts;
                        if (mHiddenProductsMap.containsKey(hiddenProductsKey)) {
                            hiddenProducts = mHiddenProductsMap.get(hiddenProductsKey);
                        } else {
                            hiddenProducts = new ArrayList<>();
                        }
                        hiddenProducts.add(productModel);
                        mHiddenProductsMap.put(hiddenProductsKey, hiddenProducts);
                    }


                    mPrevHiddenProductsKey = hiddenProductsKey;

                    mPrevTime = startAt;

                }
            }

        }


        // A page shorter than IN_LIST_CNT ends the current type.
        if (list.size() < IN_LIST_CNT) {
            if (mType.equals(Defines.VALUE_TYPE_FROMNOW)) {
                // Switches to past products at callPastCount's offset, which is 0 until a PAST
                // page is requested.
                mType = Defines.VALUE_TYPE_PAST;
                scheduleExecute(false);
            } else if (mType.equals(Defines.VALUE_TYPE_PAST)) {
                // When items holds exactly one row at this point, such as the header, an EMPTY row
                // is appended after it.
                if (items.size() == 1) {
                    ProductModel productModel = new ProductModel();
                    productModel.viewType = ProgramProductsAdapter.ViewType.EMPTY.ordinal();
                    items.add(productModel);

                    mArrayAdapter.notifyDataSetChanged();
                }

                // A short but non-empty PAST page leaves hasFinished false, so the next request()
                // reads the following offset, and only its empty reply finishes the list.
                if (list.size() == 0) {
                    // The last group's "more" row, which no later row will add.
                    if (mHiddenProductsMap.containsKey(mPrevHiddenProductsKey)) {
                        ProductModel moreModel = new ProductModel();
                        moreModel.viewType = ProgramProductsAdapter.ViewType.PRODUCT_MORE.ordinal();
                        moreModel.more.hiddenProductsKey = mPrevHiddenProductsKey;
                        moreModel.more.hiddenProductCnt = mHiddenProductsMap.get(mPrevHiddenProductsKey).size();
                        items.add(moreModel);
                    }
                    hasFinished = true;
                }

            }

        } else if (items.size() < 10) {
            request(false);
        }


        // The loading row stays at the end until the list is finished.
        loading(!hasFinished);

        mArrayAdapter.notifyDataSetChanged();
    }

    /**
     * Adds a LOADING row at the end, or removes the last row only if it is a LOADING row, and
     * reports that single insert or removal to the adapter.
     */
    private void loading(boolean show) {
        if (show) {
            ProductModel productModel = new ProductModel();
            productModel.viewType = ProgramProductsAdapter.ViewType.LOADING.ordinal();
            items.add(productModel);
            mArrayAdapter.notifyItemInserted(items.size()-1);
        } else {
            if (items.size() > 0) {
                if (items.get(items.size()-1).viewType == ProgramProductsAdapter.ViewType.LOADING.ordinal()) {
                    items.remove(items.size() - 1);
                    mArrayAdapter.notifyItemRemoved(items.size());
                }
            }
        }

    }

    /**
     * Whether the list currently ends with a LOADING row.
     */
    private boolean isLoading() {
        if (items.size() > 0) {
            if (items.get(items.size()-1).viewType == ProgramProductsAdapter.ViewType.LOADING.ordinal()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void scrollTop() {
        list_view_schedule.scrollToPosition(0);
    }


    @Override
    synchronized public void request() {
        request(false);
    }

    /**
     * Moves to the next page of the current type. It is ignored before the first rows arrive,
     * after the end, or while a request is in flight. The counter is raised before the offset is
     * built, so the first call from counter 0 asks for offset 50.
     */
    synchronized public void request(boolean isRefresh) {

        if (items.size() == 0 || hasFinished) return;

        if (mIsLoading) {
            return;
        }

        if (mType.equals(Defines.VALUE_TYPE_FROMNOW)) {
            callFromNowCount++;
        } else if (mType.equals(Defines.VALUE_TYPE_PAST)) {
            callPastCount++;
        }

        scheduleExecute(isRefresh);
    }

    @Override
    public void refresh() {
        initParam();
        scheduleExecute(true);
    }

    /**
     * Same as refresh() but passes isRefresh through to doExecute.
     */
    public void refresh(boolean isRefresh) {
        initParam();
        scheduleExecute(isRefresh);
    }

    /**
     * Puts paging back to page 0 of FROMNOW and clears the label flags, group key and hidden rows;
     * with a program picked, only HEADER rows survive the clearing of items.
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
                for (Iterator<ProductModel> iterator = items.listIterator(); iterator.hasNext(); ) {
                    ProductModel productModel = iterator.next();
                    if (productModel.viewType != ProgramProductsAdapter.ViewType.HEADER.ordinal()) {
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
     * Subscription changes from other screens reload the program list from scratch; clearing
     * mFirstCalled lets callFirst run makeMainView again.
     */
    @Subscribe
    public void onEvent(ProgramSubscriptionEvent event) {
        if (!"MyProgramListFragment".equals(event.mFrom)) {
            mFirstCalled = false;
            initParam();
            callFirst();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Linear layout manager whose vertical scrolling can be switched off; canScrollVertically
     * returns false while it is disabled.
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
    }



}
