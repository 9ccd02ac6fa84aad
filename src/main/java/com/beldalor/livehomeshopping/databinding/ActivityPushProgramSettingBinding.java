/*
 * Binds the activity_push_program_setting layout to fields for two buttons, an ImageView, a
 * Spinner and two TextViews, all beneath a LinearLayout root. Instances come only from inflate or
 * bind. inflate creates the view tree and passes its root to bind, which checks six child ids in a
 * fixed order and throws on the first one absent. The root is exposed both through getRoot and as
 * the content field, which hold the same object.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ActivityPushProgramSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnReceiveAlarm;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView imgProgramAlarmSettingThumbnail;

  @NonNull
  public final Spinner spinnerAlarmTime;

  @NonNull
  public final TextView txtProgramAlarmSettingDate;

  @NonNull
  public final TextView txtProgramAlarmSettingTitle;

  private ActivityPushProgramSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnReceiveAlarm,
      @NonNull LinearLayout content, @NonNull ImageView imgProgramAlarmSettingThumbnail,
      @NonNull Spinner spinnerAlarmTime, @NonNull TextView txtProgramAlarmSettingDate,
      @NonNull TextView txtProgramAlarmSettingTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReceiveAlarm = btnReceiveAlarm;
    this.content = content;
    this.imgProgramAlarmSettingThumbnail = imgProgramAlarmSettingThumbnail;
    this.spinnerAlarmTime = spinnerAlarmTime;
    this.txtProgramAlarmSettingDate = txtProgramAlarmSettingDate;
    this.txtProgramAlarmSettingTitle = txtProgramAlarmSettingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushProgramSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the resulting root has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushProgramSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate from returning the parent, so bind sees this layout's root.
    // Attaching then happens by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_push_program_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushProgramSettingBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets a break report the exact view that failed. For example,
    // if both the thumbnail and the title are missing, only img_program_alarm_setting_thumbnail is
    // named, because it is checked first.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_receive_alarm;
      Button btnReceiveAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiveAlarm == null) {
        break missingId;
      }

      // content is the root cast rather than looked up, so it adds no entry to the missing-view
      // check. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.img_program_alarm_setting_thumbnail;
      ImageView imgProgramAlarmSettingThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgProgramAlarmSettingThumbnail == null) {
        break missingId;
      }

      id = R.id.spinner_alarm_time;
      Spinner spinnerAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAlarmTime == null) {
        break missingId;
      }

      id = R.id.txt_program_alarm_setting_date;
      TextView txtProgramAlarmSettingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtProgramAlarmSettingDate == null) {
        break missingId;
      }

      id = R.id.txt_program_alarm_setting_title;
      TextView txtProgramAlarmSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProgramAlarmSettingTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views, so every field is set.
      return new ActivityPushProgramSettingBinding((LinearLayout) rootView, btnClose, btnReceiveAlarm,
          content, imgProgramAlarmSettingThumbnail, spinnerAlarmTime, txtProgramAlarmSettingDate,
          txtProgramAlarmSettingTitle);
    }
    // getResourceName turns the int id back into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
