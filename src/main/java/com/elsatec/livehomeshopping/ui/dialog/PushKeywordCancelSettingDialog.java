/*
 * Shows an undimmed notice that a keyword alarm was turned off while asking the server to delete
 * it. onCreate puts up the bell-off icon and success text, notes the start time and calls perform,
 * which posts the player id and the keyword's server id. On success the keyword is removed from
 * local preferences, an analytics event carries the keyword and the caller's Callback runs. The
 * dismiss is then timed so the notice has been up for at least ANIMATION_DURATION. On failure,
 * fail replaces the text, clears pending analytics events and dismisses after a full
 * ANIMATION_DURATION.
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
 * <p>Dialog for cancelling push keyword option</p>
 */
public class PushKeywordCancelSettingDialog extends Dialog {

    private Context mContext;

    @BindView(R.id.img_alarm)
    ImageView mAlarmImageView;

    @BindView(R.id.txt_alarm_msg)
    TextView mAlarmTextView;

    /**
     * Minimum display time, in milliseconds, for the notice.
     */
    private final int ANIMATION_DURATION = 1500;

    /**
     * Start of the display window; it is set in onCreate before the request goes out.
     */
    private long mStartTime;

    private String mId;

    private String mKeyword;

    /**
     * <p>
     * cancel push keyword option for selected keyword
     * </p>
     * Constructor
     *
     * @param activity : target activity
     * @param id       : keyword alarm id in server
     * @param keyword  : keyword string
     * @param onCallback : callback for user effects in alarm keyword option dialog
     *
     */
    public PushKeywordCancelSettingDialog(Activity activity, String id, String keyword, Callback onCallback) {
        super(activity);
        // perform relies on this owner activity for the request and for the player id lookup.
        if (activity instanceof Activity) {
            setOwnerActivity(activity);
        }

        mId = id;
        mKeyword = keyword;
        mOnCallbackListener = onCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as the other alarm dialogs; the icon and text are set per dialog
        // below.
        setContentView(R.layout.dialog_alarm_product_setting);
        ButterKnife.bind(this);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        mContext = getContext();

        mAlarmImageView.setImageResource(R.drawable.ic_bell_off);
        mAlarmTextView.setText("알림을 해제했어요.");

        mStartTime = System.currentTimeMillis();
        perform();
    }

    /**
     * cancel keyword alarm from server
     */
    public void perform() {
        Map<String, String> param = new HashMap<>();
        param.put(Defines.IN_PLAYER_ID, MyApplication.getInstance().getGameThrivePlayerId(getOwnerActivity()));
        param.put(Defines.IN_ID, mId);

        ResetClient.request(getOwnerActivity(), Defines.SERVER_REAL + ResetClient.URL_USER_KEYWORD_DELETE, ResetClient.POST, param, false, new IServiceCallback() {

            @Override
            public void execute(DefaultHttpAsyncTask task) {
                // Local removal is keyed by the keyword text, while the server request used the
                // id.
                PreferenceUtil.removeKeyword(mKeyword);

                GaDefines.sendEvent("키워드 취소", mKeyword, null);

                mOnCallbackListener.onSuccess();

                // Example: if the server answers after 600 ms, the dismiss is posted 900 ms later.
                // If it answers after 1500 ms or more, the dismiss happens at once.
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
                // The failure text is set and the dialog closes after it has been shown.
                fail();
            }
        });

    }

    private void fail() {
        mAlarmTextView.setText("알림해제에 실패했습니다.\n잠시 후에 다시 사용해주세요.");
        GaDefines.clearEvents();
        // Unlike the success path, this delay does not subtract elapsed time, so the failure text
        // always gets a full ANIMATION_DURATION.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dismiss();
            }
        }, ANIMATION_DURATION);
    }

    /**
     * Callback for user effects on dialog
     */
    public interface Callback {
        void onSuccess();
    }

    Callback mOnCallbackListener;
}
