/*
 * Binds R.layout.cell_product_search_schedule_empty to a holder with a FrameLayout root, exposed
 * twice, plus a LinearLayout and a PTextView found by id. inflate builds the views and passes the
 * root to bind. bind casts the root first, then looks up the two ids in order. It returns the
 * holder, or throws a NullPointerException carrying the first missing id's resource name.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.common.widget.PTextView;
import com.beldalor.livehomeshopping.R;

public final class CellProductSearchScheduleEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView. Both come from the single cast in bind.
   */
  @NonNull
  public final FrameLayout cellProductScheduleMore;

  @NonNull
  public final LinearLayout layoutNoList;

  /**
   * Typed as PTextView, so the layout's txt_no_list view must be of that class for bind to assign
   * it without a ClassCastException.
   */
  @NonNull
  public final PTextView txtNoList;

  private CellProductSearchScheduleEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cellProductScheduleMore, @NonNull LinearLayout layoutNoList,
      @NonNull PTextView txtNoList) {
    this.rootView = rootView;
    this.cellProductScheduleMore = cellProductScheduleMore;
    this.layoutNoList = layoutNoList;
    this.txtNoList = txtNoList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductSearchScheduleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the root detached until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductSearchScheduleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching is done explicitly below, which requires parent
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_product_search_schedule_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductSearchScheduleEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Casting happens before the lookups. A non-FrameLayout root throws ClassCastException
      // before either missing id could be reported.
      FrameLayout cellProductScheduleMore = (FrameLayout) rootView;

      id = R.id.layout_no_list;
      LinearLayout layoutNoList = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoList == null) {
        break missingId;
      }

      id = R.id.txt_no_list;
      PTextView txtNoList = ViewBindings.findChildViewById(rootView, id);
      if (txtNoList == null) {
        break missingId;
      }

      return new CellProductSearchScheduleEmptyBinding((FrameLayout) rootView,
          cellProductScheduleMore, layoutNoList, txtNoList);
    }
    // Example: if layout_no_list is absent, id still holds R.id.layout_no_list when the block is
    // left. The message names that id, and txt_no_list is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
