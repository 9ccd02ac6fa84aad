/*
 * Binds SearchFragment's fields to views found by id in the source view, and wires three buttons
 * to its click methods through debouncing listeners. The constructor is marked to run on the UI
 * thread. unbind then nulls the fields, detaches the listeners and clears the target, and a second
 * unbind throws.
 */
package com.elsatec.livehomeshopping.ui.menu.search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.elsatec.common.widget.SiteCategoryView;
import com.beldalor.livehomeshopping.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View recentGoodsMenuView;

  private View homeButtonView;

  private View quickChannelButtonView;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    // A required lookup fails with an error that includes its description string when the id is
    // not found in the source, so each field's id must be in the layout.
    target.mSiteCategoryView = Utils.findRequiredViewAsType(source, R.id.layout_site_category, "field 'mSiteCategoryView'", SiteCategoryView.class);
    target.mAlarmBtnWrapLayout = Utils.findRequiredView(source, R.id.warp_btn_alarm, "field 'mAlarmBtnWrapLayout'");
    target.mStickyAlarmTextView = Utils.findRequiredViewAsType(source, R.id.txt_sticky_alarm, "field 'mStickyAlarmTextView'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.layout_menu_recent_goods, "field 'layout_menu_recent_goods' and method 'onRecentGoodsMenuClick'");
    // The same view is stored in the field as a FrameLayout and also gets a click listener.
    target.layout_menu_recent_goods = Utils.castView(view, R.id.layout_menu_recent_goods, "field 'layout_menu_recent_goods'", FrameLayout.class);
    recentGoodsMenuView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRecentGoodsMenuClick(v);
      }
    });
    target.image_menu_recent = Utils.findRequiredViewAsType(source, R.id.image_menu_recent_goods, "field 'image_menu_recent'", ImageView.class);
    target.mBottomBtnLayout = Utils.findRequiredViewAsType(source, R.id.lyt_bottom_btn, "field 'mBottomBtnLayout'", ConstraintLayout.class);
    target.mLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_live, "field 'mLottieAnimationView'", LottieAnimationView.class);
    // The home and quick channel buttons are bound only to methods, not to fields.
    view = Utils.findRequiredView(source, R.id.btn_home, "method 'onHomeClick'");
    homeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHomeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quick_channel, "method 'onQuickChannelClick'");
    quickChannelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuickChannelClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // Calling unbind a second time throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSiteCategoryView = null;
    target.mAlarmBtnWrapLayout = null;
    target.mStickyAlarmTextView = null;
    target.layout_menu_recent_goods = null;
    target.image_menu_recent = null;
    target.mBottomBtnLayout = null;
    target.mLottieAnimationView = null;

    // The listeners are detached so these views no longer reference the fragment after unbinding.
    recentGoodsMenuView.setOnClickListener(null);
    recentGoodsMenuView = null;
    homeButtonView.setOnClickListener(null);
    homeButtonView = null;
    quickChannelButtonView.setOnClickListener(null);
    quickChannelButtonView = null;
  }
}
