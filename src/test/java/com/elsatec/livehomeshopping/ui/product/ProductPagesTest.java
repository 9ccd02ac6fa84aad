/*
 * Drives the product screens through the app's own launch helpers against a JSON server whose base
 * URL is the livehomeshopping.server system property. Each test fetches rows with get, row and
 * flat, then launches a screen from the caller activity through EventUtils or IntentUtils. It
 * takes the Intent the caller queued, builds that activity with Robolectric, and waits with until
 * or StandIn.await before comparing the screen with values fetched again from the same server.
 * setUp runs start before every test so the site cache is filled first. start, get and until are
 * public static so ProgramProductsTest can reuse them.
 */
package com.elsatec.livehomeshopping.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.beldalor.livehomeshopping.R;
import com.elsatec.livehomeshopping.AppHost;
import com.elsatec.livehomeshopping.ui.dialog.ProductAlarmCancelSettingDialog;
import com.elsatec.livehomeshopping.ui.dialog.ProductAlarmSettingDialog;
import com.elsatec.livehomeshopping.ui.dialog.ProductDetailDialog;
import com.elsatec.livehomeshopping.ui.dialog.ProductReviewDialog;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.bottomSheet.QuickChannelBottomSheet;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.elsatec.livehomeshopping.utils.EventUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import stubserver.StandIn;

/** Opening products from the stand-in's broadcasts: where each state lands, and the live page. */
@RunWith(RobolectricTestRunner.class)
public class ProductPagesTest {

    /**
     * Activity that every launch is made from; its shadow records the intents that started() reads
     * back. setUp replaces it before each test.
     */
    private FragmentActivity caller;

