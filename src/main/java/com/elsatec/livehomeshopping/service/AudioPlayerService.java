/*
 * Bound service that owns one ExoPlayer and a PlayerNotificationManager that drives its foreground
 * state. Clients bind, get the service through LocalBinder, then call getplayerInstance(), which
 * creates the player and its notification on first use. Only after that can they call
 * startPlayer() to stream HLS. Posting the notification promotes the service to foreground, and
 * cancelling the notification stops the service. releasePlayer(), also run from onDestroy(),
 * detaches the notification and releases the player unless setPlayerRelease(false) was called.
 */
package com.elsatec.livehomeshopping.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.elsatec.livehomeshopping.MyApplication;
import com.beldalor.livehomeshopping.R;

public class AudioPlayerService extends Service {
	/**
	 * Returned by every onBind(), giving in-process clients a direct reference to this service.
	 */
	private final IBinder mBinder = new LocalBinder();
	private ExoPlayer player;
	private PlayerNotificationManager playerNotificationManager;
	public static final String ITEM_KEY     = "ITEM_KEY";
	public static final String PLAYBACK_CHANNEL_ID = "PLAYBACK_CHANNEL_ID";
	public static final int PLAYBACK_NOTIFICATION_ID = 1000;
	public static final String BUNDLE_KEY = "BUNDLE_KEY";

	private Item item;
	private Uri mUri;
	private String mTitle;
	/**
	 * When false, releasePlayer() only detaches the notification and leaves the player alive for
	 * whoever still holds it.
	 */
	private boolean enabledPlayerRelease = true;

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The system recreates the service after killing it and may pass a null intent, which is
		// ignored here.
		return START_STICKY;
	}
	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	public class LocalBinder extends Binder {
		public AudioPlayerService getService() {
			return AudioPlayerService.this;
		}
	}

	/**
	 * The first call builds the player and its notification. Later calls return the same instance
	 * until releasePlayer() clears it.
	 */
	public ExoPlayer getplayerInstance() {
		if (player == null) {
			initializePlayer();
		}
		return player;
	}

	public void setPlayerRelease(boolean enabledPlayerRelease) {
		this.enabledPlayerRelease = enabledPlayerRelease;
	}

	public void setTitle(String mTitle) {
		this.mTitle = mTitle;
	}

	/**
	 * Requires the player to exist already. Volume 0 starts playback muted, so the caller must
	 * raise the volume to hear anything.
	 */
	public void startPlayer(String url) {
		MediaSource mediaSource = buildMediaSource(this, Uri.parse(url));
		player.prepare(mediaSource);
		player.setPlayWhenReady(true);
		player.setVolume(0);
	}

	public void setPlayer(ExoPlayer exoPlayer){
		// Replaces the reference only: it neither releases the previous player nor creates a
		// notification for the new one.
		this.player = exoPlayer;
	}

	public void initializePlayer() {
		player = new ExoPlayer.Builder(this).build();
		// The notification is built after the player so that its final setPlayer() binds this new
		// instance.
		createNotification();
	}

	public void createNotification() {
		Context context = MyApplication.getInstance();

		final PlayerNotificationManager.Builder builder = new PlayerNotificationManager.Builder(context, PLAYBACK_NOTIFICATION_ID, PLAYBACK_CHANNEL_ID);
		builder.setMediaDescriptionAdapter(new PlayerNotificationManager.MediaDescriptionAdapter() {
			@Override
			public String getCurrentContentTitle(Player player) {
				// Read on every notification update, so a later setTitle() appears at the next
				// refresh.
				return mTitle;
			}
			@Override
			public PendingIntent createCurrentContentIntent(Player player) {
				// Null means tapping the notification opens nothing.
				return null;
			}
			@Nullable
			@Override
			public String getCurrentContentText(Player player) {
				return "";
			}
			@Nullable
			@Override
			public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
				return null;
			}
		});
		builder.setNotificationListener(new PlayerNotificationManager.NotificationListener() {
			@Override
			public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
				// From Q onward the overload that takes a foreground service type is used, with
				// the media playback type.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
				} else {
					startForeground(notificationId, notification);
				}
			}
			@Override
			public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
				// Leaving the foreground and stopping here leads to onDestroy(), which calls
				// releasePlayer().
				stopForeground(true);
				stopSelf();
			}
		});

		builder.setChannelNameResourceId(R.string.exoplayer_channel_name);
		playerNotificationManager = builder.build();
		// Omit unnecessary buttons from the notification.
		playerNotificationManager.setUseRewindAction(false);
		playerNotificationManager.setUsePreviousAction(false);
		playerNotificationManager.setUseNextAction(false);
		playerNotificationManager.setUseFastForwardAction(false);

		// Associate the player to the notification.
		playerNotificationManager.setPlayer(player);
	}

	/**
	 * Builds an HLS media source for the given stream URI.
	 *
	 * @param context The context.
	 * @param uri     The stream URI.
	 * @return A new HLS media source.
	 */
	private MediaSource buildMediaSource(@NonNull Context context, @NonNull Uri uri) {
		MediaItem mediaItem = MediaItem.fromUri(uri);
		// The user agent is built from the application name "ua".
		DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "ua"));

		HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
				.setAllowChunklessPreparation(true)
				.createMediaSource(mediaItem);

		return mediaSource;
	}

	public void releasePlayer() {
		if(player != null) {
			// Detaching happens even when release is disabled, so the notification goes away while
			// the player is kept.
			playerNotificationManager.setPlayer(null);
			if(enabledPlayerRelease) {
				player.release();
				player = null;
			}
		}
	}

	@Override
	public void onDestroy() {
		this.releasePlayer();

		super.onDestroy();
	}


	/**
	 * Holds no state, and both getters return constant strings whatever is playing.
	 */
	public static class Item {

		public Item() {
		}

		public String getTitle() {
			return "Title";
		}

		public String getSummary() {
			return "Summary";
		}
	}

}
