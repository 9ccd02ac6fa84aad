/*
 * Binds the cell_best_category layout, which exposes no child views by id, so the binding only
 * wraps its FrameLayout root. bind does no lookups; it only checks the root for null and casts it,
 * so any FrameLayout is accepted whatever it contains.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldalor.livehomeshopping.R;

public final class CellBestCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CellBestCategoryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBestCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBestCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_best_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBestCategoryBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the lookup failures that other bindings rely on. Without
    // it a null root would pass the cast, and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellBestCategoryBinding((FrameLayout) rootView);
  }
}
