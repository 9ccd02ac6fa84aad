/*
 * Holds final, typed references to ten child views of a cell_grid_thumbnail layout with a
 * FrameLayout root, including a PlayButtonView and a FixedAspectRatioRelativeLayout imported from
 * outside this package. inflate builds the tree and hands it to bind, which walks the ids in a
 * fixed order. bind returns a filled object only when every view is present, and otherwise throws
 * with the name of the first missing id.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.livehomeshopping.widget.FixedAspectRatioRelativeLayout;
import com.beldalor.livehomeshopping.R;

public final class CellGridThumbnailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as PlayButtonView, so the view under img_play must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final PlayButtonView imgPlay;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final FixedAspectRatioRelativeLayout layoutFrame;

  /**
   * Plain View type: any view class under none_image is accepted.
   */
  @NonNull
  public final View noneImage;

  @NonNull
  public final TextView txtDiscountPercent;

  @NonNull
  public final TextView txtIsLiveSale;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSalePercent;

  @NonNull
  public final TextView txtTitle;

  private CellGridThumbnailBinding(@NonNull FrameLayout rootView, @NonNull PlayButtonView imgPlay,
      @NonNull ImageView imgThumbnail, @NonNull FixedAspectRatioRelativeLayout layoutFrame,
      @NonNull View noneImage, @NonNull TextView txtDiscountPercent,
      @NonNull TextView txtIsLiveSale, @NonNull TextView txtPrice, @NonNull TextView txtSalePercent,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.imgThumbnail = imgThumbnail;
    this.layoutFrame = layoutFrame;
    this.noneImage = noneImage;
    this.txtDiscountPercent = txtDiscountPercent;
    this.txtIsLiveSale = txtIsLiveSale;
    this.txtPrice = txtPrice;
    this.txtSalePercent = txtSalePercent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGridThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGridThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; attachToParent is handled by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_grid_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGridThumbnailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_play;
      // The search covers only views below rootView; a miss here stops the block with id at
      // R.id.img_play.
      PlayButtonView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.layout_frame;
      FixedAspectRatioRelativeLayout layoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.none_image;
      View noneImage = ViewBindings.findChildViewById(rootView, id);
      if (noneImage == null) {
        break missingId;
      }

      id = R.id.txt_discount_percent;
      TextView txtDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPercent == null) {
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

      id = R.id.txt_sale_percent;
      TextView txtSalePercent = ViewBindings.findChildViewById(rootView, id);
      if (txtSalePercent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All ten locals are non-null here; the FrameLayout cast throws ClassCastException if the
      // root has another type.
      return new CellGridThumbnailBinding((FrameLayout) rootView, imgPlay, imgThumbnail, layoutFrame,
          noneImage, txtDiscountPercent, txtIsLiveSale, txtPrice, txtSalePercent, txtTitle);
    }
    // Example: if layout_frame is missing, id equals R.id.layout_frame after img_play and
    // img_thumbnail were found, and its package:type/entry name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported to callers as this NullPointerException, never as a null field on
    // a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
