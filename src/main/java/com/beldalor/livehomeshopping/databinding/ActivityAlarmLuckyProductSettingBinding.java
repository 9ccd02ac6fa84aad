/*
 * Binds the activity_alarm_lucky_product_setting layout, whose root is a LinearLayout, to nine
 * children: a close ImageButton, a Button, an ImageView, a LinearLayout, a TextView, two
 * ToggleButtons, a Spinner and an EditText. Inflating with either overload always ends in bind.
 * bind looks up each child by id in a fixed order and constructs the binding only when all nine
 * exist, so callers never receive a partly filled instance.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ActivityAlarmLuckyProductSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnReceiveAlarm;

  @NonNull
  public final ImageView imgLuckyalarmBanner2;

  @NonNull
  public final LinearLayout layoutSpinnerTime;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final ToggleButton toggleAdult;

  @NonNull
  public final ToggleButton toggleCheck;

  /**
   * txtCellphone1 is bound as a Spinner, not a text field, so callers must treat it through the
   * Spinner API.
   */
  @NonNull
  public final Spinner txtCellphone1;

  @NonNull
  public final EditText txtCellphone2;

  private ActivityAlarmLuckyProductSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnReceiveAlarm,
      @NonNull ImageView imgLuckyalarmBanner2, @NonNull LinearLayout layoutSpinnerTime,
      @NonNull TextView textview2, @NonNull ToggleButton toggleAdult,
      @NonNull ToggleButton toggleCheck, @NonNull Spinner txtCellphone1,
      @NonNull EditText txtCellphone2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReceiveAlarm = btnReceiveAlarm;
    this.imgLuckyalarmBanner2 = imgLuckyalarmBanner2;
    this.layoutSpinnerTime = layoutSpinnerTime;
    this.textview2 = textview2;
    this.toggleAdult = toggleAdult;
    this.toggleCheck = toggleCheck;
    this.txtCellphone1 = txtCellphone1;
    this.txtCellphone2 = txtCellphone2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmLuckyProductSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmLuckyProductSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so layout params can be computed, and attachment is
    // deferred to addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alarm_lucky_product_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmLuckyProductSettingBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run from btn_close to txt_cellphone_2, and each sets id before searching.
    // The first null breaks out with id still set to that child, and all later lookups are
    // skipped. For example, a layout without toggle_check passes six lookups, then reports
    // toggle_check and never searches txt_cellphone_1 or txt_cellphone_2.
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

      id = R.id.img_luckyalarm_banner2;
      ImageView imgLuckyalarmBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLuckyalarmBanner2 == null) {
        break missingId;
      }

      id = R.id.layout_spinner_time;
      LinearLayout layoutSpinnerTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinnerTime == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.toggle_adult;
      ToggleButton toggleAdult = ViewBindings.findChildViewById(rootView, id);
      if (toggleAdult == null) {
        break missingId;
      }

      id = R.id.toggle_check;
      ToggleButton toggleCheck = ViewBindings.findChildViewById(rootView, id);
      if (toggleCheck == null) {
        break missingId;
      }

      id = R.id.txt_cellphone_1;
      // The lookup is typed to the field, so a txt_cellphone_1 view that is not a Spinner would
      // fail on assignment rather than return null.
      Spinner txtCellphone1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCellphone1 == null) {
        break missingId;
      }

      id = R.id.txt_cellphone_2;
      EditText txtCellphone2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCellphone2 == null) {
        break missingId;
      }

      // The cast to LinearLayout means bind accepts only a view of the layout's root type.
      return new ActivityAlarmLuckyProductSettingBinding((LinearLayout) rootView, btnClose,
          btnReceiveAlarm, imgLuckyalarmBanner2, layoutSpinnerTime, textview2, toggleAdult,
          toggleCheck, txtCellphone1, txtCellphone2);
    }
    // Runs only after a break. Reports the missing child by resource name through a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
