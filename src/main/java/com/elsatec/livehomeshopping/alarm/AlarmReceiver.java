/*
 * Handles a product alarm when it fires. It looks the product up in the alarm list kept in shared
 * preferences, moves that row to the ended-alarm list and posts a notification for it. A tap on
 * the notification starts SplashActivity with the alarm action and product id as extras. The
 * notification id and the tap intent's request code both come from
 * AlarmManagerUtils.getRequestCode, so each product has one notification, which a later alarm for
 * it replaces.
 */
package com.elsatec.livehomeshopping.alarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.JsonService;
import com.elsatec.livehomeshopping.ui.SplashActivity;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * Fires at a product alarm's time: shows the broadcast's notification and moves the row from
 * sharedAlarmList to sharedEndedAlarmList. Tapping the notification opens SplashActivity, which
 * hands the extras to AlarmNotiHandler.
 */
public class AlarmReceiver extends BroadcastReceiver {
    public static final String CHANNEL_ID = "ALARM_CHANNEL_ID";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with any other action are ignored.
        if (!Defines.ACTION_NOTIFICATION_ALARM.equals(intent.getAction())) {
            return;
        }
        String productId = intent.getStringExtra(Defines.OUT_PRODUCT_ID);

        ArrayList<Map<String, String>> list = JsonParser.getSearchList(Utils.getStringSharedPreference(context, Defines.SHARED_ALARM_LIST));
        Map<String, String> row = JsonService.getProductInfoMap(productId, list);
        // A row no longer in the list was cancelled: nothing to show.
        if (row.isEmpty()) {
            return;
        }
        // The row leaves the pending list and is appended to the ended list, and both lists are
        // saved before notifying. A repeat delivery for the same product then finds no row and
        // returns early.
        JsonService.removeAlarm(productId, list);
        ArrayList<Map<String, String>> endedList = JsonParser.getSearchList(Utils.getStringSharedPreference(context, Defines.SHARED_ENDED_ALARM_LIST));
        endedList.add(row);
        Utils.putSharedPreference(context, Defines.SHARED_ALARM_LIST, JsonService.serviceSharedList(list));
        Utils.putSharedPreference(context, Defines.SHARED_ENDED_ALARM_LIST, JsonService.serviceSharedList(endedList));

        showNotification(context, row);
    }

    private void showNotification(Context context, Map<String, String> row) {
        String productId = row.get(Defines.OUT_PRODUCT_ID);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Recreating an existing channel is allowed, so this runs on every alarm; from Android
            // O a notification must name a channel.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "방송 알림", NotificationManager.IMPORTANCE_HIGH));
        }

        Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK is needed to start an activity from a receiver; CLEAR_TOP clears activities
        // above an existing SplashActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(Defines.ACTION, Defines.ACTION_NOTIFICATION_ALARM);
        intent.putExtra(Defines.OUT_PRODUCT_ID, productId);
        // FLAG_UPDATE_CURRENT puts these extras on an existing pending intent with the same
        // request code.
        PendingIntent contentIntent = PendingIntent.getActivity(context, AlarmManagerUtils.getRequestCode(productId), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String siteName = row.get(Defines.OUT_SITE_NAME);
        // A missing or empty site name falls back to the app name.
        String title = TextUtils.isEmpty(siteName) ? context.getString(R.string.app_name) : siteName;
        String text = row.get(Defines.OUT_TITLE);
        // Auto-cancel removes the notification once tapped; priority and defaults set the alert on
        // versions before channels.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setTicker(text)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(contentIntent);

        notificationManager.notify(AlarmManagerUtils.getRequestCode(productId), builder.build());
    }
}
