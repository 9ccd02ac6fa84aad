/*
 * Binds the alarm product setting layout, whose top view is a LinearLayout, to ten typed child
 * references. The children include a Spinner and a layout class imported from another package. The
 * inflate overloads create the view tree from R.layout.activity_alarm_product_setting and delegate
 * to bind. bind resolves every id before constructing the object, so each public field is non-null
 * and fixed for the life of the binding. Any caller that already has the inflated view, for
 * example one supplied by a host, can call bind directly and skip inflation.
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

import com.elsatec.livehomeshopping.widget.FixedAspectRatioRelativeLayout;
import com.beldalor.livehomeshopping.R;

public final class ActivityAlarmProductSettingBinding implements ViewBinding {
  /**
   * The inflated top view, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnReceiveAlarm;

  @NonNull
  public final ImageView imgCellMallLogo;

  @NonNull
  public final ImageView imgDetail;

  @NonNull
  public final ImageView imgLuckyalarmBanner1;

  /**
   * bind assigns the lookup result to this declared type. If the layout holds a view of another
   * class under layout_image, the assignment fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final FixedAspectRatioRelativeLayout layoutImage;

  @NonNull
  public final LinearLayout layoutSpinnerTime;

  @NonNull
  public final Spinner spinnerAlarmTime;

  @NonNull
  public final TextView txtBroadcastTime;

  @NonNull
  public final TextView txtProductTitle;

  private ActivityAlarmProductSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnReceiveAlarm,
      @NonNull ImageView imgCellMallLogo, @NonNull ImageView imgDetail,
      @NonNull ImageView imgLuckyalarmBanner1, @NonNull FixedAspectRatioRelativeLayout layoutImage,
      @NonNull LinearLayout layoutSpinnerTime, @NonNull Spinner spinnerAlarmTime,
      @NonNull TextView txtBroadcastTime, @NonNull TextView txtProductTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReceiveAlarm = btnReceiveAlarm;
    this.imgCellMallLogo = imgCellMallLogo;
    this.imgDetail = imgDetail;
    this.imgLuckyalarmBanner1 = imgLuckyalarmBanner1;
    this.layoutImage = layoutImage;
    this.layoutSpinnerTime = layoutSpinnerTime;
    this.spinnerAlarmTime = spinnerAlarmTime;
    this.txtBroadcastTime = txtBroadcastTime;
    this.txtProductTitle = txtProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmProductSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmProductSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root itself and not the
    // parent. Only an explicit attachToParent adds the view, after inflation.
    View root = inflater.inflate(R.layout.activity_alarm_product_setting, parent, false);
    // attachToParent true requires a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmProductSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      // btn_close is looked up here as an ImageButton, while the alarm popup binding types its
      // btn_close as a Button. Each binding follows the element type in its own layout.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_receive_alarm;
      Button btnReceiveAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiveAlarm == null) {
        break missingId;
      }

      id = R.id.img_cell_mall_logo;
      ImageView imgCellMallLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCellMallLogo == null) {
        break missingId;
      }

      id = R.id.img_detail;
      ImageView imgDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgDetail == null) {
        break missingId;
      }

      id = R.id.img_luckyalarm_banner1;
      ImageView imgLuckyalarmBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLuckyalarmBanner1 == null) {
        break missingId;
      }

      id = R.id.layout_image;
      FixedAspectRatioRelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_spinner_time;
      LinearLayout layoutSpinnerTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinnerTime == null) {
        break missingId;
      }

      id = R.id.spinner_alarm_time;
      Spinner spinnerAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAlarmTime == null) {
        break missingId;
      }

      id = R.id.txt_broadcast_time;
      TextView txtBroadcastTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBroadcastTime == null) {
        break missingId;
      }

      id = R.id.txt_product_title;
      TextView txtProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProductTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which the layout's top element must be.
      return new ActivityAlarmProductSettingBinding((LinearLayout) rootView, btnClose,
          btnReceiveAlarm, imgCellMallLogo, imgDetail, imgLuckyalarmBanner1, layoutImage,
          layoutSpinnerTime, spinnerAlarmTime, txtBroadcastTime, txtProductTitle);
    }
    // The lookups stop at the first null. If spinner_alarm_time is absent, txt_broadcast_time and
    // txt_product_title are never searched, and this message names spinner_alarm_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
