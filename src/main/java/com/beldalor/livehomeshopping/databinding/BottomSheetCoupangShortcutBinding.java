/*
 * Binds a bottom-sheet layout to typed fields: inflate builds the view tree from the layout
 * resource and hands its root to bind, which finds the grid view child and stores both in one
 * immutable holder. Callers reach the grid through gridviewMenubar and show the sheet through
 * getRoot.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.livehomeshopping.widget.CustomGridView;
import com.beldalor.livehomeshopping.R;

public final class BottomSheetCoupangShortcutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomGridView gridviewMenubar;

  /**
   * Private, so an instance exists only after bind has found the grid view.
   */
  private BottomSheetCoupangShortcutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomGridView gridviewMenubar) {
    this.rootView = rootView;
    this.gridviewMenubar = gridviewMenubar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCoupangShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller adds it to a
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCoupangShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_coupang_shortcut, parent, false);
    // Inflation never attaches, so bind always gets the layout's own root; a true flag needs a
    // non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCoupangShortcutBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.gridview_menubar;
      CustomGridView gridviewMenubar = ViewBindings.findChildViewById(rootView, id);
      if (gridviewMenubar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new BottomSheetCoupangShortcutBinding((ConstraintLayout) rootView, gridviewMenubar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
