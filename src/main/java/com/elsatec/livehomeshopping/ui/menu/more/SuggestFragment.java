/*
 * Provides an inquiry form where the user picks one of three categories, enters an email address
 * and a message, and ticks two consent toggles before sending. Butterknife binds the toggles and
 * the see-content and send handlers through SuggestFragment_ViewBinding. The other views are found
 * with findViewById or P.v and routed through onClick. onSendClick checks the input, then
 * doExecute posts it to the QNA insert URL. On a "200" result it shows a completion toast built
 * from the chosen category label and goes back; on any other result it shows the server's error
 * message.
 */
package com.elsatec.livehomeshopping.ui.menu.more;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsatec.common.widget.P;
import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.ui.BaseFragment;
import com.elsatec.livehomeshopping.ui.popup.WebViewPopupActivity;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.HashMap;
import java.util.Map;

public class SuggestFragment extends BaseFragment implements View.OnClickListener  {

    @BindView(R.id.toggle_adult) ToggleButton mAdultToggleButton;
	@BindView(R.id.toggle_privacy) ToggleButton mPrivacyToggleButton;

	private EditText edit_email;
	private EditText edit_contents;
	
	/**
	 * qnaType is sent as IN_TYPE, and qnaStrType is the label placed before the success toast
	 * text. The two are always set together.
	 */
	private String qnaType;
	private String qnaStrType;
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		mV = inflater.inflate(R.layout.fragment_suggest, null);

		// Must follow the inflate, so the two toggles are assigned before onSendClick reads them.
		ButterKnife.bind(this, mV);

		edit_email = (EditText) mV.findViewById(R.id.edit_email);
		edit_contents = (EditText) mV.findViewById(R.id.edit_contents);

        // The defaults match btn_propose1, which is selected just below, so the stored category
        // agrees with the screen before any tap.
        qnaType = "q";
        qnaStrType = "문의";
		mV.findViewById(R.id.btn_propose1).setSelected(true);

        P.v(mV, R.id.btn_propose1).setOnClickListener(this);
		P.v(mV, R.id.btn_propose2).setOnClickListener(this);
		P.v(mV, R.id.btn_propose3).setOnClickListener(this);
		P.v(mV, R.id.btn_email).setOnClickListener(this);

		return mV;
	}
	
	/**
	 * Clears all three so that after onClick selects one, exactly one category shows as selected.
	 */
	public void setUnChecked(){
		mV.findViewById(R.id.btn_propose1).setSelected(false);
		mV.findViewById(R.id.btn_propose2).setSelected(false);
		mV.findViewById(R.id.btn_propose3).setSelected(false);
	}

	public void onClick(View v) {

		switch (v.getId()) {
		// Layout ids share cases with their buttons, so either one reaches the same branch.
		case R.id.layout_propose1:
		case R.id.btn_propose1:
			setUnChecked();
			mV.findViewById(R.id.btn_propose1).setSelected(true);
			qnaType = "q";
            qnaStrType = "문의";
			break;

		case R.id.layout_propose2:
		case R.id.btn_propose2:
			setUnChecked();
			mV.findViewById(R.id.btn_propose2).setSelected(true);
			qnaType = "s";
            qnaStrType = "제안";
			break;

		case R.id.layout_propose3:
		case R.id.btn_propose3:
			setUnChecked();
			mV.findViewById(R.id.btn_propose3).setSelected(true);
			qnaType = "e";
            qnaStrType = "오류";
			break;
            
        case R.id.btn_email:
            // This button only empties the email field.
            edit_email.setText("");
            break;

		default:
			break;
		}
	}

	@Override
	public boolean hasPipVideo() {
		return true;
	}

	@OnClick(R.id.txt_see_content)
	void onSeeContentClick(View view) {
		Intent intent = new Intent(mActivity, WebViewPopupActivity.class);
		intent.putExtra(Defines.OUT_TITLE, "개인정보 수집 및 이용에 동의");
		intent.putExtra(Defines.OUT_URL, Defines.SERVER_CONF + Defines.URL_QNA_AGREE);
		ActivityUtils.startActivity(mActivity, intent);
	}

	@OnClick(R.id.btn_send)
	void onSendClick(View view) {
		// Checks run in a fixed order: message, age toggle, privacy toggle, empty email, Korean
		// characters, email format. The first one that fails shows its toast and returns, so only
		// one message appears per tap.
		if(TextUtils.isEmpty(edit_contents.getText())){
			Utils.showCustomToast(getActivity(), "내용을 입력해 주세요.");
			return;
		}

		if(mAdultToggleButton.isChecked() == false){
			Utils.showCustomToast(getActivity(), "본인은 만 14세 이상 여부를 체크한 후 이용가능합니다.");
			return;
		}

		if(mPrivacyToggleButton.isChecked() == false){
			Utils.showCustomToast(getActivity(), "개인정보 수집 및 이용에 동의 여부를 체크 후 이용가능합니다.");
			return;
		}

		if(TextUtils.isEmpty(edit_email.getText())){
			Utils.showCustomToast(getActivity(), "이메일을 입력해 주세요.");
			return;
		}

		if(Utils.isIncludeKorean(edit_email.getText().toString())){
			Utils.showCustomToast(getActivity(), "이메일에 한글이 포함 될 수 없습니다.");
			return;
		}

		if (!Utils.isValidEmail(edit_email.getText().toString())) {
			Utils.showCustomToast(getActivity(), "이메일 형식이 아닙니다.");
			return;
		}

		Map<String, String> params = new HashMap<String, String>();
		// A logged-in user's stored id is sent; otherwise IN_ID is an empty string, never left
		// out.
		if (Utils.isLogin(getActivity())) {
			params.put(Defines.IN_ID, Utils.getStringSharedPreference(getActivity(), Defines.SHARED_USER_ID));
		}
		else {
			params.put(Defines.IN_ID, "");
		}
		params.put(Defines.IN_TYPE, qnaType);
		
		params.put(Defines.IN_PLAYER_ID, MyApplication.getInstance().getPlayerId());
		params.put(Defines.IN_EMAIL, edit_email.getText().toString());
		params.put(Defines.IN_QUESTION, edit_contents.getText().toString());
		doExecute(Defines.SERVER_REAL + Defines.URL_QNA_INSERT, params, true);
	}
	
	public void doExecute(final String url, final Map<String, String> params, boolean indicate) {
		// The callback tells responses apart by URL. Only the QNA insert URL is handled; other
		// URLs are ignored.
		ResetClient.post(mActivity, url, params, indicate, new IServiceCallback() {
			@Override
			public void execute(DefaultHttpAsyncTask task) {
				Map<String, String> result = task.getResult();
				
				if (url.contains(Defines.URL_QNA_INSERT)) {
					String nResult = result.get(Defines.JSON_RESULT);
					// The constant comes first, so a missing result value (null) goes to the error
					// branch instead of throwing.
					if ("200".equals(nResult)) {
						Utils.showCustomToast(getActivity(), qnaStrType+"사항 등록을 완료하였습니다.");
						// Going back after success closes the form, so the same text cannot be
						// sent again from it.
						getActivity().onBackPressed();
					} else {
						Utils.showCustomToast(getActivity(), result.get(Defines.JSON_ERROR_MSG));
					}	
				}
			}
			
			@Override
			public void cancel() {}
		});	
	}
}
