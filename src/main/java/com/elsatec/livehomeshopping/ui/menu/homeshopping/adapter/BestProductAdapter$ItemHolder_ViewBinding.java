/*
 * Fills ItemHolder's twenty view fields from the product row view by resource id, then on unbind
 * sets the same twenty fields back to null. The binding keeps its holder only until unbind, so a
 * second unbind call finds the target already cleared and throws IllegalStateException instead of
 * nulling again.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.common.widget.StateListImageView;
import com.beldalor.livehomeshopping.R;

public class BestProductAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private BestProductAdapter.ItemHolder target;

  @UiThread
  public BestProductAdapter$ItemHolder_ViewBinding(BestProductAdapter.ItemHolder target,
      View source) {
    // The target is stored before any lookup so that unbind can reach it later.
    this.target = target;

    // Every lookup is required: a missing id or a view of a different class stops binding with an
    // exception naming the field, so the cell_best_product layout and this list must change
    // together.
    target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_best_product_container, "field 'mLayoutContainer'", LinearLayout.class);
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.txt_broadcast_time, "field 'mTextTime'", TextView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.txt_best_product_title, "field 'mTextTitle'", TextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.txt_best_price, "field 'mTextPrice'", TextView.class);
    target.discountPercent = Utils.findRequiredViewAsType(source, R.id.txt_discount_percent, "field 'discountPercent'", TextView.class);
    target.mTextRank = Utils.findRequiredViewAsType(source, R.id.txt_best_product_rank, "field 'mTextRank'", TextView.class);
    target.mLuckyalarmAdIcon = Utils.findRequiredViewAsType(source, R.id.ic_luckyalarm_ad, "field 'mLuckyalarmAdIcon'", ImageView.class);
    target.mLayoutThumbNail = Utils.findRequiredViewAsType(source, R.id.layout_best_product_thumbnail, "field 'mLayoutThumbNail'", RelativeLayout.class);
    target.mImageSiteLogo = Utils.findRequiredViewAsType(source, R.id.img_cell_mall_logo, "field 'mImageSiteLogo'", ImageView.class);
    target.mImageThumbnail = Utils.findRequiredViewAsType(source, R.id.img_best_product_thumbnail, "field 'mImageThumbnail'", ImageView.class);
    // The play button and alarm button are bound as the custom PlayButtonView and
    // StateListImageView classes, so the views under these ids must be of those types or their
    // subclasses.
    target.mImagePlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'mImagePlay'", PlayButtonView.class);
    target.eventIcon = Utils.findRequiredViewAsType(source, R.id.icon_event, "field 'eventIcon'", ImageView.class);
    target.mAlarmBtn = Utils.findRequiredViewAsType(source, R.id.btn_alarm, "field 'mAlarmBtn'", StateListImageView.class);
    target.buyButton = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'buyButton'", TextView.class);
    target.mProgramIcon = Utils.findRequiredViewAsType(source, R.id.icon_program, "field 'mProgramIcon'", ImageView.class);
    target.reviewScore = Utils.findRequiredViewAsType(source, R.id.txt_review_score, "field 'reviewScore'", TextView.class);
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.ll_review, "field 'reviewLayout'", LinearLayout.class);
    target.reviewCount = Utils.findRequiredViewAsType(source, R.id.txt_review_count, "field 'reviewCount'", TextView.class);
    target.promotionCard = Utils.findRequiredViewAsType(source, R.id.txt_promotion_card, "field 'promotionCard'", TextView.class);
    target.isLiveSale = Utils.findRequiredViewAsType(source, R.id.txt_is_live_sale, "field 'isLiveSale'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local first so the field can be cleared before the holder's views
    // are released.
    BestProductAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference first means any later unbind fails at the check above
    // rather than touching the holder again.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views; holder code reading
    // them afterwards gets null.
    target.mLayoutContainer = null;
    target.mTextTime = null;
    target.mTextTitle = null;
    target.mTextPrice = null;
    target.discountPercent = null;
    target.mTextRank = null;
    target.mLuckyalarmAdIcon = null;
    target.mLayoutThumbNail = null;
    target.mImageSiteLogo = null;
    target.mImageThumbnail = null;
    target.mImagePlay = null;
    target.eventIcon = null;
    target.mAlarmBtn = null;
    target.buyButton = null;
    target.mProgramIcon = null;
    target.reviewScore = null;
    target.reviewLayout = null;
    target.reviewCount = null;
    target.promotionCard = null;
    target.isLiveSale = null;
  }
}
