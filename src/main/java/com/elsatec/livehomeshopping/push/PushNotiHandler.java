/*
 * Turns an opened push message into navigation to one screen. The payload is a JSON string under
 * the "data" key of a Bundle: isPush only checks that it is present, isMainPush parses it and
 * tests the push_type, and opened(Bundle) parses it and hands the object to opened(JSONObject).
 * That method reads every common field first, then walks an if/else chain on push_type. The chosen
 * branch starts a fragment host, the main menu activity, an in-app popup, the browser, the live
 * channel or a product detail, and some branches also send analytics events.
 */
package com.elsatec.livehomeshopping.push;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.ui.event.SiteEventProductsFragment;
import com.elsatec.livehomeshopping.ui.event.SitePromotionFragment;
import com.elsatec.livehomeshopping.ui.menu.MenuHomeShoppingActivity;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.MdChoiceMoreFragment;
import com.elsatec.livehomeshopping.ui.menu.more.SiteDiscountSavingFragment;
import com.elsatec.livehomeshopping.ui.popup.PushPopupActivity;
import com.elsatec.livehomeshopping.ui.product.ProgramProductsFragment;
import com.elsatec.livehomeshopping.utils.ActivityManager;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.EventUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.JSONUtils;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.beldalor.livehomeshopping.R;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PushNotiHandler {
	private static final String TAG = "PushNotiHandler";

	/**
	 * Push types are compared with equals, so building them with new String has no effect on
	 * matching.
	 */
	public static final String PUSH_TYPE = new String("push_type");
	public static final String PUSH_TYPE_DETAIL = new String("detail");
	public static final String PUSH_TYPE_POPUP = new String("popup");
	public static final String PUSH_TYPE_EVENT = new String("event");
	public static final String PUSH_TYPE_SITE_PROMOTION = new String("site_promotion");
	public static final String PUSH_TYPE_MD_PRODUCTS = "md_products";
	public static final String PUSH_TYPE_SITE_EVENT_PRODUCT = new String("site_event_product");
	public static final String PUSH_TYPE_SCHEDULE = new String("schedule");
	public static final String PUSH_TYPE_POPULAR = new String("popular");
	public static final String PUSH_TYPE_VOD = new String("vod");
	public static final String PUSH_TYPE_PROGRAM = new String("program");
	public static final String PUSH_TYPE_PROGRAM_DETAIL = new String("program_detail");
	public static final String PUSH_TYPE_KEYWORD = new String("keyword");
	public static final String PUSH_TYPE_SCHEDULE_PROGRAM = new String("schedule_program");
	public static final String PUSH_TYPE_LIVE_CHANNEL = new String("live_channel");
	
	///////////////////////
	/////////// program 
	/////////////////////////
	public static final String PROGRAM_TYPE = new String("program_type");
	public static final String PROGRAM_TYPE_ALL = new String("all");
	public static final String PROGRAM_TYPE_TODAY = new String("today");
	
	/**
	 * Only "out" is tested; any other popup_type value, including an absent one, takes the in-app
	 * popup path.
	 */
	public static final String POPUP_TYPE = new String("popup_type");
	public static final String POPUP_TYPE_IN = new String("in");
	public static final String POPUP_TYPE_OUT = new String("out");
	
	/**
	 * Checks presence only, without parsing, so a malformed JSON string still counts as a push.
	 */
	public static boolean isPush(Bundle bundle) {
		if(bundle != null && bundle.getString("data") != null) {
			return true;
		} else 
			return false;
	}
	
	/**
	 * Only schedule and popular pushes count as main pushes; a parse failure is logged and gives
	 * false.
	 */
	public static boolean isMainPush(Bundle bundle) {
		if(bundle != null && bundle.getString("data") != null) {
			try {
				JSONObject custom = new JSONObject(bundle.getString("data"));
				String pushType = JSONUtils.getString(custom, PUSH_TYPE);
				
				if(pushType.equals(PUSH_TYPE_SCHEDULE) || pushType.equals(PUSH_TYPE_POPULAR)) {
					return true;
				} 
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} 
		
		return false;
	}
	
	/**
	 * Callers should check isPush first; only JSONException is caught, so a malformed payload is
	 * logged and nothing opens.
	 */
	public static void opened(Activity activity, Bundle bundle, boolean popup) {
		Log.w(TAG, "opened");
		try {
			opened(activity, new JSONObject(bundle.getString("data")), popup);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	

	public static void opened(Activity activity, JSONObject data, boolean popup) {
		Log.w(TAG, "opened");
		// Every field is read up front whatever the type; each branch uses only the ones it needs.
		String pushType = JSONUtils.getString(data, PUSH_TYPE);
		String title = JSONUtils.getString(data, Defines.OUT_TITLE);
		String productID = JSONUtils.getString(data, Defines.OUT_PRODUCT_ID);
		String url = JSONUtils.getString(data, Defines.OUT_URL);
		String keyword = JSONUtils.getString(data, Defines.OUT_KEYWORD);
		String siteID = JSONUtils.getString(data, Defines.OUT_SITE_ID);
		
		String categoryCode = JSONUtils.getString(data, Defines.OUT_CATEGORY_CODE);
		
		// Branches are tested top to bottom. The last one also catches any unmatched type with a
		// non-empty keyword, so a type listed earlier wins even when a keyword is present.
		if(pushType.equals(PUSH_TYPE_EVENT)) {
			ActivityUtils.startDefaultActivity(activity, SiteDiscountSavingFragment.class, activity.getString(R.string.title_event), null);
		} else if(pushType.equals(PUSH_TYPE_SITE_PROMOTION)) {
			// The url's raw, still percent-encoded query becomes the fragment's parameter map. A
			// url that fails URI parsing is logged and no screen opens.
			Map<String, String> param = new HashMap<String, String>();
			try {
				Map<String, String> queryMap = StringUtils.getQueryMap(new URI(url).getRawQuery());
				param.putAll(queryMap);
				ActivityUtils.startDefaultActivity(activity, SitePromotionFragment.class, title, param);
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
		} else if(pushType.equals(PUSH_TYPE_MD_PRODUCTS)) {
			// Same query-to-parameter pattern as the promotion branch, with a different target
			// fragment.
			Map<String, String> param = new HashMap<String, String>();
			try {
				Map<String, String> queryMap = StringUtils.getQueryMap(new URI(url).getRawQuery());
				param.putAll(queryMap);
				ActivityUtils.startDefaultActivity(activity, MdChoiceMoreFragment.class, title, param);
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
		} else if(pushType.equals(PUSH_TYPE_SITE_EVENT_PRODUCT)) {
			Map<String, String> param = new HashMap<String, String>();
			try {
				Map<String, String> queryMap = StringUtils.getQueryMap(new URI(url).getRawQuery());
				param.putAll(queryMap);
				ActivityUtils.startDefaultActivity(activity, SiteEventProductsFragment.class, title, param);
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
		} else if(pushType.equals(PUSH_TYPE_SCHEDULE)) {
			// The main menu activity gets the schedule ACTION string plus site id and category
			// code as extras. The activities tracked by ActivityManager are finished after the
			// launch.
			Intent intent = new Intent(activity, MenuHomeShoppingActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("ACTION", "ACTION.Notification.Schedule");
			intent.putExtra(Defines.OUT_SITE_ID, siteID);
			intent.putExtra(Defines.OUT_CATEGORY_CODE, categoryCode);
			activity.startActivity(intent);
			ActivityManager.getInstance().finishAllActivities();
		} else if(pushType.equals(PUSH_TYPE_POPULAR)) {
			Intent intent = new Intent(activity, MenuHomeShoppingActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			
			intent.putExtra("ACTION", "ACTION.Notification.Popular");
			intent.putExtra(Defines.OUT_SITE_ID, siteID);
			intent.putExtra(Defines.OUT_CATEGORY_CODE, categoryCode);
			activity.startActivity(intent);
			ActivityManager.getInstance().finishAllActivities();
		} else if(pushType.equals(PUSH_TYPE_SCHEDULE_PROGRAM)) {
			// The keyword field supplies the screen title here, and the program id is passed under
			// OUT_ID.
			String program_id = JSONUtils.getString(data, Defines.OUT_PROGRAM_ID);
			
			Map<String, String> param = new HashMap<String, String>();
			param.put("param_title", keyword);

			param.put(Defines.OUT_ID, program_id);
			ActivityUtils.startDefaultActivity(activity, ProgramProductsFragment.class, keyword, param);
		} else if(pushType.equals(PUSH_TYPE_PROGRAM_DETAIL)) {
			// Unlike the other program branches, the title comes from the program name rather than
			// the keyword.
			String program_id = JSONUtils.getString(data, Defines.OUT_PROGRAM_ID);
			String programName = JSONUtils.getString(data, Defines.OUT_PROGRAM_NAME);
			
			Map<String, String> param = new HashMap<String, String>();
			param.put("param_title", programName);
			param.put(Defines.OUT_ID, program_id);
			ActivityUtils.startDefaultActivity(activity, ProgramProductsFragment.class, programName, param);
			
			GaDefines.sendEvent("푸시", "인기프로그램 상세", null);
		} else if(pushType.equals(PUSH_TYPE_PROGRAM)) {
			// Same parameters as schedule_program, plus two analytics events whose category and
			// action are swapped.
			String program_id = JSONUtils.getString(data, Defines.OUT_PROGRAM_ID);
			
			Map<String, String> param = new HashMap<String, String>();
			param.put("param_title", keyword);
			param.put(Defines.OUT_ID, program_id);
			ActivityUtils.startDefaultActivity(activity, ProgramProductsFragment.class, keyword, param);
			
			GaDefines.sendEvent("푸시", "인기프로그램", null);
			GaDefines.sendEvent("인기프로그램", "푸시", null);
		} else if(pushType.equals(PUSH_TYPE_POPUP)) {
			String popupType = JSONUtils.getString(data, POPUP_TYPE);
			if(popupType.equals(POPUP_TYPE_OUT)) {
				// Opens the url outside the app through an ACTION_VIEW intent.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				activity.startActivity(intent);
			} else {
				// PushPopupActivity.getBundle packs the title and url into extras for the in-app
				// popup.
				Bundle bundle = PushPopupActivity.getBundle(title, url);
				Intent intent = new Intent(activity, PushPopupActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtras(bundle);
				activity.startActivity(intent);
			}
		} else if(pushType.equals(PUSH_TYPE_LIVE_CHANNEL)) {
			IntentUtils.showLiveChannel(activity, "홈 v2");
		} else if(pushType.equals(PUSH_TYPE_DETAIL)) {
			EventUtils.startProductDetail(activity, productID);
		} else if(pushType.equals(PUSH_TYPE_KEYWORD) || !keyword.equals("")) {
			// any push carrying a keyword falls back to the keyword result screen
			Map<String, String> param = new HashMap<String, String>();
			// The keyword is the search parameter, with insert order. For a keyword "shoes" the
			// title becomes "'shoes' " followed by the keyword_alarm string.
			param.put(Defines.OUT_PARAM, keyword);
			param.put(Defines.OUT_ORDER, Defines.VALUE_ORDER_INSERT);
			
			ActivityUtils.startDefaultActivity(activity, KeywordResultFragment.class, String.format("'%s' %s", keyword, activity.getString(R.string.keyword_alarm)), param);

			// The clicked keyword is sent as the event label.
			GaDefines.sendEvent("푸시", "키워드 클릭", keyword);
		} 
	}
}
