/*
 * Binds the keyword header holder. It stores the delete-all button and the empty-state layout on
 * the holder and sends clicks on the more-keywords button to onKeywordMoreClick. Unlike the alarm
 * header, delete-all gets no listener here. unbind clears the two fields and the one listener, and
 * throws on a repeated call.
 */
package com.elsatec.livehomeshopping.ui.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class MenuMyAlarmAdapter$KeywordHeaderViewHolder_ViewBinding implements Unbinder {
  private MenuMyAlarmAdapter.KeywordHeaderViewHolder target;

  private View view2131361983;

  public MenuMyAlarmAdapter$KeywordHeaderViewHolder_ViewBinding(
      final MenuMyAlarmAdapter.KeywordHeaderViewHolder target, View source) {
    this.target = target;

    View view;
    // Field only; no click handler is attached to this button in this holder.
    target.allDeleteButton = Utils.findRequiredViewAsType(source, R.id.btn_delete_all, "field 'allDeleteButton'", Button.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.layout_empty, "field 'emptyLayout'");
    view = Utils.findRequiredView(source, R.id.btn_keyword_more, "method 'onKeywordMoreClick'");
    view2131361983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeywordMoreClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MenuMyAlarmAdapter.KeywordHeaderViewHolder target = this.target;
    // Each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allDeleteButton = null;
    target.emptyLayout = null;

    view2131361983.setOnClickListener(null);
    view2131361983 = null;
  }
}
