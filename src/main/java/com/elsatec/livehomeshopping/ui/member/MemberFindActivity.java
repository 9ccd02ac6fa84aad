/*
 * Screen for recovering a member's id or password. The action bar title comes from the launching
 * intent's "activity_title" extra, and the email field is filled with the device's Google account.
 * onClick dispatches on the tapped view's id. The clear button empties the id field. Find-id posts
 * the device's alternate id, and find-password posts the typed id, both through doExecute.
 * doExecute sends the request with ResetClient. Its callback picks which handling to use from the
 * endpoint path in the url, shows a toast, and closes the screen when the lookup succeeds.
 */
package com.elsatec.livehomeshopping.ui.member;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.ui.BaseActionbarActivity;
import com.elsatec.livehomeshopping.utils.DeviceUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.HashMap;
import java.util.Map;

public class MemberFindActivity extends BaseActionbarActivity {
	private Activity mContext = this;
	private EditText edit_email;
	private EditText edit_id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_member_find);
		Bundle b = getIntent().getExtras();
		String title = b.getString("activity_title");
		getSupportActionBar().setTitle(title);

		edit_email = (EditText) findViewById(R.id.edit_email);
		edit_id = (EditText) findViewById(R.id.edit_id);

		edit_email.setText(Utils.getGoogleAccount(this)); // 이메일 주소 세팅
	}

	public void onClick(View v) {
		// params stays null for the clear button, which makes no request.
		Map<String, String> params = null;
		switch (v.getId()) {
		case R.id.btn_id: // 아이디 입력 초기화 버튼
			edit_id.setText("");
			break;
		case R.id.btn_find_id: // 아이디 찾기
			params = new HashMap<String, String>();
			params.put(Defines.IN_DEVICE_ID, DeviceUtils.getAltId(this));
			doExecute(Defines.SERVER_MEMBER + Defines.URL_CHECK_ID, params, true);
			break;

		case R.id.btn_find_pw: // 비번 찾기
			// A password lookup needs a non-empty id. Without one the user only gets a toast and
			// nothing is sent.
			if (edit_id.getText().length() > 0) {
				params = new HashMap<String, String>();
				params.put(Defines.IN_ID, edit_id.getText().toString());
				doExecute(Defines.SERVER_MEMBER + Defines.URL_CHECK_PASSWORD, params, true);
			} else {
				Utils.showCustomToast(this, "아이디를 입력해 주세요.");
			}
			break;
		}
	}

	public void doExecute(String url, Map<String, String> params, boolean cache) {
		ResetClient.post(mContext, url, params, cache, new IServiceCallback() {
			@Override
			public void execute(DefaultHttpAsyncTask task) {
				Map<String, String> result = task.getResult();
				// The endpoint is told apart by substring. The check-id path is tested first, so a
				// url that contains both paths is handled as an id lookup.
				if (url.contains(Defines.URL_CHECK_ID)) {
					// The result code is compared as the string "200". A missing result key gives
					// null, which falls to the error branch and shows the server's error message.
					if ("200".equals(result.get(Defines.JSON_RESULT))) {
						Utils.showCustomToast(mContext, "등록하신 이메일로 아이디를 발송하였습니다.");
						finish();
					} else {
						Utils.showCustomToast(mContext, result.get(Defines.JSON_ERROR_MSG));
					}
				}

				else if (url.contains(Defines.URL_CHECK_PASSWORD)) {
					if ("200".equals(result.get(Defines.JSON_RESULT))) {
						Utils.showCustomToast(mContext, "등록하신 이메일로 임시 비밀번호를 발송하였습니다.");
						finish();
					} else {
						Utils.showCustomToast(mContext, result.get(Defines.JSON_ERROR_MSG));
					}
				}

			}

			@Override
			public void cancel() {

			}
		});
	}
}
