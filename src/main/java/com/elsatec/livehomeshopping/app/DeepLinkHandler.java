/*
 * Recognises bundles that carry a "deepLink" string and opens such links. Every opened overload
 * ends in the three-argument form, which puts the link under Defines.OUT_URL and passes it with a
 * source label to EventUtils.showEvent.
 */
package com.elsatec.livehomeshopping.app;

import android.app.Activity;
import android.os.Bundle;

import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.utils.EventUtils;

import java.util.HashMap;
import java.util.Map;

public class DeepLinkHandler {
	private static final String TAG = DeepLinkHandler.class.getSimpleName();

	public static final String DEEP_LINK = "deepLink";

	public static boolean isDeepLink(Bundle bundle) {
		return (bundle != null && bundle.getString(DEEP_LINK) != null);
	}

	/**
	 * bundle must be non-null here; the source defaults to the empty string.
	 */
	public static void opened(Activity activity, Bundle bundle) {
		opened(activity, bundle.getString(DEEP_LINK));
	}

	public static void opened(Activity activity, String deepLink) {
		opened(activity, deepLink, "");
	}

	public static void opened(Activity activity, String deepLink, String source) {
		Map<String, String> args = new HashMap<String, String>();
		args.put(Defines.OUT_URL, deepLink);
		EventUtils.showEvent(activity, args, source);
	}

}
