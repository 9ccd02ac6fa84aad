/*
 * Butter Knife binding for Sk11StProductAdapter.ItemHolder. The constructor looks up each child
 * view of the product cell by id and assigns it to the matching holder field, and unbind clears
 * those fields again. findRequiredView and findRequiredViewAsType throw, naming the field, when a
 * view is missing or has the wrong type, so the cell layout must provide all seven ids.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class Sk11StProductAdapter$ItemHolder_ViewBinding implements Unbinder {
  private Sk11StProductAdapter.ItemHolder target;

  public Sk11StProductAdapter$ItemHolder_ViewBinding(Sk11StProductAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.mImageThumbnail = Utils.findRequiredViewAsType(source, R.id.img_thumbnail, "field 'mImageThumbnail'", ImageView.class);
    target.thumbnailBgView = Utils.findRequiredView(source, R.id.bg_thumbnail, "field 'thumbnailBgView'");
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTextTitle'", TextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'mTextPrice'", TextView.class);
    target.mEventIcon = Utils.findRequiredViewAsType(source, R.id.icon_event, "field 'mEventIcon'", ImageView.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.img_cell_mall_logo, "field 'logoImageView'", ImageView.class);
    target.adImageView = Utils.findRequiredViewAsType(source, R.id.ic_ad, "field 'adImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    Sk11StProductAdapter.ItemHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws and each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageThumbnail = null;
    target.thumbnailBgView = null;
    target.mTextTitle = null;
    target.mTextPrice = null;
    target.mEventIcon = null;
    target.logoImageView = null;
    target.adImageView = null;
  }
}
