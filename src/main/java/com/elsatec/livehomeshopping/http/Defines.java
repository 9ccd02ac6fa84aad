/*
 * Gathers the app's fixed strings and numbers in one non-instantiable-by-design final class:
 * request method names, store links, server base addresses, endpoint paths, request parameter and
 * response field names, JSON keys, stored-setting keys, intent action strings and integer codes
 * for list modes, broadcast states and screen requests. The only logic is route, which the six
 * SERVER_* bases pass through while the class initializes. It reads SERVER_STAND_IN, which is
 * filled once from a system property, so that property must be set before the class is first
 * touched. Everything else is a plain value looked up by name.
 */
package com.elsatec.livehomeshopping.http;

public final class Defines {
    /**
     * GET and POST are lowercase method names and CHARSET is a charset name, not a Charset object.
     * Every field built with new String is a separate object from an equal literal, so comparing
     * one needs equals rather than ==. Such a field is also not a compile-time constant, so it
     * cannot be a switch case label and is read from this class at run time instead of being
     * copied into callers.
     */
    public static final String GET = new String("get");
    public static final String POST = new String("post");

    public static final String CHARSET = new String("UTF-8");

    /**
     * Key used to pass a title between screens. The value "title" is the same text as OUT_TITLE,
     * but the two are separate constants, so either can change without touching the other.
     */
    public static final String INTENT_TITLE = new String("title");

    // 앱 유틸.
    public static final String APP_PACKAGE = new String("com.example.tvmall");
    public static final String APP_MARKET_URL = new String("market://details?id=" + APP_PACKAGE);
    /**
     * Repeats the package id as a literal instead of using APP_PACKAGE, so renaming the package
     * means editing this string by hand as well.
     */
    public static final String APP_NAVER_MARKET_URL = new String("appstore://store?packageName=com.example.tvmall");
    /**
     * Store link kept as a fixed web address with its own app id, unrelated to APP_PACKAGE. Like
     * the other store links here, it does not go through route.
     */
    public static final String APP_ONESTORE_MARKET_URL = new String("http://onesto.re/YOUR_ONESTORE_APP_ID");
    /**
     * Web address for the same store page as APP_MARKET_URL, for use where the market: scheme
     * cannot be opened. It follows APP_PACKAGE in the same way and is not rewritten by route.
     */
    public static final String APP_INSTALL_URL = new String("https://play.google.com/store/apps/details?id=" + APP_PACKAGE);

    // 서버 정보.
    /**
     * The system property livehomeshopping.server (for example http://127.0.0.1:8089, the
     * stand-in server) points every server below at that address, each keeping its own path such
     * as "/Member". When it is not set, the addresses stay as written. See route.
     */
    public static final String SERVER_STAND_IN = System.getProperty("livehomeshopping.server");
    public static final String SERVER_REAL = new String(route("http://m.api.tvmall.example"));
    /**
     * SERVER_CF and SERVER_SCRAP are also host-only, so when the property is set these two and
     * SERVER_REAL all resolve to the same address. Code that tells the servers apart by comparing
     * these strings sees no difference in that case.
     */
    public static final String SERVER_CF = new String(route("http://cdn.api.tvmall.example"));
    public static final String SERVER_SCRAP = new String(route("http://cdn.search.tvmall.example"));

    /**
     * The only base here with https and a path; under the property both are replaced, the scheme
     * by whatever the property holds and the path kept as "/Member".
     */
    public static final String SERVER_MEMBER = new String(route("https://member.tvmall.example/Member"));
    /**
     * Host-only like SERVER_REAL, so under the property it also collapses to the bare property
     * address.
     */
    public static final String SERVER_CONF = new String(route("http://cdn.object.tvmall.example"));
    public static final String SERVER_S3_CACHE = new String(route("http://s3-ap-northeast-1.amazonaws.com/api.tvmall.example/cache"));


