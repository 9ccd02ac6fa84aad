/*
 * Binds HomeFragment's fixed tab layout and swipe-refresh container from the given view by id,
 * failing if either is missing or of another type. unbind clears both fields and the stored
 * target, so the fragment drops its view references. Calling unbind again throws
 * IllegalStateException, because the target is already null.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

/**
 * 홈
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.mLayoutFixedTab = Utils.findRequiredViewAsType(source, R.id.layout_homeshopping_today_tab, "field 'mLayoutFixedTab'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_best_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutFixedTab = null;
    target.mSwipeRefreshLayout = null;
  }
}
