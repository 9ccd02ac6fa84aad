/*
 * Looks up the five views of a banner item holder by id in the given root view and stores them in
 * the holder's fields, failing through findRequiredView if a view is missing or of the wrong type.
 * unbind clears those fields and drops the holder reference, so a second call throws
 * IllegalStateException.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class CoupangBannerAdapter$ItemHolder_ViewBinding implements Unbinder {
  private CoupangBannerAdapter.ItemHolder target;

  public CoupangBannerAdapter$ItemHolder_ViewBinding(CoupangBannerAdapter.ItemHolder target, View source) {
    this.target = target;

    // The quoted field name is only used in the error message raised when the lookup fails.
    target.mImageThumbnail = Utils.findRequiredViewAsType(source, R.id.img_thumbnail, "field 'mImageThumbnail'", ImageView.class);
    target.thumbnailBgView = Utils.findRequiredView(source, R.id.bg_thumbnail, "field 'thumbnailBgView'");
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTextTitle'", TextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'mTextPrice'", TextView.class);
    target.rocketLogo = Utils.findRequiredViewAsType(source, R.id.img_logo_rocket, "field 'rocketLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    CoupangBannerAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageThumbnail = null;
    target.thumbnailBgView = null;
    target.mTextTitle = null;
    target.mTextPrice = null;
    target.rocketLogo = null;
  }
}
