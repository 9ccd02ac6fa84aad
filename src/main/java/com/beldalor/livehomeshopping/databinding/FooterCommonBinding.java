/*
 * Wraps the footer_common layout, whose root is a LinearLayout with no child views to look up.
 * Both inflate overloads end in bind, which only checks the root for null and casts it. So
 * rootView and layoutFooterCommon hold the same object.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldalor.livehomeshopping.R;

public final class FooterCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFooterCommon;

  private FooterCommonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFooterCommon) {
    this.rootView = rootView;
    this.layoutFooterCommon = layoutFooterCommon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link FooterCommonBinding} with no parent.
   */
  @NonNull
  public static FooterCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FooterCommonBinding}.
   */
  @NonNull
  public static FooterCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that bind receives the new root rather than the
    // parent. The parent still supplies LayoutParams, and it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.footer_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code root} {@link View} into a new instance of {@link FooterCommonBinding}.
   */
  @NonNull
  public static FooterCommonBinding bind(@NonNull View rootView) {
    // With no children to find, this check and the cast below are the only ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself, not a child; a root of any other type throws
    // ClassCastException here.
    LinearLayout layoutFooterCommon = (LinearLayout) rootView;

    return new FooterCommonBinding((LinearLayout) rootView, layoutFooterCommon);
  }
}
