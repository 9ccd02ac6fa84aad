/*
 * Registers a push keyword alarm with the server while showing an undimmed confirmation. onCreate
 * picks the message, adding a warning when more than 100 keywords are already stored. It then
 * records the start time and calls perform, which posts the player id, keyword, end date and app
 * version code. On success the returned id is stored with the keyword, both keyword fragments are
 * flagged for refresh and the caller's Callback runs. Both success and failure end in close, which
 * keeps the dialog up for at least ANIMATION_DURATION after the start time.
 */
package com.elsatec.livehomeshopping.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.ui.menu.search.BestKeywordFragment;
import com.elsatec.livehomeshopping.ui.menu.search.MyRecentKeywordFragment;
import com.elsatec.livehomeshopping.utils.KoostUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Dialog for adding push keyword option</p>
 */
public class PushKeywordSettingDialog extends Dialog {

    private Context mContext;

    @BindView(R.id.img_alarm)
    ImageView mAlarmImageView;

    @BindView(R.id.txt_alarm_msg)
    TextView mAlarmTextView;

    private final int ANIMATION_DURATION = 1500;

    private long mStartTime;

    private String mKeyword;

    public interface Callback {

        /**
         * Callback for user responded in dialog
         */
        void onSuccess();
    }

    Callback mOnCallbackListener;

    public PushKeywordSettingDialog(Activity activity, String keyword, Callback onCallback) {
        super(activity);
        if (activity instanceof Activity) {
            setOwnerActivity(activity);
        }
        mKeyword = keyword;
        mOnCallbackListener = onCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alarm_product_setting);
        ButterKnife.bind(this);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // perform reads mContext for the version code, so mContext must be set before perform is
        // called below.
        mContext = getContext();


        String alarmMessage;
        // Example: with 101 stored keywords, the cannot-register string is appended on a new line;
        // with exactly 100 it is not.
        if (PreferenceUtil.getKeywords().size() > 100) {
            alarmMessage = "방송편성표에 등록될 때 알려드릴게요.\n" + mContext.getString(R.string.msg_cannot_reg_keyword);
        } else {
            alarmMessage = "방송편성표에 등록될 때 알려드릴게요.";
        }
        mAlarmTextView.setText(alarmMessage);


        mStartTime = System.currentTimeMillis();
        perform();
    }

    /**
     * add keyword in server
     */
    public void perform() {
        // Any exception thrown while building or sending the request is caught here and printed.
        try {
            Map<String, String> param = new HashMap<>();
            param.put(Defines.IN_PLAYER_ID, MyApplication.getInstance().getGameThrivePlayerId(getOwnerActivity()));
            param.put(Defines.IN_KEYWORD, mKeyword);
            param.put(Defines.IN_END_AT, "2037-12-31");
            param.put(Defines.IN_VERSION, String.valueOf(Utils.getCurrentVersionCode(mContext)));

            ResetClient.request(getOwnerActivity(), Defines.SERVER_REAL + ResetClient.URL_USER_KEYWORD_INSERT, Defines.POST, param, false, new IServiceCallback() {

                @Override
                public void execute(DefaultHttpAsyncTask task) {
                    // The server's id for the new keyword is stored with it in local preferences.
                    String id = task.getResult().get(Defines.JSON_ID);
                    PreferenceUtil.putKeyword(mKeyword, id);

                    MyRecentKeywordFragment.isRefresh = true;
                    BestKeywordFragment.isRefresh = true;

                    mOnCallbackListener.onSuccess();
                    close();
                }

                @Override
                public void cancel() {
                    fail();
                }
            });
            // These run outside the callbacks, so the analytics event and tracking are sent once
            // the request call returns, whatever the server later answers.
            GaDefines.sendEvent("키워드 신청", mKeyword, null);

            KoostUtils.trackKeywordAlarm(getOwnerActivity(), mKeyword);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The failure text is set and the dialog closes after it has been shown.
     */
    private void fail() {
        mAlarmTextView.setText("알림등록에 실패했습니다.\n잠시 후에 다시 사용해주세요.");
        GaDefines.clearEvents();
        // Restarting the clock makes close wait a full ANIMATION_DURATION, so the failure text is
        // shown for that long.
        mStartTime = System.currentTimeMillis();
        close();
    }

    /**
     * Dismisses at once if ANIMATION_DURATION has passed since mStartTime, else posts a dismiss
     * for the remaining time; for example, 300 ms elapsed gives a 1200 ms delay.
     */
    private void close() {
        if (System.currentTimeMillis() - mStartTime >= ANIMATION_DURATION) {
            dismiss();
        } else {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    PushKeywordSettingDialog.this.dismiss();
                }
            }, ANIMATION_DURATION - (System.currentTimeMillis() - mStartTime));
        }
    }
}
