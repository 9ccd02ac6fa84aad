/*
 * Process-wide application object that holds shared playback state and sets up analytics, push,
 * the Kakao SDK and the advertising ID at startup. Screens bind the audio player service through
 * it. On connection it either hands the service an ExoPlayer stored earlier with setPlayer, or
 * asks the service to create its own, and reports the result through the registered callback. When
 * the whole process moves to the background, the lifecycle observer unbinds the service and drops
 * the stored player. It also keeps OneSignal tags in line with the app version, and it toggles a
 * developer-mode tag that it mirrors into preferences.
 */
package com.elsatec.livehomeshopping;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.elsatec.livehomeshopping.Preference.AppPreferences;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.push.GameThriveDefines;
import com.elsatec.livehomeshopping.push.OneSignalNotificationOpenedHandler;
import com.elsatec.livehomeshopping.service.AudioPlayerService;
import com.elsatec.livehomeshopping.utils.CommonUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.kakao.sdk.common.KakaoSdk;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.onesignal.OSSubscriptionObserver;
import com.onesignal.OSSubscriptionStateChanges;
import com.onesignal.OneSignal;
import com.beldalor.livehomeshopping.R;

import java.io.IOException;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends MultiDexApplication {
    /**
     * Assigned in the constructor, so getInstance returns null until the system has created the
     * application object.
     */
    private static MyApplication mInstance;
    private AudioPlayerService mService;
    private boolean mIsMuted = false;
    private boolean mBound = false;
    private String mAdId;
    private ExoPlayer mPlayer;
    private boolean mVideoPaused;
    private boolean mVideoClosed;
    /**
     * This callback must be set before a connection arrives, or before a bound unbind runs,
     * because both call it without checking it.
     */
    AudioPlayerServiceCallBack mAudioPlayerServiceCallBack;

    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // We've bound to LocalService, cast the IBinder and get LocalService instance
            AudioPlayerService.LocalBinder binder = (AudioPlayerService.LocalBinder) service;
            mService = binder.getService();
            // With no stored player, the service builds its own and the callback gets false.
            // Otherwise the stored player is reused, a notification is created for it, and the
            // callback gets true.
            if (mPlayer == null) {
                mService.initializePlayer();
                mAudioPlayerServiceCallBack.onConnected(mService, false);
            } else {
                mService.setPlayer(mPlayer);
                mService.createNotification();
                mAudioPlayerServiceCallBack.onConnected(mService, true);
            }
            // The flag is set only here, after the callback, so a second bindAudioPlayerService
            // call made before the first connection arrives issues another bindService.
            mBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            mBound = true;
        }
    };

    public void unBindAudioPlayerService() {
        // The default releases the player.
        unBindAudioPlayerService(true);
    }

    /**
     * When bound, the service is told whether to release the player before the unbind, and the
     * callback hears of it only when releasing. When not bound, a player stored with setPlayer is
     * released directly. In both cases the stored reference is cleared, so the next connection
     * makes the service create a new player.
     */
    public void unBindAudioPlayerService(boolean playerRelease) {
        if (mBound) {
            mBound = false;
            mService.setPlayerRelease(playerRelease);
            unbindService(mConnection);
            if (playerRelease) {
                mAudioPlayerServiceCallBack.onBackground(mService);
            }
        } else {
            if (mPlayer != null)
                mPlayer.release();
        }

        mPlayer = null;
    }


    /**
     * playerExist is true when the connection reused a stored player, and also whenever
     * bindAudioPlayerService finds the service already bound.
     */
    public interface AudioPlayerServiceCallBack {
        void onConnected(AudioPlayerService service, boolean playerExist);
        void onPlayedByNotification();
        void onPausedByNotification();
        void onBackground(AudioPlayerService service);
    }

    public MyApplication() {
        mInstance = this;
    }

    public static MyApplication getInstance() {
        return mInstance;
    }

    public static FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate() {
        super.onCreate();
        // ProcessLifecycleOwner reports start and stop for the app as a whole, not for each
        // activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationObserver());

        // Creates the cached analytics instance early; the return value isn't needed here.
        getFirebaseAnalytics();

        Log.w("MyApplication", "maxMemory : " + Runtime.getRuntime().maxMemory());
        Log.w("MyApplication", "totalMemory : " + Runtime.getRuntime().totalMemory());

        initOneSignal();
        KakaoSdk.init(this, getString(R.string.kakao_app_key));

        // The lookup runs asynchronously, so the advertising ID is not yet available when onCreate
        // returns.
        determineAdvertisingInfo();
        mIsMuted = false;
    }

    class ApplicationObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onForeground() {
            Log.d("MyApplication", "Lifecycle::onForeground");
        }

        // 현재 포그라운드 / 백그라운드 확인용
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onBackground() {
            Log.d("MyApplication", "Lifecycle::onBackground");
            // Unbinds with release every time the app leaves the foreground, so the stored player
            // and binding do not survive a trip to the background.
            unBindAudioPlayerService();
        }
    }

    /**
     * Created on first use and cached in the static field; later calls return the same instance.
     */
    public FirebaseAnalytics getFirebaseAnalytics() {
        if (mFirebaseAnalytics == null)
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        return mFirebaseAnalytics;
    }

    private void initOneSignal() {
        // Verbose logging goes to logcat, and in-app visual log alerts are off.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        // The app ID is looked up under the key "onesignal_app_id" through
        // CommonUtils.getMetaValue.
        OneSignal.setAppId(CommonUtils.getMetaValue(this, "onesignal_app_id"));
        OneSignal.setNotificationOpenedHandler(new OneSignalNotificationOpenedHandler());
    }

    public void initGameThrive(final Activity activity) {

        // Each call adds another observer. Each subscription change that has a known device user
        // ID triggers a tag sync.
        OneSignal.addSubscriptionObserver(new OSSubscriptionObserver() {
            @Override
            public void onOSSubscriptionChanged(OSSubscriptionStateChanges stateChanges) {
                final String userId = OneSignal.getDeviceState().getUserId();

                if (userId != null) {
                    updateOneSignalTag(userId);
                }
            }
        });
    }

    private void updateOneSignalTag(final String userId) {
        // Example: a stored version tag of "41" with a current version code of 42 resends the
        // version and flag tags and posts the server update; a stored "42" does nothing. If the
        // tag is missing, the tags are sent but the server is not called.
        OneSignal.getTags(new OneSignal.OSGetTagsHandler() {
            @Override
            public void tagsAvailable(JSONObject tags) {
                if (tags != null)
                    Log.d("debug", String.valueOf(tags.toString()));

                try {
                    final String newAppVer = String.valueOf(Utils.getCurrentVersionCode(getApplicationContext()));

                    if (tags != null && tags.isNull(GameThriveDefines.TAG_VERSION) == false) {
                        if(!tags.getString(GameThriveDefines.TAG_VERSION).equals(newAppVer)) {
                            OneSignal.sendTag(GameThriveDefines.TAG_VERSION, newAppVer);
                            OneSignal.sendTag(GameThriveDefines.TAG_IS_ELSATEC, "Y");

                            // Posting to the main looper starts the HTTP request from the main
                            // thread rather than from the thread delivering the tags.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    updateKeywordVersion(userId, newAppVer);
                                }
                            });
                        }
                    } else {
                        OneSignal.sendTag(GameThriveDefines.TAG_VERSION, newAppVer);
                        OneSignal.sendTag(GameThriveDefines.TAG_IS_ELSATEC, "Y");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reports the player ID and app version to the keyword update endpoint; the response is only
     * logged, and nothing is retried.
     */
    private void updateKeywordVersion(String playerId, String appVer) {
        RequestParams rp = new RequestParams();
        rp.put(Defines.IN_PLAYER_ID, playerId);
        rp.put(Defines.IN_VERSION, appVer);

        AsyncHttpClient client = new AsyncHttpClient();
        client.post(Defines.SERVER_REAL + ResetClient.URL_USER_KEYWORD_UPDATE_VERSION, rp, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.w("ResetClient", response.toString());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                Log.w("ResetClient", responseString);
            }
        });
    }

    public interface OneSignalCallback {
        void onComplete();
    }

    /**
     * Flips the developer-mode tag, sends it to OneSignal, stores it in preferences, shows a toast
     * on the activity's UI thread, and then calls back on the thread that delivered the tags. A
     * JSONException skips the callback.
     */
    public void updateDevMode(final Activity activity, final OneSignalCallback oneSignalCallback) {
        OneSignal.getTags(new OneSignal.OSGetTagsHandler() {
            @Override
            public void tagsAvailable(JSONObject tags) {
                Log.d("debug", String.valueOf(tags));

                try {
                    // A missing tag, or null tags, counts as "N". Then "N" becomes "Y", and any
                    // other stored value becomes "N".
                    String currIsDev = tags != null && tags.has(GameThriveDefines.TAG_IS_DEV) ? tags.getString(GameThriveDefines.TAG_IS_DEV) : "N";
                    final String token;
                    final String sendValue;

                    if (currIsDev.equals("N")) {
                        sendValue = "Y";
                        token = "테스트 모드로 변경합니다.";
                    } else {
                        sendValue = "N";
                        token = "테스트 모드를 해제합니다.";
                    }
                    OneSignal.sendTag(GameThriveDefines.TAG_IS_DEV, sendValue);
                    AppPreferences.Onesignal.setDevMode(sendValue);

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Utils.showCustomToast(activity, token);
                        }
                    });

                    oneSignalCallback.onComplete();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Deprecated
    public String getGameThrivePlayerId(final Activity activity) {
        return OneSignal.getDeviceState().getUserId();
    }

    /**
     * Returns the same value as the deprecated getGameThrivePlayerId.
     */
    public String getPlayerId() {
        return OneSignal.getDeviceState().getUserId();
    }

    private void determineAdvertisingInfo() {
        // The advertising ID lookup blocks, so it runs on AsyncTask's shared executor instead of
        // the main thread.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(MyApplication.this);
                    // mAdId stays null when the user has limited ad tracking or the lookup throws.
                    if (!adInfo.isLimitAdTrackingEnabled()) {
                        mAdId = adInfo.getId();
                        Log.d("MyApplication", "ADID : " + mAdId);
                    }
                } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * This may return null until the background lookup finishes.
     */
    public String getAdid() {
        return mAdId;
    }


    public AudioPlayerServiceCallBack getAudioPlayerServiceCallBack() {
        return mAudioPlayerServiceCallBack;
    }

    public void bindAudioPlayerService(AudioPlayerServiceCallBack callback) {
        mAudioPlayerServiceCallBack = callback;
        // When already bound, the new callback is told right away with playerExist true; otherwise
        // the result arrives later through mConnection.
        if (mBound) {
            mAudioPlayerServiceCallBack.onConnected(mService, true);
        } else {
            Intent intent = new Intent(this, AudioPlayerService.class);
            bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
        }
    }
    public void setPlayer(ExoPlayer player, boolean playWhenReady) {
        // Stored here so the next service connection can hand this player to the service instead
        // of creating a new one.
        mPlayer = player;
        mVideoPaused = ! playWhenReady;     // paused 값을 반대로 기억한다.
    }
    public ExoPlayer getPlayer() {
        return mPlayer;
    }
    public void setVideoPause(boolean playerPause) {
        mVideoPaused = playerPause;
    }
    public boolean isVideoPaused() {
        return mVideoPaused;
    }
    public void setVideoClosed(boolean closed) {
        mVideoClosed = closed;
    }
    public boolean isVideoClosed() {
        return mVideoClosed;
    }

    public void setMute(boolean mute) {
        mIsMuted = mute;
    }

    public boolean isMuted() {
        return mIsMuted;
    }

    public int getVolume() {
        // Only two levels exist: 0 when muted, otherwise 100.
        return mIsMuted ? 0 : 100;
    }

    public AudioPlayerService getAudioPlayerService() {
        return mService;
    }

    Map<String,String> mOnAirProduct;

    public void setProduct(Map<String,String> product) {
        // The map reference is kept as given, so later changes the caller makes to it are visible
        // through getProduct.
        mOnAirProduct = product;
    }

    public Map<String,String> getProduct() {
        return mOnAirProduct;
    }

}
