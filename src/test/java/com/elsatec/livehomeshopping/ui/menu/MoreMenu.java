package com.elsatec.livehomeshopping.ui.menu;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.beldalor.livehomeshopping.R;
import com.elsatec.livehomeshopping.AppHost;
import com.elsatec.livehomeshopping.Preference.AppPreferences;
import com.elsatec.livehomeshopping.ui.SplashActivity;
import com.elsatec.livehomeshopping.utils.CacheUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The more menu as the app reaches it: from the launcher to the main screen, then its bottom menu button. */
public final class MoreMenu {
    private MoreMenu() {
    }

    public static MenuMoreActivity open() throws Exception {
        AppHost.start();
        Application app = RuntimeEnvironment.getApplication();
        // Set before the splash is built so that its first pass already sees both the stored flag
        // and the granted permission.
        AppPreferences.Default.setAvailablePermission(app);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity screen = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The splash may route through other screens first. This allows up to 5 hops of 3 s each
        // and stops at the main screen. If that screen never comes, the click below runs on
        // whatever screen is current and fails there.
        for (int i = 0; i < 5 && !(screen instanceof MenuHomeShoppingActivity); i++) {
            AppHost.settle(3000);
            screen = AppHost.next(screen);
        }
        // A static of the app that a new process starts cleared; an earlier test in this JVM may have left it set.
        CacheUtils.setTouchBlock(false);
        screen.findViewById(R.id.btn_menu_category).performClick();
        // Idle so that the work the click posts has run before the next screen is taken.
        shadowOf(Looper.getMainLooper()).idle();
        return (MenuMoreActivity) AppHost.next(screen);
    }
}
