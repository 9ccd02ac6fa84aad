/*
 * Static helpers send GET or POST requests to the relative paths declared here through
 * DefaultHttpAsyncTask, and report back through either IServiceCallback or the typed CallBack.
 * Every overload ends in the seven-argument request, which builds an ITaskTimeOut handler and then
 * starts the task. The CallBack overloads first wrap the CallBack in an IServiceCallback that
 * parses the reply, checks result against OK, and calls onSuccess or onFail. On a network failure
 * or timeout the handler either reissues the same request or shows a dialog that lets the user
 * retry or cancel. requestIgnore starts the same task with a handler that does nothing.
 */
package com.elsatec.livehomeshopping.http;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.elsatec.livehomeshopping.Preference.AppPreferences;
import com.elsatec.livehomeshopping.app.ActivityStatusUtils;
import com.elsatec.livehomeshopping.http.dto.BaseHttp;
import com.elsatec.livehomeshopping.utils.NetworkManager;
import com.elsatec.livehomeshopping.utils.Utils;
import com.valsanex.util.JsonUtils;
import com.beldalor.livehomeshopping.R;

import java.lang.reflect.ParameterizedType;
import java.util.Map;

import org.json.JSONObject;

public class ResetClient {

	/**
	 * Compared with the result field of each reply parsed on the CallBack path; any other value
	 * counts as a failure.
	 */
	public static final String OK = "200";

	public static final String GET = new String("get");
	public static final String POST = new String("post");

	/**
	 * Paths are relative; each one reaches DefaultHttpAsyncTask as its url argument.
	 */
	public static final String URL_MAIN = new String("/v6/main");
	public static final String URL_VOD_LIST = new String("/vods/all");
	public static final String URL_FAVICON = new String("/favicon.ico");
	public static final String URL_SITES_INFO_LIST = new String("/sites/info");
	public static final String URL_SEARCH = new String("/products/search");

	public static final String URL_POP = new String("/products/pop");
	public static final String URL_SEARCH_POP = new String("/search/pop");
	public static final String URL_SEARCH_KEYWORD_LIVE = new String("/search/keyword_live");
	public static final String URL_RELATION = new String("/products/relation");
	public static final String URL_DETAIL_IMAGES = new String("/detail_images");
	public static final String URL_NEWS = new String("/news/all");
	public static final String URL_OKCASHBAG = new String("/okcashbag");
	public static final String URL_CHECK_ALARM = new String("/check/alarm");

	public static final String URL_SPECIAL_SITE_INFO = new String("/info");

	public static final String URL_ALL_BROADCAST_LIST = new String("/v6/products/all");
	public static final String URL_ONE_BROADCAST_LIST = new String("/products/one");
	public static final String URL_ELSATEC_PRODUCT_CATEGORY = new String("/product_category");
	public static final String URL_ELSATEC_SEARCH = new String("/products/search");
	public static final String URL_AUTOCOMPLETE = new String("/v1/autoComplete");
	public static final String URL_LIVE_CHANNEL_LIST = new String("/v6/products/live2");

	public static final String URL_USER_SUBSCRIPTION = new String("/v2/user_subscription/index");
	public static final String URL_USER_KEYWORD_LIST = new String("/user/keyword");
	public static final String URL_USER_KEYWORD_INSERT = new String("/v4/user_keyword/insert");
	public static final String URL_USER_KEYWORD_DELETE = new String("/v4/user_keyword/delete");
	public static final String URL_USER_KEYWORD_UPDATE_VERSION = new String("/v4/user_keyword/update_version");
	public static final String URL_USER_PROGRAM_LIST = new String("/user/program");
	public static final String URL_USER_PROGRAM_INSERT = new String("/user/program/insert");
	public static final String URL_USER_PROGRAM_DELETE = new String("/user/program/delete");
	public static final String URL_BANNER_VOD_IMAGE = new String("/banner/vod_image");
	public static final String URL_BANNER_ALL = new String("/banner/all");
	public static final String URL_INSURANCE_BANNER = new String("/banner/insurance");
	public static final String URL_REVIEWS = new String("/reviews");

	public static final String URL_KEYWORD_RELATION = new String("/v5/keyword/relation");


	/**
	 * Shorthand for a GET with no parameters that shows loading and passes getFromCdn false.
	 */
	public static void get(Activity activity, String url, IServiceCallback serviceCallback) {

		get(activity, url, null, true, serviceCallback);
	}

	public static void get(Activity activity, String url, Map<String, String> param, boolean isShowLoading, IServiceCallback serviceCallback) {

		request(activity, url, GET, param, isShowLoading, false, serviceCallback);
	}