    /*************************** 주소 ***************************/
    public static final String URL_SITES_INFO_LIST = new String("/v7/sites/info");
    /**
     * Endpoint paths from here on hold no host and each starts with '/', so they are meant to be
     * joined onto one of the SERVER_* bases. None of them go through route. The version prefix
     * (v2, v4, v6, v7 and none) differs per endpoint, so moving one endpoint to another version
     * means editing its own line only.
     */
    public static final String URL_SEARCH = new String("/v2/search/index");
    public static final String URL_SEARCH_KEYWORD = new String("/v4/search/keyword");
    public static final String URL_POP = new String("/v6/products/pop");
    public static final String URL_BEST = new String("/v7/products/pop2");
    public static final String URL_PROMOTION = new String("/products/promotion");
    public static final String URL_PROMOTION_TOP10 = new String("/v7/products/promotion_top10");
    public static final String URL_SITE_TOP10 = new String("/v7/products/site_top10");
    public static final String URL_PROMOTION2 = new String("/v6/products/promotion2");
    public static final String URL_SEARCH_POP = new String("/search/pop");
    public static final String URL_RELATION = new String("/products/relation");
    public static final String URL_RECOMMEND = new String("/v6/products/recommend");
    public static final String URL_DETAIL_IMAGES = new String("/detail_images");
    public static final String URL_NEWS = new String("/news/all");
    public static final String URL_OKCASHBAG = new String("/okcashbag");
    public static final String URL_CHECK_ALARM = new String("/check/alarm");
    public static final String URL_CHECK_EXIST_ALARM_PRODUCT = new String("/check/existAlarmProduct");
    public static final String URL_BOARD_REVIEWS = new String("/board/reviews");
    public static final String URL_BOARD_NEWS = new String("/board/news");
    /**
     * The only path in this block ending in '/', so an id added after it needs no separator:
     * appending 42 gives "/board/reviews/ilike/42".
     */
    public static final String URL_BOARD_REVIEWS_ILIKE = new String("/board/reviews/ilike/");
    public static final String URL_BOARD_POP_PROGRAM = new String("/v6/programs");
    public static final String URL_PRODUCTS_PROGRAM = new String("/v6/products/program");
    public static final String URL_USER_DELETE = new String("/member/withdraw");
    /**
     * Points to an HTML page rather than an API route, as URL_QNA_AGREE does below; both sit under
     * "/app/".
     */
    public static final String URL_LUCKYALARM_AGREE = new String("/app/privacy_luckyalarm.html");
    public static final String URL_LUCKYALARM_USERS_INSERT = new String("/event/luckyalarm/insert_user");
    public static final String URL_LUCKYALARM_USERS_CLICK = new String("/event/luckyalarm/click_user");
    public static final String URL_SITE_EVENT_PRODUCT = new String("/event/site_event_product");
    public static final String URL_MD_CHOICE = new String("/v6/md_products/index");

    public static final String URL_SPECIAL_SITE_INFO = new String("/sites/elsatec");
    public static final String URL_ALL_BROADCAST_LIST = new String("/v6/products/all");
    public static final String URL_ALL_BROADCAST_LIST_V3 = new String("/v6/schedule/index");
    public static final String URL_ONE_BROADCAST_LIST = new String("/v6/products/one");
    public static final String URL_ELSATEC_PRODUCT_CATEGORY = new String("/product_category");
    public static final String URL_ELSATEC_SEARCH = new String("/v1/search2/index");
    public static final String URL_COUPANG_SEARCH = new String("/v1/coupang/index");
    /**
     * Paths from URL_SPECIAL_SITE_INFO to here mix versioned and unversioned routes; each is used
     * exactly as written, with no shared prefix applied.
     */
    public static final String URL_11ST_SEARCH = new String("/v5/sk_11st/keywords"); //11번가 데이터.

    /**
     * Member routes share the "/member/" prefix and the ".do" suffix, while URL_USER_DELETE above
     * uses "/member/withdraw" with no suffix; each string is sent as written.
     */
    public static final String URL_USER_LOGIN = new String("/member/userLogin.do");
    public static final String URL_USER_JOIN = new String("/member/userJoin.do");
    public static final String URL_USER_POINT = new String("/member/userPoint.do");
    public static final String URL_USER_POINT_LIST = new String("/member/userPointDt.do");
    public static final String URL_USER_INFO = new String("/member/userInfoDt.do");
    public static final String URL_USER_INFO_UPDATE = new String("/member/userInfoUpdt.do");

    public static final String URL_CHECK_ID = new String("/member/checkId.do");
    public static final String URL_CHECK_PASSWORD = new String("/member/checkPassword.do");

    public static final String URL_QNA_INSERT = new String("/v4/user_qna/insert");
    public static final String URL_QNA_AGREE = new String("/app/privacy_suggest.html");
    public static final String URL_POINT_REFUND = new String("/member/pointRefund.do");

    public static final String URL_JOIN_REVIEW = new String("/member/joinReview.do");
    /**
     * The WEB_VIEW_* paths are one segment each, ending in ".do", and unlike the URL_* fields
     * carry no "/member/" prefix.
     */
    public static final String WEB_VIEW_AGREE = new String("/agree.do");
    public static final String WEB_VIEW_AGREE2 = new String("/agree2.do");
    public static final String WEB_VIEW_RECOMMEND = new String("/recommend.do");
    public static final String WEB_VIEW_REVIEW = new String("/review.do");

    /**
     * Key for a bundle extra; it has no slash and is not a path despite its place among them.
     */
    public static final String BUNDLE = new String("bundle");

