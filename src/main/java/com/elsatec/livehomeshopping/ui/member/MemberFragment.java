/*
 * Shows the signed-in member's point balance and handles the menu rows for editing the profile,
 * viewing points, logging out and withdrawing membership. When the view is built, the stored user
 * id is posted to the point endpoint, and the callback in doExecute writes the formatted balance
 * into txt_cur_point. Logout and a successful withdrawal both end in logout(), which blanks the
 * stored id and password, sets an OK result on the host activity and backs out of it. Withdrawal
 * first asks for a password in a masked dialog and sends it with the id to the delete endpoint.
 */
package com.elsatec.livehomeshopping.ui.member;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.elsatec.common.widget.P;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.ui.BaseFragment;
import com.elsatec.livehomeshopping.ui.point.MyPointActivity;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 메뉴 상단에 세팅부분.
 *
 */
public class MemberFragment extends BaseFragment implements View.OnClickListener {

	/**
	 * Written only by the point-request callback, so it must be looked up in onCreateView before
	 * doExecute is called.
	 */
	private TextView txt_cur_point;
	private TextView txt_id;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The inflated root is kept in mV so that every later findViewById and P.v lookup searches
		// within this layout.
		mV = inflater.inflate(R.layout.fragment_member, null);
		txt_cur_point = (TextView) mV.findViewById(R.id.txt_cur_point);
		txt_cur_point.setVisibility(View.VISIBLE);
		// 나의 포인트 정보
		mV.findViewById(R.id.layout_mypoint).setVisibility(View.VISIBLE);
		// The balance request sends the id from shared preferences; the text changes only when the
		// response arrives, so until then the layout's own text shows.
		Map<String, String> params = new HashMap<String, String>();
		params.put(Defines.IN_ID, Utils.getStringSharedPreference(getActivity(),Defines.SHARED_USER_ID));
		doExecute(Defines.SERVER_MEMBER + Defines.URL_USER_POINT, params, true);

		P.v(mV, R.id.layout_login).setOnClickListener(this);
		P.v(mV, R.id.layout_mypoint).setOnClickListener(this);
		P.v(mV, R.id.layout_logout).setOnClickListener(this);
		P.v(mV, R.id.layout_withdraw).setOnClickListener(this);

		return mV;

	}

	/**
	 * Posts the request and, on a result, acts only when the URL contains URL_USER_POINT; results
	 * for any other URL are ignored.
	 */
	public void doExecute(String url, Map<String, String> params, boolean cache) {
		ResetClient.post(mActivity, url, params, cache, new IServiceCallback() {
			@Override
			public void execute(DefaultHttpAsyncTask task) {
				Map<String, String> result = task.getResult();
				if (url.contains(Defines.URL_USER_POINT)) {
					// The point record is parsed from the JSON_LIST entry, and its OUT_NOW_POINT
					// value is comma-formatted before the 포인트 suffix is added.
					Map<String, String> pointInfo = JsonParser.getPointInfo(result.get(Defines.JSON_LIST));
					txt_cur_point.setText(Utils.getCommaWithNumber(pointInfo.get(Defines.OUT_NOW_POINT)) + " 포인트");
				}

			}

			@Override
			public void cancel() {

			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_login: // 내정보 수정
			Intent i = new Intent(getActivity(), MemberUpdateActivity.class);
			i.putExtra(Defines.IN_ID, Utils.getStringSharedPreference(getActivity(), Defines.SHARED_USER_ID));
			i.putExtra(Defines.INTENT_TITLE, getString(R.string.member_info_update));
			// The host activity and request code 403 are passed to ActivityUtils, not this
			// fragment.
			ActivityUtils.startActivityForResult(getActivity(), i, 403);
			break;
		case R.id.layout_mypoint: // 나의 포인트
			Intent i2 = new Intent(getActivity(), MyPointActivity.class);
			i2.putExtra(Defines.IN_ID, Utils.getStringSharedPreference(getActivity(), Defines.SHARED_USER_ID));
			i2.putExtra(Defines.INTENT_TITLE, getString(R.string.my_point));
			 ActivityUtils.startActivity(getActivity(), i2);
			break;
		case R.id.layout_logout: // 로그아웃
			// Only the positive button logs out; the negative button's listener is empty, so it
			// just closes the dialog.
			AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
			alertDialog.setMessage(getString(R.string.msg_logout));
			alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					logout();
					
					// The analytics event is sent after logout() has already begun leaving the
					// screen.
					GaDefines.sendEvent("설정", "메뉴 클릭", "로그아웃");
				}
			});
			alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			alertDialog.show();
			break;
		case R.id.layout_withdraw: // 회원탈퇴
			makeAlertDialog(getString(R.string.msg_withdraw)).show();
			break;
		}
	}

	private androidx.appcompat.app.AlertDialog makeAlertDialog(String msg) {
		// The password field is single-line, masked, 20dp text, and its keyboard shows a done
		// action.
		final EditText editText = new EditText(getActivity());
		editText.setSingleLine();
		editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
		editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
		editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
		androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(getActivity()).setMessage(msg)
				.setView(editText, Utils.dpToPx(10), 0, Utils.dpToPx(10), 0)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// 비밀번호 체크: the server checks the typed password, as the device keeps no copy of it.
						delete(editText.getText().toString());
					}
				}).setNegativeButton(R.string.cancel, null).create();
		// Asks for the soft keyboard to be visible when the dialog opens, so the password can be
		// typed at once.
		alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		return alertDialog;
	}

	private void delete(String password) {
		Map<String, String> params = new HashMap<String, String>();
		params.put(Defines.IN_ID, Utils.getStringSharedPreference(getActivity(), Defines.SHARED_USER_ID));
		params.put(Defines.IN_PW, password);

		// Unlike the point lookup, this goes to SERVER_REAL through ResetClient.request with an
		// explicit POST method.
		ResetClient.request(mActivity, Defines.SERVER_REAL + Defines.URL_USER_DELETE, ResetClient.POST, params, true, new IServiceCallback() {

			@Override
			public void execute(DefaultHttpAsyncTask task) {
				// The constant is compared first, so a missing JSON_RESULT entry falls to the
				// error branch instead of throwing.
				if ("200".equals(task.getResult().get(Defines.JSON_RESULT))) {
					logout();
				} else {
					// Any other result shows the server's JSON_ERROR_MSG, and the user stays
					// signed in.
					Utils.showCustomToast(getActivity(), task.getResult().get(Defines.JSON_ERROR_MSG));
				}
			}

			@Override
			public void cancel() {
			}
		});
	}

	private void logout() {
		Utils.putSharedPreference(getActivity(), Defines.SHARED_USER_ID, "");
		Utils.putSharedPreference(getActivity(), Defines.SHARED_USER_PW, "");
		// The OK result is set on the host activity's own intent with REQUEST_MEMBER_FLAG 1, then
		// back navigation lets that result reach its caller.
		Intent intent = getActivity().getIntent();
		intent.putExtra("REQUEST_MEMBER_FLAG", 1);
		getActivity().setResult(Activity.RESULT_OK, intent);
		getActivity().onBackPressed();
	}

}
