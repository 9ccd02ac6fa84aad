/*
 * Builds a live page from the first on-air product the server lists, then presses back until
 * MyApplication holds that product. It then opens a search screen and drives that screen's
 * floating player. The shared product is edited in place to end ten seconds from now with a
 * placeholder title, and the test waits for the on-air title to replace it. AudioPlayerService is
 * created by Robolectric and registered for bindService, so the screen binds to this instance and
 * its player can be inspected. A tap on the float starts the live page again, and the close button
 * clears the shared product.
 */
package com.elsatec.livehomeshopping.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.beldalor.livehomeshopping.R;
import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.service.AudioPlayerService;
import com.elsatec.livehomeshopping.ui.menu.MenuSearchActivity;
import com.elsatec.livehomeshopping.ui.product.ProductLiveDetailActivity;
import com.elsatec.livehomeshopping.ui.product.ProductPagesTest;
import com.elsatec.livehomeshopping.utils.IntentUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Back from a playing live page leaves the floating mini player on the next screen: it counts down
 * to the broadcast's end, takes the site's product on air then, is tapped back to the live page and closed.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniPlayerTest {

    @Test
    public void showsAfterBackAndCloses() throws Exception {
        FragmentActivity caller = ProductPagesTest.start();
        // Each JSON value is copied into a string map, the form startLiveDetailActivity takes;
        // getString turns numbers into text.
        JSONObject o = ProductPagesTest.get("/v6/products/all?type=onair&order=onair&offset=0").getJSONArray("list").getJSONObject(0);
        Map<String, String> onAir = new HashMap<>();
        for (Iterator<String> k = o.keys(); k.hasNext(); ) {
            String key = k.next();
            onAir.put(key, o.getString(key));
        }
        IntentUtils.startLiveDetailActivity(caller, onAir, true, false, "test");
        ProductLiveDetailActivity live = Robolectric.buildActivity(ProductLiveDetailActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // Back is pressed on each poll until the live page has handed its product to
        // MyApplication; the number of presses needed isn't fixed.
        ProductPagesTest.until(() -> {
            live.onBackPressed();
            return MyApplication.getInstance().getProduct() != null;
        });
        assertEquals(onAir.get("product_id"), MyApplication.getInstance().getProduct().get("product_id"));

        // Its broadcast ends in ten seconds; at the end the mini player takes the site's product on air again.
        MyApplication.getInstance().getProduct().put("end_at", String.valueOf(System.currentTimeMillis() / 1000 + 10));
        MyApplication.getInstance().getProduct().put("title", "-");
        // Registered before the next screen is built, so that screen's bindService gets this
        // instance's binder.
        AudioPlayerService service = Robolectric.setupService(AudioPlayerService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), AudioPlayerService.class), service.onBind(new Intent()));
        MenuSearchActivity next = Robolectric.buildActivity(MenuSearchActivity.class).setup().get();
        // Waits for the float to become visible before checking that the player has loaded the
        // product's android URL.
        ProductPagesTest.until(() -> next.findViewById(R.id.layout_float_video).getVisibility() == View.VISIBLE);
        assertNotNull(service.getplayerInstance().getCurrentMediaItem());
        assertEquals(onAir.get("homeshopping_android_url"),
                service.getplayerInstance().getCurrentMediaItem().localConfiguration.uri.toString());

        TextView title = next.findViewById(R.id.bottom_menu_txt_product_title);
        assertEquals("-", title.getText().toString());
        // The placeholder title shows first; once the edited end time passes, the on-air product's
        // title replaces it.
        ProductPagesTest.until(() -> onAir.get("title").equals(title.getText().toString()));

        // A bare ACTION_UP at 0,0 is enough for the float to start the live page again with the
        // product id.
        next.findViewById(R.id.layout_float_video).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Intent back = shadowOf(next).getNextStartedActivity();
        assertEquals(ProductLiveDetailActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(onAir.get("product_id"), back.getStringExtra("product_id"));

        next.findViewById(R.id.btn_video_close_mini).performClick();
        // Runs pending main-looper tasks before the checks, so the close has taken effect.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(MyApplication.getInstance().getProduct());
        assertEquals(View.GONE, next.findViewById(R.id.layout_float_video).getVisibility());
    }
}
