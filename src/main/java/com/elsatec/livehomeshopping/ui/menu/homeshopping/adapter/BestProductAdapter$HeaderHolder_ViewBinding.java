/*
 * Looks up the header row's title layout, icon and title text by id in the row view and stores
 * them in HeaderHolder's fields; unbind nulls all three and detaches the binding from its holder.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class BestProductAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private BestProductAdapter.HeaderHolder target;

  @UiThread
  public BestProductAdapter$HeaderHolder_ViewBinding(BestProductAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is absent or the
    // view has another type, so the header layout must contain all three.
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_best_tab_title, "field 'mLayoutTitle'", RelativeLayout.class);
    target.mImageIcon = Utils.findRequiredViewAsType(source, R.id.img_best_tab_icon, "field 'mImageIcon'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.txt_best_tab_title, "field 'mTextTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BestProductAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTitle = null;
    target.mImageIcon = null;
    target.mTextTitle = null;
  }
}
