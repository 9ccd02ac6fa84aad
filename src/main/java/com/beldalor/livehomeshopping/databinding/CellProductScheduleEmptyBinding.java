/*
 * Wraps an inflated cell_product_schedule_empty layout and exposes its LinearLayout root together
 * with one TextView. The root view doubles as the cellProductScheduleMore field. bind looks up
 * just the message text by id and throws with the resource name when it is absent.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellProductScheduleEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root itself to this field.
   */
  @NonNull
  public final LinearLayout cellProductScheduleMore;

  @NonNull
  public final TextView txtEmptyMessage;

  private CellProductScheduleEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cellProductScheduleMore, @NonNull TextView txtEmptyMessage) {
    this.rootView = rootView;
    this.cellProductScheduleMore = cellProductScheduleMore;
    this.txtEmptyMessage = txtEmptyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductScheduleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductScheduleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned and handed to bind; attaching is
    // done afterwards by addView.
    View root = inflater.inflate(R.layout.cell_product_schedule_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductScheduleEmptyBinding bind(@NonNull View rootView) {
    // The root is used as-is rather than looked up, because findChildViewById only searches
    // children. This cast runs before the lookup, so a non-LinearLayout root fails here first.
    LinearLayout cellProductScheduleMore = (LinearLayout) rootView;

    int id = R.id.txt_empty_message;
    TextView txtEmptyMessage = ViewBindings.findChildViewById(rootView, id);
    // With a single required child, no labeled block is needed; the missing id is reported
    // directly.
    if (txtEmptyMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CellProductScheduleEmptyBinding((LinearLayout) rootView, cellProductScheduleMore,
        txtEmptyMessage);
  }
}
