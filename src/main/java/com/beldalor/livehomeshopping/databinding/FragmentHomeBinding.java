/*
 * Binds the home screen layout: a RelativeLayout root with a move-to-top button, two
 * RecyclerViews, two LinearLayouts, a PSwipeRefreshLayout and a plain View bar. bind resolves
 * seven children by ID in field order, reuses the root itself as rootHomeshoppingToday, and then
 * builds the binding through the private constructor. inflate builds the hierarchy and defers to
 * bind, so both entry points share the same checks and the same missing-view exception.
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

public final class FragmentHomeBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout lytBottomBtn;

  /**
   * Same object as getRoot(), so anything done to it is done to the layout root.
   */
  @NonNull
  public final RelativeLayout rootHomeshoppingToday;

  @NonNull
  public final PSwipeRefreshLayout swipeBestContainer;

  /**
   * Typed only as View, so callers that need a subclass method must cast it themselves.
   */
  @NonNull
  public final View viewHomeshoppingBestBar;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMoveTop,
      @NonNull LinearLayout layoutHomeshoppingTodayTab,
      @NonNull RecyclerView listHomeshoppingBest,
      @NonNull RecyclerView listHomeshoppingBestTab, @NonNull LinearLayout lytBottomBtn,
      @NonNull RelativeLayout rootHomeshoppingToday,
      @NonNull PSwipeRefreshLayout swipeBestContainer, @NonNull View viewHomeshoppingBestBar) {
    this.rootView = rootView;
    this.btnMoveTop = btnMoveTop;
    this.layoutHomeshoppingTodayTab = layoutHomeshoppingTodayTab;
    this.listHomeshoppingBest = listHomeshoppingBest;
    this.listHomeshoppingBestTab = listHomeshoppingBestTab;
    this.lytBottomBtn = lytBottomBtn;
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent is honored by the addView below, which throws if parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that the error after the block can name whichever view was
    // missing first.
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

      id = R.id.lyt_bottom_btn;
      LinearLayout lytBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (lytBottomBtn == null) {
        break missingId;
      }

      // The root view itself is the root_homeshopping_today layout
      RelativeLayout rootHomeshoppingToday = (RelativeLayout) rootView;

      // Because rootHomeshoppingToday above is taken without a lookup, it cannot cause a break,
      // and id still holds lyt_bottom_btn's ID until this assignment.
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

      // The root is cast twice, here and earlier for rootHomeshoppingToday, and both casts refer
      // to the same RelativeLayout. A root of a different type throws ClassCastException at the
      // earlier cast, before the swipe and bar lookups run.
      return new FragmentHomeBinding((RelativeLayout) rootView, btnMoveTop,
          layoutHomeshoppingTodayTab, listHomeshoppingBest, listHomeshoppingBestTab, lytBottomBtn,
          rootHomeshoppingToday, swipeBestContainer, viewHomeshoppingBestBar);
    }
    // Reached only after a break. For example, a layout without swipe_best_container arrives here
    // with id set to that ID and reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
