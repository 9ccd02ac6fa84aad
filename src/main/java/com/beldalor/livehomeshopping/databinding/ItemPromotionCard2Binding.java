/*
 * Binds item_promotion_card2, whose root is itself the TextView, so bind performs no child
 * lookups. Unlike the other bindings here, the null check is explicit rather than arising from a
 * failed id lookup.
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

public final class ItemPromotionCard2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtPromotionCard;

  private ItemPromotionCard2Binding(@NonNull TextView rootView,
      @NonNull TextView txtPromotionCard) {
    this.rootView = rootView;
    this.txtPromotionCard = txtPromotionCard;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionCard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promotion_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionCard2Binding bind(@NonNull View rootView) {
    // Needed because casting null succeeds silently; this fails fast with the message rootView
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any other view class.
    TextView textView = (TextView) rootView;

    // The same object is passed twice, so getRoot and txtPromotionCard return one view, and
    // setting text on either changes both.
    return new ItemPromotionCard2Binding((TextView) rootView, textView);
  }
}
