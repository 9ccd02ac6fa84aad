/*
 * Wraps a single HTTP GET or POST request made with the loopj AsyncHttpClient and hands the JSON
 * response back to the caller. The constructor stores the activity, URL, parameters and method.
 * executeAsyncTask builds a client, sends the request, and on success stores the JSON and calls
 * IServiceCallback.execute(this); the callback then reads the result through getResult,
 * getResultJson or getResultString. Failures go to ITaskTimeOut, with timeouts and other errors
 * sent to different methods. Both outcomes are ignored if the activity is null or finishing.
 */
package com.elsatec.livehomeshopping.http;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.elsatec.livehomeshopping.Preference.AppPreferences;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;
import com.beldalor.livehomeshopping.R;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

public class DefaultHttpAsyncTask {

    /**
     * 1000 * 10 = 10000 ms, a 10-second limit passed to setTimeout for every client.
     */
    public final static int DEFAULT_TASK_TIMEOUT = 1000 * 10;
    private final static String TAG = "DefaultHttpAsyncTask";

    private final static String HEADER_APP_VERSION_NAME = "App-Version";
    /**
     * The %s is filled with the package versionCode; versionCode 42 gives "os=android&version=42".
     */
    private final static String HEADER_APP_VERSION_VALUE = "os=android&version=%s";
    private Activity mActivity;
    private boolean mIsShowDialog;
    private String mUrl;
    private RequestParams mParams;
    private String mHttpMethod;
    /**
     * Set from the first argument of executeAsyncTask and invoked only after a successful
     * response.
     */
    private IServiceCallback callback = null;
    /**
     * Null until a successful response arrives, so read the result getters only from inside the
     * callback.
     */
    private JSONObject mJsonObject;
    /**
     * Receives every failure while the activity is alive, so it must be non-null if a request can
     * fail.
     */
    private ITaskTimeOut mITaskTimeOut;

    /**
     * GET 요청 시 S3 주소를 CF 주소로 바꿀지 여부
     */
    private boolean mUseS3Converter;

    public DefaultHttpAsyncTask(Activity context, String url, Map<String, String> param, String httpMethod, boolean isShowDialog, ITaskTimeOut itaskTimeOut) {
        // Passes false for useS3Conver, so GET URLs built with this constructor are never
        // rewritten.
        this(context, url, param, httpMethod, isShowDialog, itaskTimeOut, false);
    }

    public DefaultHttpAsyncTask(Activity context, String url, Map<String, String> param, String httpMethod, boolean isShowDialog, ITaskTimeOut itaskTimeOut, boolean useS3Conver) {
        mActivity = context;
        mUrl = url;
        mParams = new RequestParams(param);
        mHttpMethod = httpMethod;
        mIsShowDialog = isShowDialog;
        mITaskTimeOut = itaskTimeOut;
        mUseS3Converter = useS3Conver;
    }

    /**
     * Builds a new client on each call, with ports 80 and 443 for http and https. Cookies are kept
     * in a PersistentCookieStore for the given context. Entries from param are added as headers
     * after App-Version; a null param adds none.
     */
    public static AsyncHttpClient getClient(Context context, Map<String, String> param) {
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.addHeader(HEADER_APP_VERSION_NAME, getHeaderAppVersion(context));
        client.setUserAgent("android");
        client.setTimeout(DEFAULT_TASK_TIMEOUT);
        client.setCookieStore(new PersistentCookieStore(context));
        if (param != null) {
            for (Map.Entry<String, String> entry : param.entrySet()) {
                client.addHeader(entry.getKey(), entry.getValue());
            }
        }
        return client;
    }

    private static String getHeaderAppVersion(Context context) {
        return String.format(HEADER_APP_VERSION_VALUE, getAppVersion(context));//os=android&version=
    }