    /**
     * Appends the path to the server base URL, reads the whole body as UTF-8 and parses it as one
     * JSON object, so a body that is an array or not JSON throws. If the property is unset, the
     * URL text starts with "null" and opening it fails. try-with-resources closes the stream even
     * when parsing throws.
     */
    public static JSONObject get(String path) throws Exception {
        try (InputStream in = new URL(System.getProperty("livehomeshopping.server") + path).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The first broadcast of the type (onair, future, past) as a flat row. */
    static Map<String, String> row(String type) throws Exception {
        // The order parameter is sent empty and offset 0 asks for the first page; getJSONObject(0)
        // throws when the list is empty, so each type needs at least one broadcast.
        return flat(get("/v6/products/all?type=" + type + "&order=&offset=0").getJSONArray("list").getJSONObject(0));
    }

    /**
     * Copies each top-level key with getString, so numbers arrive as their text and nested objects
     * or arrays as their JSON text. The String map is the form IntentUtils and CacheUtils take.
     */
    static Map<String, String> flat(JSONObject o) throws Exception {
        Map<String, String> row = new HashMap<>();
        for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
            String k = keys.next();
            row.put(k, o.getString(k));
        }
        return row;
    }

    /** The app and its site cache as the splash screen leaves them. */
    public static FragmentActivity start() throws Exception {
        // AppHost.start runs first; the site list is then cached as JSON array text before any
        // screen exists. This matters because live pages and CacheUtils.getSiteInfo read site data
        // from that cache.
        AppHost.start();
        CacheUtils.setSiteInfoList(get("/v7/sites/info").getJSONArray("list").toString());
        // setup() takes the activity through create, start and resume, so it can launch others
        // right away.
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Before
    public void setUp() throws Exception {
        caller = start();
    }

    /** Runs the main looper, its clock included, until the app has done what the condition asks. */
    public static void until(BooleanSupplier done) {
        // Checks the condition before each of at most 150 AppHost.settle(100) calls. The final
        // assert checks once more, so a condition met on the last round still passes.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) AppHost.settle(100);
        assertTrue("timed out waiting for the app", done.getAsBoolean());
    }

    private Intent started() {
        return started(caller);
    }

    private static Intent started(Activity from) {
        // A one-slot array lets the lambda store the intent it polls for. getNextStartedActivity
        // removes that intent from the shadow's queue, so each call consumes exactly one launch,
        // in the order they were made.
        Intent[] next = new Intent[1];
        StandIn.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void eachStateLandsOnItsPage() throws Exception {
        // All three rows are fetched first, so each launch below is matched against its own state.
        Map<String, String> onAir = row("onair"), coming = row("future"), ended = row("past");
        EventUtils.startProductDetail(caller, onAir.get("product_id"));
        Intent live = started();
        // An on-air product must open the live page and carry its title as an extra.
        assertEquals(ProductLiveDetailActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(onAir.get("title"), live.getStringExtra("title"));

        EventUtils.startProductDetail(caller, coming.get("product_id"));
        assertEquals(ProductDetailActivity.class.getName(), started().getComponent().getClassName());

        // An ended broadcast goes through requestProductDetail with its whole row and must produce
        // an ACTION_VIEW whose data ends with the row's url. The check uses endsWith because the
        // data may carry a prefix the test does not build.
        IntentUtils.requestProductDetail(caller, ended, "test");
        Intent web = started();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString().endsWith(ended.get("url")));
    }

    @Test
    public void livePageListsOnAirChannelsAndNeighbours() throws Exception {
        Map<String, String> onAir = row("onair");
        IntentUtils.startLiveDetailActivity(caller, onAir, false, false, "test");
        // Robolectric does not start launched activities itself, so the captured intent is used to
        // build the page by hand.
        ProductLiveDetailActivity page = Robolectric.buildActivity(ProductLiveDetailActivity.class, started()).setup().get();
        ViewPager pager = page.findViewById(R.id.view_layout);
        JSONArray list = get("/v6/products/all?type=onair&order=onair&offset=0").getJSONArray("list");
        Set<String> sites = new HashSet<>();
        // The pager is expected to hold one page per distinct site_id; a set collapses several
        // rows from the same site into one.
        for (int i = 0; i < list.length(); i++) sites.add(list.getJSONObject(i).getString("site_id"));
        StandIn.await(() -> pager.getAdapter().getCount() == sites.size());
        // The first page belongs to the site of the launched row.
        assertEquals(onAir.get("site_name"), pager.getAdapter().getPageTitle(0));

        ProductLiveDetailFragment first = (ProductLiveDetailFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        // The prev/next block becoming visible is the sign that the first page has loaded its
        // product info.
        until(() -> first.getView().findViewById(R.id.layout_detail_prevnext).getVisibility() == View.VISIBLE);
        View page0 = first.getView();
        JSONObject info = get("/v6/products/info?product_id=" + onAir.get("product_id")).getJSONObject("data");
        JSONObject next = info.getJSONObject("next_time_product");
        // start_at and end_at are in seconds and are multiplied by 1000 for the millisecond
        // formatter, then joined as HH:mm~HH:mm, for example "10:00~11:00".
        assertEquals(Utils.getTimeStampWithFormat(next.getLong("start_at") * 1000, "HH:mm") + "~"
                        + Utils.getTimeStampWithFormat(next.getLong("end_at") * 1000, "HH:mm"),
                ((TextView) page0.findViewById(R.id.text_detail_next_time)).getText().toString());

        page0.findViewById(R.id.ll_review).performClick();
        // Idling the main looper lets the click's posted work show the dialog before
        // getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProductReviewDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        page0.findViewById(R.id.wrap_detail_popup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProductDetailDialog);
    }

    @Test
    public void quickChannelSheetOpensAChannelsLivePage() throws Exception {
        IntentUtils.startLiveDetailActivity(caller, row("onair"), false, false, "test");
        ProductLiveDetailActivity page = Robolectric.buildActivity(ProductLiveDetailActivity.class, started()).setup().get();
        page.findViewById(R.id.btn_quick_channel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is looked up by the tag it is added under. If it is missing, the cast passes a
        // null and requireView fails.
        QuickChannelBottomSheet sheet = (QuickChannelBottomSheet) page.getSupportFragmentManager().findFragmentByTag("QuickChannelBottomSheet");
        RecyclerView grid = sheet.requireView().findViewById(R.id.recycler);
        JSONArray list = get("/v6/products/all?type=onair&order=live&offset=0").getJSONArray("list");
        Map<String, JSONObject> firsts = new java.util.LinkedHashMap<>();
        // LinkedHashMap with putIfAbsent keeps the first row of each site in list order. Grid
        // position i is then expected to match the i-th distinct site.
        for (int i = 0; i < list.length(); i++) firsts.putIfAbsent(list.getJSONObject(i).getString("site_id"), list.getJSONObject(i));
        StandIn.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == firsts.size());

        // Lays the grid out; findViewHolderForAdapterPosition returns null for positions that have
        // not been bound.
        AppHost.layOut(grid);
        View cell = grid.findViewHolderForAdapterPosition(1).itemView;
        cell.performClick();
        cell.performClick();   // a second tap before the sheet is redrawn
        // Reads only the first queued launch. It must be the live page for the first product of
        // the second site in the order=live list.
        Intent live = shadowOf(page).getNextStartedActivity();
        assertEquals(ProductLiveDetailActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(new java.util.ArrayList<>(firsts.values()).get(1).getString("product_id"), live.getStringExtra("product_id"));
    }

    @Test
    public void comingProductPageShowsItsImagesAndItsAlarmButtonSetsThenCancels() throws Exception {
        // Notification permission and the exact-alarm flag are both granted before the page opens,
        // so the alarm flow below runs with both allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Map<String, String> coming = row("future");
        EventUtils.startProductDetail(caller, coming.get("product_id"));
        ProductDetailActivity page = Robolectric.buildActivity(ProductDetailActivity.class, started()).setup().get();
        ViewPager images = page.findViewById(R.id.pager_img);
        // image2 is URL-encoded into the query; the length of the returned list is the number of
        // image pages expected in the pager.
        int count = get("/detail_images?image=" + URLEncoder.encode(coming.get("image2"), "UTF-8")).getJSONArray("list").length();
        StandIn.await(() -> images.getAdapter().getCount() == count);

        View alarm = page.findViewById(R.id.btn_alarm_layout);
        alarm.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProductAlarmSettingDialog);
        // The second tap is made only after the button shows as selected, and must then open the
        // cancel dialog rather than the setting one.
        StandIn.await(alarm::isSelected);
        alarm.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProductAlarmCancelSettingDialog);
    }

    /** The live page of the first broadcast on air with a program and more than a page of reviews. */
    private ProductLiveDetailFragment livePage(Map<String, String> onAir) throws Exception {
        JSONArray list = get("/v6/products/all?type=onair&order=onair&offset=0").getJSONArray("list");
        // Walks backward so the last copy comes from the earliest row with more than 10 reviews
        // and a non-empty program_id. For example, if rows 1 and 3 qualify, row 3 is copied and
        // then row 1 overwrites every key the two share. If no row qualifies, the caller's map
        // stays as passed.
        for (int i = list.length() - 1; i >= 0; i--) {
            JSONObject o = list.getJSONObject(i);
            if (Integer.parseInt(o.getString("review_count")) > 10 && !o.getString("program_id").isEmpty()) onAir.putAll(flat(o));
        }
        IntentUtils.startLiveDetailActivity(caller, onAir, false, false, "test");
        ProductLiveDetailActivity page = Robolectric.buildActivity(ProductLiveDetailActivity.class, started()).setup().get();
        ViewPager pager = page.findViewById(R.id.view_layout);
        ProductLiveDetailFragment first = (ProductLiveDetailFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        // Waits only until the first page's view exists; callers wait for anything more
        // themselves.
        until(() -> first.getView() != null);
        return first;
    }

    @Test
    public void livePageBottomBarBuysAndCalls() throws Exception {
        Map<String, String> onAir = new HashMap<>();
        FragmentActivity page = livePage(onAir).requireActivity();
        // Reads the site from the cache that start filled, keyed by the chosen row's site_id.
        Map<String, String> site = CacheUtils.getSiteInfo(page, onAir.get("site_id"));
        page.findViewById(R.id.btn_buy_now).performClick();
        assertTrue(shadowOf(page).getNextStartedActivity().getDataString().endsWith(onAir.get("url")));
        page.findViewById(R.id.btn_ars_call).performClick();
        // The ARS button must dial the site's ars number as a tel: URI, and the counselor button
        // its careline number.
        assertEquals("tel:" + site.get("ars"), shadowOf(page).getNextStartedActivity().getDataString());
        page.findViewById(R.id.btn_call_counselor).performClick();
        assertEquals("tel:" + site.get("careline"), shadowOf(page).getNextStartedActivity().getDataString());
    }

    @Test
    public void livePagePagesItsReviewsAndSubscribesToItsProgram() throws Exception {
        Map<String, String> onAir = new HashMap<>();
        View page = livePage(onAir).requireView();
        ListView reviews = page.findViewById(R.id.listview_review);
        // Header or footer views make getAdapter return a HeaderViewListAdapter, so the review
        // count is read from the wrapped adapter. The first load holds 10.
        until(() -> reviews.getAdapter() != null && ((HeaderViewListAdapter) reviews.getAdapter()).getWrappedAdapter().getCount() == 10);
        page.findViewById(R.id.wrap_more).performClick();
        // After "more" the list should hold up to 20: with review_count 14 that is 14, with 35 it
        // is 20.
        int two = Math.min(20, Integer.parseInt(onAir.get("review_count")));
        StandIn.await(() -> ((HeaderViewListAdapter) reviews.getAdapter()).getWrappedAdapter().getCount() == two);

        page.findViewById(R.id.layout_program_subscribe_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Subscribing counts as stored once PreferenceUtil returns an entry for the program_id.
        // Only then is the button label compared.
        StandIn.await(() -> PreferenceUtil.getProgramId(onAir.get("program_id")) != null);
        assertEquals("구독중", ((TextView) page.findViewById(R.id.txt_program_subscribe_btn)).getText().toString());
    }

    /** The live page of the site with the most products on air: its favourite mark, its same-time products, pull to refresh. */
    @Test
    public void livePageMarksAFavouriteOpensASameTimeProductAndRefreshes() throws Exception {
        JSONArray list = get("/v6/products/all?type=onair&order=onair&offset=0").getJSONArray("list");
        Map<String, Integer> perSite = new HashMap<>();
        // merge counts the rows for each site_id.
        for (int i = 0; i < list.length(); i++) perSite.merge(list.getJSONObject(i).getString("site_id"), 1, Integer::sum);
        JSONObject most = list.getJSONObject(0);
        // Replacing on >= while walking backward ends on the lowest-index row of the first site to
        // appear among those with the most rows. For sites A,B,A,B,B, the counts are A=2 and B=3:
        // row 4, then row 3, then row 1 replace in turn, so row 1 is kept.
        for (int i = list.length() - 1; i >= 0; i--) {   // the site's first row, which its page shows
            JSONObject o = list.getJSONObject(i);
            if (perSite.get(o.getString("site_id")) >= perSite.get(most.getString("site_id"))) most = o;
        }
        Map<String, String> onAir = flat(most);
        IntentUtils.startLiveDetailActivity(caller, onAir, false, false, "test");
        ProductLiveDetailActivity page = Robolectric.buildActivity(ProductLiveDetailActivity.class, started()).setup().get();
        ViewPager pager = page.findViewById(R.id.view_layout);
        StandIn.await(() -> pager.getAdapter().getCount() > 0);
        ProductLiveDetailFragment first = (ProductLiveDetailFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        // A non-empty next-time text shows the product info has been bound, which the favourite
        // and same-time checks depend on.
        until(() -> first.getView() != null && ((TextView) first.getView().findViewById(R.id.text_detail_next_time)).getText().length() > 0);
        View page0 = first.getView();

        View favourite = page0.findViewById(R.id.btn_favorite);
        favourite.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(favourite.isSelected());
        // Expects the favourite list to hold only this product after the first tap, and to be
        // empty after the second. This relies on the list starting empty, as Robolectric gives
        // each test a fresh application.
        assertEquals(onAir.get("product_id"), PreferenceUtil.getFavoriteList().get(0).get("product_id"));
        favourite.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!favourite.isSelected() && PreferenceUtil.getFavoriteList().isEmpty());

        JSONArray same = get("/v6/products/info?product_id=" + onAir.get("product_id")).getJSONObject("data").getJSONArray("same_time_products");
        ViewGroup grid = page0.findViewById(R.id.flowlayout_same_time_products);
        // At most three same-time products are shown.
        assertEquals(Math.min(3, same.length()), grid.getChildCount());
        if (same.length() > 0) {
            grid.getChildAt(0).performClick();
            // The launch is made by the live page, not by the caller, so its own shadow is polled.
            assertEquals(same.getJSONObject(0).getString("product_id"), started(page).getStringExtra("product_id"));
        }

        SwipeRefreshLayout swipe = page0.findViewById(R.id.swipe_container);
        // Reads SwipeRefreshLayout's private mListener by reflection and calls onRefresh directly,
        // with no swipe gesture. A renamed field throws NoSuchFieldException here.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // A refresh must relaunch the live page for the same product.
        Intent again = started(page);
        assertEquals(ProductLiveDetailActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(onAir.get("product_id"), again.getStringExtra("product_id"));
    }
}
