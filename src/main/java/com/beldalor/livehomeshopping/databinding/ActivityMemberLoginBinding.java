/*
 * Holds the activity_member_login layout's RelativeLayout root and three children found by ID: an
 * image button, an inner RelativeLayout and a text view. inflate builds the tree and calls bind.
 * bind checks each child in turn and throws a NullPointerException naming the first one missing.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ActivityMemberLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * A RelativeLayout nested under the root, separate from rootView.
   */
  @NonNull
  public final RelativeLayout mainTitleLayout;

  @NonNull
  public final TextView txtMainTitle;

  private ActivityMemberLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnClose, @NonNull RelativeLayout mainTitleLayout,
      @NonNull TextView txtMainTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.mainTitleLayout = mainTitleLayout;
    this.txtMainTitle = txtMainTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here, and the returned root has no parent until the caller installs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      // Here btn_close is an ImageButton, while the invite-friend layout uses the same ID for a
      // Button; each binding assigns the found view to its own layout's type, so a mismatched type
      // would fail with a ClassCastException.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      RelativeLayout mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      TextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      return new ActivityMemberLoginBinding((RelativeLayout) rootView, btnClose, mainTitleLayout,
          txtMainTitle);
    }
    // With all three children present this line is never reached; otherwise id names btn_close,
    // main_title_layout or txt_main_title, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
