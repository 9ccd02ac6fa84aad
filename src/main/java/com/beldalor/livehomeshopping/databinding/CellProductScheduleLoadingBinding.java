/*
 * Wraps the inflated root of R.layout.cell_product_schedule_loading in a typed holder whose only
 * bound view is that root. inflate turns the layout into views and passes the root to bind, which
 * casts it to LinearLayout and stores the same object in both fields.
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

public final class CellProductScheduleLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both constructor arguments.
   */
  @NonNull
  public final LinearLayout cellProductScheduleLoading;

  private CellProductScheduleLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cellProductScheduleLoading) {
    this.rootView = rootView;
    this.cellProductScheduleLoading = cellProductScheduleLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductScheduleLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductScheduleLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but told not to attach, so the root gets layout params from
    // parent but is not added to it. Attaching happens on the next line instead, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_product_schedule_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductScheduleLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a LinearLayout, bind fails here with a ClassCastException.
    LinearLayout cellProductScheduleLoading = (LinearLayout) rootView;

    return new CellProductScheduleLoadingBinding((LinearLayout) rootView,
        cellProductScheduleLoading);
  }
}