	/**
	 * Same as get, but passes getFromCdn true to DefaultHttpAsyncTask.
	 */
	public static void getFromCdn(Activity activity, String url, IServiceCallback serviceCallback) {

		getFromCdn(activity, url, null, true, serviceCallback);
	}

	public static void getFromCdn(Activity activity, String url, Map<String, String> param, boolean isShowLoading, IServiceCallback serviceCallback) {

		request(activity, url, GET, param, isShowLoading, true, serviceCallback);
	}

	/**
	 * Typed variant: the reply is parsed into the CallBack's type argument through the private
	 * request, which sets getFromCdn true.
	 */
	public static void getFromCdn(Activity activity, String url, Map<String, String> param, boolean isShowLoading, CallBack callBack) {

		request(activity, url, GET, param, isShowLoading, callBack);
	}

	/**
	 * POST counterpart of get, with getFromCdn false.
	 */
	public static void post(Activity activity, String url, Map<String, String> param, boolean isShowLoading, IServiceCallback serviceCallback) {

		request(activity, url, POST, param, isShowLoading, false, serviceCallback);
	}

	/**
	 * Typed POST; like the typed getFromCdn it goes through the private request, so getFromCdn is
	 * true here as well.
	 */
	public static void post(Activity activity, String url, Map<String, String> param, boolean isShowLoading, CallBack callBack) {

		request(activity, url, POST, param, isShowLoading, callBack);
	}

	/**
	 * Adapts a CallBack to IServiceCallback. The anonymous execute receives the finished task,
	 * parses its JSON and picks success or failure. cancel is empty, so choosing cancel in the
	 * network dialog ends the request with no call on the CallBack.
	 */
	private static void request(final Activity activity, final String url, final String httpMethod, final Map<String, String> param, final boolean isShowLoading, final CallBack callBack) {

		request(activity, url, httpMethod, param, isShowLoading, true, new IServiceCallback() {

			@Override
			public void execute(DefaultHttpAsyncTask task) {

				// Once the activity is finishing, neither onSuccess nor onFail runs, so the caller
				// gets no callback at all.
				if (ActivityStatusUtils.isFinishing(activity)) return;

				JSONObject json = task.getResultJson();

				if (json != null) {
					// Only result, msg and error_msg are read here; the full JSON, not this
					// object, is what the CallBack receives.
					BaseHttp.Response response = JsonUtils.toObject(json, BaseHttp.Response.class);
					// Example: a reply with result "200" goes to execute and returns, while result
					// "500" goes to the alert check and then to onFail.
					if (response.result.equals(OK)) {
						callBack.execute(activity, json);
						return;
					} else {
						// An empty or missing error_msg shows no alert, but onFail still runs
						// below.
						if (!TextUtils.isEmpty(response.error_msg))
							Utils.showAlertDialog(activity, response.error_msg);
					}
				}
				// This runs on every path except success, so a subclass's onFail is not called
				// once execute has delivered data. A null JSON reaches only this line.
				callBack.onFail(activity);
			}

			@Override
			public void cancel() {}
		});
	}

	/**
	 * Base for typed callbacks: a subclass names its reply class as the type argument, as in new
	 * CallBack<ProgramHttp.Response>() {...}, and implements onSuccess and onFail.
	 */
	public static abstract class CallBack<T> {

		/**
		 * Called for a null reply or a result other than OK, after any error alert.
		 */
		protected abstract void onFail(Context context);

		/**
		 * Receives the reply already converted to T by execute.
		 */
		protected abstract void onSuccess(Activity activity, T data);

		/**
		 * T is resolved from the direct subclass's generic superclass, which must be parameterized
		 * with a concrete class. An anonymous new CallBack<ProgramHttp.Response>() works, but a
		 * raw CallBack or a subclass of a non-generic CallBack subclass throws ClassCastException,
		 * and so does a type variable in place of the argument.
		 */
		public void execute(Activity activity, JSONObject json) {

			// the response type is taken from the subclass's generic argument
			Class type = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
			T data = (T) JsonUtils.toObject(json, type);

			onSuccess(activity, data);
		}
	}

	/**
	 * Public entry without the CDN flag; the retry paths call this overload, which passes
	 * getFromCdn false.
	 */
	public static void request(Activity activity, String url, String method, Map<String, String> param, boolean isShowLoading, IServiceCallback serviceCallback) {

		request(activity, url, method, param, isShowLoading, false, serviceCallback);
	}

