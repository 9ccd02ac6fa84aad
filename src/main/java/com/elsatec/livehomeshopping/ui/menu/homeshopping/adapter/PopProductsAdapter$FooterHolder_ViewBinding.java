/*
 * Looks up the one title text view of a PopProductsAdapter.FooterHolder by id in its inflated view
 * and stores it in the holder; unbind clears it again.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class PopProductsAdapter$FooterHolder_ViewBinding implements Unbinder {
  private PopProductsAdapter.FooterHolder target;

  public PopProductsAdapter$FooterHolder_ViewBinding(PopProductsAdapter.FooterHolder target,
      View source) {
    this.target = target;

    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.txt_best_tab_title, "field 'mTextTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PopProductsAdapter.FooterHolder target = this.target;
    // A second unbind throws here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
  }
}
