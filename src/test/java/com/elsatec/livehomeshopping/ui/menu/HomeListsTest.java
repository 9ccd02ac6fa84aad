/*
 * Opens list screens in DefaultActivity and checks that each list shows the first product of the
 * response it should load. A screen is reached either by tapping through from the main screen or
 * by starting it directly with ActivityUtils.startDefaultActivity. shown() takes the intent the
 * caller started and builds DefaultActivity from it. firstTitle() reads the expected title from
 * the same StandIn responses through ProductPagesTest.get, so each check follows whatever that
 * data holds.
 */
package com.elsatec.livehomeshopping.ui.menu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beldalor.livehomeshopping.R;
import com.elsatec.livehomeshopping.AppHost;
import com.elsatec.livehomeshopping.ui.common.DefaultActivity;
import com.elsatec.livehomeshopping.ui.event.SitePromotionFragment;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.HomeshoppingBestMoreFragment;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.MdChoiceMoreFragment;
import com.elsatec.livehomeshopping.ui.product.ProductPagesTest;
import com.elsatec.livehomeshopping.utils.ActivityUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import stubserver.StandIn;

/** The lists the home tab opens in DefaultActivity, each with the stand-in's products of its kind. */
@RunWith(RobolectricTestRunner.class)
public class HomeListsTest {

    /** Opens the screen the caller asked for and reads the texts of its list once rows are in. */
    private static Set<String> shown(Activity caller, int listId) {
        // Robolectric does not launch started activities by itself, so the intent the caller
        // started is taken from the caller's shadow and built here.
        DefaultActivity screen = Robolectric.buildActivity(DefaultActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(listId);
        // The texts are read only once more than two rows are in, not from an empty or half-filled
        // adapter.
        StandIn.await(() -> list.getAdapter().getItemCount() > 2);
        Set<String> shown = new HashSet<>();
        // Titles carry zero-width spaces between the letters, for the line breaks.
        Screens.texts(screen.getWindow().getDecorView(), list).forEach(t -> shown.add(t.replace("\u200B", "")));
        return shown;
    }

    private static String firstTitle(String path) throws Exception {
        JSONObject row = ProductPagesTest.get(path).getJSONArray("list").getJSONObject(0);
        // Some responses nest a second list in each row, and then the first inner row's title is
        // taken: {list:[{list:[{title:A}]}]} gives A, while {list:[{title:B}]} gives B.
        return (row.has("list") ? row.getJSONArray("list").getJSONObject(0) : row).getString("title");
    }

    @Test
    public void popularProductsFromTheMenuBar() throws Exception {
        MenuHomeShoppingActivity main = HomeTabTest.openMain();
        RecyclerView home = main.findViewById(R.id.root_homeshopping_today).findViewById(R.id.list_homeshopping_best);
        StandIn.await(() -> home.getAdapter().getItemCount() > 3);
        View[] best = new View[1];
        // The row holding the shortcut button may not be laid out yet, and
        // RecyclerView.findViewById searches only attached children. The loop therefore scrolls to
        // each position in turn and lays the window out until the button exists.
        for (int i = 0; best[0] == null && i < home.getAdapter().getItemCount(); i++) {
            home.scrollToPosition(i);
            AppHost.layOut(main.getWindow().getDecorView());
            best[0] = home.findViewById(R.id.btn_best_shortcut);
        }
        // On failure the message lists every text on the screen, to show what was laid out
        // instead.
        assertTrue(Screens.texts(main.getWindow().getDecorView()).toString(), best[0] != null);
        best[0].performClick();
        // Runs the work the click posted to the main looper before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Set<String> shown = shown(main, R.id.list_homeshopping_best);
        // The expected title comes from the same path and query that this list is expected to
        // load.
        assertTrue(shown.toString(), shown.contains(firstTitle("/v7/products/pop2?list_cnt=8")));
    }

    @Test
    public void categoryBestShowsThatCategory() throws Exception {
        Activity caller = HomeTabTest.splashDone();
        // Starts the screen directly with its extras rather than through a tap; shown() then
        // builds it from the intent this call started.
        ActivityUtils.startDefaultActivity(caller, HomeshoppingBestMoreFragment.class, "식품 인기상품",
                Map.of("category_code", "H04", "category_name", "식품"));
        Set<String> shown = shown(caller, R.id.list_homeshopping_best_more);
        assertTrue(shown.toString(), shown.contains(firstTitle("/v6/products/pop?type=fromnow&category_code=H04&offset=0&list_cnt=50")));
    }

    @Test
    public void mdChoiceShowsItsProducts() throws Exception {
        Activity caller = HomeTabTest.splashDone();
        // The first MD choice in /v6/main supplies the id, title and banner URL, so the test
        // follows whatever StandIn returns there.
        JSONObject md = ProductPagesTest.get("/v6/main").getJSONObject("data").getJSONArray("md_choice_list").getJSONObject(0);
        ActivityUtils.startDefaultActivity(caller, MdChoiceMoreFragment.class, md.getString("title"),
                Map.of("id", md.getString("id"), "detail_banner_url", md.getString("detail_banner_url")));
        Set<String> shown = shown(caller, R.id.list_homeshopping_best_more);
        assertTrue(shown.toString(), shown.contains(firstTitle("/v6/md_products/index?md_choice_id=" + md.getString("id"))));
    }

    @Test
    public void siteBestShowsThatSite() throws Exception {
        Activity caller = HomeTabTest.splashDone();
        JSONObject site = ProductPagesTest.get("/v7/sites/info").getJSONArray("list").getJSONObject(0);
        String siteId = site.getString("site_id");
        // The site id comes from the first site in /v7/sites/info; the same id is put into the
        // expected path below.
        ActivityUtils.startDefaultActivity(caller, SitePromotionFragment.class, site.getString("site_name"),
                Map.of("site_id", siteId, "PARAM_IS_SHORTCUT", "y"));
        Set<String> shown = shown(caller, R.id.list_homeshopping_best);
        assertTrue(shown.toString(), shown.contains(firstTitle("/v7/products/site_top10?type=&order=promotion&list_cnt=8&site_id=" + siteId)));
    }
}
