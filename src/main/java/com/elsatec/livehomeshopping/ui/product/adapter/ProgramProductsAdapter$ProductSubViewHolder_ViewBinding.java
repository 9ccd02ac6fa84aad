/*
 * Attaches the views of one sub-product row to a ProductSubViewHolder and detaches them again. The
 * constructor looks up each required child of source by id and stores it in the matching holder
 * field. unbind drops the holder reference and sets every one of those fields back to null. A
 * binding can be unbound once; a second call throws.
 */
package com.elsatec.livehomeshopping.ui.product.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsatec.common.widget.StateListImageView;
import com.beldalor.livehomeshopping.R;

public final class ProgramProductsAdapter$ProductSubViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private ProgramProductsAdapter.ProductSubViewHolder target;

  public ProgramProductsAdapter$ProductSubViewHolder_ViewBinding(
      ProgramProductsAdapter.ProductSubViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field when the id is absent from
    // source or the view is not of the given class, so the layout must contain every id listed
    // here.
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_goods_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'price'", TextView.class);
    target.discountPercent = Utils.findRequiredViewAsType(source, R.id.txt_discount_percent, "field 'discountPercent'", TextView.class);
    // This field is a plain View, so no type is checked for it.
    target.thumbnailLayout = Utils.findRequiredView(source, R.id.layout_thumb_nail, "field 'thumbnailLayout'");
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.img_thumb_nail, "field 'thumbnail'", ImageView.class);
    target.wrapBuyButton = Utils.findRequiredView(source, R.id.wrap_btn_buy, "field 'wrapBuyButton'");
    target.buyButton = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'buyButton'", TextView.class);
    target.alarmBtn = Utils.findRequiredViewAsType(source, R.id.btn_alarm, "field 'alarmBtn'", StateListImageView.class);
    target.alarmCnt = Utils.findRequiredViewAsType(source, R.id.txt_alarm_cnt, "field 'alarmCnt'", TextView.class);
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.ll_review, "field 'reviewLayout'", LinearLayout.class);
    target.reviewScore = Utils.findRequiredViewAsType(source, R.id.txt_review_score, "field 'reviewScore'", TextView.class);
    target.reviewCount = Utils.findRequiredViewAsType(source, R.id.txt_review_count, "field 'reviewCount'", TextView.class);
    target.isLiveSale = Utils.findRequiredViewAsType(source, R.id.txt_is_live_sale, "field 'isLiveSale'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgramProductsAdapter.ProductSubViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding stops holding the holder even
    // while the fields are being reset.
    this.target = null;

    target.title = null;
    target.price = null;
    target.discountPercent = null;
    target.thumbnailLayout = null;
    target.thumbnail = null;
    target.wrapBuyButton = null;
    target.buyButton = null;
    target.alarmBtn = null;
    target.alarmCnt = null;
    target.reviewLayout = null;
    target.reviewScore = null;
    target.reviewCount = null;
    target.isLiveSale = null;
  }
}
