package com.elsatec.livehomeshopping.ui.menu.homeshopping.bottomSheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.beldalor.livehomeshopping.R;
import com.elsatec.livehomeshopping.ui.product.ProductPagesTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/** The share sheet of a product: the KakaoTalk feed template and the mail intent. */
@RunWith(RobolectricTestRunner.class)
public class ShareSheetTest {

    @Test
    public void buildsKakaoTemplateAndMail() throws Exception {
        FragmentActivity caller = ProductPagesTest.start();
        PackageInfo talk = new PackageInfo();
        talk.packageName = "com.kakao.talk";
        shadowOf(caller.getPackageManager()).installPackage(talk);
        HashMap<String, String> product = new HashMap<>(rowOf(ProductPagesTest.get("/v6/products/all?type=onair&order=&offset=0")
                .getJSONArray("list").getJSONObject(0)));
        Bundle args = new Bundle();
        args.putSerializable("data", product);
        ShareBottomSheet sheet = ShareBottomSheet.newInstance(args);
        sheet.show(caller.getSupportFragmentManager(), "share");
        shadowOf(Looper.getMainLooper()).idle();

        sheet.requireView().findViewById(R.id.btn_kakao_talk).performClick();
        Intent kakao = shadowOf(caller).getNextStartedActivity();
        assertEquals("com.kakao.talk", kakao.getPackage());
        JSONObject template = new JSONObject(Uri.parse(kakao.getDataString()).getQueryParameter("template_json"));
        assertTrue(template.getJSONObject("content").toString().contains(product.get("title")));
        assertTrue(template.getJSONArray("buttons").toString().contains(
                "forward_share.php?product_id=" + product.get("product_id") + "&url=" + URLEncoder.encode(product.get("url"))));

        sheet.requireView().findViewById(R.id.btn_email).performClick();
        Intent mail = shadowOf(caller).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(product.get("title"), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(product.get("site_name")));
    }

    private static Map<String, String> rowOf(JSONObject o) throws Exception {
        Map<String, String> row = new HashMap<>();
        for (java.util.Iterator<String> k = o.keys(); k.hasNext(); ) {
            String key = k.next();
            row.put(key, o.getString(key));
        }
        return row;
    }
}
