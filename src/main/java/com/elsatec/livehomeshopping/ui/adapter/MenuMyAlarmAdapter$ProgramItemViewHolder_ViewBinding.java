/*
 * Binds the program row holder. It stores the title text and sends clicks on the cancel button to
 * onCancelClick without keeping the button as a field. unbind nulls the title, detaches that
 * listener and throws if the bindings were already cleared.
 */
package com.elsatec.livehomeshopping.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class MenuMyAlarmAdapter$ProgramItemViewHolder_ViewBinding implements Unbinder {
  private MenuMyAlarmAdapter.ProgramItemViewHolder target;

  private View view2131361945;

  public MenuMyAlarmAdapter$ProgramItemViewHolder_ViewBinding(
      final MenuMyAlarmAdapter.ProgramItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
    // The layout must contain btn_cancel even though no field holds it.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
    view2131361945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MenuMyAlarmAdapter.ProgramItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    view2131361945.setOnClickListener(null);
    view2131361945 = null;
  }
}
