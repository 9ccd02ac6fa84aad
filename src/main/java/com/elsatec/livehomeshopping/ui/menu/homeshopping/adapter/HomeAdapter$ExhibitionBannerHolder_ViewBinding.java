/*
 * Fills three LinearLayout fields of the exhibition banner holder from its row view and nulls them
 * in unbind, so the holder stops referencing those views once unbound.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class HomeAdapter$ExhibitionBannerHolder_ViewBinding implements Unbinder {
  private HomeAdapter.ExhibitionBannerHolder target;

  public HomeAdapter$ExhibitionBannerHolder_ViewBinding(HomeAdapter.ExhibitionBannerHolder target,
      View source) {
    this.target = target;

    // Every lookup here is required: a missing ID or a view that is not a LinearLayout throws
    // during construction, so a layout change that drops any of these three IDs breaks each bind
    // of this holder.
    target.menubarLayout = Utils.findRequiredViewAsType(source, R.id.layout_menubar, "field 'menubarLayout'", LinearLayout.class);
    target.exhibiiton1Layout = Utils.findRequiredViewAsType(source, R.id.layout_exhibition1, "field 'exhibiiton1Layout'", LinearLayout.class);
    target.exhibiiton2Layout = Utils.findRequiredViewAsType(source, R.id.layout_exhibition2, "field 'exhibiiton2Layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeAdapter.ExhibitionBannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menubarLayout = null;
    target.exhibiiton1Layout = null;
    target.exhibiiton2Layout = null;
  }
}
