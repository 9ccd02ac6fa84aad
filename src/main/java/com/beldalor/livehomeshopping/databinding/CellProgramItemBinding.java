/*
 * Exposes the cell_program_item layout, whose ids and view types match the chooser item binding
 * although it inflates a different layout resource. inflate builds the tree, and bind finds the
 * image, the mask container and the title beneath the LinearLayout root, throwing on the first one
 * missing.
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

public final class CellProgramItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProgramChooser;

  @NonNull
  public final RelativeLayout layoutProgramChooserMask;

  @NonNull
  public final TextView txtProgramChooserTitle;

  /**
   * Private; instances come from bind with all three views checked non-null.
   */
  private CellProgramItemBinding(@NonNull LinearLayout rootView,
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
  public static CellProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attach false still lets the inflater derive layout params from it.
    // Attaching is left to addView, so the returned root is always this layout's top view.
    View root = inflater.inflate(R.layout.cell_program_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProgramItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup is assigned to id first, so after a break the message can name the exact view
    // that was absent, such as txt_program_chooser_title if only the title is missing.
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

      return new CellProgramItemBinding((LinearLayout) rootView, imgProgramChooser,
          layoutProgramChooserMask, txtProgramChooserTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
