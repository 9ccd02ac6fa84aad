/*
 * Holds final, typed references to four child views of a cell_grid_special_thumbnail layout with a
 * LinearLayout root: one ImageView and three TextViews. inflate creates the tree and passes it to
 * bind, which checks the four ids in order. bind returns an object only if all four exist, and
 * otherwise throws naming the first missing id.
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

public final class CellGridSpecialThumbnailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSalePercent;

  @NonNull
  public final TextView txtTitle;

  private CellGridSpecialThumbnailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgThumbnail, @NonNull TextView txtPrice, @NonNull TextView txtSalePercent,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.txtPrice = txtPrice;
    this.txtSalePercent = txtSalePercent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGridSpecialThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGridSpecialThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params during inflation; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.cell_grid_special_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGridSpecialThumbnailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_thumbnail;
      // Only views below rootView are searched; if this one is absent, id stays R.id.img_thumbnail
      // for the error.
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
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

      // The LinearLayout cast is reached only after all four views are found, and throws
      // ClassCastException on any other root type.
      return new CellGridSpecialThumbnailBinding((LinearLayout) rootView, imgThumbnail, txtPrice,
          txtSalePercent, txtTitle);
    }
    // For example, a layout lacking txt_sale_percent ends here with id equal to
    // R.id.txt_sale_percent, and txt_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
