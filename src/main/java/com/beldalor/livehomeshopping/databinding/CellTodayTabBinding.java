/*
 * Binds the cell_today_tab layout: a LinearLayout root with a RecyclerView and a plain View child.
 * bind finds list_homeshopping_best_tab first, then view_homeshopping_best_bar, and throws a
 * NullPointerException naming the first one absent. The inflate overloads inflate the layout and
 * pass the root to bind.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellTodayTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listHomeshoppingBestTab;

  /**
   * Typed as plain View, so a view of any widget class under this ID satisfies the lookup.
   */
  @NonNull
  public final View viewHomeshoppingBestBar;

  private CellTodayTabBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listHomeshoppingBestTab, @NonNull View viewHomeshoppingBestBar) {
    this.rootView = rootView;
    this.listHomeshoppingBestTab = listHomeshoppingBestTab;
    this.viewHomeshoppingBestBar = viewHomeshoppingBestBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTodayTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTodayTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_today_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTodayTabBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.list_homeshopping_best_tab;
      RecyclerView listHomeshoppingBestTab = ViewBindings.findChildViewById(rootView, id);
      if (listHomeshoppingBestTab == null) {
        break missingId;
      }

      id = R.id.view_homeshopping_best_bar;
      // Example: if the list exists but this ID does not, id now holds
      // R.id.view_homeshopping_best_bar, and that name appears in the thrown message.
      View viewHomeshoppingBestBar = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeshoppingBestBar == null) {
        break missingId;
      }

      return new CellTodayTabBinding((LinearLayout) rootView, listHomeshoppingBestTab,
          viewHomeshoppingBestBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
