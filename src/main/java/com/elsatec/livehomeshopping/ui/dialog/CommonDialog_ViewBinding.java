/*
 * Fills the dialog's title and grid fields from its window's decor view, and clears them again in
 * unbind.
 */
package com.elsatec.livehomeshopping.ui.dialog;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class CommonDialog_ViewBinding implements Unbinder {
  private CommonDialog target;

  public CommonDialog_ViewBinding(CommonDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonDialog_ViewBinding(CommonDialog target, View source) {
    this.target = target;

    // The lookup throws if the view is missing from the layout or has a different type.
    target.mDialogTitleTextView = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'mDialogTitleTextView'", TextView.class);
    target.mCustomGridView = Utils.findRequiredViewAsType(source, R.id.gridview_logo, "field 'mCustomGridView'", GridView.class);
  }

  @Override
  public void unbind() {
    CommonDialog target = this.target;
    // A second call to unbind is rejected rather than ignored, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogTitleTextView = null;
    target.mCustomGridView = null;
  }
}
