/*
 * Converts product, site, category, share and search-word records, each held as a Map of strings,
 * into new maps, lookups and JSON text. The two put methods copy a fixed set of product fields
 * into a new map stamped with the current time. The lookup methods scan a list by product id. Five
 * serializers build JSON by hand with a StringBuilder, and serviceSharedList uses Gson.
 * serviceSharedList and serviceRecentSearchWord first collapse content-equal maps through a
 * HashSet, then sort and reverse so the largest key comes first.
 */
package com.elsatec.livehomeshopping.http;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;

/**
 * Service용 JSON 처리 클래스
 */
public class JsonService {	

	/**
	 * Builds a fresh map for a recently viewed product. Eighteen fields are always copied, so an
	 * absent source key becomes a null value rather than a missing key. Seven optional fields are
	 * copied only when the source contains them. REG_TIME is not taken from the input but set to
	 * the current epoch milliseconds as a string; that is the key serviceSharedList sorts on.
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, String> putRecentGoodsService(Map<String, String> _map) {
		// 최근 본 상품
		Map<String, String> map = new HashMap<String, String>();

		map.put(Defines.OUT_PRODUCT_ID, _map.get(Defines.OUT_PRODUCT_ID));
		map.put(Defines.OUT_SITE_ID, _map.get(Defines.OUT_SITE_ID));
		map.put(Defines.OUT_SITE_NAME, _map.get(Defines.OUT_SITE_NAME));
		map.put(Defines.OUT_START_AT, _map.get(Defines.OUT_START_AT));
		map.put(Defines.OUT_END_AT, _map.get(Defines.OUT_END_AT));
		map.put(Defines.OUT_PROGRAM_NAME, _map.get(Defines.OUT_PROGRAM_NAME));
		map.put(Defines.OUT_TITLE, _map.get(Defines.OUT_TITLE));
		map.put(Defines.OUT_DESCRIPTION_URL, _map.get(Defines.OUT_DESCRIPTION_URL));
		map.put(Defines.OUT_URL, _map.get(Defines.OUT_URL));
		map.put(Defines.OUT_IMAGE1, _map.get(Defines.OUT_IMAGE1));
		map.put(Defines.OUT_IMAGE2, _map.get(Defines.OUT_IMAGE2));
		map.put(Defines.OUT_PRICE, _map.get(Defines.OUT_PRICE));
		map.put(Defines.OUT_DISCOUNT_PRICE, _map.get(Defines.OUT_DISCOUNT_PRICE));
		map.put(Defines.OUT_RELATION_CNT, _map.get(Defines.OUT_RELATION_CNT));
		map.put(Defines.OUT_REG_TIME, String.valueOf(System.currentTimeMillis()));
		map.put(Defines.OUT_BIGO, _map.get(Defines.OUT_BIGO));
		map.put(Defines.OUT_ALARM_START_TIME, _map.get(Defines.OUT_ALARM_START_TIME));
		map.put(Defines.OUT_STATE, _map.get(Defines.OUT_STATE));
		
		// Optional fields are copied only when present, so the result gains no null-valued keys
		// for them.
		if(_map.containsKey(Defines.OUT_CATEGORY_CODE))
			map.put(Defines.OUT_CATEGORY_CODE, _map.get(Defines.OUT_CATEGORY_CODE));
		
		if(_map.containsKey(Defines.OUT_CATEGORY_NAME))
			map.put(Defines.OUT_CATEGORY_NAME, _map.get(Defines.OUT_CATEGORY_NAME));
		
		if(_map.containsKey(Defines.OUT_PERCENT))
			map.put(Defines.OUT_PERCENT, _map.get(Defines.OUT_PERCENT));
		
		if(_map.containsKey(Defines.OUT_SALE_CNT))
			map.put(Defines.OUT_SALE_CNT, _map.get(Defines.OUT_SALE_CNT));
		
		if(_map.containsKey(Defines.OUT_REVIEWS_URL))
			map.put(Defines.OUT_REVIEWS_URL, _map.get(Defines.OUT_REVIEWS_URL));
		
		if(_map.containsKey("is_live_sale_yn"))
			map.put("is_live_sale_yn", _map.get("is_live_sale_yn"));
		
		if(_map.containsKey("soldout_yn"))
			map.put("soldout_yn", _map.get("soldout_yn"));

		return map;
	}

	/**
	 * Makes the same copy as putRecentGoodsService, field for field, including the fresh REG_TIME
	 * stamp. A change to the copied fields has to be made in both methods to keep the two maps
	 * alike.
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, String> putFavoriteGoodsService(Map<String, String> _map) {
		Map<String, String> map = new HashMap<String, String>();

		map.put(Defines.OUT_PRODUCT_ID, _map.get(Defines.OUT_PRODUCT_ID));
		map.put(Defines.OUT_SITE_ID, _map.get(Defines.OUT_SITE_ID));
		map.put(Defines.OUT_SITE_NAME, _map.get(Defines.OUT_SITE_NAME));
		map.put(Defines.OUT_START_AT, _map.get(Defines.OUT_START_AT));
		map.put(Defines.OUT_END_AT, _map.get(Defines.OUT_END_AT));
		map.put(Defines.OUT_PROGRAM_NAME, _map.get(Defines.OUT_PROGRAM_NAME));
		map.put(Defines.OUT_TITLE, _map.get(Defines.OUT_TITLE));
		map.put(Defines.OUT_DESCRIPTION_URL, _map.get(Defines.OUT_DESCRIPTION_URL));
		map.put(Defines.OUT_URL, _map.get(Defines.OUT_URL));
		map.put(Defines.OUT_IMAGE1, _map.get(Defines.OUT_IMAGE1));
		map.put(Defines.OUT_IMAGE2, _map.get(Defines.OUT_IMAGE2));
		map.put(Defines.OUT_PRICE, _map.get(Defines.OUT_PRICE));
		map.put(Defines.OUT_DISCOUNT_PRICE, _map.get(Defines.OUT_DISCOUNT_PRICE));
		map.put(Defines.OUT_RELATION_CNT, _map.get(Defines.OUT_RELATION_CNT));
		map.put(Defines.OUT_REG_TIME, String.valueOf(System.currentTimeMillis()));
		map.put(Defines.OUT_BIGO, _map.get(Defines.OUT_BIGO));
		map.put(Defines.OUT_ALARM_START_TIME, _map.get(Defines.OUT_ALARM_START_TIME));
		map.put(Defines.OUT_STATE, _map.get(Defines.OUT_STATE));
		
		if(_map.containsKey(Defines.OUT_CATEGORY_CODE))
			map.put(Defines.OUT_CATEGORY_CODE, _map.get(Defines.OUT_CATEGORY_CODE));
		
		if(_map.containsKey(Defines.OUT_CATEGORY_NAME))
			map.put(Defines.OUT_CATEGORY_NAME, _map.get(Defines.OUT_CATEGORY_NAME));
		
		if(_map.containsKey(Defines.OUT_PERCENT))
			map.put(Defines.OUT_PERCENT, _map.get(Defines.OUT_PERCENT));
		
		if(_map.containsKey(Defines.OUT_SALE_CNT))
			map.put(Defines.OUT_SALE_CNT, _map.get(Defines.OUT_SALE_CNT));
		
		if(_map.containsKey(Defines.OUT_REVIEWS_URL))
			map.put(Defines.OUT_REVIEWS_URL, _map.get(Defines.OUT_REVIEWS_URL));
		
		if(_map.containsKey("is_live_sale_yn"))
			map.put("is_live_sale_yn", _map.get("is_live_sale_yn"));
		
		if(_map.containsKey("soldout_yn"))
			map.put("soldout_yn", _map.get("soldout_yn"));

		return map;
	}

	/**
	 * Finds the first map whose product id equals productId, sets its real alarm start time to
	 * "0", removes it from lists and stops, so later matches stay. The passed list is changed in
	 * place and also returned. A null productId throws NullPointerException, and no match leaves
	 * the list unchanged.
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList<Map<String, String>> removeAlarm(String productId, ArrayList<Map<String, String>> lists) {

		Map<String, String> map = null;
		for (int i = 0; i < lists.size(); i++) {
			map = lists.get(i);
			if (productId.equals(map.get(Defines.OUT_PRODUCT_ID))) {
				// The reset is written to the map object itself before removal, so any caller
				// still holding this map sees the new value.
				map.put(Defines.OUT_ALARM_REAL_START_TIME, "0"); // 알람 해제
				lists.remove(i);
				break;
			}
		}

		return lists;
	}

	/**
	 * Returns true as soon as any map's product id equals product_id. An empty list gives false,
	 * and a null product_id throws NullPointerException.
	 */
	@SuppressWarnings("unchecked")
	public static boolean isRegAlarm(String product_id, ArrayList<Map<String, String>> lists) {

		Map<String, String> map;
		for (int i = 0; i < lists.size(); i++) {
			map = lists.get(i);

			if (product_id.equals(map.get(Defines.OUT_PRODUCT_ID))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the first map in lists with the given product id; it is the same object the list
	 * holds, so edits to it show in the list. With no match it returns a new empty map instead of
	 * null, so callers can test isEmpty().
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, String> getProductInfoMap(String product_id, ArrayList<Map<String, String>> lists) {

		Map<String, String> map = null;
		for (int i = 0; i < lists.size(); i++) {
			map = lists.get(i);

			if (product_id.equals(map.get(Defines.OUT_PRODUCT_ID))) {
				map = lists.get(i);
				return map;
			}
		}

		return new HashMap<String, String>();
	}

	/**
	 * Writes one site as a JSON object with six keys in fixed order: site id, site name, careline,
	 * ARS, Android URL and logo. Values go between quotes as they are, so a missing key yields the
	 * text null in quotes. A null map yields an empty string rather than JSON.
	 */
	@SuppressWarnings("unchecked")
	public static String serviceSitesInfo(Map<String, String> map) {

		StringBuilder sb = new StringBuilder();

		// site_id & site_name & CarelineView
		if (map != null) {
			sb.append("{");
			sb.append(" \"" + Defines.OUT_SITE_ID + "\" : \"");
			sb.append(map.get(Defines.OUT_SITE_ID));
			sb.append("\",");
			sb.append(" \"" + Defines.OUT_SITE_NAME + "\" : \"");
			sb.append(map.get(Defines.OUT_SITE_NAME));
			sb.append("\",");
			sb.append(" \"" + Defines.OUT_CARELINE + "\" : \"");
			sb.append(map.get(Defines.OUT_CARELINE));
			sb.append("\",");
			sb.append(" \"" + Defines.OUT_ARS + "\" : \"");
			sb.append(map.get(Defines.OUT_ARS));
			sb.append("\",");
			sb.append(" \"" + Defines.OUT_HOMESHOPPING_ANDROID_URL + "\" : \"");
			sb.append(map.get(Defines.OUT_HOMESHOPPING_ANDROID_URL));
			sb.append("\",");
			sb.append(" \"" + Defines.OUT_LOGO + "\" : \"");
			sb.append(map.get(Defines.OUT_LOGO));
			sb.append("\"}");

		}

		return sb.toString();
	}
	
	/**
	 * Uses the same object layout as serviceSitesInfo, one object per map, joined into an array.
	 * Each object ends with a comma, and the step after the loop strips the last one once. A null
	 * list yields an empty string.
	 */
	@SuppressWarnings("unchecked")
	public static String serviceSitesInfoList(ArrayList<Map<String, String>> lists) {

		StringBuilder sb = new StringBuilder();

		// site_id & site_name & CarelineView
		if (lists != null) {
			sb.append("[");
			
			for(Map<String, String> map : lists){
			
				sb.append("{");
				sb.append(" \"" + Defines.OUT_SITE_ID + "\" : \"");
				sb.append(map.get(Defines.OUT_SITE_ID));
				sb.append("\",");
				sb.append(" \"" + Defines.OUT_SITE_NAME + "\" : \"");
				sb.append(map.get(Defines.OUT_SITE_NAME));
				sb.append("\",");
				sb.append(" \"" + Defines.OUT_CARELINE + "\" : \"");
				sb.append(map.get(Defines.OUT_CARELINE));
				sb.append("\",");
				sb.append(" \"" + Defines.OUT_ARS + "\" : \"");
				sb.append(map.get(Defines.OUT_ARS));
				sb.append("\",");
				sb.append(" \"" + Defines.OUT_HOMESHOPPING_ANDROID_URL + "\" : \"");
				sb.append(map.get(Defines.OUT_HOMESHOPPING_ANDROID_URL));
				sb.append("\",");
				sb.append(" \"" + Defines.OUT_LOGO + "\" : \"");
				sb.append(map.get(Defines.OUT_LOGO));
				sb.append("\"},");
			}
			
			// drop the trailing comma, keeping "[" for an empty list
			if (sb.charAt(sb.length() - 1) == ',')
				sb.setLength(sb.length()-1);
			sb.append("]");
		}

		return sb.toString();
	}

	/**
	 * Works like serviceSitesInfoList, but a field is written only when its value is not null. For
	 * a site with an id and a name but no logo, the text ends with a comma after the name, which
	 * the check after the fields removes. A map with none of the six fields gives {}.
	 */
	@SuppressWarnings("unchecked")
	public static String serviceSpecialSitesList(ArrayList<Map<String, String>> lists) {

		StringBuilder sb = new StringBuilder();

		if (lists != null) {
			sb.append("[");
			for (Map<String, String> map : lists) {
				sb.append("{");
				if (map.get(Defines.OUT_SITE_ID) != null) {
					sb.append(" \"" + Defines.OUT_SITE_ID + "\" : \"");
					sb.append(map.get(Defines.OUT_SITE_ID));
					sb.append("\",");
				}
				if (map.get(Defines.OUT_SITE_NAME) != null) {
					sb.append(" \"" + Defines.OUT_SITE_NAME + "\" : \"");
					sb.append(map.get(Defines.OUT_SITE_NAME));
					sb.append("\",");
				}
				
				if (map.get(Defines.OUT_CARELINE) != null) {
					sb.append(" \"" + Defines.OUT_CARELINE + "\" : \"");
					sb.append(map.get(Defines.OUT_CARELINE));
					sb.append("\",");
				}
				
				if (map.get(Defines.OUT_ARS) != null) {
					sb.append(" \"" + Defines.OUT_ARS + "\" : \"");
					sb.append(map.get(Defines.OUT_ARS));
					sb.append("\",");
				}
				
				if (map.get(Defines.OUT_HOMESHOPPING_ANDROID_URL) != null) {
					sb.append(" \"" + Defines.OUT_HOMESHOPPING_ANDROID_URL + "\" : \"");
					sb.append(map.get(Defines.OUT_HOMESHOPPING_ANDROID_URL));
					sb.append("\",");
				}
				
				if (map.get(Defines.OUT_LOGO) != null) {
					sb.append(" \"" + Defines.OUT_LOGO + "\" : \"");
					sb.append(map.get(Defines.OUT_LOGO));
					sb.append("\"");
				}
				// Only the logo field lacks a trailing comma, so this strips the comma left by
				// whichever earlier field was written last.
				if (sb.charAt(sb.length() - 1) == ',')
					sb.setLength(sb.length() - 1);
				sb.append("},");
			}
			// drop the trailing comma, keeping "[" for an empty list
			if (sb.charAt(sb.length() - 1) == ',')
				sb.setLength(sb.length() - 1);
			sb.append("]");
		}

		return sb.toString();
	}

	/**
	 *  카테고리 항목
	 */
	public static String serviceCategoryList(ArrayList<Map<String, String>> lists) {
		
		StringBuilder sb = new StringBuilder();

		// Writes each category as an object holding its code and name, each only when non-null. A
		// null list yields an empty string, and an entry with only a code has its comma stripped
		// below.
		if (lists != null) {
			sb.append("[");
			
			for(Map<String, String> map : lists)
			{
				sb.append("{");
				
				if(map.get(Defines.OUT_CATEGORY_CODE) != null)
				{
					sb.append(" \""+Defines.OUT_CATEGORY_CODE+"\" : \"");
					sb.append(map.get(Defines.OUT_CATEGORY_CODE));
					sb.append("\",");
				}
				
				if(map.get(Defines.OUT_CATEGORY_NAME) != null)
				{
					sb.append(" \""+Defines.OUT_CATEGORY_NAME+"\" : \"");
					sb.append(map.get(Defines.OUT_CATEGORY_NAME));
					sb.append("\"");
				}
				
				if (sb.charAt(sb.length() - 1) == ',')
					sb.setLength(sb.length() - 1);
				sb.append("},");
			}
			
			// drop the trailing comma, keeping "[" for an empty list
			if (sb.charAt(sb.length() - 1) == ',')
				sb.setLength(sb.length()-1);
			sb.append("]");
		}
		return sb.toString();
	}

	/**
	 * Copies lists into a HashSet so maps with equal content collapse to one, sorts by REG_TIME
	 * and reverses so the largest stamp is first. It then removes later entries whose product id
	 * matches that first entry. An empty input returns the empty JSONArray text []; otherwise Gson
	 * writes the list as an array of objects.
	 */
	@SuppressWarnings("unchecked")
	public static String serviceSharedList(ArrayList<Map<String, String>> lists) {
		ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();
		
		JSONArray ja = new JSONArray();

		// HashSet iteration order is unspecified; the sort below sets the order.
		for (Iterator it = new HashSet(lists).iterator(); it.hasNext(); ) {
			Map<String, String> m = (Map<String, String>)it.next();
			list.add(m);
		}
		if (list.size() >0) {
			// sort by REG_TIME
			Collections.sort(list, new Comparator<Map<String, String>>() {
				@Override
				public int compare(Map<String, String> object1, Map<String, String> object2) {
					// Compares REG_TIME as text, not as numbers, and a map without REG_TIME makes
					// this call throw NullPointerException.
					return object1.get(Defines.OUT_REG_TIME).compareTo(object2.get(Defines.OUT_REG_TIME));                  
				}              
			});

			Collections.reverse(list); 
			
			// Only repeats of the first, newest product are removed; repeats among other products
			// are kept.
			for (int j = 0; j < list.size(); j++) {            
				if ( j!= 0 ){                  
					if (list.get(0).get(Defines.OUT_PRODUCT_ID).equals(list.get(j).get(Defines.OUT_PRODUCT_ID))) {                         
						list.remove(j);                  }              
					}          
				}			
		} else {
			return ja.toString();
		}

		return new Gson().toJson(list);
	}
	
	/**
	 *  검색어
	 */
	@SuppressWarnings("unchecked")
	public static String serviceRecentSearchWord(ArrayList<Map<String, String>> lists) {
		// Collapses equal maps, orders search words by COUNT parsed as a long with the highest
		// first, and drops later repeats of the top keyword. Each word is written as an object
		// with count, keyword and, when present, IN_CNT. An empty input returns an empty string,
		// not [].
		StringBuilder sb = new StringBuilder();
		
		ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();

		for (Iterator it = new HashSet(lists).iterator(); it.hasNext(); ) {
			Map<String, String> m = (Map<String, String>)it.next();
			list.add(m);
		}
		
		if (list.size() >0) {
			// sort by COUNT
			Collections.sort(list, new Comparator<Map<String, String>>() {
				@Override
				public int compare(Map<String, String> object1, Map<String, String> object2) {
					// Long.valueOf throws NumberFormatException for a missing or non-numeric
					// COUNT, so every entry needs a numeric count.
					return Long.valueOf(object1.get(Defines.OUT_COUNT)).compareTo(Long.valueOf(object2.get(Defines.OUT_COUNT)));
				}
			});

			// Reversing the ascending sort puts the highest count first; counts 3, 7 and 5 come
			// out as 7, 5, 3.
			Collections.reverse(list);

			for (int j = 0; j < list.size(); j++) {
				if ( j!= 0 ){
					if (list.get(0).get(Defines.OUT_KEYWORD).equals(list.get(j).get(Defines.OUT_KEYWORD))) {
						list.remove(j);
					}
				}
			}
		
			sb.append("[");
			for(Map<String, String> map : list)
			{
				sb.append("{");
				
				sb.append(" \""+Defines.OUT_COUNT+"\" : \"");
					sb.append(map.get(Defines.OUT_COUNT));
					sb.append("\",");
				
				sb.append(" \""+Defines.OUT_KEYWORD+"\" : \"");
					sb.append(map.get(Defines.OUT_KEYWORD));
					sb.append("\"");
				
				// IN_CNT is optional and, unlike the other two fields, carries its own leading
				// comma.
				if(map.get(Defines.IN_CNT) != null)
				{
					sb.append(", \""+Defines.IN_CNT+"\" : \"");
					sb.append(map.get(Defines.IN_CNT));
					sb.append("\"");
				}
				
				sb.append("},");
			}
			// The list is non-empty in this branch, so the last character is always the comma
			// after the final }.
			sb.setLength(sb.length()-1);
			sb.append("]");
		}

		return sb.toString();
	}
	
}
