package com.elsatec.livehomeshopping.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.elsatec.livehomeshopping.http.Defines;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The splash's update check, the market meta-data and the stored login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsAppTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private boolean splashAsksForUpdate(String serverVersion) {
        return Utils.getCurrentVersionCode(context)
                < Utils.getServerVersionCode(serverVersion, Utils.getCurrentVersionCode(context));
    }

    @Test
    public void updateIsAskedOnlyForANewerServerVersion() {
        int current = Utils.getCurrentVersionCode(context);
        assertTrue(splashAsksForUpdate(String.valueOf(current + 1)));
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
        assertEquals("", CommonUtils.getMetaValue(context, "no_such_meta_data"));
    }

    @Test
    public void loginLastsUntilLogoutClearsTheUserId() {
        assertEquals("", Utils.getStringSharedPreference(context, Defines.SHARED_USER_ID));
        assertFalse(Utils.isLogin(context));
        Utils.putSharedPreference(context, Defines.SHARED_USER_ID, "member1");
        Utils.putSharedPreference(context, Defines.SHARED_IS_LOGIN, true);
        assertTrue(Utils.isLogin(context));
        Utils.putSharedPreference(context, Defines.SHARED_USER_ID, ""); // MemberFragment.logout
        assertFalse(Utils.isLogin(context));
    }
}
