/*
 * Connects a PushKeywordSettingDialog to its alarm icon and message views by id. unbind clears
 * those fields and throws IllegalStateException if that was already done.
 */
package com.elsatec.livehomeshopping.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class PushKeywordSettingDialog_ViewBinding implements Unbinder {
  private PushKeywordSettingDialog target;

  /**
   * Uses the dialog window's decor view as the root, so setContentView must come first, as in the
   * dialog's onCreate.
   */
  public PushKeywordSettingDialog_ViewBinding(PushKeywordSettingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushKeywordSettingDialog_ViewBinding(PushKeywordSettingDialog target, View source) {
    this.target = target;

    target.mAlarmImageView = Utils.findRequiredViewAsType(source, R.id.img_alarm, "field 'mAlarmImageView'", ImageView.class);
    target.mAlarmTextView = Utils.findRequiredViewAsType(source, R.id.txt_alarm_msg, "field 'mAlarmTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PushKeywordSettingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so a repeated unbind hits the check above.
    this.target = null;

    target.mAlarmImageView = null;
    target.mAlarmTextView = null;
  }
}
