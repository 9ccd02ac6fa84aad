/*
 * Binds a header layout with a delete-all button, two tab buttons and an empty-state container to
 * typed fields. inflate creates the tree and passes its root to bind. bind looks up each child by
 * id in field-name order and returns the holder only if all four exist. Otherwise it throws naming
 * the first missing id.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ItemMyAlarmHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeleteAll;

  @NonNull
  public final Button btnTab1;

  @NonNull
  public final Button btnTab2;

  @NonNull
  public final LinearLayout layoutEmpty;

  private ItemMyAlarmHeaderBinding(@NonNull LinearLayout rootView, @NonNull Button btnDeleteAll,
      @NonNull Button btnTab1, @NonNull Button btnTab2, @NonNull LinearLayout layoutEmpty) {
    this.rootView = rootView;
    this.btnDeleteAll = btnDeleteAll;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAlarmHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAlarmHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params during inflation, but attachment happens only through addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_alarm_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAlarmHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps out of this block to the throw, so the binding is built only from a
    // complete set of views.
    missingId: {
      id = R.id.btn_delete_all;
      Button btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
        break missingId;
      }

      id = R.id.btn_tab1;
      Button btnTab1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab1 == null) {
        break missingId;
      }

      id = R.id.btn_tab2;
      Button btnTab2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab2 == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemMyAlarmHeaderBinding((LinearLayout) rootView, btnDeleteAll, btnTab1, btnTab2,
          layoutEmpty);
    }
    // Example: if btn_delete_all and btn_tab1 are found but btn_tab2 is not, id holds
    // R.id.btn_tab2 and the message names it in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
