/*
 * Binds a related-keyword LinearLayout and a keyword ExFlexboxLayout from the same ids the footer
 * uses, and clears them on unbind.
 */
package com.elsatec.livehomeshopping.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsatec.common.widget.ExFlexboxLayout;
import com.beldalor.livehomeshopping.R;

public class SearchAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.MoreViewHolder target;

  public SearchAdapter$MoreViewHolder_ViewBinding(SearchAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // The ids and types here match the footer binding, so one layout satisfies both holders;
    // renaming either id in that layout breaks both.
    target.relationKeywordLayout = Utils.findRequiredViewAsType(source, R.id.relationKeywordLayout, "field 'relationKeywordLayout'", LinearLayout.class);
    target.keywordsFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout_keywords, "field 'keywordsFlexboxLayout'", ExFlexboxLayout.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relationKeywordLayout = null;
    target.keywordsFlexboxLayout = null;
  }
}
