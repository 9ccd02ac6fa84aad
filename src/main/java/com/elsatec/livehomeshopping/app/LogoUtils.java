/*
 * Looks up per-site resources by site id: a small logo, a big logo and a site name string. Each
 * method builds a fresh HashMap on every call and reads one key from it, so no table is shared or
 * cached. Adding a site means adding it to each table that should know it.
 */
package com.elsatec.livehomeshopping.app;

import com.elsatec.livehomeshopping.define.SiteIdDefines;
import com.beldalor.livehomeshopping.R;

import java.util.HashMap;
import java.util.Map;

public class LogoUtils {

    /**
     * Unknown site ids return 0, which names no drawable, so callers must treat 0 as meaning no
     * logo.
     */
    public static int getSiteLogoId(String siteId) {
        Map<String, Integer> map = new HashMap<String, Integer>();
        map.put(SiteIdDefines.LOTTE, R.drawable.logo_lotte);
        map.put(SiteIdDefines.CJ, R.drawable.logo_oh);
        map.put(SiteIdDefines.GSSHOP, R.drawable.logo_gsshop);
        map.put(SiteIdDefines.HYUNDAI, R.drawable.logo_hyundai);
        map.put(SiteIdDefines.HOMENSHOPPING, R.drawable.logo_homenshopping);
        map.put(SiteIdDefines.NS, R.drawable.logo_ns);
        map.put(SiteIdDefines.GS_PLUS, R.drawable.logo_gsmyshop);
        map.put(SiteIdDefines.IMMALL, R.drawable.logo_immall);
        map.put(SiteIdDefines.SHOPPINGNT, R.drawable.logo_shoppingnt);
        map.put(SiteIdDefines.KSHOP, R.drawable.logo_kshop);
        map.put(SiteIdDefines.WSHOPPING, R.drawable.logo_wshopping);
		map.put(SiteIdDefines.SHINSEGAE, R.drawable.logo_shinsegae);
		// This site is keyed by its literal id string rather than by a SiteIdDefines constant.
		map.put("590004", R.drawable.logo_mugoonghwa);
        map.put(SiteIdDefines.HYUNDAI_PLUS, R.drawable.logo_hyundaiplus);
        map.put(SiteIdDefines.CJ_PLUS, R.drawable.logo_cjohplus);
        map.put(SiteIdDefines.LOTTE_PLUS, R.drawable.logo_lotte_onetv);
        map.put(SiteIdDefines.NS_PLUS, R.drawable.logo_ns_plus);
        map.put(SiteIdDefines.HOMENSHOPPING_PLUS, R.drawable.logo_homenshopping2);
        map.put(SiteIdDefines.KSHOP_PLUS, R.drawable.logo_kshop_plus);
		map.put(SiteIdDefines.SKSTOA, R.drawable.logo_skstoa);
        // GS_VOD reuses the GSSHOP logo.
        map.put(SiteIdDefines.GS_VOD, R.drawable.logo_gsshop);
        map.put(SiteIdDefines.COUPANG, R.drawable.logo_coupang);
        map.put(SiteIdDefines.SK_11ST, R.drawable.logo_11st);

        // HashMap accepts a null key, so a null siteId also reaches this check and yields 0;
        // otherwise the second lookup is unboxed to int.
        if(map.get(siteId) == null) return 0;
        return (int) map.get(siteId);
    }

