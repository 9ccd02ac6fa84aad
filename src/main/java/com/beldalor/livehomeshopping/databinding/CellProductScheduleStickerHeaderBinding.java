/*
 * Binds R.layout.cell_product_schedule_sticker_header to a holder with a RelativeLayout root and
 * four required descendants: an ImageView, a LinearLayout and two TextViews. Unlike the
 * neighbouring holders, it has no public field that aliases the root; getRoot is the only way to
 * reach it. inflate creates the views and calls bind. bind checks the four ids in order and
 * returns the holder, or throws with the first missing id's name.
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

public final class CellProductScheduleStickerHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the only reference to the root this holder keeps.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSpot;

  @NonNull
  public final LinearLayout layoutPoint;

  @NonNull
  public final TextView txtExtra;

  @NonNull
  public final TextView txtTime;

  private CellProductScheduleStickerHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSpot, @NonNull LinearLayout layoutPoint, @NonNull TextView txtExtra,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgSpot = imgSpot;
    this.layoutPoint = layoutPoint;
    this.txtExtra = txtExtra;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductScheduleStickerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductScheduleStickerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives attachToRoot false. Attaching is done explicitly below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_product_schedule_sticker_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductScheduleStickerHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order img_spot, layout_point, txt_extra, txt_time. The first absent one
      // ends the block, and the later ids are never searched.
      id = R.id.img_spot;
      ImageView imgSpot = ViewBindings.findChildViewById(rootView, id);
      if (imgSpot == null) {
        break missingId;
      }

      id = R.id.layout_point;
      LinearLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.id.txt_extra;
      TextView txtExtra = ViewBindings.findChildViewById(rootView, id);
      if (txtExtra == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A non-RelativeLayout root
      // throws ClassCastException only when all four children exist.
      return new CellProductScheduleStickerHeaderBinding((RelativeLayout) rootView, imgSpot,
          layoutPoint, txtExtra, txtTime);
    }
    // Example: if img_spot and layout_point are found but txt_extra is missing, id holds
    // R.id.txt_extra. The exception then names txt_extra even if txt_time is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
