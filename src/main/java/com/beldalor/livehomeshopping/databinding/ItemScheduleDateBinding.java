/*
 * Holds typed references to the views of the item_schedule_date layout so callers can reach them
 * without repeated id lookups. Either inflate overload creates the view tree and hands its root to
 * bind, which finds each required child by id and builds the instance through the private
 * constructor. bind can also be called directly on a view tree inflated elsewhere. A missing child
 * view ends in a NullPointerException naming the first absent id.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ItemScheduleDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final FrameLayout layoutScheduleContainer;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtWeekOfDay;

  private ItemScheduleDateBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutDate,
      @NonNull FrameLayout layoutScheduleContainer, @NonNull TextView txtDay,
      @NonNull TextView txtWeekOfDay) {
    this.rootView = rootView;
    this.layoutDate = layoutDate;
    this.layoutScheduleContainer = layoutScheduleContainer;
    this.txtDay = txtDay;
    this.txtWeekOfDay = txtWeekOfDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so parent is used only for
    // layout params; when attachToParent is true, parent must not be null, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.item_schedule_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_date;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      // layoutScheduleContainer is the root itself, cast rather than looked up, so it can never be
      // reported missing and holds the same object as rootView.
      FrameLayout layoutScheduleContainer = (FrameLayout) rootView;

      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_week_of_day;
      TextView txtWeekOfDay = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekOfDay == null) {
        break missingId;
      }

      return new ItemScheduleDateBinding((FrameLayout) rootView, layoutDate,
          layoutScheduleContainer, txtDay, txtWeekOfDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
