/*
 * Static string helpers for display: most wrap text in small HTML fragments and turn it into a
 * Spanned via Html.fromHtml, while others parse query strings, digits and card-benefit JSON. No
 * state is shared between the methods.
 */
package com.elsatec.livehomeshopping.utils;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elsatec.livehomeshopping.MyApplication;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class StringUtils {
	public static Spanned noBreak(String str) {
		str = str.replaceAll("&quot;", "\"");
		str = str.replaceAll(".(?!$)", "$0"+'\u200B'); // 글자 사이 줄바꿈 허용
		str = str.replaceAll("-", '\u2011'+"");  // 대시 줄바꿈 처리

		String[] spStr = {"방송에서만","방송중","단한번","단 한번","단 한 번","단하루","단 하루","단 하 루"};
		for(int i=0; i<spStr.length;i++) {
			// Each phrase gets the same zero-width spaces as str, or the replace below would never
			// match the rewritten text.
			spStr[i] = spStr[i].replaceAll(".(?!$)", "$0"+'\u200B'); //한글 줄바꿈 처리
			str = str.replace(spStr[i], "<font color='#f65b49'>"+spStr[i]+"</font>");
		}
		return Html.fromHtml(str);
	}
	
	public static Map<String, String> getQueryMap(String query) {
		Map<String, String> map = new HashMap<String, String>();
		if(TextUtils.isEmpty(query)) {
			return map;
		}
		
		String []params = query.split("&");
 		for (String param : params) {
			
			// Example: "a=1&b&c=x=y" gives a→1, b→"" and c→""; "a=" also gives "" because split
			// drops trailing empties, and a repeated key keeps its last value.
			map.put(param.split("=")[0], param.split("=").length == 2? param.split("=")[1]:"");
 		}
		return map;
	}

	// 알람값이 없는 경우 빈 텍스트 반환
	public static Spanned alarmCnt(String str) {
		if(TextUtils.isEmpty(str)) {
			return Html.fromHtml("");
		}

		return Html.fromHtml(MyApplication.getInstance().getString(R.string.html_alarm_cnt, str));
	}

	// 숫자 지우기
	public static String removeNumber(String str) {
		return str.replaceAll("\\d","");
	}

	public static String removeCharacter(String str) {
		return str.replaceAll("[^\\d]", "");
	}

	public static String foramtPrice(String str) {
		// parseInt rejects commas, "원" and values past Integer.MAX_VALUE; "12900" becomes
		// "12,900원" using default-locale grouping.
		return String.format("%,d원", Integer.parseInt(str));
	}

	public static String formatNumber(int i) {
		return String.format("%,d", i);
	}

	public static String formatNumber(String str) {
		return String.format("%,d", Integer.parseInt(str));
	}

	public static int getNumber(String str){
		int num = -1;

		try {
			// Example: "1,500원" gives 1500; a minus sign is stripped, so negatives come back
			// positive.
			num = Integer.parseInt(str.replaceAll("[^0-9]", ""));
		} catch (NumberFormatException e) {
		}

		// Stays -1 when no digits remain or the digits overflow int; a null str throws
		// NullPointerException, which is not caught.
		return num;
	}

	// 카드혜택 파싱
	public static String getCardTitle(String str) {

		String resultStr = str;

		// Text that is empty or not a JSON array is returned unchanged.
		if(!TextUtils.isEmpty(resultStr) && isJsonArray(resultStr)) {
			resultStr = "";
			ArrayList<Map<String, String>> itr = new Gson().fromJson(str, new TypeToken<ArrayList<Map<String, String>>>(){}.getType());
			for (Map<String,String> datum : itr) {
				// Each entry adds "name rate% &nbsp;", which is meant for HTML rendering.
				resultStr = resultStr+ datum.get("name")+" "+ datum.get("discount_rate")+"% &nbsp;";
			}
		}

		return resultStr;
	}

	public static Spanned changePrice(String str) {
		if(str.endsWith("원")) {
			// Every "원" is removed from the bold part, but the small suffix is added only when str
			// ends with it.
			return Html.fromHtml("<b>"+str.replace("원","")+"</b><small><small>원</<small></small>");
		} else {
			return Html.fromHtml("<b>"+str.replace("원","")+"</b>");
		}

	}

	public static Spanned changeToSmallPercent(String str) {
		return Html.fromHtml(str.replace("%", "<small>%</<small>"));
	}

	// 가격 strike, <small> 적용
	public static Spanned strikePrice(String str) {
		if(TextUtils.isEmpty(str)) {
			return Html.fromHtml("");
		} else {
			return Html.fromHtml("<strike>"+str.replace("원","")+"</strike><small><small>원</<small></small>");
		}

	}
	public static Spanned percent(String str) {
		if(TextUtils.isEmpty(str)) {
			return Html.fromHtml("");
		} else {
			return Html.fromHtml(str+"<small>%</<small>");
		}

	}

    /**
     * Produces exactly what changePrice would for str2.
     */
    public static Spanned calculatePercent(String str1, String str2) {
      if(str2.endsWith("원")) {
        return Html.fromHtml("<b>"+str2.replace("원","")+"</b><small><small>원</<small></small>");
      } else {
        return Html.fromHtml("<b>"+str2.replace("원","")+"</b>");
      }

    }

	public static Spanned upperNumber(String str) {
		if(str.indexOf("%") != -1) {
			// Example: "5% 할인" puts the digits "5" in bold gray and leaves the "% 할인" around them
			// in small text.
			str = "<small>"+str.replaceAll("(\\d+)", "</small><font color='#444444'><b>$1</b></font><small>")+"</small>";
		} else if(str.indexOf("럭키위크") != -1) {
			str = "<small><font color='#555555'><b>"+str+"</b></font></small>";
		} else {
			str = "<small><font color='#555555'><b>"+str+"</b></font></small>";
		}

		return Html.fromHtml(str);
	}

	public static Spanned boldText(String str) {
		// The greedy .+ spans from the first "(" to the last ")": "Item (1kg)" gives bold "Item "
		// followed by plain "(1kg)"; without parentheses the whole string is bold.
		return Html.fromHtml("<b>"+str.replaceAll("(\\(.+\\))", "</b>$1"));
	}

	// 가격이 1원 이하인지 확인
	public static boolean isConsultProductPrice(String str) {
		// Because getNumber returns -1 when there are no digits, empty or digit-free prices also
		// count as 1원 or less.
		return getNumber(str) <= 1;
	}

	public static boolean isJsonArray(String str){
		boolean result = false;
		if(str!=null && !str.isEmpty()){
			try {
				// The parsed array is discarded; only whether org.json accepts the text matters.
				new JSONArray(str);
				result = true;
			} catch (JSONException e) {

			}
		}

		return result;
	}

}
