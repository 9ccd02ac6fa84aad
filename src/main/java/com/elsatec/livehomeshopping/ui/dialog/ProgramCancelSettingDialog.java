/*
 * Shows a small undimmed notice that a program alarm was cancelled while asking the server to
 * delete that alarm. onCreate sets the bell-off icon and success text, records the start time and
 * calls perform, which posts the player id and the alarm id. On success the program is removed
 * from local preferences, an analytics event with the title is sent and the caller's Callback runs
 * before the dialog closes. The start time shared by onCreate and the success path keeps the
 * notice visible for at least ANIMATION_DURATION milliseconds. On failure the text is replaced and
 * the dialog closes after a full ANIMATION_DURATION.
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
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.beldalor.livehomeshopping.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Dialog for cancelling program
 */
public class ProgramCancelSettingDialog extends Dialog {

    private Context mContext;

    @BindView(R.id.img_alarm)
    ImageView mAlarmImageView;

    @BindView(R.id.txt_alarm_msg)
    TextView mAlarmTextView;

    /**
     * Minimum time, in milliseconds, that the notice stays on screen before dismissal.
     */
    private final int ANIMATION_DURATION = 1500;

    /**
     * Set in onCreate just before perform; the success path measures elapsed time from this value.
     */
    private long mStartTime;

    private String mId;

    private String mTitle;

    private String mProgramId;

    public interface Callback {

        /**
         * Callback for user responded in dialog
         */
        void onSuccess();
    }

    Callback mOnCallbackListener;

    /**
     * <p>
     * attach cancel program option for selected program schedule
     * </p>
     * Constructor
     *
     * @param activity   : target activity
     * @param id         : program alarm id in server
     * @param programId  : program id
     * @param title      : program title
     * @param onCallback : callback for user effects in alarm program option dialog
     */
    public ProgramCancelSettingDialog(Activity activity, String id, String programId, String title, Callback onCallback) {
        super(activity);
        // perform passes the owner activity set here to the request and to the player id lookup.
        if (activity instanceof Activity) {
            setOwnerActivity(activity);
        }

        mId = id;
        mProgramId = programId;
        mTitle = title;
        mOnCallbackListener = onCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alarm_product_setting);
        ButterKnife.bind(this);

        // Removes the dim behind the dialog and makes its window background transparent, so only
        // the layout's own views show.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        mContext = getContext();

        mAlarmImageView.setImageResource(R.drawable.ic_bell_off);
        // The success text is shown before the server answers; fail overwrites it if the request
        // is cancelled.
        mAlarmTextView.setText("구독 취소했어요.");


        mStartTime = System.currentTimeMillis();
        perform();
    }

    /**
     * cancel program alarm option from server
     */
    public void perform() {
        final Map<String, String> param = new HashMap<>();
        param.put(Defines.IN_PLAYER_ID, MyApplication.getInstance().getGameThrivePlayerId(getOwnerActivity()));
        param.put(Defines.IN_ID, mId);

        ResetClient.request(getOwnerActivity(), Defines.SERVER_REAL + ResetClient.URL_USER_PROGRAM_DELETE, ResetClient.POST, param, false, new IServiceCallback() {

            @Override
            public void execute(DefaultHttpAsyncTask task) {
                // Local removal is keyed by the program id, while the server request used the
                // alarm id.
                PreferenceUtil.removeProgram(mProgramId);
                GaDefines.sendEvent("인기프로그램 취소", mTitle, null);
                mOnCallbackListener.onSuccess();

                // Example: a response after 400 ms posts a dismiss 1100 ms later, so the notice is
                // visible for 1500 ms in total. A response after 2000 ms dismisses at once.
                if (System.currentTimeMillis() - mStartTime >= ANIMATION_DURATION) {
                    dismiss();
                } else {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            dismiss();
                        }
                    }, ANIMATION_DURATION - (System.currentTimeMillis() - mStartTime));
                }

            }

            @Override
            public void cancel() {
                // On failure the error text is set and the dialog is dismissed after it has been
                // visible for the minimum display time.
                fail();
            }
        });
    }

    private void fail() {
        mAlarmTextView.setText("알림해제에 실패했습니다.\n잠시 후에 다시 사용해주세요.");
        GaDefines.clearEvents();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dismiss();
            }
        }, ANIMATION_DURATION);
    }
}
