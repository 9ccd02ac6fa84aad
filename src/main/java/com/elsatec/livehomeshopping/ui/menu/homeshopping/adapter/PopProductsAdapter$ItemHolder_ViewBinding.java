/*
 * Fills the eighteen view fields of a PopProductsAdapter.ItemHolder from its inflated product cell
 * and clears the same eighteen on unbind. Every lookup is required: if the cell layout lacks one
 * of the ids, or holds a view of a different class there, ButterKnife throws and no field after it
 * is set. Once the constructor returns, each field the holder's bindView reads is filled. The
 * binding object works for one target only: after unbind has run, calling it again throws.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.common.widget.StateListImageView;
import com.beldalor.livehomeshopping.R;

public class PopProductsAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written; it becomes null after unbind, and that null is how a repeated
   * unbind is detected.
   */
  private PopProductsAdapter.ItemHolder target;

  public PopProductsAdapter$ItemHolder_ViewBinding(PopProductsAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_best_product_container, "field 'mLayoutContainer'", LinearLayout.class);
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.txt_broadcast_time, "field 'mTextTime'", TextView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.txt_best_product_title, "field 'mTextTitle'", TextView.class);
    target.discountPercent = Utils.findRequiredViewAsType(source, R.id.txt_discount_percent, "field 'discountPercent'", TextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.txt_best_price, "field 'mTextPrice'", TextView.class);
    target.mTextRank = Utils.findRequiredViewAsType(source, R.id.txt_best_product_rank, "field 'mTextRank'", TextView.class);
    target.mLuckyalarmAdIcon = Utils.findRequiredViewAsType(source, R.id.ic_luckyalarm_ad, "field 'mLuckyalarmAdIcon'", ImageView.class);
    target.mLayoutThumbNail = Utils.findRequiredViewAsType(source, R.id.layout_best_product_thumbnail, "field 'mLayoutThumbNail'", RelativeLayout.class);
    target.mImageSiteLogo = Utils.findRequiredViewAsType(source, R.id.img_cell_mall_logo, "field 'mImageSiteLogo'", ImageView.class);
    target.mImageThumbnail = Utils.findRequiredViewAsType(source, R.id.img_best_product_thumbnail, "field 'mImageThumbnail'", ImageView.class);
    // Bound as the app's PlayButtonView so that the holder can call setStopWatch on it.
    target.mImagePlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'mImagePlay'", PlayButtonView.class);
    // Bound as StateListImageView; the adapter treats its selected state as whether an alarm is
    // set and stores the row's map on it as a tag.
    target.mAlarmBtn = Utils.findRequiredViewAsType(source, R.id.btn_alarm, "field 'mAlarmBtn'", StateListImageView.class);
    target.mProgramIcon = Utils.findRequiredViewAsType(source, R.id.icon_program, "field 'mProgramIcon'", ImageView.class);
    target.buyButton = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'buyButton'", TextView.class);
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.ll_review, "field 'reviewLayout'", LinearLayout.class);
    target.reviewScore = Utils.findRequiredViewAsType(source, R.id.txt_review_score, "field 'reviewScore'", TextView.class);
    target.reviewCount = Utils.findRequiredViewAsType(source, R.id.txt_review_count, "field 'reviewCount'", TextView.class);
    target.promotionCard = Utils.findRequiredViewAsType(source, R.id.txt_promotion_card, "field 'promotionCard'", TextView.class);
  }

  @Override
  public void unbind() {
    PopProductsAdapter.ItemHolder target = this.target;
    // Throws on a second call, since the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a field added to one list must also
    // be added to the other.
    target.mLayoutContainer = null;
    target.mTextTime = null;
    target.mTextTitle = null;
    target.discountPercent = null;
    target.mTextPrice = null;
    target.mTextRank = null;
    target.mLuckyalarmAdIcon = null;
    target.mLayoutThumbNail = null;
    target.mImageSiteLogo = null;
    target.mImageThumbnail = null;
    target.mImagePlay = null;
    target.mAlarmBtn = null;
    target.mProgramIcon = null;
    target.buyButton = null;
    target.reviewLayout = null;
    target.reviewScore = null;
    target.reviewCount = null;
    target.promotionCard = null;
  }
}
