/*
 * Robolectric tests that drive the app's alarm dialogs and screens against a server whose base URL
 * comes from the livehomeshopping.server property. Each check looks in up to three places: the
 * alarm lists kept in shared preferences, the shadow AlarmManager and NotificationManager, and the
 * server's own endpoints read through get. setUp marks the install as already started, grants
 * notification and exact-alarm permission and opens MenuMyAlarmActivity as the host for every
 * dialog. The dialog helpers report through one shared listener that writes into result; run
 * clears it, shows the dialog and waits until it is set.
 */
package com.elsatec.livehomeshopping.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.elsatec.livehomeshopping.AppHost;
import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.Preference.AppPreferences;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.ui.SplashActivity;
import com.elsatec.livehomeshopping.ui.dialog.CustomAlertDialog;
import com.elsatec.livehomeshopping.ui.popupSetting.ProductLuckyAlarmSettingActivity;
import com.elsatec.livehomeshopping.ui.adapter.MenuMyAlarmAdapter;
import com.elsatec.livehomeshopping.ui.adapter.model.MenuMyAlarmModel;
import com.elsatec.livehomeshopping.ui.menu.MenuHomeShoppingActivity;
import com.elsatec.livehomeshopping.ui.menu.MenuMyAlarmActivity;
import com.elsatec.livehomeshopping.ui.menu.MenuRecentProductsActivity;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter.RecentSectionProductAdapter;
import com.elsatec.livehomeshopping.utils.AlarmUtils;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import stubserver.StandIn;

