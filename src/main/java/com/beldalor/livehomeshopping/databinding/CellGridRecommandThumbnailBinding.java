/*
 * Holds typed, final references to seven child views of a cell_grid_recommand_thumbnail layout
 * with a LinearLayout root. Unlike the recent-product cells, it has an iconLink ImageView and no
 * buttons. inflate builds the tree and defers to bind, which checks each id in order. bind either
 * returns the filled object or throws naming the first missing id.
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

public final class CellGridRecommandThumbnailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconEvent;

  @NonNull
  public final ImageView iconLink;

  @NonNull
  public final ImageView imgCellMallLogo;

  @NonNull
  public final ImageView imgThumbnail;

  /**
   * noneImage is typed as plain View, so the lookup accepts any view class under none_image.
   */
  @NonNull
  public final View noneImage;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  private CellGridRecommandThumbnailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconEvent, @NonNull ImageView iconLink, @NonNull ImageView imgCellMallLogo,
      @NonNull ImageView imgThumbnail, @NonNull View noneImage, @NonNull TextView txtPrice,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.iconEvent = iconEvent;
    this.iconLink = iconLink;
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
  public static CellGridRecommandThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGridRecommandThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept apart from inflation: the parent, if any, only shapes layout params here,
    // and a true attachToParent requires it to be non-null for addView.
    View root = inflater.inflate(R.layout.cell_grid_recommand_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGridRecommandThumbnailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.icon_event;
      // findChildViewById looks only beneath rootView; a miss here leaves id at R.id.icon_event,
      // so that id is named in the error.
      ImageView iconEvent = ViewBindings.findChildViewById(rootView, id);
      if (iconEvent == null) {
        break missingId;
      }

      id = R.id.icon_link;
      ImageView iconLink = ViewBindings.findChildViewById(rootView, id);
      if (iconLink == null) {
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

      // Runs only when all seven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new CellGridRecommandThumbnailBinding((LinearLayout) rootView, iconEvent, iconLink,
          imgCellMallLogo, imgThumbnail, noneImage, txtPrice, txtTitle);
    }
    // For example, if img_thumbnail is absent, id is R.id.img_thumbnail and its package:type/entry
    // name ends the message; none_image and the later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