	/**
	 * Builds the failure handler, then creates and runs DefaultHttpAsyncTask: results reach
	 * iServiceCallback through executeAsyncTask and failures reach iTimeOut. The parameters are
	 * final because the anonymous handlers capture them to reissue the identical request.
	 */
	public static void request(final Activity activity, final String url, final String httpMethod, final Map<String, String> param, final boolean isShowLoading, final boolean getFromCdn, final IServiceCallback iServiceCallback) {

		ITaskTimeOut iTimeOut = new ITaskTimeOut() {

			@Override
			public void asyncNetworkFailed(Throwable t) {

				// Only DefaultIServiceCallback instances are told of a network failure, before the
				// retry decision; timeouts skip this step.
				if (DefaultIServiceCallback.class.isInstance(iServiceCallback)) {
					((DefaultIServiceCallback) iServiceCallback).networkFailed();
				}

				Log.w("asyncNetworkFailed", url);
				// A retry count of 1 reissues the request silently; any other value falls through
				// to the dialog.
				int retryCount = iServiceCallback.getRetryCount();

				if (retryCount == 1) {

					ResetClient.request(activity, url, httpMethod, param, isShowLoading, iServiceCallback);
					return;
				}

				// Neutral reissues the same request, negative calls iServiceCallback.cancel, and
				// positive does nothing.
				IDialogCallback dialogCallback = new IDialogCallback() {

					@Override
					public void postiveCallback() {}

					@Override
					public void neutralCallback() {

						ResetClient.request(activity, url, httpMethod, param, isShowLoading, iServiceCallback);
					}

					@Override
					public void nagativeCallback() {

						iServiceCallback.cancel();
					}
				};

				// Used only in the developer message below.
				boolean isOnline = NetworkManager.isNetworkUsable(activity);

				String msg = activity.getString(R.string.msg_network_not_working_with_finish);

				// With developer mode "Y", the dialog text also shows the retry count, the
				// exception message, connectivity and the URL.
				if (AppPreferences.Onesignal.getDevMode().equals("Y")) {

					msg = String.format("%s \nnetwork fail : %s\nnetwork connected : %b]\n%s", msg + "\nretry count : " + retryCount, t.getMessage(), isOnline, url);
				}

				Utils.showAlertDialog(activity, 1, null, msg, dialogCallback);
			}

			// Mirrors asyncNetworkFailed, except that DefaultIServiceCallback.networkFailed is not
			// called and the developer text labels the error as a timeout.
			@Override
			public void asyncTimeOut(Throwable t) {

				Log.w("asyncTimeOut", url);
				int retryCount = iServiceCallback.getRetryCount();

				if (retryCount == 1) {

					ResetClient.request(activity, url, httpMethod, param, isShowLoading, iServiceCallback);
					return;
				}

				IDialogCallback dialogCallback = new IDialogCallback() {

					@Override
					public void postiveCallback() {}

					@Override
					public void neutralCallback() {

						ResetClient.request(activity, url, httpMethod, param, isShowLoading, iServiceCallback);
					}

					@Override
					public void nagativeCallback() {

						iServiceCallback.cancel();
					}
				};

				boolean isOnline = NetworkManager.isNetworkUsable(activity);

				String msg = activity.getString(R.string.msg_network_not_working_with_finish);

				if (AppPreferences.Onesignal.getDevMode().equals("Y")) {

					msg = String.format("%s \ntime out : %s\nnetwork connected : %b]\n%s", msg + "\nretry count : " + retryCount, t.getMessage(), isOnline, url);
				}

				Utils.showAlertDialog(activity, 1, null, msg, dialogCallback);
			}
		};

		// A new task is built on each call, so each retry starts a fresh task with the same url,
		// param and method.
		DefaultHttpAsyncTask asyncTask = new DefaultHttpAsyncTask(activity, url, param, httpMethod, isShowLoading, iTimeOut, getFromCdn);
		asyncTask.executeAsyncTask(iServiceCallback);
	}

	/**
	 * Like request, but failures are swallowed.
	 */
	public static void requestIgnore(Activity activity, String url, String method, Map<String, String> param, boolean isShowLoading, IServiceCallback serviceCallback) {

		requestIgnore(activity, url, method, param, isShowLoading, false, serviceCallback);
	}

	/**
	 * Both handler methods are empty, so a network failure or timeout shows no dialog, is never
	 * retried and is not reported through this handler.
	 */
	public static void requestIgnore(final Activity activity, final String url, final String httpMethod, final Map<String, String> param, final boolean isShowLoading, final boolean getFromCdn, IServiceCallback iServiceCallback) {

		ITaskTimeOut iTimeOut = new ITaskTimeOut() {

			@Override
			public void asyncNetworkFailed(Throwable t) {}

			@Override
			public void asyncTimeOut(Throwable t) {}
		};

		DefaultHttpAsyncTask asyncTask = new DefaultHttpAsyncTask(activity, url, param, httpMethod, isShowLoading, iTimeOut, getFromCdn);
		asyncTask.executeAsyncTask(iServiceCallback);
	}
}
