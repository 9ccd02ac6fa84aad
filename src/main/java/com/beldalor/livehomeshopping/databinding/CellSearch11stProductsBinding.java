/*
 * Collects the views of the cell_search_11st_products layout. bind finds a container, a
 * RecyclerView and a ProgressBar beneath the LinearLayout root and stores them, and the inflate
 * overloads create the tree before calling bind. The binding only holds references, so adapters,
 * layout managers and progress visibility are set by its callers.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellSearch11stProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTotalProduct;

  /**
   * Returned as found; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listViewItem;

  @NonNull
  public final ProgressBar progressBar;

  private CellSearch11stProductsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTotalProduct, @NonNull RecyclerView listViewItem,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.layoutTotalProduct = layoutTotalProduct;
    this.listViewItem = listViewItem;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSearch11stProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSearch11stProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than parent. The addView
    // below attaches it on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_search_11st_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSearch11stProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child breaks out with id left on it. For example, without progress_bar the two
    // earlier lookups succeed and the exception names progress_bar.
    missingId: {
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

      return new CellSearch11stProductsBinding((LinearLayout) rootView, layoutTotalProduct,
          listViewItem, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
