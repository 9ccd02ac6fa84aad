/*
 * Holds typed references into the header_common layout: a RelativeLayout root, an ImageButton and
 * a TextView. inflate builds the tree and passes it to bind, which looks up the two children by id
 * and throws a NullPointerException naming the first one missing. mainTitleLayout is not looked
 * up; it is the root itself.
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

public final class HeaderCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Refers to the same object getRoot returns, so changes through either reference affect one
   * view.
   */
  @NonNull
  public final RelativeLayout mainTitleLayout;

  @NonNull
  public final TextView txtMainTitle;

  private HeaderCommonBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnClose,
      @NonNull RelativeLayout mainTitleLayout, @NonNull TextView txtMainTitle) {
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
  public static HeaderCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCommonBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast and reused, so a root that is not a
      // RelativeLayout throws ClassCastException here before txt_main_title is checked.
      RelativeLayout mainTitleLayout = (RelativeLayout) rootView;

      id = R.id.txt_main_title;
      TextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      return new HeaderCommonBinding((RelativeLayout) rootView, btnClose, mainTitleLayout,
          txtMainTitle);
    }
    // id is whichever of btn_close or txt_main_title was being checked when the lookup came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
