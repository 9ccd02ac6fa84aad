/*
 * Connects a RecentSectionViewHolder to its section row. The constructor finds the nested list,
 * the total-product layout, the more button and the empty-message text in source by id and stores
 * them on the holder, and unbind() sets them back to null. The ButterKnife Utils lookups throw if
 * an id is absent or the view is not the requested type.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class MenuRecentProductAdapter$RecentSectionViewHolder_ViewBinding implements Unbinder {
  private MenuRecentProductAdapter.RecentSectionViewHolder target;

  public MenuRecentProductAdapter$RecentSectionViewHolder_ViewBinding(MenuRecentProductAdapter.RecentSectionViewHolder target,
      View source) {
    this.target = target;

    target.totalProductLayout = Utils.findRequiredView(source, R.id.layout_total_product, "field 'totalProductLayout'");
    target.moreButton = Utils.findRequiredView(source, R.id.layout_more, "field 'moreButton'");
    target.emptyMessageTextView = Utils.findRequiredViewAsType(source, R.id.txt_empty_message, "field 'emptyMessageTextView'", TextView.class);
    target.mRecyclerItemList = Utils.findRequiredViewAsType(source, R.id.list_view_item, "field 'mRecyclerItemList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MenuRecentProductAdapter.RecentSectionViewHolder target = this.target;
    // Guards against a second unbind(), since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalProductLayout = null;
    target.moreButton = null;
    target.emptyMessageTextView = null;
    target.mRecyclerItemList = null;
  }
}
