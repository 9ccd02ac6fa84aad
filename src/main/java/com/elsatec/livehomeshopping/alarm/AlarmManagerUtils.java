package com.elsatec.livehomeshopping.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.elsatec.livehomeshopping.http.Defines;

import java.util.Map;

/**
 * Schedules a product's broadcast alarm with the system AlarmManager. One PendingIntent per
 * product id, so cancelAlarm finds the one registerAlarm made.
 */
public class AlarmManagerUtils {

    /**
     * The alarm goes off at the row's alarm_real_start_time (ms): the start time minus the lead
     * time the setting dialog chose, staggered for alarms at the same time. On Android 12+ the
     * dialog checks the exact-alarm permission before calling this.
     */
    public static void registerAlarm(Context context, Map<String, String> row) {
        // Throws NumberFormatException if the row has no numeric alarm time.
        long alarmTime = Long.parseLong(row.get(Defines.OUT_ALARM_REAL_START_TIME));
        PendingIntent pendingIntent = getPendingIntent(context, row.get(Defines.OUT_PRODUCT_ID));
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Fires even while the device idles, where setExact may be deferred.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
        }
    }

    public static void cancelAlarm(Context context, String productId) {
        PendingIntent pendingIntent = getPendingIntent(context, productId);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        // Cancelling the PendingIntent too removes it from the system, so a later lookup starts
        // afresh.
        pendingIntent.cancel();
    }

    /** The request code comes from the product id, so each product has its own alarm. */
    static int getRequestCode(String productId) {
        // Also used as the notification id and content request code in AlarmReceiver, tying all
        // three to the product.
        return productId.hashCode();
    }

    private static PendingIntent getPendingIntent(Context context, String productId) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        // AlarmReceiver checks this action and ignores broadcasts without it.
        intent.setAction(Defines.ACTION_NOTIFICATION_ALARM);
        intent.putExtra(Defines.OUT_PRODUCT_ID, productId);
        // FLAG_UPDATE_CURRENT puts a new registration's extras on the existing intent;
        // FLAG_IMMUTABLE is required from Android 12.
        return PendingIntent.getBroadcast(context, getRequestCode(productId), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
