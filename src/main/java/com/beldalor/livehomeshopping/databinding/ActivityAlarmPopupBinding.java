/*
 * Holds typed references to the views of the alarm popup layout, whose top view is a FrameLayout.
 * Both inflate overloads inflate R.layout.activity_alarm_popup and pass the result to bind, which
 * looks up nine child ids in a fixed order and calls the private constructor only after all of
 * them resolve. A binding object therefore never holds a null view. Callers show the layout
 * through getRoot and reach each child through a public final field that is never reassigned.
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

public final class ActivityAlarmPopupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnShortCut;

  @NonNull
  public final ImageView imgDetail;

  /**
   * Typed only as View, so callers get the base View methods on it without a cast.
   */
  @NonNull
  public final View layoutBg;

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

  private ActivityAlarmPopupBinding(@NonNull FrameLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnShortCut, @NonNull ImageView imgDetail, @NonNull View layoutBg,
      @NonNull LinearLayout layoutBottomButtons, @NonNull RelativeLayout layoutImage,
      @NonNull TextView txtBroadcastTime, @NonNull TextView txtProductTitle,
      @NonNull TextView txtTimeTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnShortCut = btnShortCut;
    this.imgDetail = imgDetail;
    this.layoutBg = layoutBg;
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
  public static ActivityAlarmPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the layout is inflated without parent layout parameters and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own top view rather than
    // parent. A parent, when given, only supplies layout parameters, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_alarm_popup, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_short_cut;
      Button btnShortCut = ViewBindings.findChildViewById(rootView, id);
      if (btnShortCut == null) {
        break missingId;
      }

      id = R.id.img_detail;
      ImageView imgDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgDetail == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      View layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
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

      // The cast expects the layout's top element to be a FrameLayout; any other root type raises
      // ClassCastException here.
      return new ActivityAlarmPopupBinding((FrameLayout) rootView, btnClose, btnShortCut,
          imgDetail, layoutBg, layoutBottomButtons, layoutImage, txtBroadcastTime, txtProductTitle,
          txtTimeTitle);
    }
    // Reached only through a break, while id still holds the lookup that failed, and
    // getResourceName turns that id into a package:type/entry name. For example, if btn_close
    // resolves but btn_short_cut does not, the message names btn_short_cut, and the seven later
    // ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
