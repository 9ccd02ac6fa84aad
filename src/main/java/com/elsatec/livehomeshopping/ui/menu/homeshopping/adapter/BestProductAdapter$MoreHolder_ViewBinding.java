/*
 * Binds MoreHolder's title text view from the cell's txt_best_tab_title id and clears it again
 * when unbound, leaving the holder without a view reference.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class BestProductAdapter$MoreHolder_ViewBinding implements Unbinder {
  private BestProductAdapter.MoreHolder target;

  @UiThread
  public BestProductAdapter$MoreHolder_ViewBinding(BestProductAdapter.MoreHolder target,
      View source) {
    this.target = target;

    // If the inflated layout lacks this id or the view there is not a TextView, this lookup throws
    // and the binding cannot be built.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.txt_best_tab_title, "field 'mTextTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BestProductAdapter.MoreHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
  }
}
