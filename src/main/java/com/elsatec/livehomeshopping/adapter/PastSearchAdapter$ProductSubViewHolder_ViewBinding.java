/*
 * Attaches ProductSubViewHolder's ten fields to views found by id under the row's root view, and
 * unbind sets the same ten fields back to null. Construction must come first. unbind may run once;
 * a second call throws IllegalStateException.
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

public final class PastSearchAdapter$ProductSubViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private PastSearchAdapter.ProductSubViewHolder target;

  public PastSearchAdapter$ProductSubViewHolder_ViewBinding(PastSearchAdapter.ProductSubViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, makes the lookup throw IllegalStateException
    // quoting the field description.
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_goods_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'price'", TextView.class);
    target.discountPercent = Utils.findRequiredViewAsType(source, R.id.txt_discount_percent, "field 'discountPercent'", TextView.class);
    // Only thumbnailLayout is taken as a plain View. reviewLayout below is cast to LinearLayout to
    // match this holder's field type.
    target.thumbnailLayout = Utils.findRequiredView(source, R.id.layout_thumb_nail, "field 'thumbnailLayout'");
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.img_thumb_nail, "field 'thumbnail'", ImageView.class);
    target.buyButton = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'buyButton'", TextView.class);
    target.alarmBtn = Utils.findRequiredViewAsType(source, R.id.btn_alarm, "field 'alarmBtn'", StateListImageView.class);
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.ll_review, "field 'reviewLayout'", LinearLayout.class);
    target.reviewScore = Utils.findRequiredViewAsType(source, R.id.txt_review_score, "field 'reviewScore'", TextView.class);
    target.reviewCount = Utils.findRequiredViewAsType(source, R.id.txt_review_count, "field 'reviewCount'", TextView.class);
  }

  @Override
  public void unbind() {
    PastSearchAdapter.ProductSubViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind call fail at the guard above.
    this.target = null;

    target.title = null;
    target.price = null;
    target.discountPercent = null;
    target.thumbnailLayout = null;
    target.thumbnail = null;
    target.buyButton = null;
    target.alarmBtn = null;
    target.reviewLayout = null;
    target.reviewScore = null;
    target.reviewCount = null;
  }
}
