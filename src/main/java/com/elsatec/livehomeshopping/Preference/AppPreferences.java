/*
 * Stores the app's on/off flags, permission results, tooltip marks, quiet-hour settings, a dev tag
 * and per-popup checks in shared preferences through the Utils helpers. Each nested group pairs
 * fixed keys with static writers and readers, and each reader supplies its own default for a
 * missing key. Writers that take a Context write through it, but every reader goes through
 * MyApplication.getInstance(), so readers need the application instance to exist.
 * Alarm.isEtiquetteDuration is the one method with logic: it combines three stored values with the
 * current hour to decide whether a quiet window is active, including windows that wrap past
 * midnight.
 */
package com.elsatec.livehomeshopping.Preference;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.utils.DateUtil;
import com.elsatec.livehomeshopping.utils.Utils;

public class AppPreferences {
    public static class Default {
        public static final String NAME_PERMISSION = "NAME_PERMISSION";
        public static final String NAME_ALARM = "NAME_ALARM";
        public static final String NAME_MY_DATA_LOADED = "NAME_MY_DATA_LOADED";
        public static final String NAME_IS_FIRST_INSTALL = "isFirstInstall";

        public static void setAvailablePermission(Context context) {
            Utils.putSharedPreference(context, NAME_PERMISSION, true);
        }

        public static void setAlarm(Context context) {
            Utils.putSharedPreference(context, NAME_ALARM, true);
        }

        /**
         * Writes false because isFirstInstall defaults to true when the key is absent; after this
         * call it returns false for good.
         */
        public static void setFirstInstall(Context context) {
            Utils.putSharedPreference(context, NAME_IS_FIRST_INSTALL, false);
        }

        public static boolean isAvailablePermission() {
            return Utils.getBooleanSharedPreference(MyApplication.getInstance(), NAME_PERMISSION, false);
        }

        public static boolean isSetAlarm() {
            return Utils.getBooleanSharedPreference(MyApplication.getInstance(), NAME_ALARM, false);
        }

        public static boolean isFirstInstall() {
            return Utils.getBooleanSharedPreference(MyApplication.getInstance(), NAME_IS_FIRST_INSTALL, true);
        }

        public static void setMyDataLoaded() {
            Utils.putSharedPreference(MyApplication.getInstance(), NAME_MY_DATA_LOADED, true);
        }

        public static boolean isLoadedMyData() {
            return Utils.getBooleanSharedPreference(MyApplication.getInstance(), NAME_MY_DATA_LOADED, false);
        }
    }

    public static class Permission {
        public static final String PERMISSION_POST_NOTIFICATION = "PERMISSION_POST_NOTIFICATION";

        /**
         * The value is stored as given; 99 is the readers' marker for "never stored", so saving 99
         * makes isSetPostNotification report false.
         */
        public static void setPostNotification(Context context, int i) {
            Utils.putSharedPreference(context, PERMISSION_POST_NOTIFICATION, i);
        }

        /**
         * 99 is both the default and the marker, so an absent key and a stored 99 cannot be told
         * apart.
         */
        public static boolean isSetPostNotification() {
            return Utils.getIntSharedPreference(MyApplication.getInstance(), PERMISSION_POST_NOTIFICATION, 99) != 99;
        }

        public static int getPostNotification() {
            return Utils.getIntSharedPreference(MyApplication.getInstance(), PERMISSION_POST_NOTIFICATION, 99);
        }

