/*
 * Binds a PopProductsAdapter.TabHolder to its horizontal tab list and the bar beneath it, and
 * releases both on unbind.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class PopProductsAdapter$TabHolder_ViewBinding implements Unbinder {
  private PopProductsAdapter.TabHolder target;

  public PopProductsAdapter$TabHolder_ViewBinding(PopProductsAdapter.TabHolder target,
      View source) {
    this.target = target;

    target.mRecyclerTabList = Utils.findRequiredViewAsType(source, R.id.list_homeshopping_best_tab, "field 'mRecyclerTabList'", RecyclerView.class);
    // The bar is taken as a plain View because the holder only sets its background color.
    target.mViewTabUnderBar = Utils.findRequiredView(source, R.id.view_homeshopping_best_bar, "field 'mViewTabUnderBar'");
  }

  @Override
  public void unbind() {
    PopProductsAdapter.TabHolder target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerTabList = null;
    target.mViewTabUnderBar = null;
  }
}
