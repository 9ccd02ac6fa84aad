// Stand-in for Kakao SDK v2 template module: only the calls this app makes; a feed message to share.
package com.kakao.sdk.template.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * A feed message: content plus buttons. The app passes null for the item-content and social
 * parts, which this stand-in does not model; anything else there is rejected.
 */
public final class FeedTemplate {
    private final Content content;
    private final List<Button> buttons;

    public FeedTemplate(Content content, Object itemContent, Object social, List<Button> buttons) {
        if (itemContent != null || social != null) {
            throw new IllegalArgumentException("item content and social are not supported by this stand-in");
        }
        this.content = content;
        this.buttons = buttons;
    }

    /** {"object_type":"feed","content":{...},"buttons":[...]}; used by LinkClient. */
    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("object_type", "feed");
            if (content != null) {
                json.put("content", content.toJson());
            }
            if (buttons != null) {
                JSONArray array = new JSONArray();
                for (Button button : buttons) {
                    array.put(button.toJson());
                }
                json.put("buttons", array);
            }
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