    /**
     * Covers the same sites as getSiteLogoId except COUPANG and SK_11ST, which return 0 here.
     * "590004" gets the same drawable in both tables.
     */
    public static int getSiteBigLogoId(String siteId) {
        Map<String, Integer> map = new HashMap<String, Integer>();
        map.put(SiteIdDefines.LOTTE, R.drawable.logo2_lotte_2);
        map.put(SiteIdDefines.CJ, R.drawable.logo2_cj_1_oshopping);
        map.put(SiteIdDefines.GSSHOP, R.drawable.logo2_gs_1_shop);
        map.put(SiteIdDefines.HYUNDAI, R.drawable.logo2_hyundae_1);
        map.put(SiteIdDefines.HOMENSHOPPING, R.drawable.logo2_homes_nshopping_1);
        map.put(SiteIdDefines.NS, R.drawable.logo2_ns_1);
        map.put(SiteIdDefines.GS_PLUS, R.drawable.logo2_gs_2_myshop);
        map.put(SiteIdDefines.IMMALL, R.drawable.logo2_gongyoung);
        map.put(SiteIdDefines.SHOPPINGNT, R.drawable.logo2_shopping_nt);
        map.put(SiteIdDefines.KSHOP, R.drawable.logo2_kshopping_1);
        map.put(SiteIdDefines.WSHOPPING, R.drawable.logo2_w);
        map.put(SiteIdDefines.SHINSEGAE, R.drawable.logo2_shin);
		map.put("590004", R.drawable.logo_mugoonghwa);
        map.put(SiteIdDefines.HYUNDAI_PLUS, R.drawable.logo2_hyundae_2);
        map.put(SiteIdDefines.CJ_PLUS, R.drawable.logo2_cj_2_oshopping);
        map.put(SiteIdDefines.LOTTE_PLUS, R.drawable.logo2_lotte_1_onetv);
        map.put(SiteIdDefines.NS_PLUS, R.drawable.logo2_ns_2);
        map.put(SiteIdDefines.HOMENSHOPPING_PLUS, R.drawable.logo2_homes_nshopping_2);
        map.put(SiteIdDefines.KSHOP_PLUS, R.drawable.logo2_kshopping_2);
        map.put(SiteIdDefines.SKSTOA, R.drawable.logo2_sk);
		// GS_VOD again shares the GSSHOP drawable.
		map.put(SiteIdDefines.GS_VOD, R.drawable.logo2_gs_1_shop);

        if(map.get(siteId) == null) return 0;
        return (int) map.get(siteId);
    }

	/**
	 * Returns a lowercase name string, and several ids share one name. For example, GS_PLUS and
	 * GSSHOP both give "gsshop", and each other "_PLUS" id gives its base site's name.
	 */
	public static String getSiteName(String site) {
		Map<String, String> map = new HashMap<String, String>();
		map.put(SiteIdDefines.LOTTE, "lotteimall");
		map.put(SiteIdDefines.CJ, "cjonstyle");
		map.put(SiteIdDefines.GSSHOP, "gsshop");
        map.put(SiteIdDefines.HYUNDAI, "hmall");
        map.put(SiteIdDefines.HOMENSHOPPING, "hnsmall");
        map.put(SiteIdDefines.NS, "nsmall");
        map.put(SiteIdDefines.GS_PLUS, "gsshop");
        map.put(SiteIdDefines.IMMALL, "gongyoungshop");
        map.put(SiteIdDefines.SHOPPINGNT, "shoppingntmall");
        map.put(SiteIdDefines.KSHOP, "kshop");
        map.put(SiteIdDefines.WSHOPPING, "wshopping");
        map.put(SiteIdDefines.SHINSEGAE, "shinsegaetvshopping");
        map.put(SiteIdDefines.HYUNDAI_PLUS, "hmall");
        map.put(SiteIdDefines.CJ_PLUS, "cjonstyle");
        map.put(SiteIdDefines.LOTTE_PLUS, "lotteimall");
        map.put(SiteIdDefines.NS_PLUS, "nsmall");
        map.put(SiteIdDefines.HOMENSHOPPING_PLUS, "hnsmall");
        map.put(SiteIdDefines.KSHOP_PLUS, "kshop");
		map.put(SiteIdDefines.SKSTOA, "skstoa");

		// Ids missing from this table, such as "590004", GS_VOD, COUPANG and SK_11ST, return null
		// rather than 0, so callers must handle null.
		return map.get(site);
	}
}
