/*
 * Holds the activity_member_social_login layout's RelativeLayout root and its two Button children
 * found by ID. inflate builds the tree and passes it to bind, which requires both buttons. If
 * either is missing, bind throws a NullPointerException naming the first missing one; otherwise it
 * casts the root and builds the object.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ActivityMemberSocialLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLoginKakao;

  @NonNull
  public final Button btnLoginNaver;

  /**
   * Called only from bind, with both buttons already checked for null.
   */
  private ActivityMemberSocialLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLoginKakao, @NonNull Button btnLoginNaver) {
    this.rootView = rootView;
    this.btnLoginKakao = btnLoginKakao;
    this.btnLoginNaver = btnLoginNaver;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberSocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberSocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_social_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberSocialLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_login_kakao;
      // If this first button is missing, the second is never searched and the message names this
      // one.
      Button btnLoginKakao = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginKakao == null) {
        break missingId;
      }

      id = R.id.btn_login_naver;
      Button btnLoginNaver = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginNaver == null) {
        break missingId;
      }

      return new ActivityMemberSocialLoginBinding((RelativeLayout) rootView, btnLoginKakao,
          btnLoginNaver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix and the resource name; the exception is unchecked, so it
    // propagates from bind, or through inflate, straight to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
