/*
 * Binds the fragment_promotion_product layout, whose CoordinatorLayout root is exposed both by
 * getRoot and as htabMaincontent, together with a button, a LinearLayout tab bar, a FrameLayout,
 * two RecyclerViews, a swipe-refresh container and a plain View. inflate builds the tree and calls
 * bind; bind searches six child IDs and takes htabMaincontent directly from the root. The private
 * constructor is reached only after every search succeeds, so each field of a returned instance
 * refers to a found view. When a search fails, bind throws with the resource name of the first ID
 * not found.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.common.widget.PSwipeRefreshLayout;
import com.beldalor.livehomeshopping.R;

public final class FragmentPromotionProductBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnMoveTop;

  /**
   * The same object as rootView, assigned from the root in bind rather than searched for.
   */
  @NonNull
  public final CoordinatorLayout htabMaincontent;

  @NonNull
  public final LinearLayout layoutHomeshoppingBestTab;

  @NonNull
  public final FrameLayout layoutWrapCategory;

  @NonNull
  public final RecyclerView listHomeshoppingBest;

  @NonNull
  public final RecyclerView listHomeshoppingBestTab;

  @NonNull
  public final PSwipeRefreshLayout swipeBestContainer;

  @NonNull
  public final View viewHomeshoppingBestBar;

  private FragmentPromotionProductBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnMoveTop, @NonNull CoordinatorLayout htabMaincontent,
      @NonNull LinearLayout layoutHomeshoppingBestTab,
      @NonNull FrameLayout layoutWrapCategory, @NonNull RecyclerView listHomeshoppingBest,
      @NonNull RecyclerView listHomeshoppingBestTab,
      @NonNull PSwipeRefreshLayout swipeBestContainer, @NonNull View viewHomeshoppingBestBar) {
    this.rootView = rootView;
    this.btnMoveTop = btnMoveTop;
    this.htabMaincontent = htabMaincontent;
    this.layoutHomeshoppingBestTab = layoutHomeshoppingBestTab;
    this.layoutWrapCategory = layoutWrapCategory;
    this.listHomeshoppingBest = listHomeshoppingBest;
    this.listHomeshoppingBestTab = listHomeshoppingBestTab;
    this.swipeBestContainer = swipeBestContainer;
    this.viewHomeshoppingBestBar = viewHomeshoppingBestBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means detached inflation and no container layout params for the CoordinatorLayout
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own CoordinatorLayout, which bind needs,
    // instead of the parent.
    View root = inflater.inflate(R.layout.fragment_promotion_product, parent, false);
    if (attachToParent) {
      // Attached separately; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search sets id first; the first null breaks out with that ID kept for the message.
    missingId: {
      id = R.id.btn_move_top;
      Button btnMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveTop == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, so this step has no failure branch; a root of
      // another type throws ClassCastException here, before any later lookup runs.
      CoordinatorLayout htabMaincontent = (CoordinatorLayout) rootView;

      id = R.id.layout_homeshopping_best_tab;
      LinearLayout layoutHomeshoppingBestTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeshoppingBestTab == null) {
        break missingId;
      }

      id = R.id.layout_wrap_category;
      FrameLayout layoutWrapCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutWrapCategory == null) {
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
      // Assigning the generic lookup to PSwipeRefreshLayout casts the result, so a different
      // widget under swipe_best_container throws ClassCastException instead of reaching the
      // missing-view path.
      PSwipeRefreshLayout swipeBestContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeBestContainer == null) {
        break missingId;
      }

      id = R.id.view_homeshopping_best_bar;
      // Typed as plain View, so any widget with this ID satisfies the lookup.
      View viewHomeshoppingBestBar = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeshoppingBestBar == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already stored in htabMaincontent.
      return new FragmentPromotionProductBinding((CoordinatorLayout) rootView, btnMoveTop,
          htabMaincontent, layoutHomeshoppingBestTab, layoutWrapCategory, listHomeshoppingBest,
          listHomeshoppingBestTab, swipeBestContainer, viewHomeshoppingBestBar);
    }
    // Example: if btn_move_top is found but layout_homeshopping_best_tab is not, id holds that ID
    // and the message ends in package:id/layout_homeshopping_best_tab; the lists after it are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
