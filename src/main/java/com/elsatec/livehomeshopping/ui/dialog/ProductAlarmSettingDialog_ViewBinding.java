/*
 * Connects the dialog's message TextView: the one-argument constructor finds it in the window's
 * decor view, and unbind clears it.
 */
package com.elsatec.livehomeshopping.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class ProductAlarmSettingDialog_ViewBinding implements Unbinder {
  private ProductAlarmSettingDialog target;

  public ProductAlarmSettingDialog_ViewBinding(ProductAlarmSettingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductAlarmSettingDialog_ViewBinding(ProductAlarmSettingDialog target, View source) {
    this.target = target;

    target.mAlarmTextView = Utils.findRequiredViewAsType(source, R.id.txt_alarm_msg, "field 'mAlarmTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductAlarmSettingDialog target = this.target;
    // A second unbind throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlarmTextView = null;
  }
}
