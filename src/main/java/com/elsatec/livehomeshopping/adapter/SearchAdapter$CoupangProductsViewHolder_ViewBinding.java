/*
 * Binds a product-list search row: a total-products layout, a progress bar and a RecyclerView are
 * found under the root view. They stay on the holder until unbind sets them to null.
 */
package com.elsatec.livehomeshopping.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class SearchAdapter$CoupangProductsViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.CoupangProductsViewHolder target;

  public SearchAdapter$CoupangProductsViewHolder_ViewBinding(
      SearchAdapter.CoupangProductsViewHolder target, View source) {
    this.target = target;

    // Only the presence of the id is checked here, with no type cast, because the field is filled
    // as a plain View; a missing id throws with totalProductLayout named in the message.
    target.totalProductLayout = Utils.findRequiredView(source, R.id.layout_total_product, "field 'totalProductLayout'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.mRecyclerItemList = Utils.findRequiredViewAsType(source, R.id.list_view_item, "field 'mRecyclerItemList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.CoupangProductsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalProductLayout = null;
    target.progressBar = null;
    target.mRecyclerItemList = null;
  }
}
