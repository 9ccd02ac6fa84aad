/*
 * Wraps the activity_invite_friend layout in one object with a private LinearLayout root and eight
 * public, final child views found by ID. Either inflate overload builds the view tree and passes
 * its root to bind, and bind can also be called on a tree inflated elsewhere. bind looks up the
 * children in a fixed order. Only when all of them are present does it cast the root and call the
 * private constructor; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

/**
 * The constructor is private, so instances come only from bind, and each field is assigned once
 * with a view that has already been checked for null.
 */
public final class ActivityInviteFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView imgIconEmail;

  @NonNull
  public final ImageView imgIconKakaostory;

  @NonNull
  public final ImageView imgIconKakaotalk;

  @NonNull
  public final RelativeLayout layoutClose;

  @NonNull
  public final RelativeLayout layoutEmail;

  @NonNull
  public final RelativeLayout layoutKakaoStory;

  @NonNull
  public final RelativeLayout layoutKakaoTalk;

  private ActivityInviteFriendBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull ImageView imgIconEmail, @NonNull ImageView imgIconKakaostory,
      @NonNull ImageView imgIconKakaotalk, @NonNull RelativeLayout layoutClose,
      @NonNull RelativeLayout layoutEmail, @NonNull RelativeLayout layoutKakaoStory,
      @NonNull RelativeLayout layoutKakaoTalk) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgIconEmail = imgIconEmail;
    this.imgIconKakaostory = imgIconKakaostory;
    this.imgIconKakaotalk = imgIconKakaotalk;
    this.layoutClose = layoutClose;
    this.layoutEmail = layoutEmail;
    this.layoutKakaoStory = layoutKakaoStory;
    this.layoutKakaoTalk = layoutKakaoTalk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout parameters from, so the
    // root's own layout attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that parent only supplies layout parameters and the addView below
    // attaches the root once. With true the inflater would return parent itself, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches below rootView, not rootView itself. id always holds the ID of
      // the lookup just made, so the error path below can name it.
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_icon_email;
      ImageView imgIconEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgIconEmail == null) {
        break missingId;
      }

      id = R.id.img_icon_kakaostory;
      ImageView imgIconKakaostory = ViewBindings.findChildViewById(rootView, id);
      if (imgIconKakaostory == null) {
        break missingId;
      }

      id = R.id.img_icon_kakaotalk;
      ImageView imgIconKakaotalk = ViewBindings.findChildViewById(rootView, id);
      if (imgIconKakaotalk == null) {
        break missingId;
      }

      id = R.id.layout_close;
      RelativeLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.layout_email;
      RelativeLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_kakao_story;
      RelativeLayout layoutKakaoStory = ViewBindings.findChildViewById(rootView, id);
      if (layoutKakaoStory == null) {
        break missingId;
      }

      id = R.id.layout_kakao_talk;
      RelativeLayout layoutKakaoTalk = ViewBindings.findChildViewById(rootView, id);
      if (layoutKakaoTalk == null) {
        break missingId;
      }

      return new ActivityInviteFriendBinding((LinearLayout) rootView, btnClose, imgIconEmail,
          imgIconKakaostory, imgIconKakaotalk, layoutClose, layoutEmail, layoutKakaoStory,
          layoutKakaoTalk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