        /**
         * Asks the platform for the live grant state and does not read or write any preference.
         */
        public static boolean checkSelfPermission(Context context, String permission) {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static class Tooltip {
        public static final String TOOLTIP_LIVE_CHANNEL = "TOOLTIP_LIVE_CHANNEL2";
        public static final String TOOLTIP_LIVE_DISCOUNT = "TOOLTIP_LIVE_DISCOUNT";

        public static void setLiveChannel(Context context) {
            Utils.putSharedPreference(context, TOOLTIP_LIVE_CHANNEL, true);
        }

        public static boolean isCheckedLiveChannel() {
            return Utils.getBooleanSharedPreference(MyApplication.getInstance(), TOOLTIP_LIVE_CHANNEL, false);
        }

        public static void setLiveDiscount(Context context) {
            Utils.putSharedPreference(context, TOOLTIP_LIVE_DISCOUNT, true);
        }

        public static boolean isCheckedLiveDiscount() {
            return Utils.getBooleanSharedPreference(MyApplication.getInstance(), TOOLTIP_LIVE_DISCOUNT, false);
        }
    }

    public static class Alarm {
        public static final String SHARED_ALARM_ETIQUETTE_MODE = "sharedAlarmEtiquetteMode";
        public static final String SHARED_ALARM_ETIQUETTE_BEGIN_HOUR = "sharedAlarmEtiquetteBeginHour";
        public static final String SHARED_ALARM_ETIQUETTE_END_HOUR = "sharedAlarmEtiquetteEndHour";

        public static void enabledEtiquetteMode(boolean isEnabled) {
            Utils.putSharedPreference(MyApplication.getInstance(), SHARED_ALARM_ETIQUETTE_MODE, isEnabled);
        }

        public static boolean getEtiquetteMode() {
            // Uses the overload without a default, so the value for a missing key is whatever
            // Utils supplies.
            return Utils.getBooleanSharedPreference(MyApplication.getInstance(), SHARED_ALARM_ETIQUETTE_MODE);
        }

        public static void setEtiquetteBeginHour(int value) {
            Utils.putSharedPreference(MyApplication.getInstance(), SHARED_ALARM_ETIQUETTE_BEGIN_HOUR, value);
        }

        public static void setEtiquetteEndHour(int value) {
            Utils.putSharedPreference(MyApplication.getInstance(), SHARED_ALARM_ETIQUETTE_END_HOUR, value);
        }

        public static int getEtiquetteBeginHour() {
            return Utils.getIntSharedPreference(MyApplication.getInstance(), SHARED_ALARM_ETIQUETTE_BEGIN_HOUR, 0);
        }

        public static int getEtiquetteEndHour() {
            // With nothing stored, the window is 0 to 8, because of the defaults here and in
            // getEtiquetteBeginHour.
            return Utils.getIntSharedPreference(MyApplication.getInstance(), SHARED_ALARM_ETIQUETTE_END_HOUR, 8);
        }

        /**
         * Returns false whenever the mode is off; otherwise both bounds are inclusive.
         */
        public static boolean isEtiquetteDuration() {
            boolean isEtiquetteDuration = false;
            if (Alarm.getEtiquetteMode()) {
                int beginHour = Alarm.getEtiquetteBeginHour();
                int endHour = Alarm.getEtiquetteEndHour();

                int currentHour = DateUtil.getHourOfDay();
                // Same-day window: for begin 0 and end 8, hours 0 through 8 match and hour 9 does
                // not.
                if (beginHour < endHour) {
                    isEtiquetteDuration = beginHour <= currentHour && currentHour <= endHour;
                } else {
                    // Window that wraps past midnight: for begin 22 and end 6, hour 23 passes the
                    // first test, hour 3 passes the second, and hour 12 fails both; when begin
                    // equals end this branch runs and every hour matches.
                    isEtiquetteDuration = beginHour <= currentHour || currentHour <= endHour;
                }
            }

            return isEtiquetteDuration;
        }
    }

    public static class Onesignal {
        public static final String TAG_IS_DEV = "isDev";

        public static void setDevMode(String value) {
            // Stored as a String under "isDev", with no conversion.
            Utils.putSharedPreference(MyApplication.getInstance(), Onesignal.TAG_IS_DEV, value);
        }

        public static String getDevMode() {
            return Utils.getStringSharedPreference(MyApplication.getInstance(), Onesignal.TAG_IS_DEV);
        }
    }

    public static class Popup {
        private static final String POPUP = "POPUP_";

        public static void putPopupUrlChecked(String column, boolean isChecked) {
            // Each column gets its own flag, so column "main" uses the key "POPUP_main".
            String key = POPUP + column;
            Utils.putSharedPreference(MyApplication.getInstance().getApplicationContext(), key, isChecked);
        }

        /**
         * A column that was never stored reads as false, and the primitive result is boxed to
         * Boolean.
         */
        public static Boolean getPopupUrlChecked(String column) {
            String key = POPUP + column;
            return Utils.getBooleanSharedPreference(MyApplication.getInstance().getApplicationContext(), key, false);
        }
    }
}
