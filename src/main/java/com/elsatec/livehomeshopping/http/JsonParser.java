package com.elsatec.livehomeshopping.http;

import com.elsatec.livehomeshopping.utils.JSONUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Turns the server's JSON text (or a list kept in the preferences) into the string lists and maps
 * the screens read. Every value becomes text: a nested object or array becomes its JSON text,
 * to be parsed again by the screen, and JSON null becomes null. Nothing here throws: empty,
 * "null" or broken text gives an empty list, map or array. The lists and maps can be changed.
 */
public class JsonParser {

    /** A list of rows: an array of objects (other elements are skipped), or one object as a one-row list. */
    public static ArrayList<Map<String, String>> getList(String json) {
        ArrayList<Map<String, String>> list = new ArrayList<>();
        // A single object is read as a one-row list, so callers handle one row and many rows the
        // same way.
        Object value = parse(json);
        if (value instanceof JSONObject) {
            list.add(toMap((JSONObject) value));
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject gives null for elements that are not objects (strings, numbers,
                // null), which are skipped; the rows keep the array's order.
                JSONObject row = array.optJSONObject(i);
                if (row != null) {
                    list.add(toMap(row));
                }
            }
        }
        return list;
    }

    /** Stored product / alarm lists and search results. */
    public static ArrayList<Map<String, String>> getSearchList(String json) {
        // This and the named getters below all share getList and differ only in name, so a change
        // to getList changes every one of them.
        return getList(json);
    }

    /** Popular and recent keywords. */
    public static ArrayList<Map<String, String>> getFamouseSearch(String json) {
        return getList(json);
    }

    public static ArrayList<Map<String, String>> getCategoryList(String json) {
        return getList(json);
    }

    public static ArrayList<Map<String, String>> getDetailImageList(String json) {
        return getList(json);
    }

    public static ArrayList<Map<String, String>> getNewsList(String json) {
        return getList(json);
    }

    public static ArrayList<Map<String, String>> getPointList(String json) {
        return getList(json);
    }

    public static ArrayList<Map<String, String>> getPopProgramList(String json) {
        return getList(json);
    }

    public static ArrayList<Map<String, String>> getProductReviewList(String json) {
        return getList(json);
    }

    /** One row: an object, or the first object of an array (as the server sends "list"). */
    public static Map<String, String> getRow(String json) {
        Object value = parse(json);
        if (value instanceof JSONArray) {
            // An empty array, or one whose first element is no object, gives null here and so an
            // empty map below.
            value = ((JSONArray) value).optJSONObject(0);
        }
        return value instanceof JSONObject ? toMap((JSONObject) value) : new LinkedHashMap<String, String>();
    }

    /** The whole answer's top-level fields. */
    public static Map<String, String> jSONparse(String json) {
        return getRow(json);
    }

    /** version, url, url2 of the app-info answer's "list". */
    public static Map<String, String> getAppVersion(String json) {
        return getRow(json);
    }

    /** nowPoint ... of the point answer's "list". */
    public static Map<String, String> getPointInfo(String json) {
        return getRow(json);
    }

    /** point_id, token, usn, point of the refund answer's "list". */
    public static Map<String, String> getOkCashBagToken(String json) {
        return getRow(json);
    }

    /** The value of key in the object text; "" when it is absent, null or the text is no object. */
    public static String getString(String json, String key) {
        Object value = parse(json);
        // isNull is true both for an absent key and for JSON null, so both give "".
        if (!(value instanceof JSONObject) || ((JSONObject) value).isNull(key)) {
            return "";
        }
        return JSONUtils.getString((JSONObject) value, key);
    }

    /** The array under key in the object text; an empty array when there is none. */
    public static JSONArray getArray(String json, String key) {
        Object value = parse(json);
        // A key that holds something other than an array gives null here, and so an empty array.
        JSONArray array = value instanceof JSONObject ? ((JSONObject) value).optJSONArray(key) : null;
        return array != null ? array : new JSONArray();
    }

    /** A JSONObject, a JSONArray, another JSON value, or null for empty or broken text. */
    private static Object parse(String json) {
        // Blank text stops here without going to the tokener.
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            // nextValue reads only the first value and ignores what follows, e.g. {"a":1} x gives
            // the object. The text null gives JSONObject.NULL, which is neither object nor array,
            // so callers get an empty result.
            return new JSONTokener(json).nextValue();
        } catch (JSONException e) {
            return null;
        }
    }

    private static Map<String, String> toMap(JSONObject object) {
        Map<String, String> map = new LinkedHashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // isNull is checked first so JSON null becomes a null value, not text. The
            // LinkedHashMap keeps the order in which keys() gives the keys.
            map.put(key, object.isNull(key) ? null : JSONUtils.getString(object, key));
        }
        return map;
    }
}
