/*
 * Sends analytics events to Firebase Analytics, which it fetches from the application singleton on
 * each send. An event can go out at once through sendEvent. It can also be held back: addEvent
 * appends it to one static queue, and sendEvents later sends every queued entry in insertion order
 * and then empties the queue. In each event the action becomes the Firebase event name, and the
 * category and label travel as bundle parameters. The rest of the class is string constants that
 * callers pass in as category, action and label values.
 */
package com.elsatec.livehomeshopping.ga;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elsatec.livehomeshopping.MyApplication;

import java.util.ArrayList;

/**
 * All members are static, so callers use this class without an instance, and the queue is one list
 * shared across the whole process.
 */
public final class GaDefines {

    /**
     * Holds the three strings of one deferred event until sendEvents reads its private fields
     * directly, which Java allows from the enclosing class.
     */
    public static class GaObject {

        private String mCategory;
        private String mAction;
        private String mLabel;

        /**
         * Stores the values exactly as given, nulls included; they reach the Bundle unchanged when
         * the queue is flushed.
         */
        public GaObject(String category, String action, String label) {

            mCategory = category;
            mAction = action;
            mLabel = label;

        }

    }

    private static String TAG = GaDefines.class.getSimpleName();

    /**
     * Lives for the whole process and grows with each addEvent until sendEvents or clearEvents
     * empties it, so events added anywhere are all sent together.
     */
    private static ArrayList<GaObject> mQueueList = new ArrayList<>();

    /**
     * Logs one event right away. The action names the Firebase event, and category and label
     * become string parameters. For example, sendEvent(CA_SEARCH, AC_CLICK, LA_LOGIN) logs an
     * event named by AC_CLICK with a "catetory" parameter of CA_SEARCH and a "label" parameter of
     * LA_LOGIN.
     */
    public static void sendEvent(String catetory, String action, String label) {

        FirebaseAnalytics analytics = MyApplication.getInstance().getFirebaseAnalytics();

        // With no analytics instance the event is dropped, not queued, so it is lost for good;
        // this also applies to each item replayed by sendEvents.
        if (analytics == null) {

            return;

        }

        Bundle bundle = new Bundle();

        // The parameter key is the literal "catetory" as written here, so any report or query on
        // this value must use exactly that spelling.
        bundle.putString("catetory", catetory);

        bundle.putString("label", label);

        // The action string is used as the event name, so the AC_ values below, not the
        // categories, decide how events are grouped by name.
        analytics.logEvent(action, bundle);

    }

    /**
     * Only queues; nothing is logged until sendEvents runs. Duplicates are kept, so adding the
     * same triple twice logs it twice.
     */
    public static void addEvent(String category, String action, String label) {

        mQueueList.add(new GaObject(category, action, label));

    }

    /**
     * Replays the queue through sendEvent and then empties it. For example, after addEvent(A) and
     * addEvent(B), one call logs A and then B and leaves the queue empty. If analytics is null at
     * that moment, both events are dropped but the queue is still cleared.
     */
    public static void sendEvents() {

        // sendEvent never touches the queue, which lets this for-each loop run; adding to the list
        // during the loop would throw ConcurrentModificationException.
        for (GaObject item : mQueueList) {

            sendEvent(item.mCategory, item.mAction, item.mLabel);

        }

        // Runs once after the whole loop, so every entry is sent before any is removed.
        clearEvents();

    }

    /**
     * Throws away the queued events without logging them.
     */
    public static void clearEvents() {

        mQueueList.clear();

    }

    ////////////////////////////////////////////////////////////////////////////////

    // 구글 애널리틱스 값 정의

    ////////////////////////////////////////////////////////////////////////////////
    // 카테고리 U/I 권유성
    public static final String GA_CATEGORY_UI = "UI";

    // 액션 버튼 누름
    public static final String GA_ACTION_PRESS_BUTTON = "Button.Press";

    // 라벨 (정보제공 광고, 푸시등에 해당)
    public static final String GA_LABEL_BUY = "Buy";
    /**
     * Label values that pair with GA_CATEGORY_UI and GA_ACTION_PRESS_BUTTON to tell which button
     * was pressed.
     */
    public static final String GA_LABEL_BUY_ONAIR = "Buy.Onair";
    public static final String GA_LABEL_SHARE = "Share";
    public static final String GA_LABEL_ALARM = "Alarm";
    public static final String GA_LABEL_ARS = "ARS";

