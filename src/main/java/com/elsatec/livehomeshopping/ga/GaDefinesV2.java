/*
 * Defines the Korean action and category strings used as analytics labels, and sends events to
 * Firebase Analytics. An event can go out at once through sendEvent, or be queued with addEvent
 * and later flushed by sendEvents. All queued events live in one static list that every caller
 * shares. sendEvents sends the events in the order they were added and then empties the list;
 * clearEvents empties it without sending anything.
 */
package com.elsatec.livehomeshopping.ga;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.utils.LogUtils;

import java.util.ArrayList;

public final class GaDefinesV2 {

    private static String TAG = "GaDefinesV2";
    /**
     * Passed as the third argument to LogUtils.t on every sendEvent call.
     */
    private static boolean DEBUG = true;
    /**
     * Shared by all callers. addEvent appends to it, keeping duplicates and insertion order;
     * sendEvents and clearEvents empty it.
     */
    private static ArrayList<GaObject> mQueueList = new ArrayList<>();

    /**
     * Action strings, each ending in " v2". Passed as the action argument, which sendEvent turns
     * into the Firebase event name.
     */
    public static class A
    {
        public static final String SUBSCRIPTION_CLICK = "구독버튼 클릭 v2";
        public static final String SUBSCRIPTION_CANCEL_CLICK = "구독취소버튼 클릭 v2";
        public static final String MORE_BUTTON_CLICK = "더보기 버튼 클릭 v2";
        public static final String SITE_SCHEDULE_CLICK = "업체별 편성표 클릭 v2";
        public static final String SPONSOR_BUY_CLICK = "구매하기(예시상사) v2";
        public static final String PRODUCT_CLICK = "상품 클릭 v2";

        public static final String LIVE_BUTTON_CLICK = "라이브 버튼 v2";
        public static final String SITE_SHORTCUT_CLICK = "홈쇼핑 바로가기 v2";
        public static final String NEWS_CLICK = "홈쇼핑뉴스 v2";
        public static final String SEARCH_BUY_CLICK = "구매하기(전체검색) v2";
        public static final String BUY_CLICK = "구매하기 v2";
        public static final String PRODUCT_REVIEW_CLICK = "상품리뷰 v2";
        public static final String POP_KEYWORDS_BANNER_CLICK = "인기키워드 배너 클릭 v2";
        public static final String POP_PROGRAM_BANNER_CLICK = "인기프로그램 배너 클릭 v2";
        public static final String POP_BENEFIT_BANNER_CLICK = "홈쇼핑혜택 배너 클릭 v2";
        public static final String POP_PRODUCT_BANNER_CLICK = "인기상품 배너 클릭 v2";
        public static final String LUCKY_WEEK_BANNER_CLICK = "럭키위크 배너 클릭 v2";
        public static final String MD_PRODUCTS_MORE_CLICK = "MD상품 더보기 클릭 v2";
        public static final String LUCKY_WEEK_MORE_CLICK = "럭키위크 더보기 클릭 v2";
        public static final String POP_PROGRAMS_MORE_CLICK = "인기프로그램 더보기 클릭 v2";
        public static final String POP_PRODUCTS_MORE_CLICK = "인기상품 더보기 클릭 v2";

    }
    /**
     * Category Definition
     */
    public static class C
    {
        /**
         * Category strings. The nested classes reuse identical values, so C.Buy.LIST and
         * C.SearchBuy.LIST both log "리스트 v2" and cannot be told apart in the sent data.
         */
        public static final String HOME = "홈 v2";
        public static final String LIST = "리스트 v2";
        public static final String MENU = "메뉴 v2";
        public static final String DETAIL = "상세 v2";
        public static final String APP_BAR = "앱바 v2";
        public static final String BOTTOM_NAVIGATION = "바틈내비 v2";

        public static class SearchBuy {
            public static final String LIST = "리스트 v2";
            public static final String SEARCH_LIST = "검색 v2";
            public static final String RECENT = "최근 본 상품 v2";
        }

        public static class Buy {
            public static final String LIST = "리스트 v2";
            public static final String ONAIR = "생방송 v2";
            public static final String LUCKY_WEEK = "럭키위크 상품 리스트 v2";
            public static final String RECENT = "최근 본 상품 v2";
            public static final String POP = "인기상품 v2";
            public static final String MD = "MD상품 v2";
            public static final String KEYWORD_RESULT = "키워드 알림 리스트 v2";
            public static final String DETAIL = "상세 v2";
            public static final String SEARCH_PAST = "검색 지난 상품 리스트 v2";
        }

        public static class SponsorBuy {
            public static final String DETAIL = "상세 v2";
        }

        public static class Product {
            public static final String DETAIL = "상세 v2";
            public static final String BOTTOM_VIDEO = "하단 동영상 v2";
            public static final String BOTTOM_VIDEO2 = "하단 동영상2 v2";
            public static final String MD = "MD상품 v2";
            public static final String SCHEDULE = "편성표 v2";
            public static final String DETAIL_LIVE = "생방송 상세 v2";
            public static final String POP = "인기상품 v2";
            public static final String SEARCH = "검색 v2";
            public static final String LUCKY_WEEK = "럭키위크 상품 리스트 v2";

        }

        public static class EventBuy {
            public static final String LIST = "리스트 v2";
        }
    }

    /**
     * Logs the triple and then fetches the app-wide FirebaseAnalytics instance. If that instance
     * is null the event is only logged and then dropped; it is not queued for a later attempt.
     */
    public static void sendEvent(String category, String action, String label){

        LogUtils.t(TAG, String.format("%s / %s / %s", category, action, label), DEBUG);

        FirebaseAnalytics firebaseAnalytics = MyApplication.getInstance().getFirebaseAnalytics();
        if(firebaseAnalytics == null){
            return;
        }

        Bundle bundle = new Bundle();
        // The category value is stored under the bundle key "action" and the label under "label".
        // The action argument is not put in the bundle; logEvent below uses it as the event name.
        bundle.putString("action", category);
        bundle.putString("label", label);

        firebaseAnalytics.logEvent(action, bundle);
    }

    /**
     * Only records the event; nothing is sent until sendEvents runs.
     */
    public static void addEvent(String category, String action, String label){
        mQueueList.add(new GaObject(category, action, label));
    }

    public static void sendEvents(){
        // Each queued event goes through sendEvent. If analytics is unavailable, every event is
        // dropped but the queue is still cleared below.
        for(GaObject object : mQueueList){
            sendEvent(object.mCategory, object.mAction, object.mLabel);
        }

        // Runs after the loop, so every queued event has been either sent or dropped before the
        // list is emptied.
        clearEvents();
    }

    public static void clearEvents(){
        mQueueList.clear();
    }

    /**
     * Holds one queued event. Its private fields are readable by the enclosing GaDefinesV2 because
     * this is a nested class.
     */
    public static class GaObject {
        private String mCategory;
        private String mAction;
        private String mLabel;

        public GaObject(String category, String action, String label){
            mCategory = category;
            mAction = action;
            mLabel = label;
        }

    }

}
