/*
 * Shows a share sheet for one broadcast item whose fields are read from a string map through
 * Defines.OUT_* keys. The constructor removes the title bar, makes the window background
 * transparent, inflates the layout and binds it, so the generated binding sends taps to
 * onCloseClick or onClick. onClick picks a ShareUtils helper by view id and then logs an analytics
 * event carrying the item title. The link button instead copies ShareUtils.makeShareMsg text to
 * the clipboard. shareKakao is static so callers can share without opening the dialog.
 */
package com.elsatec.livehomeshopping.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsatec.livehomeshopping.app.DeepLinkActivity;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.utils.ShareUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.net.URLEncoder;
import java.util.Map;

public class ShareDialog extends Dialog {

	/**
	 * Held by reference from the constructor; every share action reads its fields from this same
	 * map.
	 */
	Map<String, String> mMap;

	public ShareDialog(Context context, Map<String, String> map) {
		super(context);
		mMap = map;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// ARGB with zero alpha, so only the layout's own drawing is visible.
		getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
		setContentView(R.layout.dialog_share);
		// Must follow setContentView: the binding searches the window's decor view, and
		// findRequiredView throws if the buttons are not there yet.
		ButterKnife.bind(this);
	}

	public static void shareKakao(Activity activity, Map<String, String> map) {
		// OUT_START_AT holds seconds, so it is multiplied by 1000 for milliseconds, e.g.
		// 1500000000 becomes 1500000000000. The text is the title, a newline, the site name, then
		// date, am/pm marker and time. A missing or non-numeric start value throws
		// NumberFormatException.
		String msg = map.get(Defines.OUT_TITLE) + "\n"
				+ map.get(Defines.OUT_SITE_NAME) + " - "
				+ Utils.getTimeStampWithFormat(Long.parseLong(map.get(Defines.OUT_START_AT))*1000, "M/d ")
				+ Utils.getTimeStampAmPm(Long.parseLong(map.get(Defines.OUT_START_AT))*1000)
				+ Utils.getTimeStampWithFormat(Long.parseLong(map.get(Defines.OUT_START_AT))*1000, "h:m")
				;

		String imageUrl = map.get(Defines.OUT_IMAGE2);
		String url = map.get(Defines.OUT_URL);
		String productId = map.get(Defines.OUT_PRODUCT_ID);
		// The product URL is encoded so its own ? and & stay inside the url parameter of the
		// forwarding link.
		url = String.format(
				"http://m.shop.example/forward_share.php?product_id=%s&url=%s",
				productId, URLEncoder.encode(url));

		// Passes the text, the image, an in-app product deep link and the forwarding web link.
		ShareUtils.kakaoTalk(activity, msg, imageUrl, DeepLinkActivity.makeProductDetailLink(productId),
				url);
		GaDefines.sendEvent("공유",
				"카카오톡_생방송", map.get(Defines.OUT_TITLE));
	}

	@OnClick(R.id.btn_close)
	public void onCloseClick(View v) {
		dismiss();
	}

	@OnClick({R.id.btn_kakao_talk, R.id.btn_facebook, R.id.btn_band,
			R.id.btn_kakao_story, R.id.btn_link })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_kakao_talk:
			// No sendEvent here because shareKakao logs its own event.
			shareKakao(getOwnerActivity(), mMap);

			break;

		case R.id.btn_facebook:
			ShareUtils.facebook(getOwnerActivity(), mMap);
			GaDefines.sendEvent("공유",
					"페이스북", mMap.get(Defines.OUT_TITLE));
			break;

		case R.id.btn_email:
			ShareUtils.email(getOwnerActivity(), mMap);
			GaDefines.sendEvent("공유",
					"이메일", mMap.get(Defines.OUT_TITLE));
			break;
		case R.id.btn_band:
			ShareUtils.band(getOwnerActivity(), mMap);
			GaDefines.sendEvent("공유",
					"밴드", mMap.get(Defines.OUT_TITLE));
			break;
		case R.id.btn_kakao_story:
			ShareUtils.kakaoStory(getOwnerActivity(), mMap);
			GaDefines.sendEvent("공유",
					"카카오스토리", mMap.get(Defines.OUT_TITLE));
			break;
		case R.id.btn_link:
			// The only branch that logs no analytics event.
			String msg = ShareUtils.makeShareMsg(mMap);

			ClipboardManager clipboard = (ClipboardManager) getContext()
					.getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText("text", msg);
			clipboard.setPrimaryClip(clip);
			Toast.makeText(getContext(), "클립보드에 복사되었습니다.", Toast.LENGTH_LONG)
					.show();
			break;
		}
	}
}
