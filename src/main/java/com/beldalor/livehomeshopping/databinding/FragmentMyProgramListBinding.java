/*
 * Wraps the fragment_my_program_list layout, exposing a Button, a LinearLayout, a nested
 * RelativeLayout, two RecyclerViews, a PSwipeRefreshLayout and a TextView as non-null final
 * fields. Either inflate overload inflates the layout and hands the root to bind. bind checks the
 * seven children in a fixed order and builds the instance only when all are present. Otherwise it
 * throws a NullPointerException naming the first id that was not found. getRoot returns the top
 * RelativeLayout, which is a different object from the nested one held in layoutMyProgramMain.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.common.widget.PSwipeRefreshLayout;
import com.beldalor.livehomeshopping.R;

public final class FragmentMyProgramListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMoveTop;

  @NonNull
  public final LinearLayout layoutMyProgramEmpty;

  @NonNull
  public final RelativeLayout layoutMyProgramMain;

  /**
   * listViewProgram and listViewSchedule are two distinct RecyclerViews with separate ids, and
   * both must be present in the layout.
   */
  @NonNull
  public final RecyclerView listViewProgram;

  @NonNull
  public final RecyclerView listViewSchedule;

  /**
   * Declared as PSwipeRefreshLayout, so the swipe_container view in this layout must be that class
   * or a subclass; any other class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final PSwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textMyProgramSeeall;

  /**
   * Private, so every instance comes from bind with all seven views already checked.
   */
  private FragmentMyProgramListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMoveTop, @NonNull LinearLayout layoutMyProgramEmpty,
      @NonNull RelativeLayout layoutMyProgramMain, @NonNull RecyclerView listViewProgram,
      @NonNull RecyclerView listViewSchedule, @NonNull PSwipeRefreshLayout swipeContainer,
      @NonNull TextView textMyProgramSeeall) {
    this.rootView = rootView;
    this.btnMoveTop = btnMoveTop;
    this.layoutMyProgramEmpty = layoutMyProgramEmpty;
    this.layoutMyProgramMain = layoutMyProgramMain;
    this.listViewProgram = listViewProgram;
    this.listViewSchedule = listViewSchedule;
    this.swipeContainer = swipeContainer;
    this.textMyProgramSeeall = textMyProgramSeeall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProgramListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the inflater only borrows parent for layout params; a
    // true attachToParent then adds the root below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_my_program_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProgramListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Checks run top to bottom; with btn_move_top and list_view_schedule both missing, id holds
    // btn_move_top when the block is left, so that is the name in the message.
    missingId: {
      id = R.id.btn_move_top;
      Button btnMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveTop == null) {
        break missingId;
      }

      id = R.id.layout_my_program_empty;
      LinearLayout layoutMyProgramEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyProgramEmpty == null) {
        break missingId;
      }

      id = R.id.layout_my_program_main;
      RelativeLayout layoutMyProgramMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyProgramMain == null) {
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

      // R.id.swipe_container is the same id that other layouts use, but the lookup is scoped to
      // this root, so it only matches this layout's view.
      id = R.id.swipe_container;
      PSwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.text_my_program_seeall;
      TextView textMyProgramSeeall = ViewBindings.findChildViewById(rootView, id);
      if (textMyProgramSeeall == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and a top element of another type throws
      // ClassCastException here.
      return new FragmentMyProgramListBinding((RelativeLayout) rootView, btnMoveTop,
          layoutMyProgramEmpty, layoutMyProgramMain, listViewProgram, listViewSchedule,
          swipeContainer, textMyProgramSeeall);
    }
    // The int id is resolved to its package:type/entry name, such as
    // com.beldalor.livehomeshopping:id/btn_move_top, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
