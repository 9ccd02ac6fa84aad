/*
 * Connects ProductViewHolder's seventeen fields to child views of a row, found by resource id and
 * cast to each field's declared type. unbind releases them by nulling the same seventeen fields.
 * It covers the widest view set of the three holders, with the buy button and rocket logo
 * alongside the broadcast time, site logo and play button. unbind is single-use: the stored target
 * is cleared and a repeat call throws.
 */
package com.elsatec.livehomeshopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.common.widget.StateListImageView;
import com.beldalor.livehomeshopping.R;

public final class PastSearchAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are assigned; null once unbind has run.
   */
  private PastSearchAdapter.ProductViewHolder target;

  public PastSearchAdapter$ProductViewHolder_ViewBinding(PastSearchAdapter.ProductViewHolder target, View source) {
    this.target = target;

    // Each call throws IllegalStateException quoting the field name when the id is not found under
    // source or the view's class does not match. Every id here must therefore exist in the row
    // layout the adapter inflates for this holder.
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_goods_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'price'", TextView.class);
    target.discountPercent = Utils.findRequiredViewAsType(source, R.id.txt_discount_percent, "field 'discountPercent'", TextView.class);
    target.broadcastTime = Utils.findRequiredViewAsType(source, R.id.txt_broadcast_time, "field 'broadcastTime'", TextView.class);
    // thumbnailLayout alone is stored as a plain View, without a cast.
    target.thumbnailLayout = Utils.findRequiredView(source, R.id.layout_thumb_nail, "field 'thumbnailLayout'");
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.img_thumb_nail, "field 'thumbnail'", ImageView.class);
    target.siteLogo = Utils.findRequiredViewAsType(source, R.id.img_cell_mall_logo, "field 'siteLogo'", ImageView.class);
    target.playBtn = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'playBtn'", PlayButtonView.class);
    target.eventIcon = Utils.findRequiredViewAsType(source, R.id.icon_event, "field 'eventIcon'", ImageView.class);
    target.buyButton = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'buyButton'", TextView.class);
    target.alarmBtn = Utils.findRequiredViewAsType(source, R.id.btn_alarm, "field 'alarmBtn'", StateListImageView.class);
    target.rocketLogo = Utils.findRequiredViewAsType(source, R.id.img_logo_rocket, "field 'rocketLogo'", ImageView.class);
    // reviewLayout is cast to LinearLayout here, unlike the image holder, where it is a plain
    // View.
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.ll_review, "field 'reviewLayout'", LinearLayout.class);
    target.reviewScore = Utils.findRequiredViewAsType(source, R.id.txt_review_score, "field 'reviewScore'", TextView.class);
    target.reviewCount = Utils.findRequiredViewAsType(source, R.id.txt_review_count, "field 'reviewCount'", TextView.class);
    target.promotionCard = Utils.findRequiredViewAsType(source, R.id.txt_promotion_card, "field 'promotionCard'", TextView.class);
    target.isLiveSale = Utils.findRequiredViewAsType(source, R.id.txt_is_live_sale, "field 'isLiveSale'", TextView.class);
  }

  @Override
  public void unbind() {
    PastSearchAdapter.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes the guard above reject any second
    // call.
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
    target.buyButton = null;
    target.alarmBtn = null;
    target.rocketLogo = null;
    target.reviewLayout = null;
    target.reviewScore = null;
    target.reviewCount = null;
    target.promotionCard = null;
    target.isLiveSale = null;
  }
}
