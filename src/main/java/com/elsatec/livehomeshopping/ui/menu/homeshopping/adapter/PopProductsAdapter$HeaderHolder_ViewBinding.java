/*
 * Looks up the title layout, icon and title text of a PopProductsAdapter.HeaderHolder by id in the
 * inflated header view and writes them into the holder's fields; unbind sets them back to null.
 * Each lookup is required, so ButterKnife throws if the layout lacks one of these ids or holds a
 * view of another class under it.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class PopProductsAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private PopProductsAdapter.HeaderHolder target;

  public PopProductsAdapter$HeaderHolder_ViewBinding(PopProductsAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_best_tab_title, "field 'mLayoutTitle'", RelativeLayout.class);
    target.mImageIcon = Utils.findRequiredViewAsType(source, R.id.img_best_tab_icon, "field 'mImageIcon'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.txt_best_tab_title, "field 'mTextTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PopProductsAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes any later unbind throw instead of touching the
    // holder again.
    this.target = null;

    target.mLayoutTitle = null;
    target.mImageIcon = null;
    target.mTextTitle = null;
  }
}
