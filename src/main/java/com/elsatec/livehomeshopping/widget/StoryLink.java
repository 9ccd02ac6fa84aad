package com.elsatec.livehomeshopping.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Shares a post to the KakaoStory app through its storylink://posting intent: the post text, the
 * sharing app's id, version and name, and a link card (urlinfo) sent as JSON.
 */
public class StoryLink {

	private static final String STORY_LINK_URL = "storylink://posting";
	private static final String API_VERSION = "1.0";

	private final Context mContext;

	private StoryLink(Context context) {
		// The application context is kept so this holder does not keep an activity alive.
		mContext = context.getApplicationContext();
	}

	public static StoryLink getLink(Context context) {
		return new StoryLink(context);
	}

	/**
	 * Whether an installed app (KakaoStory) takes the storylink posting intent.
	 */
	public boolean isAvailableIntent() {
		Intent intent = new Intent(Intent.ACTION_SEND, Uri.parse(STORY_LINK_URL));
		// MATCH_DEFAULT_ONLY counts only activities with CATEGORY_DEFAULT, the ones startActivity
		// can launch.
		return !mContext.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
	}

	/**
	 * Opens KakaoStory's posting screen.
	 *
	 * @param urlInfo link card: title, desc, imageurl (String[] of image URLs) and type
	 */
	public void openKakaoLink(Context context, String post, String appId, String appVer, String appName,
							  String encoding, Map urlInfo) throws UnsupportedEncodingException, JSONException {
		// Every value but apiver is percent-encoded in the given charset, for example "UTF-8",
		// where a space becomes "+". None of them may be null.
		String url = STORY_LINK_URL
				+ "?post=" + URLEncoder.encode(post, encoding)
				+ "&appid=" + URLEncoder.encode(appId, encoding)
				+ "&appver=" + URLEncoder.encode(appVer, encoding)
				+ "&apiver=" + API_VERSION
				+ "&appname=" + URLEncoder.encode(appName, encoding)
				+ "&urlinfo=" + URLEncoder.encode(toJson(urlInfo).toString(), encoding);

		Intent intent = new Intent(Intent.ACTION_SEND, Uri.parse(url));
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		// If no app takes the intent, this throws ActivityNotFoundException, so check
		// isAvailableIntent first.
		context.startActivity(intent);
	}

	private static JSONObject toJson(Map<?, ?> map) throws JSONException {
		JSONObject json = new JSONObject();
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			Object value = entry.getValue();
			// An array, such as the String[] of image URLs, becomes a JSON array. Other values are
			// put as they are.
			if (value instanceof Object[]) {
				JSONArray array = new JSONArray();
				for (Object item : (Object[]) value) {
					array.put(item);
				}
				value = array;
			}
			// Keys go through String.valueOf, so a key that is not a String still becomes a name.
			json.put(String.valueOf(entry.getKey()), value);
		}
		return json;
	}
}
