/*
 * Binds the footer holder's title TextView and clears it on unbind.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class HomeAdapter$FooterHolder_ViewBinding implements Unbinder {
  private HomeAdapter.FooterHolder target;

  public HomeAdapter$FooterHolder_ViewBinding(HomeAdapter.FooterHolder target, View source) {
    this.target = target;

    // The footer uses the same txt_best_tab_title ID that the header holder binds, so both row
    // layouts must define it as a TextView.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.txt_best_tab_title, "field 'mTextTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeAdapter.FooterHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
  }
}