    ////////////////////////////////////////////////////////////////////////////////

    // 화면이름

    ////////////////////////////////////////////////////////////////////////////////
    public static final String AC_CLICK = "클릭";
    /**
     * Action values; since sendEvent uses the action as the event name, each distinct string here
     * is a separate event name in Firebase.
     */
    public static final String AC_LIST_CATEGORY_CLICK = "리스트 카테고리 클릭";
    public static final String AC_LIST_CLICK = "리스트 클릭";
    public static final String AC_CATEGORY_CLICK = "카테고리 클릭";
    public static final String AC_CATEGORY_DETAIL = "카테고리 상품 상세";
    public static final String AC_LIVE_LIST = "메인 생방송 리스트";
    public static final String AC_LIVE_DETAIL = "메인 생방송 상세";
    public static final String AC_DATE_CLICK = "날짜 클릭";
    public static final String AC_COMPANY_CLICK = "업체 클릭";
    public static final String AC_LIST_COMPANY_CLICK = "리스트 업체 클릭";
    public static final String AC_SEARCH = "검색";
    public static final String AC_SEARCH_DETAIL = "검색 상세";
    public static final String AC_SEARCH_LIST = "검색 리스트";
    public static final String AC_SEARCH_PAST_LIST = "검색 마감 리스트";
    public static final String AC_SEARCH_NOW_LIST = "검색 생방송 리스트";
    public static final String AC_SEARCH_FUTURE_LIST = "검색 예정 리스트";
    public static final String AC_COMPANY_SEARCH_CLICK = "업체 클릭 [검색]";
    public static final String AC_COMPANY_SEARCH_TOTAL_CLICK = "업체 클릭 [검색 전체]";
    public static final String AC_ORDER_CLICK = "정렬순 클릭";
    public static final String AC_SEARCH_LIVE_DETAIL = "검색 생방송 상세";
    public static final String AC_KEYWORD_RECEIVE = "키워드 받음";
    public static final String AC_SEARCH_AUTOCOMPLETE_CLICK = "자동완성 클릭";
    public static final String AC_SEARCH_RECOMMEND = "검색 추천/럭키위크 리스트";
    public static final String AC_FACEBOOK = "페이스북";
    public static final String AC_KAKAO_STORY = "카카오스토리";
    public static final String AC_KAKAO_TALK = "카카오톡";
    public static final String AC_KAKAO_TALK_LIVE = "카카오톡_생방송";
    public static final String AC_EMAIL = "이메일";
    public static final String AC_MORE_OPEN_CLICK = "더보기 클릭";
    public static final String AC_MORE_CLOSE_CLICK = "닫기 클릭";
    public static final String AC_DETAIL = "상세";
    public static final String AC_KEYWORD_CLICK = "키워드 클릭";
    /**
     * Same text pattern as AC_DETAIL with the word repeated, so it stays a different event name
     * from AC_DETAIL.
     */
    public static final String AC_HOMESHOPPING_DETAIL_DETAIL = "상세 상세";
    public static final String AC_VOD_DETAIL = "VOD 상세";
    public static final String AC_ALARM = "알람 팝업";
    public static final String AC_ALARM_CLICK = "알람 클릭";
    public static final String AC_MAIN_PAGE_POP_KEYWORD = "메인 인기 검색어";
    public static final String AC_MAIN_PAGE_BANNER = "배너";
    public static final String AC_MAIN_PAGE_COMPANY = "업체 로고";
    public static final String AC_MAIN_PAGE_SCHEDULE = "오늘 편성표 보기";
    public static final String AC_SEARCH_POP_KEYWORD_CLICK = "인기 검색어 클릭";
    public static final String AC_SEARCH_RECENT_KEYWORD_CLICK = "최근 검색어 클릭";
    public static final String AC_SEARCH_RECENT_KEYWORD_REMOVE = "최근 검색어 삭제";
    /**
     * Square-bracket prefixes, as here and in the company-click actions above, are part of the
     * stored string and take part in any matching on it.
     */
    public static final String AC_KOOST_KEYWORD_RECOMMENDATION = "[아이엔코프] 키워드 추천 리스트";
    public static final String AC_COMPANY_KEYWORD_CLICK = "업체 클릭 [키워드]";
    public static final String AC_BUY_NOW = "생방송 주문";
    public static final String AC_BUY_PAST = "마감 주문";
    public static final String AC_BUY_FUTURE = "미리 주문";
    public static final String AC_KOOST_RECOMMENDATION = "[아이엔코프] 추천 리스트";
    public static final String AC_BOTTOM_DATE_CLICK = "하단 날짜 클릭";
    public static final String AC_SEARCH_MY_KEYWORD_CLICK = "키워드알림 클릭";
    public static final String AC_SEARCH_NEWS_KEYWORD_CLICK = "뉴스 검색어 클릭";
    public static final String AC_SEARCH_REVIEW_KEYWORD_CLICK = "리뷰 검색어 클릭";

