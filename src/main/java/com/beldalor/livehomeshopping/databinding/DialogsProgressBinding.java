/*
 * Wraps the dialogs_progress layout, a RelativeLayout root holding an image and a progress bar, in
 * an object whose public fields reach those two views directly. Both inflate overloads end in
 * bind. bind looks up each child by id and either builds the binding or throws, naming the first
 * id it could not find.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class DialogsProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgProgress;

  @NonNull
  public final ProgressBar progressBar;

  private DialogsProgressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgProgress,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imgProgress = imgProgress;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a container, so its layout_ size
    // attributes have nothing to turn into params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return the parent
    // instead of the new root. Passing parent still lets the root's layout attributes become
    // LayoutParams, and attaching is done by hand below. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.dialogs_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogsProgressBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Each failed lookup breaks to the error path below, so reaching the return means both views
    // were found. Lookups run in field order. For a root with img_progress but no progress_bar, id
    // ends as R.id.progress_bar, and the message names a resource of the form
    // package:id/progress_bar.
    missingId: {
      id = R.id.img_progress;
      ImageView imgProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogsProgressBinding((RelativeLayout) rootView, imgProgress, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
