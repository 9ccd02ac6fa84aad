/*
 * Binds R.layout.cell_product_search_empty to a holder with a FrameLayout root, stored twice, plus
 * a LinearLayout, a PTextView and an ImageView found by id. inflate creates the view tree and
 * calls bind. bind casts the root first, then checks the three ids in order. It returns the
 * holder, or throws naming the first id that is absent.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.common.widget.PTextView;
import com.beldalor.livehomeshopping.R;

public final class CellProductSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final FrameLayout cellProductScheduleMore;

  @NonNull
  public final LinearLayout layoutNoList;

  /**
   * Typed as PTextView, so the view with the txt_no_list id must be of that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final PTextView txtNoList;

  @NonNull
  public final ImageView txtUp;

  private CellProductSearchEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cellProductScheduleMore, @NonNull LinearLayout layoutNoList,
      @NonNull PTextView txtNoList, @NonNull ImageView txtUp) {
    this.rootView = rootView;
    this.cellProductScheduleMore = cellProductScheduleMore;
    this.layoutNoList = layoutNoList;
    this.txtNoList = txtNoList;
    this.txtUp = txtUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent-based layout params. addView
    // is then called on parent when requested, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.cell_product_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductSearchEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a FrameLayout throws
      // ClassCastException even when every child is present, and before any missing id can be
      // reported.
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

      id = R.id.txt_up;
      // Declared as ImageView, so a view with the txt_up id of any other class makes the
      // assignment throw ClassCastException.
      ImageView txtUp = ViewBindings.findChildViewById(rootView, id);
      if (txtUp == null) {
        break missingId;
      }

      return new CellProductSearchEmptyBinding((FrameLayout) rootView, cellProductScheduleMore,
          layoutNoList, txtNoList, txtUp);
    }
    // Example: with layout_no_list found and txt_no_list missing, id holds R.id.txt_no_list. The
    // exception names it, and txt_up is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
