/*
 * Binds item_promotion_card, a LinearLayout root holding two required TextViews. bind looks up
 * txt_promotion_card and then txt_promotion_card_percent, throwing with the first missing one's
 * resource name. Otherwise it casts the root and returns the binding. Both inflate overloads pass
 * through bind, so every instance has both text views.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ItemPromotionCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtPromotionCard;

  @NonNull
  public final TextView txtPromotionCardPercent;

  private ItemPromotionCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtPromotionCard, @NonNull TextView txtPromotionCardPercent) {
    this.rootView = rootView;
    this.txtPromotionCard = txtPromotionCard;
    this.txtPromotionCardPercent = txtPromotionCardPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root carries no container LayoutParams and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so when attachToParent is true, which requires a
    // non-null parent and happens before bind can throw.
    View root = inflater.inflate(R.layout.item_promotion_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // When both text views are missing, id still holds R.id.txt_promotion_card at the break, so
    // the message names that one.
    missingId: {
      id = R.id.txt_promotion_card;
      TextView txtPromotionCard = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotionCard == null) {
        break missingId;
      }

      id = R.id.txt_promotion_card_percent;
      TextView txtPromotionCardPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotionCardPercent == null) {
        break missingId;
      }

      // The cast follows both lookups; a root of another class throws ClassCastException rather
      // than the missing-view message.
      return new ItemPromotionCardBinding((LinearLayout) rootView, txtPromotionCard,
          txtPromotionCardPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
