/*
 * Wraps an inflated cell_today_item_header layout and exposes only its LinearLayout root, since
 * the class declares no child views. The inflate methods build the view tree and then hand its
 * root to bind, which does the wrapping.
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

public final class CellTodayItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CellTodayItemHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTodayItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTodayItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, while false leaves attaching to the explicit
    // addView below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_today_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTodayItemHeaderBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check is what turns a null root into a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellTodayItemHeaderBinding((LinearLayout) rootView);
  }
}
