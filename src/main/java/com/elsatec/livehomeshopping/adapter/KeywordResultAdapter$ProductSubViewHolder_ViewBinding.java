/*
 * Looks up each of a ProductSubViewHolder's twelve views by resource id in the given source row
 * and stores it in the matching holder field; unbind() later nulls those same fields. The row must
 * contain every id, because each required lookup throws when its view is absent. The typed lookups
 * also throw when the view has another class, and the message names the field.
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

public final class KeywordResultAdapter$ProductSubViewHolder_ViewBinding implements Unbinder {
  private KeywordResultAdapter.ProductSubViewHolder target;

  public KeywordResultAdapter$ProductSubViewHolder_ViewBinding(KeywordResultAdapter.ProductSubViewHolder target,
      View source) {
    // The holder is kept so that unbind() can clear the same fields it filled.
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.txt_goods_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'price'", TextView.class);
    target.discountPercent = Utils.findRequiredViewAsType(source, R.id.txt_discount_percent, "field 'discountPercent'", TextView.class);
    target.thumbnailLayout = Utils.findRequiredView(source, R.id.layout_thumb_nail, "field 'thumbnailLayout'");
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.img_thumb_nail, "field 'thumbnail'", ImageView.class);
    target.wrapBuyButton = Utils.findRequiredView(source, R.id.wrap_btn_buy, "field 'wrapBuyButton'");
    target.buyButton = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'buyButton'", TextView.class);
    // alarmBtn is cast to StateListImageView, so the btn_alarm view in this layout must be that
    // widget or a subclass of it.
    target.alarmBtn = Utils.findRequiredViewAsType(source, R.id.btn_alarm, "field 'alarmBtn'", StateListImageView.class);
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.ll_review, "field 'reviewLayout'", LinearLayout.class);
    target.reviewScore = Utils.findRequiredViewAsType(source, R.id.txt_review_score, "field 'reviewScore'", TextView.class);
    target.reviewCount = Utils.findRequiredViewAsType(source, R.id.txt_review_count, "field 'reviewCount'", TextView.class);
    target.isLiveSale = Utils.findRequiredViewAsType(source, R.id.txt_is_live_sale, "field 'isLiveSale'", TextView.class);
  }

  @Override
  public void unbind() {
    KeywordResultAdapter.ProductSubViewHolder target = this.target;
    // A null target means unbind() already ran, and the exception stops a second release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to this row's views.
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
