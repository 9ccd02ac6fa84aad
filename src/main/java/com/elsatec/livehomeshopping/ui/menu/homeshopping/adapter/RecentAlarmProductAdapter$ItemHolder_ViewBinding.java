/*
 * Looks up the seven views of a recent-alarm product cell by resource id and stores them on the
 * given RecentAlarmProductAdapter.ItemHolder. The constructor does every lookup at once, and
 * unbind clears those fields again; unbind may run only once per binding.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class RecentAlarmProductAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private RecentAlarmProductAdapter.ItemHolder target;

  public RecentAlarmProductAdapter$ItemHolder_ViewBinding(RecentAlarmProductAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup fails right away if the id is not in the inflated layout, and the quoted field
    // name goes into the error message. A layout missing one of these views therefore breaks when
    // the holder is created, not later during binding.
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.img_cell_mall_logo, "field 'logoImageView'", ImageView.class);
    target.thumbnailBgView = Utils.findRequiredView(source, R.id.bg_thumbnail, "field 'thumbnailBgView'");
    target.thumbnailImageview = Utils.findRequiredViewAsType(source, R.id.img_thumbnail, "field 'thumbnailImageview'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'priceTextView'", TextView.class);
    target.broadcastTime = Utils.findRequiredViewAsType(source, R.id.txt_broadcast_time, "field 'broadcastTime'", TextView.class);
    target.isLiveSale = Utils.findRequiredViewAsType(source, R.id.txt_is_live_sale, "field 'isLiveSale'", TextView.class);
  }

  @Override
  public void unbind() {
    RecentAlarmProductAdapter.ItemHolder target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImageView = null;
    target.thumbnailBgView = null;
    target.thumbnailImageview = null;
    target.titleTextView = null;
    target.priceTextView = null;
    target.broadcastTime = null;
    target.isLiveSale = null;
  }
}
