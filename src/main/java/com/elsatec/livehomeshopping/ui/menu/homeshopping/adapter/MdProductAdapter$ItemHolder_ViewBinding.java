/*
 * Connects each @BindView field of MdProductAdapter.ItemHolder to its view inside a product cell,
 * and later disconnects them. The constructor runs once per holder against the cell's root view
 * and writes the found views straight into the holder's package-private fields. unbind drops them
 * again and may be called only once per binding.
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

public class MdProductAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private MdProductAdapter.ItemHolder target;

  /**
   * Each lookup searches source by resource id and casts the view to the expected widget class.
   * Butter Knife's findRequiredViewAsType throws IllegalStateException when the id is absent or
   * the view has another type, so the inflated cell must contain all eighteen ids used here. The
   * quoted field name appears only in that error message.
   */
  public MdProductAdapter$ItemHolder_ViewBinding(MdProductAdapter.ItemHolder target, View source) {
    this.target = target;

    target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_best_product_container, "field 'mLayoutContainer'", LinearLayout.class);
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.txt_broadcast_time, "field 'mTextTime'", TextView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.txt_best_product_title, "field 'mTextTitle'", TextView.class);
    target.discountPercent = Utils.findRequiredViewAsType(source, R.id.txt_discount_percent, "field 'discountPercent'", TextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.txt_best_price, "field 'mTextPrice'", TextView.class);
    target.mEventIcon = Utils.findRequiredViewAsType(source, R.id.icon_event, "field 'mEventIcon'", ImageView.class);
    target.mLayoutThumbNail = Utils.findRequiredViewAsType(source, R.id.layout_best_product_thumbnail, "field 'mLayoutThumbNail'", RelativeLayout.class);
    target.mImageSiteLogo = Utils.findRequiredViewAsType(source, R.id.img_cell_mall_logo, "field 'mImageSiteLogo'", ImageView.class);
    target.mImageThumbnail = Utils.findRequiredViewAsType(source, R.id.img_best_product_thumbnail, "field 'mImageThumbnail'", ImageView.class);
    target.mImagePlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'mImagePlay'", PlayButtonView.class);
    target.mAlarmBtn = Utils.findRequiredViewAsType(source, R.id.btn_alarm, "field 'mAlarmBtn'", StateListImageView.class);
    target.mProgramIcon = Utils.findRequiredViewAsType(source, R.id.icon_program, "field 'mProgramIcon'", ImageView.class);
    target.buyButton = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'buyButton'", TextView.class);
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.ll_review, "field 'reviewLayout'", LinearLayout.class);
    target.reviewScore = Utils.findRequiredViewAsType(source, R.id.txt_review_score, "field 'reviewScore'", TextView.class);
    target.reviewCount = Utils.findRequiredViewAsType(source, R.id.txt_review_count, "field 'reviewCount'", TextView.class);
    target.promotionCard = Utils.findRequiredViewAsType(source, R.id.txt_promotion_card, "field 'promotionCard'", TextView.class);
    target.isLiveSale = Utils.findRequiredViewAsType(source, R.id.txt_is_live_sale, "field 'isLiveSale'", TextView.class);
  }

  @Override
  public void unbind() {
    MdProductAdapter.ItemHolder target = this.target;
    // Reading and clearing target before nulling the fields makes a second call fail at once with
    // this exception instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same eighteen fields the constructor filled are nulled, so the holder keeps no views;
    // any holder code that runs afterwards will see nulls.
    target.mLayoutContainer = null;
    target.mTextTime = null;
    target.mTextTitle = null;
    target.discountPercent = null;
    target.mTextPrice = null;
    target.mEventIcon = null;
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
    target.isLiveSale = null;
  }
}
