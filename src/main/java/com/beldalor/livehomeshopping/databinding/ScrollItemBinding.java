/*
 * Binds the scroll_item layout, whose root is itself a TextView with no child views to look up.
 * inflate creates that view, and bind only checks it for null and casts it.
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

public final class ScrollItemBinding implements ViewBinding {
  /**
   * The whole layout; no other fields exist because the layout has no children to bind.
   */
  @NonNull
  private final TextView rootView;

  private ScrollItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scroll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this is the only check; a null rootView throws with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a TextView makes this cast throw ClassCastException.
    return new ScrollItemBinding((TextView) rootView);
  }
}
