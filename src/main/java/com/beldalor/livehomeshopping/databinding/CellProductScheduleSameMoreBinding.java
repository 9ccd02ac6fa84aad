/*
 * Binds R.layout.cell_product_schedule_same_more to a holder with a RelativeLayout root, stored
 * twice, plus a LinearLayout and a TextView found by id. inflate creates the views and passes the
 * root to bind. bind returns the holder only when both children exist. Otherwise it throws a
 * NullPointerException that carries the resource name of the first missing id.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellProductScheduleSameMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnExpend;

  /**
   * Same object as rootView. bind assigns it from the same cast root.
   */
  @NonNull
  public final RelativeLayout cellProductScheduleMore;

  @NonNull
  public final TextView txtTitle;

  private CellProductScheduleSameMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnExpend, @NonNull RelativeLayout cellProductScheduleMore,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnExpend = btnExpend;
    this.cellProductScheduleMore = cellProductScheduleMore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductScheduleSameMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the views without a parent, so the root's own layout params are not applied until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductScheduleSameMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false gives the root parent-based layout params. parent
    // must be non-null if attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.cell_product_schedule_same_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductScheduleSameMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_expend;
      LinearLayout btnExpend = ViewBindings.findChildViewById(rootView, id);
      if (btnExpend == null) {
        break missingId;
      }

      // The root is cast between the two lookups. A root of the wrong type therefore throws
      // ClassCastException only after btn_expend is found, and before txt_title is checked.
      RelativeLayout cellProductScheduleMore = (RelativeLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new CellProductScheduleSameMoreBinding((RelativeLayout) rootView, btnExpend,
          cellProductScheduleMore, txtTitle);
    }
    // Example: btn_expend present and txt_title absent leaves id equal to R.id.txt_title, so the
    // message names txt_title rather than btn_expend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
