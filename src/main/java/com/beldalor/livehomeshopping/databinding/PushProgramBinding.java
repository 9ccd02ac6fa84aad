/*
 * Binds the push_program layout: a FrameLayout root that contains an ImageView and two TextViews.
 * bind resolves image, txt_time and txt_title in that order and throws at the first absent one.
 * layoutPushProgram is the root view cast to FrameLayout, not a separate child, so it is the same
 * object getRoot returns.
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

public final class PushProgramBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Refers to the same view as rootView; there is no separate child with its own lookup.
   */
  @NonNull
  public final FrameLayout layoutPushProgram;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  private PushProgramBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull FrameLayout layoutPushProgram, @NonNull TextView txtTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.image = image;
    this.layoutPushProgram = layoutPushProgram;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflated view as the return value; the optional attach below
    // calls addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.push_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushProgramBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it needs no null check and never triggers
      // the throw.
      FrameLayout layoutPushProgram = (FrameLayout) rootView;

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

      return new PushProgramBinding((FrameLayout) rootView, image, layoutPushProgram, txtTime,
          txtTitle);
    }
    // id still holds whichever lookup failed. If only txt_title is missing, image and txt_time
    // pass, and the message names txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