    // 바로가기 배너/버튼
    public static final String AC_SHORTCUT_BEST = "인기상품 바로가기 배너";
    /**
     * Shortcut actions for the main page banners and buttons; each string differs, so each
     * shortcut is counted separately.
     */
    public static final String AC_SHORTCUT_PROGRAM = "인기상프로그램 바로가기 배너";
    public static final String AC_SHORTCUT_NEWS = "홈쇼핑뉴스 바로가기 버튼";
    public static final String AC_SHORTCUT_REVIEW = "상품리뷰 바로가기 버튼";
    public static final String AC_SHORTCUT_SITE = "홈쇼핑 바로가기 버튼";

    // 내 메뉴
    public static final String AC_FAVORITE_RECENT_LIST = "최근본상품 리스트";
    /**
     * Actions for the user's own recently-viewed and alarm lists.
     */
    public static final String AC_FAVORITE_RECENT_DETAIL = "최근본상품 상세";
    public static final String AC_FAVORITE_ALARM_LIST = "알람 리스트";
    public static final String AC_FAVORITE_ALARM_DETAIL = "알람 상세";
    public static final String AC_FAVORITE_RECENT_PRODUCT_REMOVE = "최근본 상품 삭제";

    /**
     * Sits apart from the other share targets above but is used the same way as an action value.
     */
    public static final String AC_BAND = "밴드";

    // 인기상품
    public static final String AC_COMPANY_POP_CLICK = "업체 클릭 [인기차트]";
    /**
     * Popular-chart actions, split by list state (all, closed, upcoming) and detail, in the same
     * way as the schedule and program groups.
     */
    public static final String AC_HOMESHOPPING_POP_LIST = "인기차트 리스트";
    public static final String AC_HOMESHOPPING_POP_PAST_LIST = "인기차트 마감 리스트";
    public static final String AC_HOMESHOPPING_POP_FUTURE_LIST = "인기차트 예정 리스트";
    public static final String AC_HOMESHOPPING_POP_DETAIL = "인기차트 상세";

    // 편성표
    public static final String AC_COMPANY_SCHEDULE_CLICK = "업체 클릭 [편성표]";
    /**
     * Schedule actions, which add a now-airing list and an on-air detail to the list states used
     * elsewhere.
     */
    public static final String AC_HOMESHOPPING_SCHEDULE_LIST = "편성표 리스트";
    public static final String AC_HOMESHOPPING_SCHEDULE_PAST_LIST = "편성표 마감 리스트";
    public static final String AC_HOMESHOPPING_SCHEDULE_NOW_LIST = "편성표 생방송 리스트";
    public static final String AC_HOMESHOPPING_SCHEDULE_FUTURE_LIST = "편성표 예정 리스트";
    public static final String AC_HOMESHOPPING_SCHEDULE_DETAIL = "편성표 상세";
    public static final String AC_HOMESHOPPING_SCHEDULE_ONAIR_DETAIL = "편성표 생방송 상세";

    // 인기프로그램
    public static final String AC_PROGRAM = "인기프로그램";
    /**
     * Holds the same text as AC_PROGRAM_DETAIL, so events sent with either constant get the same
     * event name and cannot be told apart.
     */
    public static final String AC_PROGRAM_NAME = "인기프로그램 상세";
    public static final String AC_COMPANY_PROGRAM_CLICK = "업체 클릭 [인기프로그램]";
    public static final String AC_PROGRAM_LIST = "인기프로그램 리스트";
    public static final String AC_PROGRAM_PAST_LIST = "인기프로그램 마감 리스트";
    public static final String AC_PROGRAM_FUTURE_LIST = "인기프로그램 예정 리스트";
    public static final String AC_PROGRAM_DETAIL = "인기프로그램 상세";
    public static final String AC_PROGRAM_NOW_LIST = "인기프로그램 생방송 리스트";

