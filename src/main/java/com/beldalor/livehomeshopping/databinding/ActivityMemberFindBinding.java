/*
 * Wraps the activity_member_find layout in one object holding its RelativeLayout root and six
 * children found by ID: two buttons, an image button, two edit fields and a LinearLayout. inflate
 * builds the tree and passes the root to bind. bind checks each child in order, then either builds
 * the object through the private constructor or throws a NullPointerException naming the first
 * missing ID.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ActivityMemberFindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFindId;

  @NonNull
  public final Button btnFindPw;

  @NonNull
  public final ImageButton btnId;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editId;

  @NonNull
  public final LinearLayout layoutFindPw;

  private ActivityMemberFindBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFindId,
      @NonNull Button btnFindPw, @NonNull ImageButton btnId, @NonNull EditText editEmail,
      @NonNull EditText editId, @NonNull LinearLayout layoutFindPw) {
    this.rootView = rootView;
    this.btnFindId = btnFindId;
    this.btnFindPw = btnFindPw;
    this.btnId = btnId;
    this.editEmail = editEmail;
    this.editId = editId;
    this.layoutFindPw = layoutFindPw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, typed as RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityMemberFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_find, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent this call throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberFindBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Example: if btn_find_id and btn_find_pw are found but btn_id is not, id is still
      // R.id.btn_id when the block is left, and the exception names that entry.
      id = R.id.btn_find_id;
      Button btnFindId = ViewBindings.findChildViewById(rootView, id);
      if (btnFindId == null) {
        break missingId;
      }

      id = R.id.btn_find_pw;
      Button btnFindPw = ViewBindings.findChildViewById(rootView, id);
      if (btnFindPw == null) {
        break missingId;
      }

      id = R.id.btn_id;
      ImageButton btnId = ViewBindings.findChildViewById(rootView, id);
      if (btnId == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_id;
      EditText editId = ViewBindings.findChildViewById(rootView, id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.layout_find_pw;
      LinearLayout layoutFindPw = ViewBindings.findChildViewById(rootView, id);
      if (layoutFindPw == null) {
        break missingId;
      }

      return new ActivityMemberFindBinding((RelativeLayout) rootView, btnFindId, btnFindPw, btnId,
          editEmail, editId, layoutFindPw);
    }
    // getResourceName returns the full name in package:type/entry form, so the message shows which
    // entry was missing; for an ID unknown to the resources it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
