/*
 * Collects device facts for the app: OS release, model, raw time-zone offset, language and several
 * identifiers. The advertising id is fetched on a background task by initAdvertiseId and cached in
 * shared preferences under one key. getAdvertiseId only reads that key, so it returns whatever was
 * stored last until the task has finished. getAltId walks a fallback chain of telephony, settings
 * and Wi-Fi identifiers, and each lookup turns a runtime error into null.
 */
package com.elsatec.livehomeshopping.utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceUtils {

    /**
     * Shared-preference key that initAdvertiseId writes the id under and getAdvertiseId reads it
     * back from.
     */
    private static String ADVERTISING_ID = "ADVERTISING_ID";
    public static String getDevcieOs() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Returns the default time zone's raw offset from UTC in seconds, which leaves out daylight
     * saving; for example UTC+9 gives 32400000 ms / 1000 = 32400.
     */
    public static int getTimeZone() {
        TimeZone tz = Calendar.getInstance().getTimeZone();
        return tz.getRawOffset()/1000;
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getAdvertiseId(Context context) {
        return Utils.getStringSharedPreference(context, ADVERTISING_ID);
    }

    public static void initAdvertiseId(final Context context) {

        // The Play services lookup blocks, so it runs in doInBackground off the calling thread and
        // initAdvertiseId returns at once.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                AdvertisingIdClient.Info adInfo = null;
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // If any exception above was caught, adInfo is still null and getId throws. The
                // catch below then skips the write, so the previously stored value stays as it
                // was.
                String id = null;
                try {
                    id = adInfo.getId();
                    Utils.putSharedPreference(context, ADVERTISING_ID, id);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                return id;
            }

            @Override
            protected void onPostExecute(String id) {

            }
        }.execute();
    }

    /**
     * Tries the telephony device id, then the settings Android id, then the Wi-Fi MAC, and returns
     * the first non-null one; null only when all three give null.
     */
    public static String getAltId(Context context) {
        String phoneId = getPhoneId(context);
        if (phoneId != null) return phoneId;
        String androidId = getAndroidId(context);
        if (androidId != null) return androidId;
        String wifiMac = getWifiMac(context);
        if (wifiMac != null) return wifiMac;

        return null;
    }

    public static String getPhoneId(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return telephonyManager.getDeviceId();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Returns null both when the lookup throws and when it yields the rejected fixed value below.
     */
    public static String getAndroidId(Context context) {
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // This fixed id is not accepted as a device id
            if (!"9774d56d682e549c".equals(androidId)) return androidId;
        } catch (RuntimeException e) {
            return null;
        }

        return null;
    }

    public static String getWifiMac(Context context) {
        try {
            WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
            return wifiManager.getConnectionInfo().getMacAddress();
        } catch (RuntimeException e) {
            return null;
        }
    }

}
