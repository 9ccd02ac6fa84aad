// Stand-in for Google Analytics (play-services-analytics): only the calls this app makes; records the install referrer.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Handles the Play Store broadcast "com.android.vending.INSTALL_REFERRER": its "referrer" extra is
 * stored under the key "referrer" in the SharedPreferences file
 * "com.google.android.gms.analytics.campaign". Other broadcasts are ignored.
 */
public class CampaignTrackingReceiver extends BroadcastReceiver {
    private static final String ACTION_INSTALL_REFERRER = "com.android.vending.INSTALL_REFERRER";
    private static final String PREFS_NAME = "com.google.android.gms.analytics.campaign";
    private static final String KEY_REFERRER = "referrer";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_INSTALL_REFERRER.equals(intent.getAction())) {
            return;
        }
        String referrer = intent.getStringExtra(KEY_REFERRER);
        if (referrer == null) {
            return;
        }
        // Only stores the referrer; the library's receiver also hands it to its campaign tracking
        // service.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(KEY_REFERRER, referrer).apply();
    }
}
