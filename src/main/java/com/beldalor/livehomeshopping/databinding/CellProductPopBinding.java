/*
 * Holds direct references to the views of a product cell whose root is a RelativeLayout and which
 * carries alarm and cancel buttons, so callers can use them without repeated ID searches. The
 * inflate methods inflate the cell layout and pass its root to bind, which looks up the fourteen
 * required children in a fixed order. If any child is absent, bind throws a NullPointerException
 * naming the first missing ID; otherwise it returns an immutable object that refers to those same
 * views.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.common.widget.PlayButtonView;
import com.beldalor.livehomeshopping.R;

public final class CellProductPopBinding implements ViewBinding {
  /**
   * Unlike the two other bindings, the root here is a RelativeLayout, so getRoot returns that
   * type, and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnAlarm;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView iconEvent;

  @NonNull
  public final ImageView imgCellMallLogo;

  @NonNull
  public final TextView imgMarkNumber;

  @NonNull
  public final PlayButtonView imgPlay;

  @NonNull
  public final ImageView imgThumbNail;

  @NonNull
  public final LinearLayout layoutRightColumn;

  /**
   * Typed as a plain RelativeLayout, so the view with this ID needs no particular subclass, but it
   * must be a RelativeLayout or one of its subclasses.
   */
  @NonNull
  public final RelativeLayout layoutThumbNail;

  @NonNull
  public final TextView txtBroadcastTime;

  @NonNull
  public final TextView txtGoodsTitle;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProgramName;

  @NonNull
  public final TextView txtSalePercent;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed a null
   * check first.
   */
  private CellProductPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnAlarm,
      @NonNull Button btnCancel, @NonNull ImageView iconEvent, @NonNull ImageView imgCellMallLogo,
      @NonNull TextView imgMarkNumber, @NonNull PlayButtonView imgPlay,
      @NonNull ImageView imgThumbNail, @NonNull LinearLayout layoutRightColumn,
      @NonNull RelativeLayout layoutThumbNail, @NonNull TextView txtBroadcastTime,
      @NonNull TextView txtGoodsTitle, @NonNull TextView txtPrice, @NonNull TextView txtProgramName,
      @NonNull TextView txtSalePercent) {
    this.rootView = rootView;
    this.btnAlarm = btnAlarm;
    this.btnCancel = btnCancel;
    this.iconEvent = iconEvent;
    this.imgCellMallLogo = imgCellMallLogo;
    this.imgMarkNumber = imgMarkNumber;
    this.imgPlay = imgPlay;
    this.imgThumbNail = imgThumbNail;
    this.layoutRightColumn = layoutRightColumn;
    this.layoutThumbNail = layoutThumbNail;
    this.txtBroadcastTime = txtBroadcastTime;
    this.txtGoodsTitle = txtGoodsTitle;
    this.txtPrice = txtPrice;
    this.txtProgramName = txtProgramName;
    this.txtSalePercent = txtSalePercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are created from the root's layout_* attributes; callers
    // that add the view later must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the new root that bind expects, while a
    // non-null parent still supplies correctly typed LayoutParams.
    View root = inflater.inflate(R.layout.cell_product_pop, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductPopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and each one records its ID in id first, so a break carries
    // out exactly the first ID that was not found.
    missingId: {
      id = R.id.btn_alarm;
      // The result is checked against ImageButton when it is assigned, so a view with this ID of
      // another type throws ClassCastException instead of reaching the null check.
      ImageButton btnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarm == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.img_mark_number;
      TextView imgMarkNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkNumber == null) {
        break missingId;
      }

      id = R.id.img_play;
      PlayButtonView imgPlay = ViewBindings.findChildViewById(rootView, id);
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
      RelativeLayout layoutThumbNail = ViewBindings.findChildViewById(rootView, id);
      if (layoutThumbNail == null) {
        break missingId;
      }

      id = R.id.txt_broadcast_time;
      TextView txtBroadcastTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBroadcastTime == null) {
        break missingId;
      }

      id = R.id.txt_goods_title;
      TextView txtGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsTitle == null) {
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

      id = R.id.txt_sale_percent;
      TextView txtSalePercent = ViewBindings.findChildViewById(rootView, id);
      if (txtSalePercent == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new CellProductPopBinding((RelativeLayout) rootView, btnAlarm, btnCancel, iconEvent,
          imgCellMallLogo, imgMarkNumber, imgPlay, imgThumbNail, layoutRightColumn, layoutThumbNail,
          txtBroadcastTime, txtGoodsTitle, txtPrice, txtProgramName, txtSalePercent);
    }
    // The integer ID is resolved to its resource name, for example one ending in id/btn_cancel,
    // and this becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
