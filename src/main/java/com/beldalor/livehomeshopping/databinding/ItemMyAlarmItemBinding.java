/*
 * Gives typed access to the fourteen views of the item_my_alarm_item layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind. bind looks each view up by id in a fixed order
 * and builds the object only when every lookup succeeds; otherwise it throws and names the first
 * missing id. Callers therefore get either a fully populated binding or an exception, never one
 * with null fields. The constructor is private, so bind is the only way in.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.livehomeshopping.widget.FixedAspectRatioRelativeLayout;
import com.beldalor.livehomeshopping.R;

public final class ItemMyAlarmItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows View to FrameLayout so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final ImageView iconEvent;

  @NonNull
  public final ImageView imgCellMallLogo;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgThumbNail;

  @NonNull
  public final LinearLayout layoutRightColumn;

  /**
   * A project layout class rather than a platform widget. If the view found under
   * layout_thumb_nail is of another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FixedAspectRatioRelativeLayout layoutThumbNail;

  @NonNull
  public final TextView txtBroadcastTime;

  @NonNull
  public final TextView txtDiscountPercent;

  @NonNull
  public final TextView txtGoodsTitle;

  @NonNull
  public final TextView txtIsLiveSale;

  @NonNull
  public final TextView txtOriginPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProgramName;

  private ItemMyAlarmItemBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnCancel,
      @NonNull ImageView iconEvent, @NonNull ImageView imgCellMallLogo, @NonNull ImageView imgPlay,
      @NonNull ImageView imgThumbNail, @NonNull LinearLayout layoutRightColumn,
      @NonNull FixedAspectRatioRelativeLayout layoutThumbNail, @NonNull TextView txtBroadcastTime,
      @NonNull TextView txtDiscountPercent, @NonNull TextView txtGoodsTitle,
      @NonNull TextView txtIsLiveSale, @NonNull TextView txtOriginPrice, @NonNull TextView txtPrice,
      @NonNull TextView txtProgramName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.iconEvent = iconEvent;
    this.imgCellMallLogo = imgCellMallLogo;
    this.imgPlay = imgPlay;
    this.imgThumbNail = imgThumbNail;
    this.layoutRightColumn = layoutRightColumn;
    this.layoutThumbNail = layoutThumbNail;
    this.txtBroadcastTime = txtBroadcastTime;
    this.txtDiscountPercent = txtDiscountPercent;
    this.txtGoodsTitle = txtGoodsTitle;
    this.txtIsLiveSale = txtIsLiveSale;
    this.txtOriginPrice = txtOriginPrice;
    this.txtPrice = txtPrice;
    this.txtProgramName = txtProgramName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and is returned unattached, so
   * whatever adds it later must supply them.
   */
  @NonNull
  public static ItemMyAlarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The parent only
    // supplies LayoutParams, and attaching is left to addView below. This keeps the returned root
    // as the item's own FrameLayout rather than the parent, which inflate with true would return.
    View root = inflater.inflate(R.layout.item_my_alarm_item, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if bind throws, the half-bound root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemMyAlarmItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in this order, so when several views are missing the message names the earliest.
    // For example, with both txt_price and txt_program_name absent, id still holds R.id.txt_price
    // when the break fires.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns the first match in child order, or null when there is none.
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.icon_event;
      ImageView iconEvent = ViewBindings.findChildViewById(rootView, id);
      if (iconEvent == null) {
        break missingId;
      }

      id = R.id.img_cell_mall_logo;
      ImageView imgCellMallLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCellMallLogo == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_thumb_nail;
      ImageView imgThumbNail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbNail == null) {
        break missingId;
      }

      id = R.id.layout_rightColumn;
      LinearLayout layoutRightColumn = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightColumn == null) {
        break missingId;
      }

      id = R.id.layout_thumb_nail;
      FixedAspectRatioRelativeLayout layoutThumbNail = ViewBindings.findChildViewById(rootView, id);
      if (layoutThumbNail == null) {
        break missingId;
      }

      id = R.id.txt_broadcast_time;
      TextView txtBroadcastTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBroadcastTime == null) {
        break missingId;
      }

      id = R.id.txt_discount_percent;
      TextView txtDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPercent == null) {
        break missingId;
      }

      id = R.id.txt_goods_title;
      TextView txtGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsTitle == null) {
        break missingId;
      }

      id = R.id.txt_is_live_sale;
      TextView txtIsLiveSale = ViewBindings.findChildViewById(rootView, id);
      if (txtIsLiveSale == null) {
        break missingId;
      }

      id = R.id.txt_origin_price;
      TextView txtOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginPrice == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_program_name;
      TextView txtProgramName = ViewBindings.findChildViewById(rootView, id);
      if (txtProgramName == null) {
        break missingId;
      }

      // The root cast runs last, after all fourteen lookups succeed. A root that is not a
      // FrameLayout throws ClassCastException here instead of the missing-view message.
      return new ItemMyAlarmItemBinding((FrameLayout) rootView, btnCancel, iconEvent,
          imgCellMallLogo, imgPlay, imgThumbNail, layoutRightColumn, layoutThumbNail,
          txtBroadcastTime, txtDiscountPercent, txtGoodsTitle, txtIsLiveSale, txtOriginPrice,
          txtPrice, txtProgramName);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind and therefore also out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
