/*
 * Checks the login-to-join flow under Robolectric with a plain Application. Clicking join on the
 * login popup records an intent, and that intent builds the join screen. ActivityManager's
 * registry is then checked as both screens finish and one of them is destroyed.
 */
package com.elsatec.livehomeshopping.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.elsatec.livehomeshopping.ui.member.MemberJoinActivity;
import com.elsatec.livehomeshopping.ui.member.MemberLoginActivity;
import com.elsatec.livehomeshopping.utils.ActivityManager;
import com.beldalor.livehomeshopping.R;

import com.elsatec.livehomeshopping.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseScreensTest {

    /**
     * Login popup (BasePopupActivity) → join (BaseActionbarActivity): the join screen's action bar
     * shows the title the popup put in the intent, and both screens stay in ActivityManager until
     * destroyed, so its finishAllActivities closes them.
     */
    @Test
    public void joinOpenedFromLoginIsTitledAndListedUntilDestroyed() {
        // Run first, so screens left over from earlier tests don't affect the containment checks
        // below.
        AppHost.clearScreens();
        ActivityController<MemberLoginActivity> login = Robolectric.buildActivity(MemberLoginActivity.class).setup();
        login.get().findViewById(R.id.btn_join).performClick();
        Intent intent = shadowOf(login.get()).getNextStartedActivity();
        ActivityController<MemberJoinActivity> join = Robolectric.buildActivity(MemberJoinActivity.class, intent).setup();

        assertEquals(login.get().getString(R.string.join_member), join.get().getSupportActionBar().getTitle());

        // This only marks both screens as finishing; neither is destroyed yet.
        ActivityManager.getInstance().finishAllActivities();
        assertTrue(login.get().isFinishing());
        assertTrue(join.get().isFinishing());

        // Only join is destroyed, so only join leaves the registry; login is finished but not
        // destroyed, so it stays.
        join.pause().stop().destroy();
        assertFalse(ActivityManager.getInstance().containActivity(MemberJoinActivity.class));
        assertTrue(ActivityManager.getInstance().containActivity(MemberLoginActivity.class));
    }
}
