/*
 * Relay screen opened by a notification tap. When it is the root of its task the app is not
 * already running, so it starts SplashActivity and hands on the extras; otherwise it passes the
 * "data" JSON straight to PushNotiHandler.opened.
 */
package com.elsatec.livehomeshopping.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.elsatec.livehomeshopping.ui.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PushNotiActivity extends Activity {
	private final String TAG = getClass().getSimpleName();
 	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.w(TAG, "onCreate");
		Bundle bundle = getIntent().getExtras();
		if(isTaskRoot()) {
			Intent mainIntent = new Intent(PushNotiActivity.this, SplashActivity.class);
			// A launch from recent apps repeats the old intent, so its extras are dropped and the
			// push is not replayed.
			if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0)
				mainIntent.putExtras(bundle);
			startActivity(mainIntent);
		} else {
			try {
				// The data extra must be valid JSON; a parse error is printed and nothing is
				// opened.
				PushNotiHandler.opened(this, new JSONObject(bundle.getString("data")), true);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Only a relay: it leaves no empty screen behind the one it opened.
		finish();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Log.w(TAG, "onNewIntent");

	}
}
