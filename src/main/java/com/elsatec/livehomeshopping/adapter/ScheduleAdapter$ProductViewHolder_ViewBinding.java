/*
 * Fills the view fields of a ScheduleAdapter.ProductViewHolder, the main product row, from an
 * inflated row, and clears them on unbind. Each field's view is found by id under the root and
 * cast to the field's type. Compared with the sub-row binding, this one also fills programName,
 * broadcastTime, thumbnailLayout, siteLogo, playBtn and eventIcon. The constructor runs once per
 * holder. unbind may be called once afterwards, because it drops the holder reference as it clears
 * the fields.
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

public final class ScheduleAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. Once unbind has run it is null, and further unbind calls are refused.
   */
  private ScheduleAdapter.ProductViewHolder target;

  public ScheduleAdapter$ProductViewHolder_ViewBinding(ScheduleAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a layout that lacks any of these ids makes the constructor throw.
    // That means cell_product_schedule_item must contain all twenty ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_goods_title, "field 'title'", TextView.class);
    target.programName = Utils.findRequiredViewAsType(source, R.id.txt_program_name, "field 'programName'", TextView.class);
    target.originPrice = Utils.findRequiredViewAsType(source, R.id.txt_origin_price, "field 'originPrice'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'price'", TextView.class);
    target.discountPercent = Utils.findRequiredViewAsType(source, R.id.txt_discount_percent, "field 'discountPercent'", TextView.class);
    target.broadcastTime = Utils.findRequiredViewAsType(source, R.id.txt_broadcast_time, "field 'broadcastTime'", TextView.class);
    // thumbnailLayout and wrapBuyButton are only used as plain Views, for tags, clicks and
    // visibility, so they are fetched without a cast.
    target.thumbnailLayout = Utils.findRequiredView(source, R.id.layout_thumb_nail, "field 'thumbnailLayout'");
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.img_thumb_nail, "field 'thumbnail'", ImageView.class);
    target.siteLogo = Utils.findRequiredViewAsType(source, R.id.img_cell_mall_logo, "field 'siteLogo'", ImageView.class);
    // PlayButtonView and StateListImageView are checked by the cast here. A view of another class
    // under these ids fails at bind time rather than when it is first used.
    target.playBtn = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'playBtn'", PlayButtonView.class);
    target.eventIcon = Utils.findRequiredViewAsType(source, R.id.icon_event, "field 'eventIcon'", ImageView.class);
    target.wrapBuyButton = Utils.findRequiredView(source, R.id.wrap_btn_buy, "field 'wrapBuyButton'");
    target.buyButton = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'buyButton'", TextView.class);
    target.alarmBtn = Utils.findRequiredViewAsType(source, R.id.btn_alarm, "field 'alarmBtn'", StateListImageView.class);
    target.alarmCnt = Utils.findRequiredViewAsType(source, R.id.txt_alarm_cnt, "field 'alarmCnt'", TextView.class);
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.ll_review, "field 'reviewLayout'", LinearLayout.class);
    target.reviewScore = Utils.findRequiredViewAsType(source, R.id.txt_review_score, "field 'reviewScore'", TextView.class);
    target.reviewCount = Utils.findRequiredViewAsType(source, R.id.txt_review_count, "field 'reviewCount'", TextView.class);
    target.promotionCard = Utils.findRequiredViewAsType(source, R.id.txt_promotion_card, "field 'promotionCard'", TextView.class);
    target.isLiveSale = Utils.findRequiredViewAsType(source, R.id.txt_is_live_sale, "field 'isLiveSale'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduleAdapter.ProductViewHolder target = this.target;
    // Refuses a second unbind. The binding cannot be reused once its holder has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field so that the holder no longer keeps the row's views reachable.
    target.title = null;
    target.programName = null;
    target.originPrice = null;
    target.price = null;
    target.discountPercent = null;
    target.broadcastTime = null;
    target.thumbnailLayout = null;
    target.thumbnail = null;
    target.siteLogo = null;
    target.playBtn = null;
    target.eventIcon = null;
    target.wrapBuyButton = null;
    target.buyButton = null;
    target.alarmBtn = null;
    target.alarmCnt = null;
    target.reviewLayout = null;
    target.reviewScore = null;
    target.reviewCount = null;
    target.promotionCard = null;
    target.isLiveSale = null;
  }
}
