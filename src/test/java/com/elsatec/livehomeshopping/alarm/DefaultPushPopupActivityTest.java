/*
 * Delivers an event push with an image while the screen is off and opens the
 * DefaultPushPopupActivity it starts. The popup's ok button must start PushNotiActivity with the
 * push's custom data and finish the popup. Its close button must only finish it. Started
 * activities are read from the application shadow's queue.
 */
package com.elsatec.livehomeshopping.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.elsatec.livehomeshopping.push.PushNotiActivity;
import com.onesignal.OneSignal;
import com.beldalor.livehomeshopping.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** The popup a push with an image brings up while the screen is off. */
@RunWith(RobolectricTestRunner.class)
public class DefaultPushPopupActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Delivers an event push with the screen off, as the push service would, and opens the popup it starts. */
    private DefaultPushPopupActivity popupOfPush() throws Exception {
        // The popup case is taken with the screen off, so this is set before each delivery.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        // The custom object carries the push type and an image, next to the title and alert.
        JSONObject payload = new JSONObject()
                .put("title", "오늘의 특가")
                .put("alert", "지금 확인하세요")
                .put("custom", new JSONObject().put("push_type", "event").put("image", "http://127.0.0.1:1/event.jpg"));
        OneSignal.deliver(app, payload);

        ShadowApplication shadowApp = shadowOf(app);
        // Taking the next started activity removes it from the queue, so later reads see only
        // later starts.
        Intent started = shadowApp.getNextStartedActivity();
        assertEquals(DefaultPushPopupActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(DefaultPushPopupActivity.class, started).setup().get();
    }

    @Test
    public void okOpensThePushAsATapWouldAndCloseOnlyCloses() throws Exception {
        DefaultPushPopupActivity popup = popupOfPush();
        // The push title becomes the image's content description.
        assertEquals("오늘의 특가", popup.findViewById(R.id.image).getContentDescription());

        popup.findViewById(R.id.btn_ok).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(PushNotiActivity.class.getName(), open.getComponent().getClassName());
        // The data extra is JSON whose push_type comes from the payload's custom object.
        assertEquals("event", new JSONObject(open.getStringExtra("data")).getString("push_type"));
        assertTrue(popup.isFinishing());

        // A fresh delivery builds a second popup, and the earlier starts are already consumed, so
        // the null check below sees only what close started.
        DefaultPushPopupActivity popup2 = popupOfPush();
        popup2.findViewById(R.id.btn_close).performClick();
        assertTrue(popup2.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
