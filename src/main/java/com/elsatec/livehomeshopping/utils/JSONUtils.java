/*
 * Reads a string from a JSONObject, returning an empty string when the key is absent or reading it
 * throws JSONException.
 */
package com.elsatec.livehomeshopping.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtils {

    public static String getString(JSONObject jsonObject, String key){
            String value = "";
            try {
                if(jsonObject.has(key)){
                    value = jsonObject.getString(key);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        return value;
    }
}
