/*
 * Binds the ten child views of one product cell to typed fields. The cell holds a thumbnail with
 * its background and placeholder, a delete button, an event icon, a mall logo, and the broadcast
 * time, live-sale, price and title texts. inflate creates the cell from its layout resource and
 * passes the root to bind. bind looks up every child by id and returns the holder only when all
 * ten exist. Callers then reach each view through its field and the FrameLayout root through
 * getRoot.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ItemInterestingFavoriteProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for noneImage.
   */
  @NonNull
  public final View bgThumbnail;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageView iconEvent;

  @NonNull
  public final ImageView imgCellMallLogo;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final View noneImage;

  @NonNull
  public final TextView txtBroadcastTime;

  @NonNull
  public final TextView txtIsLiveSale;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  private ItemInterestingFavoriteProductBinding(@NonNull FrameLayout rootView,
      @NonNull View bgThumbnail, @NonNull ImageButton btnDelete, @NonNull ImageView iconEvent,
      @NonNull ImageView imgCellMallLogo, @NonNull ImageView imgThumbnail, @NonNull View noneImage,
      @NonNull TextView txtBroadcastTime, @NonNull TextView txtIsLiveSale,
      @NonNull TextView txtPrice, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bgThumbnail = bgThumbnail;
    this.btnDelete = btnDelete;
    this.iconEvent = iconEvent;
    this.imgCellMallLogo = imgCellMallLogo;
    this.imgThumbnail = imgThumbnail;
    this.noneImage = noneImage;
    this.txtBroadcastTime = txtBroadcastTime;
    this.txtIsLiveSale = txtIsLiveSale;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestingFavoriteProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestingFavoriteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the view is attached only by the
    // explicit addView below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_interesting_favorite_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestingFavoriteProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The ten lookups run in alphabetical order of field name, and the first null jumps past the
    // return to the throw, so a layout lacking several ids reports only the earliest of them.
    missingId: {
      id = R.id.bg_thumbnail;
      // findChildViewById searches the children of rootView, so the root itself is never taken as
      // a match for this id.
      View bgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (bgThumbnail == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.icon_event;
      ImageView iconEvent = ViewBindings.findChildViewById(rootView, id);
      if (iconEvent == null) {
        break missingId;
      }

      id = R.id.img_cell_mall_logo;
      ImageView imgCellMallLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCellMallLogo == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.none_image;
      View noneImage = ViewBindings.findChildViewById(rootView, id);
      if (noneImage == null) {
        break missingId;
      }

      id = R.id.txt_broadcast_time;
      TextView txtBroadcastTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBroadcastTime == null) {
        break missingId;
      }

      id = R.id.txt_is_live_sale;
      TextView txtIsLiveSale = ViewBindings.findChildViewById(rootView, id);
      if (txtIsLiveSale == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout, the type getRoot returns; a
      // different root type throws ClassCastException here.
      return new ItemInterestingFavoriteProductBinding((FrameLayout) rootView, bgThumbnail,
          btnDelete, iconEvent, imgCellMallLogo, imgThumbnail, noneImage, txtBroadcastTime,
          txtIsLiveSale, txtPrice, txtTitle);
    }
    // Example: if the first nine views are found and txt_title is missing, id equals
    // R.id.txt_title when the loop of checks stops, and getResourceName turns it into the
    // package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
