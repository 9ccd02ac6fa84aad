/*
 * Connects a ProgramCancelSettingDialog to its alarm icon and message views by id. unbind clears
 * those fields again and throws if the bindings were already cleared.
 */
package com.elsatec.livehomeshopping.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class ProgramCancelSettingDialog_ViewBinding implements Unbinder {
  private ProgramCancelSettingDialog target;

  /**
   * Uses the window's decor view as the search root, so this must run after setContentView, as it
   * does in the dialog's onCreate.
   */
  public ProgramCancelSettingDialog_ViewBinding(ProgramCancelSettingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProgramCancelSettingDialog_ViewBinding(ProgramCancelSettingDialog target, View source) {
    this.target = target;

    target.mAlarmImageView = Utils.findRequiredViewAsType(source, R.id.img_alarm, "field 'mAlarmImageView'", ImageView.class);
    target.mAlarmTextView = Utils.findRequiredViewAsType(source, R.id.txt_alarm_msg, "field 'mAlarmTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgramCancelSettingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so a repeated unbind fails the check above.
    this.target = null;

    target.mAlarmImageView = null;
    target.mAlarmTextView = null;
  }
}
