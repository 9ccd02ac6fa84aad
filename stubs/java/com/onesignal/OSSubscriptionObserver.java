// Stand-in for OneSignal 4.x push SDK: only the calls this app makes; observer of subscription changes.
package com.onesignal;

/** Told when this device becomes subscribed (see {@link OneSignal#addSubscriptionObserver}). */
public interface OSSubscriptionObserver {
    void onOSSubscriptionChanged(OSSubscriptionStateChanges stateChanges);
}
