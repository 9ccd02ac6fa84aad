/*
 * Fills the six TextView fields of a PopKeywordItemViewHolder by finding each one by id in the
 * item view. Each lookup throws if the id is missing or the view is not a TextView. No click
 * listeners are attached here. unbind nulls all six fields and the target, and may only be called
 * once.
 */
package com.elsatec.livehomeshopping.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class MenuSearchAdapter$PopKeywordItemViewHolder_ViewBinding implements Unbinder {
  private MenuSearchAdapter.PopKeywordItemViewHolder target;

  @UiThread
  public MenuSearchAdapter$PopKeywordItemViewHolder_ViewBinding(
      MenuSearchAdapter.PopKeywordItemViewHolder target, View source) {
    this.target = target;

    // The lookups run in the order the fields are declared; any failure stops the constructor
    // before later fields are set.
    target.rankTextView = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'rankTextView'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
    target.hyphenTextView = Utils.findRequiredViewAsType(source, R.id.txt_hyphen, "field 'hyphenTextView'", TextView.class);
    target.upTextView = Utils.findRequiredViewAsType(source, R.id.txt_up, "field 'upTextView'", TextView.class);
    target.downTextView = Utils.findRequiredViewAsType(source, R.id.txt_down, "field 'downTextView'", TextView.class);
    target.newTextView = Utils.findRequiredViewAsType(source, R.id.txt_new, "field 'newTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuSearchAdapter.PopKeywordItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated call hit the guard above.
    this.target = null;

    target.rankTextView = null;
    target.title = null;
    target.hyphenTextView = null;
    target.upTextView = null;
    target.downTextView = null;
    target.newTextView = null;
  }
}
