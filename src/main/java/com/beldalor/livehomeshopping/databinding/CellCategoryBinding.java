/*
 * Keeps the icon, button container and label of one cell_category tree as final fields. Inflating
 * builds the tree and calls bind, which finds each of the three children by id. If one is not
 * found, bind throws NullPointerException naming the first such id. The root must be a
 * RelativeLayout for the holder to be built.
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

public final class CellCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCategoryIco;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final TextView txtCategory;

  private CellCategoryBinding(@NonNull RelativeLayout rootView,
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
  public static CellCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the new view parent-based layout parameters while the
    // inflater returns the cell root, not parent. The later addView means parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.cell_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCategoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.img_category_ico;
      // findChildViewById returns null when no view in the tree has this id, which ends the block
      // and leads to the exception.
      ImageView imgCategoryIco = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryIco == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      // layout_btn is bound as a LinearLayout. A view with that id of another class fails the cast
      // inside the assignment, before the null check.
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      // Only after all three children are found is the root cast to RelativeLayout; a different
      // root type throws ClassCastException here.
      return new CellCategoryBinding((RelativeLayout) rootView, imgCategoryIco, layoutBtn,
          txtCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
