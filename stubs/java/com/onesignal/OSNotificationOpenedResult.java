// Stand-in for OneSignal 4.x push SDK: only the calls this app makes; what the opened handler receives.
package com.onesignal;

/** Passed to {@link OneSignal.OSNotificationOpenedHandler} by {@link OneSignal#open}. */
public final class OSNotificationOpenedResult {
    private final OSNotification notification;
    private final OSNotificationAction action;

    OSNotificationOpenedResult(OSNotification notification, OSNotificationAction action) {
        this.notification = notification;
        this.action = action;
    }

    public OSNotification getNotification() {
        return notification;
    }

    public OSNotificationAction getAction() {
        return action;
    }
}
