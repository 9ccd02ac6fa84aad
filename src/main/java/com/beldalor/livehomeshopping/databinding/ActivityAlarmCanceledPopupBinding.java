/*
 * Binds the activity_alarm_canceled_popup layout, whose root is a FrameLayout, to eight children:
 * a close button, two images, a bottom-button row, an image container and three text views.
 * Inflation and binding share one path, because both inflate overloads call bind on the new root.
 * The binding is built only after all eight lookups succeed, so a returned instance never holds a
 * null field.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ActivityAlarmCanceledPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView imgCellMallLogo;

  @NonNull
  public final ImageView imgDetail;

  @NonNull
  public final LinearLayout layoutBottomButtons;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final TextView txtBroadcastTime;

  @NonNull
  public final TextView txtProductTitle;

  @NonNull
  public final TextView txtTimeTitle;

  private ActivityAlarmCanceledPopupBinding(@NonNull FrameLayout rootView, @NonNull Button btnClose,
      @NonNull ImageView imgCellMallLogo, @NonNull ImageView imgDetail,
      @NonNull LinearLayout layoutBottomButtons, @NonNull RelativeLayout layoutImage,
      @NonNull TextView txtBroadcastTime, @NonNull TextView txtProductTitle,
      @NonNull TextView txtTimeTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgCellMallLogo = imgCellMallLogo;
    this.imgDetail = imgDetail;
    this.layoutBottomButtons = layoutBottomButtons;
    this.layoutImage = layoutImage;
    this.txtBroadcastTime = txtBroadcastTime;
    this.txtProductTitle = txtProductTitle;
    this.txtTimeTitle = txtTimeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmCanceledPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and no parent
    // supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmCanceledPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent.
    // The manual addView then attaches it only when asked, and that step needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_alarm_canceled_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmCanceledPopupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in a fixed order from btn_close to txt_time_title, and each one assigns id first.
    // A break therefore carries the failing id out of the block. For example, a layout lacking
    // only txt_broadcast_time passes five checks, then reports txt_broadcast_time, and the last
    // two children are never searched.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      id = R.id.layout_bottom_buttons;
      LinearLayout layoutBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButtons == null) {
        break missingId;
      }

      id = R.id.layout_image;
      RelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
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

      id = R.id.txt_time_title;
      TextView txtTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeTitle == null) {
        break missingId;
      }

      // The FrameLayout cast requires the bound view to be this layout's root type, otherwise a
      // ClassCastException occurs before the binding is built.
      return new ActivityAlarmCanceledPopupBinding((FrameLayout) rootView, btnClose,
          imgCellMallLogo, imgDetail, layoutBottomButtons, layoutImage, txtBroadcastTime,
          txtProductTitle, txtTimeTitle);
    }
    // Reached only by a break. Converts the leftover id to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
