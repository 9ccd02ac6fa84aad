/*
 * Drives pushes through OneSignal.deliver and OneSignal.open under Robolectric and checks what the
 * app shows or starts. The push helper builds a payload whose custom object holds the key/value
 * pairs given, and the tests then read the posted notifications from the NotificationManager
 * shadow. Opened pushes follow one of two paths: splashFor covers a cold start, where
 * PushNotiActivity hands off to SplashActivity and finishes, and fromSplash then runs the splash
 * until it starts the wanted screen; open covers a running app by marking PushNotiActivity as not
 * the task root. Product ids come from the search endpoint of the server named by the
 * livehomeshopping.server system property, through firstAir and airs.
 */
package com.elsatec.livehomeshopping.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.beldalor.livehomeshopping.R;
import com.elsatec.livehomeshopping.AppHost;
import com.elsatec.livehomeshopping.Preference.AppPreferences;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.ui.SplashActivity;
import com.elsatec.livehomeshopping.ui.common.DefaultActivity;
import com.elsatec.livehomeshopping.ui.menu.MenuHomeShoppingActivity;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.LiveChannelActivity;
import com.elsatec.livehomeshopping.ui.popup.PushPopupActivity;

import androidx.fragment.app.FragmentActivity;
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import stubserver.StandIn;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** Pushes as OneSignal brings them: received by the manifest's extender, opened through the app's handler. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Set in setUp before each test; deliver posts to this application, and its shadow records the
     * activities started.
     */
    private Application app;

    @Before
    public void setUp() {
        // Runs before the application is read, ahead of any delivery in the test.
        AppHost.start();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Builds a payload with the given title, a fixed alert and a custom object made from
     * alternating key/value strings; for example push("t", "push_type", "event") gives custom
     * {"push_type":"event"}. An odd count of data strings throws ArrayIndexOutOfBoundsException
     * when it reads the last key's missing value.
     */
    private static JSONObject push(String title, String... data) throws Exception {
        JSONObject custom = new JSONObject();
        for (int i = 0; i < data.length; i += 2) {
            custom.put(data[i], data[i + 1]);
        }
        return new JSONObject().put("title", title).put("alert", "body").put("custom", custom);
    }

    /**
     * Looked up fresh from the application on each call; its shadow lists the notifications posted
     * so far in this test.
     */
    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void keywordAndProgramPushesAreShownWithTheirPictures() throws Exception {
        // The picture URL points at the server named by the livehomeshopping.server system
        // property, so that property must be set; both pushes carry it.
        String image = System.getProperty("livehomeshopping.server") + "/img/p/P102_2.png";
        OneSignal.deliver(app, push("갈치 방송 알림", "push_type", "keyword", "keyword", "갈치", "image", image));
        OneSignal.deliver(app, push("구독 방송", "push_type", "schedule_program", "large_image", image, "image", image));

        // Every notification posted, the keyword one and the schedule_program one alike, must
        // carry both a big picture and a large icon.
        for (Notification shown : shadowOf(notifications()).getAllNotifications()) {
            assertNotNull(shown.extras.get(Notification.EXTRA_PICTURE));
            assertNotNull(shown.getLargeIcon());
        }
        // Index 1 is the second delivery, the schedule_program push, whose big-picture title is
        // the payload title.
        assertEquals("구독 방송", shadowOf(notifications()).getAllNotifications().get(1).extras.getString(Notification.EXTRA_TITLE_BIG));
    }

    @Test
    public void otherPushesAreShownAsTheyCome() throws Exception {
        // An event push carries no image, so its notification has a title and no picture.
        OneSignal.deliver(app, push("이벤트", "push_type", "event"));
        Notification shown = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("이벤트", shown.extras.getString(Notification.EXTRA_TITLE));
        assertNull(shown.extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void pushWithoutDataIsShownAndOpensTheApp() throws Exception {
        // A payload without a custom object still opens through PushNotiActivity to the splash, as
        // splashFor asserts, and its notification shows the title.
        splashFor(new JSONObject().put("title", "t").put("alert", "b"));
        assertEquals("t", shadowOf(notifications()).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    /** The app isn't running: the push goes to the splash screen, which opens it on top of the main screen. */
    private Intent splashFor(JSONObject payload) throws Exception {
        // deliver returns what open takes; opening records a start of PushNotiActivity on the
        // application shadow.
        OneSignal.open(OneSignal.deliver(app, payload));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PushNotiActivity.class.getName(), started.getComponent().getClassName());
        // Built from the recorded intent so it receives the push extras; setup takes it to
        // resumed, by which point it must have started the splash and be finishing.
        Activity pushActivity = Robolectric.buildActivity(PushNotiActivity.class, started).setup().get();
        Intent splash = shadowOf(pushActivity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(pushActivity.isFinishing());
        return splash;
    }

    /**
     * Runs the splash screen of an install started before (it caches the sites that opening a
     * product reads) until it starts the screen wanted, and returns that screen's intent.
     */
    public static Intent fromSplash(Intent launch, Predicate<Intent> wanted) {
        // The preference writes come before the splash is built, so it reads them when it is
        // created.
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.Default.setAvailablePermission(app);
        AppPreferences.Default.setFirstInstall(app);
        AppPreferences.Default.setAlarm(app);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // A one-element array lets the lambda hand back the last intent it took.
        Intent[] next = new Intent[1];
        // Each poll advances the app 100 ms and pops the next started intent; an intent that fails
        // the predicate is consumed and dropped, so polling goes on until a wanted one turns up.
        StandIn.await(() -> {
            AppHost.settle(100);
            next[0] = shadowOf(splash).getNextStartedActivity();
            return next[0] != null && wanted.test(next[0]);
        });
        return next[0];
    }

    @Test
    public void openedPushesGoThroughSplash() throws Exception {
        // The detail push names a product that the server's search actually returns for this
        // keyword.
        String id = firstAir("갈치");
        // Waits for an intent carrying that product id, then checks that it opens a detail screen.
        Intent product = fromSplash(splashFor(push("t", "push_type", "detail", "product_id", id)),
                i -> id.equals(i.getStringExtra(Defines.OUT_PRODUCT_ID)));
        assertTrue(product.getComponent().getClassName().endsWith("DetailActivity"));
        // A popular push brings up the main screen itself, on its first tab.
        Intent main = fromSplash(splashFor(push("t", "push_type", "popular")),
                i -> "ACTION.Notification.Popular".equals(i.getStringExtra("ACTION")));
        // The intent the splash started is built into the real main screen so the action it
        // carries can pick the pager's page.
        MenuHomeShoppingActivity screen = Robolectric.buildActivity(MenuHomeShoppingActivity.class, main).setup().get();
        assertEquals("HomeFragment", screen.getViewPagerCurrentItem().getSimpleName());
    }

    /** Opens the push while the app runs (PushNotiActivity isn't the task root) and starts the screen it asks for. */
    private Activity open(JSONObject payload) throws Exception {
        // Same delivery and open as splashFor, but the relay is only built here, not yet set up.
        OneSignal.open(OneSignal.deliver(app, payload));
        ActivityController<PushNotiActivity> relay = Robolectric.buildActivity(PushNotiActivity.class,
                shadowOf(app).getNextStartedActivity());
        // Set before setup, so the relay already counts as not the task root when its lifecycle
        // runs.
        shadowOf(relay.get()).setIsTaskRoot(false);
        Activity from = relay.setup().get();
        // peek leaves the started intent queued for AppHost.next to take.
        StandIn.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return AppHost.next(from);
    }

    /**
     * Expects a FragmentActivity with at least one fragment; the simple class name of the first
     * fragment identifies the page shown.
     */
    private static String fragmentOf(Activity screen) {
        return ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(0).getClass().getSimpleName();
    }

    @Test
    public void eachKindOfPushOpensItsScreen() throws Exception {
        String server = System.getProperty("livehomeshopping.server");
        Activity event = open(push("t", "push_type", "event"));
        assertEquals("SiteDiscountSavingFragment", fragmentOf(event));
        ListView notices = event.findViewById(R.id.list_view_news);
        // The list fills asynchronously, so the test waits for more than one row before reading
        // the first.
        StandIn.await(() -> notices.getAdapter().getCount() > 1);
        // The stand-in's first event notice (data.json "events").
        assertEquals("1", ((Map<?, ?>) notices.getItemAtPosition(0)).get("id"));
        assertEquals("SitePromotionFragment", fragmentOf(open(push("기획전", "push_type", "site_promotion",
                "url", "livehomeshopping://event_product?site_id=535773&id=1"))));
        assertEquals("MdChoiceMoreFragment", fragmentOf(open(push("MD", "push_type", "md_products",
                "url", "livehomeshopping://md_products?id=1"))));
        // A program push passes its program_id on as the id extra of the screen's intent.
        Activity program = open(push("t", "push_type", "program", "keyword", "홈쇼핑", "program_id", "G01"));
        assertEquals("ProgramProductsFragment", fragmentOf(program));
        assertEquals("G01", program.getIntent().getStringExtra("id"));
        Activity keyword = open(push("t", "push_type", "keyword", "keyword", "갈치", "image", server + "/img/p/P102_2.png"));
        assertEquals("KeywordResultFragment", fragmentOf(keyword));
        assertEquals("갈치", keyword.getIntent().getStringExtra("param"));
        // A popup push with popup_type in opens PushPopupActivity on the server's root page.
        assertTrue(open(push("t", "push_type", "popup", "popup_type", "in", "url", server + "/")) instanceof PushPopupActivity);
        assertTrue(open(push("t", "push_type", "live_channel")) instanceof LiveChannelActivity);
        Activity schedule = open(push("t", "push_type", "schedule", "site_id", "535773", "category_code", "H03"));
        assertTrue(schedule instanceof MenuHomeShoppingActivity);
        // Advances the app 2000 ms before the pager's current page is read.
        AppHost.settle(2000);
        assertEquals("ScheduleFragment", ((MenuHomeShoppingActivity) schedule).getViewPagerCurrentItem().getSimpleName());
    }

    /** The id of the stand-in's first broadcast from now on that matches the keyword. */
    public static String firstAir(String keyword) throws Exception {
        // Uses order prev and takes the first id; if nothing matches, get(0) throws
        // IndexOutOfBoundsException.
        return airs(keyword, "prev").get(0);
    }

    /** The ids of all the stand-in's broadcasts from now on that match the keyword, in that order. */
    static List<String> airs(String keyword, String order) throws Exception {
        // The keyword is URL-encoded as UTF-8; site_id is left empty and offset is 0, so results
        // are read from the start.
        String url = System.getProperty("livehomeshopping.server") + "/v2/search/index?type=fromnow&offset=0&site_id=&order="
                + order + "&q=" + java.net.URLEncoder.encode(keyword, "UTF-8");
        // Reads the whole body over a plain URL connection, and try-with-resources closes the
        // stream even if parsing throws. The body must be an object with result.list whose entries
        // all have product_id, or a JSONException is thrown.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            JSONArray list = new JSONObject(new String(in.readAllBytes(), "UTF-8")).getJSONObject("result").getJSONArray("list");
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < list.length(); i++) {
                ids.add(list.getJSONObject(i).getString("product_id"));
            }
            return ids;
        }
    }
}
