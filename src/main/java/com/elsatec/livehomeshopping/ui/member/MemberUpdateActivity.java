/*
 * Lets a member change their birth year, sex and optionally their password, with the current
 * password required for every change. On create it posts the id to the user-info URL and fills the
 * e-mail, sex buttons and birth-year spinner from the reply. The update button runs validate and
 * posts the edited values to the update URL. Both requests go through doExecute, whose callback
 * tells the two replies apart by whether the URL contains the update path. The visibility of
 * layoutPwChangeMode is the only state that decides whether a new password is checked and sent.
 */
package com.elsatec.livehomeshopping.ui.member;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.beldalor.livehomeshopping.R;
import com.beldalor.livehomeshopping.databinding.ActivityMemberUpdateBinding;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.ui.BaseActionbarActivity;
import com.elsatec.livehomeshopping.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 내정보 수정: shows the member's id and e-mail, changes birth year, sex and (in the password
 * change mode) the password. Every change needs the current password.
 */
public class MemberUpdateActivity extends BaseActionbarActivity implements View.OnClickListener {

    /** The new password's key in the update call. */
    private static final String IN_NEW_PW = "new_pw";

    private ActivityMemberUpdateBinding mBinding;
    /**
     * Kept so the anonymous callback in doExecute can reach the activity, since `this` there is
     * the callback.
     */
    private Activity mContext = this;
    private String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMemberUpdateBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mId = getIntent().getStringExtra(Defines.IN_ID);
        mBinding.txtId.setText(mId);
        // Starts hidden, so isPasswordChange is false and no new password is checked until the
        // toggle row is clicked.
        mBinding.layoutPwChangeMode.setVisibility(View.GONE);
        setSpinnerBirthAdapter();

        // Only views in this array reach onClick, so a case added to the switch also needs its
        // view listed here.
        View[] clickable = {mBinding.btnCurPass, mBinding.btnPass, mBinding.btnPassCheck, mBinding.btnMail, mBinding.layoutMail,
                mBinding.btnFemail, mBinding.layoutFemail, mBinding.layoutPwChange, mBinding.btnUpdate};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }

        Map<String, String> params = new HashMap<>();
        params.put(Defines.IN_ID, mId);
        // Loads the current info; the reply comes back through doExecute's callback and is applied
        // by setUserInfo.
        doExecute(Defines.SERVER_MEMBER + Defines.URL_USER_INFO, params, true);
    }

    private void setSpinnerBirthAdapter() {
        ArrayList<String> array = new ArrayList<>();
        // One item per year from 1940 through the current year inclusive, each with the suffix,
        // e.g. "1980년". setUserInfo matches on this exact text, and the update sends it as the
        // birth value.
        for (int i = 1940; i <= Utils.getYear(); i++) {
            array.add(i + "년");
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, array);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spinnerBornYear.setAdapter(adapter);
    }

    private void selectSex(boolean male) {
        mBinding.btnMail.setSelected(male);
        mBinding.btnFemail.setSelected(!male);
    }

    /** Fills the screen from the member's info row: id, email, birth (e.g. "1980"), sex ("M"/"F"). */
    private void setUserInfo(Map<String, String> info) {
        mBinding.txtEmail.setText(info.get(Defines.OUT_EMAIL));
        // Any value but "F", including a missing one, selects male.
        selectSex(!"F".equals(info.get(Defines.OUT_SEX)));
        // A missing birth gives "null년", which matches no item and leaves the spinner on its
        // current selection.
        String birth = info.get(Defines.OUT_BIRTH) + "년";
        for (int i = 0; i < mBinding.spinnerBornYear.getCount(); i++) {
            if (birth.equals(mBinding.spinnerBornYear.getItemAtPosition(i))) {
                mBinding.spinnerBornYear.setSelection(i);
                break;
            }
        }
    }

    private boolean isPasswordChange() {
        // Visibility doubles as the mode flag; the toggle case in onClick is what switches it.
        return mBinding.layoutPwChangeMode.getVisibility() == View.VISIBLE;
    }

    public boolean validate() {
        if (mBinding.editCurPass.getText().length() <= 0) {
            Utils.showCustomToast(this, "현재 비밀번호를 입력해 주세요.");
            return false;
        }
        if (isPasswordChange()) {
            // A new password needs at least 6 characters and must equal the check field; on a
            // mismatch only the check field is cleared.
            if (mBinding.editPass.getText().length() < 6) {
                Utils.showCustomToast(this, "비밀번호는 6자 이상 입력해 주세요.");
                return false;
            }
            if (!mBinding.editPass.getText().toString().equals(mBinding.editPassCheck.getText().toString())) {
                Utils.showCustomToast(this, "비밀번호가 다릅니다. 다시 확인해 주세요.");
                mBinding.editPassCheck.setText("");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cur_pass:
                mBinding.editCurPass.setText("");
                break;

            case R.id.btn_pass:
                mBinding.editPass.setText("");
                break;

            case R.id.btn_pass_check:
                mBinding.editPassCheck.setText("");
                break;

            case R.id.layout_mail:
            case R.id.btn_mail:
                selectSex(true);
                break;

            case R.id.layout_femail:
            case R.id.btn_femail:
                selectSex(false);
                break;

            case R.id.layout_pw_change: // opens or closes the new password fields
                // Flips the mode and keeps the arrow's selected state in step with it.
                boolean open = !isPasswordChange();
                mBinding.layoutPwChangeMode.setVisibility(open ? View.VISIBLE : View.GONE);
                mBinding.imgArrow.setSelected(open);
                break;

            case R.id.btn_update:
                if (validate()) {
                    Map<String, String> params = new HashMap<>();
                    params.put(Defines.IN_ID, mId);
                    params.put(Defines.IN_PW, mBinding.editCurPass.getText().toString());
                    // The e-mail is resent from its read-only text view, so it keeps the loaded
                    // value.
                    params.put(Defines.IN_EMAIL, mBinding.txtEmail.getText().toString());
                    // Sends the item text with its suffix, e.g. "1980년".
                    params.put(Defines.IN_BIRTH, mBinding.spinnerBornYear.getSelectedItem().toString());
                    params.put(Defines.IN_SEX, mBinding.btnMail.isSelected() ? "M" : "F");
                    // When the password is not being changed, the key is still sent, with an empty
                    // value.
                    params.put(IN_NEW_PW, isPasswordChange() ? mBinding.editPass.getText().toString() : "");
                    doExecute(Defines.SERVER_MEMBER + Defines.URL_USER_INFO_UPDATE, params, true);
                }
                break;
        }
    }

    public void doExecute(final String url, final Map<String, String> params, boolean showProgress) {
        ResetClient.post(mContext, url, params, showProgress, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask task) {
                Map<String, String> result = task.getResult();
                // Any result other than "200", including a missing one, shows the server's error
                // message and changes nothing.
                if (!"200".equals(result.get(Defines.JSON_RESULT))) {
                    Utils.showCustomToast(mContext, result.get(Defines.JSON_ERROR_MSG));
                } else if (url.contains(Defines.URL_USER_INFO_UPDATE)) {
                    Utils.showCustomToast(mContext, "회원정보가 수정되었습니다.");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // The user-info reply carries the member row as JSON in its list field.
                    setUserInfo(JsonParser.getRow(result.get(Defines.JSON_LIST)));
                }
            }

            @Override
            public void cancel() {
            }
        });
    }
}
