/*
 * Binds the four views of the recommended-products block to
 * SearchAdapter.RecommendProductsViewHolder, then clears them on unbind(). The total-product
 * layout, the more button, the progress bar and the item RecyclerView must all be present in
 * source. Otherwise the constructor throws and names the missing field.
 */
package com.elsatec.livehomeshopping.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class SearchAdapter$RecommendProductsViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.RecommendProductsViewHolder target;

  public SearchAdapter$RecommendProductsViewHolder_ViewBinding(SearchAdapter.RecommendProductsViewHolder target,
      View source) {
    this.target = target;

    target.totalProductLayout = Utils.findRequiredView(source, R.id.layout_total_product, "field 'totalProductLayout'");
    // moreButton is looked up as a plain View, so any clickable container with layout_more fits.
    target.moreButton = Utils.findRequiredView(source, R.id.layout_more, "field 'moreButton'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.mRecyclerItemList = Utils.findRequiredViewAsType(source, R.id.list_view_item, "field 'mRecyclerItemList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.RecommendProductsViewHolder target = this.target;
    // A second unbind() on the same binding throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalProductLayout = null;
    target.moreButton = null;
    target.progressBar = null;
    target.mRecyclerItemList = null;
  }
}
