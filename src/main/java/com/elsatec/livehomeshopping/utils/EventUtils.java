/*
 * Routes a banner or push link to a screen. showEvent parses the OUT_URL entry of the data map as
 * a URI, turns its raw query into a parameter map, and branches on the scheme and then the
 * authority: livehomeshopping links switch the main page, open fragment screens with the query
 * parameters, look up a product, or fall back to a popup, while intent links are dropped and any
 * other scheme goes to the web. Every successfully parsed link is then reported as a GA event.
 * startProductDetail fetches a product's broadcast list asynchronously and opens its first entry.
 */
package com.elsatec.livehomeshopping.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.MyJsonHttpResponseHandler;
import com.elsatec.livehomeshopping.ui.event.SiteEventProductsFragment;
import com.elsatec.livehomeshopping.ui.event.SitePromotionFragment;
import com.elsatec.livehomeshopping.ui.menu.MenuHomeShoppingActivity;
import com.elsatec.livehomeshopping.ui.popup.PushPopupActivity;
import com.elsatec.livehomeshopping.ui.product.ProgramProductsFragment;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.valsanex.util.JsonUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class EventUtils {

    /**
     * Query keys read by the fragment link: the fragment class name and its URL-encoded JSON
     * extras; the raw query is forwarded to the fragment under the params key.
     */
    public static final String CLASS_NAME_PARAM = "class";
    public static final String JSON_PARAM = "json";
    public static final String DEEP_LINK_PARAMS = "params";
    /**
     * A class name from a fragment link must start with this prefix to be opened.
     */
    private static final String APP_PACKAGE = "com.elsatec.livehomeshopping.";

    /**
     * The title becomes the title of whatever screen opens; on a URISyntaxException nothing opens
     * and no GA event is sent.
     */
    public static void showEvent(Activity activity, Map<String, String> data, String title) {
        try {
            String bannerUrl = data.get(Defines.OUT_URL);
            URI uri = new URI(bannerUrl);
            String scheme = uri.getScheme();
            String authority = uri.getAuthority();
            Map<String, String> params = StringUtils.getQueryMap(uri.getRawQuery());
            for (Map.Entry<String, String> entry : params.entrySet()) {
                Log.d("minho", "Key = " + entry.getKey() + ", Value = " + entry.getValue());
            }

            if (scheme.equals("livehomeshopping")) {
                if (authority.equals("movepage")) {
                    // A missing or non-numeric page value throws NumberFormatException, which the
                    // URISyntaxException handler does not catch.
                    int pageIdx = Integer.parseInt(params.get("page"));
                    String siteid = params.get(Defines.OUT_SITE_ID);
                    // Inside the main activity the page switches in place with an empty category
                    // code.
                    if (activity instanceof MenuHomeShoppingActivity) {
                        ((MenuHomeShoppingActivity) activity).changePage(pageIdx, siteid, "");
                    } else {
                        // From the splash or a shared link: the main screen comes up on that page.
                        Intent intent = new Intent(activity, MenuHomeShoppingActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Only page 1 adds the schedule action, site id and empty category extras;
                        // any other page index starts the main screen without them.
                        if (pageIdx == 1)
                            intent.putExtra(Defines.ACTION, Defines.ACTION_PUSH_SCHEDULE).putExtra(Defines.OUT_SITE_ID, siteid).putExtra(Defines.OUT_CATEGORY_CODE, "");
                        activity.startActivity(intent);
                    }
                } else if (authority.equals("event_product")) {
                    // These three routes hand the whole query map to the fragment host as extras.
                    ActivityUtils.startDefaultActivity(activity, SitePromotionFragment.class, title, params);
                } else if (authority.equals("site_event_product")) {
                    ActivityUtils.startDefaultActivity(activity, SiteEventProductsFragment.class, title, params);
                } else if (authority.equals("program_detail")) {
                    ActivityUtils.startDefaultActivity(activity, ProgramProductsFragment.class, title, params);
                } else if (authority.equals("product_detail")) {
                    String product_id = params.get(Defines.OUT_PRODUCT_ID);
                    // Returns at once; the product screen opens later from the HTTP callback.
                    startProductDetail(activity, product_id);
                } else if (authority.equals("fragment")) {
                    // Opens the fragment class named in the link, passing the decoded JSON as extras;
                    // only the app's own fragments open this way.
                    try {
                        String className = params.get(CLASS_NAME_PARAM);
                        // The json value is URL-decoded before being turned into a map, and the
                        // raw query is added so the fragment can read the whole link.
                        Map<String, String> extras = JsonUtils.toMap(URLDecoder.decode(params.get(JSON_PARAM)));
                        extras.put(DEEP_LINK_PARAMS, uri.getRawQuery());
                        // Passing false loads the class without running its static initialisers,
                        // so nothing in it runs before the prefix and Fragment checks.
                        Class<?> clazz = Class.forName(className, false, activity.getClassLoader());
                        // A class outside the prefix or not a Fragment is ignored silently.
                        if (className.startsWith(APP_PACKAGE) && Fragment.class.isAssignableFrom(clazz))
                            ActivityUtils.startDefaultActivity(activity, clazz, title, extras);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }

                } else {
                    Bundle b = PushPopupActivity.getBundle(title, "http:"+uri.getRawSchemeSpecificPart());
                    Intent intent = new Intent(activity, PushPopupActivity.class);
                    intent.putExtras(b);
                    ActivityUtils.startActivity(activity, intent);
                }
            } else if (scheme.equals("intent")) {
                // intent links are not opened here
            } else {
                // Other schemes, such as https, go to the web with the original, unaltered URL.
                Utils.sendToWeb(activity, bannerUrl);

            }
            // Sent after every scheme branch, including the ignored intent links.
            GaDefines.sendEvent("메인페이지", "배너", bannerUrl);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * GETs the broadcast list for one product, sending productId under IN_PRODUCT_ID.
     */
    public static void startProductDetail(final Activity activity, String productId) {
        RequestParams params = new RequestParams();
        params.put(Defines.IN_PRODUCT_ID, productId);
        new AsyncHttpClient().get(Defines.SERVER_CF + Defines.URL_ONE_BROADCAST_LIST, params, new MyJsonHttpResponseHandler(activity) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.w("ResetClient", response.toString());
                try {
                    // Only the first entry is opened; an empty list opens nothing, and a missing
                    // list key raises a JSONException that is logged.
                    ArrayList<Map<String, String>> list = JsonParser.getList(response.getString(Defines.JSON_LIST));
                    if (list.size() > 0)
                        IntentUtils.startProductDetailActivity(activity, list.get(0), false, "푸시");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
