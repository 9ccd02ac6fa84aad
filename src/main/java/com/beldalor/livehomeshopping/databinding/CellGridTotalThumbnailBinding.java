/*
 * Holds the six required child views of the cell_grid_total_thumbnail layout, found once so later
 * code can reuse them. inflate creates the tree and hands its root to bind. bind checks each child
 * in order and throws before construction if any is missing, so an instance always has every field
 * set. The root is cast to LinearLayout.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellGridTotalThumbnailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconEvent;

  @NonNull
  public final ImageView imgCellMallLogo;

  @NonNull
  public final ImageView imgThumbnail;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View noneImage;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  private CellGridTotalThumbnailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconEvent, @NonNull ImageView imgCellMallLogo,
      @NonNull ImageView imgThumbnail, @NonNull View noneImage, @NonNull TextView txtPrice,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.iconEvent = iconEvent;
    this.imgCellMallLogo = imgCellMallLogo;
    this.imgThumbnail = imgThumbnail;
    this.noneImage = noneImage;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGridTotalThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only provides layout params. When
   * attachToParent is true the root is then added to the parent, which must be non-null in that
   * case.
   */
  @NonNull
  public static CellGridTotalThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_grid_total_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGridTotalThumbnailBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the failed lookup. For instance, if img_thumbnail is absent,
    // icon_event and img_cell_mall_logo were found but are discarded, and the exception names
    // img_thumbnail.
    missingId: {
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

      // Reached only after all six lookups returned non-null views.
      return new CellGridTotalThumbnailBinding((LinearLayout) rootView, iconEvent, imgCellMallLogo,
          imgThumbnail, noneImage, txtPrice, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
