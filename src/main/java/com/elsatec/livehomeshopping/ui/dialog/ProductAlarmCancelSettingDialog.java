/*
 * Cancels a product alarm as soon as the dialog is created, and shows a message for at least
 * ANIMATION_DURATION milliseconds before closing. onCreate records the start time and calls
 * onReceiveAlarmClick. That method looks for the product in the stored alarm list and then in the
 * ended alarm list, and removes it from whichever list holds it. An active alarm is also cancelled
 * locally and reported to the server through doExecuteForAlarmCheck. Success paths call
 * Callback.onSuccess and then delayDismiss, while failures go through fail. The timing is shared
 * through mStartTime.
 */
package com.elsatec.livehomeshopping.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.alarm.AlarmManagerUtils;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.JsonService;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProductAlarmCancelSettingDialog extends Dialog {

    private Context mContext;
    @BindView(R.id.img_alarm)
    ImageView mAlarmImageView;
    @BindView(R.id.txt_alarm_msg)
    TextView mAlarmTextView;
    /**
     * Minimum time in milliseconds that the message stays on screen, measured from mStartTime.
     */
    private final int ANIMATION_DURATION = 2000;
    /**
     * Set in onCreate, and read by delayDismiss to work out how much display time is left.
     */
    private long mStartTime;
    private String mProductId;
    Callback mOnCallbackListener;

    public ProductAlarmCancelSettingDialog(Activity activity, String productId, Callback onClickListener) {
        super(activity);
        if (activity instanceof Activity) {
            setOwnerActivity(activity);
        }
        mProductId = productId;
        mOnCallbackListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alarm_product_setting);
        ButterKnife.bind(this);
        // Clearing FLAG_DIM_BEHIND keeps the screen behind the dialog at full brightness.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = getContext();
        mAlarmImageView.setImageResource(R.drawable.ic_bell_off);
        mAlarmTextView.setText("알림을 해제했어요.");
        // The start time is taken just before the work begins, so that delayDismiss measures from
        // when the message first appears.
        mStartTime = System.currentTimeMillis();
        onReceiveAlarmClick();
    }

    private void onReceiveAlarmClick() {
        String actorId = MyApplication.getInstance().getGameThrivePlayerId(getOwnerActivity());
        // Without a player id the server request cannot be built, so the dialog shows the failure
        // message instead.
        if (TextUtils.isEmpty(actorId)) {
            fail();
            return;
        }
        ArrayList<Map<String, String>> list = JsonParser.getSearchList(Utils.getStringSharedPreference(mContext, Defines.SHARED_ALARM_LIST));
        for (Map<String, String> temp : list) {
            String id = temp.get(Defines.OUT_PRODUCT_ID);
            // mProductId must not be null here. An entry that lacks a product id gives a null id
            // and simply does not match.
            if (mProductId.equals(id)) {
                // Removing during the for-each loop is only allowed because the method returns
                // before the iterator advances again.
                list.remove(temp);
                Utils.putSharedPreference(mContext, Defines.SHARED_ALARM_LIST, JsonService.serviceSharedList(list));
                // The stored list and the local alarm are updated before the server call, so they
                // stay removed even if the request later fails.
                AlarmManagerUtils.cancelAlarm(mContext, mProductId);
                Map<String, String> map = new HashMap<>();
                map.put(Defines.IN_ACTION, "delete");
                map.put(Defines.IN_PRODUCT_ID, mProductId);
                map.put(Defines.IN_UUID, actorId);
                doExecuteForAlarmCheck(getOwnerActivity(), map);
                return;
            }
        }
        ArrayList<Map<String, String>> list2 = JsonParser.getSearchList(Utils.getStringSharedPreference(mContext, Defines.SHARED_ENDED_ALARM_LIST));
        for (Map<String, String> temp : list2) {
            String id = temp.get(Defines.OUT_PRODUCT_ID);
            // An ended alarm is only removed from storage. No server request is made, and success
            // is reported at once.
            if (mProductId.equals(id)) {
                list2.remove(temp);
                Utils.putSharedPreference(mContext, Defines.SHARED_ENDED_ALARM_LIST, JsonService.serviceSharedList(list2));
                mOnCallbackListener.onSuccess();
                delayDismiss();
                return;
            }
        }
        // In neither list: nothing to cancel, the dialog closes all the same.
        delayDismiss();
    }

    // Sends the alarm removal request to the server
    public void doExecuteForAlarmCheck(Context context, Map<String, String> arrayList) {
        // The context is cast to Activity, so callers must pass an Activity. Here it is the owner
        // activity.
        Activity activity = (Activity) context;
        // Only the action, product id and uuid entries are copied into the request. Any other keys
        // in the argument are dropped.
        Map<String, String> map = new HashMap<>();
        map.put(Defines.IN_ACTION, arrayList.get(Defines.IN_ACTION));
        map.put(Defines.IN_PRODUCT_ID, arrayList.get(Defines.IN_PRODUCT_ID));
        map.put(Defines.IN_UUID, arrayList.get(Defines.IN_UUID));
        ResetClient.request(activity, Defines.SERVER_REAL + ResetClient.URL_CHECK_ALARM, ResetClient.POST, map, false, new IServiceCallback() {
            @Override
            public void execute(final DefaultHttpAsyncTask httpAsyncTask) {
                // Success is reported only after the server has answered. The response itself is
                // not read.
                mOnCallbackListener.onSuccess();
                delayDismiss();
            }

            @Override
            public void cancel() {
                // On a cancelled or failed request, the callback is not called and the failure
                // message is shown instead.
                fail();
            }
        });
    }

    private void delayDismiss() {
        // For example, if 500 ms have passed, dismiss is posted for 1500 ms later. If 2300 ms have
        // passed, the dialog closes at once.
        if (System.currentTimeMillis() - mStartTime >= ANIMATION_DURATION) {
            dismiss();
        } else {
            // The Handler is bound to the calling thread's looper, so this method must run on a
            // thread that has one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, ANIMATION_DURATION - (System.currentTimeMillis() - mStartTime));
        }
    }

    /**
     * Failure waits the full ANIMATION_DURATION from now, whatever time has already passed, and
     * never calls the callback.
     */
    private void fail() {
        mAlarmTextView.setText("알림해제에 실패했습니다.\n잠시 후에 다시 사용해주세요.");
        GaDefines.clearEvents();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dismiss();
            }
        }, ANIMATION_DURATION);
    }

    /**
     * onSuccess is called only when the product was found in one of the two stored lists and
     * removed.
     */
    public interface Callback {
        void onSuccess();
    }
}
