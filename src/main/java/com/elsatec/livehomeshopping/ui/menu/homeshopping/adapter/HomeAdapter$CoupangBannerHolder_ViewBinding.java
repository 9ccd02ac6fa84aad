/*
 * Binds the holder's single grid view from its row and releases it on unbind, the same
 * lookup-then-clear pairing used by the other holder bindings in this package.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsatec.livehomeshopping.widget.CustomGridView;
import com.beldalor.livehomeshopping.R;

public class HomeAdapter$CoupangBannerHolder_ViewBinding implements Unbinder {
  private HomeAdapter.CoupangBannerHolder target;

  public HomeAdapter$CoupangBannerHolder_ViewBinding(HomeAdapter.CoupangBannerHolder target,
      View source) {
    this.target = target;

    // Fails at construction if gridview_menubar is missing or is not a CustomGridView, rather than
    // leaving the field null.
    target.mMenubarGridView = Utils.findRequiredViewAsType(source, R.id.gridview_menubar, "field 'mMenubarGridView'", CustomGridView.class);
  }

  @Override
  public void unbind() {
    HomeAdapter.CoupangBannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenubarGridView = null;
  }
}
