package com.elsatec.livehomeshopping.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that takes one click and ignores the ones that follow within
 * MIN_CLICK_INTERVAL ms (a double tap opens a screen once).
 */
public abstract class OnOneClickListener implements View.OnClickListener {

    public static final long MIN_CLICK_INTERVAL = 600;

    private long mLastClickTime;

    public abstract void onOneClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // Zero means no click yet; elapsedRealtime counts from boot, so changing the wall clock
        // does not open or close the window.
        if (mLastClickTime != 0 && now - mLastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        mLastClickTime = now;
        onOneClick(v);
    }
}
