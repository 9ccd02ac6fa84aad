/*
 * Binds the program header holder. It stores the delete-all button and the empty-state layout, and
 * sends clicks on the more-programs button to onGoClick. The more-programs view is kept only for
 * unbind, which clears the fields, detaches that listener and throws if run twice.
 */
package com.elsatec.livehomeshopping.ui.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class MenuMyAlarmAdapter$ProgramHeaderViewHolder_ViewBinding implements Unbinder {
  private MenuMyAlarmAdapter.ProgramHeaderViewHolder target;

  private View view2131362016;

  public MenuMyAlarmAdapter$ProgramHeaderViewHolder_ViewBinding(
      final MenuMyAlarmAdapter.ProgramHeaderViewHolder target, View source) {
    this.target = target;

    View view;
    // Field only; this holder wires no click on delete-all.
    target.allDeleteButton = Utils.findRequiredViewAsType(source, R.id.btn_delete_all, "field 'allDeleteButton'", Button.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.layout_empty, "field 'emptyLayout'");
    // The description names the handler, so a missing view reports which method needed it.
    view = Utils.findRequiredView(source, R.id.btn_program_more, "method 'onGoClick'");
    view2131362016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MenuMyAlarmAdapter.ProgramHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allDeleteButton = null;
    target.emptyLayout = null;

    view2131362016.setOnClickListener(null);
    view2131362016 = null;
  }
}
