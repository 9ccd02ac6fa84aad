/*
 * Binds the single CustomGridView of a HomeAdapter.SitesHolder row. It is looked up by id and
 * type-checked in the constructor, then set to null in unbind. No listeners are involved, and a
 * second unbind throws.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsatec.livehomeshopping.widget.CustomGridView;
import com.beldalor.livehomeshopping.R;

public class HomeAdapter$SitesHolder_ViewBinding implements Unbinder {
  private HomeAdapter.SitesHolder target;

  @UiThread
  public HomeAdapter$SitesHolder_ViewBinding(HomeAdapter.SitesHolder target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a CustomGridView.
    target.logoGridView = Utils.findRequiredViewAsType(source, R.id.gridview_logo, "field 'logoGridView'", CustomGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.SitesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoGridView = null;
  }
}
