/*
 * Binds a HomeAdapter.TailHolder row by attaching one debounced click listener to its bottom
 * button that calls goSchedule. The holder keeps no field for the button, so the binding holds the
 * only view reference. unbind uses that reference to detach the listener.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class HomeAdapter$TailHolder_ViewBinding implements Unbinder {
  private HomeAdapter.TailHolder target;

  private View view7f0a0088;

  @UiThread
  public HomeAdapter$TailHolder_ViewBinding(final HomeAdapter.TailHolder target, View source) {
    this.target = target;

    View view;
    // The description names only the method because no holder field receives this view.
    view = Utils.findRequiredView(source, R.id.btn_bottom_next, "method 'goSchedule'");
    view7f0a0088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSchedule(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.TailHolder target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0a0088.setOnClickListener(null);
    view7f0a0088 = null;
  }
}
