/*
 * Builds each screen from the intent that the app's own helpers start from a plain
 * FragmentActivity caller, then checks what the screen shows or returns. open consumes the
 * caller's next started intent, so each helper call must come right before the open that uses it.
 * The product helper makes server-shaped rows with start and end times relative to now, and json
 * turns them into the array strings stored in shared preferences for the alarm and favorite lists.
 * Popup and OK Cashbag pages are driven through their WebViewClient shadows instead of real page
 * loads.
 */
package com.elsatec.livehomeshopping.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.beldalor.livehomeshopping.R;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.ui.main.BoardNewsWebViewFragment;
import com.elsatec.livehomeshopping.ui.adapter.MenuMyAlarmAdapter;
import com.elsatec.livehomeshopping.ui.adapter.model.MenuMyAlarmModel;
import com.elsatec.livehomeshopping.ui.common.DefaultActivity;
import com.elsatec.livehomeshopping.ui.common.DefaultWebViewActivity;
import com.elsatec.livehomeshopping.ui.member.MemberUpdateActivity;
import com.elsatec.livehomeshopping.ui.menu.MenuMyAlarmActivity;
import com.elsatec.livehomeshopping.ui.menu.MenuRecentProductsActivity;
import com.elsatec.livehomeshopping.ui.menu.search.MyRecentKeywordFragment;
import com.elsatec.livehomeshopping.ui.point.OkCashBagPopupActivity;
import com.elsatec.livehomeshopping.ui.popup.PopupActivity;
import com.elsatec.livehomeshopping.ui.popup.PushPopupActivity;
import com.elsatec.livehomeshopping.ui.product.ProductDetailActivity;
import com.elsatec.livehomeshopping.ui.product.ProductDetailFragment;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.elsatec.livehomeshopping.utils.DateUtil;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The screens the app starts, opened through the intents their callers build. */
@RunWith(RobolectricTestRunner.class)
public class StartedScreensTest {

    /**
     * A fresh caller is made for each test, since JUnit creates one instance per test method; its
     * shadow queues the intents the helpers start.
     */
    private final FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * Pops the caller's next started intent, so each helper start pairs with exactly one open.
     */
    private <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    /** A product row as the server sends it; times in seconds from now. */
    private static Map<String, String> product(String id, long startIn, long endIn) {
        // Seconds since the epoch. For example, product("P1", 3600, 7200) starts in an hour and
        // ends in two, and negative offsets give an ended broadcast.
        long now = System.currentTimeMillis() / 1000;
        Map<String, String> product = new HashMap<>();
        product.put(Defines.OUT_PRODUCT_ID, id);
        product.put(Defines.OUT_SITE_ID, "7");
        product.put(Defines.OUT_SITE_NAME, "쇼핑");
        product.put(Defines.OUT_TITLE, "냄비 세트");
        product.put(Defines.OUT_STATE, "2");
        product.put(Defines.OUT_START_AT, String.valueOf(now + startIn));
        product.put(Defines.OUT_END_AT, String.valueOf(now + endIn));
        product.put(Defines.OUT_PRICE, "50000");
        product.put(Defines.OUT_DISCOUNT_PRICE, "39000");
        // Image URLs are derived from the id; P1 gives P1_1.png and P1_2.png.
        product.put(Defines.OUT_IMAGE1, "http://127.0.0.1/img/p/" + id + "_1.png");
        product.put(Defines.OUT_IMAGE2, "http://127.0.0.1/img/p/" + id + "_2.png");
        product.put(Defines.OUT_PROGRAM_NAME, "주방 특집");
        return product;
    }

    /**
     * Each map becomes one JSON object, in argument order, so two rows give a two-element array
     * string.
     */
    private static String json(Map<String, String>... rows) {
        JSONArray array = new JSONArray();
        for (Map<String, String> row : rows) array.put(new JSONObject(row));
        return array.toString();
    }

