/*
 * Holds the LinearLayout button area, date text and day text of one cell_dialog_date tree. The
 * inflate methods create the tree from the layout and pass it to bind. bind resolves the three
 * children in order and constructs the holder only when all are present and the root is a
 * LinearLayout. Otherwise it throws NullPointerException naming the first id not found.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellDialogDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDay;

  private CellDialogDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBtn, @NonNull TextView txtDate, @NonNull TextView txtDay) {
    this.rootView = rootView;
    this.layoutBtn = layoutBtn;
    this.txtDate = txtDate;
    this.txtDay = txtDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters and returns the cell root; the
    // following addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_dialog_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDialogDateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.layout_btn;
      // findChildViewById returns null when no descendant carries this id. A match that is not a
      // LinearLayout fails with ClassCastException at this assignment.
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout. A different root
      // type throws ClassCastException here, even with all three children found.
      return new CellDialogDateBinding((LinearLayout) rootView, layoutBtn, txtDate, txtDay);
    }
    // Only the first absent view in lookup order is named. For example, if txt_date is missing,
    // the message cites txt_date and txt_day is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
