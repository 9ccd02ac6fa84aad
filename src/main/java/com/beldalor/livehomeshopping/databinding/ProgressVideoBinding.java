/*
 * Wraps the progress_video layout, a RelativeLayout root with one required ImageButton,
 * imgProgress. inflate builds the view tree and passes it to bind, which either returns the holder
 * or throws NullPointerException naming the missing id.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ProgressVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imgProgress;

  private ProgressVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imgProgress) {
    this.rootView = rootView;
    this.imgProgress = imgProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the new view; attaching, if asked, happens by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, the throw below is reached only when img_progress is absent
      // from the tree.
      id = R.id.img_progress;
      ImageButton imgProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgProgress == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a root of another type fails here with
      // ClassCastException.
      return new ProgressVideoBinding((RelativeLayout) rootView, imgProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
