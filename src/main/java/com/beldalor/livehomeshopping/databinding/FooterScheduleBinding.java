/*
 * Wraps the footer_schedule layout, a LinearLayout root holding ten Buttons, in an object with one
 * public field per button. Both inflate overloads end in bind. bind searches for each button id in
 * a fixed order and builds the binding only when all ten are found. Otherwise it throws, naming
 * the first id that was missing.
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

public final class FooterScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottomNext;

  @NonNull
  public final Button btnBottomNext1;

  @NonNull
  public final Button btnBottomNext2;

  @NonNull
  public final Button btnBottomNext3;

  @NonNull
  public final Button btnBottomNext4;

  @NonNull
  public final Button btnBottomNext5;

  @NonNull
  public final Button btnBottomNext6;

  /**
   * Names such as btnBottomPerv1 follow their layout ids, btn_bottom_perv1 and so on, exactly as
   * spelled there. Renaming an id in the layout changes the matching R.id constant that bind uses.
   */
  @NonNull
  public final Button btnBottomPerv1;

  @NonNull
  public final Button btnBottomPerv2;

  @NonNull
  public final Button btnBottomToday;

  /**
   * Parameters follow the field order above, and bind passes its views in this same order.
   * Inserting a button means updating the fields, this list, the assignments and the call in bind
   * together.
   */
  private FooterScheduleBinding(@NonNull LinearLayout rootView, @NonNull Button btnBottomNext,
      @NonNull Button btnBottomNext1, @NonNull Button btnBottomNext2,
      @NonNull Button btnBottomNext3, @NonNull Button btnBottomNext4, @NonNull Button btnBottomNext5,
      @NonNull Button btnBottomNext6, @NonNull Button btnBottomPerv1,
      @NonNull Button btnBottomPerv2, @NonNull Button btnBottomToday) {
    this.rootView = rootView;
    this.btnBottomNext = btnBottomNext;
    this.btnBottomNext1 = btnBottomNext1;
    this.btnBottomNext2 = btnBottomNext2;
    this.btnBottomNext3 = btnBottomNext3;
    this.btnBottomNext4 = btnBottomNext4;
    this.btnBottomNext5 = btnBottomNext5;
    this.btnBottomNext6 = btnBottomNext6;
    this.btnBottomPerv1 = btnBottomPerv1;
    this.btnBottomPerv2 = btnBottomPerv2;
    this.btnBottomToday = btnBottomToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link FooterScheduleBinding} with no parent.
   */
  @NonNull
  public static FooterScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FooterScheduleBinding}.
   */
  @NonNull
  public static FooterScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root, not the parent.
    // Attachment then happens by hand, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.footer_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code root} {@link View} into a new instance of {@link FooterScheduleBinding}.
   */
  @NonNull
  public static FooterScheduleBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Each step sets id, then searches, so a break leaves id on the button that failed. The order
    // is btn_bottom_next, next1 through next6, perv1, perv2, today. If both next3 and today are
    // absent, the exception names next3 and the later ids are not searched.
    missingId: {
      id = R.id.btn_bottom_next;
      Button btnBottomNext = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomNext == null) {
        break missingId;
      }

      id = R.id.btn_bottom_next1;
      Button btnBottomNext1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomNext1 == null) {
        break missingId;
      }

      id = R.id.btn_bottom_next2;
      Button btnBottomNext2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomNext2 == null) {
        break missingId;
      }

      id = R.id.btn_bottom_next3;
      Button btnBottomNext3 = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomNext3 == null) {
        break missingId;
      }

      id = R.id.btn_bottom_next4;
      Button btnBottomNext4 = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomNext4 == null) {
        break missingId;
      }

      id = R.id.btn_bottom_next5;
      Button btnBottomNext5 = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomNext5 == null) {
        break missingId;
      }

      id = R.id.btn_bottom_next6;
      Button btnBottomNext6 = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomNext6 == null) {
        break missingId;
      }

      // Both perv buttons are checked after all seven next buttons. A layout missing only perv1
      // fails after those seven lookups have succeeded.
      id = R.id.btn_bottom_perv1;
      Button btnBottomPerv1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomPerv1 == null) {
        break missingId;
      }

      id = R.id.btn_bottom_perv2;
      Button btnBottomPerv2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomPerv2 == null) {
        break missingId;
      }

      id = R.id.btn_bottom_today;
      Button btnBottomToday = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomToday == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException once all ten
      // buttons have been found.
      return new FooterScheduleBinding((LinearLayout) rootView, btnBottomNext, btnBottomNext1,
          btnBottomNext2, btnBottomNext3, btnBottomNext4, btnBottomNext5, btnBottomNext6,
          btnBottomPerv1, btnBottomPerv2, btnBottomToday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
