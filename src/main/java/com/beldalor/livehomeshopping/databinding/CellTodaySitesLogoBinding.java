/*
 * Binds the cell_today_sites_logo layout, whose root is a RelativeLayout, to four children: two
 * ImageViews, a LinearLayout and a TextView. Either inflate overload inflates the layout and hands
 * the root to bind. bind checks img_ic_card, img_logo, layout_btn and txt_discount in that order
 * and throws a NullPointerException naming the first that is missing. The resulting object only
 * holds these references.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellTodaySitesLogoBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the incoming root to it; a root of another type makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcCard;

  @NonNull
  public final ImageView imgLogo;

  /**
   * CellTodaySitesNameBinding binds the same layout_btn ID as a TextView. Sharing the ID is fine
   * because each bind searches only under its own root.
   */
  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final TextView txtDiscount;

  private CellTodaySitesLogoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcCard,
      @NonNull ImageView imgLogo, @NonNull LinearLayout layoutBtn, @NonNull TextView txtDiscount) {
    this.rootView = rootView;
    this.imgIcCard = imgIcCard;
    this.imgLogo = imgLogo;
    this.layoutBtn = layoutBtn;
    this.txtDiscount = txtDiscount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTodaySitesLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent-derived layout params; the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTodaySitesLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind casts,
    // rather than the parent.
    View root = inflater.inflate(R.layout.cell_today_sites_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTodaySitesLogoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.img_ic_card;
      ImageView imgIcCard = ViewBindings.findChildViewById(rootView, id);
      if (imgIcCard == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      // Reached only once all four lookups returned non-null views.
      return new CellTodaySitesLogoBinding((RelativeLayout) rootView, imgIcCard, imgLogo, layoutBtn,
          txtDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
