/*
 * Shows a paged list of popular programs that can be filtered by site and by day of week, with the
 * data fetched over HTTP. onCreateView sets up the list, the adapter over the shared mObjects
 * list, the footer and the filter buttons, then asks for the first page. The site and day dialogs
 * update the filter fields and call refresh, which resets the page counter and sets isRefresh so
 * that the next response replaces the list instead of adding to it. Each response appends rows and
 * updates hasNext and isExecute, and httpRequestListener checks both before it asks for the next
 * page.
 */
package com.elsatec.livehomeshopping.ui.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsatec.common.widget.P;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.ui.dialog.CommonDialog;
import com.elsatec.livehomeshopping.ui.dialog.SiteDialog;
import com.elsatec.livehomeshopping.ui.main.adapter.ProgramAdapter;
import com.elsatec.livehomeshopping.ui.menu.base.BaseListFragment;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.listener.HttpRequestListener;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

public class ProgramFragment extends BaseListFragment {

    private String mCategoryCode = "";
    /**
     * Empty until a site is chosen; it is sent as the site filter with every request.
     */
    private String mSiteId = ""; //업체 ID
    /**
     * The same set instance is given to every SiteDialog that is opened, so the dialog sees the
     * sites from earlier choices.
     */
    private HashSet<String> mCheckedSite = new HashSet<String>();
    /**
     * Backing list shared with arrayAdapter; rows change here and notifyDataSetChanged makes them
     * show.
     */
    private ArrayList<Map<String, String>> mObjects = new ArrayList<Map<String, String>>();
    private ProgramAdapter arrayAdapter;
    private String mOrder;
    private int mDayOfWeek;
    private Map<String, String> mDateMap;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * False after a response with no rows, which stops any further page requests.
     */
    private boolean hasNext = true;
    /**
     * Set to false while a page request is in flight and back to true when its response arrives,
     * so a page cannot be requested twice.
     */
    private boolean isExecute = true;
    /**
     * When true, the next response clears mObjects before adding its rows.
     */
    private boolean isRefresh = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null; a fragment created without arguments throws here. A
        // missing order falls back to insert order.
        mOrder = getArguments().getString(Defines.OUT_ORDER);
        if (mOrder == null) {
            mOrder = Defines.VALUE_ORDER_INSERT;
        }
        // A missing day leaves mDayOfWeek at 0, the "all days" key in setDate; a non-numeric value
        // throws NumberFormatException.
        String day = getArguments().getString(Defines.IN_DAY_OF_WEEK);
        if (day != null){
            mDayOfWeek = Integer.parseInt(day);
        }
    }
    protected ListView list_view_schedule;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view_schedule = inflater.inflate(R.layout.fragment_pop_program, null);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setElevation(0);
        list_view_schedule = (ListView) view_schedule.findViewById(R.id.list_view_famous);
        list_view_schedule.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //맨위-버튼 숨김
                if (view.getFirstVisiblePosition() > 0) {//스크롤 위치가 0이상 일때
                    //맨위로 올라가는 버튼
                    view_schedule.findViewById(R.id.btn_move_top).setVisibility(View.VISIBLE);
                } else {
                    view_schedule.findViewById(R.id.btn_move_top).setVisibility(View.GONE);
                }
            }
        });

        //pull to refresh
        mSwipeRefreshLayout = (SwipeRefreshLayout) view_schedule.findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Passes false because the swipe spinner already shows progress.
                refresh(false);
            }
        });

        arrayAdapter = new ProgramAdapter(mActivity, -1, mObjects);
        list_view_schedule.setAdapter(arrayAdapter);
        view_schedule.findViewById(R.id.btn_move_top).setOnClickListener(onClickListener);
        // Start from page 0 and mark the load as a refresh, so the first response fills an empty
        // list.
        callCount = 0;
        isRefresh = true;
        makeFooterViews();
        scheduleExecute(true);

        setSite();
        setDate();

        // Reports RESULT_OK to the host activity.
        getActivity().setResult(Activity.RESULT_OK);

        return view_schedule;
    }

    @Override
    public void onResume() {
        super.onResume();

        arrayAdapter.notifyDataSetChanged();
    }

    private void setSite() {

        P.v(view_schedule, R.id.btn_site).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                final SiteDialog siteDialog = new SiteDialog(getActivity(), mCheckedSite);
                siteDialog.setOnClickListener(new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        changeSite(siteDialog.getSiteIds(), siteDialog.getSiteNames());
                    }
                });
                siteDialog.show();
            }
        });
    }

    private void changeSite(String siteId, String siteName){

        mSiteId = siteId;
        P.findTextView(view_schedule, R.id.btn_site).setText(siteName);
        // Shows a progress bar and reloads from offset 0 with the new site filter.
        refresh();
        GaDefines.sendEvent("인기프로그램", "업체 클릭 [인기프로그램]", siteName);
    }

    private int callCount = 0;
    private void setDate() {

        // The array index is the map key: 0 is all days and 1 to 7 run from Sunday to Saturday.
        // The entry whose index equals Utils.getTodayOfDay gets the "(오늘)" suffix.
        String[] dayOfWeek = { "전체 요일", "일요일", "월요일", "화요일", "수요일", "목요일", "금요일", "토요일" };

        try {
            // LinkedHashMap keeps keys "0" to "7" in order, so the dialog lists them in that
            // order.
            mDateMap = new LinkedHashMap<String, String>();
            for (int i = 0; i < dayOfWeek.length; i++) {
                String day = dayOfWeek[i];
                int today = Utils.getTodayOfDay(Utils.getDateToday());
                if (today == i) {
                    day += " (오늘)";
                }
                mDateMap.put(i + "", day);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Label lookup uses the string key; for example, mDayOfWeek 3 gives key "3", the 화요일
        // entry.
        P.findTextView(view_schedule, R.id.btn_date).setText(mDateMap.get(mDayOfWeek + ""));
        P.v(view_schedule, R.id.btn_date).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The current day key is passed so the dialog opens with it selected.
                final CommonDialog commonDialog = new CommonDialog(getActivity(), "방송요일 선택", mDateMap.entrySet(), mDayOfWeek + "");
                commonDialog.setOnClickListener(new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {

                        changeDate(commonDialog.getEntrySet());
                    }
                });
                commonDialog.show();
            }
        });
    }

    private void changeDate(Map.Entry<String, String> entrySet) {

        // The chosen string key is parsed back into the numeric day sent with requests.
        mDayOfWeek = Integer.parseInt(entrySet.getKey());
        P.findTextView(view_schedule, R.id.btn_date).setText(entrySet.getValue());

        refresh();
        GaDefines.sendEvent("인기프로그램", "날짜 클릭", entrySet.getValue());
    }

    private View footerMoreView;
    public void makeFooterViews() {

        // 페이지관련
        footerMoreView = getActivity()
                .getLayoutInflater()
                .inflate(R.layout.include_bottom_msg, null, false);
        list_view_schedule.addFooterView(footerMoreView);

    }

    @Override
    public void scheduleExecute(boolean isProgressBar) {

        Map<String, String> inData = new LinkedHashMap<String, String>();
        inData.put(Defines.IN_SITE_ID, mSiteId);
        inData.put(Defines.IN_DAY_OF_WEEK, mDayOfWeek + "");
        inData.put(Defines.IN_ORDER, mOrder);
        // Offset is the page count times 20; for example, callCount 2 gives offset 40 for the
        // third page.
        inData.put(Defines.IN_OFFSET, String.valueOf(callCount * 20));
        doExecute(Defines.SERVER_REAL + Defines.URL_BOARD_POP_PROGRAM, inData,
                isProgressBar);
    }

    @Override
    public void callFirst() {
    }

    @Override
    public void httpAsyncTaskExecute(Map<String, String> result, Map<String, String> params, String url) {
        // Hides the swipe spinner 300 ms after any response, whether or not it has rows.
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 300);

        ArrayList<Map<String, String>> popprogram = JsonParser
                .getPopProgramList(result.get(Defines.JSON_LIST));

        ArrayList<Map<String, String>> cachePopProgram = new ArrayList<Map<String, String>>();

        // Clears the in-flight block so httpRequestListener may ask for the next page.
        isExecute = true;

        // Only the first response after a refresh clears the list; later pages are appended.
        if(isRefresh){
            isRefresh=false;
            mObjects.clear();
        }

        // A null or empty page ends paging until the next refresh.
        if (popprogram != null && popprogram.size() > 0) {
            mObjects.addAll(popprogram);
            hasNext = true;//페이징
        }else{
            hasNext = false;
        }

        arrayAdapter.notifyDataSetChanged();//인기프로 리스트

        if(getActivity() != null && !getActivity().isFinishing()){
        }
    }

    @Override
    public void scrollTop() {
        list_view_schedule.setSelection(0);
    }

    @Override
    public void refresh() {

        refresh(true);
    }

    /**
     * Requests the next page only when more pages may exist and no request is pending; it raises
     * callCount before scheduleExecute so the offset moves forward by 20.
     */
    HttpRequestListener httpRequestListener = new HttpRequestListener() {
        @Override
        public void request() {
            if (hasNext && isExecute) {
                callCount++;
                isExecute = false;
                scheduleExecute(false);
            }
        }

    };

    /**
     * Reset flags and counter before the request so the offset is 0 and the response replaces the
     * list; scroll to the top so the new first rows are visible.
     */
    public void refresh(boolean isProgressBar) {

        isRefresh = true;
        callCount = 0;
        scrollTop();
        scheduleExecute(isProgressBar);
    }

    public void checkFooterView(int rowCount) {

        footerMoreView.findViewById(R.id.wrap_more).setVisibility(View.GONE);
        if(rowCount >= 20){
            footerMoreView.findViewById(R.id.wrap_more).setVisibility(View.GONE);
        }
    }
}
