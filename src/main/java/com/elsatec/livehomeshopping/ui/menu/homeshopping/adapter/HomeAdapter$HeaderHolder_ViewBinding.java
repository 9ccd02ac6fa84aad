/*
 * Connects the header holder's title container, icon and title text to views in its row and drops
 * those references in unbind. The three lookups run in order, and the first missing or mistyped
 * one stops construction.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class HomeAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private HomeAdapter.HeaderHolder target;

  public HomeAdapter$HeaderHolder_ViewBinding(HomeAdapter.HeaderHolder target, View source) {
    this.target = target;

    // The container is checked as a RelativeLayout, so changing its class in the layout XML has to
    // be matched in this lookup.
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_best_tab_title, "field 'mLayoutTitle'", RelativeLayout.class);
    target.mImageIcon = Utils.findRequiredViewAsType(source, R.id.img_best_tab_icon, "field 'mImageIcon'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.txt_best_tab_title, "field 'mTextTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeAdapter.HeaderHolder target = this.target;
    // Reading this.target into a local lets the null check and the field clearing work on the same
    // reference after the field is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTitle = null;
    target.mImageIcon = null;
    target.mTextTitle = null;
  }
}
