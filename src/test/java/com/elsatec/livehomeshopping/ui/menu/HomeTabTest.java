/*
 * Drives the main screen's home and schedule tabs on Robolectric against StandIn data. It covers
 * what is on air, the schedule's day tabs, paging, site filter and more rows, a failed reload, and
 * the site shortcut sheet. splashDone and openMain are also used by HomeListsTest to bring the app
 * to its main screen. awaitShown and scheduleAtRest poll in repeated AppHost.settle(250) rounds
 * instead of waiting once, because pages arrive over several turns. Expected titles come from
 * StandInData, so the checks follow that data.
 */
package com.elsatec.livehomeshopping.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beldalor.livehomeshopping.R;
import com.elsatec.livehomeshopping.AppHost;
import com.elsatec.livehomeshopping.adapter.ScheduleAdapter;
import com.elsatec.livehomeshopping.http.dto.SiteInfoDto;
import com.elsatec.livehomeshopping.models.ProductV2Model;
import com.elsatec.livehomeshopping.ui.event.SitePromotionFragment;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.ScheduleFragment;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.SiteShortcutBottomSheet;
import com.elsatec.livehomeshopping.ui.product.ProductLiveDetailActivity;
import com.elsatec.livehomeshopping.ui.product.ProductPagesTest;
import com.elsatec.livehomeshopping.utils.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import stubserver.StandIn;
import stubserver.StandInData;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * The app as the splash leaves it: the stand-in's sites and categories in CacheUtils, whose
     * static lists would otherwise keep what an earlier test of this JVM put there. Returns a
     * screen to start others from.
     */
    static FragmentActivity splashDone() throws Exception {
        // The returned activity serves only as a caller that starts other screens; its own content
        // is not checked.
        FragmentActivity caller = ProductPagesTest.start();
        CacheUtils.setCategoryInfoList(ProductPagesTest.get("/v7/sites/info").getJSONArray("categories").toString());
        return caller;
    }

    static MenuHomeShoppingActivity openMain() throws Exception {
        // The caller splashDone returns is dropped: only the cached state it leaves behind matters
        // before MenuHomeShoppingActivity is built.
        splashDone();
        return Robolectric.buildActivity(MenuHomeShoppingActivity.class).setup().get();
    }

    /** Waits until the texts of the screen, its list scrolled row by row, satisfy the condition. */
    private static void awaitShown(View root, RecyclerView list, Predicate<Set<String>> condition) {
        Set<String> shown = new HashSet<>();
        // At most 60 rounds, each an AppHost.settle(250), before the test gives up.
        for (int i = 0; i < 60; i++) {
            AppHost.settle(250);
            // The set is cleared each round, so the condition sees only the latest snapshot and a
            // text that has since gone does not count.
            shown.clear();
            // The titles are shown with zero-width spaces between the letters, for the line breaks.
            Screens.texts(root, list).forEach(t -> shown.add(t.replace("\u200B", "")));
            if (condition.test(shown)) return;
        }
        // The failure message gives the row count and the last snapshot, for example "12 rows: [A,
        // B]".
        throw new AssertionError(list.getAdapter().getItemCount() + " rows: " + shown);
    }

    private static Predicate<Set<String>> anyOf(List<String> titles) {
        // True as soon as any one of the titles is shown; an empty title list never matches.
        return shown -> titles.stream().anyMatch(shown::contains);
    }

    /**
     * Waits until the schedule tab has its rows and no page in flight (a page that came after a
     * filtered list would add the other sites' rows to it); returns its list.
     */
    private static RecyclerView scheduleAtRest(MenuHomeShoppingActivity main) throws Exception {
        Fragment schedule = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ScheduleFragment).findFirst().get();
        RecyclerView list = schedule.requireView().findViewById(R.id.list_view_schedule);
        // isLoading is private, so it is read through reflection; renaming that field makes this
        // throw NoSuchFieldException.
        Field loading = ScheduleFragment.class.getDeclaredField("isLoading");
        loading.setAccessible(true);
        // quiet counts consecutive looks that find rows and no load in flight, and any busy look
        // resets it to 0. For example, busy, calm, calm, busy, calm, calm, calm, calm ends after
        // the eighth look.
        for (int i = 0, quiet = 0; quiet < 4; i++) {   // four looks in a row, 250 ms apart
            // The loop fails after 241 looks instead of hanging.
            if (i > 240) throw new AssertionError("the schedule tab kept loading");
            AppHost.settle(250);
            quiet = loading.getBoolean(schedule) || list.getAdapter().getItemCount() == 0 ? 0 : quiet + 1;
        }
        return list;
    }

    @Test
    public void homeTabShowsWhatIsOnAir() throws Exception {
        MenuHomeShoppingActivity main = openMain();
        View home = main.findViewById(R.id.root_homeshopping_today);
        RecyclerView list = home.findViewById(R.id.list_homeshopping_best);
        StandIn.await(() -> list.getAdapter().getItemCount() > 3);
        awaitShown(main.getWindow().getDecorView(), list, shown -> shown.contains(StandInData.onAirTitles().get(0)));
    }

    @Test
    public void scheduleTabChangesDayPagesAndFiltersBySite() throws Exception {
        MenuHomeShoppingActivity main = openMain();
        ((ViewPager) main.findViewById(R.id.view_layout)).setCurrentItem(1, false);
        // The schedule fragment is found by type among the attached fragments; get() throws
        // NoSuchElementException if none is attached yet.
        View root = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ScheduleFragment).findFirst().get().getView();
        RecyclerView list = root.findViewById(R.id.list_view_schedule);
        StandIn.await(() -> list.getAdapter().getItemCount() > 3);

        // D+5 (the tabs start at D-2): the list opens at the day's date header, its first broadcasts
        // below it. Scrolled to its ends, the days before and after come from the server's cursors,
        // each broadcast once.
        ((ViewGroup) root.findViewById(R.id.layout_dates)).getChildAt(5 + 2).performClick();
        View decor = main.getWindow().getDecorView();
        // The day tap starts new loads, so the list must be at rest before its first visible row
        // is read.
        scheduleAtRest(main);
        // Lays the window out so the layout manager knows which row is first visible.
        AppHost.layOut(decor);
        ScheduleAdapter rows = (ScheduleAdapter) list.getAdapter();
        ProductV2Model top = rows.getItem(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(ScheduleAdapter.ViewType.DATE.ordinal(), top.viewType);
        assertEquals(5, top.dayIndex);
        // Titles of both day 5 and day 6 must show up, which needs the list scrolled into the next
        // day's rows while awaitShown reads it.
        awaitShown(decor, list, anyOf(StandInData.titlesOn(5, "")).and(anyOf(StandInData.titlesOn(6, ""))));
        scheduleAtRest(main);   // the pages that scrolling asked for
        Set<String> listed = new HashSet<>();
        // This is set once any day 4 row starts before 21:00, meaning the page before the day's
        // own was loaded as well; getHours uses the default time zone.
        boolean dayBefore = false;   // before the three hours that the day's page starts with
        for (int i = 0; i < rows.getItemCount(); i++) {
            ProductV2Model row = rows.getItem(i);
            // Date headers and rows without data are skipped, and a product id listed twice fails
            // with that id in the message.
            if (row.data != null && !row.data.isDateHader) {
                assertTrue(row.data.product_id + " twice", listed.add(row.data.product_id));
                dayBefore |= row.dayIndex == 4 && new Date(row.product.startAt).getHours() < 21;
            }
        }
        assertTrue(dayBefore);

        // The filter panel: the first site, then OK.
        root.findViewById(R.id.btn_category).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GridView sites = root.findViewById(R.id.gridview_logo);
        // The test expects the site at item 0 to be the one drawn in view 1, the cell tapped on
        // the next line.
        String siteId = ((SiteInfoDto) sites.getAdapter().getItem(0)).site_id;   // cell 0 is "all"
        // The cell view comes fresh from getView with no parent, so its button's click listener
        // runs directly rather than through the grid on screen.
        sites.getAdapter().getView(1, null, sites).findViewById(R.id.layout_btn).performClick();
        root.findViewById(R.id.layout_site_category).findViewById(R.id.btn_ok).performClick();
        // Checked on the list alone: day 5 rows of the chosen site must appear, and no title of
        // another site may.
        awaitShown(list, list, anyOf(StandInData.titlesOn(5, siteId)).and(anyOf(StandInData.titlesNotOf(siteId)).negate()));   // its rows alone
    }

    /** A schedule slot's more row shows its hidden broadcasts and, tapped again, hides them. */
    @Test
    public void aScheduleMoreRowOpensItsSlotThenClosesIt() throws Exception {
        MenuHomeShoppingActivity main = openMain();
        ((ViewPager) main.findViewById(R.id.view_layout)).setCurrentItem(1, false);
        ScheduleAdapter rows = (ScheduleAdapter) scheduleAtRest(main).getAdapter();
        ProductV2Model more = null;
        // The loop stops at the first row of type PRODUCT_MORE.
        for (int i = 0; more == null && i < rows.getItemCount(); i++) {
            if (rows.getItem(i).viewType == ScheduleAdapter.ViewType.PRODUCT_MORE.ordinal()) more = rows.getItem(i);
        }
        // Two taps: the first must set toggle to true, the second must set it back to false.
        for (boolean opened : new boolean[]{true, false}) {
            tapMore(main, more);
            assertEquals(opened, more.more.toggle);
        }
        // A third tap after the slot closed must still find the same row object in the adapter.
        tapMore(main, more);   // still there to open again
    }

    private static void tapMore(MenuHomeShoppingActivity main, ProductV2Model more) throws Exception {
        // Each tap first waits for rest, because opening or closing a slot changes the rows and
        // their positions.
        RecyclerView list = scheduleAtRest(main);
        ScheduleAdapter rows = (ScheduleAdapter) list.getAdapter();
        int at = -1;
        // The row is matched by reference, so only the same model object counts; at stays -1 if
        // the row is gone.
        for (int i = 0; i < rows.getItemCount(); i++) if (rows.getItem(i) == more) at = i;
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(at, 0);
        // Lays the list out after the scroll so findViewHolderForAdapterPosition finds a bound
        // holder at that position.
        AppHost.layOut(list);
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
    }

    @Test
    public void aReloadWhoseFailedRetryIsCancelledLeavesTheHomeTabReloadable() throws Exception {
        MenuHomeShoppingActivity main = openMain();
        RecyclerView list = main.findViewById(R.id.root_homeshopping_today).findViewById(R.id.list_homeshopping_best);
        StandIn.await(() -> list.getAdapter().getItemCount() > 3);
        // The home tab button is taken as the first child of the first child of the tabs
        // container.
        View homeTab = ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(0);
        String title = ProductPagesTest.get("/v7/sites/info").getJSONArray("popup").getJSONObject(0).getString("title");
        // With popups.title set to null, StandIn fails the request, so the reload errors and an
        // alert dialog appears.
        StandIn.set("popups", "title", null);   // the stand-in fails /v7/sites/info
        try {
            homeTab.performClick();   // the home tab tapped again reloads it
            // Waits for an alert dialog to be on screen, which is the app's answer to the failed
            // request.
            StandIn.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        } finally {
            // Restored in finally so a timeout above does not leave StandIn failing for later
            // tests.
            StandIn.set("popups", "title", title);
        }
        // The negative button cancels the retry.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared so the wait below passes only when a new load writes the popup JSON, showing the
        // tab can still reload after the cancelled retry.
        MenuHomeShoppingActivity.sPopupJson = "";
        homeTab.performClick();
        StandIn.await(() -> !MenuHomeShoppingActivity.sPopupJson.isEmpty());
    }

    /** Taps the cell of the site in the home tab's site grid and returns its shortcut sheet once its live row is in. */
    private static View openShortcutSheet(MenuHomeShoppingActivity main, Predicate<SiteInfoDto> which) {
        RecyclerView list = main.findViewById(R.id.root_homeshopping_today).findViewById(R.id.list_homeshopping_best);
        StandIn.await(() -> list.getAdapter().getItemCount() > 3);
        GridView sites = null;
        // Scrolls row by row until the row holding the site grid is attached, since findViewById
        // sees only laid-out children.
        for (int i = 0; sites == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHost.layOut(main.getWindow().getDecorView());
            sites = list.findViewById(R.id.gridview_logo);
        }
        // The predicate is tried on cells in order from 0, and the first cell it accepts is
        // tapped.
        int cell = 0;
        while (!which.test((SiteInfoDto) sites.getAdapter().getItem(cell))) cell++;
        sites.getAdapter().getView(cell, null, sites).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is found by its tag once the looper has run the fragment transaction.
        View sheet = ((SiteShortcutBottomSheet) main.getSupportFragmentManager().findFragmentByTag("SiteShortcutBottomSheet")).requireView();
        TextView title = sheet.findViewById(R.id.txt_title);
        // The title is filled in when the sheet's data arrives, so an empty title means the sheet
        // is not ready yet.
        StandIn.await(() -> title.getText().length() > 0);
        return sheet;
    }

    @Test
    public void aSiteCellOpensItsShortcutSheetWhoseLiveRowOpensTheLivePage() throws Exception {
        MenuHomeShoppingActivity main = openMain();
        SiteInfoDto[] site = new SiteInfoDto[1];
        // The predicate stores each site it sees and accepts the first, so site[0] ends up as cell
        // 0's site.
        View sheet = openShortcutSheet(main, s -> (site[0] = s) != null);
        sheet.findViewById(R.id.lyt_live).performClick();
        Intent live = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductLiveDetailActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(site[0].site_id, live.getStringExtra("site_id"));
        // The live intent must carry the site's id and the title text the sheet shows.
        assertEquals(((TextView) sheet.findViewById(R.id.txt_title)).getText().toString(), live.getStringExtra("title"));
    }

    @Test
    public void theShortcutSheetOfATwoChannelSiteOpensItsPagesCallsBestAndSchedule() throws Exception {
        MenuHomeShoppingActivity main = openMain();
        // The schedule list is taken at rest before the sheet is opened, so the final check starts
        // from a loaded list.
        RecyclerView schedule = scheduleAtRest(main);
        SiteInfoDto[] site = new SiteInfoDto[1];
        // Accepts the first site whose second id is not empty; site[0] keeps that site.
        View sheet = openShortcutSheet(main, s -> !(site[0] = s).site_id2.isEmpty());
        // The expected value joins the two ids with a comma, for example "A,B".
        String both = site[0].site_id + "," + site[0].site_id2;
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.lyt_live2).getVisibility());

        sheet.findViewById(R.id.btn_homepage).performClick();
        // Each button starts one intent, and getNextStartedActivity takes them in click order.
        assertEquals(site[0].site_url, shadowOf(main).getNextStartedActivity().getDataString());
        sheet.findViewById(R.id.btn_consult_page).performClick();
        assertEquals(site[0].service_board_url, shadowOf(main).getNextStartedActivity().getDataString());
        sheet.findViewById(R.id.btn_service_call).performClick();
        assertEquals("tel:" + site[0].tel_service, shadowOf(main).getNextStartedActivity().getDataString());
        sheet.findViewById(R.id.btn_best_shortcut).performClick();
        Intent best = shadowOf(main).getNextStartedActivity();
        assertEquals(SitePromotionFragment.class.getName(), best.getStringExtra("fragment_class"));
        assertEquals(both, best.getStringExtra("site_id"));

        // The sheet is opened again for the same site, and its schedule button must move the pager
        // to item 1.
        openShortcutSheet(main, s -> s.site_id.equals(site[0].site_id)).findViewById(R.id.btn_schedule).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_layout)).getCurrentItem());
        // others holds the titles that belong to neither channel; ours holds the day 0 titles of
        // either channel.
        List<String> others = StandInData.titlesNotOf(site[0].site_id);
        others.retainAll(StandInData.titlesNotOf(site[0].site_id2));
        List<String> ours = StandInData.titlesOn(0, site[0].site_id);
        ours.addAll(StandInData.titlesOn(0, site[0].site_id2));
        awaitShown(schedule, schedule, anyOf(ours).and(anyOf(others).negate()));   // its rows alone: the home tab stays in the pager
    }
}
