/*
 * Stores app settings and user lists in shared preferences through Utils, using MyApplication's
 * context. The recent and favorite product lists are JSON built by JsonService and read back by
 * JsonParser. The keyword, program and like maps are JSON objects written with org.json and read
 * with Gson. Every change reads the whole stored value, edits it in memory and writes the whole
 * value back. Writes to the recent and favorite lists run in Runnables posted to a Handler on the
 * calling thread, so they happen after the call returns.
 */
package com.elsatec.livehomeshopping.utils;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.JsonService;
import com.elsatec.livehomeshopping.listener.CallBackListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Preference Utility Class
 */
public class PreferenceUtil {

    /**
     * The bound is applied before each append. A list holding 100 keeps all 100 and grows to 101;
     * the next add trims it back to 100 first, so the stored count settles at 101.
     */
    private static final int RECENT_MAX_SIZE = 100;
    private static final int FAVORITE_MAX_SIZE = 100;

    // 최근 본 상품 저장
    public static void putRecentItem(final Map<String, String> intentMap) {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread. The list is read when the Runnable runs after
        // 1000 ms, not at call time.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                ArrayList<Map<String, String>> list = getRecentList();

                // 최대사이즈로 저장
                int size = list.size();
                if(size > RECENT_MAX_SIZE) {
                    // Removal is from the end, where the oldest entries lie: the list is stored
                    // newest first.
                    // Example: 103 items become 100, then 101 after the add.
                    for(size = size; size > RECENT_MAX_SIZE; size--) {
                        list.remove(size - 1);
                    }
                }

                // The new entry is appended after trimming, so this call never removes the entry
                // it adds.
                list.add(JsonService.putRecentGoodsService(intentMap));
                String jsonItem = JsonService.serviceSharedList(list);
                Utils.putSharedPreference(MyApplication.getInstance().getApplicationContext(), Defines.SHARED_RECENT_LIST, jsonItem);
            }
        }, 1000);

    }

    public static void deleteRecentItem(final Map<String, String> product, final CallBackListener callBackListener) {

        // Posted with no delay, but it still runs after the caller returns, so callers learn that
        // it finished only through onCompleted.
        new Handler().post(new Runnable() {
            @Override
            public void run() {

                ArrayList<Map<String, String>> list = getRecentList();

                for(Map<String, String> map : list) {
                    // Matches on product id alone, and only the first match is removed. The break
                    // right after the removal is required: continuing the for-each over the
                    // changed ArrayList would throw ConcurrentModificationException.
                    if(map.get(Defines.OUT_PRODUCT_ID).equals(product.get(Defines.OUT_PRODUCT_ID))) {
                        list.remove(map);
                        break;
                    }
                }

                String jsonItem = JsonService.serviceSharedList(list);
                Utils.putSharedPreference(MyApplication.getInstance().getApplicationContext(), Defines.SHARED_RECENT_LIST, jsonItem);

                callBackListener.onCompleted();

            }
        });
    }

    /**
     * Replaces the whole stored recent list at once with the given list; no size bound is applied
     * here.
     */
    public static void putRecentList(ArrayList<Map<String, String>> list) {
        String jsonItem = JsonService.serviceSharedList(list);
        Utils.putSharedPreference(MyApplication.getInstance().getApplicationContext(),  Defines.SHARED_RECENT_LIST, jsonItem);
    }

    public static void resetRecentList() {
        // An empty string is the stored value for no list; getRecentList passes it to JsonParser,
        // which decides what that yields.
        String initial = "";
        Utils.putSharedPreference(MyApplication.getInstance().getApplicationContext(), Defines.SHARED_RECENT_LIST, initial);
    }

    public static ArrayList<Map<String, String>> getRecentList() {
        String recentList = Utils.getStringSharedPreference(MyApplication.getInstance().getApplicationContext(), Defines.SHARED_RECENT_LIST);
        return JsonParser.getSearchList(recentList);
    }


    // 판매방송 알림 저장
    public static void putFavoriteItem(final Map<String, String> intentMap, final CallBackListener callBackListener) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                ArrayList<Map<String, String>> list = getFavoriteList();

                // 최대사이즈로 저장
                int size = list.size();
                if(size > FAVORITE_MAX_SIZE) {
                    for(size = size; size > FAVORITE_MAX_SIZE; size--) {
                        list.remove(size - 1);
                    }
                }

                list.add(JsonService.putFavoriteGoodsService(intentMap));
                String jsonItem = JsonService.serviceSharedList(list);
                Utils.putSharedPreference(MyApplication.getInstance().getApplicationContext(), Defines.SHARED_FAVORITE_LIST, jsonItem);

                // A null listener is allowed; the item is stored either way.
                if(callBackListener != null) {
                    callBackListener.onCompleted();
                }
            }
        });
    }

    public static boolean existFavoriteItem(Map<String, String> intentMap) {
        ArrayList<Map<String, String>> list = getFavoriteList();
        for(Map<String, String> map : list) {
            // An item counts as present only when both its site id and its product id match. The
            // check runs at once on the stored list, so a putFavoriteItem still queued on the
            // Handler is not seen yet.
            if(intentMap.get(Defines.OUT_SITE_ID).equals(map.get(Defines.OUT_SITE_ID)) && intentMap.get(Defines.OUT_PRODUCT_ID).equals(map.get(Defines.OUT_PRODUCT_ID))) {
                return true;
            }
        }
        return false;
    }

    public static void deleteFavoriteItem(final Map<String, String> product, final CallBackListener callBackListener) {

        new Handler().post(new Runnable() {
            @Override
            public void run() {


                ArrayList<Map<String, String>> list = getFavoriteList();

                for(Map<String, String> map : list) {
                    // Unlike existFavoriteItem, matching here uses product id alone, so the first
                    // entry with that id is removed whatever its site id.
                    if(map.get(Defines.OUT_PRODUCT_ID).equals(product.get(Defines.OUT_PRODUCT_ID))) {
                        list.remove(map);
                        break;
                    }
                }

                String jsonItem = JsonService.serviceSharedList(list);
                Utils.putSharedPreference(MyApplication.getInstance().getApplicationContext(), Defines.SHARED_FAVORITE_LIST, jsonItem);

                callBackListener.onCompleted();

            }
        });

    }

    public static void putFavoriteList(ArrayList<Map<String, String>> list) {
        String jsonItem = JsonService.serviceSharedList(list);
        Utils.putSharedPreference(MyApplication.getInstance().getApplicationContext(),  Defines.SHARED_FAVORITE_LIST, jsonItem);
    }

    public static void resetFavoriteList() {
        String initial = "";
        Utils.putSharedPreference(MyApplication.getInstance().getApplicationContext(), Defines.SHARED_FAVORITE_LIST, initial);
    }

    public static ArrayList<Map<String, String>> getFavoriteList() {
        String favoriteList = Utils.getStringSharedPreference(MyApplication.getInstance().getApplicationContext(), Defines.SHARED_FAVORITE_LIST);
        return JsonParser.getSearchList(favoriteList);
    }

    // --- 편성표 키워드 ----------------------------------------------------------------------------
    private static final String USER_KEWORD = "USER_KEWORD";

    public static void initKeyword() {
        String json = "";
        Utils.putSharedPreference(MyApplication.getInstance().getApplicationContext(), USER_KEWORD, json);
    }

    public static void putKeyword(String name, String keywordId) {
        Map<String, String> map = getKeywords();
        map.put(name, keywordId);

        // The whole map is serialized again. Putting a name that already exists overwrites its id,
        // so each name is stored once as a key.
        Utils.putSharedPreference(MyApplication.getInstance().getApplicationContext(), USER_KEWORD, new JSONObject(map).toString());
    }

    public static void removeKeyword(String name) {
        Map<String, String> map = getKeywords();
        map.remove(name);
        Utils.putSharedPreference(MyApplication.getInstance().getApplicationContext(), USER_KEWORD, new JSONObject(map).toString());

    }

    public static Map<String, String> getKeywords() {
        String json = Utils.getStringSharedPreference(MyApplication.getInstance().getApplicationContext(), USER_KEWORD);
        Map<String, String> map;
        // An empty stored string means nothing has been saved yet and yields an empty HashMap.
        // Otherwise Gson parses the JSON object that putKeyword or removeKeyword wrote.
        if(!json.equals("")) {
            Gson gson = new Gson();
            Type type = new TypeToken<HashMap<String, String>>(){}.getType();
            map = gson.fromJson(json, type);
        } else {
            map = new HashMap<>();
        }

        return map;
    }

    /**
     * Returns the names only, in HashMap iteration order, which is not the order they were added.
     */
    public static ArrayList<String> getKeywordList() {
        ArrayList<String> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : getKeywords().entrySet()) {
            list.add(entry.getKey());
        }

        return list;
    }

    public static String getKeywordId(String name) {
        return getKeywords().get(name);
    }

    // --- 편성표 구독 ------------------------------------------------------------------------------
    private static final String SUBSCRIPTION = "SUBSCRIPTION";

    public static void initProgram() {
        String json = "";
        Utils.putSharedPreference(MyApplication.getInstance().getApplicationContext(), SUBSCRIPTION, json);
    }

    public static void putProgram(String name, String keywordId) {
        Map<String, String> map = getPrograms();
        // Same read-modify-write as putKeyword, but stored under the SUBSCRIPTION key.
        map.put(name, keywordId);

        Utils.putSharedPreference(MyApplication.getInstance().getApplicationContext(), SUBSCRIPTION, new JSONObject(map).toString());
    }

    public static void removeProgram(String name) {
        Map<String, String> map = getPrograms();
        map.remove(name);
        Utils.putSharedPreference(MyApplication.getInstance().getApplicationContext(), SUBSCRIPTION, new JSONObject(map).toString());

    }

    public static Map<String, String> getPrograms() {
        String json = Utils.getStringSharedPreference(MyApplication.getInstance().getApplicationContext(), SUBSCRIPTION);
        Map<String, String> map;
        if(!json.equals("")) {
            Gson gson = new Gson();
            Type type = new TypeToken<HashMap<String, String>>(){}.getType();
            map = gson.fromJson(json, type);
        } else {
            map = new HashMap<>();
        }

        return map;
    }

    public static String getProgramId(String name) {
        return getPrograms().get(name);
    }

    private static final String USER_ILIKE = "USER_ILIKE";

    public static void putIlike(String programId) {
        Map<String, String> map = getIlikes();
        // The map serves as a set: the program id is the key and the value is always an empty
        // string. containIlike checks keys only.
        map.put(programId, "");

        Utils.putSharedPreference(MyApplication.getInstance().getApplicationContext(), USER_ILIKE, new JSONObject(map).toString());
    }

    // 좋아요 가져오기
    public static Map<String, String> getIlikes() {
        String json = Utils.getStringSharedPreference(MyApplication.getInstance().getApplicationContext(), USER_ILIKE);
        Map<String, String> map;
        if(!json.equals("")) {
            Gson gson = new Gson();
            Type type = new TypeToken<HashMap<String, String>>(){}.getType();
            map = gson.fromJson(json, type);
        } else {
            map = new HashMap<>();
        }

        return map;
    }

    // 좋아요가 있는지 확인
    public static boolean containIlike(String name) {
        return getIlikes().containsKey(name);
    }

    /**
     * Holds two separate string entries, a popup URL and a last-shown popup URL; nothing in this
     * class links one to the other.
     */
    public static class Popup {

        private static final String POPUP = "POPUP";
        private static final String POPUP_LAST_SHOWED = "POPUP_LAST_SHOWED";

        public static void putPopupUrl(String str) {
            Utils.putSharedPreference(MyApplication.getInstance().getApplicationContext(), POPUP, str);
        }

        public static String getPopupUrl() {
            return Utils.getStringSharedPreference(MyApplication.getInstance().getApplicationContext(), POPUP);
        }

        public static void putLastShowedPopupUrl(String str) {
            Utils.putSharedPreference(MyApplication.getInstance().getApplicationContext(), POPUP_LAST_SHOWED, str);
        }

        public static String getLastShowedPopupUrl() {
            return Utils.getStringSharedPreference(MyApplication.getInstance().getApplicationContext(), POPUP_LAST_SHOWED);
        }


    }

    private static final String SITE_EXPAND = "SITE_EXPAND";

    public static void setSiteExpand(boolean expand) {
        Utils.putSharedPreference(MyApplication.getInstance().getApplicationContext(), SITE_EXPAND, expand);
    }

    public static boolean getSiteExpand() {
      // Returns false when nothing has been stored.
      return Utils.getBooleanSharedPreference(MyApplication.getInstance().getApplicationContext(), SITE_EXPAND, false);
    }

    /**
     * The preference key is the string value LIVE_LIST_VIEW_STAGE, not the constant's name;
     * changing it would leave values already saved under the old key unread.
     */
    private static final String LIVE_LIST_VIEW_TYPE = "LIVE_LIST_VIEW_STAGE";

    public static void setLiveListViewType(int viewType) {
        Utils.putSharedPreference(MyApplication.getInstance().getApplicationContext(), LIVE_LIST_VIEW_TYPE, viewType);
    }

    public static int getLiveListViewType() {
        // Returns 2 when no view type has been stored.
        return Utils.getIntSharedPreference(MyApplication.getInstance().getApplicationContext(), LIVE_LIST_VIEW_TYPE, 2);
    }

    private static final String USER_PHONE_NUMBER = "USER_PHONE_NUMBER";

    public static void setUserPhoneNumber(String number) {
        Utils.putSharedPreference(MyApplication.getInstance().getApplicationContext(), USER_PHONE_NUMBER, number);
    }

    public static String getUserPhoneNumber() {
        return Utils.getStringSharedPreference(MyApplication.getInstance().getApplicationContext(), USER_PHONE_NUMBER);
    }
}
