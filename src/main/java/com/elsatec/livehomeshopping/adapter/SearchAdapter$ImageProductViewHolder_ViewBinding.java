/*
 * Binds the seventeen views of a single product card in search results. They cover text for title,
 * price, discount and two broadcast times, thumbnail and logo images, play, event, buy and alarm
 * controls, and review and promotion labels. The constructor must be given the card's root view,
 * and every id must exist there or construction throws. Unbind then clears every field in the same
 * order and refuses a second call.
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

public final class SearchAdapter$ImageProductViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.ImageProductViewHolder target;

  public SearchAdapter$ImageProductViewHolder_ViewBinding(
      SearchAdapter.ImageProductViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order and stop at the first missing or mistyped view, so a failing card
    // reports only the earliest bad field, named in the quoted string.
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_goods_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'price'", TextView.class);
    target.discountPercent = Utils.findRequiredViewAsType(source, R.id.txt_discount_percent, "field 'discountPercent'", TextView.class);
    target.broadcastTime = Utils.findRequiredViewAsType(source, R.id.txt_broadcast_time, "field 'broadcastTime'", TextView.class);
    target.broadcastTime2 = Utils.findRequiredViewAsType(source, R.id.txt_broadcast_time2, "field 'broadcastTime2'", TextView.class);
    // The thumbnail container is the only untyped lookup here; the image inside it is fetched
    // separately as an ImageView.
    target.thumbnailLayout = Utils.findRequiredView(source, R.id.layout_thumb_nail, "field 'thumbnailLayout'");
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.img_thumb_nail, "field 'thumbnail'", ImageView.class);
    target.siteLogo = Utils.findRequiredViewAsType(source, R.id.img_cell_mall_logo, "field 'siteLogo'", ImageView.class);
    // The play and alarm controls must be the custom PlayButtonView and StateListImageView
    // classes; replacing either widget in the layout means changing these class arguments too.
    target.playBtn = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'playBtn'", PlayButtonView.class);
    target.eventIcon = Utils.findRequiredViewAsType(source, R.id.icon_event, "field 'eventIcon'", ImageView.class);
    target.buyButton = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'buyButton'", TextView.class);
    target.alarmBtn = Utils.findRequiredViewAsType(source, R.id.btn_alarm, "field 'alarmBtn'", StateListImageView.class);
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.ll_review, "field 'reviewLayout'", LinearLayout.class);
    target.reviewScore = Utils.findRequiredViewAsType(source, R.id.txt_review_score, "field 'reviewScore'", TextView.class);
    target.reviewCount = Utils.findRequiredViewAsType(source, R.id.txt_review_count, "field 'reviewCount'", TextView.class);
    target.promotionCard = Utils.findRequiredViewAsType(source, R.id.txt_promotion_card, "field 'promotionCard'", TextView.class);
    target.isLiveSale = Utils.findRequiredViewAsType(source, R.id.txt_is_live_sale, "field 'isLiveSale'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.ImageProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind throw, so the holder's fields are
    // cleared at most once.
    this.target = null;

    target.title = null;
    target.price = null;
    target.discountPercent = null;
    target.broadcastTime = null;
    target.broadcastTime2 = null;
    target.thumbnailLayout = null;
    target.thumbnail = null;
    target.siteLogo = null;
    target.playBtn = null;
    target.eventIcon = null;
    target.buyButton = null;
    target.alarmBtn = null;
    target.reviewLayout = null;
    target.reviewScore = null;
    target.reviewCount = null;
    target.promotionCard = null;
    target.isLiveSale = null;
  }
}
