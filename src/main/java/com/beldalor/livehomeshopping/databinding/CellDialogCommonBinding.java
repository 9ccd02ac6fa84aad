/*
 * Binds the FrameLayout button area and name label of one cell_dialog_common tree, under a
 * LinearLayout root. Both inflate overloads build the tree from the layout and pass it to bind.
 * bind looks up the two children and either builds the holder or throws NullPointerException
 * naming the first id it could not find.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellDialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutBtn;

  @NonNull
  public final TextView txtName;

  private CellDialogCommonBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutBtn, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.layoutBtn = layoutBtn;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters during inflation, so the returned view is the cell
    // root. Attaching then goes through parent.addView, which needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cell_dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDialogCommonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.layout_btn;
      // layout_btn is a FrameLayout in this layout, so a view with that id of another class fails
      // the cast before the null check.
      FrameLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new CellDialogCommonBinding((LinearLayout) rootView, layoutBtn, txtName);
    }
    // With layout_btn present and txt_name absent, id holds R.id.txt_name, and getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
