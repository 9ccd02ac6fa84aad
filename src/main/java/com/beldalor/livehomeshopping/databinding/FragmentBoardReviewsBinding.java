/*
 * Binds the review board layout: a LinearLayout root holding three buttons, a top-menu
 * LinearLayout, a ListView and a SwipeRefreshLayout. Both inflate overloads end in bind, which
 * finds the six children by ID in declaration order and passes them to the private constructor. A
 * returned binding therefore has every field non-null.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class FragmentBoardReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCategory;

  @NonNull
  public final Button btnMoveTop;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final LinearLayout layoutTopMenu;

  @NonNull
  public final ListView listViewFamous;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentBoardReviewsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCategory,
      @NonNull Button btnMoveTop, @NonNull Button btnOrder, @NonNull LinearLayout layoutTopMenu,
      @NonNull ListView listViewFamous, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.btnCategory = btnCategory;
    this.btnMoveTop = btnMoveTop;
    this.btnOrder = btnOrder;
    this.layoutTopMenu = layoutTopMenu;
    this.listViewFamous = listViewFamous;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoardReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoardReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added with addView afterwards,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_board_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoardReviewsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a null result breaks out so the error below names that view.
    // For example, if btn_order is absent, btn_category and btn_move_top resolve, id becomes
    // btn_order's ID, and the block stops there.
    missingId: {
      id = R.id.btn_category;
      Button btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.btn_move_top;
      Button btnMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveTop == null) {
        break missingId;
      }

      id = R.id.btn_order;
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.layout_top_menu;
      LinearLayout layoutTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopMenu == null) {
        break missingId;
      }

      id = R.id.list_view_famous;
      ListView listViewFamous = ViewBindings.findChildViewById(rootView, id);
      if (listViewFamous == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new FragmentBoardReviewsBinding((LinearLayout) rootView, btnCategory, btnMoveTop,
          btnOrder, layoutTopMenu, listViewFamous, swipeContainer);
    }
    // Reached only through a break; the resource name turns the numeric id into a readable name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
