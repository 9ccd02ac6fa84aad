/*
 * Fills the alarm dialog's image and message fields from its window's decor view, and nulls them
 * in unbind. The views must be bound before onCreate sets the icon and text.
 */
package com.elsatec.livehomeshopping.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class ProductAlarmCancelSettingDialog_ViewBinding implements Unbinder {
  private ProductAlarmCancelSettingDialog target;

  public ProductAlarmCancelSettingDialog_ViewBinding(ProductAlarmCancelSettingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductAlarmCancelSettingDialog_ViewBinding(ProductAlarmCancelSettingDialog target,
      View source) {
    this.target = target;

    // Throws if the view is missing or is not an ImageView. The next line does the same check for
    // the TextView.
    target.mAlarmImageView = Utils.findRequiredViewAsType(source, R.id.img_alarm, "field 'mAlarmImageView'", ImageView.class);
    target.mAlarmTextView = Utils.findRequiredViewAsType(source, R.id.txt_alarm_msg, "field 'mAlarmTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductAlarmCancelSettingDialog target = this.target;
    // The first unbind clears target, so any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlarmImageView = null;
    target.mAlarmTextView = null;
  }
}
