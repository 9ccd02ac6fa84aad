/*
 * Connects an AlarmSectionViewHolder to its inflated row. The constructor looks up four required
 * views in source by resource id and stores them in the holder's fields, and unbind() later clears
 * them. The ButterKnife Utils lookups throw if a view is missing or is of the wrong class, and the
 * error names the field from the description string.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class MenuRecentProductAdapter$AlarmSectionViewHolder_ViewBinding implements Unbinder {
  private MenuRecentProductAdapter.AlarmSectionViewHolder target;

  /**
   * Must run once per holder after the row layout is inflated, because every looked-up id must
   * already exist in source.
   */
  public MenuRecentProductAdapter$AlarmSectionViewHolder_ViewBinding(MenuRecentProductAdapter.AlarmSectionViewHolder target,
      View source) {
    this.target = target;

    target.totalProductLayout = Utils.findRequiredView(source, R.id.layout_total_product, "field 'totalProductLayout'");
    target.moreButton = Utils.findRequiredView(source, R.id.layout_more, "field 'moreButton'");
    target.emptyMessageTextView = Utils.findRequiredViewAsType(source, R.id.txt_empty_message, "field 'emptyMessageTextView'", TextView.class);
    target.mRecyclerItemList = Utils.findRequiredViewAsType(source, R.id.list_view_item, "field 'mRecyclerItemList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MenuRecentProductAdapter.AlarmSectionViewHolder target = this.target;
    // A second unbind() fails here, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalProductLayout = null;
    target.moreButton = null;
    target.emptyMessageTextView = null;
    target.mRecyclerItemList = null;
  }
}
