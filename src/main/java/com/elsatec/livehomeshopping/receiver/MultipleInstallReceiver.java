package com.elsatec.livehomeshopping.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

/**
 * Receives the install referrer broadcast and passes it on unchanged, so that several receivers
 * can share the one broadcast.
 */
public class MultipleInstallReceiver extends BroadcastReceiver {

	// Forwards the install referrer broadcast to the Google Analytics campaign receiver.
	@Override
	public void onReceive(Context context, Intent intent) {
		new CampaignTrackingReceiver().onReceive(context, intent);
	}
}
