/*
 * Binds a product-list row with a "more" control: the total-products layout, more button, progress
 * bar and RecyclerView are found under the row's root. All four are set to null on unbind.
 */
package com.elsatec.livehomeshopping.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class SearchAdapter$LuckyweekProductsViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.LuckyweekProductsViewHolder target;

  public SearchAdapter$LuckyweekProductsViewHolder_ViewBinding(
      SearchAdapter.LuckyweekProductsViewHolder target, View source) {
    this.target = target;

    target.totalProductLayout = Utils.findRequiredView(source, R.id.layout_total_product, "field 'totalProductLayout'");
    // The more button is bound as a plain View from layout_more, so any view type at that id is
    // accepted.
    target.moreButton = Utils.findRequiredView(source, R.id.layout_more, "field 'moreButton'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.mRecyclerItemList = Utils.findRequiredViewAsType(source, R.id.list_view_item, "field 'mRecyclerItemList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.LuckyweekProductsViewHolder target = this.target;
    // A repeated unbind throws here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalProductLayout = null;
    target.moreButton = null;
    target.progressBar = null;
    target.mRecyclerItemList = null;
  }
}
