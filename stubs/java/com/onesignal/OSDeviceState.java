// Stand-in for OneSignal 4.x push SDK: only the calls this app makes; a snapshot of this device's push state.
package com.onesignal;

/** Device state as returned by {@link OneSignal#getDeviceState()}. */
public final class OSDeviceState {
    private final String userId;

    OSDeviceState(String userId) {
        this.userId = userId;
    }

    /** The device's push user id, or null while the device is not yet subscribed. */
    public String getUserId() {
        return userId;
    }
}
