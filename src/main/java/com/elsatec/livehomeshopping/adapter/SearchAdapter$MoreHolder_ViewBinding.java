/*
 * Binds the single title text of a "more" row and sets it to null on unbind; a second unbind
 * throws.
 */
package com.elsatec.livehomeshopping.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class SearchAdapter$MoreHolder_ViewBinding implements Unbinder {
  private SearchAdapter.MoreHolder target;

  public SearchAdapter$MoreHolder_ViewBinding(SearchAdapter.MoreHolder target, View source) {
    this.target = target;

    // If the row layout lacks txt_best_tab_title, or that view is not a TextView, construction
    // throws with mTextTitle named in the message.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.txt_best_tab_title, "field 'mTextTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.MoreHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
  }
}
