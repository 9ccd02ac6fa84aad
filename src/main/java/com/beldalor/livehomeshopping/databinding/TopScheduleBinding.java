/*
 * Binds the top_schedule layout, a LinearLayout root with three required TextViews: textDate,
 * textWeek and txtDown. bind looks them up in that order and either returns the holder or throws
 * naming the first missing id.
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

public final class TopScheduleBinding implements ViewBinding {
  /**
   * Private and returned by getRoot already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textWeek;

  @NonNull
  public final TextView txtDown;

  private TopScheduleBinding(@NonNull LinearLayout rootView, @NonNull TextView textDate,
      @NonNull TextView textWeek, @NonNull TextView txtDown) {
    this.rootView = rootView;
    this.textDate = textDate;
    this.textWeek = textWeek;
    this.txtDown = txtDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the new view; when attachToParent is true, parent must
    // not be null because addView is called on it.
    View root = inflater.inflate(R.layout.top_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopScheduleBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block gives every lookup one shared failure path that runs after it, with id set
    // to the view that was not found.
    missingId: {
      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_week;
      TextView textWeek = ViewBindings.findChildViewById(rootView, id);
      if (textWeek == null) {
        break missingId;
      }

      // The last required child. Its failure means text_date and text_week were both found.
      id = R.id.txt_down;
      TextView txtDown = ViewBindings.findChildViewById(rootView, id);
      if (txtDown == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new TopScheduleBinding((LinearLayout) rootView, textDate, textWeek, txtDown);
    }
    // For example, a missing text_week leaves id at R.id.text_week, so the exception message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
