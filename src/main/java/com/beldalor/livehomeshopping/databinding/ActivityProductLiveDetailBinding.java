/*
 * Binds the eleven child views of the activity_product_live_detail layout under a RelativeLayout
 * root: two tab background views, a tab container and TabLayout, a ViewPager, several buttons and
 * two container layouts. inflate inflates the layout without attaching it, optionally adds it to a
 * parent, and passes the root to bind. bind looks the children up by id in a fixed order. It then
 * either constructs the binding from all of them or throws a NullPointerException naming the first
 * id it could not find, so a returned binding always has every view in place.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.beldalor.livehomeshopping.R;

/**
 * Only bind reaches the private constructor, and only after every lookup has succeeded, so callers
 * can use any field without a null check.
 */
public final class ActivityProductLiveDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bgTabLeft and bgTabRight are typed as plain View, so any view class declared with these ids
   * satisfies bind. Through these fields, callers get only the methods of View.
   */
  @NonNull
  public final View bgTabLeft;

  @NonNull
  public final View bgTabRight;

  @NonNull
  public final Button btnArsCall;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final Button btnCallCounselor;

  @NonNull
  public final ImageButton btnQuickChannel;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutFlicking;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewLayout;

  /**
   * Just assigns the references. It trusts bind to pass them in parameter order, which matters
   * because three parameters are Buttons and two are LinearLayouts.
   */
  private ActivityProductLiveDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgTabLeft, @NonNull View bgTabRight, @NonNull Button btnArsCall,
      @NonNull Button btnBuyNow, @NonNull Button btnCallCounselor,
      @NonNull ImageButton btnQuickChannel, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutFlicking, @NonNull LinearLayout layoutTab,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewLayout) {
    this.rootView = rootView;
    this.bgTabLeft = bgTabLeft;
    this.bgTabRight = bgTabRight;
    this.btnArsCall = btnArsCall;
    this.btnBuyNow = btnBuyNow;
    this.btnCallCounselor = btnCallCounselor;
    this.btnQuickChannel = btnQuickChannel;
    this.layoutBottom = layoutBottom;
    this.layoutFlicking = layoutFlicking;
    this.layoutTab = layoutTab;
    this.tabLayout = tabLayout;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps root as the layout's own
    // RelativeLayout; with attach set to true, LayoutInflater would return the parent. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_product_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductLiveDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null result breaks out with id still set to the failing lookup. Example: if
    // btn_quick_channel is absent, the first five lookups pass and the sixth breaks, so the
    // message names btn_quick_channel and the layout, tab and pager lookups never run.
    missingId: {
      id = R.id.bg_tab_left;
      View bgTabLeft = ViewBindings.findChildViewById(rootView, id);
      if (bgTabLeft == null) {
        break missingId;
      }

      id = R.id.bg_tab_right;
      View bgTabRight = ViewBindings.findChildViewById(rootView, id);
      if (bgTabRight == null) {
        break missingId;
      }

      id = R.id.btn_ars_call;
      Button btnArsCall = ViewBindings.findChildViewById(rootView, id);
      if (btnArsCall == null) {
        break missingId;
      }

      id = R.id.btn_buy_now;
      Button btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btn_call_counselor;
      Button btnCallCounselor = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCounselor == null) {
        break missingId;
      }

      id = R.id.btn_quick_channel;
      ImageButton btnQuickChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickChannel == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_flicking;
      RelativeLayout layoutFlicking = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlicking == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      LinearLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike the other ids here. The layout must declare
      // exactly tabLayout for this lookup to succeed.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_layout;
      ViewPager viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast needs the root to be a
      // RelativeLayout, and the arguments must keep the constructor's order so that same-typed
      // views land in the right fields.
      return new ActivityProductLiveDetailBinding((RelativeLayout) rootView, bgTabLeft, bgTabRight,
          btnArsCall, btnBuyNow, btnCallCounselor, btnQuickChannel, layoutBottom, layoutFlicking,
          layoutTab, tabLayout, viewLayout);
    }
    // Turns the failing id back into its package:id/entry resource name, so the exception names
    // the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
