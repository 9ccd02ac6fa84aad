/*
 * Binds the views of one live-channel list row to its holder and later clears them. The
 * constructor looks up each required view in the row by id, casts it to the field's type and
 * stores it on the target holder. unbind nulls the same fields and drops the target, so each
 * binding can be undone only once.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

/**
 * ButterKnife creates one instance per holder and keeps it as the Unbinder for that row's views.
 */
public class LiveChannelFragment$LiveChannelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveChannelFragment.LiveChannelAdapter.ViewHolder target;

  /**
   * Each lookup passes a field description that ButterKnife puts into the exception it throws when
   * source lacks the id. A row layout missing any of these ids therefore fails here, while the
   * holder is built.
   */
  public LiveChannelFragment$LiveChannelAdapter$ViewHolder_ViewBinding(
      LiveChannelFragment.LiveChannelAdapter.ViewHolder target, View source) {
    this.target = target;

    // viewLayout is declared as a plain View, so it is looked up without a type cast.
    target.viewLayout = Utils.findRequiredView(source, R.id.layout_thumbnamil_container, "field 'viewLayout'");
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.img_cell_mall_logo, "field 'logoImageView'", ImageView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.img_thumbnail, "field 'thumbnail'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTextView'", TextView.class);
    target.programName = Utils.findRequiredViewAsType(source, R.id.txt_program_name, "field 'programName'", TextView.class);
    target.discountPercent = Utils.findRequiredViewAsType(source, R.id.txt_discount_percent, "field 'discountPercent'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'priceTextView'", TextView.class);
    target.originPriceTextView = Utils.findRequiredViewAsType(source, R.id.txt_origin_price, "field 'originPriceTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'timeTextView'", TextView.class);
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.ll_review, "field 'reviewLayout'", LinearLayout.class);
    target.reviewScore = Utils.findRequiredViewAsType(source, R.id.txt_review_score, "field 'reviewScore'", TextView.class);
    target.reviewCount = Utils.findRequiredViewAsType(source, R.id.txt_review_count, "field 'reviewCount'", TextView.class);
    target.promotionCard = Utils.findRequiredViewAsType(source, R.id.txt_promotion_card, "field 'promotionCard'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local first so that the field can be cleared before the holder's
    // views are released.
    LiveChannelFragment.LiveChannelAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLayout = null;
    target.logoImageView = null;
    target.thumbnail = null;
    target.titleTextView = null;
    target.programName = null;
    target.discountPercent = null;
    target.priceTextView = null;
    target.originPriceTextView = null;
    target.timeTextView = null;
    target.reviewLayout = null;
    target.reviewScore = null;
    target.reviewCount = null;
    target.promotionCard = null;
  }
}