    /**
     * Reads the versionCode of the app's own package; a NameNotFoundException is rethrown as a
     * RuntimeException.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }


    public String getResultString() {
        return mJsonObject.toString();
    }

    /**
     * Flattens only the top-level keys, converting each value to a string with getString; for
     * example {"a":1,"b":"x"} gives a="1" and b="x". If a JSONException occurs, the entries read
     * so far are returned.
     */
    public Map<String, String> getResult() {
        Map<String, String> result = new HashMap<String, String>();
        try {
            Iterator<String> iter = mJsonObject.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                result.put(key, mJsonObject.getString(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public JSONObject getResultJson() {
        return mJsonObject;
    }

    /**
     * Same as executeAsyncTask.
     */
    public void execute(IServiceCallback... callback) {
        executeAsyncTask(callback);
    }

    public void executeAsyncTask(IServiceCallback... callback) {
        // Only the first callback is kept; calling with no arguments throws
        // ArrayIndexOutOfBoundsException.
        this.callback = callback[0];
        // In dev mode "Y", the flag is added as a request parameter for both GET and POST.
        if (AppPreferences.Onesignal.getDevMode().equals("Y")) {
            mParams.put(Defines.IN_IS_DEV, AppPreferences.Onesignal.getDevMode());
        }
        // The method string must equal Defines.GET or Defines.POST. Any other value sends nothing,
        // and neither callback ever runs.
        if (Defines.GET.equals(mHttpMethod)) {
            // Rewriting needs both the resource flag and the constructor flag. It replaces every
            // occurrence of SERVER_REAL in mUrl, and the change persists if execute is called
            // again.
            if (mActivity.getResources().getBoolean(R.bool.app_S3UrlCoverterEnabled) && mUseS3Converter) {
                mUrl = mUrl.replace(Defines.SERVER_REAL, Defines.SERVER_CF);
            }
            // The full URL is used only in log lines; the request itself passes mUrl and mParams
            // separately.
            final String getUrl = AsyncHttpClient.getUrlWithQueryString(true, mUrl, mParams);
            Log.d(TAG, "get : " + getUrl);
            AsyncHttpClient client = getClient(mActivity, null);
            client.get(mUrl, mParams, new MyJsonHttpResponseHandler(mActivity, mIsShowDialog) {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                    Log.d(TAG, "onSuccess : " + getUrl);
                    Log.d(TAG, jsonObject.toString());
                    postExecute(jsonObject);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    Log.d(TAG, "onFailure : " + getUrl);
                    throwable.printStackTrace();
                    asyncNetworkFailed(throwable);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    Log.d(TAG, "onFailure : " + getUrl);
                    throwable.printStackTrace();
                    asyncNetworkFailed(throwable);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    Log.v(TAG, "onFinish : " + getUrl);
                }
            });
        } else if (Defines.POST.equals(mHttpMethod)) {
            final String getUrl = AsyncHttpClient.getUrlWithQueryString(true, mUrl, mParams);
            Log.d(TAG, "get : " + getUrl);
            Map<String, String> header = new HashMap<String, String>();
            // POST always sends the dev mode value as a header, whatever it is, in addition to the
            // parameter added above when it is "Y".
            header.put(Defines.IN_IS_DEV, AppPreferences.Onesignal.getDevMode());
            getClient(mActivity, header).post(mUrl, mParams, new MyJsonHttpResponseHandler(mActivity, mIsShowDialog) {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                    Log.d(TAG, "onSuccess : " + getUrl);
                    Log.d(TAG, jsonObject.toString());
                    postExecute(jsonObject);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    Log.d(TAG, "onFailure : " + getUrl);
                    throwable.printStackTrace();
                    asyncNetworkFailed(throwable);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    Log.d(TAG, "onFailure : " + getUrl);
                    throwable.printStackTrace();
                    asyncNetworkFailed(throwable);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    Log.v(TAG, "onFinish : " + getUrl);
                }
            });
        }
    }

    /**
     * Drops the response if the activity is gone. mJsonObject is set before the callback so that
     * the callback's result getters see it.
     */
    private void postExecute(JSONObject jsonObject) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        mJsonObject = jsonObject;
        callback.execute(this);
    }

    private void asyncNetworkFailed(Throwable throwable) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // Connect and socket timeouts go to asyncTimeOut; every other throwable goes to
        // asyncNetworkFailed.
        if ((throwable instanceof ConnectTimeoutException) || (throwable instanceof SocketTimeoutException)) {
            mITaskTimeOut.asyncTimeOut(throwable);
        } else {
            mITaskTimeOut.asyncNetworkFailed(throwable);
        }
    }
}
