/*
 * Routes a product or broadcast item, carried as a Map<String, String>, to one of three
 * destinations: the live-detail screen, the regular product-detail screen, or an external web
 * page. The choice depends on the item's start/end timestamps or its state value. Most product
 * routes record the item through PreferenceUtil and send an analytics event. putExtra copies every
 * map entry into the Intent and adds a playable flag taken from cached site info. requestLiveData
 * and requestProductDetail fetch lists from the server and pass the results to a callback or to
 * goDetail. The remaining methods open the search, home and channel screens.
 */
package com.elsatec.livehomeshopping.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.ga.GaDefinesV2;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.JsonService;
import com.elsatec.livehomeshopping.http.MyJsonHttpResponseHandler;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.ui.base.BaseBottomSheetDialogFragment;
import com.elsatec.livehomeshopping.ui.menu.MenuHomeShoppingActivity;
import com.elsatec.livehomeshopping.ui.menu.MenuSearchActivity;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.LiveChannelActivity;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.bottomSheet.QuickChannelBottomSheet;
import com.elsatec.livehomeshopping.ui.menu.search.SearchResultActivity;
import com.elsatec.livehomeshopping.ui.product.ProductDetailActivity;
import com.elsatec.livehomeshopping.ui.product.ProductLiveDetailActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class IntentUtils {

    /**
     * Request code used when setIntentData starts ProductDetailActivity, so the caller's
     * onActivityResult can recognise that result.
     */
    public static int REQUEST_CODE_DETAIL = 9999;

    /**
     * Receives the parsed broadcast list once requestLiveData's request completes.
     */
    public interface LiveDataCallback {
        void onResponse(ArrayList<Map<String, String>> list);
    }

    /**
     * Asks the server for the "onair" broadcast list for today's date, with empty site and
     * category values and offset 0, using the ordering constant VALUE_ORDER_ONAIR.
     */
    public static void requestLiveData(Activity activity, boolean showProgress, final LiveDataCallback liveDataCallback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put(Defines.IN_TYPE, "onair");
        params.put(Defines.IN_DATE, Utils.getDateToday());
        params.put(Defines.IN_SITE_ID, "");
        params.put(Defines.IN_CATEGORY_CODE, "");
        params.put(Defines.IN_ORDER, Defines.VALUE_ORDER_ONAIR);
        params.put(Defines.IN_OFFSET, "0");

        // The server returns the list as a JSON string under JSON_LIST in the task result;
        // JsonParser turns it into one map per broadcast.
        ResetClient.request(activity, Defines.SERVER_REAL + ResetClient.URL_ALL_BROADCAST_LIST, ResetClient.GET, params, showProgress, true, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask task) {
                Map result = task.getResult();

                ArrayList<Map<String, String>> listData = JsonParser.getList((String) result.get(Defines.JSON_LIST));

                Set tempSet = new HashSet();

                ArrayList<Map<String, String>> listData2 = new ArrayList<>();
                for (int i = 0; i < listData.size(); i++) {
                    Map<String, String> data = listData.get(i);

                    String siteId = data.get(Defines.OUT_SITE_ID);
                    if (!tempSet.contains(siteId)) {
                        tempSet.add(siteId);
                        listData2.add(data);
                    }
                }
                // The caller receives listData as parsed, in server order.
                liveDataCallback.onResponse(listData);
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * Timestamps arrive in seconds and are multiplied by 1000 for the millisecond checks, so
     * 1700000000 becomes 1700000000000. The off-air test on start runs first and opens product
     * detail without video. Otherwise, an ended item goes to its web page. Anything else opens
     * live detail with video and slide animation.
     */
    public static void goDetail(Activity activity, Map<String, String> resultMap, String action) {

        // Both timestamps must be present; a non-numeric value makes Long.parseLong throw
        // NumberFormatException. Items without them go straight to the web page.
        if(!TextUtils.isEmpty(resultMap.get(Defines.OUT_START_AT)) && !TextUtils.isEmpty(resultMap.get(Defines.OUT_END_AT))){
            long start = Long.parseLong(resultMap.get(Defines.OUT_START_AT)) * 1000L;
            long end = Long.parseLong(resultMap.get(Defines.OUT_END_AT)) * 1000L;
            if (Utils.isOffAir(start)) {
                setIntentData(activity, resultMap, false, action);
            } else if (Utils.isEndProduct(end)) {
                goProductDetail(activity, resultMap.get(Defines.OUT_URL), action, resultMap.get(Defines.OUT_TITLE));
                PreferenceUtil.putRecentItem(resultMap);
            } else {
                startLiveDetailActivity(activity, resultMap, true, true, action);
            }
        }else{
            goProductDetail(activity, resultMap.get(Defines.OUT_URL), action, resultMap.get(Defines.OUT_TITLE));
            PreferenceUtil.putRecentItem(resultMap);
        }
    }

    /**
     * Ended items open the web page directly. Otherwise the broadcast is fetched again by product
     * id and the first returned entry is routed through goDetail.
     */
    public static void requestProductDetail(final Activity activity, Map<String, String> resultMap, final String action) {

        if(!TextUtils.isEmpty(resultMap.get(Defines.OUT_START_AT)) && !TextUtils.isEmpty(resultMap.get(Defines.OUT_END_AT))){
            long start = Long.parseLong(resultMap.get(Defines.OUT_START_AT));
            long end = Long.parseLong(resultMap.get(Defines.OUT_END_AT)) * 1000L;

            if (Utils.isEndProduct(end)) {
                goProductDetail(activity, resultMap.get(Defines.OUT_URL), action, resultMap.get(Defines.OUT_TITLE));
                PreferenceUtil.putRecentItem(resultMap);
            } else {

                RequestParams params = new RequestParams();
                params.put(Defines.IN_PRODUCT_ID, resultMap.get(Defines.OUT_PRODUCT_ID));

                AsyncHttpClient client = new AsyncHttpClient();
                // Runs asynchronously on its own AsyncHttpClient; routing happens later in
                // onSuccess.
                client.get(Defines.SERVER_CF + Defines.URL_ONE_BROADCAST_LIST, params, new MyJsonHttpResponseHandler(activity) {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        Log.w("ResetClient", response.toString());

                        try {
                            ArrayList<Map<String, String>> listData = JsonParser.getList(response.getString(Defines.JSON_LIST));

                            // An empty list routes nowhere, and a JSONException is only printed,
                            // so the user sees no navigation in either case.
                            if(listData.size() > 0){
                                goDetail(activity, listData.get(0), action);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }else{
            goProductDetail(activity, resultMap.get(Defines.OUT_URL), action, resultMap.get(Defines.OUT_TITLE));
            PreferenceUtil.putRecentItem(resultMap);
        }
    }

    /**
     * A state of "1" opens live detail; every other number opens product detail. A missing or
     * non-numeric state makes Integer.parseInt throw.
     */
    public static void startProductDetailActivity(Activity activity, Map<String, String> resultMap, boolean isVideoPlay, String action) {
        int state = Integer.parseInt(resultMap.get(Defines.OUT_STATE));
        if (state == 1) {
            startLiveDetailActivity(activity, resultMap, isVideoPlay, true, action);
        } else {
            setIntentData(activity, resultMap, isVideoPlay, action);
        }
    }

    /**
     * Same as the six-argument version with isFinish false, so the calling activity stays open.
     */
    public static void startLiveDetailActivity(final Activity activity, Map<String, String> resultMap, boolean isVideoPlay, boolean slideAnimation, String action) {
        startLiveDetailActivity(activity, resultMap, isVideoPlay, slideAnimation, action, false);
    }

    public static void startLiveDetailActivity(final Activity activity, Map<String, String> resultMap, boolean isVideoPlay, boolean slideAnimation, String action, boolean isFinish) {
        // The item is saved as recent before the screen starts.
        PreferenceUtil.putRecentItem(JsonService.putRecentGoodsService(resultMap));

        // The item is sent twice: its fields as individual extras via putExtra, and as a
        // one-element list under "data".
        ArrayList<Map<String, String>> data = new ArrayList<>();
        data.add(resultMap);

        Intent intent = new Intent(activity, ProductLiveDetailActivity.class);

        putExtra(activity, intent, resultMap);

        // CLEAR_TOP makes Android finish any activities above an existing
        // ProductLiveDetailActivity instead of stacking a new one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(Defines.OUT_VIDEO_PLAY, isVideoPlay);
        intent.putExtra("GA_ACTION", action);
        intent.putExtra("data", data);
        ActivityUtils.startActivity(activity, intent, slideAnimation);

        String title = resultMap.get(Defines.OUT_TITLE);

        GaDefinesV2.sendEvent("상품 클릭 v2", action, title);

        // Finishes the caller only after the start request and analytics event have been issued.
        if (isFinish) {
            activity.finish();
        }

    }

    /**
     * Delegates with a null gaAction, so no Intent action is set.
     */
    public static void setIntentData(Activity activity, Map<String, String> resultMap, boolean isVideoPlay, String action) {
        setIntentData(activity, resultMap, isVideoPlay, action, null);
    }

    public static void setIntentData(Activity activity, Map<String, String> resultMap, boolean isVideoPlay, String action, String gaAction) {

        PreferenceUtil.putRecentItem(JsonService.putRecentGoodsService(resultMap));

        Intent intent = new Intent(activity, ProductDetailActivity.class);
        // gaAction becomes the Intent action only when non-null. The "GA_ACTION" extra always
        // carries the separate action argument.
        if (gaAction != null) {
            intent.setAction(gaAction);
        }

        putExtra(activity, intent, resultMap);
        intent.putExtra(Defines.OUT_VIDEO_PLAY, isVideoPlay);
        intent.putExtra("GA_ACTION", action);
        // Started for a result so the caller can react when the detail screen returns with
        // REQUEST_CODE_DETAIL.
        ActivityUtils.startActivityForResult(activity, intent, REQUEST_CODE_DETAIL);

        String title = resultMap.get(Defines.OUT_TITLE);

        // The event is labelled with gaAction, not with the action stored in the extra.
        GaDefinesV2.sendEvent("상품 클릭 v2", gaAction, title);
    }

    /**
     * Returns to the home screen with CLEAR_TOP, and overridePendingTransition(0, 0) suppresses
     * the transition animation.
     */
    public static void goHome(Activity activity) {
        Intent intent = new Intent(activity, MenuHomeShoppingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Opens the product URL through Utils.sendToWeb and logs a purchase event. The two variants
     * below differ only in the event label.
     */
    public static void goProductDetail(final Context context, String url, final String action, String title) {
        Utils.sendToWeb(context, url);
        GaDefinesV2.sendEvent("구매하기 v2", action, title);
    }

    public static void goProductDetailBySearch(final Context context, String url, final String action, String title) {
        Utils.sendToWeb(context, url);
        GaDefinesV2.sendEvent("구매하기(전체검색) v2", action, title);
    }

    public static void goProductDetailBySponsor(final Context context, String url, final String action, String title) {
        Utils.sendToWeb(context, url);
        GaDefinesV2.sendEvent("구매하기(아이엔코프) v2", action, title);
    }

    public static void startSearchActivity(final Activity activity, boolean liveShoppingStart) {
        // An empty query leaves PARAM_QUERY unset, which yields a plain search screen.
        startSearchActivity(activity, "", liveShoppingStart);
    }

    public static void startSearchActivity(final Activity activity, String query, boolean liveShoppingStart) {
        Intent intent = new Intent(activity, MenuSearchActivity.class);

        // With a query, the screen gets PARAM_QUERY and FLAG_ACTIVITY_NO_HISTORY, so Android does
        // not keep it in the back stack after the user leaves it.
        if (!TextUtils.isEmpty(query)) {
            intent.putExtra("PARAM_QUERY", query);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        }

        // START_TAB_ID 1 is passed only when liveShoppingStart is false.
        if (!liveShoppingStart) {
            intent.putExtra("START_TAB_ID", 1);
        }
        ActivityUtils.startActivity(activity, intent);
    }

    public static void startSearchResultActivity(final Activity activity, final String keyword) {
        // Uses -1 as the request code.
        startSearchResultActivity(activity, -1, keyword);
    }

    public static void startSearchResultActivity(final Activity activity, final int requestCode, final String keyword) {
        // The keyword is stored in the recent keywords before launching, and the search is
        // reported to KoostUtils afterwards.
        RecentKeywordUtils.add(activity, keyword);

        Intent intent = new Intent(activity, SearchResultActivity.class);
        intent.putExtra(Defines.OUT_PARAM, keyword);
        ActivityUtils.startActivityForResult(activity, intent, requestCode);

        KoostUtils.trackSearch(activity, keyword);
    }

    public static void showQuickChannel(FragmentActivity activity) {
        QuickChannelBottomSheet quickChannelBottomSheet = QuickChannelBottomSheet.newInstance();
        // The dismiss listener ignores the result, so closing the sheet triggers nothing here.
        quickChannelBottomSheet.showAndOnDismiss(activity.getSupportFragmentManager(), new BaseBottomSheetDialogFragment.OnDialogResultListener() {
            @Override
            public void onDialogResult(int resultCode, Intent data) {

            }
        });
        GaDefines.sendEvent("퀵채널", "메인 생방송 상세", null);
    }

    public static void showLiveChannel(final Activity activity, String action) {
        showLiveChannel(activity, null, action);
    }

    /**
     * map is optional. When given, it is wrapped in a one-element list under "data", matching the
     * format startLiveDetailActivity uses.
     */
    public static void showLiveChannel(final Activity activity, Map<String, String> map, String action) {
        Intent intent = new Intent(activity, LiveChannelActivity.class);
        if (map != null) {
            ArrayList<Map<String, String>> itemList = new ArrayList<Map<String, String>>();
            itemList.add(map);
            intent.putExtra("data", itemList);
        }
        ActivityUtils.startActivity(activity, intent);
        GaDefinesV2.sendEvent("라이브 버튼 v2", action, null);
    }

    /**
     * Looks up cached site info by the item's site id to read its Android URL. Every map entry
     * becomes a String extra under its own key. OUT_PLAY_ABLE is true exactly when that URL is
     * non-empty.
     */
    private static void putExtra(Context context, Intent intent, Map<String, String> resultMap) {
        Map siteInfo = CacheUtils.getSiteInfo(context, resultMap.get(Defines.OUT_SITE_ID));
        String androidUrl = (String) siteInfo.get(Defines.OUT_HOMESHOPPING_ANDROID_URL);

        for (String key : resultMap.keySet()) {
            intent.putExtra(key, resultMap.get(key));
        }

        intent.putExtra(Defines.OUT_PLAY_ABLE, androidUrl.length() > 0);
    }
}
