/*
 * Wraps the fragment_pop_program layout, exposing two Buttons, a LinearLayout, a ListView and a
 * SwipeRefreshLayout below a RelativeLayout root. Either inflate overload inflates the layout and
 * hands the root to bind. bind finds the five children by id in a fixed order and builds the
 * instance only when all exist. Otherwise it throws a NullPointerException with the first missing
 * id's name.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class FragmentPopProgramBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final Button btnSite;

  @NonNull
  public final LinearLayout layoutTopMenu;

  @NonNull
  public final ListView listViewFamous;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Private, so bind is the only path to an instance and all five views are non-null.
   */
  private FragmentPopProgramBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDate,
      @NonNull Button btnSite, @NonNull LinearLayout layoutTopMenu,
      @NonNull ListView listViewFamous, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.btnSite = btnSite;
    this.layoutTopMenu = layoutTopMenu;
    this.listViewFamous = listViewFamous;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only lends layout params, and a true attachToParent adds
    // the root below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pop_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopProgramBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Checks run in this order; if btn_date and btn_site are both missing, id still holds btn_date
    // when the block is left and that is the name reported.
    missingId: {
      id = R.id.btn_date;
      Button btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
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

      id = R.id.list_view_famous;
      ListView listViewFamous = ViewBindings.findChildViewById(rootView, id);
      if (listViewFamous == null) {
        break missingId;
      }

      // swipe_container is an id shared with other layouts; here the view must be a
      // SwipeRefreshLayout or subclass, or the assignment throws ClassCastException.
      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a top element of another type fails here.
      return new FragmentPopProgramBinding((RelativeLayout) rootView, btnDate, btnSite,
          layoutTopMenu, listViewFamous, swipeContainer);
    }
    // Converts the int id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
