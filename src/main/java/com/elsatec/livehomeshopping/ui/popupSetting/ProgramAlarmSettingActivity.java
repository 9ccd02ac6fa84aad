/*
 * Subscribes the user to alarms for a popular program. The program id, title, date and image come
 * from the launching intent, and the chosen end date comes from a spinner. onCreate fills the
 * screen and refuses to offer the form when too many programs are already stored. onClick turns
 * the spinner position into an end date, posts the subscription, saves the returned id with the
 * program id, tells the keyword fragments to refresh and returns result 1 to the caller.
 */
package com.elsatec.livehomeshopping.ui.popupSetting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.ui.BaseSubActivity;
import com.elsatec.livehomeshopping.ui.menu.search.BestKeywordFragment;
import com.elsatec.livehomeshopping.ui.menu.search.MyRecentKeywordFragment;
import com.elsatec.livehomeshopping.utils.DateUtil;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.beldalor.livehomeshopping.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 인기프로그램에 대한 알림 설정
 */
public class ProgramAlarmSettingActivity extends BaseSubActivity {
    private String mProgramId;
    private String mTitle;
    private String mDate;
    private String mImgUrl;
    private Context mContext;
    public static int PUSH_KEYWORD_SETTING = 1000;

    private Spinner mSpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_program_setting);

        // Missing extras come back as null and are shown or sent as they are.
        mProgramId = getIntent().getStringExtra(Defines.IN_PROGRAM_ID);
        mTitle = getIntent().getStringExtra(Defines.OUT_TITLE);
        mDate = getIntent().getStringExtra(Defines.OUT_DATE);
        mImgUrl = getIntent().getStringExtra(Defines.OUT_IMAGE);
        mContext = this;

        TextView mTitleTx = (TextView) findViewById(R.id.txt_program_alarm_setting_title);
        mTitleTx.setText(mTitle);

        TextView mDateTx = (TextView) findViewById(R.id.txt_program_alarm_setting_date);
        mDateTx.setText(mDate);

        ImageView mThumb = (ImageView) findViewById(R.id.img_program_alarm_setting_thumbnail);
        Glide.with(mContext)
                .load(mImgUrl)
                .apply(RequestOptions.circleCropTransform())
                .into(mThumb);

        //spinner에 시간종류 세팅
        mSpinner = (Spinner) findViewById(R.id.spinner_alarm_time);
        ArrayAdapter<CharSequence> timeAdapter = ArrayAdapter.createFromResource(this,
                R.array.spinner_push_keyword_setting_time_name, android.R.layout.simple_spinner_item);
        timeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinner.setAdapter(timeAdapter);
        // Position 2 is selected first, which onClick maps to the fixed end date.
        mSpinner.setSelection(2);

        //인기 프로그램 20개 초과 등록 불가
        if (PreferenceUtil.getPrograms().size()>20){
            AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
            alertDialog.setMessage(mContext.getString(R.string.msg_cannot_reg_keyword));
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, mContext.getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            alertDialog.show();
            // Hides the form behind the dialog so the receive button cannot be used.
            findViewById(R.id.content).setVisibility(View.GONE);
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_receive_alarm:
                try {
                    Map<String, String> params = new HashMap<>();
                    params.put(Defines.IN_PLAYER_ID, MyApplication.getInstance().getGameThrivePlayerId(this));
                    params.put(Defines.IN_PROGRAM_ID, mProgramId);
                    String endAt = "";
                    // Positions 0–1 add months to today, position 2 uses a fixed date, and
                    // positions 3–5 add 21, 14 or 7 days. All results use the yyyy-MM-dd form. Any
                    // other position leaves endAt empty, and the empty value is still sent.
                    switch (mSpinner.getSelectedItemPosition()){
                        case 0:
                            // 3개월
                            endAt = DateUtil.getDifferenceMonth(DateUtil.getDateToday(), 3, "yyyy-MM-dd");
                            break;
                        case 1:
                            // 2개월
                            endAt = DateUtil.getDifferenceMonth(DateUtil.getDateToday(), 2, "yyyy-MM-dd");
                            break;
                        case 2:
                            // 고정 종료일
                            endAt = "2037-12-31";
                            break;
                        case 3:
                            // 21일
                            endAt = DateUtil.getDifferenceDay(DateUtil.getDateToday(), 21, "yyyy-MM-dd");
                            break;
                        case 4:
                            // 14일
                            endAt = DateUtil.getDifferenceDay(DateUtil.getDateToday(), 14, "yyyy-MM-dd");
                            break;
                        case 5:
                            // 7일
                            endAt = DateUtil.getDifferenceDay(DateUtil.getDateToday(), 7, "yyyy-MM-dd");
                            break;
                    }
                    params.put(Defines.IN_END_AT, endAt);
                    Log.w("jiho", params.toString());
                    ResetClient.request(mActivity, Defines.SERVER_REAL + ResetClient.URL_USER_PROGRAM_INSERT, Defines.POST, params, false, new IServiceCallback() {
                        @Override
                        public void execute(DefaultHttpAsyncTask task) {
                            // The result code is not checked here. The returned id is stored
                            // against mProgramId, and the static isRefresh flags make both keyword
                            // fragments reload their lists.
                            String id = task.getResult().get(Defines.JSON_ID);
                            PreferenceUtil.putProgram(mProgramId, id);
                            MyRecentKeywordFragment.isRefresh = true;
                            BestKeywordFragment.isRefresh = true;
                            // Result code 1 tells the launching screen that a subscription was
                            // made.
                            setResult(1);
                            finish();
                        }

                        @Override
                        public void cancel() {
                        }
                    });

                    // Sent as soon as the request is queued, before any response, so the event is
                    // logged even if the request later fails.
                    GaDefines.sendEvent("인기프로그램 구독", getIntent().getStringExtra(Defines.OUT_TITLE), null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Either close control finishes without sending anything.
            case R.id.btn_close:
            case R.id.layout_close:
                finish();
                break;
        }
    }

}
