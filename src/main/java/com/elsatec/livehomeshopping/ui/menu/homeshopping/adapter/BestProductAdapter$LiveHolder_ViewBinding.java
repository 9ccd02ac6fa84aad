/*
 * Binds LiveHolder's single on-air container, the list_view_schedule LinearLayout, from the row
 * view and clears it on unbind; this container is where the holder adds its grouped on-air rows.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class BestProductAdapter$LiveHolder_ViewBinding implements Unbinder {
  private BestProductAdapter.LiveHolder target;

  @UiThread
  public BestProductAdapter$LiveHolder_ViewBinding(BestProductAdapter.LiveHolder target,
      View source) {
    this.target = target;

    target.mOnairLinearLayout = Utils.findRequiredViewAsType(source, R.id.list_view_schedule, "field 'mOnairLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BestProductAdapter.LiveHolder target = this.target;
    // A second unbind throws here because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOnairLinearLayout = null;
  }
}
