/*
 * Binds the fragment_pop_program_products layout to typed references: a button, two RecyclerViews
 * and a swipe-refresh container under a RelativeLayout root. Callers either inflate the layout
 * through an inflate overload, which ends in bind, or call bind on a view tree they already hold.
 * bind looks up each required child by ID and builds an instance only when all four are found. The
 * constructor is private and called only from bind, so every public field is non-null once an
 * instance exists.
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

public final class FragmentPopProgramProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMoveTop;

  @NonNull
  public final RecyclerView listViewProgram;

  @NonNull
  public final RecyclerView listViewSchedule;

  @NonNull
  public final PSwipeRefreshLayout swipeContainer;

  private FragmentPopProgramProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMoveTop, @NonNull RecyclerView listViewProgram,
      @NonNull RecyclerView listViewSchedule, @NonNull PSwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.btnMoveTop = btnMoveTop;
    this.listViewProgram = listViewProgram;
    this.listViewSchedule = listViewSchedule;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopProgramProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are dropped and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopProgramProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: the parent only supplies layout
    // params, and attaching happens below, so root stays the inflated layout and not the parent
    // that inflate would otherwise return.
    View root = inflater.inflate(R.layout.fragment_pop_program_products, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopProgramProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing view in this lookup order.
    missingId: {
      id = R.id.btn_move_top;
      Button btnMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveTop == null) {
        break missingId;
      }

      id = R.id.list_view_program;
      RecyclerView listViewProgram = ViewBindings.findChildViewById(rootView, id);
      if (listViewProgram == null) {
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

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentPopProgramProductsBinding((RelativeLayout) rootView, btnMoveTop,
          listViewProgram, listViewSchedule, swipeContainer);
    }
    // Example: if btn_move_top and list_view_program are found but list_view_schedule is not, id
    // still holds R.id.list_view_schedule, and the message ends with a resource name of the form
    // package:id/list_view_schedule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
