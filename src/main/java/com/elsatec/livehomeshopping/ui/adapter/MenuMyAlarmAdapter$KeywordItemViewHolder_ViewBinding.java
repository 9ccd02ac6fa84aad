/*
 * Binds the keyword row holder. The title text and the cancel image button are stored on the
 * holder, and the cancel button's clicks go to onCancelClick. unbind clears both fields and
 * removes that listener, and throws if the bindings were already cleared.
 */
package com.elsatec.livehomeshopping.ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class MenuMyAlarmAdapter$KeywordItemViewHolder_ViewBinding implements Unbinder {
  private MenuMyAlarmAdapter.KeywordItemViewHolder target;

  private View view2131361945;

  public MenuMyAlarmAdapter$KeywordItemViewHolder_ViewBinding(
      final MenuMyAlarmAdapter.KeywordItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
    // A single lookup feeds both the field and the listener. castView throws if the view is not an
    // ImageButton.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'cancelButton' and method 'onCancelClick'");
    target.cancelButton = Utils.castView(view, R.id.btn_cancel, "field 'cancelButton'", ImageButton.class);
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
    MenuMyAlarmAdapter.KeywordItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cancelButton = null;

    // Detaching the listener stops the released holder from being reached through the view.
    view2131361945.setOnClickListener(null);
    view2131361945 = null;
  }
}