    /**
     * Runs pending main-looper tasks, so toasts shown by clicks can be read.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The hosts: the named fragment gets the extras and the title; the web host steps back a page first. */
    @Test
    public void hostsShowTheNamedFragmentWithTheExtras() {
        Map<String, String> extras = new HashMap<>();
        extras.put("param", "냄비");
        // Starts DefaultActivity with the fragment class, the title and the extras; open then
        // builds the screen from that intent.
        ActivityUtils.startDefaultActivity(caller, MyRecentKeywordFragment.class, "최근 검색어", extras);
        DefaultActivity host = open(DefaultActivity.class);
        Fragment fragment = host.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(fragment instanceof MyRecentKeywordFragment);
        // The extras reach the fragment as its argument bundle.
        assertEquals("냄비", fragment.getArguments().getString("param"));
        assertEquals("최근 검색어", ((TextView) host.findViewById(R.id.txt_activity_title)).getText().toString());

        Map<String, String> news = new HashMap<>();
        news.put(Defines.OUT_URL, "http://127.0.0.1/pages/news/1.html");
        ActivityUtils.startDefaultWebActivity(caller, BoardNewsWebViewFragment.class, null, news);
        DefaultWebViewActivity web = open(DefaultWebViewActivity.class);
        // With canGoBack true, back stays inside the page and the screen keeps running; only when
        // it is false does back finish the screen.
        shadowOf((WebView) web.findViewById(R.id.webview)).setCanGoBack(true);
        web.onBackPressed();
        assertFalse(web.isFinishing());
        shadowOf((WebView) web.findViewById(R.id.webview)).setCanGoBack(false);
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    /**
     * The home popup: "not today" is remembered as today+url; a movepage link is handed back as "uri".
     */
    @Test
    public void popupsLoadTheirPageAndAnswerTheHomeScreen() {
        // Built by hand rather than through a helper, so the caller's queue is not used.
        Intent intent = new Intent(caller, PopupActivity.class);
        intent.putExtra(Defines.OUT_TITLE, "이벤트");
        intent.putExtra(Defines.OUT_URL, "http://127.0.0.1/pages/popup/1.html");
        PopupActivity popup = Robolectric.buildActivity(PopupActivity.class, intent).setup().get();
        WebView page = popup.findViewById(R.id.web_view);
        assertEquals("http://127.0.0.1/pages/popup/1.html", shadowOf(page).getLastLoadedUrl());

        // An ordinary http link loads in the WebView (false), while a livehomeshopping movepage
        // link is intercepted (true) and returned as the OK result with the link as uri.
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://127.0.0.1/pages/popup/2.html"));
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "livehomeshopping://movepage?page=1&site_id=7"));
        assertEquals(Activity.RESULT_OK, shadowOf(popup).getResultCode());
        assertEquals("livehomeshopping://movepage?page=1&site_id=7", shadowOf(popup).getResultIntent().getStringExtra(Defines.OUT_URI));

        // A fresh popup is built, because the first one has already set its result.
        popup = Robolectric.buildActivity(PopupActivity.class, intent).setup().get();
        popup.findViewById(R.id.btn_close_today).performClick();
        // Today's date string is followed directly by the URL, with no separator.
        assertEquals(DateUtil.getDateToday() + "http://127.0.0.1/pages/popup/1.html", PreferenceUtil.Popup.getPopupUrl());
        assertTrue(popup.isFinishing());

        // PushPopupActivity reads its title and URL from the bundle that getBundle builds.
        Intent tip = new Intent(caller, PushPopupActivity.class).putExtras(PushPopupActivity.getBundle("알뜰팁", "http://127.0.0.1/app/knowhow2.html"));
        PushPopupActivity push = Robolectric.buildActivity(PushPopupActivity.class, tip).setup().get();
        assertEquals("http://127.0.0.1/app/knowhow2.html", shadowOf((WebView) push.findViewById(R.id.web_view)).getLastLoadedUrl());

