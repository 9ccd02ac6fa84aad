/*
 * Binds the push_keyword layout, whose FrameLayout root holds an ImageView and two TextViews. bind
 * checks the children in the order image, txt_time, txt_title and stops at the first missing one,
 * throwing with its resource name. layoutPushKeyword is not looked up as a child: it is the root
 * view itself, so it and getRoot return the same object.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class PushKeywordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * The same instance as rootView, set by casting the root in bind.
   */
  @NonNull
  public final FrameLayout layoutPushKeyword;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  private PushKeywordBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull FrameLayout layoutPushKeyword, @NonNull TextView txtTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.image = image;
    this.layoutPushKeyword = layoutPushKeyword;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the inflated FrameLayout; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.push_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushKeywordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup or null check here, because the root is reused as layoutPushKeyword, so this
      // step can never break out of the block.
      FrameLayout layoutPushKeyword = (FrameLayout) rootView;

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new PushKeywordBinding((FrameLayout) rootView, image, layoutPushKeyword, txtTime,
          txtTitle);
    }
    // Reached only through a break. For example, if txt_time is absent, id holds R.id.txt_time and
    // the message names it, even though image was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
