/*
 * Wraps the special shopping selection layout. inflate builds
 * R.layout.include_select_special_shopping, and bind finds one LinearLayout child under a
 * RelativeLayout root. That child and the root are the only views the binding exposes.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class IncludeSelectSpecialShoppingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutSelectSpecialShopping;

  private IncludeSelectSpecialShoppingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutSelectSpecialShopping) {
    this.rootView = rootView;
    this.layoutSelectSpecialShopping = layoutSelectSpecialShopping;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelectSpecialShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not yet in any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelectSpecialShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.include_select_special_shopping, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelectSpecialShoppingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    // With a single lookup, the id reported below is always layout_select_special_shopping.
    missingId: {
      id = R.id.layout_select_special_shopping;
      LinearLayout layoutSelectSpecialShopping = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectSpecialShopping == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new IncludeSelectSpecialShoppingBinding((RelativeLayout) rootView,
          layoutSelectSpecialShopping);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
