/*
 * Maps server endpoints to calls. Each nested class names one area, and its static methods join
 * SERVER_URL with a path. They pass the activity, parameters, asynch flag and callback to the
 * getFromCdn or post method inherited from ResetClient. Programs and More send a new empty
 * parameter map.
 */
package com.elsatec.livehomeshopping.http;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class LhsApiManager extends ResetClient {
	private static String SERVER_URL = Defines.SERVER_REAL;

	public static class Programs {
		public static void list(Activity act, boolean asynch, CallBack callback) {
			getFromCdn(act, SERVER_URL + "/board/programs", new HashMap(), asynch, callback);
		}
	}

	public static class Products {
		public static void info(Activity act, Map<String, String> params, boolean asynch, CallBack callback) {
			getFromCdn(act, SERVER_URL + "/v6/products/info", params, asynch, callback);
		}
	}

	public static class More {
		public static void index(Activity act, boolean asynch, CallBack callback) {
			getFromCdn(act, SERVER_URL + "/v5/more", new HashMap(), asynch, callback);
		}
	}
	
	public static class Events {
		public static void postBusyEventUserAction(Activity act, Map<String, String> params, boolean asynch, CallBack callback) {
			post(act, SERVER_URL + "/event/buy_event_user/action", params, asynch, callback);
		}
	}
}
