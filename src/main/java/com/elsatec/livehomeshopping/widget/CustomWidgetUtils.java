/*
 * Configures a StateListImageView as an alarm toggle, either from off/on images cached under a
 * name or from a bundled selector drawable. Each method takes the cached branch only when
 * useYsnImage is exactly "y" and the cache returns a map; otherwise it resets the view to the
 * local drawable.
 */
package com.elsatec.livehomeshopping.widget;

import android.text.TextUtils;
import android.view.View;

import com.elsatec.common.widget.StateListImageView;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.Map;

public class CustomWidgetUtils {
	/**
	 * The cached branch caps the height at 31 dp converted to pixels, while the fallback sets max
	 * height 0 and stores null as the tag keyed by the view's own id.
	 */
	public static void makeLuckyAlarm(StateListImageView image, String name, String useYsnImage){
		Map<String,String> map = CacheUtils.getLuckyAlarm(name);
		if(!TextUtils.isEmpty(useYsnImage) && useYsnImage.equals("y") && map!=null){
			image.setDefaultImage(map.get(Defines.OUT_ALARM_LIST_OFF));
			image.setSelectedImageImage(map.get(Defines.OUT_ALARM_LIST_ON));
			image.setMaxHeight(Utils.dpToPx(31));
		} else {
			image.init();
			image.setImageResource(R.drawable.sel_btn_keyword_alarm);
			image.setMaxHeight(0);
			image.setTag(image.getId(),null);
		}
		
	}
	
	/**
	 * The detail variant hides the view with GONE when no cached images apply, instead of limiting
	 * its height.
	 */
	public static void makeLuckyAlarmDetail(StateListImageView image, String name,String useYsnImage){
		Map<String,String> map = CacheUtils.getLuckyAlarm(name);
		if(!TextUtils.isEmpty(useYsnImage) && useYsnImage.equals("y") && map!=null){
			image.setVisibility(View.VISIBLE);
			image.setDefaultImage(map.get(Defines.OUT_ALARM_DETAIL_OFF));
			image.setSelectedImageImage(map.get(Defines.OUT_ALARM_DETAIL_ON));
		} else {
			image.init();
			image.setImageResource(R.drawable.sel_ic_alert_btn);
			image.setVisibility(View.GONE);
		}
		
	}

}
