/*
 * Builds the dialogs and sends the server requests for keyword pushes, product broadcast alarms
 * and program subscriptions, and reports results back through OnAlertDialogListener. Most factory
 * methods wrap a dedicated dialog class and forward its success callback to the listener, while
 * the AlertDialog-based methods do the work themselves when the positive button is tapped. Program
 * subscriptions are tracked in PreferenceUtil as a pair of program id and server row id:
 * subscribing stores the row id returned by the insert request, and cancelling looks that id up,
 * sends the delete and then removes the pair. A lucky alarm click writes its response into the two
 * static fields, which later readers pick up. Every request goes through ResetClient to the real
 * server and carries the player id from MyApplication.
 */
package com.elsatec.livehomeshopping.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.Preference.AppPreferences;
import com.elsatec.livehomeshopping.alarm.AlarmManagerUtils;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.ui.dialog.CustomAlertDialog;
import com.elsatec.livehomeshopping.ui.dialog.ProductAlarmCancelSettingDialog;
import com.elsatec.livehomeshopping.ui.dialog.ProductAlarmSettingDialog;
import com.elsatec.livehomeshopping.ui.dialog.ProgramCancelSettingDialog;
import com.elsatec.livehomeshopping.ui.dialog.PushKeywordCancelSettingDialog;
import com.elsatec.livehomeshopping.ui.dialog.PushKeywordSettingDialog;
import com.elsatec.livehomeshopping.ui.dialog.ToastDialog;
import com.beldalor.livehomeshopping.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlarmUtils {
    /**
     * Last product id and url returned by the lucky alarm click request. Both start empty, and
     * they keep their previous values when a response has no lucky alarm entry.
     */
    public static String sLuckyAlarmProductId = "";
    public static String sLuckyAlarmProductUrl = "";

    /**
     * Callback shared by every dialog factory in this class. onFail is only reached from the
     * product alarm setting dialog.
     */
    public interface OnAlertDialogListener {
        void onSuccess();
        void onFail();
    }

    /**
     * Returns the dialog to show for a keyword push setting. On API 33 and above, when
     * notification permission is missing, it returns a permission prompt instead and does not
     * create the keyword dialog at all. A later call, after the permission has been granted,
     * returns the keyword dialog.
     */
    public static Dialog createKeywordAlertDialog(final Activity activity, String keyword, final OnAlertDialogListener onAlertDialogListener) {

        // POST_NOTIFICATIONS is only a runtime permission from API 33, so older versions go
        // straight to the keyword dialog.
        if (Build.VERSION.SDK_INT >= 33) {
            if (!AppPreferences.Permission.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)) {

                return new CustomAlertDialog(activity, "알림이 꺼져있어어요!", "푸시를 받으시려면 알람을 허용해주세요.", "허용하러 가기", "닫기", new CustomAlertDialog.OnClickListener() {
                    @Override
                    public void onOkClickListener() {
                        // TedPermission shows the system request. Both result callbacks are empty,
                        // so the outcome only matters on the next call to this method.
                        TedPermission.create()
                                .setPermissionListener(new PermissionListener() {
                                    @Override
                                    public void onPermissionGranted() {
                                    }

                                    @Override
                                    public void onPermissionDenied(List<String> deniedPermissions) {
                                    }
                                })
                                .setPermissions(Manifest.permission.POST_NOTIFICATIONS)
                                .check();
                    }

                    @Override
                    public void onCancelClickListener() {

                    }
                });
            }
        }


        // The dialog's own callback is adapted to the listener's onSuccess. Nothing is forwarded
        // on failure.
        PushKeywordSettingDialog d = new PushKeywordSettingDialog(activity, keyword, new PushKeywordSettingDialog.Callback() {
            @Override
            public void onSuccess() {
                onAlertDialogListener.onSuccess();
            }
        });
        return d;
    }

    /**
     * Looks up the keyword id stored for this alarm id through PreferenceUtil and delegates to the
     * overload below.
     */
    public static PushKeywordCancelSettingDialog createKeywordCancelAlertDialog(final Activity activity, String alarmId, final OnAlertDialogListener onAlertDialogListener) {
        return createKeywordCancelAlertDialog(activity, PreferenceUtil.getKeywordId(alarmId), alarmId, onAlertDialogListener);
    }

    public static PushKeywordCancelSettingDialog createKeywordCancelAlertDialog(final Activity activity, String id, String alarmId, final OnAlertDialogListener onAlertDialogListener) {
        PushKeywordCancelSettingDialog d = new PushKeywordCancelSettingDialog(activity, id, alarmId, new PushKeywordCancelSettingDialog.Callback() {
            @Override
            public void onSuccess() {
                onAlertDialogListener.onSuccess();
            }
        });

        return d;
    }

    /**
     * Of all the dialogs here, this is the only one that forwards a failure to onFail.
     */
    public static ProductAlarmSettingDialog createProductAlertDialog(final Activity activity, Map<String, String> info, final OnAlertDialogListener onAlertDialogListener) {
        return new ProductAlarmSettingDialog(activity, info, new ProductAlarmSettingDialog.Callback() {
            @Override
            public void onSuccess() {
                onAlertDialogListener.onSuccess();
            }

            @Override
            public void onFail() {
                onAlertDialogListener.onFail();
            }
        });
    }

    public static ProductAlarmCancelSettingDialog createProductCancelAlertDialog(final Activity activity, String productId, final OnAlertDialogListener onAlertDialogListener) {
        return new ProductAlarmCancelSettingDialog(activity, productId, new ProductAlarmCancelSettingDialog.Callback() {
            @Override
            public void onSuccess() {
                onAlertDialogListener.onSuccess();
            }
        });
    }

    /**
     * Builds a confirm dialog that clears every saved product alarm, but does not show it. On
     * confirm it reads the alarm list JSON from shared preferences. For each entry it cancels the
     * local AlarmManager alarm and sends a delete request to the alarm check endpoint. After the
     * loop it stores an empty string and calls onSuccess right away, without waiting for the
     * requests.
     */
    public static AlertDialog createAllProductCancelAlertDialog(final Activity mContext, final OnAlertDialogListener onAlertDialogListener) {

        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.setMessage(mContext.getString(R.string.msg_cancel_all_alarm));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, mContext.getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String jsonAlarms = Utils.getStringSharedPreference(mContext, Defines.SHARED_ALARM_LIST);
                List<Map<String, String>> resultList = JsonParser.getSearchList(jsonAlarms);

                for (Map<String, String> info : resultList) {
                    String productId = info.get(Defines.OUT_PRODUCT_ID);
                    AlarmManagerUtils.cancelAlarm(mContext, productId);

                    Map<String, String> params = new HashMap<>();
                    params.put(Defines.IN_ACTION, "delete");
                    params.put(Defines.IN_PRODUCT_ID, productId);
                    // The player id lookup is guarded. If it throws, the request still goes out,
                    // and doExecuteForAlarmCheck copies a null uuid.
                    try {
                        params.put(Defines.IN_UUID, MyApplication.getInstance().getGameThrivePlayerId(mContext));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    doExecuteForAlarmCheck(mContext, params);
                }
                // The list is cleared once every request has been issued. The requests run
                // asynchronously, so their results have no effect here.
                Utils.putSharedPreference(mContext, Defines.SHARED_ALARM_LIST, "");

                onAlertDialogListener.onSuccess();
            }
        });
        // The listener is empty. AlertDialog dismisses itself on any button tap, so this button
        // only closes the dialog.
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        return alertDialog;
    }

    /**
     * Builds, but does not show, a confirm dialog that empties the ended alarm list in shared
     * preferences. Unlike the dialog above, it sends no server request and cancels no AlarmManager
     * alarm.
     */
    public static AlertDialog createAllEndedProductCancelAlertDialog(final Activity mContext, final OnAlertDialogListener onAlertDialogListener) {
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.setMessage(mContext.getString(R.string.msg_cancel_all_ended_alarm));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, mContext.getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Utils.putSharedPreference(mContext, Defines.SHARED_ENDED_ALARM_LIST, "");
                onAlertDialogListener.onSuccess();
            }
        });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        return alertDialog;
    }

    /**
     * Sends the subscribe request at once, without showing a dialog. The listener only hears about
     * success.
     */
    public static void subscribeProgram(Activity activity, String id, String title, String programId, final OnAlertDialogListener onAlertDialogListener) {
        requestSubscribeProgram(activity, id, title, onAlertDialogListener);
    }

    /**
     * Posts an insert for the program with the player id and a fixed far-off end date. When the
     * response arrives, it saves the row id against the program id, calls onSuccess and shows a
     * confirmation toast dialog. The analytics event is sent as soon as the request is issued, not
     * when the response arrives.
     */
    private static void requestSubscribeProgram(final Activity activity, final String id, final String title, final OnAlertDialogListener onAlertDialogListener) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put(Defines.IN_PLAYER_ID, MyApplication.getInstance().getGameThrivePlayerId(activity));
        parameters.put(Defines.IN_PROGRAM_ID, id);
        parameters.put(Defines.IN_END_AT, "2037-12-31");
        ResetClient.request(activity, Defines.SERVER_REAL + ResetClient.URL_USER_PROGRAM_INSERT, Defines.POST, parameters, false, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask task) {
                Map<String, String> mResults = task.getResult();
                // This row id is what the delete endpoint later needs as IN_ID, which is why it is
                // stored keyed by the program id.
                String pkid = mResults.get(Defines.JSON_ID);

                PreferenceUtil.putProgram(id, pkid);

                onAlertDialogListener.onSuccess();

                ToastDialog toastDialog = new ToastDialog(activity, R.drawable.ic_bell_on, "구독 완료됐어요.");
                toastDialog.show();
            }

            @Override
            public void cancel() {

            }
        });
        GaDefines.sendEvent("인기프로그램 구독", title, null);
    }

    /**
     * Looks up the row id stored for this program and passes it, with the program id, to
     * ProgramCancelSettingDialog. The overload below takes the row id directly from the caller.
     */
    public static ProgramCancelSettingDialog createProgramCancelAlertDialog2(final Activity activity, String programId, String title, final OnAlertDialogListener onAlertDialogListener) {
        return new ProgramCancelSettingDialog(activity, PreferenceUtil.getProgramId(programId), programId, title, new ProgramCancelSettingDialog.Callback() {
            @Override
            public void onSuccess() {
                onAlertDialogListener.onSuccess();
            }
        });
    }

    public static ProgramCancelSettingDialog createProgramCancelAlertDialog2(final Activity activity, String pkid, String id, String title, final OnAlertDialogListener onAlertDialogListener) {
        return new ProgramCancelSettingDialog(activity, pkid, id, title, new ProgramCancelSettingDialog.Callback() {
            @Override
            public void onSuccess() {
                onAlertDialogListener.onSuccess();
            }
        });
    }

    /**
     * AlertDialog variant of program cancel, where the caller supplies the row id. On confirm it
     * posts the delete request. When the response arrives, it removes the program from
     * PreferenceUtil, calls onSuccess and then sends the analytics event.
     */
    public static AlertDialog createProgramCancelAlertDialog(final Activity activity, final String pkid, final String programId, final String title, final OnAlertDialogListener onAlertDialogListener) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setMessage(activity.getString(R.string.msg_cancel_program));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Map<String, String> parameters = new HashMap<>();
                parameters.put(Defines.IN_PLAYER_ID, MyApplication.getInstance().getGameThrivePlayerId(activity));
                parameters.put(Defines.IN_ID, pkid);
                ResetClient.request(activity, Defines.SERVER_REAL + ResetClient.URL_USER_PROGRAM_DELETE, ResetClient.POST, parameters, false, new IServiceCallback() {
                    @Override
                    public void execute(DefaultHttpAsyncTask task) {
                        PreferenceUtil.removeProgram(programId);

                        onAlertDialogListener.onSuccess();

                        GaDefines.sendEvent("인기프로그램 취소", title, null);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
        // A null listener on the negative button simply dismisses the dialog.
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(R.string.cancel), (DialogInterface.OnClickListener) null);
        return alertDialog;
    }

    /**
     * Unlike the factory methods, this shows the dialog itself. On confirm it sends both the
     * program id and the stored row id. The local entry is removed only after the server responds,
     * while the analytics event is sent as soon as the request is issued.
     */
    public static void cancelSubscription(final Activity activity, final String id, final String title, final OnAlertDialogListener onAlertDialogListener) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setMessage(activity.getString(R.string.msg_cancel_program));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Map<String, String> parameters = new HashMap<>();
                parameters.put(Defines.IN_PLAYER_ID, MyApplication.getInstance().getGameThrivePlayerId(activity));
                parameters.put(Defines.IN_PROGRAM_ID, id);
                parameters.put(Defines.IN_ID, PreferenceUtil.getProgramId(id));
                ResetClient.request(activity, Defines.SERVER_REAL + ResetClient.URL_USER_PROGRAM_DELETE, ResetClient.POST, parameters, false, new IServiceCallback() {
                    @Override
                    public void execute(DefaultHttpAsyncTask task) {
                        PreferenceUtil.removeProgram(id);

                        onAlertDialogListener.onSuccess();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                GaDefines.sendEvent("인기프로그램 취소", title, null);
            }
        });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(R.string.cancel), (DialogInterface.OnClickListener) null);
        alertDialog.show();
    }


    /**
     * Reports a lucky alarm click with the product, site and url. The request is fire-and-forget
     * from the caller's view: the only visible effect is the update of the static fields when the
     * response arrives.
     */
    public static void clickLuckyAlarm(final Activity activity, final String productId, String siteId, String url) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put(Defines.IN_PLAYER_ID, MyApplication.getInstance().getGameThrivePlayerId(activity));
        parameters.put(Defines.IN_PRODUCT_ID, productId);
        parameters.put(Defines.IN_SITE_ID, siteId);
        parameters.put(Defines.OUT_URL, url);
        ResetClient.request(activity, Defines.SERVER_REAL + Defines.URL_LUCKYALARM_USERS_CLICK, ResetClient.POST, parameters, false, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask task) {
                Map<String, String> mResult = task.getResult();
                // The response's luckyalarm value is itself a JSON row and is parsed separately.
                // If it is absent, the static fields stay unchanged.
                String resultString = mResult.get("luckyalarm");

                if (resultString != null) {
                    Map<String, String> resultMap = JsonParser.getRow(resultString);

                    sLuckyAlarmProductId = resultMap.get(Defines.OUT_PRODUCT_ID);
                    sLuckyAlarmProductUrl = resultMap.get(Defines.OUT_URL);
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Builds a fresh map that holds only the action, product id and uuid from the given map, so
     * any other keys are dropped. The response is ignored.
     */
    private static void doExecuteForAlarmCheck(final Activity activity, Map<String, String> result) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put(Defines.IN_ACTION, result.get(Defines.IN_ACTION));
        parameters.put(Defines.IN_PRODUCT_ID, result.get(Defines.IN_PRODUCT_ID));
        parameters.put(Defines.IN_UUID, result.get(Defines.IN_UUID));
        ResetClient.request(activity, Defines.SERVER_REAL + ResetClient.URL_CHECK_ALARM, ResetClient.POST, parameters, false, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask task) {
            }

            @Override
            public void cancel() {

            }
        });
    }
}
