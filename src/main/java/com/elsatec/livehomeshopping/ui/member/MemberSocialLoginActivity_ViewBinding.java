/*
 * Finds the activity's two social-login buttons in a view tree and stores them in the activity's
 * fields, then clears those fields on unbind.
 */
package com.elsatec.livehomeshopping.ui.member;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class MemberSocialLoginActivity_ViewBinding implements Unbinder {
  private MemberSocialLoginActivity target;

  public MemberSocialLoginActivity_ViewBinding(MemberSocialLoginActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberSocialLoginActivity_ViewBinding(MemberSocialLoginActivity target, View source) {
    this.target = target;

    target.mBtnKakaoLogin = Utils.findRequiredViewAsType(source, R.id.btn_login_kakao, "field 'mBtnKakaoLogin'", Button.class);
    target.mBtnNaverLogin = Utils.findRequiredViewAsType(source, R.id.btn_login_naver, "field 'mBtnNaverLogin'", Button.class);
  }

  @Override
  public void unbind() {
    MemberSocialLoginActivity target = this.target;
    // A second unbind call fails here because the first one nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnKakaoLogin = null;
    target.mBtnNaverLogin = null;
  }
}
