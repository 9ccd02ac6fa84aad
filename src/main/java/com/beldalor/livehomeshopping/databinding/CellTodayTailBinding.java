/*
 * Binds the cell_today_tail layout, a LinearLayout root with one FrameLayout child,
 * btn_bottom_next. bind either returns a binding holding that child or throws a
 * NullPointerException naming its ID. The inflate overloads inflate the layout first and then call
 * bind.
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

public final class CellTodayTailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnBottomNext;

  private CellTodayTailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnBottomNext) {
    this.rootView = rootView;
    this.btnBottomNext = btnBottomNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTodayTailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTodayTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent, and the
    // LinearLayout cast in bind holds.
    View root = inflater.inflate(R.layout.cell_today_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTodayTailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_bottom_next;
      FrameLayout btnBottomNext = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomNext == null) {
        break missingId;
      }

      return new CellTodayTailBinding((LinearLayout) rootView, btnBottomNext);
    }
    // getResourceName gives the resource's name, so the message shows the ID's name rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
