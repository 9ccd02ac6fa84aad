package com.elsatec.livehomeshopping.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.ui.SplashActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class DeepLinkActivity extends Activity {
	private final String TAG = getClass().getSimpleName();

	static final String DEEP_LINK_FORMAT = "livehomeshopping://%s?%s";

	public static final String HOST_PARAM = "HOST_PARAM";

	public static final String QUERY_PARAM = "QUERY_PARAM";

	public static Map<String, String> makeProductDetailLink(String productId) {
		final Map<String, String> params = new HashMap<String, String>();
		params.put(Defines.OUT_PRODUCT_ID, productId);

		final Map<String, String> args = new HashMap<String, String>();
		args.put(HOST_PARAM, "product_detail");
		// Each key and value is UTF-8 encoded into "k=v" pairs, and then the whole string is
		// encoded again so it stays one parameter value. For key "k" and value "a b" this gives
		// "k=a+b" and then "k%3Da%2Bb".
		args.put(QUERY_PARAM, URLEncoder.encode(DeepLinkActivity.urlEncodeUTF8(params)));
		return args;
	}

	static String urlEncodeUTF8(String s) {
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new UnsupportedOperationException(e);
		}
	}

	static String urlEncodeUTF8(Map<?, ?> map) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			// The separator goes before every pair except the first; HashMap iteration decides the
			// order of the pairs.
			if (sb.length() > 0) {
				sb.append("&");
			}
			sb.append(String.format("%s=%s", urlEncodeUTF8(entry.getKey().toString()),
					urlEncodeUTF8(entry.getValue().toString())));
		}
		return sb.toString();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.w(TAG, "onCreate");

		Intent intent = getIntent();
		Uri data = intent.getData();

		String host = data.getQueryParameter(HOST_PARAM);
		String query = data.getQueryParameter(QUERY_PARAM);

		String deepLink = null;
		if (host != null) {
			if (query == null) {
				query = "";
			}
			deepLink = String.format(DEEP_LINK_FORMAT, host, URLDecoder.decode(query));
		}

		// As task root, the link is passed to SplashActivity in the "deepLink" extra, even when it
		// is null. Otherwise only a non-null link is opened directly.
		if (isTaskRoot()) {
			Intent splash = new Intent(this, SplashActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString(DeepLinkHandler.DEEP_LINK, deepLink);
			splash.putExtras(bundle);
			startActivity(splash);
		} else {
			if (deepLink != null) {
				DeepLinkHandler.opened(this, deepLink);
			}
		}

		// Finishing is posted 100 ms later on a Handler for this thread instead of being called at
		// once.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				DeepLinkActivity.this.finish();
			}
		}, 100);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Log.w(TAG, "onNewIntent");
	}

}
