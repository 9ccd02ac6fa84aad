/*
 * Wraps the include_bottom_menu layout, exposing its FrameLayout root and eight views found below
 * it: three Buttons, two LinearLayouts, an ImageView, a FrameLayout and a LottieAnimationView. The
 * inflate overloads build the tree and pass it to bind, which looks each view up in a fixed order
 * and gives up at the first one missing. menuLayout is the root itself, so it needs no lookup and
 * is the same object getRoot returns.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beldalor.livehomeshopping.R;

public final class IncludeBottomMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnMenuCategory;

  @NonNull
  public final Button btnMenuHomeShopping;

  /**
   * Typed LinearLayout, as is btnQuickChannel, so only View and ViewGroup methods apply to it, not
   * Button ones.
   */
  @NonNull
  public final LinearLayout btnMenuRecentGoods;

  @NonNull
  public final Button btnMenuSearch;

  @NonNull
  public final LinearLayout btnQuickChannel;

  @NonNull
  public final ImageView imageMenuRecentGoods;

  @NonNull
  public final FrameLayout layoutMenuRecentGoods;

  @NonNull
  public final LottieAnimationView lottieLive;

  /**
   * Holds the same object as rootView; bind assigns it without an id lookup.
   */
  @NonNull
  public final FrameLayout menuLayout;

  private IncludeBottomMenuBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnMenuCategory, @NonNull Button btnMenuHomeShopping,
      @NonNull LinearLayout btnMenuRecentGoods, @NonNull Button btnMenuSearch,
      @NonNull LinearLayout btnQuickChannel, @NonNull ImageView imageMenuRecentGoods,
      @NonNull FrameLayout layoutMenuRecentGoods, @NonNull LottieAnimationView lottieLive,
      @NonNull FrameLayout menuLayout) {
    this.rootView = rootView;
    this.btnMenuCategory = btnMenuCategory;
    this.btnMenuHomeShopping = btnMenuHomeShopping;
    this.btnMenuRecentGoods = btnMenuRecentGoods;
    this.btnMenuSearch = btnMenuSearch;
    this.btnQuickChannel = btnQuickChannel;
    this.imageMenuRecentGoods = imageMenuRecentGoods;
    this.layoutMenuRecentGoods = layoutMenuRecentGoods;
    this.lottieLive = lottieLive;
    this.menuLayout = menuLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than the parent, which bind
    // needs. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, reported below.
    int id;
    // id is reassigned before each lookup, so at a break it names the view that was missing. With
    // the first two views present and btn_menu_recent_goods absent, the message names
    // btn_menu_recent_goods, and later views are never searched.
    missingId: {
      id = R.id.btn_menu_category;
      Button btnMenuCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuCategory == null) {
        break missingId;
      }

      id = R.id.btn_menu_home_shopping;
      Button btnMenuHomeShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuHomeShopping == null) {
        break missingId;
      }

      id = R.id.btn_menu_recent_goods;
      LinearLayout btnMenuRecentGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuRecentGoods == null) {
        break missingId;
      }

      id = R.id.btn_menu_search;
      Button btnMenuSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuSearch == null) {
        break missingId;
      }

      id = R.id.btn_quick_channel;
      LinearLayout btnQuickChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickChannel == null) {
        break missingId;
      }

      id = R.id.image_menu_recent_goods;
      ImageView imageMenuRecentGoods = ViewBindings.findChildViewById(rootView, id);
      if (imageMenuRecentGoods == null) {
        break missingId;
      }

      id = R.id.layout_menu_recent_goods;
      FrameLayout layoutMenuRecentGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuRecentGoods == null) {
        break missingId;
      }

      id = R.id.lottie_live;
      LottieAnimationView lottieLive = ViewBindings.findChildViewById(rootView, id);
      if (lottieLive == null) {
        break missingId;
      }

      // The root is reused here instead of looked up, so no id is assigned and no break can occur
      // at this step.
      FrameLayout menuLayout = (FrameLayout) rootView;

      // All eight lookups succeeded; the root is passed twice, as rootView and as menuLayout.
      return new IncludeBottomMenuBinding((FrameLayout) rootView, btnMenuCategory,
          btnMenuHomeShopping, btnMenuRecentGoods, btnMenuSearch, btnQuickChannel,
          imageMenuRecentGoods, layoutMenuRecentGoods, lottieLive, menuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reachable through a break, since the block otherwise returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
