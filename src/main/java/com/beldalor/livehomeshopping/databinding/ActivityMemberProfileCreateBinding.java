/*
 * Holds the activity_member_profile_create layout's RelativeLayout root and nine children found by
 * ID: a button, two edit fields, two image views and four inner RelativeLayouts. inflate builds
 * the view tree and passes its root to bind, which looks the children up one by one. It builds the
 * object only when all nine are present; otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ActivityMemberProfileCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnProfileSubmit;

  @NonNull
  public final EditText editMyProfileEmail;

  @NonNull
  public final EditText editMyProfileNick;

  @NonNull
  public final ImageView imageMyProfile;

  @NonNull
  public final ImageView imageMyProfileCamera;

  /**
   * The four RelativeLayout fields are nested containers found by ID; none of them is the root,
   * which getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutMyProfile;

  @NonNull
  public final RelativeLayout layoutMyProfileCamera;

  @NonNull
  public final RelativeLayout layoutMyProfileEmail;

  @NonNull
  public final RelativeLayout layoutMyProfileNick;

  /**
   * Positional: four RelativeLayout parameters come in a row, so their order must match the
   * arguments in bind exactly, or fields silently point at the wrong containers.
   */
  private ActivityMemberProfileCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnProfileSubmit, @NonNull EditText editMyProfileEmail,
      @NonNull EditText editMyProfileNick, @NonNull ImageView imageMyProfile,
      @NonNull ImageView imageMyProfileCamera, @NonNull RelativeLayout layoutMyProfile,
      @NonNull RelativeLayout layoutMyProfileCamera, @NonNull RelativeLayout layoutMyProfileEmail,
      @NonNull RelativeLayout layoutMyProfileNick) {
    this.rootView = rootView;
    this.btnProfileSubmit = btnProfileSubmit;
    this.editMyProfileEmail = editMyProfileEmail;
    this.editMyProfileNick = editMyProfileNick;
    this.imageMyProfile = imageMyProfile;
    this.imageMyProfileCamera = imageMyProfileCamera;
    this.layoutMyProfile = layoutMyProfile;
    this.layoutMyProfileCamera = layoutMyProfileCamera;
    this.layoutMyProfileEmail = layoutMyProfileEmail;
    this.layoutMyProfileNick = layoutMyProfileNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberProfileCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberProfileCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is read only for layout parameters; pass null when none is known, as the
    // one-argument inflate does.
    View root = inflater.inflate(R.layout.activity_member_profile_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, the root is already a child of parent when bind runs; bind
    // searches only below the root and does not depend on that.
    return bind(root);
  }

  @NonNull
  public static ActivityMemberProfileCreateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The first null lookup ends the block, so later IDs are never searched in that call.
    missingId: {
      id = R.id.btn_profile_submit;
      Button btnProfileSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileSubmit == null) {
        break missingId;
      }

      // Example: if btn_profile_submit is found and edit_my_profile_email is not, id is
      // R.id.edit_my_profile_email at the break and the message ends with
      // id/edit_my_profile_email.
      id = R.id.edit_my_profile_email;
      EditText editMyProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (editMyProfileEmail == null) {
        break missingId;
      }

      id = R.id.edit_my_profile_nick;
      EditText editMyProfileNick = ViewBindings.findChildViewById(rootView, id);
      if (editMyProfileNick == null) {
        break missingId;
      }

      id = R.id.image_my_profile;
      ImageView imageMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageMyProfile == null) {
        break missingId;
      }

      id = R.id.image_my_profile_camera;
      ImageView imageMyProfileCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageMyProfileCamera == null) {
        break missingId;
      }

      id = R.id.layout_my_profile;
      RelativeLayout layoutMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyProfile == null) {
        break missingId;
      }

      id = R.id.layout_my_profile_camera;
      RelativeLayout layoutMyProfileCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyProfileCamera == null) {
        break missingId;
      }

      id = R.id.layout_my_profile_email;
      RelativeLayout layoutMyProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyProfileEmail == null) {
        break missingId;
      }

      id = R.id.layout_my_profile_nick;
      RelativeLayout layoutMyProfileNick = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyProfileNick == null) {
        break missingId;
      }

      // Needs the layout's top-level element to be a RelativeLayout. The cast runs only after
      // every child is found, so a wrong root type shows up as a ClassCastException, not as a
      // missing view.
      return new ActivityMemberProfileCreateBinding((RelativeLayout) rootView, btnProfileSubmit,
          editMyProfileEmail, editMyProfileNick, imageMyProfile, imageMyProfileCamera,
          layoutMyProfile, layoutMyProfileCamera, layoutMyProfileEmail, layoutMyProfileNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