/** The alarm jobs from the app's own dialogs and screens, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AlarmJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Host activity for the dialogs; its window is where they are shown.
     */
    private Activity screen;
    /**
     * Set by the listener to "success" or "fail"; null means no answer yet.
     */
    private String result;

    @Before
    public void setUp() {
        AppHost.start();
        // An install that has been started before.
        AppPreferences.Default.setAvailablePermission(app);
        AppPreferences.Default.setFirstInstall(app);
        AppPreferences.Default.setAlarm(app);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Lets the exact-alarm check pass; the permission test turns it off again.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        screen = Robolectric.buildActivity(MenuMyAlarmActivity.class).setup().get();
        AppHost.settle(500);
    }

    /** What the stand-in answers to a GET, as the app parses it. */
    private static Map<String, String> get(String pathAndQuery) throws Exception {
        // The "\\A" delimiter matches only at the start of input, so next() returns the whole body
        // as one token; an empty body makes next() throw.
        try (InputStream in = new URL(System.getProperty("livehomeshopping.server") + pathAndQuery).openStream()) {
            return JsonParser.getRow(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next());
        }
    }

    private static Map<String, String> product(String type) throws Exception {
        // Takes the first row of the list; an empty list makes get(0) throw.
        return JsonParser.getSearchList(get("/v6/products/all?list_cnt=1&type=" + type).get("list")).get(0);
    }

    private String player() {
        // This id is sent as uuid and player_id in the server queries below.
        return MyApplication.getInstance().getPlayerId();
    }

    private List<Map<String, String>> kept(String key) {
        // The value stored under the key is a JSON list, parsed into one map per entry.
        return JsonParser.getSearchList(Utils.getStringSharedPreference(app, key));
    }

    private final AlarmUtils.OnAlertDialogListener listener = new AlarmUtils.OnAlertDialogListener() {
        @Override
        public void onSuccess() {
            result = "success";
        }

        @Override
        public void onFail() {
            result = "fail";
        }
    };

    private String run(Dialog dialog) {
        // Cleared first so an answer left by an earlier dialog is not taken for this one's.
        result = null;
        dialog.show();
        StandIn.await(() -> result != null);
        return result;
    }

    private Map<String, String> setAlarm() throws Exception {
        Map<String, String> row = product("future");
        // A "future" product must be accepted; the row is returned so tests can read its id and
        // start time.
        assertEquals("success", run(AlarmUtils.createProductAlertDialog(screen, row, listener)));
        return row;
    }

    private boolean alarmed(String productId) {
        try {
            return "y".equals(get("/check/existAlarmProduct?uuid=" + player() + "&product_id=" + productId).get("exist"));
        } catch (Exception e) {
            // Rethrown unchecked so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    private int mySubscriptions() {
        try {
            // The reply's result field is itself a JSON object holding the two lists; the count is
            // their sum, e.g. one keyword and one program give 2.
            Map<String, String> lists = JsonParser.getRow(get("/v2/user_subscription/index?player_id=" + player()).get("result"));
            return JsonParser.getSearchList(lists.get("keyword_list")).size() + JsonParser.getSearchList(lists.get("program_list")).size();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Depth-first, one line per TextView; buttons and edit texts are TextViews too, so their
        // text is included.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** The adapter of the recent products strip on the recent products screen. */
    private static RecentSectionProductAdapter strip(View v) {
        // Depth-first search for the first RecyclerView with this adapter type; returns null if
        // there is none.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof RecentSectionProductAdapter) {
            return (RecentSectionProductAdapter) ((RecyclerView) v).getAdapter();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecentSectionProductAdapter found = strip(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private String shown(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out the window lets the lists create and bind their rows before the
        // text is read; the 8000 px height lets many rows fit.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        return texts(root);
    }

    @Test
    public void anAlarmOnAComingProductIsKeptRegisteredAndSentAndOneThatHasStartedIsRefused() throws Exception {
        Map<String, String> row = setAlarm();
        String id = row.get(Defines.OUT_PRODUCT_ID);

        List<Map<String, String>> alarms = kept(Defines.SHARED_ALARM_LIST);
        assertEquals(1, alarms.size());
        assertEquals(id, alarms.get(0).get(Defines.OUT_PRODUCT_ID));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
        // start_at is in seconds and the trigger in milliseconds, e.g. a start_at of 100 gives
        // 100000.
        assertEquals(Long.parseLong(row.get(Defines.OUT_START_AT)) * 1000, alarm.getTriggerAtMs());
        assertEquals("y", get("/check/existAlarmProduct?uuid=" + player() + "&product_id=" + id).get("exist"));

        // A product that has already started is refused with the app's own message, and the kept
        // list still holds only the first alarm.
        assertEquals("fail", run(AlarmUtils.createProductAlertDialog(screen, product("past"), listener)));
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.txt_alarm_msg);
        assertEquals(app.getString(R.string.msg_cannot_reg_alarm), message.getText().toString());
        assertEquals(1, kept(Defines.SHARED_ALARM_LIST).size());

        // A broadcast that the server no longer has is refused with the server's word, and nothing is kept.
        Map<String, String> gone = new HashMap<>(product("future"));
        gone.put(Defines.OUT_PRODUCT_ID, "0");
        assertEquals("fail", run(AlarmUtils.createProductAlertDialog(screen, gone, listener)));
        message = ShadowDialog.getLatestDialog().findViewById(R.id.txt_alarm_msg);
        assertEquals("방송 정보를 찾을 수 없습니다.", message.getText().toString());
        assertEquals(1, kept(Defines.SHARED_ALARM_LIST).size());
    }

    @Test
    public void anAlarmOnALuckyAlarmProductOpensTheSignUpThatChecksThePhoneAndConsents() throws Exception {
        // The sites' lucky alarms, as the splash keeps them.
        CacheUtils.setLuckyAlarmList(get("/v7/sites/info").get("luckyalarm"));
        Map<String, String> row = null;
        for (Map<String, String> r : JsonParser.getSearchList(get("/v6/products/all?type=future").get("list"))) {
            // Takes the first future row with luckyalarm_yn "y"; later matches are skipped because
            // row is already set.
            if ("y".equals(r.get("luckyalarm_yn")) && row == null) row = r;
        }
        assertEquals("success", run(AlarmUtils.createProductAlertDialog(screen, row, listener)));
        // A lucky-alarm product opens the sign-up screen as the next activity.
        Activity signUp = AppHost.next(screen);
        assertEquals(ProductLuckyAlarmSettingActivity.class, signUp.getClass());

        ((EditText) signUp.findViewById(R.id.txt_cellphone_2)).setText("12345678");
        ((ToggleButton) signUp.findViewById(R.id.toggle_adult)).setChecked(true);
        signUp.findViewById(R.id.btn_receive_alarm).performClick();
        // Runs the work the click posted to the main looper before the screen is checked.
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.settle(500);
        assertFalse(signUp.isFinishing()); // the privacy consent is missing

        ((ToggleButton) signUp.findViewById(R.id.toggle_check)).setChecked(true);
        ((EditText) signUp.findViewById(R.id.txt_cellphone_2)).setText("1234567890"); // two digits too many
        signUp.findViewById(R.id.btn_receive_alarm).performClick();
        // Waits for the phone-number toast, then checks that the screen stayed open.
        StandIn.await(() -> "휴대폰 번호를 확인해 주세요.".equals(ShadowToast.getTextOfLatestToast()));
        AppHost.settle(3000);
        assertFalse(signUp.isFinishing());

        ((EditText) signUp.findViewById(R.id.txt_cellphone_2)).setText("12345678");
        signUp.findViewById(R.id.btn_receive_alarm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.settle(3000);
        // With both consents and a valid number, the screen finishes.
        assertTrue(signUp.isFinishing());
        // The server's insert check returns the lucky-alarm record as JSON, and it must carry a
        // partner code.
        String lucky = get("/check/alarm?action=insert&uuid=" + player() + "&product_id=" + row.get(Defines.OUT_PRODUCT_ID)).get("luckyalarm");
        assertFalse(JsonParser.getRow(lucky).get("partner_code").isEmpty());
    }

    @Test
    public void withoutTheExactAlarmOrNotificationPermissionTheAppAsksForItFirst() throws Exception {
        // Without exact-alarm permission the dialog fails, and after the wait the app has asked
        // for the exact-alarm settings screen; nothing is kept.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        assertEquals("fail", run(AlarmUtils.createProductAlertDialog(screen, product("future"), listener)));
        AppHost.settle(1600);
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(0, kept(Defines.SHARED_ALARM_LIST).size());

        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // With notifications denied, the keyword dialog is the app's CustomAlertDialog.
        assertTrue(AlarmUtils.createKeywordAlertDialog(screen, "무선청소기", listener) instanceof CustomAlertDialog);
    }

    @Test
    public void theAlarmNotifiesAtItsTimeAndOpeningItReachesTheProduct() throws Exception {
        Map<String, String> row = setAlarm();
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Fires the scheduled alarm at once instead of waiting for its time.
        shadowOf(alarmManager).fireAlarm(shadowOf(alarmManager).peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        // The notification text is the product title, and the fired alarm is kept in the ended
        // list.
        assertEquals(row.get(Defines.OUT_TITLE), shadowOf(n).getContentText().toString());
        assertEquals(row.get(Defines.OUT_PRODUCT_ID), kept(Defines.SHARED_ENDED_ALARM_LIST).get(0).get(Defines.OUT_PRODUCT_ID));

        // Replays the notification's own intent into the splash screen.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        Activity splash = Robolectric.buildActivity(SplashActivity.class, open).setup().get();
        // Splash opens the target after its own delays: let the looper's clock run while waiting.
        long end = System.currentTimeMillis() + 15000;
        Intent next = null;
        // Polls the splash's started activities for up to 15 seconds until one carries the product
        // id.
        while (next == null || !row.get(Defines.OUT_PRODUCT_ID).equals(next.getStringExtra(Defines.OUT_PRODUCT_ID))) {
            assertTrue("timed out waiting for the product", System.currentTimeMillis() < end);
            AppHost.settle(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
    }

    @Test
    public void cancelRemovesTheAlarmEverywhere() throws Exception {
        String id = setAlarm().get(Defines.OUT_PRODUCT_ID);
        // Waits before cancelling so the set alarm's work has time to finish.
        AppHost.settle(2000);

        assertEquals("success", run(AlarmUtils.createProductCancelAlertDialog(screen, id, listener)));
        // The cancel must clear the kept list, every scheduled alarm and the server's record.
        assertEquals(0, kept(Defines.SHARED_ALARM_LIST).size());
        assertTrue(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().isEmpty());
        assertEquals("n", get("/check/existAlarmProduct?uuid=" + player() + "&product_id=" + id).get("exist"));

        // An alarm in neither list: the dialog still closes.
        Dialog again = AlarmUtils.createProductCancelAlertDialog(screen, id, listener);
        again.show();
        AppHost.settle(2500);
        assertFalse(again.isShowing());
    }

    @Test
    public void aKeywordAlarmAndAProgramSubscriptionAreListedOnMyAlarmsAndRemovedFromThere() throws Exception {
        Map<String, String> program = JsonParser.getSearchList(get("/v6/programs").get("list")).get(0);
        // The keyword result is not checked here; the listing below shows whether it took.
        run(AlarmUtils.createKeywordAlertDialog(screen, "무선청소기", listener));
        // subscribeProgram does not go through run, so result is cleared by hand.
        result = null;
        AlarmUtils.subscribeProgram(screen, program.get(Defines.JSON_ID), program.get(Defines.OUT_TITLE), null, listener);
        StandIn.await(() -> result != null);

        MenuMyAlarmActivity mine = Robolectric.buildActivity(MenuMyAlarmActivity.class).setup().get();
        // shown lays the screen out again on each poll, so rows that arrive later are read too.
        StandIn.await(() -> shown(mine).contains("무선청소기") && shown(mine).contains(program.get(Defines.OUT_TITLE)));
        // A row opens its program, or the keyword's results.
        RecyclerView rows = mine.findViewById(R.id.recycler);
        // Relies on the list order: the program row at position 1, the keyword row at 3.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(program.get(Defines.JSON_ID), shadowOf(mine).getNextStartedActivity().getStringExtra(Defines.OUT_ID));
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("무선청소기", shadowOf(mine).getNextStartedActivity().getStringExtra(Defines.OUT_PARAM));

        for (int i = 0; i < 2; i++) {
            mine.findViewById(R.id.btn_cancel).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog asked = ShadowDialog.getLatestDialog();
            // A cancel may ask for confirmation first; if a dialog is showing, its positive button
            // is pressed.
            if (asked instanceof AlertDialog && asked.isShowing()) {
                ((AlertDialog) asked).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            }
            // One subscription is left after the first pass and none after the second; copied to a
            // final local for the lambda.
            final int left = 1 - i;
            StandIn.await(() -> mySubscriptions() == left);
            AppHost.settle(300);
        }
        String left = shown(mine);
        assertFalse(left.contains("무선청소기"));
        assertFalse(left.contains(program.get(Defines.OUT_TITLE)));
    }

    @Test
    public void myAlarmsFromTheMainHeaderOpenAnAlarmAndCancelOneThenAll() throws Exception {
        // Caches the sites' info before the main screen is built.
        CacheUtils.setSiteInfoList(get("/v7/sites/info").get("list"));
        List<Map<String, String>> rows = JsonParser.getSearchList(get("/v6/products/all?list_cnt=2&type=future").get("list"));
        for (Map<String, String> row : rows) assertEquals("success", run(AlarmUtils.createProductAlertDialog(screen, row, listener)));

        MenuHomeShoppingActivity main = Robolectric.buildActivity(MenuHomeShoppingActivity.class).setup().get();
        main.findViewById(R.id.btn_menu_alarm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity mine = AppHost.next(main);
        RecyclerView list = mine.findViewById(R.id.recycler);
        MenuMyAlarmAdapter adapter = (MenuMyAlarmAdapter) list.getAdapter();
        // The first alarm row; the row just before it is the section header whose itemCount counts
        // the alarms.
        int first = adapter.getIndexOfViewType(MenuMyAlarmModel.ViewType.ALARM_ITEM.ordinal());
        // Lays out the list so the view holder at that position exists.
        shown(mine);
        list.findViewHolderForAdapterPosition(first).itemView.performClick();
        String opened = shadowOf(mine).getNextStartedActivity().getStringExtra(Defines.OUT_PRODUCT_ID);
        assertEquals(adapter.getItem(first).alarmProduct.get(Defines.OUT_PRODUCT_ID), opened);

        list.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With one of the two alarms cancelled, the header counts 1.
        StandIn.await(() -> adapter.getItem(first - 1).itemCount == 1);
        assertFalse(alarmed(opened));

        shown(mine);
        // Delete-all asks for confirmation, which is then accepted through the positive button.
        list.findViewHolderForAdapterPosition(first - 1).itemView.findViewById(R.id.btn_delete_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, adapter.getItem(first - 1).itemCount);
        assertTrue(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().isEmpty());
        // Waits until the server no longer has either alarm.
        StandIn.await(() -> !alarmed(rows.get(0).get(Defines.OUT_PRODUCT_ID)) && !alarmed(rows.get(1).get(Defines.OUT_PRODUCT_ID)));
    }

    @Test
    public void subscribedProgramsFromTheMainHeaderListTheirBroadcastsAndOneIsCancelledThere() throws Exception {
        Map<String, String> program = JsonParser.getSearchList(get("/v6/programs").get("list")).get(0);
        // The shared query asks for up to 50 entries of this program in the "prev" order.
        String id = program.get(Defines.JSON_ID), query = "&order=prev&list_cnt=50&program_id=" + id;
        List<Map<String, String>> aired = JsonParser.getSearchList(get("/v6/products/program?type=fromnow" + query).get("list"));
        // Upcoming broadcasts come first in aired, then past ones.
        aired.addAll(JsonParser.getSearchList(get("/v6/products/program?type=past" + query).get("list")));
        result = null;
        AlarmUtils.subscribeProgram(screen, id, program.get(Defines.OUT_TITLE), null, listener);
        StandIn.await(() -> result != null);

        MenuHomeShoppingActivity main = Robolectric.buildActivity(MenuHomeShoppingActivity.class).setup().get();
        main.findViewById(R.id.btn_menu_subscription).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity mine = AppHost.next(main);
        // Removes U+200B so a title shown with zero-width spaces still matches.
        StandIn.await(() -> shown(mine).replace("\u200B", "").contains(aired.get(0).get(Defines.OUT_TITLE)));
        assertTrue(shown(mine).contains(program.get(Defines.OUT_TITLE)));

        // The chosen program's header cancels its subscription.
        RecyclerView programs = mine.findViewById(R.id.list_view_program), broadcasts = mine.findViewById(R.id.list_view_schedule);
        // Picks the program at position 1 and waits until its header shows the subscribed label.
        programs.findViewHolderForAdapterPosition(1).itemView.performClick();
        StandIn.await(() -> shown(mine).contains("구독중"));
        // Position 0 of the broadcast list is the chosen program's header with its subscribe
        // button.
        broadcasts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_program_subscribe_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.await(() -> mySubscriptions() == 0);
        // After the server drops the subscription, the screen shows its empty layout.
        StandIn.await(() -> mine.findViewById(R.id.layout_my_program_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void recentProductsListWhatWasOpened() throws Exception {
        // The launcher's start keeps the sites that opening a product reads.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        AppHost.settle(2000);
        Map<String, String> first = product("past"), row = product("future");
        // Opens each product in turn with a wait between, so they are recorded in that order.
        IntentUtils.setIntentData(screen, first, false, "test");
        AppHost.settle(1200);
        IntentUtils.setIntentData(screen, row, false, "test");
        AppHost.settle(1200);

        Activity recent = Robolectric.buildActivity(MenuRecentProductsActivity.class).setup().get();
        AppHost.settle(300);
        // Newest first; position 0 is the strip's header.
        RecentSectionProductAdapter strip = strip(recent.getWindow().getDecorView());
        // The product opened second is at position 1, the first one at 2.
        assertEquals(row.get(Defines.OUT_PRODUCT_ID), strip.getItem(1).get(Defines.OUT_PRODUCT_ID));
        assertEquals(first.get(Defines.OUT_PRODUCT_ID), strip.getItem(2).get(Defines.OUT_PRODUCT_ID));
    }
}
