/*
 * Binds R.layout.cell_menubar_coupang, a LinearLayout root holding one CustomGridView. Callers
 * reach bind through either inflate method or call it directly on an inflated root. bind looks up
 * gridview_menubar below the root and throws a NullPointerException naming that id when it is
 * missing.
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

public final class CellMenubarCoupangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomGridView, so the view with id gridview_menubar must be that class or a subclass
   * of it.
   */
  @NonNull
  public final CustomGridView gridviewMenubar;

  private CellMenubarCoupangBinding(@NonNull LinearLayout rootView,
      @NonNull CustomGridView gridviewMenubar) {
    this.rootView = rootView;
    this.gridviewMenubar = gridviewMenubar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMenubarCoupangBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no LayoutParams from a parent here; the caller supplies them when it adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMenubarCoupangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root pointing at the layout root for bind; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.cell_menubar_coupang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMenubarCoupangBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.gridview_menubar;
      // findChildViewById returns the generic type unchecked, so a view of another class under
      // this id throws ClassCastException at this assignment rather than returning null.
      CustomGridView gridviewMenubar = ViewBindings.findChildViewById(rootView, id);
      if (gridviewMenubar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the grid was
      // found.
      return new CellMenubarCoupangBinding((LinearLayout) rootView, gridviewMenubar);
    }
    // The message carries the full resource name, ending in :id/gridview_menubar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
