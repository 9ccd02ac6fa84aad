/*
 * Connects a FavoriteHeaderViewHolder to its row. The constructor stores the delete-all button and
 * the empty-message view in the holder and routes clicks on that button to the holder's
 * onDeleteClick, and unbind() reverses both steps. The button view is also kept in a field of this
 * class so unbind() can remove the listener it attached.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class MenuRecentProductAdapter$FavoriteHeaderViewHolder_ViewBinding implements Unbinder {
  private MenuRecentProductAdapter.FavoriteHeaderViewHolder target;

  private View view7f0a00a4;

  public MenuRecentProductAdapter$FavoriteHeaderViewHolder_ViewBinding(final MenuRecentProductAdapter.FavoriteHeaderViewHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.btn_delete_all, "field 'allDeleteButton' and method 'onDeleteClick'");
    target.allDeleteButton = Utils.castView(view, R.id.btn_delete_all, "field 'allDeleteButton'", Button.class);
    view7f0a00a4 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not reach
    // onDeleteClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick(p0);
      }
    });
    target.emptyMessageView = Utils.findRequiredView(source, R.id.lyt_empty_message, "field 'emptyMessageView'");
  }

  @Override
  public void unbind() {
    MenuRecentProductAdapter.FavoriteHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allDeleteButton = null;
    target.emptyMessageView = null;

    // Detaching the listener stops the button from calling into a holder whose fields were just
    // set to null.
    view7f0a00a4.setOnClickListener(null);
    view7f0a00a4 = null;
  }
}
