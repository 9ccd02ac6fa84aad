/*
 * Connects the views of one TodayChoiceAdapter product row to the holder's fields, and later
 * detaches them. The constructor looks up each field by its layout id in the given row view and
 * keeps the holder. unbind clears that reference and every field the constructor set, so it must
 * follow construction and may run only once.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsatec.common.widget.PlayButtonView;
import com.beldalor.livehomeshopping.R;

public class TodayChoiceAdapter$ItemHolder_ViewBinding implements Unbinder {
  private TodayChoiceAdapter.ItemHolder target;

  @UiThread
  public TodayChoiceAdapter$ItemHolder_ViewBinding(TodayChoiceAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is missing from the row
    // layout or the view is not of the given class, so the row layout must contain all ten ids
    // with these types.
    target.mImageThumbnail = Utils.findRequiredViewAsType(source, R.id.img_product_thumbnail, "field 'mImageThumbnail'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.txt_product_title, "field 'mTextTitle'", TextView.class);
    target.discountPercent = Utils.findRequiredViewAsType(source, R.id.txt_discount_percent, "field 'discountPercent'", TextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.txt_product_price, "field 'mTextPrice'", TextView.class);
    target.mImagePlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'mImagePlay'", PlayButtonView.class);
    target.mEventIcon = Utils.findRequiredViewAsType(source, R.id.icon_event, "field 'mEventIcon'", ImageView.class);
    target.mLogoImage = Utils.findRequiredViewAsType(source, R.id.img_cell_mall_logo, "field 'mLogoImage'", ImageView.class);
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.ll_review, "field 'reviewLayout'", LinearLayout.class);
    target.reviewScore = Utils.findRequiredViewAsType(source, R.id.txt_review_score, "field 'reviewScore'", TextView.class);
    target.reviewCount = Utils.findRequiredViewAsType(source, R.id.txt_review_count, "field 'reviewCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayChoiceAdapter.ItemHolder target = this.target;
    // A second unbind finds the reference already null and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before the fields marks the binding as spent for any later call.
    this.target = null;

    target.mImageThumbnail = null;
    target.mTextTitle = null;
    target.discountPercent = null;
    target.mTextPrice = null;
    target.mImagePlay = null;
    target.mEventIcon = null;
    target.mLogoImage = null;
    target.reviewLayout = null;
    target.reviewScore = null;
    target.reviewCount = null;
  }
}
