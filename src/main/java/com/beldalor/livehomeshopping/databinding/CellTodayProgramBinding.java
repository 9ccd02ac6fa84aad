/*
 * Binds the cell_today_program layout to two typed children, a TopCropImageView and a
 * RecyclerView, under a LinearLayout root. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds both children by ID and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.common.widget.TopCropImageView;
import com.beldalor.livehomeshopping.R;

public final class CellTodayProgramBinding implements ViewBinding {
  /**
   * bind casts the incoming root to LinearLayout, so binding a view of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopCropImageView imageProgramBg;

  @NonNull
  public final RecyclerView listViewProgram;

  private CellTodayProgramBinding(@NonNull LinearLayout rootView,
      @NonNull TopCropImageView imageProgramBg, @NonNull RecyclerView listViewProgram) {
    this.rootView = rootView;
    this.imageProgramBg = imageProgramBg;
    this.listViewProgram = listViewProgram;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTodayProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTodayProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens below when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_today_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTodayProgramBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // image_program_bg is checked before list_view_program, so if both are missing the message
      // names image_program_bg.
      id = R.id.image_program_bg;
      TopCropImageView imageProgramBg = ViewBindings.findChildViewById(rootView, id);
      if (imageProgramBg == null) {
        break missingId;
      }

      id = R.id.list_view_program;
      RecyclerView listViewProgram = ViewBindings.findChildViewById(rootView, id);
      if (listViewProgram == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null views.
      return new CellTodayProgramBinding((LinearLayout) rootView, imageProgramBg, listViewProgram);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
