// Stand-in for OneSignal 4.x push SDK: only the calls this app makes; the event handed to the receive handler.
package com.onesignal;

import android.content.Context;
import android.util.Log;

/**
 * A received push handed to the app's {@link OneSignal.OSRemoteNotificationReceivedHandler}.
 * The handler decides what is shown by calling {@link #complete} once.
 */
public final class OSNotificationReceivedEvent {
    private final Context context;
    private final OSNotification notification;
    private boolean completed;

    OSNotificationReceivedEvent(Context context, OSNotification notification) {
        this.context = context;
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    /** Shows the given notification with NotificationManager; null shows nothing. Later calls are ignored. */
    public void complete(OSMutableNotification notification) {
        synchronized (this) {
            if (completed) {
                Log.w(OneSignal.TAG, "complete() called twice; ignored");
                return;
            }
            completed = true;
        }
        if (notification != null) {
            OneSignal.display(context, notification);
        }
    }

    boolean isCompleted() {
        synchronized (this) {
            return completed;
        }
    }
}
