/*
 * Wires the OK button of PermissionActivity to onOkClick and removes that listener on unbind.
 */
package com.elsatec.livehomeshopping.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class PermissionActivity_ViewBinding implements Unbinder {
  private PermissionActivity target;

  private View viewBtnOk;

  public PermissionActivity_ViewBinding(PermissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PermissionActivity_ViewBinding(final PermissionActivity target, View source) {
    this.target = target;

    View view;
    // Throws if btn_ok is absent. The quoted method name appears in that error.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onOkClick'");
    viewBtnOk = view;
    // The debouncing listener drops clicks that arrive while a previous click is still being
    // handled, so rapid taps do not finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOkClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. The view is kept so its listener can be removed here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
