/*
 * Binds a titled product-list row: title text, total-products layout, more button, progress bar
 * and RecyclerView are fetched from the row's root view and held until unbind sets them to null.
 * The title is the only field this row binds beyond the set used by the other product-list rows
 * with a more button.
 */
package com.elsatec.livehomeshopping.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class SearchAdapter$PastProductsViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.PastProductsViewHolder target;

  public SearchAdapter$PastProductsViewHolder_ViewBinding(
      SearchAdapter.PastProductsViewHolder target, View source) {
    this.target = target;

    // If construction throws at a later lookup, fields already assigned above stay set on the
    // holder, because each field is assigned as soon as it is found.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.txt_cellSearchRecommendProducts_title, "field 'titleTextView'", TextView.class);
    target.totalProductLayout = Utils.findRequiredView(source, R.id.layout_total_product, "field 'totalProductLayout'");
    target.moreButton = Utils.findRequiredView(source, R.id.layout_more, "field 'moreButton'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.mRecyclerItemList = Utils.findRequiredViewAsType(source, R.id.list_view_item, "field 'mRecyclerItemList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.PastProductsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.totalProductLayout = null;
    target.moreButton = null;
    target.progressBar = null;
    target.mRecyclerItemList = null;
  }
}
