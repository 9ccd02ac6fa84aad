/*
 * Wraps the luckyweek products search cell layout, a LinearLayout root with a FrameLayout, a
 * LinearLayout, a RecyclerView and a ProgressBar, as public final fields. Both inflate overloads
 * go through bind, which resolves the children by id in a set order and fails fast on the first
 * one absent. Any instance returned thus has every field set, and getRoot gives the top-level view
 * to hand to a container.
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

/**
 * Built only through bind, since the constructor is private.
 */
public final class CellSearchLuckyweekProductsBinding implements ViewBinding {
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

  private CellSearchLuckyweekProductsBinding(@NonNull LinearLayout rootView,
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
  public static CellSearchLuckyweekProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSearchLuckyweekProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by addView, not by the inflater, so attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.cell_search_luckyweek_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSearchLuckyweekProductsBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips the return and falls through to the throw, with id set
    // to the lookup that failed.
    missingId: {
      id = R.id.layout_more;
      FrameLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_total_product;
      LinearLayout layoutTotalProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalProduct == null) {
        break missingId;
      }

      // If this id holds a view that is not a RecyclerView, the implicit cast throws
      // ClassCastException instead of reaching the missing-id message.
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

      // The given root must be a LinearLayout or this cast throws ClassCastException.
      return new CellSearchLuckyweekProductsBinding((LinearLayout) rootView, layoutMore,
          layoutTotalProduct, listViewItem, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, such as package:id/layout_more when the first
    // lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
