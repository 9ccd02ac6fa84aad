/*
 * Connects the six views of one TodayLuckyweekAdapter product row to the holder's fields by layout
 * id, and clears them on unbind. Each lookup throws, naming the field, if the id is missing or the
 * view has another class. unbind throws on a second call and clears the stored holder before the
 * fields.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsatec.common.widget.PlayButtonView;
import com.beldalor.livehomeshopping.R;

public class TodayLuckyweekAdapter$ItemHolder_ViewBinding implements Unbinder {
  private TodayLuckyweekAdapter.ItemHolder target;

  @UiThread
  public TodayLuckyweekAdapter$ItemHolder_ViewBinding(TodayLuckyweekAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.mImageThumbnail = Utils.findRequiredViewAsType(source, R.id.img_product_thumbnail, "field 'mImageThumbnail'", ImageView.class);
    // This is the rank text view, which the holder fills with the row position.
    target.mTextRank = Utils.findRequiredViewAsType(source, R.id.txt_product_rank, "field 'mTextRank'", TextView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.txt_product_title, "field 'mTextTitle'", TextView.class);
    target.discountPercent = Utils.findRequiredViewAsType(source, R.id.txt_discount_percent, "field 'discountPercent'", TextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.txt_product_price, "field 'mTextPrice'", TextView.class);
    target.mImagePlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'mImagePlay'", PlayButtonView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayLuckyweekAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means any repeat call hits the check above.
    this.target = null;

    target.mImageThumbnail = null;
    target.mTextRank = null;
    target.mTextTitle = null;
    target.discountPercent = null;
    target.mTextPrice = null;
    target.mImagePlay = null;
  }
}
