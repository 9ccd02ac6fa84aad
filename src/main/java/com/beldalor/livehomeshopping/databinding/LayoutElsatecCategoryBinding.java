/*
 * Binds the category layout, whose root is a RelativeLayout, to two buttons and a list view. Both
 * inflate overloads load the layout without attaching it, add it to the parent themselves only
 * when asked, then call bind. bind resolves each child by id and fails fast when one is absent.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class LayoutElsatecCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMoveTop;

  @NonNull
  public final Button btnScheduleRefresh;

  @NonNull
  public final ListView listViewFamous;

  private LayoutElsatecCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMoveTop, @NonNull Button btnScheduleRefresh,
      @NonNull ListView listViewFamous) {
    this.rootView = rootView;
    this.btnMoveTop = btnMoveTop;
    this.btnScheduleRefresh = btnScheduleRefresh;
    this.listViewFamous = listViewFamous;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutElsatecCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutElsatecCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_elsatec_category, parent, false);
    // When this flag is true, parent must be non-null; the root is added only after inflation so
    // the returned view is the layout's own root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutElsatecCategoryBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null jumps past the constructor to the throw below, with id naming the
    // child that was missing. If btn_move_top is present but btn_schedule_refresh is not, the
    // error reports btn_schedule_refresh.
    missingId: {
      id = R.id.btn_move_top;
      Button btnMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveTop == null) {
        break missingId;
      }

      id = R.id.btn_schedule_refresh;
      Button btnScheduleRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnScheduleRefresh == null) {
        break missingId;
      }

      id = R.id.list_view_famous;
      ListView listViewFamous = ViewBindings.findChildViewById(rootView, id);
      if (listViewFamous == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new LayoutElsatecCategoryBinding((RelativeLayout) rootView, btnMoveTop,
          btnScheduleRefresh, listViewFamous);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
