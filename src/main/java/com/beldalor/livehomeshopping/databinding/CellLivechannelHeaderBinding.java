/*
 * Binds R.layout.cell_livechannel_header and exposes only its root LinearLayout, with no child
 * fields. bind therefore does no id lookups; it can fail only on a null or wrongly typed root.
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

public final class CellLivechannelHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CellLivechannelHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLivechannelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLivechannelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.cell_livechannel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLivechannelHeaderBinding bind(@NonNull View rootView) {
    // This check stands in for the lookups that would otherwise have thrown; the message is just
    // "rootView" rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new CellLivechannelHeaderBinding((LinearLayout) rootView);
  }
}
