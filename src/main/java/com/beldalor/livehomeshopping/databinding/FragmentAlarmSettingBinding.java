/*
 * Binds the alarm-setting screen layout to typed view references. The two inflate methods build
 * the view hierarchy from R.layout.fragment_alarm_setting and pass its root to bind. bind looks up
 * eleven child views by ID and hands them, with the root, to the private constructor. Callers
 * therefore get either a fully populated instance or an exception, never one with null fields. The
 * fields are final and set once, so the binding reflects the hierarchy only as it was at bind
 * time.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class FragmentAlarmSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot so the ViewBinding
   * contract returns the concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutEtiquetteDesc;

  @NonNull
  public final RelativeLayout layoutEtiquetteMain;

  @NonNull
  public final RelativeLayout layoutEtiquetteMode;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Spinner spinnerAlarmTime;

  @NonNull
  public final Spinner spinnerAlarmType;

  @NonNull
  public final SwitchCompat switchEtiquetteMode;

  @NonNull
  public final SwitchCompat switchPushEventYn;

  @NonNull
  public final TextView textEtiquetteDesc;

  @NonNull
  public final TextView textEtiquetteTime;

  @NonNull
  public final TextView textEtiquetteTitle;

  /**
   * Private, so instances come only from bind, which makes sure every argument is non-null before
   * the call.
   */
  private FragmentAlarmSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutEtiquetteDesc, @NonNull RelativeLayout layoutEtiquetteMain,
      @NonNull RelativeLayout layoutEtiquetteMode, @NonNull LinearLayout mainLayout,
      @NonNull Spinner spinnerAlarmTime, @NonNull Spinner spinnerAlarmType,
      @NonNull SwitchCompat switchEtiquetteMode, @NonNull SwitchCompat switchPushEventYn,
      @NonNull TextView textEtiquetteDesc, @NonNull TextView textEtiquetteTime,
      @NonNull TextView textEtiquetteTitle) {
    this.rootView = rootView;
    this.layoutEtiquetteDesc = layoutEtiquetteDesc;
    this.layoutEtiquetteMain = layoutEtiquetteMain;
    this.layoutEtiquetteMode = layoutEtiquetteMode;
    this.mainLayout = mainLayout;
    this.spinnerAlarmTime = spinnerAlarmTime;
    this.spinnerAlarmType = spinnerAlarmType;
    this.switchEtiquetteMode = switchEtiquetteMode;
    this.switchPushEventYn = switchPushEventYn;
    this.textEtiquetteDesc = textEtiquetteDesc;
    this.textEtiquetteTime = textEtiquetteTime;
    this.textEtiquetteTitle = textEtiquetteTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout parameters from a container; use
    // the three-argument form when the root will be placed in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only shapes the root's
    // layout parameters, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_alarm_setting, parent, false);
    // Passing attachToParent as true with a null parent fails here with a NullPointerException, so
    // a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmSettingBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after any break, it still holds the ID of the
    // view that was not found.
    int id;
    // Lookups run in a fixed order and the first missing view ends the block, so only that one ID
    // is reported even if several are absent.
    missingId: {
      id = R.id.layout_etiquette_desc;
      RelativeLayout layoutEtiquetteDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtiquetteDesc == null) {
        break missingId;
      }

      id = R.id.layout_etiquette_main;
      RelativeLayout layoutEtiquetteMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtiquetteMain == null) {
        break missingId;
      }

      id = R.id.layout_etiquette_mode;
      RelativeLayout layoutEtiquetteMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtiquetteMode == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.spinner_alarm_time;
      Spinner spinnerAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAlarmTime == null) {
        break missingId;
      }

      id = R.id.spinner_alarm_type;
      Spinner spinnerAlarmType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAlarmType == null) {
        break missingId;
      }

      id = R.id.switch_etiquette_mode;
      SwitchCompat switchEtiquetteMode = ViewBindings.findChildViewById(rootView, id);
      if (switchEtiquetteMode == null) {
        break missingId;
      }

      id = R.id.switch_push_event_yn;
      SwitchCompat switchPushEventYn = ViewBindings.findChildViewById(rootView, id);
      if (switchPushEventYn == null) {
        break missingId;
      }

      id = R.id.text_etiquette_desc;
      TextView textEtiquetteDesc = ViewBindings.findChildViewById(rootView, id);
      if (textEtiquetteDesc == null) {
        break missingId;
      }

      id = R.id.text_etiquette_time;
      TextView textEtiquetteTime = ViewBindings.findChildViewById(rootView, id);
      if (textEtiquetteTime == null) {
        break missingId;
      }

      id = R.id.text_etiquette_title;
      TextView textEtiquetteTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEtiquetteTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new FragmentAlarmSettingBinding((RelativeLayout) rootView, layoutEtiquetteDesc,
          layoutEtiquetteMain, layoutEtiquetteMode, mainLayout, spinnerAlarmTime, spinnerAlarmType,
          switchEtiquetteMode, switchPushEventYn, textEtiquetteDesc, textEtiquetteTime,
          textEtiquetteTitle);
    }
    // Turns the numeric ID into its resource name for the message, so a missing spinner_alarm_time
    // is reported by its id/spinner_alarm_time name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
