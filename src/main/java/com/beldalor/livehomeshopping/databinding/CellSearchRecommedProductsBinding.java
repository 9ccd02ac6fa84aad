/*
 * Binds the cell_search_recommed_products layout and keeps references to its title text, progress
 * bar, recycler list and total-product container, plus an included section wrapped in its own
 * IncMoreBinding. inflate builds the layout and hands the root to bind. bind checks each required
 * id in order and either builds the holder or throws, naming the first id it could not find. The
 * root must be a LinearLayout for the final cast to succeed.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellSearchRecommedProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a raw view: bind finds the view with id layout_more and
   * passes it to IncMoreBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final IncMoreBinding layoutMore;

  @NonNull
  public final LinearLayout layoutTotalProduct;

  @NonNull
  public final RecyclerView listViewItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtCellSearchRecommendProductsTitle;

  private CellSearchRecommedProductsBinding(@NonNull LinearLayout rootView,
      @NonNull IncMoreBinding layoutMore, @NonNull LinearLayout layoutTotalProduct,
      @NonNull RecyclerView listViewItem, @NonNull ProgressBar progressBar,
      @NonNull TextView txtCellSearchRecommendProductsTitle) {
    this.rootView = rootView;
    this.layoutMore = layoutMore;
    this.layoutTotalProduct = layoutTotalProduct;
    this.listViewItem = listViewItem;
    this.progressBar = progressBar;
    this.txtCellSearchRecommendProductsTitle = txtCellSearchRecommendProductsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSearchRecommedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSearchRecommedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.cell_search_recommed_products, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSearchRecommedProductsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below, with id still set to the id that was not found.
    missingId: {
      id = R.id.layout_more;
      View layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, before the remaining lookups, so any
      // failure inside IncMoreBinding.bind surfaces ahead of the checks on later ids.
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_cellSearchRecommendProducts_title;
      TextView txtCellSearchRecommendProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCellSearchRecommendProductsTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is cast to LinearLayout here, after
      // the child checks.
      return new CellSearchRecommedProductsBinding((LinearLayout) rootView, binding_layoutMore,
          layoutTotalProduct, listViewItem, progressBar, txtCellSearchRecommendProductsTitle);
    }
    // Converts the int id to its resource name so the message reads as a layout id, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
