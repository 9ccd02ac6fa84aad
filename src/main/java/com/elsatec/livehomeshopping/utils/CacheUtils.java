/*
 * Keeps an in-memory cache of server lists that are stored as JSON in shared preferences: sites,
 * site discounts, categories, codes and lucky alarms. Each kind has a setter that persists the
 * JSON, reparses the list and discards its lookup map. Each also has a lazy list getter that
 * parses from preferences while the list is null, and a lookup that builds a HashMap keyed by one
 * field on first use. The maps are only rebuilt while they are null, so the setters must null
 * them, and each one does. The class also holds a weakly referenced shared loading footer view and
 * a global touch block flag.
 */
package com.elsatec.livehomeshopping.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.beldalor.livehomeshopping.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CacheUtils {
    /**
     * Preference key for the discount list. The other kinds use keys defined in Defines.
     */
    public static final String SITE_DISCOUNT_LIST = "SITE_DISCOUNT_LIST";

    /**
     * Global flag that is only read and written through the two accessors at the end of the class.
     */
    private static boolean isTouchBlock;

    /**
     * Parsing here lets the next getter see the new data without reading preferences again.
     * Nulling the map makes getSiteInfo and getSiteInfoMap rebuild it from the new list.
     */
    public static void setSiteInfoList(String jsonSiteInfoList) {
        Utils.putSharedPreference(MyApplication.getInstance(), Defines.SHARED_SITE_INFO_LIST, jsonSiteInfoList);
        siteInfoList = JsonParser.getList(jsonSiteInfoList);
        siteInfoMap = null;
    }

    public static void setSiteDiscountList(String jsonSiteDiscountList) {
        Utils.putSharedPreference(MyApplication.getInstance(), SITE_DISCOUNT_LIST, jsonSiteDiscountList);
        siteDiscountList = JsonParser.getList(jsonSiteDiscountList);
        siteDiscountMap = null;
    }


    /**
     * Categories are parsed with getCategoryList rather than getList, matching
     * getCategoryInfoList.
     */
    public static void setCategoryInfoList(String jsonCategoryInfoList) {
        Utils.putSharedPreference(MyApplication.getInstance(), Defines.SHARED_CATEGORY_INFO, jsonCategoryInfoList);
        categoryInfoList = JsonParser.getCategoryList(jsonCategoryInfoList);
        categoryInfoMap = null;
    }
    public static void setCodeList(String jsonCodeList) {
        Utils.putSharedPreference(MyApplication.getInstance(), Defines.SHARED_CODE_LIST, jsonCodeList);
        codeList = JsonParser.getList(jsonCodeList);
        codeMap = null;
    }

    public static void setLuckyAlarmList(String jsonLuckyAlarmList) {
        Utils.putSharedPreference(MyApplication.getInstance(), Defines.SHARED_LUCKY_ALARM, jsonLuckyAlarmList);
        luckyAlarmList = JsonParser.getList(jsonLuckyAlarmList);
        luckyAlarmMap = null;
    }

    /**
     * Parsed site list, which is null until it is first read or set. siteInfoMap indexes it by
     * site id and is shared by getSiteInfo and getSiteInfoMap.
     */
    private static ArrayList<Map<String, String>> siteInfoList;
    private static Map<String, Map<String, String>> siteInfoMap;

    private static ArrayList<Map <String,String>> getSiteInfoList (Context context) {
        if (siteInfoList == null) {
            String jsonSiteInfo = Utils.getStringSharedPreference(context, Defines.SHARED_SITE_INFO_LIST);
            siteInfoList = JsonParser.getList(jsonSiteInfo);
        }
        return siteInfoList;
    }

    /**
     * When two entries share a site id, the later one in the list wins, because HashMap.put
     * overwrites. An unknown id returns null.
     */
    public static Map<String, String> getSiteInfo(Context context, String siteId) {
        if (siteInfoMap == null) {
            getSiteInfoList(context);
            siteInfoMap = new HashMap<>();
            for (Map<String, String> map : siteInfoList) {
                siteInfoMap.put(map.get(Defines.OUT_SITE_ID), map);
            }
        }
        return siteInfoMap.get(siteId);
    }

    /**
     * Returns the cached map itself, so any change the caller makes is also seen by getSiteInfo
     * until the next setSiteInfoList.
     */
    public static Map<String, Map<String, String>> getSiteInfoMap(Context context) {
        if (siteInfoMap == null) {
            getSiteInfoList(context);
            siteInfoMap = new HashMap<>();
            for (Map<String, String> map : siteInfoList) {
                siteInfoMap.put(map.get(Defines.OUT_SITE_ID), map);
            }
        }
        return siteInfoMap;
    }

    private static ArrayList<Map<String, String>> codeList;
    private static Map<String, Map<String, String>> codeMap;
    private static ArrayList<Map <String,String>> getCodeList (Context context) {
        if (codeList == null) {
            String jsonCode = Utils.getStringSharedPreference(context, Defines.SHARED_CODE_LIST);
            codeList = JsonParser.getList(jsonCode);
        }
        return codeList;
    }

    /**
     * Convenience overload that uses the application instance as the context.
     */
    public static Map<String, String> getCode(String key) {
        Context context = MyApplication.getInstance();
        return getCode(context, key);
    }

    public static Map<String, String> getCode(Context context, String key) {
        if (codeMap == null) {
            getCodeList(context);
            codeMap = new HashMap<>();
            for (Map<String, String> map : codeList) {
                codeMap.put(map.get(Defines.OUT_KEY), map);
            }
        }
        return codeMap.get(key);
    }

    /**
     * Returns the entry's "value" field. defaultValue is used only when no entry has this key, so
     * an entry without "value" yields null rather than the default.
     */
    public static String getCodeValue(String key, String defaultValue) {
        Context context = MyApplication.getInstance();
        Map<String, String> map = getCode(context, key);
        if (map != null) {
            return map.get("value");
        }
        return defaultValue;
    }

    public static ArrayList<Map<String, String>> getHomeshoppingSiteInfoList(Context context) {
        return getHomeshoppingSiteInfoList(context, true);
    }
    /**
     * Keeps sites whose site type is missing or equal to "h". With isOnlyScheduledSite, a kept
     * site must also have schedule_yn equal to "y". For example, with sites typed h/y, h/n,
     * missing/y and other/y, passing true returns the first and third, and passing false returns
     * the first three.
     */
    public static ArrayList<Map<String, String>> getHomeshoppingSiteInfoList(Context context, boolean isOnlyScheduledSite) {
        getSiteInfoList(context);

        ArrayList<Map<String, String>> homeshoppingSiteInfoList = new ArrayList<>();
        for (Map<String, String> map : siteInfoList) {
            if (map.get(Defines.OUT_SITE_TYPE) != null && !map.get(Defines.OUT_SITE_TYPE).equals("h")) {
                continue;
            }

            if (isOnlyScheduledSite) {
                if (map.get("schedule_yn").equals("y")) {
                    homeshoppingSiteInfoList.add(map);
                }
            }
            else
            {
                homeshoppingSiteInfoList.add(map);
            }
        }
        return homeshoppingSiteInfoList;
    }

    /**
     * Works on the scheduled home shopping sites, in list order. The first site is always kept,
     * because the result is still empty. A later site with site_id2 is dropped only if an already
     * kept site has that id. For example, A (id 1), B (id 2, site_id2 1) and C (id 3, site_id2 9)
     * give A and C. If B came before A, both would be kept.
     */
    public static ArrayList<Map<String, String>> getUniqueSiteInfoList(Context context) {
        ArrayList<Map<String, String>> homeshoppingSiteInfoList = CacheUtils.getHomeshoppingSiteInfoList(context, true);
        ArrayList<Map<String, String>> uniqueHomeshoppingSiteInfoList = new ArrayList<>();

        for (Map<String, String> map : homeshoppingSiteInfoList) {
            // site_id2가 이미 담긴 사이트를 가리키면 같은 채널로 보고 제외
            String siteId2 = map.get(Defines.OUT_SITE_ID2);

            if (!uniqueHomeshoppingSiteInfoList.isEmpty() && siteId2 != null) {
                boolean isDuplicate = false;
                for (Map<String, String> env : uniqueHomeshoppingSiteInfoList) {
                    if (env.get(Defines.OUT_SITE_ID).equals(siteId2)) {
                        isDuplicate = true;
                        break;
                    }
                }
                if (!isDuplicate) {
                    uniqueHomeshoppingSiteInfoList.add(map);
                }
                continue;
            }

            uniqueHomeshoppingSiteInfoList.add(map);
        }
        return uniqueHomeshoppingSiteInfoList;
    }

    private static ArrayList<Map<String, String>> siteDiscountList;
    private static Map<String, Map<String, String>> siteDiscountMap;
    public static ArrayList<Map <String,String>> getSiteDiscountList (Context context) {
        if (siteDiscountList == null) {
            String jsonSiteDiscount = Utils.getStringSharedPreference(context, SITE_DISCOUNT_LIST);
            siteDiscountList = JsonParser.getList(jsonSiteDiscount);
        }
        return siteDiscountList;
    }

    /**
     * Lazily indexes the discount list by site id, with the same overwrite and null rules as
     * getSiteInfo.
     */
    public static Map<String, String> getSiteDiscount(Context context, String siteId) {
        if (siteDiscountMap == null) {
            getSiteDiscountList(context);
            siteDiscountMap = new HashMap<>();
            for (Map<String, String> map : siteDiscountList) {
                siteDiscountMap.put(map.get(Defines.OUT_SITE_ID), map);
            }
        }
        return siteDiscountMap.get(siteId);
    }

    private static ArrayList<Map<String, String>> categoryInfoList;
    private static Map<String, Map<String, String>> categoryInfoMap;
    public static ArrayList<Map <String,String>> getCategoryInfoList (Context context) {
        if (categoryInfoList == null) {
            String jsonCategoryInfo = Utils.getStringSharedPreference(context, Defines.SHARED_CATEGORY_INFO);
            categoryInfoList = JsonParser.getCategoryList(jsonCategoryInfo);
        }
        return categoryInfoList;
    }
    public static Map<String, String> getCategoryInfo(Context context, String categoryCode) {
        if (categoryInfoMap == null) {
            getCategoryInfoList(context);
            categoryInfoMap = new HashMap<>();
            for (Map<String, String> map : categoryInfoList) {
                categoryInfoMap.put(map.get(Defines.OUT_CATEGORY_CODE), map);
            }
        }
        return categoryInfoMap.get(categoryCode);
    }
    /**
     * Builds the map the same way as getCategoryInfo. An unknown code is returned unchanged, so
     * callers can still display something.
     */
    public static String getCategoryName(Context context, String categoryCode) {
        if (categoryInfoMap == null) {
            getCategoryInfoList(context);
            categoryInfoMap = new HashMap<>();
            for (Map<String, String> map : categoryInfoList) {
                categoryInfoMap.put(map.get(Defines.OUT_CATEGORY_CODE), map);
            }
        }

        if(categoryInfoMap.containsKey(categoryCode)) {
            return categoryInfoMap.get(categoryCode).get(Defines.OUT_CATEGORY_NAME);
        }
        return categoryCode;
    }

    private static ArrayList<Map<String, String>> luckyAlarmList;
    private static Map<String, Map<String, String>> luckyAlarmMap;
    /**
     * Reads preferences through the application instance, so neither this method nor getLuckyAlarm
     * needs a context.
     */
    public static ArrayList<Map<String, String>> getLuckyAlarmList() {
        if (luckyAlarmList == null) {
            String jsonLuckyAlarm = Utils.getStringSharedPreference(MyApplication.getInstance(), Defines.SHARED_LUCKY_ALARM);
            luckyAlarmList = JsonParser.getList(jsonLuckyAlarm);
        }
        return luckyAlarmList;
    }
    public static Map<String, String> getLuckyAlarm(String siteId) {
        if (luckyAlarmMap == null) {
            getLuckyAlarmList();
            luckyAlarmMap = new HashMap<>();
            for (Map<String, String> map : luckyAlarmList) {
                luckyAlarmMap.put(map.get(Defines.OUT_SITE_ID), map);
            }
        }
        return luckyAlarmMap.get(siteId);
    }

    /**
     * Held weakly, so the cached footer does not keep its activity alive once nothing else
     * references the view.
     */
    private static WeakReference<View> footerLoadingViewRef;
    /**
     * Inflated once per activity and shared; the context must be an Activity when no view is held.
     * The view is held weakly, is tied to its activity's inflater and can only sit in one parent at a time.
     */
    public static View getLoadingFooterView(Context context) {
        View view = footerLoadingViewRef != null ? footerLoadingViewRef.get() : null;
        // Reinflates when the cached view has been collected or belongs to another activity. A
        // non-Activity context with a live cached view reuses that view.
        if (view == null || (context instanceof Activity && view.getContext() != context)) {
            Activity activity = (Activity) context;
            // With a null root, the layout params of the XML root element are not generated, so
            // whatever adds the view supplies its own.
            View v = activity.getLayoutInflater().inflate(R.layout.layout_main_list_loading, null, false);
            footerLoadingViewRef = new WeakReference<>(v);
            view = v;
        }
        return view;
    }

    public static boolean isTouchBlock() {
        return isTouchBlock;
    }

    public static void setTouchBlock(boolean isTouchBlock) {
        CacheUtils.isTouchBlock = isTouchBlock;
    }
}
