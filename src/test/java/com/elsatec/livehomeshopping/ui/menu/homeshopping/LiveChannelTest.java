/*
 * Opens LiveChannelActivity from a row of the /v6/products/live2 response and checks what it
 * plays, lists and starts. Each test reads that response through ProductPagesTest.get and picks a
 * product. open passes the product's fields through IntentUtils.showLiveChannel from the caller
 * activity made in setUp, then builds the screen from the intent that call started. It waits until
 * the player holds the product's stream URI and the list has rows.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.beldalor.livehomeshopping.R;
import com.elsatec.livehomeshopping.AppHost;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.ui.dialog.ProductDetailDialog;
import com.elsatec.livehomeshopping.ui.product.ProductPagesTest;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** The live channel screen plays the chosen channel's stream, and a tapped row's; its buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080 x 1920 phone: Robolectric's default screen leaves the channel list 30 px
public class LiveChannelTest {

    /**
     * Returns the URI of the player's current media item, or null when there is no player or no
     * item, so a comparison against an expected URL is simply false until playback is set up.
     */
    private static String playing(PlayerView view) {
        Player player = view.getPlayer();
        return player == null || player.getCurrentMediaItem() == null ? null
                : player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    private FragmentActivity caller;

    @Before
    public void setUp() throws Exception {
        caller = ProductPagesTest.start();
    }

    /**
     * A ListView with header views hands out a HeaderViewListAdapter; unwrapping it gives
     * positions that count only channel rows, which is why list positions below add
     * getHeaderViewsCount.
     */
    private static Adapter rows(LiveChannelActivity screen) {
        ListView list = screen.findViewById(R.id.grid_view_thumbnail);
        return list.getAdapter() instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() : list.getAdapter();
    }

    /** The screen once the chosen channel plays (from the intent's row) and the channel list has come with /v6/products/live2. */
    private LiveChannelActivity open(JSONObject chosen) throws Exception {
        // Copies every key of the JSON row into a string map, the form showLiveChannel takes.
        Map<String, String> row = new HashMap<>();
        for (java.util.Iterator<String> k = chosen.keys(); k.hasNext(); ) {
            String key = k.next();
            row.put(key, chosen.getString(key));
        }
        IntentUtils.showLiveChannel(caller, row, "test");
        LiveChannelActivity screen = Robolectric.buildActivity(LiveChannelActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // optString yields an empty string when the row has no homeshopping_android_url, and
        // playing yields null before playback, so the condition is true only on a real match with
        // rows present.
        ProductPagesTest.until(() -> chosen.optString("homeshopping_android_url").equals(playing(screen.findViewById(R.id.playerview_main)))
                && rows(screen).getCount() > 0);
        return screen;
    }

    /** The list scrolls to the chosen channel's row, the last one here, and shows it whole. */
    @Test
    public void startsTheChosenChannelThenATappedOne() throws Exception {
        JSONArray sites = ProductPagesTest.get("/v6/products/live2").getJSONArray("list");
        // The chosen product is the first of the last site, so its row is the last row of the
        // list.
        JSONObject chosen = sites.getJSONObject(sites.length() - 1).getJSONArray("products").getJSONObject(0);
        LiveChannelActivity screen = open(chosen);
        PlayerView view = screen.findViewById(R.id.playerview_main);

        assertTrue(view.getPlayer().getPlayWhenReady());
        Adapter rows = rows(screen);
        // One list row per site in the response.
        assertEquals(sites.length(), rows.getCount());
        assertEquals("Y", ((Map<?, ?>) rows.getItem(sites.length() - 1)).get(Defines.OUT_SELECTED));
        ListView list = screen.findViewById(R.id.grid_view_thumbnail);
        // ListView positions include headers: with 1 header and 5 sites, the chosen row sits at
        // position 1 + 5 - 1 = 5.
        int last = list.getHeaderViewsCount() + sites.length() - 1;
        AppHost.settle(1000);
        assertTrue(list.getLastVisiblePosition() >= last);
        // getChildAt indexes only the attached children, so the row's child index is its position
        // minus the first visible position; its bottom within the list's height means it is not
        // cut off.
        assertTrue(list.getChildAt(last - list.getFirstVisiblePosition()).getBottom() <= list.getHeight());
        // getView builds a fresh view for row 0, the first site, and clicking it must switch the
        // player to that site's URL and keep it playing.
        rows.getView(0, null, null).performClick();
        assertEquals(sites.getJSONObject(0).getString("homeshopping_android_url"), playing(view));
        assertTrue(view.getPlayer().getPlayWhenReady());
    }

    /** Buy on the channel with the most products on air: their sheet, whose row opens that product's shop page. */
    @Test
    public void buyOpensTheShopPageOfAProductOnAir() throws Exception {
        JSONArray sites = ProductPagesTest.get("/v6/products/live2").getJSONArray("list");
        JSONObject chosen = sites.getJSONObject(0).getJSONArray("products").getJSONObject(0);
        // Keeps, among the first products of all sites, the one with the longest relation_list; on
        // a tie the earlier site stays.
        for (int i = 1; i < sites.length(); i++) {
            JSONObject other = sites.getJSONObject(i).getJSONArray("products").getJSONObject(0);
            if (other.getJSONArray("relation_list").length() > chosen.getJSONArray("relation_list").length()) chosen = other;
        }
        JSONArray related = chosen.getJSONArray("relation_list");
        LiveChannelActivity screen = open(chosen);
        screen.findViewById(R.id.btn_buy_now_liveChannel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LiveChannelBottomSheet sheet = (LiveChannelBottomSheet) screen.getSupportFragmentManager().findFragmentByTag("LiveChannelBottomSheet");
        // One product on air goes straight to its page, more to the sheet of them.
        assertEquals(related.length() > 1, sheet != null);
        if (sheet != null) {
            // Laying the RecyclerView out binds its holders, so findViewHolderForAdapterPosition
            // can return the one for the last related product.
            RecyclerView rows = sheet.requireView().findViewById(R.id.recycler);
            AppHost.layOut(rows);
            assertEquals(related.length(), rows.getAdapter().getItemCount());
            rows.findViewHolderForAdapterPosition(related.length() - 1).itemView.performClick();
        }
        // Either path ends in an ACTION_VIEW intent for the last related product: with a single
        // product that index is 0, the product opened directly.
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString().endsWith(related.getJSONObject(related.length() - 1).getString("url")));
    }

    /** The player's buttons: sound, stop, landscape; the channel's description and its share sheet. */
    @Test
    public void mutesStopsTurnsToLandscapeAndShowsItsDetailAndShareSheet() throws Exception {
        JSONObject chosen = ProductPagesTest.get("/v6/products/live2").getJSONArray("list").getJSONObject(0).getJSONArray("products").getJSONObject(0);
        LiveChannelActivity screen = open(chosen);
        Player player = ((PlayerView) screen.findViewById(R.id.playerview_main)).getPlayer();

        // The sound and stop buttons each toggle, so two clicks return to the first state; volume
        // 0 marks muted.
        AppHost.click(screen, R.id.btn_sound);
        assertEquals(0f, player.getVolume(), 0f);
        AppHost.click(screen, R.id.btn_sound);
        assertTrue(player.getVolume() > 0f);
        AppHost.click(screen, R.id.btn_video_stop);
        assertFalse(player.getPlayWhenReady());
        AppHost.click(screen, R.id.btn_video_stop);
        assertTrue(player.getPlayWhenReady());
        assertTrue(player.getVolume() > 0f);   // playing again is heard again
        AppHost.click(screen, R.id.btn_expand);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());

        // The detail button opens a ProductDetailDialog, and the share button adds a visible
        // fragment tagged ShareBottomSheet.
        AppHost.click(screen, R.id.btn_detail_more);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProductDetailDialog);
        AppHost.click(screen, R.id.btn_detail_kakao);
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("ShareBottomSheet").isVisible());
    }
}
