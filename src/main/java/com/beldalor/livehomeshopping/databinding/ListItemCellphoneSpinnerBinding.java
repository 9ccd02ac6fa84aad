/*
 * Binds the cellphone spinner item, a layout whose root is the only view, a TextView exposed both
 * through getRoot and as text1.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldalor.livehomeshopping.R;

public final class ListItemCellphoneSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ListItemCellphoneSpinnerBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCellphoneSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCellphoneSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_cellphone_spinner, parent, false);
    // Passing true requires a non-null parent; the root is added only after inflation so the
    // returned view is the TextView itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCellphoneSpinnerBinding bind(@NonNull View rootView) {
    // Fails with a named NullPointerException before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is needed: the text view is the root, so text1 and rootView hold the same
    // object.
    TextView text1 = (TextView) rootView;

    return new ListItemCellphoneSpinnerBinding((TextView) rootView, text1);
  }
}
