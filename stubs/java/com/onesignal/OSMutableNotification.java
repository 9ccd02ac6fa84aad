// Stand-in for OneSignal 4.x push SDK: only the calls this app makes; a notification the app may extend before display.
package com.onesignal;

import androidx.core.app.NotificationCompat;

/** A copy of a received notification whose Android display the app can extend. */
public class OSMutableNotification extends OSNotification {
    NotificationCompat.Extender extender;

    OSMutableNotification(OSNotification notification) {
        super(notification);
    }

    /** Applied with {@code NotificationCompat.Builder.extend} when the notification is shown. */
    public void setExtender(NotificationCompat.Extender extender) {
        this.extender = extender;
    }
}
