/*
 * Wraps the border_1px layout, which binds no child views, so the binding holds only its root View
 * and getRoot returns it. inflate builds the view and passes it to bind, whose only check is the
 * null test on the root.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldalor.livehomeshopping.R;

public final class Border1pxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private Border1pxBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Border1pxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Border1pxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand after an unattached inflate, so bind receives this layout's root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.border_1px, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Border1pxBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since nothing else here touches the root before it is stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Border1pxBinding(rootView);
  }
}
