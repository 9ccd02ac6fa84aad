/*
 * Holds typed references into the header_image layout: a RelativeLayout root and one ImageView.
 * inflate builds the tree and passes it to bind, which finds the image by id or throws a
 * NullPointerException naming it. mainTitleLayout needs no lookup because it is the root itself.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class HeaderImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageHeader;

  /**
   * Same object as getRoot() returns, only under a second name.
   */
  @NonNull
  public final RelativeLayout mainTitleLayout;

  private HeaderImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageHeader,
      @NonNull RelativeLayout mainTitleLayout) {
    this.rootView = rootView;
    this.imageHeader = imageHeader;
    this.mainTitleLayout = mainTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller gets a detached root to add wherever it
    // needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderImageBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.image_header;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      // Only reached once image_header was found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout mainTitleLayout = (RelativeLayout) rootView;

      return new HeaderImageBinding((RelativeLayout) rootView, imageHeader, mainTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
