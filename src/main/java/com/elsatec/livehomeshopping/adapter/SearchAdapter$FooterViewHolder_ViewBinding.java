/*
 * Binds the footer of the search list, a related-keyword layout and a flexbox of keywords, from
 * the footer's root view, and sets both to null on unbind. The class is final, so it cannot be
 * extended.
 */
package com.elsatec.livehomeshopping.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsatec.common.widget.ExFlexboxLayout;
import com.beldalor.livehomeshopping.R;

public final class SearchAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.FooterViewHolder target;

  public SearchAdapter$FooterViewHolder_ViewBinding(SearchAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    target.relationKeywordLayout = Utils.findRequiredViewAsType(source, R.id.relationKeywordLayout, "field 'relationKeywordLayout'", LinearLayout.class);
    // The keyword flexbox must be the ExFlexboxLayout class rather than the stock flexbox; any
    // other class at this id makes the lookup throw.
    target.keywordsFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout_keywords, "field 'keywordsFlexboxLayout'", ExFlexboxLayout.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relationKeywordLayout = null;
    target.keywordsFlexboxLayout = null;
  }
}
