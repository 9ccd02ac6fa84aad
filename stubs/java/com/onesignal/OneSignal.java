// Stand-in for OneSignal 4.x push SDK: only the calls this app makes; a local push service with no network.
package com.onesignal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Local push service. Tags and this device's user id (a random UUID) are kept in the
 * SharedPreferences file "com.onesignal.stand_in" of the context given to
 * {@link #initWithContext}. The device becomes subscribed once both {@link #initWithContext} and
 * {@link #setAppId} have been called; then every subscription observer is told once, and an
 * observer added later is told at once.
 *
 * <p>Pushes come in through {@link #deliver}, and are opened through {@link #open}. Everything
 * runs synchronously on the calling thread.
 */
public final class OneSignal {
    /** Log level of {@link #setLogLevel}; NONE logs nothing. */
    public enum LOG_LEVEL { NONE, ERROR, DEBUG, VERBOSE }

    public interface OSGetTagsHandler {
        void tagsAvailable(JSONObject tags);
    }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    /** Named in the manifest by meta-data {@value #EXTENSION_META_DATA}; needs a public no-arg constructor. */
    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent);
    }

    static final String TAG = "OneSignal";
    static final String EXTENSION_META_DATA = "com.onesignal.NotificationServiceExtension";
    private static final String PREFS_NAME = "com.onesignal.stand_in";
    private static final String PREF_USER_ID = "user_id";
    private static final String PREF_TAGS = "tags";
    private static final String CHANNEL_ID = "onesignal_default";

    private static LOG_LEVEL logLevel = LOG_LEVEL.ERROR;
    private static Context appContext;
    private static SharedPreferences prefs;
    private static String appId;
    private static String userId;
    private static JSONObject tags = new JSONObject();
    private static OSNotificationOpenedHandler openedHandler;
    private static final List<OSSubscriptionObserver> observers = new ArrayList<>();
    private static int lastNotificationId;

    private OneSignal() {
    }

    /** Sets the logcat level; the second (on-screen) level is ignored. */
    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
        logLevel = logCatLevel;
    }

    /**
     * Loads the stored tags and user id from this context's SharedPreferences. A different
     * application context (a new application instance, as in tests) starts from a clean state.
     */
    public static void initWithContext(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (OneSignal.class) {
            if (app == appContext) {
                return;
            }
            JSONObject pendingTags = appContext == null ? tags : new JSONObject();
            if (appContext != null) {
                appId = null;
                userId = null;
                openedHandler = null;
                observers.clear();
            }
            appContext = app;
            prefs = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            tags = readJson(prefs.getString(PREF_TAGS, null));
            for (String key : keys(pendingTags)) {
                putTag(key, pendingTags.optString(key));
            }
            saveTags();
        }
        subscribeIfReady();
    }

    /** Sets the OneSignal app id; a null or empty id is ignored. */
    public static void setAppId(String newAppId) {
        if (newAppId == null || newAppId.isEmpty()) {
            log(LOG_LEVEL.ERROR, "setAppId: empty app id ignored");
            return;
        }
        synchronized (OneSignal.class) {
            appId = newAppId;
        }
        subscribeIfReady();
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        synchronized (OneSignal.class) {
            openedHandler = handler;
        }
    }

    /** Adds an observer; if the device is subscribed already, it is told at once. */
    public static void addSubscriptionObserver(OSSubscriptionObserver observer) {
        boolean subscribed;
        synchronized (OneSignal.class) {
            observers.add(observer);
            subscribed = userId != null;
        }
        if (subscribed) {
            observer.onOSSubscriptionChanged(new OSSubscriptionStateChanges());
        }
    }

    /** The current state; its user id is null until the device is subscribed. */
    public static synchronized OSDeviceState getDeviceState() {
        return new OSDeviceState(userId);
    }

    /** Stores a tag; a null or empty value deletes it. */
    public static void sendTag(String key, String value) {
        synchronized (OneSignal.class) {
            putTag(key, value);
            saveTags();
        }
        log(LOG_LEVEL.DEBUG, "sendTag " + key + "=" + value);
    }

    /** Calls the handler at once with a copy of the stored tags (an empty object when there are none). */
    public static void getTags(OSGetTagsHandler handler) {
        JSONObject copy;
        synchronized (OneSignal.class) {
            copy = readJson(tags.toString());
        }
        handler.tagsAvailable(copy);
    }

    /**
     * Delivers a push to this app, as the push transport would. The payload is
     * {@code {"title": String, "alert": String (or "body"), "custom": {additional data}}}; other keys
     * are kept, and "google.sent_time" (ms) is added when missing. The handler class named by the
     * manifest meta-data {@value #EXTENSION_META_DATA} is created and called; without one, the
     * notification is shown as it is.
     *
     * @return the notification handed to the handler, for use with {@link #open}
     * @throws IllegalStateException when the named handler class cannot be created
     */
    public static OSNotification deliver(Context context, JSONObject payload) {
        JSONObject copy = readJson(payload.toString());
        if (!copy.has("google.sent_time")) {
            try {
                copy.put("google.sent_time", System.currentTimeMillis());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        int id;
        synchronized (OneSignal.class) {
            id = ++lastNotificationId;
        }
        OSNotification notification = new OSNotification(copy, id);
        OSNotificationReceivedEvent event = new OSNotificationReceivedEvent(context, notification);

        OSRemoteNotificationReceivedHandler handler = createReceivedHandler(context);
        if (handler == null) {
            event.complete(notification.mutableCopy());
        } else {
            handler.remoteNotificationReceived(context, event);
            if (!event.isCompleted()) {
                log(LOG_LEVEL.DEBUG, "handler did not call complete(); nothing shown");
            }
        }
        return notification;
    }

    /** Opens a delivered notification by its body: the opened handler gets action type Opened. */
    public static void open(OSNotification notification) {
        open(notification, null);
    }

    /**
     * Opens a delivered notification: with a null action id as by its body (type Opened), else as
     * by the action button of that id (type ActionTaken). Nothing happens without an opened handler.
     */
    public static void open(OSNotification notification, String actionId) {
        OSNotificationOpenedHandler handler;
        synchronized (OneSignal.class) {
            handler = openedHandler;
        }
        if (handler == null) {
            log(LOG_LEVEL.DEBUG, "open: no opened handler set");
            return;
        }
        OSNotificationAction.ActionType type = actionId == null
                ? OSNotificationAction.ActionType.Opened : OSNotificationAction.ActionType.ActionTaken;
        handler.notificationOpened(new OSNotificationOpenedResult(notification, new OSNotificationAction(type, actionId)));
    }

    /** Posts the notification: title (the app's label when missing), body, the app's icon, then the extender. */
    static void display(Context context, OSMutableNotification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Default", NotificationManager.IMPORTANCE_DEFAULT));
        }
        ApplicationInfo info = context.getApplicationInfo();
        int icon = info.icon != 0 ? info.icon : android.R.drawable.ic_dialog_info;
        CharSequence title = notification.getTitle() != null
                ? notification.getTitle() : context.getPackageManager().getApplicationLabel(info);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(notification.getBody())
                .setAutoCancel(true);
        if (notification.extender != null) {
            builder.extend(notification.extender);
        }
        manager.notify(notification.androidNotificationId, builder.build());
        log(LOG_LEVEL.DEBUG, "shown notification " + notification.androidNotificationId);
    }

    private static OSRemoteNotificationReceivedHandler createReceivedHandler(Context context) {
        String className;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            className = info.metaData != null ? info.metaData.getString(EXTENSION_META_DATA) : null;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (className == null || className.isEmpty()) {
            return null;
        }
        if (className.startsWith(".")) {
            className = context.getPackageName() + className;
        }
        try {
            Class<?> type = Class.forName(className, true, context.getClassLoader());
            return (OSRemoteNotificationReceivedHandler) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Cannot create " + EXTENSION_META_DATA + " " + className, e);
        }
    }

    private static void subscribeIfReady() {
        List<OSSubscriptionObserver> toTell;
        synchronized (OneSignal.class) {
            if (userId != null || appContext == null || appId == null) {
                return;
            }
            String stored = prefs.getString(PREF_USER_ID, null);
            if (stored == null) {
                stored = UUID.randomUUID().toString();
                prefs.edit().putString(PREF_USER_ID, stored).apply();
            }
            userId = stored;
            toTell = new ArrayList<>(observers);
        }
        log(LOG_LEVEL.DEBUG, "subscribed, user id " + userId);
        for (OSSubscriptionObserver observer : toTell) {
            observer.onOSSubscriptionChanged(new OSSubscriptionStateChanges());
        }
    }

    private static void putTag(String key, String value) {
        try {
            if (value == null || value.isEmpty()) {
                tags.remove(key);
            } else {
                tags.put(key, value);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static void saveTags() {
        if (prefs != null) {
            prefs.edit().putString(PREF_TAGS, tags.toString()).apply();
        }
    }

    private static List<String> keys(JSONObject object) {
        List<String> keys = new ArrayList<>();
        for (java.util.Iterator<String> it = object.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        return keys;
    }

    private static JSONObject readJson(String text) {
        if (text == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static void log(LOG_LEVEL level, String message) {
        if (logLevel.compareTo(level) >= 0 && level != LOG_LEVEL.NONE) {
            if (level == LOG_LEVEL.ERROR) {
                Log.e(TAG, message);
            } else {
                Log.d(TAG, message);
            }
        }
    }
}
