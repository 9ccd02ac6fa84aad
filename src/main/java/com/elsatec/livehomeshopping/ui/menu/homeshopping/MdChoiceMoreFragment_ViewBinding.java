/*
 * Binds MdChoiceMoreFragment's move-top button to onMoveTopClick through a debounced listener; the
 * fragment gets only the handler, with no view field. unbind removes that listener and throws if
 * called twice.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class MdChoiceMoreFragment_ViewBinding implements Unbinder {
  private MdChoiceMoreFragment target;

  private View btnMoveTopView;

  public MdChoiceMoreFragment_ViewBinding(final MdChoiceMoreFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_move_top, "method 'onMoveTopClick'");
    btnMoveTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoveTopClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // The listener is removed so the button no longer calls the fragment once the bindings are
    // cleared.
    btnMoveTopView.setOnClickListener(null);
    btnMoveTopView = null;
  }
}
