/*
 * Binds the cell_today_sites_pager layout, a FrameLayout root with one GridView child identified
 * as gridview_logo. bind returns the binding when the grid is present and otherwise throws a
 * NullPointerException naming the ID. Each inflate overload is a shortcut that inflates and then
 * binds.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellTodaySitesPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A plain GridView here, while CellTodaySitesBinding binds the same gridview_logo ID as a
   * CustomGridView; each binding applies only to its own layout.
   */
  @NonNull
  public final GridView gridviewLogo;

  private CellTodaySitesPagerBinding(@NonNull FrameLayout rootView,
      @NonNull GridView gridviewLogo) {
    this.rootView = rootView;
    this.gridviewLogo = gridviewLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTodaySitesPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTodaySitesPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_today_sites_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTodaySitesPagerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.gridview_logo;
      GridView gridviewLogo = ViewBindings.findChildViewById(rootView, id);
      if (gridviewLogo == null) {
        break missingId;
      }

      return new CellTodaySitesPagerBinding((FrameLayout) rootView, gridviewLogo);
    }
    // Reachable only through the break above, with id still R.id.gridview_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
