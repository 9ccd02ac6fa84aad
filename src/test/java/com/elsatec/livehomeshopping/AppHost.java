package com.elsatec.livehomeshopping;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.startup.InitializationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.elsatec.livehomeshopping.utils.ActivityManager;
import com.gun0912.tedpermission.provider.TedPermissionProvider;

import org.robolectric.Robolectric;

import java.time.Duration;

import stubserver.StandIn;

/**
 * The part of Android that Robolectric leaves to the tests: the content providers the app's
 * libraries start with (TedPermission's context, androidx.startup), the stand-in server, time on
 * the main looper while the app's answers come in, and starting the screens the app asks for.
 */
public final class AppHost {
    private AppHost() {
    }

    public static void start() {
        // A phone that a user has touched: out of touch mode a ListView keeps a selected position.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // Cleared before anything starts, so the ActivityManager singleton holds no screen from an
        // earlier test.
        clearScreens();
        StandIn.start();
        Robolectric.setupContentProvider(TedPermissionProvider.class);
        Robolectric.setupContentProvider(InitializationProvider.class);
    }

    /** A new process has no screens: drops those earlier tests left in the app's ActivityManager. */
    public static void clearScreens() {
        ActivityManager screens = ActivityManager.getInstance();
        // Ends only because removeActivity lowers the count on each pass.
        while (screens.getActivityCount() > 0) {
            screens.removeActivity(screens.getFirstActivity());
        }
    }

    /** Lays the view out at the size of the phone the tests run on, 1080 x 1920, as a window would. */
    public static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Taps the screen's view and lets the main looper run: ButterKnife's listeners take one tap a pass. */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // idle runs only the tasks already due; it does not move the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app run for a while: its timers on the main looper and the stand-in's answers. */
    public static void settle(long millis) {
        // The wall clock bounds the loop: each pass moves the looper 100 ms but sleeps 50 ms, so
        // settle(3000) gives about 60 passes and roughly 6 s of looper time.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // Real time lets answers that come from outside the main looper arrive.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Rethrown unchecked, so callers need not declare it.
                throw new IllegalStateException(e);
            }
        }
    }

    /** Starts the screen that the activity asked for last, or returns null when it asked for none. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity takes the intent off the list; a second call returns a later one
        // or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Needs an explicit intent: its component names the screen's class.
        return next == null ? null : Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }
}
