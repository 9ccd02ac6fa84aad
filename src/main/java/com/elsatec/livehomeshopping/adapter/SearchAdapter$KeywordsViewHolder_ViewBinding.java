/*
 * Binds a keyword block in search results, a title text and a flexbox of keywords, and releases
 * both on unbind.
 */
package com.elsatec.livehomeshopping.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.beldalor.livehomeshopping.R;

public final class SearchAdapter$KeywordsViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.KeywordsViewHolder target;

  public SearchAdapter$KeywordsViewHolder_ViewBinding(SearchAdapter.KeywordsViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.txt_item_searchResult_keywordsTitle, "field 'title'", TextView.class);
    // Unlike the header and footer, this block expects the stock FlexboxLayout from the flexbox
    // library, so the view at flowlayout_keywords must be of that class here.
    target.keywordsFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout_keywords, "field 'keywordsFlexboxLayout'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.KeywordsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.keywordsFlexboxLayout = null;
  }
}
