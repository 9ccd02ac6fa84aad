/*
 * Schedules a one-shot task on a static Handler that finishes every activity tracked by
 * ActivityManager ten minutes (1000 × 60 × 10 = 600000 ms) after set(). cancel() removes all
 * pending postings of that task, so it should run before the app is used again.
 */
package com.elsatec.livehomeshopping.service;

import android.os.Handler;
import android.util.Log;

import com.elsatec.livehomeshopping.utils.ActivityManager;

public class AppCheckService {
	private static final String TAG = AppCheckService.class.getSimpleName();

	private static Handler handler = new Handler();

	private static final long CLOSE_APP_DURATION_TIME = (1000 * 60 * 10); // 10분

	private static Runnable mRunnable = new Runnable() {
		@Override
		public void run() {
			Log.w(TAG, "finish All Activities.");
			ActivityManager.getInstance().finishAllActivities();
		}
	};

	public static void set() {
		Log.w(TAG, new Throwable().getStackTrace()[0].getMethodName());
		// Each call queues another posting and keeps any earlier ones, so calling set() twice
		// without cancel() runs the task twice.
		handler.postDelayed(mRunnable, CLOSE_APP_DURATION_TIME);
	}

	public static void cancel() {
		Log.w(TAG, new Throwable().getStackTrace()[0].getMethodName());
		handler.removeCallbacks(mRunnable);
	}
}
