/*
 * Runs SplashActivity from a launcher intent through three outcomes, with the server's app_info
 * answers changed through StandIn.set. On a first launch the splash asks for PermissionActivity
 * for a result and, once that result returns, moves on to the main screen. The maintenance and
 * newer-version cases set the permission preference first and then wait for an alert dialog.
 * restore puts maintenance and version back after every test, so each test starts from the same
 * answers.
 */
package com.elsatec.livehomeshopping.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.beldalor.livehomeshopping.R;
import com.elsatec.livehomeshopping.AppHost;
import com.elsatec.livehomeshopping.ui.menu.MenuHomeShoppingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StandIn;

@RunWith(RobolectricTestRunner.class)
public class SplashChainTest {

    @Before
    public void host() {
        AppHost.start();
        // Granted up front, so the app sees the notification permission as already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void restore() {
        StandIn.set("app_info", "maintenance", "false");
        StandIn.set("app_info", "version", "752");
    }

    private static Activity launch() {
        // A launcher MAIN intent, the same kind the home screen sends.
        return Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    /** Runs the splash's timers, answers and the notification permission screen until it shows a dialog. */
    private static AlertDialog awaitDialog(Activity splash) throws Exception {
        // At most 50 rounds of 300 ms, about 15 seconds of app time, and each round also builds
        // whatever screen the splash has started. If no dialog appears the result is null, and a
        // non-alert dialog fails the cast.
        for (int i = 0; i < 50 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
            AppHost.settle(300);
            AppHost.next(splash);
        }
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstLaunchReadsTheNoticeThenOpensTheMainScreen() throws Exception {
        Activity splash = launch();
        // One second in, the splash must have asked for the notice screen for a result.
        AppHost.settle(1000);
        ShadowActivity.IntentForResult notice = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(PermissionActivity.class.getName(), notice.intent.getComponent().getClassName());
        Activity permission = Robolectric.buildActivity(PermissionActivity.class, notice.intent).setup().get();
        permission.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(permission.isFinishing());
        // Hands the notice's result code back to the splash by hand, as the system would when the
        // notice finishes.
        shadowOf(splash).receiveResult(notice.intent, shadowOf(permission).getResultCode(), null);
        Activity screen = splash;
        // Up to four hops of 3 s each, and each hop builds the next started screen; a null ends
        // the loop because nothing was started.
        for (int i = 0; i < 4 && screen != null && !(screen instanceof MenuHomeShoppingActivity); i++) {
            AppHost.settle(3000);
            screen = AppHost.next(screen);
        }
        // The message shows which screen was reached when it is not the main one.
        assertTrue(String.valueOf(screen), screen instanceof MenuHomeShoppingActivity);
    }

    @Test
    public void maintenanceEndsTheApp() throws Exception {
        StandIn.set("app_info", "maintenance", "true");
        // Permissions are marked as given, so the first screen to appear is the maintenance dialog
        // rather than the notice.
        com.elsatec.livehomeshopping.Preference.AppPreferences.Default.setAvailablePermission(RuntimeEnvironment.getApplication());
        Activity splash = launch();
        AlertDialog dialog = awaitDialog(splash);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // Finishing with no next activity started means the app ends instead of moving on.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aNewerVersionAsksToUpdate() throws Exception {
        StandIn.set("app_info", "version", "9999");
        com.elsatec.livehomeshopping.Preference.AppPreferences.Default.setAvailablePermission(RuntimeEnvironment.getApplication());
        Activity splash = launch();
        AlertDialog dialog = awaitDialog(splash);
        // The dialog's body is a TextView that holds the update message.
        assertEquals(splash.getString(R.string.msg_sholud_update), ((TextView) shadowOf(dialog).getView()).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // The positive button starts a VIEW intent as the splash finishes.
        assertEquals(Intent.ACTION_VIEW, shadowOf(splash).getNextStartedActivity().getAction());
    }
}
