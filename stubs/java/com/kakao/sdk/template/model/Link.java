// Stand-in for Kakao SDK v2 template module: only the calls this app makes; where a message or button leads.
package com.kakao.sdk.template.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** Web addresses and app execution parameters of a message part; every field may be null. */
public final class Link {
    private final String webUrl;
    private final String mobileWebUrl;
    private final Map<String, String> androidExecutionParams;

    public Link() {
        this(null, null, null);
    }

    public Link(String webUrl, String mobileWebUrl) {
        this(webUrl, mobileWebUrl, null);
    }

    /** The params are handed to this app when it is opened from the message. */
    public Link(String webUrl, String mobileWebUrl, Map<String, String> androidExecutionParams) {
        this.webUrl = webUrl;
        this.mobileWebUrl = mobileWebUrl;
        this.androidExecutionParams = androidExecutionParams;
    }

    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("web_url", webUrl);
        json.putOpt("mobile_web_url", mobileWebUrl);
        if (androidExecutionParams != null) {
            json.put("android_execution_params", new JSONObject(androidExecutionParams));
        }
        return json;
    }
}
