/*
 * Inflates or wraps the cell_home_best_header layout and exposes its one required child, the
 * txt_programs_more FrameLayout, alongside the LinearLayout root. inflate delegates to bind, which
 * throws if that child is missing, so no partly filled binding is returned.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellHomeBestHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed FrameLayout, not TextView, so TextView methods are not available on this field.
   */
  @NonNull
  public final FrameLayout txtProgramsMore;

  private CellHomeBestHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout txtProgramsMore) {
    this.rootView = rootView;
    this.txtProgramsMore = txtProgramsMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeBestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeBestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_home_best_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomeBestHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labeled block either returns the binding or falls through to the
    // error with id still set to txt_programs_more.
    missingId: {
      id = R.id.txt_programs_more;
      FrameLayout txtProgramsMore = ViewBindings.findChildViewById(rootView, id);
      if (txtProgramsMore == null) {
        break missingId;
      }

      return new CellHomeBestHeaderBinding((LinearLayout) rootView, txtProgramsMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
