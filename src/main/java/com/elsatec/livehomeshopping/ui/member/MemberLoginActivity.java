/*
 * Shows a member login popup whose login button checks the entered id and password, then posts
 * them to the member server's login URL. When the server answers with result "200", the id and a
 * logged-in flag are saved to shared preferences. The screen then returns RESULT_OK to its caller
 * with the id and REQUEST_MEMBER_FLAG 1, and closes. The other buttons open the join screen or the
 * id/password finder, each with an "activity_title" extra, or close the popup.
 */
package com.elsatec.livehomeshopping.ui.member;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.ui.BasePopupActivity;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 회원 로그인 액티비티
 */
public class MemberLoginActivity extends BasePopupActivity implements View.OnClickListener {

    private EditText edit_id;
    private EditText edit_pw;
    private Button btn_login;

    /**
     * Passed as the context to ResetClient.post.
     */
    private Activity mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_login);

        edit_id = findViewById(R.id.edit_id);
        edit_pw = findViewById(R.id.edit_pw);
        btn_login = findViewById(R.id.btn_login);
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failed check shows its own toast, and no request is sent.
                if (validate()) {
                    Map<String, String> param = new HashMap<>();
                    param.put(Defines.IN_ID, edit_id.getText().toString());
                    param.put(Defines.IN_PW, edit_pw.getText().toString());
                    doExecute(Defines.SERVER_MEMBER + Defines.URL_USER_LOGIN, param, true);
                }
            }
        });

        findViewById(R.id.btn_join).setOnClickListener(this);
        findViewById(R.id.layout_find_id_pw).setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);

        // Runs on every onCreate; the dialog's button calls onBackPressed, so pressing it closes
        // this login screen.
        Utils.showAlertDialog(this, "", getString(R.string.login_desc), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_join: // 회원가입 글씨
                Intent intent = new Intent(mActivity, MemberJoinActivity.class);
                intent.putExtra("activity_title", getString(R.string.join_member));
                ActivityUtils.startActivity(mActivity, intent);
                break;

            case R.id.layout_find_id_pw: // id/pw찾기
                Intent intent1 = new Intent(mActivity, MemberFindActivity.class);
                intent1.putExtra("activity_title", getString(R.string.id_pw_find));
                ActivityUtils.startActivity(mActivity, intent1);
                break;

            case R.id.btn_close: // 닫기 버튼
                onBackPressed();
                break;

            case R.id.btn_id: // 아이디 x버튼
                edit_id.setText("");
                break;

            case R.id.btn_pw: // 패스워드 x버튼
                edit_pw.setText("");
                break;
        }
    }

    /**
     * Checks run in order: empty id, then an id that Utils.isIncludeKorean flags, then empty
     * password. The first failure shows its message and returns false. For example, id "abc" with
     * an empty password passes the first two checks and stops at the third.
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

        if (edit_pw.getText().length() <= 0) {
            Utils.showCustomToast(this, "비밀번호를 입력해 주세요.");
            return false;
        }
        return true;
    }

    /**
     * 회원 로그인
     *
     * @param url
     * @param param
     * @param showProgress 프로그래스 유무
     */
    public void doExecute(String url, Map<String, String> param, boolean showProgress) {
        ResetClient.post(mContext, url, param, showProgress, new IServiceCallback() {

            @Override
            public void execute(DefaultHttpAsyncTask task) {
                Map<String, String> map = task.getResult();
                // The result code is compared as the string "200", so any other value, or a
                // missing one, goes to the error branch.
                if ("200".equals(map.get(Defines.JSON_RESULT))) {
                    Utils.showCustomToast(MemberLoginActivity.this, "로그인을 성공하였습니다.");

                    // The id is read from the field when the response arrives, not when the
                    // request was sent.
                    Utils.putSharedPreference(MemberLoginActivity.this, Defines.SHARED_USER_ID, edit_id.getText().toString());
                    Utils.putSharedPreference(MemberLoginActivity.this, Defines.SHARED_IS_LOGIN, true);

                    // Reuses the launching intent as the result data, with the id read back from
                    // the preference just written.
                    Intent intent = getIntent();
                    intent.putExtra(Defines.SHARED_USER_ID, Utils.getStringSharedPreference(mActivity, Defines.SHARED_USER_ID));
                    intent.putExtra("REQUEST_MEMBER_FLAG", 1);
                    // Set before onBackPressed so the caller receives RESULT_OK and these extras
                    // when this screen closes.
                    setResult(Activity.RESULT_OK, intent);

                    onBackPressed();
                } else {
                    // Shows the server's error message from the result map.
                    Utils.showCustomToast(MemberLoginActivity.this, map.get(Defines.JSON_ERROR_MSG));
                }
            }

            @Override
            public void cancel() {

            }
        });
    }
}
