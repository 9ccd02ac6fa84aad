/*
 * Holds one received notification as a Serializable value: title, body, push type, send time and
 * the extra data kept as JSON text. getDate formats the send time for display, and
 * getAdditionalData parses the stored text back into a new JSON object on each call.
 */
package com.elsatec.livehomeshopping.push;

import com.elsatec.livehomeshopping.utils.DateUtil;
import com.elsatec.livehomeshopping.utils.JSONUtils;
import com.onesignal.OSNotification;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PushData implements Serializable {
	public static final String PARAM_IMAGE = "image";
	public static final String PARAM_LARGE_IMAGE = "large_image";
	public String additionalDataJson;
	public String title;
	public String body;
	public String pushType;

	public int androidNotificationId;
	public long sentTime;
	public String time;

	public PushData(OSNotification notification) {
		JSONObject additionalData = notification.getAdditionalData();
		if (additionalData == null) {
			additionalData = new JSONObject();
		}
		// Kept as a string so the object stays Serializable; an empty object stands in when there
		// is no additional data.
		additionalDataJson = additionalData.toString();
		title = notification.getTitle();
		body = notification.getBody();
		try {
			// The send time comes from the raw payload; if it is absent or unparsable the error is
			// printed and sentTime stays 0.
			sentTime = new JSONObject(notification.getRawPayload()).getLong("google.sent_time");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		pushType = JSONUtils.getString(additionalData, PushNotiHandler.PUSH_TYPE);
	}

	public String getDate() {
		// A push sent today shows a time of day; older pushes show a short date.
		return DateUtil.isToday(new Date(sentTime)) ? DateUtil.getTimeStampWithFormat(sentTime, "a hh:mm") : DateUtil.getTimeStampWithFormat(sentTime, "yy/M/d");
	}

	public JSONObject getAdditionalData() {
		try {
			return new JSONObject(additionalDataJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Reached only when the stored text fails to parse.
		return null;
	}
}