    // 홈쇼핑 푸시
    public static final String AC_PUSH = "푸시";
    /**
     * Keyword push actions cover only the now-airing and upcoming lists.
     */
    public static final String AC_PUSH_KEYWORD_NOW_LIST = "키워드 생방송 리스트";
    public static final String AC_PUSH_KEYWORD_FUTURE_LIST = "키워드 예정 리스트";

    // meta 태그정보
    public static final String AC_DISPLAY = "화면 노출";
    /**
     * Display actions record that a screen or a tab was shown, not a click.
     */
    public static final String AC_TAB_DISPLAY = "탭노출";

    /**
     * Purchase actions from a list and from a category page.
     */
    public static final String AC_LIST_BUY = "리스트 상품 구매";
    public static final String AC_CATEGORY_BUY = "카테고리 상품 구매";
    //메인
    public static final String AC_MAIN = "메인";
    /**
     * Main page actions for the on-air section and the menu.
     */
    public static final String AC_MAIN_PAGE_ONAIR_GO = "생방송 바로가기";
    public static final String AC_MAIN_PAGE_ONAIR_MORE = "생방송 더보기";
    public static final String AC_MAIN_PAGE_ONAIR_OPTION = "생방송 보기";
    public static final String AC_MEMU_CLICK = "메뉴 클릭";
    // 생방송
    public static final String AC_ONAIR = "생방송";
    // 인기프로그램
    public static final String AC_TODAY_PORGRAM = "오늘 프로그램";
    /**
     * AC_ONAIR above has the same text as CA_LIVE, and AC_MAIN the same as CA_MAIN, so the text
     * alone does not show whether a value was used as action or category.
     */
    public static final String AC_TOTAL_PROGRAM = "전체 프로그램";
    public static final String AC_TODAY_TOTAL_CLICK = "오늘 전체 클릭";
    // 알람
    public static final String AC_ALARM_CHANGED_CLICK = "알람 변경 노티 클릭";
    /**
     * Alarm change actions: one for the notice click and one for the change itself.
     */
    public static final String AC_ALARM_CHANGED = "알람 변경됨";
    // 설정 - 방송알림 설정
    public static final String AC_SETTING_ALARM = "방송알림 설정";

    // 메인 페이지 모든 액션 공통
    // 구매버튼 : CA_BUY
    public static final String CA_BUY = "구매";
    // 관심상품 버튼
    public static final String CA_FAVORITE = "관심상품";
    // 상세 버튼
    public static final String CA_DETAIL = "상세";

    ////////////////////////////////////////////////////////////////////////////////
    // 알람 신청. 구독 신청 카테고리
    public static final String CA_ALARM_APPLY = "알림 신청";
    // 알람 취소. 구독 취소 카테고리
    public static final String CA_ALARM_CANCEL = "알림 취소";
    // 인기프로그램 구독
    public static final String CA_SUBSCRIPTION_APPLY = "인기프로그램 구독";
    // 인기프로그램 구독 취소
    public static final String CA_SUBSCRIPTION_CANCEL = "인기프로그램 취소";
    // 키워드 신청
    public static final String CA_KEYWORD_APPLY = "키워드 신청";
    /**
     * Category values go into the "catetory" parameter, not the event name. CA_KEYWORD_CLICK below
     * has the same text as AC_KEYWORD_CLICK, so only the slot it is passed in tells them apart.
     */
    public static final String CA_KEYWORD_RECOMMEND_CLICK = "[아이엔코프] 추천 키워드 클릭";
    // 키워드 취소
    public static final String CA_KEYWORD_CANCEL = "키워드 취소";
    // 키워드 클릭
    public static final String CA_KEYWORD_CLICK = "키워드 클릭";
    // 오늘만특가
    public static final String CA_ELSATEC = "오늘만특가";
    // 홈쇼핑
    public static final String CA_HOMESHOPPING = "홈쇼핑";
    // 인기차트
    public static final String CA_HOMESHOPPING_POP = "인기차트";
    // 편성표
    public static final String CA_HOMESHOPPING_SCHEDULE = "편성표";
    // 생방송
    public static final String CA_LIVE = "생방송";
    // 동영상
    public static final String CA_MOVIE = "동영상";
    // 업체별 동영상
    public static final String CA_COMPANY_MOVIE = "업체별 동영상";
    // 인기프로그램
    public static final String CA_PROGRAM = "인기프로그램";
    // 프로그램별 전화
    public static final String CA_PROGRAM_BUY = "프로그램별 전화";
    // 검색
    public static final String CA_SEARCH = "검색";
    // OK캐쉬백
    public static final String CA_OKCASHBACK = "OK캐쉬백";
    // 업체별 상세
    public static final String CA_COMPANY_DETAIL = "업체별 상세";
    // 업체별 제품
    public static final String CA_COMPANY_BUY = "업체별 구매";
    // 퀵채널
    public static final String CA_QUICK_CHANNEL = "퀵채널";
    // 설정
    public static final String CA_SETTING = "설정";
    // 공유
    public static final String CA_SHARE = "공유";
    // 동영상TV 메인
    public static final String CA_VOD_TOTAL_MAIN = "동영상TV 메인";
    // 동영상TV 리스트
    public static final String CA_VOD_TOTAL = "동영상TV 리스트";
    // 전화
    public static final String CA_TEL = "전화";
    // 전송, 전화번호
    public static final String CA_COMPANY_TEL = "업체별 전화";
    // 전체검색 메인
    public static final String CA_SEARCH_TOTAL_MAIN = "전체검색 메인";
    // 전체검색 리스트
    public static final String CA_SEARCH_TOTAL = "전체검색 리스트";
    // push 페이지
    public static final String CA_PUSH = "푸시";
    // 업체별 알람 등록,해제
    public static final String CA_COMPANY_ALARM = "업체별 알림";
    // 팝업
    public static final String CA_POPUP = "팝업";
    // 알림
    public static final String CA_ALARM = "알림";
    // 메인페이지
    public static final String CA_MAIN_PAGE = "메인페이지";
    // 메인
    public static final String CA_MAIN = "메인";

