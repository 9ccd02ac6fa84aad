/*
 * Connects a PushKeywordCancelSettingDialog to its alarm icon and message views, found by id under
 * the given root view. unbind nulls those fields, and a second unbind throws
 * IllegalStateException.
 */
package com.elsatec.livehomeshopping.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class PushKeywordCancelSettingDialog_ViewBinding implements Unbinder {
  private PushKeywordCancelSettingDialog target;

  /**
   * Searches from the window's decor view, so the dialog's content view must be set first or the
   * required lookups throw.
   */
  public PushKeywordCancelSettingDialog_ViewBinding(PushKeywordCancelSettingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushKeywordCancelSettingDialog_ViewBinding(PushKeywordCancelSettingDialog target,
      View source) {
    this.target = target;

    target.mAlarmImageView = Utils.findRequiredViewAsType(source, R.id.img_alarm, "field 'mAlarmImageView'", ImageView.class);
    target.mAlarmTextView = Utils.findRequiredViewAsType(source, R.id.txt_alarm_msg, "field 'mAlarmTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PushKeywordCancelSettingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any later unbind call fail fast.
    this.target = null;

    target.mAlarmImageView = null;
    target.mAlarmTextView = null;
  }
}
