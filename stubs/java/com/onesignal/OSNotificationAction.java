// Stand-in for OneSignal 4.x push SDK: only the calls this app makes; how a notification was opened.
package com.onesignal;

/** The user action that opened a notification. */
public final class OSNotificationAction {
    /** Opened: the notification body was tapped; ActionTaken: an action button was tapped. */
    public enum ActionType { Opened, ActionTaken }

    private final ActionType type;
    private final String actionId;

    OSNotificationAction(ActionType type, String actionId) {
        this.type = type;
        this.actionId = actionId;
    }

    public ActionType getType() {
        return type;
    }

    /** The tapped button's id, or null when the body was tapped. */
    public String getActionId() {
        return actionId;
    }
}
