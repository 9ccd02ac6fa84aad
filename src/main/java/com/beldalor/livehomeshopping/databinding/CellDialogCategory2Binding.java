/*
 * Holds the category icon, its LinearLayout button area and the category label of one
 * cell_dialog_category2 tree. The inflate overloads create the tree from that layout and pass it
 * to bind. bind looks up the three children in order and returns a holder only if each exists. On
 * the first absent id it throws NullPointerException carrying that id's resource name.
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

public final class CellDialogCategory2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCategoryIco;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final TextView txtCategory;

  private CellDialogCategory2Binding(@NonNull RelativeLayout rootView,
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
  public static CellDialogCategory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDialogCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but attach false, so it returns the cell
    // root; attaching afterwards with addView requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.cell_dialog_category2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDialogCategory2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.img_category_ico;
      // A null result means no descendant has this id. A found view of a class other than
      // ImageView throws ClassCastException at this assignment.
      ImageView imgCategoryIco = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryIco == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      return new CellDialogCategory2Binding((RelativeLayout) rootView, imgCategoryIco, layoutBtn,
          txtCategory);
    }
    // Only the first failed lookup is reported. For example, if img_category_ico exists but
    // layout_btn does not, the message names layout_btn and txt_category is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
