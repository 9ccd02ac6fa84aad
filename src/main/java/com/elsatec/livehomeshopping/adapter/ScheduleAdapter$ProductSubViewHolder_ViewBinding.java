/*
 * Fills the view fields of a ScheduleAdapter.ProductSubViewHolder from an inflated row, and later
 * clears them again. The constructor finds each field's view by id under the given root and casts
 * it to the field's type. unbind then sets every one of those fields to null and drops its
 * reference to the holder. The two calls must run in that order, and each may run once, because
 * the holder reference is gone after the first unbind.
 */
package com.elsatec.livehomeshopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsatec.common.widget.StateListImageView;
import com.beldalor.livehomeshopping.R;

public final class ScheduleAdapter$ProductSubViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null, and a null here marks the
   * binding as used up.
   */
  private ScheduleAdapter.ProductSubViewHolder target;

  public ScheduleAdapter$ProductSubViewHolder_ViewBinding(ScheduleAdapter.ProductSubViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is not found under source, the ButterKnife helper throws
    // instead of leaving the field null. The quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_goods_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'price'", TextView.class);
    target.originPrice = Utils.findRequiredViewAsType(source, R.id.txt_origin_price, "field 'originPrice'", TextView.class);
    target.discountPercent = Utils.findRequiredViewAsType(source, R.id.txt_discount_percent, "field 'discountPercent'", TextView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.img_thumb_nail, "field 'thumbnail'", ImageView.class);
    // wrapBuyButton is declared as a plain View, so this is the one lookup with no type cast.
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
    ScheduleAdapter.ProductSubViewHolder target = this.target;
    // A second unbind finds the reference already cleared and fails here, instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so any later call trips the guard above.
    this.target = null;

    target.title = null;
    target.price = null;
    target.originPrice = null;
    target.discountPercent = null;
    target.thumbnail = null;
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
