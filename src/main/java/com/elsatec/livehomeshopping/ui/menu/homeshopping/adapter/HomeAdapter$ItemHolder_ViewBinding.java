/*
 * Populates the product item holder with twenty views found in one product row and nulls the same
 * twenty fields in unbind. Every lookup is required, so the row layout must contain each ID with a
 * view of a compatible type; the first missing or mismatched ID throws and leaves the later fields
 * unassigned. Construction and unbind pair one-to-one per binding object.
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

public class HomeAdapter$ItemHolder_ViewBinding implements Unbinder {
  private HomeAdapter.ItemHolder target;

  public HomeAdapter$ItemHolder_ViewBinding(HomeAdapter.ItemHolder target, View source) {
    this.target = target;

    // The container is checked as a LinearLayout while the thumbnail area below is a
    // RelativeLayout; each requested class must be one the row's view actually is or extends.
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
    // The play control and the alarm button use the custom PlayButtonView and StateListImageView
    // types, so a plain ImageView at these IDs would fail the type check.
    target.mImagePlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'mImagePlay'", PlayButtonView.class);
    target.eventIcon = Utils.findRequiredViewAsType(source, R.id.icon_event, "field 'eventIcon'", ImageView.class);
    target.mAlarmBtn = Utils.findRequiredViewAsType(source, R.id.btn_alarm, "field 'mAlarmBtn'", StateListImageView.class);
    // buyButton is requested as a TextView, so a Button or any other TextView subclass in the
    // layout passes this lookup.
    target.buyButton = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'buyButton'", TextView.class);
    target.mProgramIcon = Utils.findRequiredViewAsType(source, R.id.icon_program, "field 'mProgramIcon'", ImageView.class);
    target.reviewScore = Utils.findRequiredViewAsType(source, R.id.txt_review_score, "field 'reviewScore'", TextView.class);
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.ll_review, "field 'reviewLayout'", LinearLayout.class);
    target.reviewCount = Utils.findRequiredViewAsType(source, R.id.txt_review_count, "field 'reviewCount'", TextView.class);
    target.promotionCard = Utils.findRequiredViewAsType(source, R.id.txt_promotion_card, "field 'promotionCard'", TextView.class);
    target.isLiveSale = Utils.findRequiredViewAsType(source, R.id.txt_is_live_sale, "field 'isLiveSale'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields makes any later unbind call fail at the
    // check above.
    this.target = null;

    // This list must mirror the constructor's assignments; a field added there but not here keeps
    // its view reachable from the holder after unbind.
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
