/*
 * Keeps typed references to the six child views of a cell_grid_quick_channel layout whose root is
 * a LinearLayout. Both inflate methods build the view tree and pass its root to bind. bind looks
 * up each required id in a fixed order and creates the object only if all six exist; otherwise it
 * throws with the name of the first id it could not find. The references are final, so an instance
 * always points at the views it was bound to.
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

import com.elsatec.livehomeshopping.widget.FixedAspectRatioRelativeLayout;
import com.beldalor.livehomeshopping.R;

public final class CellGridQuickChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCellMallLogo;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final FixedAspectRatioRelativeLayout layoutFrame;

  @NonNull
  public final View noneImage;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  private CellGridQuickChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCellMallLogo, @NonNull ImageView imgThumbnail,
      @NonNull FixedAspectRatioRelativeLayout layoutFrame, @NonNull View noneImage,
      @NonNull TextView txtPrice, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgCellMallLogo = imgCellMallLogo;
    this.imgThumbnail = imgThumbnail;
    this.layoutFrame = layoutFrame;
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
  public static CellGridQuickChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so whatever later adds
    // it decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGridQuickChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so a given parent only supplies layout
    // params here; when attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.cell_grid_quick_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGridQuickChannelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      // The cast comes only after every lookup succeeds, so a root that is not a LinearLayout ends
      // in ClassCastException, not in the error below.
      return new CellGridQuickChannelBinding((LinearLayout) rootView, imgCellMallLogo, imgThumbnail,
          layoutFrame, noneImage, txtPrice, txtTitle);
    }
    // For example, if img_cell_mall_logo is found but img_thumbnail is not, id still holds
    // R.id.img_thumbnail, no later id is tried, and that id's full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