    /**
     * Three config pages that differ only in the market word inside the file name and share the
     * "_v2" suffix. Supporting another market means adding its own path here alongside a MARKET_*
     * value.
     */
    public static final String URL_S3_CHECK_APP_INFO = new String("/app/conf/checkAppInfo_v2.html");
    public static final String URL_S3_CHECK_APP_INFO_NAVER = new String("/app/conf/checkAppInfo_naver_v2.html");
    public static final String URL_S3_CHECK_APP_INFO_ONESTORE = new String("/app/conf/checkAppInfo_onestore_v2.html");

    /*************************** 마켓 ***************************/
    public static final String IN_MARKET = new String("market");
    /**
     * Market names are lowercase words stored under the IN_MARKET key "market".
     */
    public static final String MARKET_GOOGLE = new String("google");
    public static final String MARKET_NAVER = new String("naver");
    public static final String MARKET_ONESTORE = new String("onestore");

    /*************************** 파라미터 ***************************/
    public static final String VIEW_TYPE = new String("view_type");
    /**
     * Extra keys for view settings, in the same snake_case form as the IN_* names below.
     */
    public static final String VIEW_SIDE = new String("view_side");

    /**
     * Request parameter names: the string, not the identifier, is what is sent, so the identifier
     * may differ from the wire name, as IN_IMAGE2 shows by sending "image".
     */
    public static final String IN_DATE = new String("date");
    public static final String IN_HOUR = new String("hour");
    public static final String IN_Q = new String("q");
    public static final String IN_TYPE = new String("type");
    public static final String IN_SITE_ID = new String("site_id");
    public static final String IN_START_AT = new String("start_at");
    public static final String IN_END_AT = new String("end_at");
    /**
     * Paired with IN_PREV_END_AT below; the two names differ in both direction word and field,
     * "next_start_at" against "prev_end_at".
     */
    public static final String IN_NEXT_START_AT = new String("next_start_at");
    public static final String IN_PREV_END_AT = new String("prev_end_at");
    /**
     * IN_OFFSET and IN_LIST_CNT name the start position and the count for paging, "offset" and
     * "list_cnt" on the wire.
     */
    public static final String IN_OFFSET = new String("offset");
    public static final String IN_LIST_CNT = new String("list_cnt");
    public static final String IN_PRODUCT_ID = new String("product_id");
    public static final String IN_PRODUCT_ORIGINAL_ID = new String("product_original_id");
    public static final String IN_PROGRAM_ID = new String("program_id");
    public static final String IN_PAGE_NUMBER = new String("page_number");
    public static final String IN_ORDER = new String("order");
    public static final String IN_UUID = new String("uuid");
    public static final String IN_CNT = new String("cnt");
    public static final String IN_ACTION = new String("action");
    public static final String IN_CATEGORY_CODE = new String("category_code");
    public static final String IN_IS_LIVE_DISCOUNT_YN = new String("is_live_discount_yn");
    /**
     * Sends "image", the same text as OUT_IMAGE, despite the 2 in the identifier.
     */
    public static final String IN_IMAGE2 = new String("image");
    public static final String IN_PLAYER_ID = new String("player_id");
    public static final String IN_VERSION = new String("version");
    public static final String IN_CELLPHONE = new String("cellphone");
    public static final String IN_KEYWORD = new String("keyword");
    public static final String IN_UNIT = new String("unit");
    public static final String IN_IS_NOTICE = new String("is_notice");
    public static final String IN_DAY_OF_WEEK = new String("day_of_week");
    public static final String IN_LUCKYALARM_ID = new String("luckyalarm_id");
    public static final String IN_SITE_EVENT_ID = new String("site_event_id");
    public static final String IN_MD_CHOICE_ID = new String("md_choice_id");
    public static final String IN_KEY = new String("key");
    /**
     * The flag name "is_dev" is sent as given; it has no YN suffix, unlike IN_IS_LIVE_DISCOUNT_YN
     * above.
     */
    public static final String IN_IS_DEV = new String("is_dev");
    public static final String IN_METHOD = new String("method");
    public static final String IN_BUY_EVENT_ID = new String("buy_event_id");
    public static final String IN_SITE_NAME = new String("site_name");
    public static final String IN_ORDER_ID = new String("order_id");
    public static final String IN_NAME = new String("name");

    // GET 타입.
    public static final String VALUE_TYPE_FROMNOW = new String("fromnow");
    /**
     * Value words for the "type" parameter family, all lowercase; VALUE_TYPE_KEYWORD holds the
     * same text as IN_KEYWORD and OUT_KEYWORD.
     */
    public static final String VALUE_TYPE_FUTURE = new String("future");
    public static final String VALUE_TYPE_PAST = new String("past");
    public static final String VALUE_TYPE_LUCKYWEEK = new String("luckyweek");
    public static final String VALUE_TYPE_KEYWORD = new String("keyword");
    public static final String VALUE_TYPE_SAME = new String("same");

