/*
 * Wraps the header_recent_keyword layout, a FrameLayout root holding the Button with id
 * btn_delete_all, and exposes that button as a field. The inflate overloads build the view tree
 * and pass it to bind, which searches below the root for the button. If the button is absent, bind
 * throws NullPointerException naming the id.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class HeaderRecentKeywordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDeleteAll;

  private HeaderRecentKeywordBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnDeleteAll) {
    this.rootView = rootView;
    this.btnDeleteAll = btnDeleteAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRecentKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view that gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRecentKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns this layout's root, not the parent; any attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.header_recent_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRecentKeywordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.btn_delete_all;
      Button btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
        break missingId;
      }

      // Returning inside the labeled block skips the error path, so only a break reaches the throw
      // below.
      return new HeaderRecentKeywordBinding((FrameLayout) rootView, btnDeleteAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When btn_delete_all is missing, the message ends in that id's resource name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
