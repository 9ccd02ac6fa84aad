/*
 * Binds the views of a list section to typed fields. The section has a title, an empty-message
 * text, a product-total container, a RecyclerView for its items and an included more-link whose
 * children sit in a nested IncMoreBinding. It uses the same ids as
 * ItemInterestingAlarmSectionBinding but inflates item_interesting_recent_section. inflate builds
 * that tree and calls bind, which returns the holder only when every id is found.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ItemInterestingRecentSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as a nested binding for the included view, not as a raw View, so its inner views are
   * typed too.
   */
  @NonNull
  public final IncMoreBinding layoutMore;

  @NonNull
  public final LinearLayout layoutTotalProduct;

  @NonNull
  public final RecyclerView listViewItem;

  @NonNull
  public final TextView txtCellSearchRecommendProductsTitle;

  @NonNull
  public final TextView txtEmptyMessage;

  private ItemInterestingRecentSectionBinding(@NonNull LinearLayout rootView,
      @NonNull IncMoreBinding layoutMore, @NonNull LinearLayout layoutTotalProduct,
      @NonNull RecyclerView listViewItem, @NonNull TextView txtCellSearchRecommendProductsTitle,
      @NonNull TextView txtEmptyMessage) {
    this.rootView = rootView;
    this.layoutMore = layoutMore;
    this.layoutTotalProduct = layoutTotalProduct;
    this.listViewItem = listViewItem;
    this.txtCellSearchRecommendProductsTitle = txtCellSearchRecommendProductsTitle;
    this.txtEmptyMessage = txtEmptyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestingRecentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestingRecentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_interesting_recent_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestingRecentSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw that reports the id set just before it.
    missingId: {
      id = R.id.layout_more;
      View layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }
      // Binding the included view first means a child missing inside it is reported by
      // IncMoreBinding.bind, ahead of the ids checked below.
      IncMoreBinding binding_layoutMore = IncMoreBinding.bind(layoutMore);

      id = R.id.layout_total_product;
      LinearLayout layoutTotalProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalProduct == null) {
        break missingId;
      }

      id = R.id.list_view_item;
      RecyclerView listViewItem = ViewBindings.findChildViewById(rootView, id);
      if (listViewItem == null) {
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

      // The cast assumes a LinearLayout root; another root type throws ClassCastException even
      // though all children were found.
      return new ItemInterestingRecentSectionBinding((LinearLayout) rootView, binding_layoutMore,
          layoutTotalProduct, listViewItem, txtCellSearchRecommendProductsTitle, txtEmptyMessage);
    }
    // If only txt_empty_message is missing, id holds R.id.txt_empty_message at this point and the
    // message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