    // GET ORDER.
    public static final String VALUE_ORDER_PREV = new String("prev");
    /**
     * Sort-order words; all are lowercase single words except the two price orders below.
     */
    public static final String VALUE_ORDER_RECENT = new String("recent");
    public static final String VALUE_ORDER_ONAIR = new String("onair");
    public static final String VALUE_ORDER_LIVE = new String("live");
    public static final String VALUE_ORDER_INSERT = new String("insert");
    public static final String VALUE_ORDER_POP = new String("pop");
    /**
     * The identifier says high and low but the values are sort directions: VALUE_ORDER_HIGH_PRICE
     * sends "price_desc" and VALUE_ORDER_LOW_PRICE sends "price_asc".
     */
    public static final String VALUE_ORDER_HIGH_PRICE = new String("price_desc");
    public static final String VALUE_ORDER_LOW_PRICE = new String("price_asc");

    // POST.
    public static final String IN_ID = new String("id");
    /**
     * POST field names keep their exact case, which mixes camelCase ("joinPath", "deviceID" with a
     * capital ID) with lowercase words, so a value must be copied character for character.
     */
    public static final String IN_PW = new String("pw");
    public static final String IN_EMAIL = new String("email");
    public static final String IN_RECOMMEND = new String("recommend");
    public static final String IN_JOIN_PATH = new String("joinPath");
    /**
     * The identifier and value differ: IN_GOOGLE_ACCOUNT sends "account" and IN_GOOGLE_NICK_NAME
     * below sends "googleId".
     */
    public static final String IN_GOOGLE_ACCOUNT = new String("account");
    public static final String IN_QUESTION = new String("question");
    public static final String IN_DEVICE_ID = new String("deviceID");
    public static final String IN_BIRTH = new String("birth");
    public static final String IN_SEX = new String("sex");
    public static final String IN_USN = new String("usn");
    public static final String IN_POINT = new String("point");
    public static final String IN_POINT_ID = new String("point_id");
    public static final String IN_TOKEN = new String("token");
    public static final String IN_GOOGLE_NICK_NAME = new String("googleId");


