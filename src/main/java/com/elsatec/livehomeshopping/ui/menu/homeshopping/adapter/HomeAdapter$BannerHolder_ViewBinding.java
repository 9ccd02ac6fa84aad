/*
 * Looks up the banner row's four child views by resource ID inside the holder's item view and
 * stores them in the holder's fields, then clears those fields in unbind. The constructor has to
 * run before the holder touches any banner view, and each binding object can be unbound only once.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsatec.common.widget.SimpleIndicator;
import com.beldalor.livehomeshopping.R;

public class HomeAdapter$BannerHolder_ViewBinding implements Unbinder {
  private HomeAdapter.BannerHolder target;

  public HomeAdapter$BannerHolder_ViewBinding(HomeAdapter.BannerHolder target, View source) {
    this.target = target;

    // mBannerLayout is fetched as a plain View, so no type check is made; the quoted field text
    // only feeds the error thrown when the ID is absent from source.
    target.mBannerLayout = Utils.findRequiredView(source, R.id.layout_banner, "field 'mBannerLayout'");
    target.mBannerPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mBannerPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'mIndicator'", SimpleIndicator.class);
    target.mIndicatorWrap = Utils.findRequiredViewAsType(source, R.id.pager_indicator_wrap, "field 'mIndicatorWrap'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeAdapter.BannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerLayout = null;
    target.mBannerPager = null;
    target.mIndicator = null;
    target.mIndicatorWrap = null;
  }
}
