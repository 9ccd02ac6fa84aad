/*
 * Reports whether a network is usable, and waits briefly for one before running a caller's
 * callback. isNetworkUsable reads the active network once, through NetworkInfo before Android M
 * and through transport capabilities from M on. setNetworkCallbackListener registers a system
 * network callback and posts a 2000 ms timer on the calling thread's Handler. Whichever comes
 * first, a network becoming available or the timer running out, unregisters the system callback
 * and calls CallBack.onAvailable.
 */
package com.elsatec.livehomeshopping.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;

public class NetworkManager {

	private static final String TAG = NetworkManager.class.getSimpleName();

	@SuppressWarnings("deprecation")
	public static boolean isNetworkUsable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){

			NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
			return activeNetwork != null && activeNetwork.isConnected();

		} else { // 23 <= VERSION

			// From M on, a network counts only if it reports a cellular or Wi-Fi transport, so an
			// active ethernet-only network yields false; null capabilities also give false.
			NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
			return nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));

		}
	}

	public interface CallBack {
		void onAvailable();
	}

	public static void setNetworkCallbackListener(Context context, CallBack callBack) {

		final ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkRequest.Builder builder = new NetworkRequest.Builder();

		// One-element array so the anonymous callback and the timer Runnable, which can capture
		// only effectively final locals, can share a mutable flag.
		final Boolean[] isAvailable = {false};

		final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {

			@Override
			public void onAvailable(Network network) {

				LogUtils.d(TAG, "onAvailable");

				isAvailable[0] = true;

				callBack.onAvailable();

				unregisterNetworkCallback();

			}

			@Override
			public void onLosing(Network network, int maxMsToLive) {
				LogUtils.d(TAG, "onLosing");
			}

			@Override
			public void onLost(Network network) {
				LogUtils.d(TAG, "onLost");
			}

			@Override
			public void onUnavailable() {
				LogUtils.d(TAG, "onUnavailable");
			}

			@Override
			public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
				LogUtils.d(TAG, "onCapabilitiesChanged");
			}

			@Override
			public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
				LogUtils.d(TAG, "onLinkPropertiesChanged");
			}

			private void unregisterNetworkCallback() {
				connectivityManager.unregisterNetworkCallback(this);
			}
		};

		connectivityManager.registerNetworkCallback(builder.build(), networkCallback);

		// Fall back to the callback if no network became available within the delay
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// The flag check keeps the timer from unregistering a callback that already
				// unregistered itself, and from calling callBack a second time.
				if(!isAvailable[0]) {
					connectivityManager.unregisterNetworkCallback(networkCallback);
					callBack.onAvailable();
				}
			}
		},  2000);
	}

}
