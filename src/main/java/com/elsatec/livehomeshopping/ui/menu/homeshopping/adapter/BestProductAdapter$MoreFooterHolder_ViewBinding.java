/*
 * Finds the footer row's title TextView under txt_best_tab_title and stores it in
 * MoreFooterHolder, then nulls it on unbind; MoreHolder and HeaderHolder bind the same id, so
 * their layouts all carry this title view id.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class BestProductAdapter$MoreFooterHolder_ViewBinding implements Unbinder {
  private BestProductAdapter.MoreFooterHolder target;

  @UiThread
  public BestProductAdapter$MoreFooterHolder_ViewBinding(BestProductAdapter.MoreFooterHolder target,
      View source) {
    this.target = target;

    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.txt_best_tab_title, "field 'mTextTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BestProductAdapter.MoreFooterHolder target = this.target;
    // Unbind works once; the null check rejects a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
  }
}
