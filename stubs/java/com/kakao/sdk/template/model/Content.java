// Stand-in for Kakao SDK v2 template module: only the calls this app makes; the main part of a feed message.
package com.kakao.sdk.template.model;

import org.json.JSONException;
import org.json.JSONObject;

/** Title, image, link and description of a feed message (ShareUtils passes its callers' image URL second). */
public final class Content {
    private final String title;
    private final String description;
    private final Link link;
    private final String imageUrl;

    public Content(String title, String imageUrl, Link link, String description) {
        this.title = title;
        this.description = description;
        this.link = link;
        this.imageUrl = imageUrl;
    }

    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("title", title);
        json.putOpt("description", description);
        json.putOpt("image_url", imageUrl);
        if (link != null) {
            json.put("link", link.toJson());
        }
        return json;
    }
}
