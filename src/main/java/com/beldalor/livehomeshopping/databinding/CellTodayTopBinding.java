/*
 * Binds the cell_today_top layout, a LinearLayout root holding six children: two FlexboxLayouts, a
 * RelativeLayout, two LinearLayouts and an ImageView. Callers get an instance from an inflate
 * overload, which inflates and binds, or from bind on an existing view. bind resolves flowlayout,
 * flowlayout_consult, layout_btn_view_type, layout_consult, list_view_schedule and
 * toggle_view_type in that order. It stops at the first missing one and throws a
 * NullPointerException that names it. The binding holds only these final references.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.beldalor.livehomeshopping.R;

public final class CellTodayTopBinding implements ViewBinding {
  /**
   * bind casts the incoming view to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flowlayout;

  @NonNull
  public final FlexboxLayout flowlayoutConsult;

  @NonNull
  public final RelativeLayout layoutBtnViewType;

  @NonNull
  public final LinearLayout layoutConsult;

  /**
   * Bound as LinearLayout; if the layout puts another view type under this ID, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout listViewSchedule;

  @NonNull
  public final ImageView toggleViewType;

  /**
   * Private; bind is the only caller, and it passes views already checked non-null.
   */
  private CellTodayTopBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout flowlayout,
      @NonNull FlexboxLayout flowlayoutConsult, @NonNull RelativeLayout layoutBtnViewType,
      @NonNull LinearLayout layoutConsult, @NonNull LinearLayout listViewSchedule,
      @NonNull ImageView toggleViewType) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.flowlayoutConsult = flowlayoutConsult;
    this.layoutBtnViewType = layoutBtnViewType;
    this.layoutConsult = layoutConsult;
    this.listViewSchedule = listViewSchedule;
    this.toggleViewType = toggleViewType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTodayTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTodayTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent and
    // still returns the root itself for bind.
    View root = inflater.inflate(R.layout.cell_today_top, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTodayTopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.flowlayout;
      FlexboxLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.flowlayout_consult;
      FlexboxLayout flowlayoutConsult = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutConsult == null) {
        break missingId;
      }

      // Example: if layout_btn_view_type is absent, flowlayout and flowlayout_consult were already
      // found, the break happens here, and the three later IDs are never looked up.
      id = R.id.layout_btn_view_type;
      RelativeLayout layoutBtnViewType = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnViewType == null) {
        break missingId;
      }

      id = R.id.layout_consult;
      LinearLayout layoutConsult = ViewBindings.findChildViewById(rootView, id);
      if (layoutConsult == null) {
        break missingId;
      }

      id = R.id.list_view_schedule;
      LinearLayout listViewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (listViewSchedule == null) {
        break missingId;
      }

      id = R.id.toggle_view_type;
      ImageView toggleViewType = ViewBindings.findChildViewById(rootView, id);
      if (toggleViewType == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast can still throw
      // ClassCastException if the top element is not a LinearLayout.
      return new CellTodayTopBinding((LinearLayout) rootView, flowlayout, flowlayoutConsult,
          layoutBtnViewType, layoutConsult, listViewSchedule, toggleViewType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
