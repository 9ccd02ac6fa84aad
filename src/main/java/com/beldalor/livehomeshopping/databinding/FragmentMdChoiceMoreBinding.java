/*
 * Gives typed access to the views of the fragment_md_choice_more layout, whose root is a
 * CoordinatorLayout. Its required children include an app bar, a collapsing toolbar, a banner
 * image, a RecyclerView, a swipe-refresh container and a button. The inflate overloads build the
 * tree and pass its root to bind, which looks up six child IDs in order and fills the final fields
 * through the private constructor. Unlike the other fields, htabMaincontent is not looked up; it
 * is the root itself, so it and getRoot refer to the same object.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elsatec.common.widget.PSwipeRefreshLayout;
import com.beldalor.livehomeshopping.R;

public final class FragmentMdChoiceMoreBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the same instance that is also published as
   * htabMaincontent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarHomeshoppingBest;

  @NonNull
  public final Button btnMoveTop;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbarHomeshoppingBest;

  /**
   * Taken from the root by a cast rather than an ID search, so this field can never be the reason
   * bind reports a missing view.
   */
  @NonNull
  public final CoordinatorLayout htabMaincontent;

  @NonNull
  public final ImageView imgMdchoiceBanner;

  @NonNull
  public final RecyclerView listHomeshoppingBestMore;

  @NonNull
  public final PSwipeRefreshLayout swipeBestContainer;

  private FragmentMdChoiceMoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarHomeshoppingBest, @NonNull Button btnMoveTop,
      @NonNull CollapsingToolbarLayout collapseToolbarHomeshoppingBest,
      @NonNull CoordinatorLayout htabMaincontent, @NonNull ImageView imgMdchoiceBanner,
      @NonNull RecyclerView listHomeshoppingBestMore,
      @NonNull PSwipeRefreshLayout swipeBestContainer) {
    this.rootView = rootView;
    this.appbarHomeshoppingBest = appbarHomeshoppingBest;
    this.btnMoveTop = btnMoveTop;
    this.collapseToolbarHomeshoppingBest = collapseToolbarHomeshoppingBest;
    this.htabMaincontent = htabMaincontent;
    this.imgMdchoiceBanner = imgMdchoiceBanner;
    this.listHomeshoppingBestMore = listHomeshoppingBestMore;
    this.swipeBestContainer = swipeBestContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMdChoiceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMdChoiceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. When attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_md_choice_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMdChoiceMoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Each ID is written to id before its lookup, so a break leaves id naming the first absent
    // view. For example, if the banner is missing, id holds R.id.img_mdchoice_banner and the list
    // and swipe lookups are skipped.
    missingId: {
      id = R.id.appbar_homeshopping_best;
      AppBarLayout appbarHomeshoppingBest = ViewBindings.findChildViewById(rootView, id);
      if (appbarHomeshoppingBest == null) {
        break missingId;
      }

      id = R.id.btn_move_top;
      Button btnMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveTop == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar_homeshopping_best;
      CollapsingToolbarLayout collapseToolbarHomeshoppingBest = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbarHomeshoppingBest == null) {
        break missingId;
      }

      // The cast happens in the middle of the sequence. A root that is not a CoordinatorLayout
      // throws ClassCastException here, after the first three lookups but before the banner
      // lookup, and id is not updated for it.
      CoordinatorLayout htabMaincontent = (CoordinatorLayout) rootView;

      id = R.id.img_mdchoice_banner;
      ImageView imgMdchoiceBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgMdchoiceBanner == null) {
        break missingId;
      }

      id = R.id.list_homeshopping_best_more;
      RecyclerView listHomeshoppingBestMore = ViewBindings.findChildViewById(rootView, id);
      if (listHomeshoppingBestMore == null) {
        break missingId;
      }

      id = R.id.swipe_best_container;
      PSwipeRefreshLayout swipeBestContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeBestContainer == null) {
        break missingId;
      }

      return new FragmentMdChoiceMoreBinding((CoordinatorLayout) rootView, appbarHomeshoppingBest,
          btnMoveTop, collapseToolbarHomeshoppingBest, htabMaincontent, imgMdchoiceBanner,
          listHomeshoppingBestMore, swipeBestContainer);
    }
    // Turns the stored numeric ID into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
