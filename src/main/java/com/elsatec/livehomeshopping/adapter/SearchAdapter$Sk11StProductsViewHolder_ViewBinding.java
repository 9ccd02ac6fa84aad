/*
 * Binds the total-product layout, progress bar and item RecyclerView of this products block to
 * SearchAdapter.Sk11StProductsViewHolder, and nulls them again on unbind(). It matches the
 * recommended-products binding except that it has no more button. Every id must exist in source,
 * or construction throws.
 */
package com.elsatec.livehomeshopping.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class SearchAdapter$Sk11StProductsViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.Sk11StProductsViewHolder target;

  public SearchAdapter$Sk11StProductsViewHolder_ViewBinding(SearchAdapter.Sk11StProductsViewHolder target,
      View source) {
    this.target = target;

    target.totalProductLayout = Utils.findRequiredView(source, R.id.layout_total_product, "field 'totalProductLayout'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.mRecyclerItemList = Utils.findRequiredViewAsType(source, R.id.list_view_item, "field 'mRecyclerItemList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.Sk11StProductsViewHolder target = this.target;
    // The null check makes a second unbind() fail rather than clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalProductLayout = null;
    target.progressBar = null;
    target.mRecyclerItemList = null;
  }
}
