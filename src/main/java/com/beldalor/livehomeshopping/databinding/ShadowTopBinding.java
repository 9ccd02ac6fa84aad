/*
 * Binds the shadow_top layout, which is a single ImageView with no children. inflate creates it
 * and optionally adds it to a parent, then bind null-checks and casts it.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldalor.livehomeshopping.R;

public final class ShadowTopBinding implements ViewBinding {
  /**
   * The entire layout; getRoot returns it already typed as an ImageView.
   */
  @NonNull
  private final ImageView rootView;

  private ShadowTopBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShadowTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShadowTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shadow_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShadowTopBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure path besides the cast, since there are no ids to
    // resolve.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Passing a view of another type throws ClassCastException here.
    return new ShadowTopBinding((ImageView) rootView);
  }
}
