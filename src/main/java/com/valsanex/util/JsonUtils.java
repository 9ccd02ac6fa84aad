/*
 * Converts org.json values into Gson-built Maps or typed objects, and reads single fields. Most
 * readers take a JSONObject and a key. getString, getBoolean, getInt, getJSONObject and isEmpty
 * turn a JSONException into a NullPointerException whose message is the key followed by "
 * JSONException". The list readers instead let exceptions from getJSONArray and element access
 * propagate. Each conversion creates a fresh Gson, so no state is shared between calls.
 */
package com.valsanex.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * gson을 이용한 json을 사용하는 유틸
 * 
 */
public class JsonUtils {

  public static ArrayList<Map<String, String>> getList(String json) throws Exception {
    JSONArray jArray = new JSONArray(json);
    return getList(jArray);
  }

  public static ArrayList<Map<String, String>> getList(JSONObject jObject, String key)
      throws Exception {
    JSONArray jArray = getJSONArray(jObject, key);
    return getList(jArray);
  }

  /**
   * Each element must be a JSONObject, or the cast throws ClassCastException. Each element is
   * re-serialised and parsed by Gson into a Map<String, String>, and an empty array yields an
   * empty list.
   */
  public static ArrayList<Map<String, String>> getList(JSONArray jArray) throws Exception {
    ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();
    for (int i = 0; i < jArray.length(); i++) {
      JSONObject jobj = (JSONObject) jArray.get(i);
      Gson gson = new Gson();
      // The anonymous TypeToken subclass keeps the generic Map<String, String> type, which a plain
      // Class object cannot express.
      Type type = new TypeToken<Map<String, String>>() {
      }.getType();
      Map<String, String> article = gson.fromJson(jobj.toString(), type);
      list.add(article);
    }
    return list;
  }
  
  /**
   * Throws when the key is missing or not an array. Elements are converted in order, so the list
   * index matches the array index.
   */
  public static <T> ArrayList<T> toList(JSONObject jSONObject, String key, Class<T> clazz) throws Exception {
	JSONArray jArray = getJSONArray(jSONObject, key);
	ArrayList<T> list = new ArrayList<T>();
	for(int i = 0; i < jArray.length(); i++) {
		list.add(toObject(jArray.getJSONObject(i), clazz)); 
	}
	return list;
  }
  
  public static <T> T toObject(JSONObject jSONObject, Class<T> clazz) {
	  Gson gson = new Gson();
	  return gson.fromJson(jSONObject.toString(), clazz);
  }

  /**
   * getJSONObject throws a NullPointerException for a missing key and returns null when the value
   * is not an object.
   */
  public static Map<String, String> getItem(JSONObject jSONObject, String key) {
    JSONObject jobj = getJSONObject(jSONObject, key);
    Gson gson = new Gson();
    Type type = new TypeToken<Map<String, String>>() {
    }.getType();
    Map<String, String> article = gson.fromJson(jobj.toString(), type);
    return article;
  }

  public static Map<String, String> toMap(String jSONString) {
    Gson gson = new Gson();
    Type type = new TypeToken<Map<String, String>>() {
    }.getType();
    Map<String, String> article = gson.fromJson(jSONString, type);
    return article;
  }

  /**
   * Returns null instead of throwing when the text is not a valid JSON object, so callers must
   * check for null.
   */
  public static JSONObject toJSONObject(String jSONString) {
    JSONObject jobj;
	try {
		jobj = new JSONObject(jSONString);
		return jobj;
	} catch (JSONException e) {
		e.printStackTrace();
	}
	return null;
  }

  public static JSONObject getJSONObject(JSONObject jSONObject, String key) {
    Object obj;
	try {
		obj = jSONObject.get(key);
		// A present value of any other type, such as a string or array, yields null, while a
		// missing key throws.
		if (JSONObject.class.isInstance(obj)) {
		  return (JSONObject) obj;
		} else {
		  return null;
		}
	} catch (JSONException e) {
		e.printStackTrace();
		throw new NullPointerException(key + " JSONException");
	}
  }

  public static JSONArray getJSONArray(JSONObject jSONObject, String key)
      throws Exception {
    JSONArray jArray = jSONObject.getJSONArray(key);
    return jArray;
  }

  public static String get(JSONObject jSONObject, String key) {
    return JsonUtils.getString(jSONObject, key);
  }

  public static String getString(JSONObject jSONObject, String key) {
    String temp;
	try {
		temp = jSONObject.getString(key);
		return temp;
	} catch (JSONException e) {
		e.printStackTrace();
		throw new NullPointerException(key + " JSONException");
	}
  }
  
  public static boolean getBoolean(JSONObject jSONObject, String key) {
	  boolean temp;
	try {
		temp = jSONObject.getBoolean(key);
		return temp;
	} catch (JSONException e) {
		e.printStackTrace();
		throw new NullPointerException(key + " JSONException");
	}
  }

  public static int getInt(JSONObject jSONObject, String key) {
    int temp;
	try {
		temp = jSONObject.getInt(key);
		return temp;
	} catch (JSONException e) {
		e.printStackTrace();
		throw new NullPointerException(key + " JSONException");
	}
  }

  /**
   * Returns true for an absent key or an empty string value. The has check runs first, so
   * getString is never called on a missing key.
   */
  public static boolean isEmpty(JSONObject jsonObject, String key) {
    try {
	      return !jsonObject.has(key) || TextUtils.isEmpty(jsonObject.getString(key));
	    } catch (JSONException e) {
	      e.printStackTrace();
	      throw new NullPointerException(key + " JSONException");
	    }
  }

}
