/*
 * Records searched keywords with the date they were saved, as a Gson-serialized list of maps under
 * PREFERENCE_KEY, and allows each keyword at most once per day. put calls isValid first, and
 * isValid scans the stored list for the same keyword with today's date.
 */
package com.elsatec.livehomeshopping.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SearchKeywordUtils {

    public static final String PREFERENCE_KEY = "SearchKeywordUtils2";

    public static final String PARAM_KEYWORD = "KEYWORD";
    public static final String PARAM_DATE = "DATE";

    /**
     * 추가
     * @param context
     * @param keyword
     * @return true=성공, false=실패
     */
    public static boolean put(Context context, String keyword) {

        boolean isSuccess = false;

        // A rejected keyword leaves storage unchanged and makes put return false. Entries from
        // earlier days are never removed, so a keyword gets one entry for each day it is searched.
        if(SearchKeywordUtils.isValid(context, keyword)) {
            String listJson = Utils.getStringSharedPreference(context, PREFERENCE_KEY);
            ArrayList<Map<String, String>> list = new ArrayList<>();
            if(!TextUtils.isEmpty(listJson)) {
                Type type = new TypeToken<ArrayList<Map<String, String>>>(){}.getType();
                list = new Gson().fromJson(listJson, type);
            }

            Map<String, String> tempMap = new HashMap<>();
            tempMap.put(PARAM_KEYWORD, keyword);
            tempMap.put(PARAM_DATE, Utils.getDateToday());
            list.add(tempMap);
            Utils.putSharedPreference(context, PREFERENCE_KEY, new Gson().toJson(list));

            isSuccess = true;
        }

        return isSuccess;
    }


    public static boolean isValid(Context context, String str) {
        String listJson = Utils.getStringSharedPreference(context, PREFERENCE_KEY);
        // When nothing is stored yet, every keyword is accepted.
        if(TextUtils.isEmpty(listJson)) {
            return true;
        }

        Type type = new TypeToken<ArrayList<Map<String, String>>>(){}.getType();
        ArrayList<Map<String, String>> list = new Gson().fromJson(listJson, type);

        for(Map<String, String> tempMap : list) {
            String keyword = tempMap.get(PARAM_KEYWORD);
            String savedDate = tempMap.get(PARAM_DATE);
            String currDate = Utils.getDateToday();

            // Matching is exact and case-sensitive, and the keyword is not trimmed, so "shoes" and
            // "shoes " are each stored.
            if(str.equals(keyword) && currDate.equals(savedDate)) {
                return false;
            }
        }

        return true;
    }
}
