// Stand-in for OneSignal 4.x push SDK: only the calls this app makes; a received push, read from its payload.
package com.onesignal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A received push. Built by {@link OneSignal#deliver} from a payload of this shape:
 * {@code {"title": "...", "alert": "...", "custom": {...}}} where "body" may stand for "alert" and
 * "custom" (a JSON object, or the text of one) is the additional data.
 */
public class OSNotification {
    private final String title;
    private final String body;
    private final JSONObject additionalData;
    private final String rawPayload;
    final int androidNotificationId;

    OSNotification(JSONObject payload, int androidNotificationId) {
        this.title = payload.optString("title", null);
        this.body = payload.has("alert") ? payload.optString("alert", null) : payload.optString("body", null);
        this.additionalData = readAdditionalData(payload);
        this.rawPayload = payload.toString();
        this.androidNotificationId = androidNotificationId;
    }

    OSNotification(OSNotification other) {
        this.title = other.title;
        this.body = other.body;
        this.additionalData = other.additionalData;
        this.rawPayload = other.rawPayload;
        this.androidNotificationId = other.androidNotificationId;
    }

    private static JSONObject readAdditionalData(JSONObject payload) {
        Object custom = payload.opt("custom");
        if (custom instanceof JSONObject) {
            return (JSONObject) custom;
        }
        if (custom instanceof String) {
            try {
                return new JSONObject((String) custom);
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    /** The payload's "custom" object, or null when the payload has none. */
    public JSONObject getAdditionalData() {
        return additionalData;
    }

    /** The whole payload as JSON text. */
    public String getRawPayload() {
        return rawPayload;
    }

    /** A copy that the receive handler may change and then pass to {@link OSNotificationReceivedEvent#complete}. */
    public OSMutableNotification mutableCopy() {
        return new OSMutableNotification(this);
    }
}
