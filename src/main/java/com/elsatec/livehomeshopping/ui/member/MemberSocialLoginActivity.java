/*
 * Declares two login Button fields in a BaseFragmentActivity subclass with no methods.
 */
package com.elsatec.livehomeshopping.ui.member;

import android.widget.Button;

import com.elsatec.livehomeshopping.ui.BaseFragmentActivity;

public class MemberSocialLoginActivity extends BaseFragmentActivity {
    Button mBtnKakaoLogin;
    Button mBtnNaverLogin;
}
