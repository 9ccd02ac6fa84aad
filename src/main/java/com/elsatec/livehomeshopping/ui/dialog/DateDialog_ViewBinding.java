/*
 * Fills the date dialog's title and grid fields from its window's decor view, and nulls them again
 * in unbind.
 */
package com.elsatec.livehomeshopping.ui.dialog;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class DateDialog_ViewBinding implements Unbinder {
  private DateDialog target;

  public DateDialog_ViewBinding(DateDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DateDialog_ViewBinding(DateDialog target, View source) {
    this.target = target;

    // Throws if a view with this id is missing or has a different type.
    target.mDialogTitleTextView = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'mDialogTitleTextView'", TextView.class);
    target.mCustomGridView = Utils.findRequiredViewAsType(source, R.id.gridview_logo, "field 'mCustomGridView'", GridView.class);
  }

  @Override
  public void unbind() {
    DateDialog target = this.target;
    // Target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogTitleTextView = null;
    target.mCustomGridView = null;
  }
}
