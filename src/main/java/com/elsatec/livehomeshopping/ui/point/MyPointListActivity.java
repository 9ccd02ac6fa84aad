/*
 * Lists point history in one of two modes, picked by the launching intent's action:
 * "ACTION.TotalPoint" sends type "T" and "ACTION.CurrentPoint" sends type "C". onCreate builds the
 * request map and calls doExecute. Its callback either shows the empty-list layout, or fills the
 * ListView through a PointCustomAdapter, adds a loading footer and attaches a ListScrollListener.
 * isRemoveFooterView then waits for layout and drops the footer when every row already fits on
 * screen.
 */
package com.elsatec.livehomeshopping.ui.point;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elsatec.livehomeshopping.adapter.ListScrollListener;
import com.elsatec.livehomeshopping.adapter.PointCustomAdapter;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.ui.BaseActionbarActivity;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 모드에 따라서 전체 적립포인트내역 또는 현재 전환 포인트내역을 표시한다.
 * 포인트 내역이 하나도 없을경우에는 없다는 표시를 하게된다.
 */
public class MyPointListActivity extends BaseActionbarActivity {
    private Activity mContext = MyPointListActivity.this;
    private ListView list_view_point_list;
    private TextView txt_main_title, total_point, txt_no_list;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypoint_list);
        txt_no_list = (TextView) findViewById(R.id.txt_no_list);
        txt_main_title = (TextView) findViewById(R.id.txt_main_title);
        total_point = (TextView) findViewById(R.id.total_point);
        list_view_point_list = (ListView) findViewById(R.id.list_view_point_list);
        Intent i = getIntent();
        Map<String, String> map = new HashMap<String, String>();
        map.put(Defines.IN_ID,Utils.getStringSharedPreference(this,Defines.SHARED_USER_ID));
        // The offset is sent empty on this first request.
        map.put(Defines.IN_OFFSET, "");
        // With no action, or an unrecognised one, no type is put into the map and the request is
        // sent without it.
        if (i != null && i.getAction() != null) {

            if ("ACTION.TotalPoint".equals(i.getAction())) {
                map.put(Defines.IN_TYPE, "T");
                total_point.setVisibility(View.GONE);
                txt_no_list.setText(R.string.msg_no_point_list);
            } else if ("ACTION.CurrentPoint".equals(i.getAction())) {
                map.put(Defines.IN_TYPE, "C");
                // The total comes from the extra set by MyPointActivity and defaults to 0. The
                // view is hidden on the next line, so this text is not visible in this mode.
                total_point.setText("총 적립포인트 : " + Utils.getCommaWithNumber(String.valueOf(i.getIntExtra(Defines.OUT_TOTAL_POINT, 0))) + " 포인트");
                total_point.setVisibility(View.GONE);
                txt_no_list.setText(R.string.msg_no_exchanged_list);
            }
        }
        doExecute(Defines.SERVER_MEMBER + Defines.URL_USER_POINT_LIST, Defines.POST, map, true);
    }

    /**
     * Polls until the list has laid out its rows. While getLastVisiblePosition() is -1, the
     * handler posts message -1 to itself again. Once a position exists, it removes the footer if
     * the last row is visible and clears any queued -1 messages. The Handler is bound to the
     * looper of the thread that calls this method.
     */
    public void isRemoveFooterView(final ListView view, final View footerView) {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (view.getLastVisiblePosition() == -1) {
                    mHandler.sendEmptyMessage(-1);
                } else {
                    // Example: with 8 data rows plus the footer, getCount() is 9. If the last
                    // visible position is 8, then 8 + 1 >= 9 and the footer is removed, because
                    // nothing is left to scroll to.
                    if (view.getLastVisiblePosition() + 1 >= view.getCount()) {
                        view.removeFooterView(footerView);
                    }
                    mHandler.removeMessages(-1);
                }
            }
        };
        mHandler.sendEmptyMessage(-1);
    }


    public void doExecute(final String url, String method, final Map<String, String> map, boolean viewProgress) {
        ResetClient.post(mContext, url, map, viewProgress, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask task) {
                Map<String, String> rs = task.getResult();
                if (url.contains(Defines.URL_USER_POINT_LIST)) {
                    ArrayList<Map<String, String>> pointarray = JsonParser.getPointList(rs.get(Defines.JSON_LIST));
                    if (pointarray != null && pointarray.size() > 0) {
                        findViewById(R.id.layout_no_list).setVisibility(View.GONE);
                        // Checking the footer count stops a second footer from being added when
                        // this callback runs again.
                        if (list_view_point_list.getFooterViewsCount() == 0) {
                            // The footer is added before setAdapter, which ListView requires on
                            // older Android versions.
                            list_view_point_list.addFooterView(CacheUtils.getLoadingFooterView(MyPointListActivity.this));
                        }
                        PointCustomAdapter adapter = new PointCustomAdapter(MyPointListActivity.this, R.layout.cell_mypoint, pointarray);
                        list_view_point_list.setAdapter(adapter);
                        isRemoveFooterView(list_view_point_list, CacheUtils.getLoadingFooterView(MyPointListActivity.this));
                        // A response shorter than 20 rows removes the loading footer at once. For
                        // example, with 12 rows the footer is removed, while with 20 it stays.
                        if (pointarray.size() == 0 || pointarray.size() < 20) {
                            list_view_point_list.removeFooterView(CacheUtils.getLoadingFooterView(MyPointListActivity.this));
                        }
                        // The scroll listener receives the same row list, request map and url used
                        // for this request.
                        ListScrollListener listener = new ListScrollListener(MyPointListActivity.this, pointarray, map, url);
                        list_view_point_list.setOnScrollListener(listener);
                    } else {
                        // A null or empty list shows the no-list layout, whose message was set per
                        // mode in onCreate.
                        findViewById(R.id.layout_no_list).setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

}
