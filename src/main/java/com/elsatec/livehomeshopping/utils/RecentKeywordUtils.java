/*
 * Keeps a history of searched keywords as a JSON list in shared preferences, read with
 * JsonParser.getFamouseSearch and written with JsonService.serviceRecentSearchWord. add always
 * appends a new entry stamped with the current time. It also flags whether the same keyword
 * already has an entry from today. delete removes one entry by keyword, and deleteAll clears the
 * stored value.
 */
package com.elsatec.livehomeshopping.utils;

import android.content.Context;

import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.JsonService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RecentKeywordUtils {

    public static ArrayList<Map<String, String>> list(Context context) {

        String json = Utils.getStringSharedPreference(context, Defines.SHARED_RECENT_WORD);
        return JsonParser.getFamouseSearch(json);

    }

    public static void add(Context context, String keyword) {

        // Only add trims. delete compares the keyword exactly as given, so a keyword passed to it
        // with surrounding spaces will not match the trimmed stored one.
        String replcace = keyword.trim();
        ArrayList<Map<String, String>> list = JsonParser.getFamouseSearch(Utils.getStringSharedPreference(context, Defines.SHARED_RECENT_WORD));

        Map<String, String> map = new HashMap<>();
        // OUT_COUNT holds the current time in epoch milliseconds rather than a count.
        map.put(Defines.OUT_COUNT, String.valueOf(System.currentTimeMillis()));
        map.put(Defines.OUT_KEYWORD, replcace);

        // Any stored entry with the same keyword from today means it was already searched today
        boolean flag = false;
        for(Map<String, String> itemMap : list) {

            if(replcace.equals(itemMap.get(Defines.OUT_KEYWORD))) {
                String currDate = Utils.getDateToday();
                // Reads the timestamp under the literal key "count" and formats it as yyyyMMdd to
                // compare with today's date. Long.parseLong throws NumberFormatException if that
                // value is missing or not a number.
                String listDate = Utils.getTimeStampWithFormat(Long.parseLong(itemMap.get("count")), "yyyyMMdd");
                if(currDate.equals(listDate)) {
                    flag = true;
                    break;
                }
            }
        }

        // IN_CNT is "1" when the same keyword already has an entry from today, otherwise "0". The
        // entry is appended either way, so repeated searches keep adding entries.
        String temp = String.valueOf(flag ? 1 : 0);
        map.put(Defines.IN_CNT, temp);
        list.add(map);

        Utils.putSharedPreference(context, Defines.SHARED_RECENT_WORD, JsonService.serviceRecentSearchWord(list));
    }

    public static void delete(String keyword) {

        ArrayList<Map<String, String>> list = JsonParser.getFamouseSearch(Utils.getStringSharedPreference(MyApplication.getInstance(), Defines.SHARED_RECENT_WORD));

        for(Map<String, String> map : list) {
            String word = map.get(Defines.OUT_KEYWORD);
            if(keyword.equals(word)) {
                // Only the first entry with this keyword is removed; the break keeps the for-each
                // from throwing ConcurrentModificationException.
                list.remove(map);
                break;
            }
        }

        Utils.putSharedPreference(MyApplication.getInstance(), Defines.SHARED_RECENT_WORD, JsonService.serviceRecentSearchWord(list));
    }

    /**
     * 키워드 전체 삭제
     */
    public static void deleteAll() {
        Utils.putSharedPreference(MyApplication.getInstance(), Defines.SHARED_RECENT_WORD, "");
    }

}
