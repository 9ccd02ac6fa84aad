/*
 * Holds typed references to the views of the activity_menu_home_shopping layout, whose root is a
 * CoordinatorLayout. inflate builds the layout and hands its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind looks up ten children by id in a fixed order and
 * throws on the first one missing. htabMaincontent is not looked up at all but taken as the root
 * itself.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.google.android.material.appbar.AppBarLayout;
import com.beldalor.livehomeshopping.R;

public final class ActivityMenuHomeShoppingBinding implements ViewBinding {
  /**
   * Same object as htabMaincontent, since both come from the one rootView passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnMenuAlarm;

  @NonNull
  public final Button btnMenuSubscription;

  /**
   * Refers to the root view, not a child, so it can never be the cause of a missing-view failure.
   */
  @NonNull
  public final CoordinatorLayout htabMaincontent;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Typed as FrameLayout, so callers get a container here and not an ImageView.
   */
  @NonNull
  public final FrameLayout imgSearch;

  @NonNull
  public final RelativeLayout layoutMain;

  /**
   * PagerSlidingTabStrip comes from an outside library, so the tabs view in the layout must be
   * that class or a subclass, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final TextView textSearch;

  @NonNull
  public final ImageView tooltiopLivechannel;

  @NonNull
  public final ViewPager viewLayout;

  private ActivityMenuHomeShoppingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnMenuAlarm,
      @NonNull Button btnMenuSubscription, @NonNull CoordinatorLayout htabMaincontent,
      @NonNull ImageView imgLogo, @NonNull FrameLayout imgSearch,
      @NonNull RelativeLayout layoutMain, @NonNull PagerSlidingTabStrip tabs,
      @NonNull TextView textSearch, @NonNull ImageView tooltiopLivechannel,
      @NonNull ViewPager viewLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnMenuAlarm = btnMenuAlarm;
    this.btnMenuSubscription = btnMenuSubscription;
    this.htabMaincontent = htabMaincontent;
    this.imgLogo = imgLogo;
    this.imgSearch = imgSearch;
    this.layoutMain = layoutMain;
    this.tabs = tabs;
    this.textSearch = textSearch;
    this.tooltiopLivechannel = tooltiopLivechannel;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityMenuHomeShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the method adds the root to it
   * directly.
   */
  @NonNull
  public static ActivityMenuHomeShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root, which bind needs as a
    // CoordinatorLayout. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_menu_home_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child. Throws ClassCastException if
   * rootView is not a CoordinatorLayout and the first three lookups succeeded.
   */
  @NonNull
  public static ActivityMenuHomeShoppingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that after a break it still names the failed view. The
    // htabMaincontent step sets no id, as it cannot fail. Example: if tabs and view_layout are
    // both absent, the lookup stops at tabs and the message names tabs.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_menu_alarm;
      Button btnMenuAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuAlarm == null) {
        break missingId;
      }

      id = R.id.btn_menu_subscription;
      Button btnMenuSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuSubscription == null) {
        break missingId;
      }

      // The cast runs here, after appbar and the two buttons but before the remaining lookups. A
      // root of the wrong type therefore fails with ClassCastException even when later children
      // such as tabs are missing.
      CoordinatorLayout htabMaincontent = (CoordinatorLayout) rootView;

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_search;
      FrameLayout imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layout_main;
      RelativeLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.text_search;
      TextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.tooltiop_livechannel;
      ImageView tooltiopLivechannel = ViewBindings.findChildViewById(rootView, id);
      if (tooltiopLivechannel == null) {
        break missingId;
      }

      id = R.id.view_layout;
      ViewPager viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. rootView fills both the root and
      // htabMaincontent.
      return new ActivityMenuHomeShoppingBinding((CoordinatorLayout) rootView, appbar,
          btnMenuAlarm, btnMenuSubscription, htabMaincontent, imgLogo, imgSearch, layoutMain, tabs,
          textSearch, tooltiopLivechannel, viewLayout);
    }
    // Resolves the id left by the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
