package com.elsatec.livehomeshopping.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.beldalor.livehomeshopping.R;
import com.elsatec.livehomeshopping.AppHost;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.push.PushTest;
import com.elsatec.livehomeshopping.ui.SplashActivity;
import com.elsatec.livehomeshopping.ui.menu.MenuHomeShoppingActivity;
import com.elsatec.livehomeshopping.ui.popup.PushPopupActivity;
import com.elsatec.livehomeshopping.utils.EventUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.Map;

import stubserver.StandIn;

/** The share link's "open in app" button (DeepLinkActivity) and the app's own links (EventUtils.showEvent). */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    @Before
    public void setUp() {
        AppHost.start();
    }

    private static Intent kakaoLink(String productId) {
        // The product link comes as the host and query parameters, which are put into a URI with
        // the app's resource scheme and a fixed authority.
        Map<String, String> args = DeepLinkActivity.makeProductDetailLink(productId);
        Uri uri = new Uri.Builder().scheme(RuntimeEnvironment.getApplication().getString(R.string.kakao_scheme))
                .authority("kakaolink").appendQueryParameter(DeepLinkActivity.HOST_PARAM, args.get(DeepLinkActivity.HOST_PARAM))
                .appendQueryParameter(DeepLinkActivity.QUERY_PARAM, args.get(DeepLinkActivity.QUERY_PARAM)).build();
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    @Test
    public void shareLinkStartsTheAppOnTheProduct() throws Exception {
        String id = PushTest.firstAir("갈치");
        Intent link = kakaoLink(id);
        // The package manager resolves the VIEW intent through the manifest's filters, so this
        // checks that DeepLinkActivity is declared to receive it.
        assertEquals(DeepLinkActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Activity deepLink = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        Intent splash = shadowOf(deepLink).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // The app-scheme link carries the product id as its query.
        assertEquals("livehomeshopping://product_detail?product_id=" + id, splash.getStringExtra(DeepLinkHandler.DEEP_LINK));
        AppHost.settle(300);
        assertTrue(deepLink.isFinishing());
        // Follows the splash screen until it starts an intent for this product.
        Intent product = PushTest.fromSplash(splash, i -> id.equals(i.getStringExtra(Defines.OUT_PRODUCT_ID)));
        assertTrue(product.getComponent().getClassName().endsWith("DetailActivity"));
    }

    /** Shows the link from the activity and starts the screen it asks for. */
    private static Activity show(Activity from, String url) throws Exception {
        // The link goes under the "url" key of the event row; the screen it asks for is taken as
        // the next started activity.
        EventUtils.showEvent(from, Collections.singletonMap("url", url), "배너");
        return AppHost.next(from);
    }

    private static String fragmentOf(Activity screen) {
        // Needs a FragmentActivity; reads the simple name of its first fragment.
        return ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(0).getClass().getSimpleName();
    }

    @Test
    public void eachKindOfLinkOpensItsScreen() throws Exception {
        Intent running = new Intent(Intent.ACTION_VIEW, Uri.parse("livehomeshopping://x"));
        ActivityController<DeepLinkActivity> controller = Robolectric.buildActivity(DeepLinkActivity.class, running);
        // Set before setup so onCreate already sees the activity as not being the task root.
        shadowOf(controller.get()).setIsTaskRoot(false);
        Activity from = controller.setup().get();
        assertEquals("SitePromotionFragment", fragmentOf(show(from, "livehomeshopping://event_product?site_id=535773&id=1")));
        Activity event = show(from, "livehomeshopping://site_event_product?site_event_id=1&site_id=535773");
        assertEquals("SiteEventProductsFragment", fragmentOf(event));
        ListView products = event.findViewById(R.id.list_view_famous);
        // Waits until the site event's products have loaded into the list.
        StandIn.await(() -> products.getCount() > 0);
        // The first of the stand-in's products of site event 1 (data.json "events").
        assertEquals("P101", ((Map<?, ?>) products.getItemAtPosition(0)).get("product_original_id"));
        assertEquals("ProgramProductsFragment", fragmentOf(show(from, "livehomeshopping://program_detail?id=G01")));
        assertEquals("KeywordResultFragment", fragmentOf(show(from, "livehomeshopping://fragment?class="
                + "com.elsatec.livehomeshopping.push.KeywordResultFragment&json=%7B%22param%22%3A%22%EA%B0%88%EC%B9%98%22%7D")));
        // A link that names a class which is not one of the app's fragments opens nothing.
        EventUtils.showEvent(from, Collections.singletonMap("url", "livehomeshopping://fragment?class="
                + "com.elsatec.livehomeshopping.ui.member.MemberLoginActivity&json=%7B%7D"), "배너");
        // No started activity means the link was refused.
        assertNull(shadowOf(from).getNextStartedActivity());
        assertTrue(show(from, "livehomeshopping://www.example.com/event") instanceof PushPopupActivity);
        EventUtils.showEvent(from, Collections.singletonMap("url", "https://www.example.com/"), "배너");
        // A plain web link is handed off as a VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(from).getNextStartedActivity().getAction());
        // A movepage link from outside the main screen brings up the main screen on that page.
        MenuHomeShoppingActivity main = (MenuHomeShoppingActivity) show(from, "livehomeshopping://movepage?page=1&site_id=535773");
        AppHost.settle(1000);
        // page=1 leaves the main screen's pager on the schedule fragment.
        assertEquals("ScheduleFragment", main.getViewPagerCurrentItem().getSimpleName());
    }
}
