/*
 * Binds the cell_today_sites_name layout, a FrameLayout root holding one TextView under the ID
 * layout_btn. bind finds that child or throws a NullPointerException naming the ID. The inflate
 * overloads inflate the layout and pass its root to bind.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellTodaySitesNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView layoutBtn;

  /**
   * Only bind calls this, so layoutBtn is never null in a constructed instance.
   */
  private CellTodaySitesNameBinding(@NonNull FrameLayout rootView, @NonNull TextView layoutBtn) {
    this.rootView = rootView;
    this.layoutBtn = layoutBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTodaySitesNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTodaySitesNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root, which bind needs;
    // with true it would return the parent instead.
    View root = inflater.inflate(R.layout.cell_today_sites_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTodaySitesNameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.layout_btn;
      TextView layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      // Casts to FrameLayout; a root of another type throws ClassCastException here even though
      // the lookup succeeded.
      return new CellTodaySitesNameBinding((FrameLayout) rootView, layoutBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
