/*
 * Binds the fragment_keyword_result layout to typed fields: three buttons, a LinearLayout, a
 * RecyclerView and a PSwipeRefreshLayout under a RelativeLayout root. The two inflate overloads
 * load the layout and pass its root to bind, which searches for six ids in turn. It constructs the
 * binding only once all six are present. The first absent id ends the search and is named in a
 * NullPointerException.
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

public final class FragmentKeywordResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMoveTop;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final Button btnSite;

  @NonNull
  public final LinearLayout layoutTopMenu;

  @NonNull
  public final RecyclerView listViewSchedule;

  @NonNull
  public final PSwipeRefreshLayout swipeContainer;

  /**
   * Takes six views plus the root, in the same order that bind looks the views up.
   */
  private FragmentKeywordResultBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMoveTop,
      @NonNull Button btnOrder, @NonNull Button btnSite, @NonNull LinearLayout layoutTopMenu,
      @NonNull RecyclerView listViewSchedule, @NonNull PSwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.btnMoveTop = btnMoveTop;
    this.btnOrder = btnOrder;
    this.btnSite = btnSite;
    this.layoutTopMenu = layoutTopMenu;
    this.listViewSchedule = listViewSchedule;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root is the view given to bind, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentKeywordResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeywordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, because with attach on it returns the parent
    // rather than the root that bind must receive.
    View root = inflater.inflate(R.layout.fragment_keyword_result, parent, false);
    // Requesting attachment requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeywordResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if the three buttons and layout_top_menu are found but list_view_schedule is not,
    // id holds list_view_schedule when the fifth break jumps out.
    missingId: {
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

      id = R.id.btn_site;
      Button btnSite = ViewBindings.findChildViewById(rootView, id);
      if (btnSite == null) {
        break missingId;
      }

      id = R.id.layout_top_menu;
      LinearLayout layoutTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopMenu == null) {
        break missingId;
      }

      id = R.id.list_view_schedule;
      RecyclerView listViewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (listViewSchedule == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      PSwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new FragmentKeywordResultBinding((RelativeLayout) rootView, btnMoveTop, btnOrder,
          btnSite, layoutTopMenu, listViewSchedule, swipeContainer);
    }
    // The resolved name, such as <package>:id/list_view_schedule, is appended to the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
