/*
 * Wires an ImageProductViewHolder's views to its row layout and later releases them. The
 * constructor finds each child of the given root view by resource id, casts it to the field's
 * declared type and stores it on the holder. unbind reverses this by setting every one of those
 * fields to null. The constructor must run first, and unbind works only once.
 */
package com.elsatec.livehomeshopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.common.widget.StateListImageView;
import com.beldalor.livehomeshopping.R;

public final class PastSearchAdapter$ImageProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. It is null after unbind, which is how a second unbind call
   * is detected.
   */
  private PastSearchAdapter.ImageProductViewHolder target;

  public PastSearchAdapter$ImageProductViewHolder_ViewBinding(
      PastSearchAdapter.ImageProductViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent under
    // source or the view has another class. A layout change therefore fails here, when the holder
    // is created, rather than later at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_goods_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'price'", TextView.class);
    target.discountPercent = Utils.findRequiredViewAsType(source, R.id.txt_discount_percent, "field 'discountPercent'", TextView.class);
    target.broadcastTime = Utils.findRequiredViewAsType(source, R.id.txt_broadcast_time, "field 'broadcastTime'", TextView.class);
    // thumbnailLayout, and reviewLayout further down, are declared as plain View on this holder,
    // so these two lookups skip the cast.
    target.thumbnailLayout = Utils.findRequiredView(source, R.id.layout_thumb_nail, "field 'thumbnailLayout'");
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.img_thumb_nail, "field 'thumbnail'", ImageView.class);
    target.siteLogo = Utils.findRequiredViewAsType(source, R.id.img_cell_mall_logo, "field 'siteLogo'", ImageView.class);
    target.playBtn = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'playBtn'", PlayButtonView.class);
    target.eventIcon = Utils.findRequiredViewAsType(source, R.id.icon_event, "field 'eventIcon'", ImageView.class);
    target.alarmBtn = Utils.findRequiredViewAsType(source, R.id.btn_alarm, "field 'alarmBtn'", StateListImageView.class);
    target.reviewLayout = Utils.findRequiredView(source, R.id.ll_review, "field 'reviewLayout'");
    target.reviewScore = Utils.findRequiredViewAsType(source, R.id.txt_review_score, "field 'reviewScore'", TextView.class);
    target.reviewCount = Utils.findRequiredViewAsType(source, R.id.txt_review_count, "field 'reviewCount'", TextView.class);
    target.promotionCard = Utils.findRequiredViewAsType(source, R.id.txt_promotion_card, "field 'promotionCard'", TextView.class);
    target.isLiveSale = Utils.findRequiredViewAsType(source, R.id.txt_is_live_sale, "field 'isLiveSale'", TextView.class);
  }

  @Override
  public void unbind() {
    PastSearchAdapter.ImageProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any repeated call hits the guard above and
    // throws.
    this.target = null;

    target.title = null;
    target.price = null;
    target.discountPercent = null;
    target.broadcastTime = null;
    target.thumbnailLayout = null;
    target.thumbnail = null;
    target.siteLogo = null;
    target.playBtn = null;
    target.eventIcon = null;
    target.alarmBtn = null;
    target.reviewLayout = null;
    target.reviewScore = null;
    target.reviewCount = null;
    target.promotionCard = null;
    target.isLiveSale = null;
  }
}
