/*
 * Handles a tap on a push notification: it logs any custom key and pressed button id, then opens
 * PushNotiActivity with the notification's additional data as a JSON string under "data". The
 * activity is started from the application context.
 */
package com.elsatec.livehomeshopping.push;

import android.content.Intent;
import android.util.Log;

import com.elsatec.livehomeshopping.MyApplication;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class OneSignalNotificationOpenedHandler implements OneSignal.OSNotificationOpenedHandler {
	@Override
	public void notificationOpened(OSNotificationOpenedResult result) {
		// Get custom datas from notification
		OSNotificationAction.ActionType actionType = result.getAction().getType();
		JSONObject datas = result.getNotification().getAdditionalData();
		String customKey;

		if (datas != null) {
			// Null is the fallback, so the log line runs only when the key is present.
			customKey = datas.optString("customkey", null);
			if (customKey != null)
				Log.i("OneSignalExample", "customkey set with value: " + customKey);

		}

		if (actionType == OSNotificationAction.ActionType.ActionTaken)
			Log.i("OneSignalExample", "Button pressed with id: " + result.getAction().getActionId());

		Intent service = new Intent(MyApplication.getInstance(), PushNotiActivity.class);
		// NEW_TASK is needed because the start comes from the application context, not an
		// activity; CLEAR_TOP closes activities above an existing instance.
		service.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |  Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// "{}" stands in when the notification has no additional data, so the app just opens.
		service.putExtra("data", datas != null ? datas.toString() : "{}");
		MyApplication.getInstance().startActivity(service);
	}
}
