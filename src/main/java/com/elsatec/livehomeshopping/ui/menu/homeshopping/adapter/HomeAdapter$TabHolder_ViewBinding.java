/*
 * Binds a HomeAdapter.TabHolder row: a RecyclerView of tabs and an uncast bar view under it, both
 * stored in holder fields. unbind clears them and may run only once. No listeners are attached, so
 * there are no extra view fields to release.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class HomeAdapter$TabHolder_ViewBinding implements Unbinder {
  private HomeAdapter.TabHolder target;

  @UiThread
  public HomeAdapter$TabHolder_ViewBinding(HomeAdapter.TabHolder target, View source) {
    this.target = target;

    target.mRecyclerTabList = Utils.findRequiredViewAsType(source, R.id.list_homeshopping_best_tab, "field 'mRecyclerTabList'", RecyclerView.class);
    // Plain findRequiredView, with no cast, since the field only needs a View.
    target.mViewTabUnderBar = Utils.findRequiredView(source, R.id.view_homeshopping_best_bar, "field 'mViewTabUnderBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.TabHolder target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerTabList = null;
    target.mViewTabUnderBar = null;
  }
}
