package com.elsatec.livehomeshopping.alarm;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.elsatec.livehomeshopping.push.PushData;
import com.elsatec.livehomeshopping.push.PushNotiActivity;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.valsanex.util.JsonUtils;
import com.beldalor.livehomeshopping.databinding.ActivityDefaultPushPopupBinding;

/**
 * The popup OneSignalNotificationExtenderService starts for a push with an image while the screen
 * is off: shows the push's image over the lock screen; OK opens the push as tapping it would.
 */
public class DefaultPushPopupActivity extends Activity {
	private ActivityDefaultPushPopupBinding binding;
	private PushData mPushData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Started while the screen is off, so it has to wake the screen and show over the lock.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
			// These methods replace the window flags from API 27.
			setShowWhenLocked(true);
			setTurnScreenOn(true);
		} else {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		}
		binding = ActivityDefaultPushPopupBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		// Expects PushData under SERIALIZABLE_DATA; it is used right away.
		mPushData = (PushData) getIntent().getSerializableExtra(ActivityUtils.SERIALIZABLE_DATA);
		// The push title describes the image for accessibility.
		binding.image.setContentDescription(mPushData.title);
		Glide.with(this).load(JsonUtils.get(mPushData.getAdditionalData(), PushData.PARAM_IMAGE)).into(binding.image);

		binding.btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The same path as tapping the push: PushNotiActivity routes it to PushNotiHandler.
				Intent intent = new Intent(DefaultPushPopupActivity.this, PushNotiActivity.class);
				// CLEAR_TOP brings an existing PushNotiActivity forward instead of stacking
				// another.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("data", mPushData.additionalDataJson);
				startActivity(intent);
				// Closed after starting so the popup does not stay over the lock screen.
				finish();
			}
		});
		binding.btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
