package com.elsatec.livehomeshopping.define;

/**
 * Site ids are kept as strings, so compare with equals, not ==. The fields are not final, so any
 * code may reassign them. Values need not be in order or grouped by prefix, for example
 * HYUNDAI_PLUS is 590005 while SHINSEGAE is 590003.
 */
public class SiteIdDefines {
    public static String LOTTE = "535773";          //  롯데
    public static String CJ = "535774";             //  CJ
    public static String GSSHOP = "535775";         //  GS
    public static String HYUNDAI = "535776";        //  현대
    public static String NS = "535777";             //  NS
    public static String HOMENSHOPPING = "535778";  //  홈앤쇼핑
    public static String GS_VOD = "600001";         //  GS VOD
    public static String KSHOP = "590001";          //  K샵

    public static String WSHOPPING = "590002";      //  W쇼핑
    public static String HYUNDAI_PLUS = "590005";   //  현대 플러스 More
    public static String SHINSEGAE = "590003";      //  신세계
    public static String CJ_PLUS = "590006";        //  CJ 더플러스
    public static String LOTTE_PLUS = "590007";     //  롯데 플러스
    public static String NS_PLUS = "590008";        //  NS PLUS
    public static String GS_PLUS = "590009";        //  GS MY SHOP
    public static String SHOPPINGNT = "580002";        //  Shopping N Tel
    public static String IMMALL = "580001";        //  임MOM

    public static String SKSTOA = "600004";        //  SK스토아
    public static String COUPANG = "700001";        //  쿠팡
    public static String SK_11ST = "700002";        //  시일번가
    public static String KSHOP_PLUS = "600003";   //  케이샵 플러스
    public static String HOMENSHOPPING_PLUS = "600002";   //  홈앤쇼핑 플러스
}
