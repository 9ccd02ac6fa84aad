/*
 * Binds the alarm header holder to its inflated row. It looks up the delete-all button, the
 * empty-state layout and the two tab buttons inside the source view, stores them on the holder,
 * and sends their clicks to the holder's handlers. The constructor does every lookup at once, so
 * each listed view must exist in the layout. unbind undoes this exactly once: it nulls the holder
 * fields, detaches each listener and drops the kept views, and a second call throws.
 */
package com.elsatec.livehomeshopping.ui.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class MenuMyAlarmAdapter$AlarmHeaderViewHolder_ViewBinding implements Unbinder {
  private MenuMyAlarmAdapter.AlarmHeaderViewHolder target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View view2131361956;

  private View view2131362038;

  private View view2131362039;

  public MenuMyAlarmAdapter$AlarmHeaderViewHolder_ViewBinding(
      final MenuMyAlarmAdapter.AlarmHeaderViewHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. If the view is missing, the lookup
    // throws with this description.
    view = Utils.findRequiredView(source, R.id.btn_delete_all, "field 'allDeleteButton' and method 'onAllDeleteClick'");
    target.allDeleteButton = Utils.castView(view, R.id.btn_delete_all, "field 'allDeleteButton'", Button.class);
    view2131361956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllDeleteClick(p0);
      }
    });
    target.emptyLayout = Utils.findRequiredView(source, R.id.layout_empty, "field 'emptyLayout'");
    view = Utils.findRequiredView(source, R.id.btn_tab1, "method 'onTabClick'");
    view2131362038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tab2, "method 'onTabClick'");
    view2131362039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    // Array order fixes the indexes: element 0 is tab 1 and element 1 is tab 2, which the holder's
    // tab code relies on. Both lookups are required, so the array always holds two buttons.
    target.tabButton = Utils.arrayFilteringNull(
      Utils.findRequiredViewAsType(source, R.id.btn_tab1, "field 'tabButton'", Button.class), 
      Utils.findRequiredViewAsType(source, R.id.btn_tab2, "field 'tabButton'", Button.class));
  }

  @Override
  public void unbind() {
    MenuMyAlarmAdapter.AlarmHeaderViewHolder target = this.target;
    // target is cleared just below, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allDeleteButton = null;
    target.emptyLayout = null;
    target.tabButton = null;

    view2131361956.setOnClickListener(null);
    view2131361956 = null;
    view2131362038.setOnClickListener(null);
    view2131362038 = null;
    view2131362039.setOnClickListener(null);
    view2131362039 = null;
  }
}
