/*
 * Binds the twelve views of a compact product cell: title, price and discount texts, thumbnail
 * container and image, buy button and its wrapper, and the alarm control. It also binds the review
 * layout with score and count, and a live sale label. Each field is filled from the cell's root
 * view and cleared on unbind in the same order, and unbind can run only once.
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

public final class SearchAdapter$ProductSubViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.ProductSubViewHolder target;

  public SearchAdapter$ProductSubViewHolder_ViewBinding(SearchAdapter.ProductSubViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.txt_goods_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'price'", TextView.class);
    target.discountPercent = Utils.findRequiredViewAsType(source, R.id.txt_discount_percent, "field 'discountPercent'", TextView.class);
    target.thumbnailLayout = Utils.findRequiredView(source, R.id.layout_thumb_nail, "field 'thumbnailLayout'");
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.img_thumb_nail, "field 'thumbnail'", ImageView.class);
    // The wrapper around the buy button is bound as its own plain View, so the holder keeps
    // separate references to the wrapper and to the TextView inside it.
    target.wrapBuyButton = Utils.findRequiredView(source, R.id.wrap_btn_buy, "field 'wrapBuyButton'");
    target.buyButton = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'buyButton'", TextView.class);
    // alarmBtn must be the custom StateListImageView; a plain ImageView at btn_alarm makes the
    // lookup throw with alarmBtn in the message.
    target.alarmBtn = Utils.findRequiredViewAsType(source, R.id.btn_alarm, "field 'alarmBtn'", StateListImageView.class);
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.ll_review, "field 'reviewLayout'", LinearLayout.class);
    target.reviewScore = Utils.findRequiredViewAsType(source, R.id.txt_review_score, "field 'reviewScore'", TextView.class);
    target.reviewCount = Utils.findRequiredViewAsType(source, R.id.txt_review_count, "field 'reviewCount'", TextView.class);
    target.isLiveSale = Utils.findRequiredViewAsType(source, R.id.txt_is_live_sale, "field 'isLiveSale'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.ProductSubViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.title = null;
    target.price = null;
    target.discountPercent = null;
    target.thumbnailLayout = null;
    target.thumbnail = null;
    target.wrapBuyButton = null;
    target.buyButton = null;
    target.alarmBtn = null;
    target.reviewLayout = null;
    target.reviewScore = null;
    target.reviewCount = null;
    target.isLiveSale = null;
  }
}
