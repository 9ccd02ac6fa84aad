/*
 * Wraps the products search cell layout, a LinearLayout root with a FrameLayout, a LinearLayout, a
 * RecyclerView and a ProgressBar, exposed as public final fields. The inflate overloads inflate
 * the layout and defer to bind, which checks each child by id in a fixed order and either builds
 * the instance through the private constructor or throws naming the first missing id. Holders keep
 * the returned object and use its fields instead of repeated findViewById calls.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellSearchCoupangProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutMore;

  @NonNull
  public final LinearLayout layoutTotalProduct;

  @NonNull
  public final RecyclerView listViewItem;

  @NonNull
  public final ProgressBar progressBar;

  private CellSearchCoupangProductsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutMore, @NonNull LinearLayout layoutTotalProduct,
      @NonNull RecyclerView listViewItem, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.layoutMore = layoutMore;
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
  public static CellSearchCoupangProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSearchCoupangProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens in addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_search_coupang_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSearchCoupangProductsBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path below reports the exact id that could not be
    // resolved.
    int id;
    missingId: {
      id = R.id.layout_more;
      // If a view with this id exists but is not a FrameLayout, the implicit cast on assignment
      // throws ClassCastException instead of taking the missing-id path.
      FrameLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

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

      // Every lookup succeeded; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new CellSearchCoupangProductsBinding((LinearLayout) rootView, layoutMore,
          layoutTotalProduct, listViewItem, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break; for example, a missing progress bar yields a message ending in
    // package:id/progress_bar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
