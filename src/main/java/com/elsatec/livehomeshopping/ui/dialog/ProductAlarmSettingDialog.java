/*
 * Registers a reminder alarm for a product broadcast as soon as the dialog is created, then closes
 * the dialog. onCreate shows the saved lead-time choice. Then it either opens the exact-alarm
 * permission screen and fails, or calls onReceiveAlarmClick. That method checks that the alarm
 * time is still ahead, adds timing fields to the shared sRow map, appends the row to the stored
 * alarm list and posts an insert request. Only a "200" reply schedules the alarm and saves the
 * list. Each path ends in a Callback and close(), which keeps the dialog up for at least
 * ANIMATION_DURATION ms after mStartTime.
 */
package com.elsatec.livehomeshopping.ui.dialog;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.alarm.AlarmManagerUtils;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.ITaskAlarm;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.JsonService;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.ui.popupSetting.ProductLuckyAlarmSettingActivity;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.elsatec.livehomeshopping.utils.KoostUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProductAlarmSettingDialog extends Dialog implements ITaskAlarm {
    /**
     * Minimum time on screen in milliseconds, counted from mStartTime. It is also the gap added
     * between alarms that share one start time.
     */
    private final int ANIMATION_DURATION = 1500;
    /**
     * The caller's row map, held by reference. Alarm timing fields are written into it, and it is
     * then stored as an entry of the alarm list, so the caller's map shows those changes.
     */
    private Map<String, String> sRow;
    private Context mContext;
    /**
     * Set in onCreate. Both close() and the delayed permission redirect measure the remaining
     * display time from it.
     */
    private long mStartTime;
    private String mProductId;
    private String mSiteId;
    @BindView(R.id.txt_alarm_msg) TextView mAlarmTextView;

    Callback mOnCallbackListener;

    /**
     * The listener is stored without a check and is called on every success and failure path, so
     * it must not be null.
     */
    public ProductAlarmSettingDialog(Context context, Map<String, String> sRow, Callback onCallbackListener) {
        super(context);

        // The owner activity is set only for Activity contexts. getOwnerActivity() is later used
        // for the HTTP post, the UUID lookup and tracking, and it is null for any other context.
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
        this.sRow = sRow;

        this.mOnCallbackListener = onCallbackListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alarm_product_setting);

        ButterKnife.bind(this);

        // Removes the dimming and the window background, so only the layout's own content is
        // drawn.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();
        mProductId = sRow.get(Defines.OUT_PRODUCT_ID);
        mSiteId = sRow.get(Defines.OUT_SITE_ID);

        // The same saved position indexes spinner_time_name here and spinner_time_value in
        // onReceiveAlarmClick. The two arrays must therefore match in length and order, and an
        // out-of-range position throws.
        int alarmTimeIndex = Utils.getIntSharedPreference(mContext, Defines.SHARED_ALARM_TIME_POSITION);
        String alarmTimeName = getContext().getResources().getStringArray(R.array.spinner_time_name)[alarmTimeIndex];
        mAlarmTextView.setText(alarmTimeName + " 알려드릴게요.");

        mStartTime = System.currentTimeMillis();
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        // From API 31 (S), exact alarms need a user grant. Without it, registration counts as
        // failed and the settings screen opens once the minimum display time has passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            // mStartTime was set just above, so the delay is close to the full 1500 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mContext.startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM));
                }
            }, ANIMATION_DURATION - (System.currentTimeMillis() - mStartTime));

            fail("알림 및 리마인더 권한이 필요합니다.");
        } else {
            onReceiveAlarmClick();
        }
    }

    /**
     * Converts the row's start_at and end_at from seconds to milliseconds. Position 0 fires at
     * start_at itself; any other position fires the lead time earlier. Example: start_at 1000 s
     * with a 600000 ms lead gives an alarm time of 400000 ms. If that time is not after now, a
     * message is shown, chosen by whether the broadcast is on air, and false is returned. A
     * missing or non-numeric field throws NumberFormatException.
     */
    private boolean canRegisterAlarm(long beforeAlarmTime, int alarmTimePosition) {
        Long start_at = Long.parseLong(sRow.get(Defines.OUT_START_AT)) * 1000;
        Long end_at = Long.parseLong(sRow.get(Defines.OUT_END_AT)) * 1000;

        Long alarm_start_at = start_at - beforeAlarmTime;
        Long alarm_time_at = 0 == alarmTimePosition ? start_at : alarm_start_at;
        if (alarm_time_at <= System.currentTimeMillis()) {

            if (Utils.isOnAir(start_at, end_at)) {
                mAlarmTextView.setText(mContext.getString(R.string.msg_cannot_reg_alarm2));
            }
            else {
                mAlarmTextView.setText(mContext.getString(R.string.msg_cannot_reg_alarm));
            }

            return false;
        }

        return true;
    }

    private void onReceiveAlarmClick() {
        int position = Utils.getIntSharedPreference(mContext, Defines.SHARED_ALARM_TIME_POSITION);
        String[] output_time_value_list = mContext.getResources().getStringArray(R.array.spinner_time_value);
        // The lead time in milliseconds, parsed from the string array entry, which must be
        // numeric.
        long beforeAlarmTime = Long.parseLong(output_time_value_list[position]);
        if(canRegisterAlarm(beforeAlarmTime, position)){
            // The stored list is read here and extended with sRow, but it is written back only
            // after the server accepts the request.
            ArrayList<Map<String,String>> list = JsonParser.getSearchList(Utils.getStringSharedPreference(mContext, Defines.SHARED_ALARM_LIST));
            
            //실제 수신되는 start_at 시간을 계산한다(start_at 기준)
            if (0 == position) {
                sRow.put(Defines.OUT_ALARM_START_TIME, String.valueOf(Long.parseLong(sRow.get(Defines.OUT_START_AT)) * 1000 + beforeAlarmTime));
            }
            else {
                // Example: start_at 1000 s with a 600000 ms lead stores 400000.
                sRow.put(Defines.OUT_ALARM_START_TIME, String.valueOf(Long.parseLong(sRow.get(Defines.OUT_START_AT)) * 1000 - beforeAlarmTime));
            }

            //같은 Alarm time에 시작하는 상품에 등록 순번을 매긴다.            
            sRow.put(Defines.OUT_ALARM_REAL_START_TIME, String.valueOf(Long.parseLong(sRow.get(Defines.OUT_ALARM_START_TIME)) + getSameTimeCount(list, sRow.get(Defines.OUT_ALARM_START_TIME)) * ANIMATION_DURATION));
            
            // The real start time set above is shifted by ANIMATION_DURATION for each earlier
            // entry with the same alarm start time. With two such entries at 400000 it becomes
            // 403000.
            sRow.put(Defines.OUT_REG_TIME, String.valueOf(System.currentTimeMillis()));

            // The row joins the list before the request. On failure the list is never saved, so
            // the stored list stays as it was.
            list.add(sRow);

            Map<String, String> aMap = new HashMap<>();
            aMap.put(Defines.IN_ACTION, "insert");
            aMap.put(Defines.IN_PRODUCT_ID, mProductId);
            aMap.put(Defines.IN_SITE_ID, mSiteId);
            aMap.put(Defines.IN_UUID, MyApplication.getInstance().getGameThrivePlayerId(this.getOwnerActivity()));
            doExecuteForAlarmCheck(aMap, list);

            // Analytics events are sent as soon as the request is issued, before its reply. The
            // failure paths call clearEvents instead.
            GaDefines.sendEvents();
            KoostUtils.trackProductAlarm(getOwnerActivity(), sRow.get(Defines.OUT_PRODUCT_ID), sRow.get(Defines.OUT_PRODUCT_ORIGINAL_ID));
        }else{
            fail();
        }
    }

    /**
     * Counts the entries whose alarm start time string equals the given one. The match is exact
     * string equality, so every entry must be written in the same format. An entry without that
     * key throws NullPointerException.
     */
    public int getSameTimeCount(ArrayList<Map<String,String>> list, String alram_start_at){
        int count =0;
        for(int i=0;i<list.size();i++){
            if(list.get(i).get(Defines.OUT_ALARM_START_TIME).equals(alram_start_at)){
                count++;
            }
        }
        return count;
    }

    @Override
    public void doExecuteForAlarmCheck(final Map<String, String> aMap, final ArrayList<Map<String,String>> alarmList){
        final String url = Defines.SERVER_REAL + Defines.URL_CHECK_ALARM;
        ResetClient.post(getOwnerActivity(), url, aMap, false, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask httpAsyncTask) {
            if (!"200".equals(httpAsyncTask.getResult().get(Defines.JSON_RESULT))) {
                fail(httpAsyncTask.getResult().get(Defines.JSON_ERROR_MSG));
                return;
            }
            // The alarm is scheduled and the list saved only after the server accepts, so local
            // state changes only on success.
            AlarmManagerUtils.registerAlarm(mContext, sRow);
            Utils.putSharedPreference(mContext, Defines.SHARED_ALARM_LIST, JsonService.serviceSharedList(alarmList));

            // The lucky alarm setting screen opens only when the site has cached lucky alarm data,
            // the reply holds a luckyalarm row, and that row's partner_code is empty.
            if(CacheUtils.getLuckyAlarm(mSiteId) != null){
                String luckyalarm = httpAsyncTask.getResult().get("luckyalarm");
                if(luckyalarm != null) {
                    Map<String, String> aMap = JsonParser.getRow(luckyalarm);
                    String partner_code = aMap.get("partner_code");
                    if(TextUtils.isEmpty(partner_code)){
                        startLuckyAlarmSetting();
                    }
                }
            }
            // Success is reported before close(), which still waits out the remaining minimum
            // display time.
            mOnCallbackListener.onSuccess();
            close();
            }

            @Override
            public void cancel() {
                fail("알림등록에 실패했습니다.\n잠시 후에 다시 사용해주세요.");
            }
        });
    }

    /**
     * Shows the given message, then takes the common failure path.
     */
    private void fail(String failMsg) {
        mAlarmTextView.setText(failMsg);
        fail();
    }

    /**
     * Every failure notifies the listener, clears queued analytics events and closes.
     */
    private void fail() {
        mOnCallbackListener.onFail();
        GaDefines.clearEvents();
        close();
    }

    /**
     * Dismisses at once if ANIMATION_DURATION has passed since mStartTime; otherwise it schedules
     * the dismiss for the rest of that time. Example: a failure 400 ms after onCreate dismisses
     * 1100 ms later.
     */
    private void close() {
        if (System.currentTimeMillis() - mStartTime >= ANIMATION_DURATION) {
            dismiss();
        }
        else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, ANIMATION_DURATION - (System.currentTimeMillis() - mStartTime));
        }
    }

    /**
     * Each registration attempt that runs to the end reports through one of these two methods.
     */
    public interface Callback {
        void onSuccess();

        void onFail();
    }

    /**
     * Hands sRow to the lucky alarm screen through a static setter, which must happen before the
     * activity is started.
     */
    public void startLuckyAlarmSetting(){
        ProductLuckyAlarmSettingActivity.setAlarmCnt(sRow);
        Intent intent = new Intent(mContext, ProductLuckyAlarmSettingActivity.class);
        mContext.startActivity(intent);
    }
}
