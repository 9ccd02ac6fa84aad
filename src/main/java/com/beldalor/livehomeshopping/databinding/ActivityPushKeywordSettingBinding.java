/*
 * Binds the views of the activity_push_keyword_setting layout to typed final fields, so callers
 * can reach them without calling findViewById themselves. Instances come only from inflate or
 * bind. inflate creates the view tree and hands its root to bind, which looks up four required
 * children in a fixed order and either builds the binding or throws. The root LinearLayout is held
 * twice, as the private rootView returned by getRoot and as the public content field, which point
 * to the same object.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ActivityPushKeywordSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnReceiveAlarm;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Spinner spinnerAlarmTime;

  @NonNull
  public final TextView txtMessage;

  private ActivityPushKeywordSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnReceiveAlarm,
      @NonNull LinearLayout content, @NonNull Spinner spinnerAlarmTime,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReceiveAlarm = btnReceiveAlarm;
    this.content = content;
    this.spinnerAlarmTime = spinnerAlarmTime;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushKeywordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushKeywordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with false for attaching, so the parent only supplies layout params and
    // inflate returns this layout's root for bind rather than the parent. Attaching is done by
    // hand below, and a true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_push_keyword_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushKeywordSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves id naming the first view that was not found.
    // Only that first failure is reported.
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

      // content is the root itself, taken by cast rather than by lookup. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.spinner_alarm_time;
      Spinner spinnerAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAlarmTime == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      return new ActivityPushKeywordSettingBinding((LinearLayout) rootView, btnClose,
          btnReceiveAlarm, content, spinnerAlarmTime, txtMessage);
    }
    // Reached only through a break. For example, if txt_message is absent, id still holds
    // R.id.txt_message and the message ends with its full name in package:id/txt_message form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
