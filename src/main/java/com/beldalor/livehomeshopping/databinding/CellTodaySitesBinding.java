/*
 * Binds the cell_today_sites layout, exposing its CustomGridView child and its LinearLayout root,
 * the root under two names. bind looks up the grid by ID and throws a NullPointerException naming
 * gridview_logo if it is absent. The inflate overloads inflate the layout and then go through
 * bind.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.livehomeshopping.widget.CustomGridView;
import com.beldalor.livehomeshopping.R;

public final class CellTodaySitesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomGridView gridviewLogo;

  /**
   * The same object as rootView; bind assigns both from the one view it receives.
   */
  @NonNull
  public final LinearLayout layoutBanner;

  private CellTodaySitesBinding(@NonNull LinearLayout rootView,
      @NonNull CustomGridView gridviewLogo, @NonNull LinearLayout layoutBanner) {
    this.rootView = rootView;
    this.gridviewLogo = gridviewLogo;
    this.layoutBanner = layoutBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTodaySitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTodaySitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root for bind, not the
    // parent it would otherwise be added to.
    View root = inflater.inflate(R.layout.cell_today_sites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTodaySitesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.gridview_logo;
      CustomGridView gridviewLogo = ViewBindings.findChildViewById(rootView, id);
      if (gridviewLogo == null) {
        break missingId;
      }

      // No lookup here: layoutBanner is the root view itself, cast to LinearLayout. This field
      // therefore has no missing-ID case.
      LinearLayout layoutBanner = (LinearLayout) rootView;

      return new CellTodaySitesBinding((LinearLayout) rootView, gridviewLogo, layoutBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
