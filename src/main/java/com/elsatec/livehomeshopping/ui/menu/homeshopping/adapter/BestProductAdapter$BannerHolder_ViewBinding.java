/*
 * Binds BannerHolder's banner image field to the img_best_banner view inside a row's view, and
 * releases that reference on unbind so the holder no longer points at the view.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class BestProductAdapter$BannerHolder_ViewBinding implements Unbinder {
  private BestProductAdapter.BannerHolder target;

  @UiThread
  public BestProductAdapter$BannerHolder_ViewBinding(BestProductAdapter.BannerHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming mImageBanner if the layout lacks this id or the view there is
    // not an ImageView.
    target.mImageBanner = Utils.findRequiredViewAsType(source, R.id.img_best_banner, "field 'mImageBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BestProductAdapter.BannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBanner = null;
  }
}
