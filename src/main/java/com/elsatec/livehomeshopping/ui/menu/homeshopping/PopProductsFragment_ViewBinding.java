/*
 * Binds the fragment's five annotated view fields by looking up their IDs in the inflated root.
 * The required lookups fail at once when a view is missing or has another type. unbind nulls the
 * same fields and may run only once.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public final class PopProductsFragment_ViewBinding implements Unbinder {
  private PopProductsFragment target;

  public PopProductsFragment_ViewBinding(PopProductsFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_best_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mLayoutFixedTab = Utils.findRequiredViewAsType(source, R.id.layout_homeshopping_today_tab, "field 'mLayoutFixedTab'", LinearLayout.class);
    target.mRecyclerTabList = Utils.findRequiredViewAsType(source, R.id.list_homeshopping_best_tab, "field 'mRecyclerTabList'", RecyclerView.class);
    target.mViewTabUnderBar = Utils.findRequiredView(source, R.id.view_homeshopping_best_bar, "field 'mViewTabUnderBar'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_homeshopping_best, "field 'mRecyclerView'", RecyclerView.class);
  }

  /**
   * The target is cleared first, so a second unbind throws IllegalStateException instead of
   * nulling fields again.
   */
  @Override
  public void unbind() {
    PopProductsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mLayoutFixedTab = null;
    target.mRecyclerTabList = null;
    target.mViewTabUnderBar = null;
    target.mRecyclerView = null;
  }
}
