/*
 * Runs the app's launch sequence: it shows the intro animation, gets the stored and notification
 * permissions, then loads remote config before opening the home screen. Control passes through
 * callbacks in a fixed order: checkPermission, checkNotifications, execute, requestAppVersion,
 * requestSiteInfoList, finishAfterDuration, and finally checkNotification. An update prompt, a
 * maintenance notice, a refused permission or a cancelled request each stops that chain early. The
 * start and end timestamps hold the home screen back until the animation has run for at least its
 * minimum time. A push, alarm or deep-link payload is then handed to its handler after the home
 * screen starts.
 */
package com.elsatec.livehomeshopping.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.Preference.AppPreferences;
import com.elsatec.livehomeshopping.alarm.AlarmNotiHandler;
import com.elsatec.livehomeshopping.app.DeepLinkHandler;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.http.dto.UserSubscriptionHttp;
import com.elsatec.livehomeshopping.push.PushNotiHandler;
import com.elsatec.livehomeshopping.ui.dialog.CustomAlertDialog;
import com.elsatec.livehomeshopping.ui.menu.MenuHomeShoppingActivity;
import com.elsatec.livehomeshopping.utils.ActivityManager;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.elsatec.livehomeshopping.utils.CommonUtils;
import com.elsatec.livehomeshopping.utils.DateUtil;
import com.elsatec.livehomeshopping.utils.DeviceUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.Utils;
import com.onesignal.OSSubscriptionObserver;
import com.onesignal.OSSubscriptionStateChanges;
import com.onesignal.OneSignal;
import com.valsanex.util.JsonUtils;
import com.beldalor.livehomeshopping.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashActivity extends BaseActivity {
	/**
	 * Request code for PermissionActivity. onActivityResult continues the chain only on RESULT_OK
	 * for this code.
	 */
	private static final int REQUEST_CODE_PERMISSION = 1000;
	private static final int REQUEST_CODE_GUIDE = 1001;
	
	/**
	 * Kept as an Activity reference so the anonymous callbacks can pass it to dialogs and
	 * requests.
	 */
	private Activity mContext = this;

	/**
	 * Set in each onResume. Compared with mEndTime to work out how long the splash has been
	 * visible.
	 */
	private long mStartTime;
	/**
	 * Set once the site info list has loaded.
	 */
	private long mEndTime;

	private View img_intro;
	/**
	 * Minimum time in milliseconds the splash stays up before routing onward.
	 */
	private final int ANIMATION_DURATION = 1000;
	
	/**
	 * Set when the server reports maintenance, so finishAfterDuration does nothing afterwards.
	 */
	private boolean mIsMaintenance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		
		// Passes this activity's own class as the one to keep.
		ActivityManager.getInstance().finishAllActivitiesExceptParam(getClass());
		
		MyApplication.getInstance().setProduct(null);
		
		img_intro = findViewById(R.id.img_intro);
		img_intro.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in_and_out));
		
		// The 500 ms delay lets the animation start before the push SDK init, advertising-id init
		// and permission check run.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				MyApplication.getInstance().initGameThrive(mActivity);
				DeviceUtils.initAdvertiseId(mActivity);
				checkPermission();
			}
		}, 500);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		mStartTime = System.currentTimeMillis();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result other than RESULT_OK from the permission screen ends the splash, so the app
		// goes no further.
		if (requestCode == REQUEST_CODE_PERMISSION) {
			if (resultCode == RESULT_OK) {
				checkNotifications();
			} else {
				finish();
			}
		} else if (requestCode == REQUEST_CODE_GUIDE) {
			// returning from the guide screen needs no further handling
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	private void checkPermission() {
		// The custom permission screen is shown only while the stored preference says permissions
		// are not yet available. Otherwise the flow skips straight to notifications.
		if (!AppPreferences.Default.isAvailablePermission()) {
			ActivityUtils.startActivityForResult(this, new Intent(this, PermissionActivity.class), REQUEST_CODE_PERMISSION, false);
		} else {
			checkNotifications();
		}
	}

	private void checkNotifications() {
		// The runtime notification prompt is asked only on first install and only on API 33 or
		// later. Every other path goes directly to execute.
		if (AppPreferences.Default.isFirstInstall()) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				PermissionListener permissionListener = new PermissionListener() {
					@Override
					public void onPermissionGranted() {
						// Records 0 for granted and -1 for denied. Both outcomes still continue to
						// execute, so a denial does not block startup.
						AppPreferences.Permission.setPostNotification(mContext, 0);
						execute();
					}

					@Override
					public void onPermissionDenied(List<String> deniedPermissions) {
						AppPreferences.Permission.setPostNotification(mContext, -1);
						execute();
					}
				};

				TedPermission.create()
					.setPermissionListener(permissionListener)
					.setPermissions(Manifest.permission.POST_NOTIFICATIONS)
					.check();
			} else {
				execute();
			}
		} else {
			execute();
		}
	}

	private void startGuidActivity() {
		ActivityUtils.startActivityForResult(this, new Intent(this, GuideActivity.class), REQUEST_CODE_GUIDE, false);
	}
	
	private void checkAlarmDialog() {
		// The flag is saved before the dialog appears, so the opt-in prompt is shown at most once.
		// Either button sends a OneSignal tag, Y or N, then shows a dated confirmation whose OK
		// button resumes execute.
		if (!AppPreferences.Default.isSetAlarm()) {
			AppPreferences.Default.setAlarm(getApplicationContext());
			
			CustomAlertDialog dialog = new CustomAlertDialog(mActivity, 
					getString(R.string.msg_push_title), 
					getString(R.string.msg_push_body), 
					getString(R.string.msg_push_receive), 
					getString(R.string.msg_push_unreceive), 
					new CustomAlertDialog.OnClickListener() {
						@Override
						public void onOkClickListener() {
							OneSignal.sendTag("isPushEvent", "Y");
							
							String msg = getString(R.string.msg_push_agreed, DateUtil.getDateToday("yyyy년MM월dd일 HH시mm분"));
							Utils.showAlertDialog(mActivity, getString(R.string.alert_alarm), msg, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialogInterface, int i) {
									execute();
								}
							});
						}
						
						@Override
						public void onCancelClickListener() {
							OneSignal.sendTag("isPushEvent", "N");
							
							String msg = getString(R.string.msg_push_disagreed, DateUtil.getDateToday("yyyy년MM월dd일 HH시mm분"));
							Utils.showAlertDialog(mActivity, getString(R.string.alert_alarm), msg, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialogInterface, int i) {
									execute();
								}
							});
						}
				});
			dialog.show();
		} else {
			execute();
		}
	}
	
	private void execute() {
		requestAppVersion();
	}

	private void requestAppVersion() {
		Map<String, String> nameValues = new HashMap<String, String>();

		String url = Defines.SERVER_CONF + Defines.URL_S3_CHECK_APP_INFO;
		// The market metadata value picks the version-info URL: Naver and ONE store get their own
		// URLs, and any other value keeps the default.
		if (CommonUtils.getMetaValue(mContext, Defines.IN_MARKET).equals(Defines.MARKET_NAVER)) {
			url = Defines.SERVER_CONF + Defines.URL_S3_CHECK_APP_INFO_NAVER;
		}else if(CommonUtils.getMetaValue(mContext, Defines.IN_MARKET).equals(Defines.MARKET_ONESTORE)){
			url = Defines.SERVER_CONF + Defines.URL_S3_CHECK_APP_INFO_ONESTORE;
		}
		
		ResetClient.request(mContext, url, Defines.GET, nameValues, false, new IServiceCallback() {
			@Override
			public void execute(DefaultHttpAsyncTask task) {
				Map<String, String> result = task.getResult();
				// Only a "200" result moves on. The version in resultMap drives the update check,
				// while the maintenance and popup fields are read from the raw result map.
				if("200".equals(result.get(Defines.JSON_RESULT))){
					final Map resultMap = JsonParser.getAppVersion(result.get(Defines.JSON_LIST));
					// 최신버전 체크
					if(Utils.getCurrentVersionCode(mContext) < Utils.getServerVersionCode((String) resultMap.get(Defines.OUT_VERSION), Utils.getCurrentVersionCode(mContext))){
						// 업데이트 팝업
						AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
						TextView textView = new TextView(mContext);
						textView.setPadding(Utils.dpToPx(20), Utils.dpToPx(20), Utils.dpToPx(20), Utils.dpToPx(10));
						textView.setTextSize(18.0f);
						textView.setText(getString(R.string.msg_sholud_update));
						builder.setView(textView);
						
						AlertDialog alertDialog = builder.create();
						
						alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								Intent intent = new Intent(Intent.ACTION_VIEW);
								intent.setData(Uri.parse((String) resultMap.get(Defines.OUT_URL)));
								
								// OUT_URL is tried first. If startActivitySafely reports failure,
								// OUT_URL2 is tried instead. The splash finishes either way.
								if(!Utils.startActivitySafely(mContext, intent, null)){
									intent.setData(Uri.parse((String) resultMap.get(Defines.OUT_URL2)));
									Utils.startActivitySafely(mContext, intent, null);
								}
								finish();
							}
						});
						
						
						// Not cancelable and with only a positive button, so the user's one way
						// forward is to update.
						alertDialog.setCancelable(false);
						alertDialog.show();
					}else{
						if(result.containsKey(Defines.OUT_MAINTENANCE) && result.get(Defines.OUT_MAINTENANCE).equalsIgnoreCase("true")){
							mIsMaintenance = true;
							Utils.showAlertDialogFinish(mContext, result.get(Defines.OUT_MAINTENANCE_TITLE), result.get(Defines.OUT_MAINTENANCE_MSG));
						}else{
							// The popup and schedule-banner values from the version response are
							// stored before the site list is requested.
							Utils.putSharedPreference(mContext, Defines.JSON_POPUP, result.get(Defines.JSON_POPUP));
							Utils.putSharedPreference(mContext, Defines.JSON_SCHEDULE_BANNER, result.get(Defines.JSON_SCHEDULE_BANNER));
							complete();
						}
					}
				}
			}
			
			@Override
			public void cancel() {
				finish();
			}
			
			// Puts the second request after a successful version check that found no maintenance.
			private void complete() {
				requestSiteInfoList();
			}
		});
	}

	private void requestSiteInfoList() {
		String url = Defines.SERVER_REAL + Defines.URL_SITES_INFO_LIST;
		ResetClient.request(mContext, url, Defines.GET, null, false, true, new IServiceCallback() {
			@Override
			public void execute(DefaultHttpAsyncTask task) {
				Map<String, String> result = task.getResult();
				// Fills the caches from the response. The main popup JSON goes to a static field
				// on MenuHomeShoppingActivity, which the home screen can read.
				CacheUtils.setSiteInfoList(result.get(Defines.JSON_LIST));
				CacheUtils.setCategoryInfoList(result.get(Defines.JSON_CATEGORIES));
				CacheUtils.setCodeList(result.get(Defines.JSON_CODE_LIST));
				CacheUtils.setLuckyAlarmList(result.get(Defines.JSON_LUCKYALARM));
				MenuHomeShoppingActivity.sPopupJson = result.get(Defines.JSON_MAIN_POPUP);
				// Taken after the caches are filled, so the elapsed time covers both network
				// requests.
				mEndTime = System.currentTimeMillis();

				finishAfterDuration();
			}
			
			@Override
			public void cancel() {
				finish();
			}
		});
	}

	public void finishAfterDuration() {
		if (mIsMaintenance) {
			return;
		}
		
		// If the elapsed time is at least 1000 ms, routing happens now. Otherwise it waits for the
		// rest: with start at 0 and end at 400, the delay is 1000 - 400 = 600 ms.
		if (mEndTime - mStartTime >= ANIMATION_DURATION) {
			checkNotification();
		} else {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					checkNotification();
				}
			}, ANIMATION_DURATION - (mEndTime - mStartTime));
		}
		
		// The flag is set before the observer is added, so this registration happens only while
		// the preference is unset. The observer asks for subscriptions each time the state changes
		// with a non-null OneSignal user id.
		if(!AppPreferences.Default.isLoadedMyData()) {
			AppPreferences.Default.setMyDataLoaded();
			
			OneSignal.addSubscriptionObserver(new OSSubscriptionObserver() {
				@Override
				public void onOSSubscriptionChanged(OSSubscriptionStateChanges stateChanges) {
					String playerId = OneSignal.getDeviceState().getUserId();
					Log.d("playerId", String.valueOf(playerId));
					if (playerId != null) {
						requestUserSubscription();
					}
				}
			});
		}
	}

	private void checkNotification() {
		Bundle bundle = getTestPushBundle();
		
		// The test bundle is used only when the app_IsPushDeveloper resource is true and a test
		// bundle exists. Otherwise the launching intent's extras decide the route.
		if (!(getResources().getBoolean(R.bool.app_IsPushDeveloper) && bundle != null)) {
			bundle = getIntent().getExtras();
		}
		
		if (PushNotiHandler.isPush(bundle)) {
			// Push and alarm launches set this static flag to false. Deep-link and plain launches
			// leave it as it is.
			MenuHomeShoppingActivity.sShowPopup = false;
			
			// For a push that isMainPush reports as main, the home screen is not started here, and
			// the push is still passed to PushNotiHandler.opened.
			if (!PushNotiHandler.isMainPush(bundle)) {
				startActivity();
			}
			
			final Bundle bundle2 = bundle;

			// The 300 ms delay lets the started home screen come up before the payload is handled.
			// The push and alarm runnables check the bundle again, but the deep-link one does not.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (PushNotiHandler.isPush(bundle2)) {
						PushNotiHandler.opened(mActivity, bundle2, false);
					}
				}
			}, 300);
		} else if (AlarmNotiHandler.isAlarm(bundle)) {
			MenuHomeShoppingActivity.sShowPopup = false;
			
			startActivity();
			
			final Bundle bundle2 = bundle;

			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (AlarmNotiHandler.isAlarm(bundle2)) {
						AlarmNotiHandler.opened(mActivity, bundle2, false);
					}
				}
			}, 300);
		} else if (DeepLinkHandler.isDeepLink(bundle)) {
			startActivity();
			
			final Bundle bundle2 = bundle;
			
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					DeepLinkHandler.opened(mActivity, bundle2);
				}
			}, 300);
		} else {
			startActivity();
		}
	}

	private void startActivity() {
		startActivity(new Intent(mContext, MenuHomeShoppingActivity.class));
	}
	
	public void requestUserSubscription() {
		String player_id = MyApplication.getInstance().getGameThrivePlayerId(this);
		
		// Returns without a request when the application has no player id yet.
		if (player_id == null)
			return;
		
		Map<String, String> nameValues = new HashMap<>();
		nameValues.put(Defines.IN_PLAYER_ID, player_id);

		ResetClient.request(mActivity, Defines.SERVER_REAL + ResetClient.URL_USER_SUBSCRIPTION, ResetClient.POST, nameValues, false, new IServiceCallback() {
			@Override
			public void execute(DefaultHttpAsyncTask task) {
				UserSubscriptionHttp.Response response = JsonUtils.toObject(task.getResultJson(), UserSubscriptionHttp.Response.class);

				UserSubscriptionHttp.Response.Result result = response.result;

				// Called once before the loop, after which each program's program_id is stored
				// against its server id. Keywords below follow the same order.
				PreferenceUtil.initProgram();

				for (UserSubscriptionHttp.Program item : result.program_list) {
					PreferenceUtil.putProgram(item.program_id, item.id);
				}

				PreferenceUtil.initKeyword();

				for (UserSubscriptionHttp.Keyword item : result.keyword_list) {
					PreferenceUtil.putKeyword(item.keyword, item.id);
				}
			}

			@Override
			public void cancel() {
			}
		});
	}

	// Test push payload for development builds; none is provided here
	private Bundle getTestPushBundle() {
		return null;
	}
}
