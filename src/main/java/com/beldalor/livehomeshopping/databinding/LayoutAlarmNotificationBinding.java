/*
 * Binds the alarm notification layout to typed fields: an image, its container, the notification
 * container and three text views. Both inflate overloads load the layout detached and pass its
 * root to bind, which can also be called on a view inflated elsewhere. bind looks the children up
 * in a fixed order and either builds the instance or throws, naming the first id it could not
 * find.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class LayoutAlarmNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDetail;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final LinearLayout layoutNotification;

  @NonNull
  public final TextView txtBroadcastTime;

  @NonNull
  public final TextView txtProductTitle;

  @NonNull
  public final TextView txtTimeTitle;

  private LayoutAlarmNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDetail, @NonNull RelativeLayout layoutImage,
      @NonNull LinearLayout layoutNotification, @NonNull TextView txtBroadcastTime,
      @NonNull TextView txtProductTitle, @NonNull TextView txtTimeTitle) {
    this.rootView = rootView;
    this.imgDetail = imgDetail;
    this.layoutImage = layoutImage;
    this.layoutNotification = layoutNotification;
    this.txtBroadcastTime = txtBroadcastTime;
    this.txtProductTitle = txtProductTitle;
    this.txtTimeTitle = txtTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlarmNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlarmNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies the parent's layout params but still
    // returns the layout's own root; attaching here would return the parent, which is not the view
    // bind expects.
    View root = inflater.inflate(R.layout.layout_alarm_notification, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlarmNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the view being
    // sought, so the code after the block can report it. For example, if img_detail is found but
    // layout_image is not, the message names layout_image and the later lookups never run.
    missingId: {
      id = R.id.img_detail;
      ImageView imgDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgDetail == null) {
        break missingId;
      }

      id = R.id.layout_image;
      RelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      // The notification container is the root itself, so it is cast rather than searched for, and
      // the constructor gets this same object twice. A root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout layoutNotification = (LinearLayout) rootView;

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

      return new LayoutAlarmNotificationBinding((LinearLayout) rootView, imgDetail, layoutImage,
          layoutNotification, txtBroadcastTime, txtProductTitle, txtTimeTitle);
    }
    // Converts the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
