/*
 * Binds a spinner item layout whose root is itself the single TextView, exposed both as getRoot
 * and as text1.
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

public final class ListItemAlarmSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ListItemAlarmSpinnerBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAlarmSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAlarmSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_alarm_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAlarmSpinnerBinding bind(@NonNull View rootView) {
    // The null check gives a clear message before the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so text1 is the same object as rootView; a root of another type
    // throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new ListItemAlarmSpinnerBinding((TextView) rootView, text1);
  }
}
