/*
 * Binds the best-items layout: a RelativeLayout root containing a move-to-top button, two
 * RecyclerViews, a PSwipeRefreshLayout and a plain View bar. It shares several IDs with the home
 * screen binding, such as list_homeshopping_best and swipe_best_container. Unlike that binding, it
 * names its button btn_homeshopping_best_move_top and has no bottom-button or today-tab views.
 * inflate creates the hierarchy, and bind verifies all five children before the private
 * constructor stores them.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.common.widget.PSwipeRefreshLayout;
import com.beldalor.livehomeshopping.R;

public final class FragmentHomeshoppingBestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnHomeshoppingBestMoveTop;

  @NonNull
  public final RecyclerView listHomeshoppingBest;

  @NonNull
  public final RecyclerView listHomeshoppingBestTab;

  @NonNull
  public final PSwipeRefreshLayout swipeBestContainer;

  /**
   * Declared as plain View, so no widget-specific behavior is assumed for the bar.
   */
  @NonNull
  public final View viewHomeshoppingBestBar;

  /**
   * Private, so every instance comes from bind with its arguments already checked.
   */
  private FragmentHomeshoppingBestBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnHomeshoppingBestMoveTop,
      @NonNull RecyclerView listHomeshoppingBest,
      @NonNull RecyclerView listHomeshoppingBestTab,
      @NonNull PSwipeRefreshLayout swipeBestContainer, @NonNull View viewHomeshoppingBestBar) {
    this.rootView = rootView;
    this.btnHomeshoppingBestMoveTop = btnHomeshoppingBestMoveTop;
    this.listHomeshoppingBest = listHomeshoppingBest;
    this.listHomeshoppingBestTab = listHomeshoppingBestTab;
    this.swipeBestContainer = swipeBestContainer;
    this.viewHomeshoppingBestBar = viewHomeshoppingBestBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeshoppingBestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeshoppingBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater, so a null parent with
    // true throws.
    View root = inflater.inflate(R.layout.fragment_homeshopping_best, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeshoppingBestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; id then names that view for the error
    // below.
    missingId: {
      id = R.id.btn_homeshopping_best_move_top;
      Button btnHomeshoppingBestMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeshoppingBestMoveTop == null) {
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

      // Only a RelativeLayout root passes this cast, and all five children have already been
      // confirmed non-null.
      return new FragmentHomeshoppingBestBinding((RelativeLayout) rootView,
          btnHomeshoppingBestMoveTop, listHomeshoppingBest, listHomeshoppingBestTab,
          swipeBestContainer, viewHomeshoppingBestBar);
    }
    // getResourceName maps the numeric ID to its resource name, so a missing
    // list_homeshopping_best_tab is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
