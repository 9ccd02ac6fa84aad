/*
 * Holds the cell_program_chooser_item views. It has the same image and title ids as the chooser
 * header, with a mask container in place of the header's chooser layout. The inflate overloads
 * delegate to bind, which resolves the three children in order and wraps them with the
 * LinearLayout root that getRoot returns.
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

public final class CellProgramChooserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProgramChooser;

  /**
   * A view with this id that is not a RelativeLayout makes bind throw ClassCastException when the
   * lookup result is assigned.
   */
  @NonNull
  public final RelativeLayout layoutProgramChooserMask;

  @NonNull
  public final TextView txtProgramChooserTitle;

  private CellProgramChooserItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgProgramChooser, @NonNull RelativeLayout layoutProgramChooserMask,
      @NonNull TextView txtProgramChooserTitle) {
    this.rootView = rootView;
    this.imgProgramChooser = imgProgramChooser;
    this.layoutProgramChooserMask = layoutProgramChooserMask;
    this.txtProgramChooserTitle = txtProgramChooserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProgramChooserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProgramChooserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_program_chooser_item, parent, false);
    // Attaching here rather than through the inflater keeps root as the layout's top view. With a
    // null parent this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProgramChooserItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. The first null result breaks out with id still naming it, and
    // the views after it are never searched.
    missingId: {
      id = R.id.img_program_chooser;
      ImageView imgProgramChooser = ViewBindings.findChildViewById(rootView, id);
      if (imgProgramChooser == null) {
        break missingId;
      }

      id = R.id.layout_program_chooser_mask;
      RelativeLayout layoutProgramChooserMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgramChooserMask == null) {
        break missingId;
      }

      id = R.id.txt_program_chooser_title;
      TextView txtProgramChooserTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProgramChooserTitle == null) {
        break missingId;
      }

      return new CellProgramChooserItemBinding((LinearLayout) rootView, imgProgramChooser,
          layoutProgramChooserMask, txtProgramChooserTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
