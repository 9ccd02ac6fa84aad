/*
 * Builds and posts a sample notification from a fixed payload. testNotification puts title,
 * product_id, url and keyword into a JSON object under "a" and stores it as a string in the
 * "custom" extra. sendNotification then takes the title from that object, the text from "alert"
 * and an optional raw sound resource. It attaches a PendingIntent that opens the push activity
 * with the same bundle. The id 1 is reused, so each post replaces the previous one.
 */
package com.elsatec.livehomeshopping.push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.beldalor.livehomeshopping.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TestNotification {
	/**
	 * sendNotification passes the literal 1 to notify, which equals this value.
	 */
	public static final int NOTIFICATION_ID = 1;
	
	private Activity mActivity;
	private NotificationManager mNotificationManager;
	private NotificationCompat.Builder builder;
	
	public TestNotification(Activity activity) {
		mActivity = activity;
	}
	
	public void testNotification() {
		// The bundle gets no "alert" or "sound" extra, so the text is null and the default sound
		// applies.
		Bundle bundle = new Bundle();
		
		try {
			JSONObject custom = new JSONObject();
			
			Map<String, String> properties = new HashMap<String, String>();
			properties.put("title", "제목");
			properties.put("product_id", "");
			properties.put("url", "http://static.example/livehomeshopping/event/20141103_gs.html");
			properties.put("keyword", "아이오페");
			
			// Nested under "a" because sendNotification reads its title from that key.
			custom.put("a", new JSONObject(properties));
			
			bundle.putString("custom", custom.toString());
			
			sendNotification(bundle);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
	private void sendNotification(Bundle bundle) {
		Log.i("SplashActivity", "sendNotification:"+bundle);
		
		mNotificationManager = (NotificationManager) mActivity
		.getSystemService(Context.NOTIFICATION_SERVICE);
		
		PendingIntent contentIntent = makePendingIntentActivity(mActivity, bundle);
		
		// The app label is the fallback title. If "a" lacks "title", getString throws, the
		// exception is caught and the label stays.
		String title = mActivity.getString(mActivity.getApplicationInfo().labelRes);
		
		try {
			JSONObject custom = new JSONObject(bundle.getString("custom"));
			if(custom.has("a")) {
				JSONObject extraData = custom.getJSONObject("a");
				title = extraData.getString("title");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		NotificationCompat.Builder builder = new NotificationCompat.Builder(mActivity)
        .setAutoCancel(true)
		.setSmallIcon(R.drawable.ic_notification)
        .setContentTitle(title)
		.setStyle(new NotificationCompat.BigTextStyle()
		.bigText(bundle.getString("alert")))
		.setTicker(bundle.getString("alert"))
		.setContentText(bundle.getString("alert"));
		// By default sound, vibration and lights all come from the system.
		int defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
		
		if(bundle.getString("sound") != null) {
			// DEFAULT_SOUND is dropped so the default flag does not override the custom sound set
			// below.
			defaults = Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
			int icon = mActivity.getResources().getIdentifier(bundle.getString("sound"), "raw", mActivity.getPackageName());
			if(icon != 0) {
				Uri sound = Uri.parse("android.resource://" + mActivity.getPackageName() + "/" + icon);
				builder.setSound(sound);
			} else {
				defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
			}
		}
		
		builder.setDefaults(defaults);
		builder.setContentIntent(contentIntent);
		
		mNotificationManager.notify(1, builder.build());
	}
	
	private PendingIntent makePendingIntent(Context context, Bundle bundle) {
		return PendingIntent.getBroadcast(context, 0, 
								new Intent("com.elsatec.livehomeshopping.push.notification").putExtras(bundle),
								PendingIntent.FLAG_UPDATE_CURRENT);
	}
	
	/**
	 * The component is set by explicit class name. Request code 0 with FLAG_UPDATE_CURRENT means
	 * later calls reuse the same pending intent and replace its extras.
	 */
	private PendingIntent makePendingIntentActivity(Context context, Bundle bundle) {
		
		Intent intent = new Intent();
		intent.setClassName("com.elsatec.livehomeshopping", "com.elsatec.livehomeshopping.push.PushNotiActivity");
		intent.putExtras(bundle);
		
		return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}
	

	
}
