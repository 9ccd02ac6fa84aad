/*
 * Handles OneSignal remote notifications. It wraps each one in PushData and attaches a
 * NotificationCompat extender that sets the accent colour. For schedule-program and keyword
 * pushes, the extender also downloads images and builds either a custom RemoteViews layout or a
 * large icon, plus a big-picture style. After handing the modified copy back to OneSignal, it
 * opens DefaultPushPopupActivity for any other push type that carries a non-empty image while the
 * screen is off. The class is not a Context, so private helpers route the Context calls it needs
 * through the MyApplication instance.
 */
package com.elsatec.livehomeshopping.service;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.Preference.AppPreferences;
import com.elsatec.livehomeshopping.alarm.DefaultPushPopupActivity;
import com.elsatec.livehomeshopping.app.SystemUtils;
import com.elsatec.livehomeshopping.push.PushData;
import com.elsatec.livehomeshopping.push.PushNotiHandler;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;
import com.valsanex.util.JsonUtils;
import com.beldalor.livehomeshopping.R;

import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class OneSignalNotificationExtenderService implements OneSignal.OSRemoteNotificationReceivedHandler {

	@Override
	public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent) {
		OSNotification notification = notificationReceivedEvent.getNotification();
		Log.i("OneSignalNotificationExtenderService", "Received Notification Data: " + notification.getAdditionalData());

		final PushData pushData = new PushData(notification);
		final JSONObject data = pushData.getAdditionalData();

		// Changes are made on a mutable copy, which is then returned to OneSignal through
		// complete().
		OSMutableNotification mutableNotification = notification.mutableCopy();

		mutableNotification.setExtender(new NotificationCompat.Extender() {
			@Override
			public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
				// BigInteger is used because the value exceeds Integer.MAX_VALUE, and
				// Integer.parseInt would reject it. intValue() keeps the low 32 bits, giving the
				// signed ARGB int the builder expects.
				builder.setColor(new BigInteger("FFB71C1C", 16).intValue());

				if(pushData.pushType.equals(PushNotiHandler.PUSH_TYPE_SCHEDULE_PROGRAM)) {
					makeProgramNotification(builder, pushData);
				}else if(pushData.pushType.equals(PushNotiHandler.PUSH_TYPE_KEYWORD)) {
					makeKeywordNotification(builder, pushData);
				}

				return builder;
			}
		});

		// The notification is shown only once complete() receives the copy. The popup check below
		// runs afterwards in every case.
		notificationReceivedEvent.complete(mutableNotification);


		boolean isScreenOn = SystemUtils.isInteractive(getApplicationContext());
		// Example: a push of another type with image "a.jpg" arriving while the device is
		// non-interactive opens the popup, but the same push with the screen on, or a keyword
		// push, does not.
		if(!pushData.pushType.equals(PushNotiHandler.PUSH_TYPE_SCHEDULE_PROGRAM) && !pushData.pushType.equals(PushNotiHandler.PUSH_TYPE_KEYWORD) && !isScreenOn) {
			if(data.has("image") && !TextUtils.isEmpty(JsonUtils.get(data, "image"))) {
				ActivityUtils.startActivity(getApplicationContext(), DefaultPushPopupActivity.class, pushData);
			}
		}
	}

	/**
	 * Switches the ringer to silent only when the etiquette setting is on and, from M onward,
	 * notification policy access has been granted. The system refuses that change without the
	 * access.
	 */
	private void checkEtiquetteMode() {
		boolean enabled = AppPreferences.Alarm.isEtiquetteDuration();

		if(enabled) {
			NotificationManager mNM = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mNM.isNotificationPolicyAccessGranted()) {
				AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
				audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
			}
		}
	}

	private void makeProgramNotification(NotificationCompat.Builder builder, PushData pushData) {
		String largeImage = null;
		// large_image is optional and is read only when JsonUtils reports it as present and
		// non-empty.
		if(!JsonUtils.isEmpty(pushData.getAdditionalData(), "large_image")) {
			largeImage = JsonUtils.get(pushData.getAdditionalData(), "large_image");
		}
		String image = JsonUtils.get(pushData.getAdditionalData(), "image");

		if(!TextUtils.isEmpty(largeImage)) {
			Bitmap bitmap = getBitmapFromURL(largeImage);
			if(bitmap != null) {
				// Up to R, the downloaded large image fills a custom push_program layout with body
				// and date. Later versions get it as the large icon only.
				if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
					RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.push_program);
					contentView.setTextViewText(R.id.txt_title, pushData.body);
					contentView.setTextViewText(R.id.txt_time, pushData.getDate());
					contentView.setImageViewBitmap(R.id.image, bitmap);
					Configuration conf = getResources().getConfiguration();
					// The mask isolates the night-mode bits of uiMode. In dark mode, explicit
					// background and text colours override the layout's defaults.
					int nightModeMask = conf.uiMode & Configuration.UI_MODE_NIGHT_MASK;
					boolean isDarkMode = nightModeMask == Configuration.UI_MODE_NIGHT_YES;
					if (isDarkMode) {
						contentView.setInt(R.id.layout_push_program, "setBackgroundColor", Color.parseColor("#252525"));
						contentView.setTextColor(R.id.txt_title, Color.parseColor("#e2e2e2"));
						contentView.setTextColor(R.id.txt_time, Color.parseColor("#bdbdbd"));
					}

					builder.setContent(contentView);
				}else {
					builder.setLargeIcon(bitmap);
				}
			}
		}

		if (!TextUtils.isEmpty(image)) {
			Bitmap bitmap = getBitmapFromURL(image);
			if(bitmap != null) {
				// Applied independently of the large image: when both downloads succeed, the
				// notification has both the custom or large-icon content and this expanded
				// picture.
				NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle(builder);
				bigPictureStyle.setBigContentTitle(pushData.title);
				bigPictureStyle.setSummaryText(pushData.body);
				bigPictureStyle.bigPicture(bitmap);

				builder.setStyle(bigPictureStyle);
			}
		}
	}

	private void makeKeywordNotification(NotificationCompat.Builder builder, PushData pushData) {
		String image = JsonUtils.get(pushData.getAdditionalData(), "image");

		// With no image, or a failed download, the builder keeps only what OneSignal and the
		// colour step gave it.
		if (TextUtils.isEmpty(image)) {
			return;
		}

		Bitmap bitmap = getBitmapFromURL(image);
		if (bitmap == null) {
			return;
		}

		if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
			RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.push_keyword);
			contentView.setTextViewText(R.id.txt_title, pushData.body);
			contentView.setTextViewText(R.id.txt_time, pushData.getDate());
			contentView.setImageViewBitmap(R.id.image, bitmap);

			Configuration conf = getResources().getConfiguration();
			int nightModeMask = conf.uiMode & Configuration.UI_MODE_NIGHT_MASK;
			boolean isDarkMode = nightModeMask == Configuration.UI_MODE_NIGHT_YES;
			if (isDarkMode) {
				contentView.setInt(R.id.layout_push_keyword, "setBackgroundColor", Color.parseColor("#252525"));
				contentView.setTextColor(R.id.txt_title, Color.parseColor("#e2e2e2"));
				contentView.setTextColor(R.id.txt_time, Color.parseColor("#bdbdbd"));
			}

			builder.setContent(contentView);
		} else {
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			// Crops a centered band whose height is 0.6 times the width. For a 1000x1000 image,
			// cropHeight = 600 and topOffset = 200. An image shorter than 0.6 of its width keeps its
			// full height.
			int cropHeight = Math.min((int) (0.6 * width), height);
			int topOffset = (height - cropHeight) / 2;
			// topOffset is never negative because cropHeight never exceeds height.
			Bitmap cropBitmap = Bitmap.createBitmap(bitmap, 0, topOffset, width, cropHeight);

			builder.setLargeIcon(cropBitmap);
		}

		// The expanded picture uses the full uncropped bitmap, not the band used for the icon.
		NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle(builder);
		bigPictureStyle.setBigContentTitle(pushData.title);
		bigPictureStyle.setSummaryText(pushData.body);
		bigPictureStyle.bigPicture(bitmap);

		builder.setStyle(bigPictureStyle);
	}


	/**
	 * Context-style lookups are served by the application instance because this handler has none
	 * of its own.
	 */
	private Object getSystemService(String notificationService) {
		return MyApplication.getInstance().getSystemService(notificationService);
	}

	private Context getApplicationContext() {
		return MyApplication.getInstance().getApplicationContext();
	}

	private String getPackageName() {
		return MyApplication.getInstance().getPackageName();
	}

	private Resources getResources() {
		return MyApplication.getInstance().getResources();
	}

	private Bitmap getBitmapFromURL(String strURL) {
		// Relaxes the calling thread's StrictMode policy so this blocking network read is not
		// flagged.
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
		try {
			URL url = new URL(strURL);
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			// A 3-second connect timeout is set, and no read timeout. Any exception, including a
			// bad URL or an HTTP error, yields null, and callers then skip the image.
			connection.setConnectTimeout(3 * 1000);
			connection.setDoInput(true);
			connection.connect();
			InputStream input = connection.getInputStream();
			return BitmapFactory.decodeStream(input);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Performs the same download and decode as getBitmapFromURL and returns the bitmap unchanged.
	 */
	private Bitmap getCropBitmapFromURL(String strURL) {
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
		try {
			URL url = new URL(strURL);
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setConnectTimeout(3 * 1000);
			connection.setDoInput(true);
			connection.connect();
			InputStream input = connection.getInputStream();
			Bitmap bitmap = BitmapFactory.decodeStream(input);

			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

}
