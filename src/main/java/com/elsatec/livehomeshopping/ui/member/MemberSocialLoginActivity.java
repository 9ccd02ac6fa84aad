package com.elsatec.livehomeshopping.ui.member;

import com.elsatec.livehomeshopping.ui.BaseFragmentActivity;

/**
 * Declares no members; all behaviour comes from BaseFragmentActivity.
 */
public class MemberSocialLoginActivity extends BaseFragmentActivity {
}
