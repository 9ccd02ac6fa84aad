/*
 * Shows the signed-in user's current point balance, fetched from the member server, and opens
 * either the point history screen or the OK Cashbag exchange screen on tap. onCreate and onResume
 * both post the same point request. Its callback fills the balance text and the total_point,
 * cur_point and isExchanged fields, which the click listeners later read to pass along as extras
 * or to decide whether the exchange may open. Because onResume runs on every return to the
 * foreground, those fields are refreshed after the exchange screen closes.
 */
package com.elsatec.livehomeshopping.ui.point;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.ui.BaseActionbarActivity;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 내 보유 포인트를 표시하며 포인트를 환전하게 할 수 있다.
 * 또한 누적 적립 포인트 , 현재 보유 포인트 의 상세를 보기위한 Activity 를 열수 있다.
 */
public class MyPointActivity extends BaseActionbarActivity {
    private Activity mContext = MyPointActivity.this;
    private TextView txt_cur_point;
    private int total_point; // 총 적립포인트
    private int cur_point; // 현재 보유포인트
    /**
     * Holds whatever exchange flag the server sends. Only the exact value "N" lets the exchange
     * screen open, so any other value, including null, blocks it.
     */
    private String isExchanged = "N";  //유저가 포인트전환이 이미 되었는지 안되었는지 구분함

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypoint);
        txt_cur_point = (TextView) findViewById(R.id.txt_cur_point);
        Map<String, String> map = new HashMap<String, String>();
        // The user id comes from shared preferences and is the only parameter the point request
        // sends.
        map.put(Defines.IN_ID,Utils.getStringSharedPreference(mContext,Defines.SHARED_USER_ID));
        doExecute(Defines.SERVER_MEMBER + Defines.URL_USER_POINT, map, true);
        setPointListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        //화면 노출에 대한 GA설정
        GaDefines.sendEvent("메인", "화면 노출", "최근본상품");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the points again each time the screen comes back, so a balance changed by an
        // exchange shows up without restarting the activity.
        Map<String, String> map = new HashMap<String, String>();
        map.put(Defines.IN_ID,Utils.getStringSharedPreference(mContext,Defines.SHARED_USER_ID));
        doExecute(Defines.SERVER_MEMBER + Defines.URL_USER_POINT, map, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 포인트 항목을 클릭할 경우의 이벤트 부분
     */
    private void setPointListener() {
        RelativeLayout layout_total_point = (RelativeLayout) findViewById(R.id.layout_total_point);
        RelativeLayout layout_current_point = (RelativeLayout) findViewById(R.id.layout_current_point);
        Button btn_exchange_point = (Button) findViewById(R.id.btn_exchange_point);
        // Both history listeners share this one Intent. Each click sets its own action, which
        // MyPointListActivity reads to choose between the total-earned list and the exchanged
        // list.
        final Intent i = new Intent(mContext, MyPointListActivity.class);

        layout_total_point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                i.setAction("ACTION.TotalPoint");
                i.putExtra(Defines.INTENT_TITLE, getString(R.string.point_list));
                ActivityUtils.startActivity(mActivity, i);
            }
        });
        layout_current_point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                i.setAction("ACTION.CurrentPoint");
                // total_point holds whatever the last point response set, or 0 if no response has
                // arrived yet.
                i.putExtra(Defines.OUT_TOTAL_POINT, total_point);
                i.putExtra(Defines.INTENT_TITLE, getString(R.string.current_save_point));
                ActivityUtils.startActivity(mActivity, i);
            }
        });

        btn_exchange_point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("N".equals(isExchanged)){  // 한번만 가능하도록  isExchanged인자로 판별..
                    Intent i = new Intent(mContext, OKCashBagChangeActivity.class);
                    // cur_point is passed on so the exchange screen can check the requested amount
                    // against the balance.
                    i.putExtra(Defines.OUT_POINT, cur_point);
                    i.putExtra("activity_title", getString(R.string.ok_cash_bag_change));
                    ActivityUtils.startActivity(mActivity, i);
                }else{
                    Utils.showCustomToast(mContext,"OK캐쉬백 전환은 하루에 한번만 가능합니다.");
                }
            }
        });
    }

    private void doExecute(final String url, Map<String, String> map, boolean viewProgress) {
        ResetClient.post(mContext, url, map, viewProgress, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask task) {
                Map<String, String> rs = task.getResult();
                // The url check ties this result to the point request, the only request this
                // screen sends.
                if (url.contains(Defines.URL_USER_POINT)) {
                    Map<String, String> point = JsonParser.getPointInfo(rs.get(Defines.JSON_LIST));
                    txt_cur_point.setText(Utils.getCommaWithNumber(point.get(Defines.OUT_NOW_POINT)) + " 포인트");
                    // parseInt throws NumberFormatException if the total or current value is
                    // missing or is not a plain integer, for example a string containing commas.
                    total_point = Integer.parseInt(point.get(Defines.OUT_TOTAL_POINT));
                    cur_point = Integer.parseInt(point.get(Defines.OUT_NOW_POINT));
                    isExchanged = point.get(Defines.OUT_IS_EXCHANGED);
                }
            }

            @Override
            public void cancel() {
            }
        });
    }
}
