/*
 * Shows a review event web page with JavaScript turned on and gives the page an object named
 * "javascriptInterface". From that object the page can open the app market, or submit a Google
 * Play nickname; the nickname is checked and posted with the stored user id. The response handler
 * shows a message, and on result "200" it closes the activity.
 */
package com.elsatec.livehomeshopping.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.ui.BaseSubActivity;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.HashMap;
import java.util.Map;

public class ReviewActivity extends BaseSubActivity {	

	/**
	 * The activity itself, used as the Context for toasts, preferences and the HTTP client.
	 */
	private Activity mContext = this;
	private WebView web_view;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_review);
		web_view = (WebView) findViewById(R.id.web_view);
		web_view.getSettings().setJavaScriptEnabled(true);
		// Only the methods marked with @android.webkit.JavascriptInterface can be called from page
		// scripts through this name.
		web_view.addJavascriptInterface(new JavascriptInterface(), "javascriptInterface");
		
		web_view.loadUrl(Defines.SERVER_MEMBER + Defines.WEB_VIEW_REVIEW);
	}

	final class JavascriptInterface {
		
		@android.webkit.JavascriptInterface
		public void callReview() {
			
			// Opens the market URL through whatever app handles ACTION_VIEW for it.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(Defines.APP_MARKET_URL));
			startActivity(intent);
		}
		
		/**
		 * 리뷰이벤트 요청
		 */
		@android.webkit.JavascriptInterface
		public void eventRequest(String googleName) {
			
			// A null or empty nickname shows a prompt and sends nothing.
			if (googleName == null || googleName.length() <= 0) {
				
				Utils.showCustomToast(ReviewActivity.this, "구글플레이 닉네임을 입력해 주세요.");
				return;
			}
			
			// A nickname with special characters is refused before any request is made.
			if (Utils.isIncludeSpecialChar(googleName)) {
				
				Utils.showCustomToast(mContext, "특수문자를 입력할 수 없습니다.");
				return;
			}
			
			Map<String, String> inData = new HashMap<String, String>();
			// The user id is read from shared preferences and sent with the nickname.
			inData.put(Defines.IN_ID, Utils.getStringSharedPreference(mContext, Defines.SHARED_USER_ID));
			inData.put(Defines.IN_GOOGLE_NICK_NAME, googleName);
			
			doExecute(Defines.SERVER_MEMBER + Defines.URL_JOIN_REVIEW, inData, true);
		}
	}
	
	/**
	 * 실행
	 */
	public void doExecute(final String url, Map<String, String> inData, final boolean showProgress) {
		
		IServiceCallback serviceCallback = new IServiceCallback() {
			
			@Override
			public void execute(DefaultHttpAsyncTask task) {
				
				Map<String, String> outData = task.getResult();

				// Only responses to the review-join URL are handled here.
				if(url.contains(Defines.URL_JOIN_REVIEW)){

					String errorCode = outData.get(Defines.JSON_RESULT);
					// The string comparison still works when the result code is missing (null).
					if ("200".equals(errorCode)) {

						
						Utils.showCustomToast(mContext, "리뷰 이벤트 참여 등록이 완료되었습니다.");
						finish();
					} else {

						// On any other code, the server's error message is shown and the activity
						// stays open.
						Utils.showCustomToast(mContext, outData.get(Defines.JSON_ERROR_MSG));
					}
				}
			}

			@Override
			public void cancel() {
				
			}
		};

		ResetClient.post(mContext, url, inData, showProgress, serviceCallback);
		
	}
}
