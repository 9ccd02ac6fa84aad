/*
 * Shows ShareBottomSheet and LiveChannelBottomSheet over a caller activity with product rows from
 * ProductPagesTest.get, and checks the intents and clipboard text their buttons produce. Both
 * tests first register com.kakao.talk with the shadow package manager, and kakaoTemplate reads
 * back the intent the share button started. The sheets receive their data as a Serializable under
 * the key data. The main looper is idled so their views exist before requireView.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.bottomSheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.beldalor.livehomeshopping.R;
import com.elsatec.livehomeshopping.AppHost;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.LiveChannelBottomSheet;
import com.elsatec.livehomeshopping.ui.product.ProductPagesTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The share sheets of a product: the KakaoTalk feed template, the mail intent and the copied link. */
@RunWith(RobolectricTestRunner.class)
public class ShareSheetTest {

    /**
     * Registers a package named com.kakao.talk with Robolectric's package manager, so a lookup for
     * that app on the device finds it.
     */
    private static FragmentActivity startWithKakaoTalk() throws Exception {
        FragmentActivity caller = ProductPagesTest.start();
        PackageInfo talk = new PackageInfo();
        talk.packageName = "com.kakao.talk";
        shadowOf(caller.getPackageManager()).installPackage(talk);
        return caller;
    }

    /** The feed template of the KakaoTalk link that the screen started last. */
    private static JSONObject kakaoTemplate(FragmentActivity caller) throws Exception {
        // Takes the last intent the caller started, requires it to target com.kakao.talk, and
        // parses the decoded template_json query parameter of its data URI.
        Intent kakao = shadowOf(caller).getNextStartedActivity();
        assertEquals("com.kakao.talk", kakao.getPackage());
        return new JSONObject(Uri.parse(kakao.getDataString()).getQueryParameter("template_json"));
    }

    @Test
    public void buildsKakaoTemplateAndMail() throws Exception {
        FragmentActivity caller = startWithKakaoTalk();
        // The first on-air product with every value as a string, held in a HashMap so the Bundle
        // can store it as Serializable.
        HashMap<String, String> product = new HashMap<>(rowOf(ProductPagesTest.get("/v6/products/all?type=onair&order=&offset=0")
                .getJSONArray("list").getJSONObject(0)));
        Bundle args = new Bundle();
        args.putSerializable("data", product);
        ShareBottomSheet sheet = ShareBottomSheet.newInstance(args);
        sheet.show(caller.getSupportFragmentManager(), "share");
        shadowOf(Looper.getMainLooper()).idle();

        sheet.requireView().findViewById(R.id.btn_kakao_talk).performClick();
        JSONObject template = kakaoTemplate(caller);
        assertTrue(template.getJSONObject("content").toString().contains(product.get("title")));
        // The share button's link carries the product id and the product URL encoded with
        // URLEncoder.
        assertTrue(template.getJSONArray("buttons").toString().contains(
                "forward_share.php?product_id=" + product.get("product_id") + "&url=" + URLEncoder.encode(product.get("url"))));

        sheet.requireView().findViewById(R.id.btn_email).performClick();
        // Mail goes out as ACTION_SENDTO with the title as subject and the site name in the body.
        Intent mail = shadowOf(caller).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(product.get("title"), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(product.get("site_name")));

        sheet.requireView().findViewById(R.id.btn_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) caller.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is a bracketed label with the site name, then the title and the URL,
        // each separated by one space.
        assertEquals("[" + product.get("site_name") + " 공유하기] " + product.get("title") + " " + product.get("url"),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The related products sheet of a live channel (its buy button with more than one on air): a row's KakaoTalk button. */
    @Test
    public void aRelatedProductsRowSharesToKakao() throws Exception {
        FragmentActivity caller = startWithKakaoTalk();
        // The relation_list of the first site's first live product, parsed into a list of string
        // maps.
        ArrayList<Map<String, String>> related = JsonParser.getList(ProductPagesTest.get("/v6/products/live2")
                .getJSONArray("list").getJSONObject(0).getJSONArray("products").getJSONObject(0).getJSONArray("relation_list").toString());
        Bundle args = new Bundle();
        args.putSerializable("data", related);
        LiveChannelBottomSheet sheet = LiveChannelBottomSheet.newInstance(args);
        sheet.show(caller.getSupportFragmentManager(), "LiveChannelBottomSheet");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = sheet.requireView().findViewById(R.id.recycler);
        AppHost.layOut(rows);

        // Holder 0 is looked up after the layout above has bound it; its own btn_kakao_talk shares
        // that row's product.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_kakao_talk).performClick();
        JSONObject template = kakaoTemplate(caller);
        // The JSON text escapes a newline as a backslash and n, so the expected string holds those
        // two characters between the title and the site name.
        assertTrue(template.getJSONObject("content").toString().contains(related.get(0).get("title") + "\\n" + related.get(0).get("site_name")));
        assertTrue(template.getJSONArray("buttons").toString().contains("forward_share.php?product_id=" + related.get(0).get("product_id")));
    }

    /**
     * Copies each key of the JSON object into a string map.
     */
    private static Map<String, String> rowOf(JSONObject o) throws Exception {
        Map<String, String> row = new HashMap<>();
        for (java.util.Iterator<String> k = o.keys(); k.hasNext(); ) {
            String key = k.next();
            row.put(key, o.getString(key));
        }
        return row;
    }
}
