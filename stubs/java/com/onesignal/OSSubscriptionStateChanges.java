// Stand-in for OneSignal 4.x push SDK: only the calls this app makes; the app reads no member of it.
package com.onesignal;

/**
 * A subscription change passed to {@link OSSubscriptionObserver}. The only change this stand-in
 * reports is "not subscribed" to "subscribed"; the app reads the new state through
 * {@link OneSignal#getDeviceState()}, so this class carries no members.
 */
public final class OSSubscriptionStateChanges {
    OSSubscriptionStateChanges() {
    }
}
