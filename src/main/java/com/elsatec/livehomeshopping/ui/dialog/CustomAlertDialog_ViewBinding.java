/*
 * Connects the alert dialog's four text views to its fields and routes the OK and Cancel clicks to
 * onOkClick and onCancelClick. It keeps its own references to the two button views so that unbind
 * can remove their click listeners as well as clear the fields.
 */
package com.elsatec.livehomeshopping.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class CustomAlertDialog_ViewBinding implements Unbinder {
  private CustomAlertDialog target;

  private View okView;
  private View cancelView;

  public CustomAlertDialog_ViewBinding(CustomAlertDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so that the anonymous click listeners below can call it.
   */
  public CustomAlertDialog_ViewBinding(final CustomAlertDialog target, View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleTextView'", TextView.class);
    target.mDescTextView = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'mDescTextView'", TextView.class);
    View view;
    // One lookup serves both as the mOkTextView field and as the source of the onOkClick event, so
    // the view is fetched once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mOkTextView' and method 'onOkClick'");
    target.mOkTextView = Utils.castView(view, R.id.btn_ok, "field 'mOkTextView'", TextView.class);
    okView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap does not call onOkClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mCancelTextView' and method 'onCancelClick'");
    target.mCancelTextView = Utils.castView(view, R.id.btn_cancel, "field 'mCancelTextView'", TextView.class);
    cancelView = view;
    // Same debounced routing as for OK, here calling onCancelClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    CustomAlertDialog target = this.target;
    // After the first call, target is null, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mDescTextView = null;
    target.mOkTextView = null;
    target.mCancelTextView = null;

    // Removing the listeners stops clicks from reaching the dialog once the bindings are cleared.
    okView.setOnClickListener(null);
    okView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