    // 아웃 데이터.
    public static final String OUT_PRODUCT_ID = new String("product_id");
    /**
     * Response field names. Many share their text with an IN_* name, as "product_id" does here and
     * in IN_PRODUCT_ID, yet each side is its own constant so request and response names can drift
     * apart independently.
     */
    public static final String OUT_PRODUCT_ORIGINAL_ID = new String("product_original_id");
    public static final String OUT_SITE_ID = new String("site_id");
    public static final String OUT_SITE_ID2 = new String("site_id2");
    public static final String OUT_SITE_NAME = new String("site_name");
    public static final String OUT_SITE_TYPE = new String("site_type");
    public static final String OUT_SITE_URL = new String("site_url");
    public static final String OUT_SCRAP_RANK = new String("scrap_rank");
    public static final String OUT_START_AT = new String("start_at");
    public static final String OUT_END_AT = new String("end_at");
    public static final String OUT_TITLE = new String("title");
    public static final String OUT_DESCRIPTION = new String("description");
    public static final String OUT_DESCRIPTION_URL = new String("description_url");
    public static final String OUT_REVIEW_SCORE = new String("review_score");
    public static final String OUT_REVIEW_COUNT = new String("review_count");
    public static final String OUT_REVIEWS_URL = new String("reviews_url");
    public static final String OUT_REVIEWS_CNT_URL = new String("reviews_cnt_url");
    public static final String OUT_URL = new String("url");
    /**
     * "url", "url2" and "uri" are three separate response fields, not spellings of one.
     */
    public static final String OUT_URL2 = new String("url2");
    public static final String OUT_URI = new String("uri");
    public static final String OUT_LINK = new String("link");
    public static final String OUT_IMAGE = new String("image");
    /**
     * OUT_IMAGE, OUT_IMAGE1, OUT_IMAGE2 and OUT_IMAGE_WIDE are four distinct field names;
     * OUT_IMAGE ("image") matches IN_IMAGE2's value.
     */
    public static final String OUT_IMAGE1 = new String("image1");
    public static final String OUT_IMAGE2 = new String("image2");
    public static final String OUT_IMAGE_WIDE = new String("image_wide");
    public static final String OUT_BADGE = new String("badge");
    public static final String OUT_PRICE = new String("price");
    public static final String OUT_DISCOUNT_PRICE = new String("discount_price");
    public static final String OUT_RELATION_CNT = new String("relation_cnt");
    public static final String OUT_CARELINE = new String("careline");
    public static final String OUT_ARS = new String("ars");
    public static final String OUT_TEL_SERVICE = new String("tel_service");
    public static final String OUT_SERVICE_URL = new String("service_url");
    public static final String OUT_SERVICE_BOARD_URL = new String("service_board_url");
    public static final String OUT_HOMESHOPPING_ANDROID_URL = new String("homeshopping_android_url");
    public static final String OUT_VOD_URL = new String("vod_url");
    public static final String OUT_VOD_TIME = new String("vod_time");
    public static final String OUT_LOGO = new String("logo");
    public static final String OUT_PROMOTION_SAVE_TXT = new String("promotion_save_txt");
    public static final String OUT_PROMOTION_SAVE_URL = new String("promotion_save_url");
    public static final String OUT_EVENT_ICON_URL = new String("event_icon_url");
    public static final String OUT_KEY = new String("key");
    public static final String OUT_COMMENT = new String("comment");
    public static final String OUT_KEYWORD = new String("keyword");
    public static final String OUT_KEYWORD_NAVER = new String("keyword_naver");
    public static final String OUT_COUNT = new String("count");
    public static final String OUT_RANK = new String("rank");
    public static final String OUT_CHANGE = new String("change");
    public static final String OUT_REG_TIME = new String("reg_time");
    public static final String OUT_BIGO = new String("bigo");
    public static final String OUT_STR_ALARM_TIME = new String("str_alarm_time");
    public static final String OUT_VIDEO_PLAY = new String("video_play");
    public static final String OUT_PLAY_ABLE = new String("play_able");
    public static final String OUT_ID = new String("id");
    public static final String OUT_ILIKE_CNT = new String("ilike_cnt");
    public static final String OUT_CLICK_CNT = new String("click_cnt");
    public static final String OUT_INSERT_AT = new String("insert_at");
    public static final String OUT_UPDATE_AT = new String("update_at");
    public static final String OUT_ALARM_START_TIME = new String("alarm_start_time");
    public static final String OUT_ALARM_REAL_START_TIME = new String("alarm_real_start_time");
    /**
     * These point fields are camelCase ("totalPoint", "nowPoint") while most fields around them
     * are snake_case, so case must be kept when reading them.
     */
    public static final String OUT_TOTAL_POINT = new String("totalPoint");
    public static final String OUT_NOW_POINT = new String("nowPoint");
    public static final String OUT_DATE = new String("date");
    public static final String OUT_CONTENT = new String("content");
    public static final String OUT_POINT = new String("point");
    public static final String OUT_VERSION = new String("version");
    public static final String OUT_EMAIL = new String("email");
    public static final String OUT_BIRTH = new String("birth");
    public static final String OUT_SEX = new String("sex");
    public static final String OUT_POINT_ID = new String("point_id");
    public static final String OUT_TOKEN = new String("token");
    public static final String OUT_USN = new String("usn");
    public static final String OUT_STATE = new String("state");
    /**
     * Two more camelCase fields among snake_case ones: "isEventOpen" and "isExchanged".
     */
    public static final String OUT_IS_EVENT_OPEN = new String("isEventOpen");
    public static final String OUT_IS_EXCHANGED = new String("isExchanged");
    public static final String OUT_CATEGORY_CODE = new String("category_code");
    public static final String OUT_CATEGORY_NAME = new String("category_name");
    public static final String OUT_PRODUCTS = new String("products");
    public static final String OUT_PERCENT = new String("percent");
    public static final String OUT_SALE_CNT = new String("sale_cnt");
    public static final String OUT_ALARM_CNT = new String("alarm_cnt");
    public static final String OUT_PARAM = new String("param");
    public static final String OUT_ORDER = new String("order");
    public static final String OUT_MAINTENANCE = new String("maintenance");
    public static final String OUT_MAINTENANCE_TITLE = new String("maintenance_title");
    public static final String OUT_MAINTENANCE_MSG = new String("maintenance_msg");
    public static final String OUT_IS_NOTICE = new String("is_notice");
    public static final String OUT_DISCOUNT = new String("discount");
    public static final String OUT_CARD = new String("card");
    /**
     * Still resolves to "promotion_card"; the annotation only makes the compiler warn at each use.
     */
    @Deprecated
    public static final String OUT_PROMOTION_CARD = new String("promotion_card");
    /**
     * OUT_ROCKET_YN through OUT_SAME_PRODUCT_LIST are six plain literals, not new String, so they
     * are compile-time constants: they can serve as switch labels and their text is copied into
     * calling classes when those compile, meaning a change here only reaches callers that are
     * recompiled.
     */
    public static final String OUT_ROCKET_YN = "rocket_yn";
    public static final String OUT_MAIN_BACKGROUND_URL = "main_background_url";
    public static final String OUT_SOLDOUT_YN = "soldout_yn";
    public static final String OUT_IS_LIVE_SALE_YN = "is_live_sale_yn";
    public static final String OUT_VIEW_CHK = "view_chk";
    public static final String OUT_SAME_PRODUCT_LIST = "same_product_list";
    /**
     * Back to new String values from here on, so these are read at run time like most fields in
     * this class.
     */
    public static final String OUT_IS_SHOW = new String("is_show");
    public static final String OUT_PROGRAM_ID = new String("program_id");
    public static final String OUT_PROGRAM_NAME = new String("program_name");
    public static final String OUT_PROGRAM_SUBSCRIPTION_CNT = new String("program_subscription_cnt");
    public static final String OUT_PROGRAM_DATE = new String("program_date");
    public static final String OUT_PROGRAM_IMAGE2 = new String("program_image2");
    public static final String OUT_SUBSCRIPTION_CNT = new String("subscription_cnt");
    public static final String OUT_SHOW_HOST = new String("show_host");
    public static final String OUT_GUEST = new String("guest");
    public static final String OUT_PERIOD = new String("period");
    public static final String OUT_PAYMENT_DATE = new String("payment_date");
    public static final String OUT_DETAIL_BANNER_TITLE = new String("detail_banner_title");
    public static final String OUT_DETAIL_BANNER_IMAGE = new String("detail_banner_image");
    public static final String OUT_DETAIL_BANNER_URL = new String("detail_banner_url");
    public static final String OUT_ALARM_LIST_ON = new String("alarm_list_on");
    public static final String OUT_ALARM_LIST_OFF = new String("alarm_list_off");
    public static final String OUT_ALARM_DETAIL_ON = new String("alarm_detail_on");
    public static final String OUT_ALARM_DETAIL_OFF = new String("alarm_detail_off");
    public static final String OUT_LUCKYALARM_YN = new String("luckyalarm_yn");
    public static final String OUT_LUCKYALARM_AD_YN = new String("luckyalarm_ad_yn");
    public static final String OUT_BANNER_IMAGE_URL = new String("banner_image_url");
    public static final String OUT_BANNER_START_AT = new String("banner_start_at");
    public static final String OUT_BANNER_END_AT = new String("banner_end_at");
    public static final String OUT_SITE_EVENT_ID = new String("site_event_id");
    public static final String OUT_IS_LIVE = new String("is_live");
    public static final String OUT_SELECTED = new String("selected");
    public static final String OUT_FIRST = new String("first");
    /**
     * The identifier says link but the field read is "deeplink".
     */
    public static final String OUT_LUCKYWEEK_LINK = new String("deeplink");
    public static final String OUT_COLOR = new String("color");
    public static final String OUT_ICON = new String("icon");
    public static final String OUT_TYPE = new String("type");