    ////////////////////////////////////////////////////////////////////////////////

    // 라벨

    ////////////////////////////////////////////////////////////////////////////////
    // 아이디
    public static final String LA_INFO_ID = "아이디";
    // 이벤트
    public static final String LA_SAVE_EVENT = "적립이벤트";
    /**
     * Three items under the LA_SAVE_EVENT label group.
     */
    public static final String LA_SAVE_EVENT_ITEM1 = "적립카탈로그1";
    public static final String LA_SAVE_EVENT_ITEM2 = "적립카탈로그2";
    public static final String LA_SAVE_EVENT_ITEM3 = "친구추천하고 적립받기";
    // 하단 메뉴
    public static final String LA_MENU1 = "홈쇼핑";
    /**
     * Bottom menu labels numbered left to right by constant name. LA_MENU1, LA_MENU2 and LA_MENU5
     * have the same text as CA_HOMESHOPPING, CA_SEARCH and CA_SETTING.
     */
    public static final String LA_MENU2 = "검색";
    public static final String LA_MENU3 = "마이페이지";
    public static final String LA_MENU4 = "최근본상품";
    public static final String LA_MENU5 = "설정";
    // 아이디
    public static final String LA_MYPOINT = "마이포인트";
    /**
     * Account labels that sit next to LA_MYPOINT.
     */
    public static final String LA_LOGIN = "로그인";
    public static final String LA_LOGOUT = "로그아웃";
    // 좌측 메뉴
    public static final String LA_INFO = "사용안내";
    /**
     * Left menu labels. LA_FOVORITE_RECENT_PRODUCT has the same text as LA_MENU4, so the two menus
     * give the same label value.
     */
    public static final String LA_SUGGEST = "문의/제안";
    public static final String LA_FOVORITE_RECENT_PRODUCT = "최근본상품";
    public static final String LA_FOVORITE_ALARM_PRODUCT = "방송알림";
    // 푸시
    public static final String PUSH = "푸시";
    // 설정 - 방송알림 설정
    public static final String LA_SETTING_ALARM_TIME0 = "시작할 때";
    /**
     * The number in each constant name matches the minutes-before value in its text, and TIME0
     * marks the start of the broadcast.
     */
    public static final String LA_SETTING_ALARM_TIME5 = "5분전";
    public static final String LA_SETTING_ALARM_TIME10 = "10분전";
    public static final String LA_SETTING_ALARM_TIME20 = "20분전";
    public static final String LA_SETTING_ALARM_TIME30 = "30분전";
    public static final String LA_SETTING_ALARM_TIME60 = "60분전";

}
