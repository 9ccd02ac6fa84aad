/*
 * Wraps the cell_program_chooser_tail layout, exposing only its LinearLayout root because no child
 * views are looked up.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldalor.livehomeshopping.R;

public final class CellProgramChooserTailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CellProgramChooserTailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProgramChooserTailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProgramChooserTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_program_chooser_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProgramChooserTailBinding bind(@NonNull View rootView) {
    // An explicit check, because nothing here dereferences rootView before the cast. A null would
    // otherwise pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout's root is not a LinearLayout.
    return new CellProgramChooserTailBinding((LinearLayout) rootView);
  }
}
