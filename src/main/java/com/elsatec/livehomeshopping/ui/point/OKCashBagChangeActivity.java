/*
 * Lets the user convert points to OK Cashbag. The current balance arrives as an int extra from
 * MyPointActivity. Tapping the exchange button checks the spinner choice against that balance and
 * posts a refund request. On a "200" result, it builds a form-encoded POST body from the returned
 * token fields and opens OkCashBagPopupActivity for a result. A RESULT_OK from that popup closes
 * this screen as well.
 */
package com.elsatec.livehomeshopping.ui.point;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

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
 * OK 캐쉬백으로 전환을 실시하는 경우 화면
 */
public class OKCashBagChangeActivity extends BaseActionbarActivity {
    private Activity mContext = OKCashBagChangeActivity.this;
    private TextView txt_cur_point;
    private EditText edit_id, edit_email;
    private Spinner spinner_point;
    private int cur_point;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_okcash_bag_change);
        Intent i = getIntent();
        if (i != null) {
            // A missing extra leaves cur_point at 0, so every amount fails the balance check.
            cur_point = i.getIntExtra(Defines.OUT_POINT, 0);
        }
        spinner_point = (Spinner) findViewById(R.id.spinner_point);
        edit_id = (EditText) findViewById(R.id.edit_id);
        edit_email = (EditText) findViewById(R.id.edit_email);
        txt_cur_point = (TextView) findViewById(R.id.txt_cur_point);
        // The id and email fields are prefilled from the stored user id and the device's Google
        // account.
        edit_id.setText(Utils.getStringSharedPreference(this, Defines.SHARED_USER_ID));
        edit_email.setText(Utils.getGoogleAccount(this));
        txt_cur_point.setText("현재 " + Utils.getCommaWithNumber(String.valueOf(cur_point)) + " 포인트");
    }

    /**
     * 상단 버튼 터치 이벤트 부분
     * 1. 닫기 ( 종료 )
     * 2. 포인트 전환 실행
     *
     * @param v 뷰
     */
    public void onTopButtonClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
                finish();
                // Called after finish(), this sets the animation used while the screen closes.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case R.id.btn_exchange_point:
                int spinner_index = spinner_point.getSelectedItemPosition();
                String[] arrPoint = getResources().getStringArray(R.array.spinner_exchange_code);
                // Spinner position 0 counts as no selection. The amount array is indexed by the
                // same position, so its entry 0 is never parsed.
                if (spinner_index == 0) {
                    Utils.showCustomToast(this, "전환요청 금액을 선택해 주세요.");
                } else {
                    int req_point = Integer.parseInt(arrPoint[spinner_index]);
                    // Example: if the chosen position maps to "5000" and cur_point is 3000, then
                    // 3000 >= 5000 fails and the shortfall toast is shown instead of a request.
                    if (cur_point >= req_point) {
                        Map<String, String> map = new HashMap<String, String>();
                        // The stored user id is sent under the IN_USN key, together with the
                        // chosen amount.
                        map.put(Defines.IN_USN,Utils.getStringSharedPreference(this,Defines.SHARED_USER_ID));
                        map.put(Defines.IN_POINT,String.valueOf(Integer.parseInt(arrPoint[spinner_index])));
                        doExecute(Defines.SERVER_MEMBER + Defines.URL_POINT_REFUND, map, true);
                    } else {
                        Utils.showCustomToast(this, "현재 포인트가 요청하신 금액보다 작습니다.");
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so RESULT_OK from any activity started for a result finishes
        // this screen. The popup is started with request code 500.
        switch (resultCode) {
            case RESULT_OK:
                finish();
                break;
        }
    }

    public void doExecute(final String test, final Map<String, String> map, boolean viewProgress) {
        ResetClient.post(mContext, test, map, viewProgress, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask task) {
                Map<String, String> rs = task.getResult();
                String resultCode = rs.get(Defines.JSON_RESULT);
                // Any result other than the string "200", including a missing one, shows the
                // server's error message as a toast.
                if ("200".equals(resultCode)) {
                    Map<String, String> token = JsonParser.getOkCashBagToken(rs.get(Defines.JSON_LIST));
                    String url = Defines.SERVER_REAL + Defines.URL_OKCASHBAG;
                    // The four token fields are inserted as-is through %s, so a null field appears
                    // as the text "null" in the body.
                    String post = String.format("point_id=%s&token=%s&usn=%s&point=%s", token.get(Defines.OUT_POINT_ID), token.get(Defines.OUT_TOKEN), token.get(Defines.OUT_USN), token.get(Defines.OUT_POINT));
                    Intent i = new Intent(OKCashBagChangeActivity.this, OkCashBagPopupActivity.class);
                    i.putExtra("url", url);
                    i.putExtra("postData", post);
                    // Starting the popup for a result lets onActivityResult close this screen when
                    // the popup returns RESULT_OK.
                    ActivityUtils.startActivityForResult(mActivity, i, 500);
                } else {
                    Utils.showCustomToast(OKCashBagChangeActivity.this, rs.get(Defines.JSON_ERROR_MSG));
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

}
