/*
 * Wraps an inflated cell_product_schedule_date layout and exposes its LinearLayout root with a
 * clock ImageView, a LinearLayout and a TextView. Both inflate overloads delegate to bind, which
 * checks the three ids in order and builds the binding once all are present. Otherwise it throws a
 * NullPointerException naming the first id that was absent.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellProductScheduleDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final LinearLayout layoutPoint;

  @NonNull
  public final TextView txtTime;

  private CellProductScheduleDateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClock, @NonNull LinearLayout layoutPoint, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgClock = imgClock;
    this.layoutPoint = layoutPoint;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductScheduleDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductScheduleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater returns the new root rather
    // than parent, which bind needs.
    View root = inflater.inflate(R.layout.cell_product_schedule_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductScheduleDateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // With img_clock present but layout_point missing, the break leaves id equal to layout_point,
    // and that name goes into the exception message.
    missingId: {
      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.layout_point;
      // Declared as LinearLayout, so a view of another class at this id throws ClassCastException
      // from the cast on return.
      LinearLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup succeeded.
      return new CellProductScheduleDateBinding((LinearLayout) rootView, imgClock, layoutPoint,
          txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
