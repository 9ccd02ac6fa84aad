/*
 * Wraps the fragment_pop_products layout, exposing a Button, a LinearLayout, two RecyclerViews, a
 * PSwipeRefreshLayout and a plain View, plus the root RelativeLayout under a second name. Either
 * inflate overload inflates the layout and passes the root to bind, which looks up six children in
 * a fixed order and constructs the binding only when all are found. A missing child makes bind
 * throw a NullPointerException naming its id. rootHomeshoppingToday and getRoot both return the
 * same top RelativeLayout.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.common.widget.PSwipeRefreshLayout;
import com.beldalor.livehomeshopping.R;

public final class FragmentPopProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMoveTop;

  @NonNull
  public final LinearLayout layoutHomeshoppingTodayTab;

  @NonNull
  public final RecyclerView listHomeshoppingBest;

  @NonNull
  public final RecyclerView listHomeshoppingBestTab;

  /**
   * The same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final RelativeLayout rootHomeshoppingToday;

  @NonNull
  public final PSwipeRefreshLayout swipeBestContainer;

  /**
   * Declared as plain View, so a widget of any class with this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewHomeshoppingBestBar;

  /**
   * Private, so every instance comes from bind with all views already checked.
   */
  private FragmentPopProductsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMoveTop,
      @NonNull LinearLayout layoutHomeshoppingTodayTab,
      @NonNull RecyclerView listHomeshoppingBest,
      @NonNull RecyclerView listHomeshoppingBestTab,
      @NonNull RelativeLayout rootHomeshoppingToday,
      @NonNull PSwipeRefreshLayout swipeBestContainer, @NonNull View viewHomeshoppingBestBar) {
    this.rootView = rootView;
    this.btnMoveTop = btnMoveTop;
    this.layoutHomeshoppingTodayTab = layoutHomeshoppingTodayTab;
    this.listHomeshoppingBest = listHomeshoppingBest;
    this.listHomeshoppingBestTab = listHomeshoppingBestTab;
    this.rootHomeshoppingToday = rootHomeshoppingToday;
    this.swipeBestContainer = swipeBestContainer;
    this.viewHomeshoppingBestBar = viewHomeshoppingBestBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that parent only supplies layout params; a true attachToParent adds
    // the root below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pop_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopProductsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in this order and the first miss leaves the block, so with both btn_move_top and
    // view_homeshopping_best_bar missing only btn_move_top is reported.
    missingId: {
      id = R.id.btn_move_top;
      Button btnMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveTop == null) {
        break missingId;
      }

      id = R.id.layout_homeshopping_today_tab;
      LinearLayout layoutHomeshoppingTodayTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeshoppingTodayTab == null) {
        break missingId;
      }

      id = R.id.list_homeshopping_best;
      RecyclerView listHomeshoppingBest = ViewBindings.findChildViewById(rootView, id);
      if (listHomeshoppingBest == null) {
        break missingId;
      }

      id = R.id.list_homeshopping_best_tab;
      RecyclerView listHomeshoppingBestTab = ViewBindings.findChildViewById(rootView, id);
      if (listHomeshoppingBestTab == null) {
        break missingId;
      }

      // Assigned from the root instead of a lookup, because findChildViewById only searches the
      // root's descendants and never returns the root itself; id is not changed here, so a later
      // failure still reports its own id.
      RelativeLayout rootHomeshoppingToday = (RelativeLayout) rootView;

      id = R.id.swipe_best_container;
      PSwipeRefreshLayout swipeBestContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeBestContainer == null) {
        break missingId;
      }

      id = R.id.view_homeshopping_best_bar;
      View viewHomeshoppingBestBar = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeshoppingBestBar == null) {
        break missingId;
      }

      // rootView is passed for two parameters, once as the root and once as rootHomeshoppingToday;
      // the cast throws ClassCastException if the top element is not a RelativeLayout.
      return new FragmentPopProductsBinding((RelativeLayout) rootView, btnMoveTop,
          layoutHomeshoppingTodayTab, listHomeshoppingBest, listHomeshoppingBestTab,
          rootHomeshoppingToday, swipeBestContainer, viewHomeshoppingBestBar);
    }
    // getResourceName gives the package:type/entry form of id, for example
    // com.beldalor.livehomeshopping:id/swipe_best_container, and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
