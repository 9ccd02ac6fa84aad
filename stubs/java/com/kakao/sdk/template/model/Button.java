// Stand-in for Kakao SDK v2 template module: only the calls this app makes; a button under a message.
package com.kakao.sdk.template.model;

import org.json.JSONException;
import org.json.JSONObject;

/** A titled button leading to a link. */
public final class Button {
    private final String title;
    private final Link link;

    public Button(String title, Link link) {
        this.title = title;
        this.link = link;
    }

    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("title", title);
        if (link != null) {
            json.put("link", link.toJson());
        }
        return json;
    }
}
