/*
 * Connects the views of a recommended-product cell to the matching fields of
 * RecomendProductAdapter.ItemHolder. The constructor looks up every view by id and casts it to the
 * field's type, failing if one is absent from the layout. unbind sets all those fields back to
 * null. No click listeners are attached here, because the holder sets its own row click in its
 * constructor. unbind is allowed once; later calls throw IllegalStateException.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class RecomendProductAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  private RecomendProductAdapter.ItemHolder target;

  public RecomendProductAdapter$ItemHolder_ViewBinding(RecomendProductAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each description string names the field only for the error message raised when the id is
    // missing.
    target.mImageThumbnail = Utils.findRequiredViewAsType(source, R.id.img_thumbnail, "field 'mImageThumbnail'", ImageView.class);
    // The background is looked up as a plain View, since the holder only changes its visibility.
    target.thumbnailBgView = Utils.findRequiredView(source, R.id.bg_thumbnail, "field 'thumbnailBgView'");
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTextTitle'", TextView.class);
    target.mDiscountPercent = Utils.findRequiredViewAsType(source, R.id.txt_discount_percent, "field 'mDiscountPercent'", TextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'mTextPrice'", TextView.class);
    target.mEventIcon = Utils.findRequiredViewAsType(source, R.id.icon_event, "field 'mEventIcon'", ImageView.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.img_cell_mall_logo, "field 'logoImageView'", ImageView.class);
    target.broadcastTime = Utils.findRequiredViewAsType(source, R.id.txt_broadcast_time, "field 'broadcastTime'", TextView.class);
    target.rocketLogo = Utils.findRequiredViewAsType(source, R.id.img_logo_rocket, "field 'rocketLogo'", ImageView.class);
    target.adImageView = Utils.findRequiredViewAsType(source, R.id.ic_ad, "field 'adImageView'", ImageView.class);
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.ll_review, "field 'reviewLayout'", LinearLayout.class);
    target.reviewScore = Utils.findRequiredViewAsType(source, R.id.txt_review_score, "field 'reviewScore'", TextView.class);
    target.reviewCount = Utils.findRequiredViewAsType(source, R.id.txt_review_count, "field 'reviewCount'", TextView.class);
    target.isLiveSale = Utils.findRequiredViewAsType(source, R.id.txt_is_live_sale, "field 'isLiveSale'", TextView.class);
  }

  @Override
  public void unbind() {
    RecomendProductAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // holder even if a later line fails.
    this.target = null;

    target.mImageThumbnail = null;
    target.thumbnailBgView = null;
    target.mTextTitle = null;
    target.mDiscountPercent = null;
    target.mTextPrice = null;
    target.mEventIcon = null;
    target.logoImageView = null;
    target.broadcastTime = null;
    target.rocketLogo = null;
    target.adImageView = null;
    target.reviewLayout = null;
    target.reviewScore = null;
    target.reviewCount = null;
    target.isLiveSale = null;
  }
}
