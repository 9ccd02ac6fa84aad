/*
 * Builds tracking payloads for product views, searches and alarm registrations, and sends them as
 * GET requests to a logging endpoint. It also requests sponsored products. Each track method fills
 * a parameter object with public string fields and converts it through Gson into a string map.
 * request then wraps that map as JSON under the value key, together with an account id, the device
 * advertising id, a type and a tag. Responses to tracking calls are only logged.
 */
package com.elsatec.livehomeshopping.utils;

import android.app.Activity;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.beldalor.livehomeshopping.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class KoostUtils {
    /**
     * Endpoint for every tracking request sent by request.
     */
    private static final String API_URL = Defines.route("http://log.analytics.example/rat/tag/custom");
    public static final String API_SPONSORED_URL = "http://api.koost.net:30180/";
    /**
     * Endpoint used by requestSponsoredProduct.
     */
    public static final String URL_SPONSORED_PRODUCT = Defines.route(API_SPONSORED_URL + "/sponsored/livehome");

    public static final String KOOST_COUNT = "count";
    public static final String KOOST_ID = "id";
    private static final String KOOST_TAG = "tag";
    private static final String KOOST_VALUE = "value";
    public static final String KOOST_ITEM = "item";
    private static final String KOOST_UDID = "udid";
    private static final String KOOST_TY = "ty";
    private static String TAG = "KoostUtils";

    /**
     * Only mobile_app is used, as the default platform value of every payload.
     */
    private enum Platform {
        web,
        mobile_web,
        mobile_app
    }

    /**
     * request always sends A as the ty value.
     */
    public enum Ty {
        A,
        I
    }

    public enum Tag {
        RAT_VIEW,       // 상품 노출
        RAT_BUY,        // 상품 구매
        RAT_SEARCH,     // 검색 키워드
        RAT_ALARM       // 상품, 키워드 등록
    }

    /**
     * Every payload includes platform and koost from this base, because Gson serializes inherited
     * public fields. koost defaults to "N" unless a caller passes "1" or "2".
     */
    public abstract static class KoostParam {
        public static final String KOOST_TYPE_NOTHING = "N";
        public static final String KOOST_TYPE_RECOMMEND_PRODUCT = "1";
        public static final String KOOST_TYPE_RECOMMEND_KEYWORD = "2";
        public static final String CID = "cid";

        public String platform = Platform.mobile_app.toString();
        public String koost = KOOST_TYPE_NOTHING;
    }

    /**
     * ontv is "1" for on-TV products and "0" otherwise; p_no, p_tag, stime and etime are filled
     * only on the on-TV path.
     */
    public static class KoostProductParam extends KoostParam {
        public String ontv;
        public String p_name;
        public String cate1;
        public String price;
        public String thumb;
        public String p_shop;
        public String p_no_shop;
        public String url;

        public String p_no;
        public String p_tag;
        public String stime;
        public String etime;

    }

    public static class KoostSearchParam extends KoostParam {
        public String keyword;
    }

    public static class KoostProductAlarmParam extends KoostParam {
        public String p_no;
        public String p_no_shop;
    }

    public static class KoostKeywordAlarmParam extends KoostParam {
        public String keyword;
    }


    // 상품 추적(TV)
    public static void trackProductOnTv(Activity activity, String tag, Bundle bundle) {
        // Copies the eleven fields that trackProductOnTv reads from the Bundle. Missing keys
        // become null map values.
        Map<String, String> map = new HashMap<>();
        map.put(Defines.OUT_TITLE, bundle.getString(Defines.OUT_TITLE));
        map.put(Defines.OUT_CATEGORY_CODE, bundle.getString(Defines.OUT_CATEGORY_CODE));
        map.put(Defines.OUT_DISCOUNT_PRICE, bundle.getString(Defines.OUT_DISCOUNT_PRICE));
        map.put(Defines.OUT_IMAGE2, bundle.getString(Defines.OUT_IMAGE2));
        map.put(Defines.OUT_PROGRAM_NAME, bundle.getString(Defines.OUT_PROGRAM_NAME));
        map.put(Defines.OUT_SITE_NAME, bundle.getString(Defines.OUT_SITE_NAME));
        map.put(Defines.OUT_PRODUCT_ORIGINAL_ID, bundle.getString(Defines.OUT_PRODUCT_ORIGINAL_ID));
        map.put(Defines.OUT_URL, bundle.getString(Defines.OUT_URL));
        map.put(Defines.OUT_PRODUCT_ID, bundle.getString(Defines.OUT_PRODUCT_ID));
        map.put(Defines.OUT_START_AT, bundle.getString(Defines.OUT_START_AT));
        map.put(Defines.OUT_END_AT, bundle.getString(Defines.OUT_END_AT));

        // Bundle-based calls always report koost "N".
        trackProductOnTv(activity, tag, map, KoostParam.KOOST_TYPE_NOTHING);
    }

    // 상품 추적(TV)
    public static void trackProductOnTv(Activity activity, String tag, Map<String, String> map) {
        trackProductOnTv(activity, tag, map, KoostParam.KOOST_TYPE_NOTHING);
    }

    // 상품 추적(TV)
    public static void trackProductOnTv(Activity activity, String tag, Map<String, String> map, String isKoost) {
        KoostProductParam p = new KoostProductParam();

        p.ontv = "1";

        // p_no, p_tag and the schedule times are set only in this branch.
        if (p.ontv.equals("1")) {
            p.p_no = map.get(Defines.OUT_PRODUCT_ID);
            p.p_tag = map.get(Defines.OUT_PROGRAM_NAME);
            // Start and end are seconds and are converted to milliseconds before formatting, for
            // example 1700000000 to 1700000000000. A missing value makes Long.parseLong throw
            // NumberFormatException.
            p.stime = Utils.getTimeStamp(Long.parseLong(map.get(Defines.OUT_START_AT)) * 1000L);
            p.etime = Utils.getTimeStamp(Long.parseLong(map.get(Defines.OUT_END_AT)) * 1000L);
        }

        p.p_name = map.get(Defines.OUT_TITLE);
        // The category code is translated into its cached display name before sending.
        p.cate1 = CacheUtils.getCategoryName(activity, map.get(Defines.OUT_CATEGORY_CODE));
        // Keeps digits only, so "12,900" becomes "12900".
        p.price = map.get(Defines.OUT_DISCOUNT_PRICE).replaceAll("[^0-9]", "");
        p.thumb = map.get(Defines.OUT_IMAGE2);
        p.p_shop = map.get(Defines.OUT_SITE_NAME);
        p.p_no_shop = map.get(Defines.OUT_PRODUCT_ORIGINAL_ID);
        p.url = map.get(Defines.OUT_URL);
        p.koost = isKoost;

        trackProduct(activity, tag, p);
    }

    // 상품 추적(Off TV)
    public static void trackProductOffTv(Activity activity, String tag, Map<String, String> map) {
        trackProductOffTv(activity, tag, map, KoostParam.KOOST_TYPE_NOTHING);
    }

    // 상품 추적(Off TV)
    public static void trackProductOffTv(Activity activity, String tag, Map<String, String> map, String isKoost) {
        KoostProductParam p = new KoostProductParam();

        p.ontv = "0";
        p.p_name = map.get(Defines.OUT_TITLE);
        p.price = map.get(Defines.OUT_DISCOUNT_PRICE).replaceAll("[^0-9]", "");
        p.thumb = map.get(Defines.OUT_IMAGE2);
        p.p_shop = map.get(Defines.OUT_SITE_NAME);
        // Keeps the part before the first underscore, so "12345_7" becomes "12345"; a value
        // without an underscore is kept whole.
        p.p_no_shop = map.get(Defines.OUT_PRODUCT_ORIGINAL_ID).split("_")[0];
        p.url = map.get(Defines.OUT_URL);
        p.koost = isKoost;

        trackProduct(activity, tag, p);
    }

    // 상품 추적
    private static void trackProduct(Activity activity, String tag, KoostProductParam p) {
        // Converts the param object to a flat string map by serializing it to JSON and reading
        // that back. Gson omits null fields by default, so unset fields never reach the payload.
        request(activity, tag, new Gson().fromJson(new Gson().toJson(p), new TypeToken<Map<String, String>>() {
        }.getType()));
    }

    // 검색 추적
    public static void trackSearch(Activity activity, String keyword) {
        trackSearch(activity, keyword, KoostParam.KOOST_TYPE_NOTHING);
    }

    // 검색 추적
    public static void trackSearch(Activity activity, String keyword, String isKoost) {
        KoostSearchParam p = new KoostSearchParam();

        p.keyword = keyword;
        p.koost = isKoost;

        Map<String, String> map = new Gson().fromJson(new Gson().toJson(p), new TypeToken<Map<String, String>>() {
        }.getType());
        // Searches are always sent with the RAT_SEARCH tag.
        request(activity, Tag.RAT_SEARCH.toString(), map);
    }

    // 상품 등록
    public static void trackProductAlarm(Activity activity, String pno, String pno_shop) {
        KoostProductAlarmParam p = new KoostProductAlarmParam();

        p.p_no = pno;
        p.p_no_shop = pno_shop;

        Map<String, String> map = new Gson().fromJson(new Gson().toJson(p), new TypeToken<Map<String, String>>() {
        }.getType());

        // Product and keyword alarms share the RAT_ALARM tag and differ only in which fields the
        // payload carries.
        request(activity, Tag.RAT_ALARM.toString(), map);
    }

    // 키워드 등록
    public static void trackKeywordAlarm(Activity activity, String keyword) {
        KoostKeywordAlarmParam p = new KoostKeywordAlarmParam();

        p.keyword = keyword;

        Map<String, String> map = new Gson().fromJson(new Gson().toJson(p), new TypeToken<Map<String, String>>() {
        }.getType());

        request(activity, Tag.RAT_ALARM.toString(), map);
    }

    private static void request(Activity activity, String tag, Map<String, String> params) {
        // Adds cid, the advertising id prefixed with "GAID:", to the payload; the same value is
        // also sent as udid.
        params.put("cid", "GAID:" + DeviceUtils.getAdvertiseId(activity));

        Map<String, String> val = new HashMap<>();
        val.put(KOOST_ID, activity.getResources().getString(R.string.koost_id));
        val.put(KOOST_UDID, "GAID:" + DeviceUtils.getAdvertiseId(activity));
        val.put(KOOST_TY, KoostUtils.Ty.A.toString());
        val.put(KOOST_TAG, tag);
        // The payload travels as one JSON string nested inside the GET parameters, not as separate
        // parameters.
        val.put(KOOST_VALUE, new JSONObject(params).toString());

        LogUtils.d(TAG, val.toString());

        // The response is only logged, and cancellation does nothing, so tracking failures do not
        // affect the caller.
        ResetClient.requestIgnore(activity, API_URL, ResetClient.GET, val, false, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask task) {
                LogUtils.d(TAG, task.getResultString());
            }

            @Override
            public void cancel() {

            }
        });
    }

    // 스폰서드 상품 요청
    public static void requestSponsoredProduct(Activity activity, String pid, final IServiceCallback callback) {
        // Sends the product id as pid and hands the response to the caller's callback.
        Map<String, String> params = new HashMap<>();

        params.put("pid", pid);
        LogUtils.d(TAG, params.toString());
        ResetClient.requestIgnore(activity, URL_SPONSORED_PRODUCT, ResetClient.GET, params, false, callback);
    }
}
