/*
 * Checks that AlarmManagerUtils schedules and cancels one alarm per product, and what happens when
 * an alarm fires. A firing alarm posts a notification and moves its row from SHARED_ALARM_LIST to
 * SHARED_ENDED_ALARM_LIST in shared preferences. The tests also cover how AlarmNotiHandler.isAlarm
 * tells alarm bundles apart. Rows are string maps built by row. keep stores them with
 * JsonService.serviceSharedList, and kept reads them back with JsonParser.getSearchList. Scheduled
 * alarms are told apart by the OUT_PRODUCT_ID extra of their PendingIntent.
 */
package com.elsatec.livehomeshopping.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.JsonService;
import com.elsatec.livehomeshopping.ui.SplashActivity;
import com.elsatec.livehomeshopping.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // MyApplication is not in the build yet
public class AlarmTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The system service whose Robolectric shadow records what the app schedules and fires.
     */
    private final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

    /** A row as ProductAlarmSettingDialog keeps it: 10 minutes before a start 20 minutes away. */
    private Map<String, String> row(String productId, String title) {
        // Epoch seconds, 20 minutes ahead.
        long startAt = System.currentTimeMillis() / 1000 + 20 * 60;
        Map<String, String> row = new HashMap<>();
        row.put(Defines.OUT_PRODUCT_ID, productId);
        row.put(Defines.OUT_SITE_NAME, "CJ온스타일");
        row.put(Defines.OUT_TITLE, title);
        row.put(Defines.OUT_START_AT, String.valueOf(startAt));
        // Millis 10 minutes before the start. For example, a start of 1,700,001,200 s gives
        // 1,700,000,600,000 ms.
        row.put(Defines.OUT_ALARM_START_TIME, String.valueOf(startAt * 1000 - 600000));
        // The same as the alarm time here; the first test moves one row's value apart.
        row.put(Defines.OUT_ALARM_REAL_START_TIME, String.valueOf(startAt * 1000 - 600000));
        row.put(Defines.OUT_REG_TIME, String.valueOf(System.currentTimeMillis()));
        return row;
    }

    /**
     * Writes the rows as one serialised string under the key, as the app's own list is stored.
     */
    private void keep(String key, Map<String, String>... rows) {
        ArrayList<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> r : rows) list.add(r);
        Utils.putSharedPreference(context, key, JsonService.serviceSharedList(list));
    }

    /**
     * An empty or null stored string reads back as an empty list, as JsonParserTest checks, so a
     * cleared list counts as zero rows.
     */
    private List<Map<String, String>> kept(String key) {
        return JsonParser.getSearchList(Utils.getStringSharedPreference(context, key));
    }

    /**
     * The alarm's PendingIntent keeps the intent it was made from, and its product id names the
     * alarm.
     */
    private static String productId(ScheduledAlarm alarm) {
        return shadowOf(alarm.operation).getSavedIntent().getStringExtra(Defines.OUT_PRODUCT_ID);
    }

    @Test
    public void registerSetsAnExactAlarmAtTheRowsTimePerProductAndCancelRemovesOnlyThatOne() {
        Map<String, String> a = row("1001", "무선 청소기");
        Map<String, String> b = row("1002", "한우 세트");
        // The second alarm at the same time, as the setting dialog staggers it.
        a.put(Defines.OUT_ALARM_REAL_START_TIME, String.valueOf(Long.parseLong(a.get(Defines.OUT_ALARM_START_TIME)) + 1500));
        // b is registered before a; the times are collected into a map keyed by product, so
        // registration order does not matter.
        AlarmManagerUtils.registerAlarm(context, b);
        AlarmManagerUtils.registerAlarm(context, a);

        ShadowAlarmManager shadow = shadowOf(alarmManager);
        Map<String, Long> times = new HashMap<>();
        for (ScheduledAlarm alarm : shadow.getScheduledAlarms()) {
            // Each alarm must wake the device, be allowed while idle and be exact.
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
            assertTrue(alarm.isAllowWhileIdle());
            assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.getWindowLengthMs());
            times.put(productId(alarm), alarm.getTriggerAtMs());
        }
        assertEquals(Long.valueOf(a.get(Defines.OUT_ALARM_REAL_START_TIME)), times.get("1001"));
        assertEquals(Long.valueOf(b.get(Defines.OUT_ALARM_REAL_START_TIME)), times.get("1002"));

        // Cancelling by product id leaves the other product's alarm in place.
        AlarmManagerUtils.cancelAlarm(context, "1001");
        List<ScheduledAlarm> left = shadow.getScheduledAlarms();
        assertEquals(1, left.size());
        assertEquals("1002", productId(left.get(0)));
    }

    @Test
    public void atItsTimeTheAlarmNotifiesAndMovesItsRowToTheEndedList() {
        Map<String, String> a = row("1001", "무선 청소기");
        Map<String, String> b = row("1002", "한우 세트");
        // Both rows are in the stored list, but only a is scheduled.
        keep(Defines.SHARED_ALARM_LIST, a, b);
        AlarmManagerUtils.registerAlarm(context, a);

        // The shadow fires an RTC alarm on demand only: its time is checked in the test above.
        shadowOf(alarmManager).fireAlarm(shadowOf(alarmManager).peekNextScheduledAlarm());
        // Runs the work the alarm's handling posts to the main looper before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // One notification, with the row's site name as its title and its title as its text.
        assertEquals(1, shadowOf(nm).size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("CJ온스타일", shadowOf(n).getContentTitle().toString());
        assertEquals("무선 청소기", shadowOf(n).getContentText().toString());

        // The fired row leaves the alarm list, b stays, and the fired row is the only one in the
        // ended list.
        List<Map<String, String>> alarms = kept(Defines.SHARED_ALARM_LIST);
        assertEquals(1, alarms.size());
        assertEquals("1002", alarms.get(0).get(Defines.OUT_PRODUCT_ID));
        List<Map<String, String>> ended = kept(Defines.SHARED_ENDED_ALARM_LIST);
        assertEquals(1, ended.size());
        assertEquals("1001", ended.get(0).get(Defines.OUT_PRODUCT_ID));

        // Tapping it opens the splash with what AlarmNotiHandler takes for an alarm and its product.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        // The tap intent targets SplashActivity and carries extras that isAlarm accepts, plus the
        // product id.
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(AlarmNotiHandler.isAlarm(open.getExtras()));
        assertEquals("1001", open.getStringExtra(Defines.OUT_PRODUCT_ID));
    }

    @Test
    public void anAlarmCancelledFromTheListShowsNothing() {
        Map<String, String> a = row("1001", "무선 청소기");
        // The stored list holds only 1002, so the scheduled 1001 counts as cancelled from the
        // list.
        keep(Defines.SHARED_ALARM_LIST, row("1002", "한우 세트"));
        AlarmManagerUtils.registerAlarm(context, a);
        ScheduledAlarm alarm = shadowOf(alarmManager).peekNextScheduledAlarm();

        shadowOf(alarmManager).fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Firing it posts no notification and leaves both stored lists as they were.
        assertEquals(0, shadowOf(nm).size());
        assertEquals(1, kept(Defines.SHARED_ALARM_LIST).size());
        assertEquals(0, kept(Defines.SHARED_ENDED_ALARM_LIST).size());
    }

    @Test
    public void isAlarmTakesOnlyAlarmBundles() {
        Bundle alarm = new Bundle();
        // An alarm bundle is one with ACTION set to ACTION_NOTIFICATION_ALARM and a product id.
        alarm.putString(Defines.ACTION, Defines.ACTION_NOTIFICATION_ALARM);
        alarm.putString(Defines.OUT_PRODUCT_ID, "1001");
        assertTrue(AlarmNotiHandler.isAlarm(alarm));

        Bundle push = new Bundle();
        // A push bundle with only a data field, a bundle with a different ACTION, and a null
        // bundle are all rejected, the null one without an exception.
        push.putString("data", "{\"push_type\":\"detail\",\"product_id\":\"1001\"}");
        assertFalse(AlarmNotiHandler.isAlarm(push));
        Bundle other = new Bundle();
        other.putString(Defines.ACTION, Defines.ACTION_PUSH_DETAIL);
        assertFalse(AlarmNotiHandler.isAlarm(other));
        assertFalse(AlarmNotiHandler.isAlarm(null));
    }
}
