/*
 * Binds a shared screen layout made of a title bar with a close ImageButton and a title TextView,
 * plus a FrameLayout container, all under a LinearLayout top view. inflate creates the tree from
 * R.layout.activity_common and passes it to bind. bind resolves the four child ids in order and
 * only then builds the object. Callers take getRoot as the screen's content and reach the
 * container and title views through the final fields.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ActivityCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * A FrameLayout child; the root itself stays reachable only through getRoot.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout layoutActivityTitle;

  @NonNull
  public final TextView txtActivityTitle;

  private ActivityCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose,
      @NonNull FrameLayout container, @NonNull RelativeLayout layoutActivityTitle,
      @NonNull TextView txtActivityTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.container = container;
    this.layoutActivityTitle = layoutActivityTitle;
    this.txtActivityTitle = txtActivityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the view carries no parent layout parameters until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own LinearLayout and not the parent,
    // so bind receives the view it casts.
    View root = inflater.inflate(R.layout.activity_common, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout_activity_title;
      RelativeLayout layoutActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivityTitle == null) {
        break missingId;
      }

      id = R.id.txt_activity_title;
      TextView txtActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityTitle == null) {
        break missingId;
      }

      // Succeeds only if the layout's top element is a LinearLayout; otherwise the cast raises
      // ClassCastException.
      return new ActivityCommonBinding((LinearLayout) rootView, btnClose, container,
          layoutActivityTitle, txtActivityTitle);
    }
    // id holds the first id that failed to resolve. If container is absent, for instance, the
    // message names container, and layout_activity_title and txt_activity_title are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