    /**
     * Keys for two flags passed between screens; neither carries the SHARED_ or OUT_ prefix.
     */
    public static final String IS_PUSH = new String("is_push");
    public static final String IS_SAMETIME_EXPANDED = new String("is_sametime_expanded");

    /**
     * Two numeric kinds; the trailing comments say each covers both the live view and the rolling
     * banner.
     */
    public static final int TYPE_DETAIL = 0; // 상세(라이브, 롤링 배너)
    public static final int TYPE_SPECIAL = 1; // 특가(라이브, 롤링 배너)

    // RecyclerView
    public static final int LIST_MODE_MAIN = 1000;
    /**
     * List modes are grouped by thousands, with the main family at 1000 to 1002 and keyword lists
     * at 5000 to 5003, and all ten values are distinct. Being int literals they are compile-time
     * constants, copied into callers, so a changed number takes effect only where callers are
     * recompiled.
     */
    public static final int LIST_MODE_SUB = 1001;
    public static final int LIST_MODE_FAMOUS = 1002;
    public static final int LIST_MODE_RECENT = 2000;
    public static final int LIST_MODE_SEARCH = 3000;
    public static final int LIST_MODE_ALARM = 4000;

    /**
     * "public final static" and "public static final" mean the same; modifier order has no effect.
     */
    public final static int LIST_MODE_MY_RECENT_KEYWORD = 5000; // 최근 검색
    public final static int LIST_MODE_BEST_KEYWORD = 5001; // 실시간 인기 검색어
    public final static int LIST_MODE_MY_ALARM_KEYWORD = 5002; // H-마켓 알림 키워드
    public final static int LIST_MODE_MY_PROGRAM_ALARM = 5003; // 방송 알림

    // 포인트 이름.
    public static final String POINT_NAME = " 포인트";

    // 방송 상태.
    public static final int STATE_PAST = 0;
    /**
     * STATE_PAST is 0, STATE_ONAIR 1 and STATE_FUTURE 2, so the numbers follow the order past, on
     * air, future.
     */
    public static final int STATE_ONAIR = 1;
    public static final int STATE_FUTURE = 2;

