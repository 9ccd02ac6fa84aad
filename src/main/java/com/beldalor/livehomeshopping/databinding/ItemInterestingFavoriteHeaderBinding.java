/*
 * Binds the views of a header layout to typed fields: a delete-all button, an empty-message
 * container with its text, and a title. inflate builds the tree from the layout resource and hands
 * the root to bind. bind looks up each child by id in a fixed order and builds the holder only if
 * all four are present. Otherwise it throws with the name of the first missing id.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ItemInterestingFavoriteHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeleteAll;

  @NonNull
  public final FrameLayout lytEmptyMessage;

  @NonNull
  public final TextView txtCellSearchRecommendProductsTitle;

  @NonNull
  public final TextView txtEmptyMessage;

  private ItemInterestingFavoriteHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDeleteAll, @NonNull FrameLayout lytEmptyMessage,
      @NonNull TextView txtCellSearchRecommendProductsTitle, @NonNull TextView txtEmptyMessage) {
    this.rootView = rootView;
    this.btnDeleteAll = btnDeleteAll;
    this.lytEmptyMessage = lytEmptyMessage;
    this.txtCellSearchRecommendProductsTitle = txtCellSearchRecommendProductsTitle;
    this.txtEmptyMessage = txtEmptyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestingFavoriteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestingFavoriteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater size the root from the
    // parent's layout params; addView is then called on parent, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_interesting_favorite_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestingFavoriteHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field-name order and the first null breaks to the throw below, so only one
    // missing id is reported even if several views are absent.
    missingId: {
      id = R.id.btn_delete_all;
      Button btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
        break missingId;
      }

      id = R.id.lyt_empty_message;
      FrameLayout lytEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (lytEmptyMessage == null) {
        break missingId;
      }

      id = R.id.txt_cellSearchRecommendProducts_title;
      TextView txtCellSearchRecommendProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCellSearchRecommendProductsTitle == null) {
        break missingId;
      }

      id = R.id.txt_empty_message;
      TextView txtEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemInterestingFavoriteHeaderBinding((LinearLayout) rootView, btnDeleteAll,
          lytEmptyMessage, txtCellSearchRecommendProductsTitle, txtEmptyMessage);
    }
    // Example: if btn_delete_all and lyt_empty_message are found but
    // txt_cellSearchRecommendProducts_title is not, id still holds that title id, and the
    // exception message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
