/*
 * Inflates the activity_menu_my_shopping layout and binds its required views, including a
 * PagerSlidingTabStrip and a ViewPager, to final typed fields. Both inflate overloads finish in
 * bind, which can also wrap an already inflated tree. bind returns an instance only when every
 * looked-up view exists, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.beldalor.livehomeshopping.R;

public final class ActivityMenuMyShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * Holds the root view itself, so layoutMain and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutMain;

  /**
   * Unlike the root, this is a FrameLayout child found by the main_layout id.
   */
  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final RelativeLayout mainTitleLayout;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final TextView txtMainTitle;

  @NonNull
  public final ViewPager viewLayout;

  private ActivityMenuMyShoppingBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull LinearLayout layoutMain, @NonNull FrameLayout mainLayout,
      @NonNull RelativeLayout mainTitleLayout, @NonNull PagerSlidingTabStrip tabs,
      @NonNull TextView txtMainTitle, @NonNull ViewPager viewLayout) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.layoutMain = layoutMain;
    this.mainLayout = mainLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.tabs = tabs;
    this.txtMainTitle = txtMainTitle;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuMyShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuMyShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a non-null parent only shapes the root's layout params, and
    // attachToParent with a null parent fails at the addView below.
    View root = inflater.inflate(R.layout.activity_menu_my_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuMyShoppingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, the message names the
      // earliest one here, for example btn_login before tabs.
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // No lookup is done for layoutMain: it is the root cast to LinearLayout, so it cannot take
      // the missing-view path, and a root of another type fails here with a ClassCastException.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.main_layout;
      FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      RelativeLayout mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      TextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      id = R.id.view_layout;
      ViewPager viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // The same cast rootView is passed twice, once as the private root and once as layoutMain.
      return new ActivityMenuMyShoppingBinding((LinearLayout) rootView, btnLogin, layoutMain,
          mainLayout, mainTitleLayout, tabs, txtMainTitle, viewLayout);
    }
    // Reached only through a break, so id holds the last attempted lookup, and it is resolved to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