    /**
     * ACTION and GA_ACTION are the names of extras, while the ACTION.* strings below are the
     * values themselves.
     */
    public static final String ACTION = "ACTION";
    public static final String GA_ACTION = "GA_ACTION";

    /**
     * Point actions use the "ACTION." prefix followed by a dotted name; the exact string must
     * match wherever it is sent and received.
     */
    public static final String ACTION_CURRENT_POINT = "ACTION.CurrentPoint";
    public static final String ACTION_TOTAL_POINT = "ACTION.TotalPoint";

    // 푸시 타입.
    public static final String ACTION_PUSH_DETAIL = "ACTION.Notification.Detail";
    /**
     * The four push types and ACTION_NOTIFICATION_ALARM all begin with "ACTION.Notification.", so
     * a prefix test on that text matches all five, not only the push types.
     */
    public static final String ACTION_PUSH_POPULAR = "ACTION.Notification.Popular";
    public static final String ACTION_PUSH_SCHEDULE = "ACTION.Notification.Schedule";
    public static final String ACTION_PUSH_EVENT = "ACTION.Notification.Event";

    public static final String ACTION_NOTIFICATION_ALARM = "ACTION.Notification.Alarm";
    /**
     * Uses the "ACTION.Restart." prefix, set apart from the notification actions above.
     */
    public static final String ACTION_RESTART = "ACTION.Restart.PersistentService";
    /**
     * Request codes 400 to 403 and 500, with 100, 200 and 300 further down, are all distinct, and
     * none equals TIME_OUT's -1000. A new code should avoid every one of these values.
     */
    public static final int REQUEST_MEMBER_JOIN = 400;
    public static final int REQUEST_FIND_ID_PW = 401;
    public static final int REQUEST_MEMBER = 402;
    public static final int REQUEST_MEMBER_UPDATE = 403;
    public static final int REQUEST_OKCASHBAG_POPUP = 500;


    /*************************** 공유 **************************/
    // 검색필터 최근 검색어.
    public static final String SHARED_RECENT_LIST = new String("sharedRecentList");
    // 저장에서 사용.
    public static final String SHARED_RECENT_WORD = new String("sharedRecentWord");

    // 찜한 상품 목록.
    public static final String SHARED_FAVORITE_LIST = new String("sharedFavoriteList");

    // 알림 키워드.
    public static final String SHARED_ALARM_LIST = new String("sharedAlarmList");

    // 마감된 알림 키워드.
    public static final String SHARED_ENDED_ALARM_LIST = new String("sharedEndedAlarmList");

    // 알림 시간 포지션.
    public static final String SHARED_ALARM_TIME_POSITION = new String("sharedAlarmTimePosition");

    // 알림 타입 포지션.
    public static final String SHARED_ALARM_TYPE_POSITION = new String("sharedAlarmTypePosition");

    // 각 몰정보 리스트
    public static final String SHARED_SITE_INFO_LIST = new String("sharedSiteInfoList");

    // 카테고리 리스트
    public static final String SHARED_CATEGORY_INFO = new String("sharedCategoryInfo");

    // 쇼핑 프리미엄 목록.
    public static final String SHARED_CODE_LIST = new String("sharedCodeList");

    // 럭키알람 정보.
    public static final String SHARED_LUCKY_ALARM = new String("sharedLuckyAlarm");

    // 아이디
    public static final String SHARED_USER_ID = new String("user_id");

    // 비밀번호
    public static final String SHARED_USER_PW = new String("user_pw");

    // 로그인 유무.
    public static final String SHARED_IS_LOGIN = new String("isLogin");

    // 최초 설치 유무.
    public static final String SHARED_IS_FIRST_INSTALL2 = new String("isFirstInstall2");

    // 앱 정보.
    public static final String SHARED_APP_INFO = new String("sharedAppInfo");

    // 쇼핑 프리미엄 이벤트들 노출 유무.
    public static final String SHARED_CHECK_SHOW_ALL = new String("sharedCheckShowAll");

    // 회원 아이디.
    public static final String SHARED_MEMBER_ID = new String("member_id");

    // 회원 닉네임.
    public static final String SHARED_MEMBER_NICK = new String("member_nick");

    // 회원 이메일.
    public static final String SHARED_MEMBER_EMAIL = new String("member_email");

    // 회원 이미지.
    public static final String SHARED_MEMBER_PROFILE_IMAGE = new String("member_profile_image");

    // 값 전달 변수.
    public static final String REQUEST_DATA_MALL = new String("mall");
    /**
     * Key for the value that goes with the "mall" key above; the two are separate extras.
     */
    public static final String REQUEST_DATA_MALL_VALUE = new String("mall_value");

    /**
     * The string name "requestCode", not one of the int request codes themselves.
     */
    public static final String REQUEST_CODE = new String("requestCode");
    public static final String AES_KEY = new String("AES_KEY_PLACEHOLDER_32_BYTES_XXX");

