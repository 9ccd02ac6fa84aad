package com.elsatec.livehomeshopping.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.elsatec.livehomeshopping.AppHost;
import com.elsatec.livehomeshopping.adapter.KeywordResultAdapter;
import com.elsatec.livehomeshopping.models.ProductModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StandIn;

/** The keyword push's result list, opened as the push opens it. */
@RunWith(RobolectricTestRunner.class)
public class KeywordResultTest {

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

    private static boolean ended(KeywordResultFragment list) {
        return !list.mProductList.isEmpty() && list.mProductList.get(list.mProductList.size() - 1).viewType
                == KeywordResultAdapter.ViewType.FOOTER.ordinal();
    }

    @Test
    public void showsTheKeywordsProductsAgainAfterARefresh() throws Exception {
        AppHost.start();
        Activity relay = Robolectric.buildActivity(Activity.class).setup().get();
        PushNotiHandler.opened(relay, new JSONObject().put("push_type", "keyword").put("keyword", "갈치"), true);
        Intent next = shadowOf(relay).getNextStartedActivity();
        FragmentActivity screen = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        KeywordResultFragment list = (KeywordResultFragment) screen.getSupportFragmentManager().getFragments().get(0);
        StandIn.await(() -> ended(list));

        List<String> shown = products(list);
        assertEquals(PushTest.firstAir("갈치"), shown.get(0));
        list.refresh();
        StandIn.await(() -> ended(list));
        assertEquals(shown, products(list));
        assertTrue(list.mProductList.get(2).viewType == KeywordResultAdapter.ViewType.PRODUCT.ordinal());
    }
}
