/*
 * Holds the category icon, the LinearLayout acting as its button area and the category label of
 * one cell_dialog_category tree. Inflation builds the tree from the layout and hands it to bind,
 * which searches for the three ids in a fixed order. bind returns a holder only when every lookup
 * succeeds and the root is a RelativeLayout; a missing child raises NullPointerException naming
 * its id.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellDialogCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCategoryIco;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final TextView txtCategory;

  private CellDialogCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCategoryIco, @NonNull LinearLayout layoutBtn,
      @NonNull TextView txtCategory) {
    this.rootView = rootView;
    this.imgCategoryIco = imgCategoryIco;
    this.layoutBtn = layoutBtn;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDialogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns this cell's root, not parent, while parent
    // still provides layout parameters. The explicit addView that follows needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_dialog_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDialogCategoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.img_category_ico;
      ImageView imgCategoryIco = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryIco == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      // The lookup result is cast to LinearLayout. A view with this id but of a different class
      // raises ClassCastException rather than reaching the null check.
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a RelativeLayout; otherwise
      // ClassCastException is thrown after the lookups.
      return new CellDialogCategoryBinding((RelativeLayout) rootView, imgCategoryIco, layoutBtn,
          txtCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
