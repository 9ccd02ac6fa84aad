/*
 * Opens the keyword push's result list the way the splash screen opens it and checks what the list
 * loads. open follows PushTest.fromSplash to the intent that carries fragment_class and builds
 * DefaultActivity from it. It takes the activity's first fragment as the list and waits through
 * StandIn.await until a page is in. The checks read mProductList directly. PRODUCT and PRODUCT_SUB
 * rows are products, a final FOOTER means no more pages, and a final LOADING row means another
 * page can be requested. The results are compared with PushTest.firstAir and PushTest.airs for the
 * same keyword.
 */
package com.elsatec.livehomeshopping.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.beldalor.livehomeshopping.R;
import com.elsatec.livehomeshopping.AppHost;
import com.elsatec.livehomeshopping.adapter.KeywordResultAdapter;
import com.elsatec.livehomeshopping.models.ProductModel;
import com.elsatec.livehomeshopping.ui.SplashActivity;
import com.elsatec.livehomeshopping.ui.common.DefaultActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StandIn;

/** The keyword push's result list, opened as the push opens it. */
@RunWith(RobolectricTestRunner.class)
public class KeywordResultTest {

    /**
     * Product ids in list order; header, loading and footer rows are skipped.
     */
    private static List<String> products(KeywordResultFragment list) {
        List<String> ids = new ArrayList<>();
        for (ProductModel model : list.mProductList) {
            if (model.viewType == KeywordResultAdapter.ViewType.PRODUCT.ordinal()
                    || model.viewType == KeywordResultAdapter.ViewType.PRODUCT_SUB.ordinal()) {
                ids.add(model.product.productId);
            }
        }
        return ids;
    }

    /**
     * An empty list counts as not ended.
     */
    private static boolean ended(KeywordResultFragment list) {
        return !list.mProductList.isEmpty() && list.mProductList.get(list.mProductList.size() - 1).viewType
                == KeywordResultAdapter.ViewType.FOOTER.ordinal();
    }

    /** A page has come in: the list ends with its footer, or with the loading row of the next page. */
    private static boolean loaded(KeywordResultFragment list) {
        return ended(list) || !list.mProductList.isEmpty() && list.mProductList.get(list.mProductList.size() - 1).viewType
                == KeywordResultAdapter.ViewType.LOADING.ordinal();
    }

    /** The keyword push as the splash screen opens it, its list loaded. */
    private static KeywordResultFragment open(String keyword) throws Exception {
        // Resets the app's screens and starts StandIn and the startup providers before each open.
        AppHost.start();
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("data", new JSONObject().put("push_type", "keyword").put("keyword", keyword).toString());
        // Follows the splash until it starts an intent that names a fragment class.
        Intent next = PushTest.fromSplash(launch, i -> i.getStringExtra("fragment_class") != null);
        FragmentActivity screen = Robolectric.buildActivity(DefaultActivity.class, next).setup().get();
        KeywordResultFragment list = (KeywordResultFragment) screen.getSupportFragmentManager().getFragments().get(0);
        StandIn.await(() -> loaded(list));
        return list;
    }

    /** Taps the cell of the dialog's grid at that position. */
    private static void tap(Dialog dialog, int position) {
        GridView grid = dialog.findViewById(R.id.gridview_logo);
        // Builds a fresh cell for the position with no convertView and clicks its layout_btn, so
        // the click runs through the cell's own listener rather than the grid's.
        grid.getAdapter().getView(position, null, grid).findViewById(R.id.layout_btn).performClick();
    }

    @Test
    public void showsTheKeywordsProductsAgainAfterARefresh() throws Exception {
        KeywordResultFragment list = open("갈치");
        List<String> shown = products(list);
        // The first product must be the keyword's first airing as PushTest works it out.
        assertEquals(PushTest.firstAir("갈치"), shown.get(0));
        list.refresh();
        // The refresh counts as done once the footer is back, and the products must come back in
        // the same order.
        StandIn.await(() -> ended(list));
        assertEquals(shown, products(list));
        assertTrue(list.mProductList.get(2).viewType == KeywordResultAdapter.ViewType.PRODUCT.ordinal());
    }

    /** Pages of 30, asked for as the list's end comes into view, until a short page ends it. */
    @Test
    public void pagesByThirtyToTheEnd() throws Exception {
        KeywordResultFragment list = open("14K");
        // The first page holds exactly 30 products.
        assertEquals(30, products(list).size());
        while (!ended(list)) {
            int shown = products(list).size();
            // Asks for the next page, then waits until more products are in and the list again
            // ends with its footer or a loading row.
            list.request();
            StandIn.await(() -> products(list).size() > shown && loaded(list));
        }
        // All pages together must equal PushTest's airings for the keyword, in order.
        assertEquals(PushTest.airs("14K", "insert"), products(list));
    }

    /** The order dialog's 방송순 sorts the keyword's two sites' products by time; the site dialog keeps one site's. */
    @Test
    public void orderAndSiteChoicesReloadTheList() throws Exception {
        KeywordResultFragment list = open("제주");
        list.getView().findViewById(R.id.btn_order).performClick();
        // Cell 1 of the order dialog's grid is the option whose label is then checked on
        // btn_order.
        tap(ShadowDialog.getLatestDialog(), 1);
        StandIn.await(() -> ended(list));
        assertEquals("방송순", ((TextView) list.getView().findViewById(R.id.btn_order)).getText().toString());
        long last = 0;
        for (ProductModel model : list.mProductList) {
            // Rows without a product id are skipped, and the product start times must never
            // decrease.
            if (model.product.productId == null) continue;
            assertTrue(model.product.startAt >= last);
            last = model.product.startAt;
        }

        // The site of row 2, which this code reads as a product row.
        String site = list.mProductList.get(2).product.siteId;
        list.getView().findViewById(R.id.btn_site).performClick();
        Dialog sites = ShadowDialog.getLatestDialog();
        GridView grid = sites.findViewById(R.id.gridview_logo);
        int cell = 0;
        while (!site.equals(((Map<?, ?>) grid.getAdapter().getItem(cell)).get("site_id"))) cell++;
        tap(sites, cell);
        sites.findViewById(R.id.btn_ok).performClick();
        // Runs the work the ok button posts to the main looper before waiting for the reload.
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.await(() -> ended(list));
        Set<String> siteIds = new HashSet<>();
        for (ProductModel model : list.mProductList) {
            if (model.product.productId != null) siteIds.add(model.product.siteId);
        }
        // After the reload every product row belongs to the chosen site.
        assertEquals(Collections.singleton(site), siteIds);
    }
}
