/*
 * Keeps typed references to ten child views of a cell_grid_recent_product2 layout whose root is a
 * FrameLayout, among them two ImageButtons. The ids, field types and lookup order match
 * CellGridRecentProductBinding; only the inflated layout differs. inflate produces the tree and
 * passes it to bind, which checks every id in turn. bind either returns a fully populated object
 * or throws naming the first absent id.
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

public final class CellGridRecentProduct2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  private CellGridRecentProduct2Binding(@NonNull FrameLayout rootView, @NonNull View bgThumbnail,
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
  public static CellGridRecentProduct2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a cell that is not placed in any container yet; the caller must add getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGridRecentProduct2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent's type shape the root's layout
    // params without adding the root; the addView below then attaches it only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_grid_recent_product2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGridRecentProduct2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bg_thumbnail;
      // findChildViewById searches the views below rootView, not rootView itself, so an id placed
      // on the root would count as missing.
      View bgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (bgThumbnail == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      // The lookup is generic, so a view under btn_delete that is not an ImageButton fails this
      // assignment with ClassCastException rather than breaking out.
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

      // Reached only when all ten views were found; the FrameLayout cast is the last check on the
      // root's type.
      return new CellGridRecentProduct2Binding((FrameLayout) rootView, bgThumbnail, btnDelete,
          btnFavorite, iconEvent, imgCellMallLogo, imgThumbnail, noneImage, txtIsLiveSale, txtPrice,
          txtTitle);
    }
    // id is the one that broke out, for example R.id.icon_event when bg_thumbnail, btn_delete and
    // btn_favorite were found; getResourceName gives its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
