/*
 * Checks when a BaseListFragment subclass reloads on returning to its activity by counting calls
 * to its refresh override. Each cycle pauses and stops the host, advances the main looper's clock
 * by a chosen span, then restarts and resumes it. The assertions expect a reload only when
 * enableRefreshable was called before the cycle and setLastRequestedTime was called long enough
 * before the return.
 */
package com.elsatec.livehomeshopping.ui.menu.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseListFragmentTest {

    /** A list that counts its refreshes; its request time is recorded the way HomeFragment does. */
    public static class CountingList extends BaseListFragment {
        int refreshed;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Sets the inherited view_schedule field to a bare FrameLayout, so the fragment needs
            // no layout resource.
            view_schedule = new FrameLayout(getContext());
            return view_schedule;
        }

        /**
         * The other overrides do nothing, so refreshed changes only through refresh.
         */
        @Override public void callFirst() {}
        @Override public void refresh() { refreshed++; }
        @Override public void scheduleExecute(boolean isShowProgress) {}
        @Override public void httpAsyncTaskExecute(Map<String, String> result, Map<String, String> params, String url) {}
        @Override public void scrollTop() {}
    }

    /** The main screen enables it on the Home key; back in the app, a list older than 5 minutes reloads once. */
    @Test
    public void refreshesOnReturnOnlyAfterHomeWhenTheLastRequestIsOverFiveMinutesOld() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        CountingList list = new CountingList();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();

        // Nothing requested yet: no idle time to measure.
        list.enableRefreshable();
        leaveAndComeBack(host, Duration.ofMinutes(10));
        assertEquals(0, list.refreshed);

        // The earlier 10 minutes fall before this recorded time; only the 4, 2 and 0 minutes after
        // it are measured below.
        list.setLastRequestedTime();
        list.enableRefreshable();
        leaveAndComeBack(host, Duration.ofMinutes(4));
        assertEquals(0, list.refreshed);

        // The Home key counts for one return only.
        leaveAndComeBack(host, Duration.ofMinutes(2));
        assertEquals(0, list.refreshed);

        list.enableRefreshable();
        // No time passes in this cycle, yet the 4 plus 2 minutes since setLastRequestedTime make
        // 6, which is over five, so one refresh fires.
        leaveAndComeBack(host, Duration.ZERO);
        assertEquals(1, list.refreshed);
    }

    /**
     * Takes the activity through pause and stop, advances the Robolectric main looper's clock by
     * away, then brings it back through restart and resume.
     */
    private static void leaveAndComeBack(ActivityController<FragmentActivity> host, Duration away) {
        host.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(away);
        host.restart().resume();
    }
}
