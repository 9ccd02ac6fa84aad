/*
 * Binds the search list header: a related-keyword frame, an alarm button area, its label text and
 * a keyword flexbox are looked up under the header view. They are held until unbind.
 */
package com.elsatec.livehomeshopping.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsatec.common.widget.ExFlexboxLayout;
import com.beldalor.livehomeshopping.R;

public final class SearchAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.HeaderViewHolder target;

  public SearchAdapter$HeaderViewHolder_ViewBinding(SearchAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // The same field name that the footer fills with a LinearLayout holds a FrameLayout here,
    // under a different id, so the two layouts are not interchangeable.
    target.relationKeywordLayout = Utils.findRequiredViewAsType(source, R.id.layout_relation_keywords, "field 'relationKeywordLayout'", FrameLayout.class);
    // The alarm button is taken as a plain View, so any view type at layout_btn_alarm is accepted.
    target.button = Utils.findRequiredView(source, R.id.layout_btn_alarm, "field 'button'");
    target.alarmTextView = Utils.findRequiredViewAsType(source, R.id.txt_alarm, "field 'alarmTextView'", TextView.class);
    target.keywordsFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout_keywords, "field 'keywordsFlexboxLayout'", ExFlexboxLayout.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relationKeywordLayout = null;
    target.button = null;
    target.alarmTextView = null;
    target.keywordsFlexboxLayout = null;
  }
}
