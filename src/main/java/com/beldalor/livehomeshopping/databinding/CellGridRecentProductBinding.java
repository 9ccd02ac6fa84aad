/*
 * Binds a cell_grid_recent_product layout whose root is a FrameLayout to ten typed, final view
 * fields, so callers can reach each child without searching. Callers either inflate through one of
 * the two inflate overloads or hand an existing tree to bind. Both paths end in the same id-by-id
 * check, which yields an object only when every view is present and otherwise throws naming the
 * first missing id.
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

public final class CellGridRecentProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class under bg_thumbnail is accepted.
   */
  @NonNull
  public final View bgThumbnail;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnFavorite;

  @NonNull
  public final ImageView iconEvent;

  @NonNull
  public final ImageView imgCellMallLogo;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final View noneImage;

  @NonNull
  public final TextView txtIsLiveSale;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  private CellGridRecentProductBinding(@NonNull FrameLayout rootView, @NonNull View bgThumbnail,
      @NonNull ImageButton btnDelete, @NonNull ImageButton btnFavorite,
      @NonNull ImageView iconEvent, @NonNull ImageView imgCellMallLogo,
      @NonNull ImageView imgThumbnail, @NonNull View noneImage, @NonNull TextView txtIsLiveSale,
      @NonNull TextView txtPrice, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bgThumbnail = bgThumbnail;
    this.btnDelete = btnDelete;
    this.btnFavorite = btnFavorite;
    this.iconEvent = iconEvent;
    this.imgCellMallLogo = imgCellMallLogo;
    this.imgThumbnail = imgThumbnail;
    this.noneImage = noneImage;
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
  public static CellGridRecentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and has no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGridRecentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; that is left to the addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.cell_grid_recent_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGridRecentProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bg_thumbnail;
      // Lookups go below rootView only; a null result stops the block at once, leaving id pointing
      // at this first-checked view.
      View bgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (bgThumbnail == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      ImageButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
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

      // At this point every local is non-null, matching the @NonNull fields; the cast throws
      // ClassCastException if the inflated root is not a FrameLayout.
      return new CellGridRecentProductBinding((FrameLayout) rootView, bgThumbnail, btnDelete,
          btnFavorite, iconEvent, imgCellMallLogo, imgThumbnail, noneImage, txtIsLiveSale, txtPrice,
          txtTitle);
    }
    // Example: with every view up to none_image present and txt_is_live_sale absent, id equals
    // R.id.txt_is_live_sale and the two remaining ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, so the caller
    // sees which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
