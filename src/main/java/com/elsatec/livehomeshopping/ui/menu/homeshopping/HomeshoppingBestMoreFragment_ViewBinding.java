/*
 * Finds the move-to-top button in the fragment's view by id and attaches a debouncing click
 * listener that calls onMoveTopClick on the fragment. The button is kept in view7f0a00b8 so unbind
 * can remove that listener. A second unbind throws IllegalStateException, since the target is
 * already null by then.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class HomeshoppingBestMoreFragment_ViewBinding implements Unbinder {
  private HomeshoppingBestMoreFragment target;

  private View view7f0a00b8;

  @UiThread
  public HomeshoppingBestMoreFragment_ViewBinding(final HomeshoppingBestMoreFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_homeshopping_best_move_top, "method 'onMoveTopClick'");
    view7f0a00b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMoveTopClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a00b8.setOnClickListener(null);
    view7f0a00b8 = null;
  }
}