    /**
     * Negative, so it can never be mistaken for any of the positive request codes in this class.
     */
    public static final int TIME_OUT = -1000; // 네트워크 에러 상황
    /**
     * Screen request codes spaced by 100: shopping mall 100, alarm time 200, product detail 300.
     */
    public static final int REQUEST_SELECT_SHOPPING_MALL = 100;
    public static final int REQUEST_SELECT_ALARM_TIME = 200;
    public static final int REQUEST_SELECT_PRODUCT_DETAIL = 300;


    /*************************** JSON **************************/
    public static final String JSON_RESULT = new String("result");
    /**
     * Top-level response keys: "result" and "error_msg" come back alongside the data keys below.
     */
    public static final String JSON_ERROR_MSG = new String("error_msg");
    public static final String JSON_ID = new String("id");
    public static final String JSON_PAGE = new String("page");

    /**
     * Several JSON keys share their text: JSON_PRODUCTS, JSON_MAIN_PRODUCTS and OUT_PRODUCTS are
     * all "products", and JSON_POPUP and JSON_MAIN_POPUP are both "popup".
     */
    public static final String JSON_LIST = new String("list");
    public static final String JSON_DATA = new String("data");
    public static final String JSON_PARAMS = new String("params");
    public static final String JSON_PRODUCTS = new String("products");
    /**
     * Three keys for products at the same time slot and the neighbouring slots; note
     * "same_time_products" is plural while the prev and next keys are singular.
     */
    public static final String JSON_SAME_TIME_PRODUCTS = new String("same_time_products");
    public static final String JSON_PREV_TIME_PRODUCT = new String("prev_time_product");
    public static final String JSON_NEXT_TIME_PRODUCT = new String("next_time_product");
    public static final String JSON_CATEGORIES = new String("categories");
    public static final String JSON_CODE_LIST = new String("code_list");
    public static final String JSON_ELSATEC_LIST = new String("elsatec_list");
    public static final String JSON_ELSATEC_CATEGORIES = new String("elsatec_categories");

    public static final String JSON_POPUP = new String("popup");

    // 메인 정보.
    public static final String JSON_SCHEDULE_BANNER = new String("schedule_banner");
    /**
     * Keys read from the main screen response; the identifiers add a MAIN prefix that the values
     * do not carry.
     */
    public static final String JSON_MAIN_VODS = new String("vods");
    public static final String JSON_MAIN_SHORTBANGS = new String("shortbangs");

    public static final String JSON_MAIN_SEARCH_KEYWORD = new String("search_keywords");
    public static final String JSON_MAIN_BOARD_NEWS = new String("board_news");
    public static final String JSON_MAIN_BOARD_REVIEWS = new String("board_reviews");
    public static final String JSON_MAIN_POPUP = new String("popup");
    public static final String JSON_MAIN_BANNERS = new String("banners");
    public static final String JSON_MAIN_EXHIBITION_BANNERS = new String("exhibition_banners");
    public static final String JSON_MAIN_COUPANG_BANNERS = new String("coupang_banners");
    public static final String JSON_MAIN_DISCOUNT_LIST = new String("discount_list");
    public static final String JSON_MAIN_SITE_LIST = new String("site_list");
    public static final String JSON_MAIN_BANNER_LUCKYWEEK = new String("banner_luckyweek");
    /**
     * Plural identifier, singular key: it reads "program".
     */
    public static final String JSON_MAIN_PROGRAMS = new String("program");
    public static final String JSON_MAIN_PRODUCTS = new String("products");
    public static final String JSON_MAIN_MDCHOICE = new String("md_choice_list");

    /**
     * Two keys that reuse words seen elsewhere: "luckyweek" also appears as VALUE_TYPE_LUCKYWEEK.
     */
    public static final String JSON_LUCKYWEEK = new String("luckyweek");
    public static final String JSON_LUCKYALARM = new String("luckyalarm");

    /**
     * Returns url as written, or, when SERVER_STAND_IN is set, with its scheme, host and port
     * replaced by that address and any repeated slashes made single: with
     * http://127.0.0.1:8089, "https://member.tvmall.example/Member" becomes
     * "http://127.0.0.1:8089/Member".
     */
    public static String route(String url) {
        // A missing property (null) and an empty one both leave url untouched, even a null url,
        // which comes back as null.
        if (SERVER_STAND_IN == null || SERVER_STAND_IN.isEmpty()) {
            return url;
        }
        int slash = url.indexOf('/', url.indexOf("://") + 3);
        String path = slash < 0 ? "" : url.substring(slash).replaceAll("/{2,}", "/");
        return SERVER_STAND_IN.replaceAll("/+$", "") + path;
    }
}