        // The OK Cashbag page: done (result OK, which closes the exchange screen) once it has answered the post.
        Intent exchange = new Intent(caller, OkCashBagPopupActivity.class).putExtra("url", "http://127.0.0.1/okcashbag")
                .putExtra("postData", "point_id=1&token=t&usn=tester01&point=1000");
        OkCashBagPopupActivity okCashBag = Robolectric.buildActivity(OkCashBagPopupActivity.class, exchange).setup().get();
        // Right after setup the result is CANCELED; calling onPageFinished for the posted URL is
        // what sets RESULT_OK.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(okCashBag).getResultCode());
        WebView okPage = okCashBag.findViewById(R.id.web_view);
        shadowOf(okPage).getWebViewClient().onPageFinished(okPage, "http://127.0.0.1/okcashbag");
        assertEquals(Activity.RESULT_OK, shadowOf(okCashBag).getResultCode());
    }

    /** A coming broadcast: the detail fragment gets the product, and the alarm / pre-order bar shows. */
    @Test
    public void productDetailShowsTheComingBroadcastsBar() {
        // The cached site list gives site 7, the product's site, an ars number and an empty
        // careline; the checks below expect the ARS button shown and the counselor button hidden.
        CacheUtils.setSiteInfoList("[{\"site_id\":\"7\",\"site_name\":\"쇼핑\",\"ars\":\"080-000\",\"careline\":\"\",\"homeshopping_android_url\":\"\"}]");
        // Starts in an hour and ends in two, so it is a coming broadcast, not one on air.
        Map<String, String> product = product("P1", 3600, 7200);
        IntentUtils.setIntentData(caller, product, false, "테스트");

        ProductDetailActivity detail = open(ProductDetailActivity.class);
        ProductDetailFragment fragment = (ProductDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("P1", fragment.getProduct().get(Defines.OUT_PRODUCT_ID));
        // For this coming broadcast the future bar is shown and the regular bottom bar is hidden.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_bottom_future).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.layout_bottom).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_ars_call).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_call_counselor).getVisibility());
    }

    /** My alarms: the upcoming tab lists the stored alarms, the ended tab the ended ones. */
    @Test
    public void myAlarmsListTheSelectedTabsAlarms() {
        // One upcoming alarm and two ended ones are written as JSON before the screen reads them.
        Utils.putSharedPreference(caller, Defines.SHARED_ALARM_LIST, json(product("P1", 60, 120)));
        Utils.putSharedPreference(caller, Defines.SHARED_ENDED_ALARM_LIST, json(product("P2", -120, -60), product("P3", -120, -60)));

        ActivityUtils.startActivity(caller, new Intent(caller, MenuMyAlarmActivity.class));
        MenuMyAlarmActivity alarms = open(MenuMyAlarmActivity.class);
        MenuMyAlarmAdapter adapter = (MenuMyAlarmAdapter) ((RecyclerView) alarms.findViewById(R.id.recycler)).getAdapter();
        // Rows are found by view type, not by fixed positions; the header's itemCount is the
        // number of alarms in the selected tab.
        int header = adapter.getIndexOfViewType(MenuMyAlarmModel.ViewType.ALARM_HEADER.ordinal());
        assertEquals(1, adapter.getItem(header).itemCount);
        assertEquals("P1", adapter.getItem(header + 1).alarmProduct.get(Defines.OUT_PRODUCT_ID));

        // Tab 1 is the ended tab: the header counts two, the rows sit at header+1 and header+2,
        // and the footer is at header+3.
        alarms.selectTab(1);
        header = adapter.getIndexOfViewType(MenuMyAlarmModel.ViewType.ALARM_HEADER.ordinal());
        assertEquals(2, adapter.getItem(header).itemCount);
        assertEquals(1, adapter.getItem(header).tabIndex);
        assertEquals(MenuMyAlarmModel.ViewType.FOOTER_ITEM.ordinal(), adapter.getItem(header + 3).getViewType());
    }

    /** Recent products: the alarm and recent strips and the favorite header, then one row per favorite. */
    @Test
    public void recentProductsListTheFavorites() {
        Utils.putSharedPreference(caller, Defines.SHARED_FAVORITE_LIST, json(product("P1", 60, 120), product("P2", 60, 120)));
        ActivityUtils.startActivity(caller, new Intent(caller, MenuRecentProductsActivity.class));
        MenuRecentProductsActivity recent = open(MenuRecentProductsActivity.class);
        RecyclerView list = recent.findViewById(R.id.list_view_item);
        // Five rows: the alarm strip, the recent strip, the favorite header and two favorites;
        // after the reset only the three fixed rows remain.
        assertEquals(5, list.getAdapter().getItemCount());

        PreferenceUtil.resetFavoriteList();
        // refresh is called so the screen reads the favorite list again after the reset.
        recent.refresh();
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /** Member update: no call without the current password, and a new password must be typed twice alike. */
    @Test
    public void memberUpdateChecksThePasswordsBeforeSending() {
        Intent intent = new Intent(caller, MemberUpdateActivity.class);
        intent.putExtra(Defines.IN_ID, "tester01");
        intent.putExtra(Defines.INTENT_TITLE, "내정보 수정");
        MemberUpdateActivity update = Robolectric.buildActivity(MemberUpdateActivity.class, intent).setup().get();
        assertEquals("내정보 수정", update.getSupportActionBar().getTitle());
        assertEquals("tester01", ((TextView) update.findViewById(R.id.txt_id)).getText().toString());

        // With the current password empty, the update stops at the first check; idle lets the
        // toast appear.
        update.findViewById(R.id.btn_update).performClick();
        idle();
        assertEquals("현재 비밀번호를 입력해 주세요.", ShadowToast.getTextOfLatestToast());

        ((EditText) update.findViewById(R.id.edit_cur_pass)).setText("test1234");
        // The change layout is tapped before the new passwords are typed into their fields.
        update.findViewById(R.id.layout_pw_change).performClick();
        ((EditText) update.findViewById(R.id.edit_pass)).setText("secret12");
        ((EditText) update.findViewById(R.id.edit_pass_check)).setText("secret13");
        update.findViewById(R.id.btn_update).performClick();
        idle();
        assertEquals("비밀번호가 다릅니다. 다시 확인해 주세요.", ShadowToast.getTextOfLatestToast());
        // On a mismatch the confirm field is cleared and the screen stays open.
        assertEquals("", ((EditText) update.findViewById(R.id.edit_pass_check)).getText().toString());
        assertFalse(update.isFinishing());
    }
}
