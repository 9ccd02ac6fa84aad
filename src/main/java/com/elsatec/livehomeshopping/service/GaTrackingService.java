/*
 * Processes push intents one at a time on an IntentService worker thread and reports some of them
 * to analytics. It parses the "custom" extra as JSON and reads its nested "a" object. It sends an
 * analytics event only for push types other than event, schedule, popular and popup, and only when
 * that push has no url, no product id and a non-empty keyword.
 */
package com.elsatec.livehomeshopping.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.utils.JSONUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GaTrackingService extends IntentService {
	private static String TAG = GaTrackingService.class.getSimpleName();

	public static final String PUSH_TYPE = new String("push_type");
	public static final String PUSH_TYPE_DETAIL = new String("detail");
	public static final String PUSH_TYPE_POPUP = new String("popup");
	public static final String PUSH_TYPE_EVENT = new String("event");
	public static final String PUSH_TYPE_SCHEDULE = new String("schedule");
	public static final String PUSH_TYPE_POPULAR = new String("popular");

	public static final String POPUP_TYPE = new String("popup_type");
	public static final String POPUP_TYPE_IN = new String("in");
	public static final String POPUP_TYPE_OUT = new String("out");

	public GaTrackingService() {
		super("GaTrackingService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		tracking(intent);
	}

	private void tracking(Intent intent) {
		if(intent == null)
			return;

		Bundle extra = intent.getExtras();
		String pushType;
		try {
			// Only JSONException is caught: a malformed "custom" string or an "a" value that is
			// not an object ends tracking with a printed stack trace.
			JSONObject cumtomJson = new JSONObject(extra.getString("custom"));
			if(cumtomJson.has("a")) {
				JSONObject json = cumtomJson.getJSONObject("a");

				pushType = JSONUtils.getString(json, PUSH_TYPE);

				String title = JSONUtils.getString(json, Defines.OUT_TITLE);
				String productId = JSONUtils.getString(json, Defines.OUT_PRODUCT_ID);
				String url = JSONUtils.getString(json, Defines.OUT_URL);
				String keyword = JSONUtils.getString(json, Defines.OUT_KEYWORD);
				String siteId = JSONUtils.getString(json, Defines.OUT_SITE_ID);
				String category = JSONUtils.getString(json, Defines.OUT_CATEGORY_CODE);

				// Only keyword pushes without a url or product are tracked.
				if (pushType.equals(PUSH_TYPE_EVENT)) {
				} else if (pushType.equals(PUSH_TYPE_SCHEDULE)) {
				} else if (pushType.equals(PUSH_TYPE_POPULAR)) {
				} else if (pushType.equals(PUSH_TYPE_POPUP)) {
				} else {
					// Example: a push of another type with empty url and product id and keyword
					// "shoes" sends the event with label "shoes", while the same push with a
					// non-empty url sends nothing.
					if(url.equals("") && productId.equals("") && !keyword.equals(""))
						GaDefines.sendEvent("푸시", "키워드 받음", keyword);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
