package com.elsatec.livehomeshopping.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells its listener when the user presses the home key or opens the recent apps, which the
 * system announces by closing its dialogs (Intent.ACTION_CLOSE_SYSTEM_DIALOGS with a reason).
 * Watches between startWatch() and stopWatch().
 */
public class HomeWatcher {

    private static final String EXTRA_REASON = "reason";
    private static final String REASON_HOME_KEY = "homekey";
    private static final String REASON_RECENT_APPS = "recentapps";

    public interface OnHomePressedListener {
        void onHomePressed();

        void onHomeLongPressed();
    }

    private final Context mContext;
    private final IntentFilter mFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    private OnHomePressedListener mListener;
    private BroadcastReceiver mReceiver;

    /** May be made before the activity is created: the context is used only in startWatch(). */
    public HomeWatcher(Context context) {
        mContext = context;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        mListener = listener;
    }

    public void startWatch() {
        // A second start would register a second receiver and report each press twice, so nothing
        // happens while one is registered.
        if (mReceiver != null) {
            return;
        }
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String reason = intent.getStringExtra(EXTRA_REASON);
                // Other closes of the system dialogs carry another reason or none and are dropped,
                // as is any press before a listener is set.
                if (mListener == null || reason == null) {
                    return;
                }
                if (REASON_HOME_KEY.equals(reason)) {
                    mListener.onHomePressed();
                } else if (REASON_RECENT_APPS.equals(reason)) {
                    mListener.onHomeLongPressed();
                }
            }
        };
        // Registered on the context given to the constructor; stopWatch must run before that
        // context is destroyed, or the receiver stays registered to it.
        mContext.registerReceiver(mReceiver, mFilter);
    }

    public void stopWatch() {
        if (mReceiver != null) {
            mContext.unregisterReceiver(mReceiver);
            // Cleared so startWatch can register again and a second stopWatch does not unregister
            // a receiver that is already gone.
            mReceiver = null;
        }
    }
}
