/*
 * Collects sign-up input for a new member, checks it on the device, and posts it to the member
 * server. onCreate binds the views, sets the keyboard mode, underlines and wires the two terms
 * links, pre-fills the email and fills the birth-year spinner. Button clicks reach onClick, which
 * clears single fields or switches the gender choice; for the join button it runs validate and
 * builds the parameter map for doExecute only when validate passes. The gender choice is kept only
 * in the selected state of btn_mail and btn_femail, and onClick keeps exactly one of the two
 * selected.
 */
package com.elsatec.livehomeshopping.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.ui.BaseActionbarActivity;
import com.elsatec.livehomeshopping.ui.popup.WebViewPopupActivity;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.DeviceUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 회원가입
 */
public class MemberJoinActivity extends BaseActionbarActivity {

    private EditText edit_id;
    private EditText edit_pass;
    private EditText edit_pass_check;
    private EditText edit_email;
    private EditText edit_friend_id;
    private TextView textview1;
    private TextView textview2;

    /**
     * Holds one label per year from 1940 through Utils.getYear(); the selected label is sent as it
     * is, suffix included.
     */
    private Spinner spinner_born_year;

    /**
     * Self reference that doExecute passes to ResetClient.post as the request's context.
     */
    private Activity mContext = this;

    /**
     * Ascii 입력을 위한 문자열
     */
    private final String DEFAULT_ENG = "defaultInputmode=english";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_join);

        edit_id = findViewById(R.id.edit_id);
        edit_pass = findViewById(R.id.edit_pass);
        edit_pass_check = findViewById(R.id.edit_pass_check);
        edit_email = findViewById(R.id.edit_email);
        edit_friend_id = findViewById(R.id.edit_friend_id);
        textview1 = findViewById(R.id.textview1);
        textview2 = findViewById(R.id.textview2);

        spinner_born_year = findViewById(R.id.spinner_born_year);

        //기본 입력 모드를 영문으로 설정
        edit_id.setPrivateImeOptions(DEFAULT_ENG);
        edit_pass.setPrivateImeOptions(DEFAULT_ENG);
        edit_pass_check.setPrivateImeOptions(DEFAULT_ENG);
        edit_email.setPrivateImeOptions(DEFAULT_ENG);
        edit_friend_id.setPrivateImeOptions(DEFAULT_ENG);

        // Rebuilds each label from its current layout text with an underline over the full length,
        // so both read as links.
        SpannableString spanString1 = new SpannableString(textview1.getText().toString());
        spanString1.setSpan(new UnderlineSpan(), 0, spanString1.length(), 0);
        SpannableString spanString2 = new SpannableString(textview2.getText().toString());
        spanString2.setSpan(new UnderlineSpan(), 0, spanString2.length(), 0);

        textview1.setText(spanString1);
        textview2.setText(spanString2);

        // Opens the terms-of-use page in WebViewPopupActivity, passing a title and a URL made of
        // the member server base plus the page path.
        textview1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MemberJoinActivity.this, WebViewPopupActivity.class);
                intent.putExtra(Defines.OUT_TITLE, "이용약관");
                intent.putExtra(Defines.OUT_URL, Defines.SERVER_MEMBER + Defines.WEB_VIEW_AGREE);
                ActivityUtils.startActivity(mActivity, intent);
            }
        });

        // Same as the first link, but for the privacy terms page at WEB_VIEW_AGREE2.
        textview2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MemberJoinActivity.this, WebViewPopupActivity.class);
                intent.putExtra(Defines.OUT_TITLE, "개인정보 취급약관");
                intent.putExtra(Defines.OUT_URL, Defines.SERVER_MEMBER + Defines.WEB_VIEW_AGREE2);
                ActivityUtils.startActivity(mActivity, intent);
            }
        });

        // Pre-fills the email with the account from Utils.getGoogleAccount; at join time that
        // account is fetched again for IN_GOOGLE_ACCOUNT, whatever the user types here.
        edit_email.setText(Utils.getGoogleAccount(this));

        // Starts with the male button selected, so IN_SEX is "M" unless the user picks the other
        // button.
        findViewById(R.id.btn_mail).setSelected(true);
        setSpinnerBirthAdater();
    }

    /**
     * Builds the year labels and preselects 1980. If Utils.getYear returns Y, the list has Y -
     * 1939 entries and 1980년 sits at index 40. If Y were below 1980, no label would match and the
     * spinner would keep its first entry.
     */
    public void setSpinnerBirthAdater() {

        ArrayList<String> array = new ArrayList<>();
        for (int i=1940; (i<=Utils.getYear()); i++) {
            array.add(i + "년");
        }

        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, array);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_born_year.setAdapter(adapter);

        // Finds the default by comparing labels rather than computing an index, so it follows
        // whatever the list holds.
        for (int i=0; (i<spinner_born_year.getCount()); i++) {
            if ("1980년".equals(spinner_born_year.getItemAtPosition(i))) {
                spinner_born_year.setSelection(i);
                break;
            }
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing one toast and
     * returning false. The order decides which message appears: a four-character Korean id reports
     * the Korean rule, not the length rule.
     */
    public boolean validate() {
        if (edit_id.getText().length() <= 0) {
            Utils.showCustomToast(this, "아이디를 입력해 주세요.");
            return false;
        }

        //정규식 체크
        if (Utils.isIncludeKorean(edit_id.getText().toString())) {
            Utils.showCustomToast(this, "아이디는 영문/숫자 조합만 사용할 수 있습니다.");
            return false;
        }

        // Counts characters of the raw text, so leading or trailing spaces count toward the five.
        if (edit_id.getText().length() < 5) {
            Utils.showCustomToast(this, "아이디는 최소 5자리 이상 입력하여야 합니다.");
            return false;
        }

        if (edit_pass.getText().length() <= 0) {
            Utils.showCustomToast(this, "비밀번호를 입력해 주세요.");
            return false;
        }

        if (edit_pass.getText().length() < 6) {
            Utils.showCustomToast(this, "비밀번호는 6자 이상 입력해 주세요.");
            return false;
        }

        if (edit_pass_check.getText().length() <= 0) {
            Utils.showCustomToast(this, "비밀번호확인을 입력해 주세요.");
            return false;
        }

        // On a mismatch only the confirmation field is cleared, so the user retypes it against the
        // first password.
        if (!edit_pass.getText().toString().equals(edit_pass_check.getText().toString())) {
            Utils.showCustomToast(this, "비밀번호가 다릅니다. 다시 확인해 주세요.");
            edit_pass_check.setText("");
            return false;
        }

        if (edit_email.getText().length() <= 0) {
            Utils.showCustomToast(this, "E-mail을 입력해 주세요.");
            return false;
        }

        // Runs before the format check, so an address containing Korean gets this specific message
        // instead of the generic one.
        if (Utils.isIncludeKorean(edit_email.getText().toString())) {
            Utils.showCustomToast(this, "E-mail에 한글이 포함 될 수 없습니다.");
            return false;
        }

        if (!Utils.isValidEmail(edit_email.getText().toString())) {
            Utils.showCustomToast(this, "E-mail 형식이 아닙니다.");
            return false;
        }

        // The agreement toggle is looked up on each call rather than kept in a field; this one
        // toggle covers both sets of terms.
        ToggleButton toggle_check = findViewById(R.id.toggle_check);

        if (!toggle_check.isChecked()) {
            Utils.showCustomToast(this, "이용약관 및 취급약관에 동의하셔야 합니다.");
            return false;
        }

        return true;
    }

    /**
     * 클릭이벤트 처리
     *
     * @param view
     */
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_id:
                edit_id.setText("");
                break;

            case R.id.btn_pass:
                edit_pass.setText("");
                break;

            case R.id.btn_pass_check:
                edit_pass_check.setText("");
                break;

            case R.id.btn_email:
                edit_email.setText("");
                break;

            // Tapping either the row or the button selects that gender and deselects the other.
            case R.id.layout_mail:
            case R.id.btn_mail:
                findViewById(R.id.btn_mail).setSelected(true);
                findViewById(R.id.btn_femail).setSelected(false);
                break;

            case R.id.layout_femail:
            case R.id.btn_femail:
                findViewById(R.id.btn_mail).setSelected(false);
                findViewById(R.id.btn_femail).setSelected(true);
                break;

            case R.id.btn_friend_id:
                edit_friend_id.setText("");
                break;

            case R.id.btn_join:
                // Nothing is sent unless validate passes; the friend id is optional and is sent
                // even when empty.
                if (validate()) {
                    Map<String, String> param = new HashMap<>();

                    param.put(Defines.IN_ID, edit_id.getText().toString());
                    param.put(Defines.IN_PW, edit_pass.getText().toString());
                    param.put(Defines.IN_EMAIL, edit_email.getText().toString());
                    param.put(Defines.IN_RECOMMEND, edit_friend_id.getText().toString());
                    param.put(Defines.IN_DEVICE_ID, DeviceUtils.getAltId(this));
                    // Sends the spinner label itself, for example 1980년, not a bare number.
                    param.put(Defines.IN_BIRTH, spinner_born_year.getSelectedItem().toString());
                    // Reads the selection state that onClick and onCreate maintain on the two
                    // gender buttons.
                    param.put(Defines.IN_SEX, findViewById(R.id.btn_mail).isSelected() ? "M" : "F"); // 성별
                    param.put(Defines.IN_GOOGLE_ACCOUNT, Utils.getGoogleAccount(this));
                    // Posts to the join endpoint with the progress indicator shown.
                    doExecute(Defines.SERVER_MEMBER + Defines.URL_USER_JOIN, param, true);
                }
                break;
        }
    }

    /**
     * 회원 가입
     *
     * @param url
     * @param param
     * @param showProgress 프로그래스 유무
     */
    public void doExecute(String url, Map<String, String> param, boolean showProgress) {
        // Handles the reply in the callback: only a result value of "200" counts as success. Any
        // other value, including a missing result key, shows the server's error message.
        ResetClient.post(mContext, url, param, showProgress, new IServiceCallback() {

            @Override
            public void execute(DefaultHttpAsyncTask task) {
                Map<String, String> map = task.getResult();
                if ("200".equals(map.get(Defines.JSON_RESULT))) {
                    Utils.showCustomToast(MemberJoinActivity.this, "회원가입을 축하합니다.");
                    // Closes the join screen and plays the slide transition for this exit.
                    finish();
                    overridePendingTransition(R.anim.right_in, R.anim.right_out);
                } else {
                    Utils.showCustomToast(MemberJoinActivity.this, map.get(Defines.JSON_ERROR_MSG));
                }
            }

            @Override
            public void cancel() {

            }
        });
    }
}
