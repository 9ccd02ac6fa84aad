/*
 * Connects SitePromotionFragment's six view fields to the views with matching ids under the given
 * root. Each lookup is required, so a missing or wrongly typed view fails the lookup. unbind
 * clears those same fields, and it throws if the bindings were already cleared.
 */
package com.elsatec.livehomeshopping.ui.event;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public final class SitePromotionFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; it is set to null there so a second unbind can be detected.
   */
  private SitePromotionFragment target;

  public SitePromotionFragment_ViewBinding(SitePromotionFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_best_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mCategoryWrapLayout = Utils.findRequiredViewAsType(source, R.id.layout_wrap_category, "field 'mCategoryWrapLayout'", ViewGroup.class);
    target.mLayoutFixedTab = Utils.findRequiredViewAsType(source, R.id.layout_homeshopping_best_tab, "field 'mLayoutFixedTab'", LinearLayout.class);
    target.mRecyclerTabList = Utils.findRequiredViewAsType(source, R.id.list_homeshopping_best_tab, "field 'mRecyclerTabList'", RecyclerView.class);
    // This field is typed as a plain View, so the lookup does no cast.
    target.mViewTabUnderBar = Utils.findRequiredView(source, R.id.view_homeshopping_best_bar, "field 'mViewTabUnderBar'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_homeshopping_best, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SitePromotionFragment target = this.target;
    // unbind may run only once; a second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mCategoryWrapLayout = null;
    target.mLayoutFixedTab = null;
    target.mRecyclerTabList = null;
    target.mViewTabUnderBar = null;
    target.mRecyclerView = null;
  }
}
