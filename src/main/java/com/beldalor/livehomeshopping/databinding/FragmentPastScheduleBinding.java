/*
 * Wraps the fragment_past_schedule layout, exposing a Button, a RecyclerView and a
 * PSwipeRefreshLayout below a RelativeLayout root. Either inflate overload inflates the layout and
 * passes the root to bind, which finds the three children in order and throws, naming the first
 * missing id, when any is absent.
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

public final class FragmentPastScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMoveTop;

  @NonNull
  public final RecyclerView listViewSchedule;

  @NonNull
  public final PSwipeRefreshLayout swipeContainer;

  /**
   * Private, so only bind creates instances, and only after all three views were found.
   */
  private FragmentPastScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMoveTop, @NonNull RecyclerView listViewSchedule,
      @NonNull PSwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.btnMoveTop = btnMoveTop;
    this.listViewSchedule = listViewSchedule;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and a true attachToParent
    // adds the root below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_past_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastScheduleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups stop at the first miss, so only that view's id is reported even if later ones are
    // missing too.
    missingId: {
      id = R.id.btn_move_top;
      Button btnMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveTop == null) {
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

      // The root is cast to RelativeLayout; any other top element type throws ClassCastException.
      return new FragmentPastScheduleBinding((RelativeLayout) rootView, btnMoveTop,
          listViewSchedule, swipeContainer);
    }
    // Resolves the int id to a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
