/*
 * Binds the alarm product row holder. Nine image and text views are looked up by id in the source
 * view and written into the holder's fields, and clicks on the cancel button go to the holder's
 * onCancelClick. The cancel button is not stored on the holder; only this binding keeps it, so
 * unbind can detach its listener. unbind nulls every field and then the listener, and throws if
 * the bindings were already cleared.
 */
package com.elsatec.livehomeshopping.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class MenuMyAlarmAdapter$AlarmItemViewHolder_ViewBinding implements Unbinder {
  private MenuMyAlarmAdapter.AlarmItemViewHolder target;

  private View view2131361945;

  public MenuMyAlarmAdapter$AlarmItemViewHolder_ViewBinding(
      final MenuMyAlarmAdapter.AlarmItemViewHolder target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if the id is absent or the view is not of the requested class, so a
    // layout mismatch fails when the holder is created, not when it is bound.
    target.thumbnailImageView = Utils.findRequiredViewAsType(source, R.id.img_thumb_nail, "field 'thumbnailImageView'", ImageView.class);
    target.broadcastTimeTextView = Utils.findRequiredViewAsType(source, R.id.txt_broadcast_time, "field 'broadcastTimeTextView'", TextView.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.img_cell_mall_logo, "field 'logoImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.txt_goods_title, "field 'titleTextView'", TextView.class);
    target.programNameTextView = Utils.findRequiredViewAsType(source, R.id.txt_program_name, "field 'programNameTextView'", TextView.class);
    target.originPrice = Utils.findRequiredViewAsType(source, R.id.txt_origin_price, "field 'originPrice'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'price'", TextView.class);
    target.discountPercent = Utils.findRequiredViewAsType(source, R.id.txt_discount_percent, "field 'discountPercent'", TextView.class);
    target.isLiveSale = Utils.findRequiredViewAsType(source, R.id.txt_is_live_sale, "field 'isLiveSale'", TextView.class);
    // Wired for clicks only; no holder field receives this view.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
    view2131361945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MenuMyAlarmAdapter.AlarmItemViewHolder target = this.target;
    // target is copied to a local first so its fields can still be cleared after this.target is
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnailImageView = null;
    target.broadcastTimeTextView = null;
    target.logoImageView = null;
    target.titleTextView = null;
    target.programNameTextView = null;
    target.originPrice = null;
    target.price = null;
    target.discountPercent = null;
    target.isLiveSale = null;

    view2131361945.setOnClickListener(null);
    view2131361945 = null;
  }
}
