/*
 * Wraps the inc_discount layout, whose LinearLayout root is the only view it exposes. The inflate
 * overloads build the tree and pass it to bind. Since no child needs a lookup, bind only checks
 * for null and casts.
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

public final class IncDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncDiscountBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the result is the layout root itself, not the parent; adding
    // happens below when asked.
    View root = inflater.inflate(R.layout.inc_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDiscountBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The message names only the argument, because no view id is involved.
      throw new NullPointerException("rootView");
    }

    // A root of another view type makes this cast throw ClassCastException.
    return new IncDiscountBinding((LinearLayout) rootView);
  }
}
