/*
 * Tests Utils and CommonUtils helpers on a plain Application under Robolectric, so the app's own
 * Application subclass is never created. Each test works through the application context: the
 * splash's version-code comparison, manifest meta-data lookup, the login state in shared
 * preferences, and the alert shown for failed requests, whose buttons report to an
 * IDialogCallback.
 */
package com.elsatec.livehomeshopping.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IDialogCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** The splash's update check, the market meta-data, the stored login and the failed-request alert. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsAppTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private boolean splashAsksForUpdate(String serverVersion) {
        // The current code is also passed as the second argument of getServerVersionCode. An
        // update is asked for only when the server's code is strictly greater. The cases below
        // expect null, empty and dotted strings to ask for none.
        return Utils.getCurrentVersionCode(context)
                < Utils.getServerVersionCode(serverVersion, Utils.getCurrentVersionCode(context));
    }

    @Test
    public void updateIsAskedOnlyForANewerServerVersion() {
        int current = Utils.getCurrentVersionCode(context);
        assertTrue(splashAsksForUpdate(String.valueOf(current + 1)));
        // Surrounding spaces must still parse as the newer code.
        assertTrue(splashAsksForUpdate(" " + (current + 1) + " "));
        assertFalse(splashAsksForUpdate(String.valueOf(current)));
        assertFalse(splashAsksForUpdate(String.valueOf(current - 1)));
        assertFalse(splashAsksForUpdate(null));
        assertFalse(splashAsksForUpdate(""));
        assertFalse(splashAsksForUpdate("1.35.18"));
    }

    @Test
    public void manifestMarketIsReadAndAMissingValueIsEmpty() {
        assertEquals(Defines.MARKET_GOOGLE, CommonUtils.getMetaValue(context, Defines.IN_MARKET));
        // A meta-data name the manifest lacks gives "", not null.
        assertEquals("", CommonUtils.getMetaValue(context, "no_such_meta_data"));
    }

    @Test
    public void loginLastsUntilLogoutClearsTheUserId() {
        // Fresh preferences hold no user id, so the app starts logged out.
        assertEquals("", Utils.getStringSharedPreference(context, Defines.SHARED_USER_ID));
        assertFalse(Utils.isLogin(context));
        Utils.putSharedPreference(context, Defines.SHARED_USER_ID, "member1");
        Utils.putSharedPreference(context, Defines.SHARED_IS_LOGIN, true);
        assertTrue(Utils.isLogin(context));
        // Clearing the user id alone ends the login, even though SHARED_IS_LOGIN is still true.
        Utils.putSharedPreference(context, Defines.SHARED_USER_ID, ""); // MemberFragment.logout
        assertFalse(Utils.isLogin(context));
    }

    @Test
    public void failedRequestAlertRetriesOrCancelsAndSkipsAClosingScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> calls = new ArrayList<>();
        IDialogCallback callback = new IDialogCallback() {
            @Override public void neutralCallback() { calls.add("retry"); }
            @Override public void nagativeCallback() { calls.add("cancel"); }
            @Override public void postiveCallback() { calls.add("ok"); }
        };
        // Runs once with the neutral button and once with the negative, so the callbacks must
        // arrive as retry then cancel.
        for (int button : new int[]{DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE}) {
            Utils.showAlertDialog(activity, 1, null, "네트워크 연결이 원활하지 않습니다.", callback);
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            // Back must not close the alert; only a button does.
            dialog.onBackPressed();
            assertTrue(dialog.isShowing());
            dialog.getButton(button).performClick();
            // Idling lets the button's dismissal and its callback run before they are checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
        assertEquals(List.of("retry", "cancel"), calls);

        // Once the activity is finishing, showAlertDialog must not leave a showing dialog.
        activity.finish();
        Utils.showAlertDialog(activity, 1, null, "closing", callback);
        assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
    }
}
