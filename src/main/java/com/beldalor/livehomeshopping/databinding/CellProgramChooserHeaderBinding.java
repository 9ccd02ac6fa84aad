/*
 * The cell_program_chooser_header layout is wrapped here. The inflate overloads build the view
 * tree and pass it to bind, which looks up three child views by id beneath the root and stores
 * them with the root cast to LinearLayout. A missing child stops the search and raises an
 * exception naming it, so callers can treat every field as present.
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

public final class CellProgramChooserHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProgramChooser;

  /**
   * A view with this id that is not a RelativeLayout makes bind fail with ClassCastException when
   * the lookup result is assigned.
   */
  @NonNull
  public final RelativeLayout layoutProgramChooser;

  @NonNull
  public final TextView txtProgramChooserTitle;

  private CellProgramChooserHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgProgramChooser, @NonNull RelativeLayout layoutProgramChooser,
      @NonNull TextView txtProgramChooserTitle) {
    this.rootView = rootView;
    this.imgProgramChooser = imgProgramChooser;
    this.layoutProgramChooser = layoutProgramChooser;
    this.txtProgramChooserTitle = txtProgramChooserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProgramChooserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProgramChooserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is wanted, so bind gets the layout's
    // own root. addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_program_chooser_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProgramChooserHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it on the first absent
    // view.
    missingId: {
      id = R.id.img_program_chooser;
      ImageView imgProgramChooser = ViewBindings.findChildViewById(rootView, id);
      if (imgProgramChooser == null) {
        break missingId;
      }

      id = R.id.layout_program_chooser;
      RelativeLayout layoutProgramChooser = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgramChooser == null) {
        break missingId;
      }

      id = R.id.txt_program_chooser_title;
      TextView txtProgramChooserTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProgramChooserTitle == null) {
        break missingId;
      }

      return new CellProgramChooserHeaderBinding((LinearLayout) rootView, imgProgramChooser,
          layoutProgramChooser, txtProgramChooserTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
