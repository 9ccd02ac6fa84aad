/*
 * Recognises extras that came from a broadcast-alarm notification and opens the detail screen of
 * the product they name.
 */
package com.elsatec.livehomeshopping.alarm;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.utils.EventUtils;

/**
 * Opens what an alarm notification (AlarmReceiver) points at: its product.
 */
public class AlarmNotiHandler {
	private static final String TAG = "AlarmNotiHandler";

	/**
	 * A null bundle, or any other action value, counts as not an alarm.
	 */
	public static boolean isAlarm(Bundle bundle) {
		return bundle != null && Defines.ACTION_NOTIFICATION_ALARM.equals(bundle.getString(Defines.ACTION));
	}

	/**
	 * The bundle must not be null; its product id is the one AlarmReceiver put on the
	 * notification's intent.
	 */
	public static void opened(Activity activity, Bundle bundle, boolean popup) {
		Log.w(TAG, "opened");
		EventUtils.startProductDetail(activity, bundle.getString(Defines.OUT_PRODUCT_ID));
	}
}
