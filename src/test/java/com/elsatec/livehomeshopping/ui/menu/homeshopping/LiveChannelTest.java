package com.elsatec.livehomeshopping.ui.menu.homeshopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.beldalor.livehomeshopping.R;
import com.elsatec.livehomeshopping.ui.product.ProductPagesTest;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The live channel screen plays the chosen channel's stream, and a tapped row's. */
@RunWith(RobolectricTestRunner.class)
public class LiveChannelTest {

    private static String playing(PlayerView view) {
        Player player = view.getPlayer();
        return player == null || player.getCurrentMediaItem() == null ? null
                : player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void startsTheChosenChannelThenATappedOne() throws Exception {
        FragmentActivity caller = ProductPagesTest.start();
        JSONArray sites = ProductPagesTest.get("/v6/products/live2").getJSONArray("list");
        JSONObject chosen = sites.getJSONObject(1).getJSONArray("products").getJSONObject(0);
        Map<String, String> row = new HashMap<>();
        for (java.util.Iterator<String> k = chosen.keys(); k.hasNext(); ) {
            String key = k.next();
            row.put(key, chosen.getString(key));
        }
        IntentUtils.showLiveChannel(caller, row, "test");
        LiveChannelActivity screen = Robolectric.buildActivity(LiveChannelActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        PlayerView view = screen.findViewById(R.id.playerview_main);

        ProductPagesTest.until(() -> chosen.optString("homeshopping_android_url").equals(playing(view)));
        assertTrue(view.getPlayer().getPlayWhenReady());

        Adapter rows = ((ListView) screen.findViewById(R.id.grid_view_thumbnail)).getAdapter();
        if (rows instanceof HeaderViewListAdapter) rows = ((HeaderViewListAdapter) rows).getWrappedAdapter();
        assertEquals(sites.length(), rows.getCount());
        rows.getView(0, null, null).performClick();
        assertEquals(sites.getJSONObject(0).getString("homeshopping_android_url"), playing(view));
        assertTrue(view.getPlayer().getPlayWhenReady());
    }
}
