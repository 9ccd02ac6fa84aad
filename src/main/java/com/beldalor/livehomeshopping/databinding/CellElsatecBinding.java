/*
 * Inflates the cell_elsatec layout and looks up its child views by ID once, keeping them in public
 * final fields so callers need no further lookups. Instances come only from the static methods:
 * inflate creates the view tree and passes its root to bind, and bind can also wrap a tree
 * inflated elsewhere. bind checks each child in a fixed order and builds the object only after
 * every lookup succeeds. The root must be a RelativeLayout, because bind casts it without
 * checking.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

/**
 * Binds the cell_elsatec layout with fifteen required children; a missing one makes bind() throw
 * instead of returning a partial binding.
 */
public final class CellElsatecBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot as a RelativeLayout so callers get the concrete type
   * without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAlarm;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RelativeLayout cellDescriptionTop;

  @NonNull
  public final ImageView imgOnAir;

  @NonNull
  public final ImageView imgThumbNail;

  @NonNull
  public final RelativeLayout layoutDescription;

  @NonNull
  public final RelativeLayout layoutThumbNail;

  @NonNull
  public final TextView txtBroadcastTime;

  @NonNull
  public final TextView txtGoodsTitle;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSalePercent;

  @NonNull
  public final TextView txtSitename;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewRight;

  /**
   * Private so that only bind creates instances, which means every argument has already been found
   * and checked for null.
   */
  private CellElsatecBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAlarm,
      @NonNull Button btnBuyNow, @NonNull Button btnCancel,
      @NonNull RelativeLayout cellDescriptionTop, @NonNull ImageView imgOnAir,
      @NonNull ImageView imgThumbNail, @NonNull RelativeLayout layoutDescription,
      @NonNull RelativeLayout layoutThumbNail, @NonNull TextView txtBroadcastTime,
      @NonNull TextView txtGoodsTitle, @NonNull TextView txtPrice, @NonNull TextView txtSalePercent,
      @NonNull TextView txtSitename, @NonNull View viewBottom, @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnAlarm = btnAlarm;
    this.btnBuyNow = btnBuyNow;
    this.btnCancel = btnCancel;
    this.cellDescriptionTop = cellDescriptionTop;
    this.imgOnAir = imgOnAir;
    this.imgThumbNail = imgThumbNail;
    this.layoutDescription = layoutDescription;
    this.layoutThumbNail = layoutThumbNail;
    this.txtBroadcastTime = txtBroadcastTime;
    this.txtGoodsTitle = txtGoodsTitle;
    this.txtPrice = txtPrice;
    this.txtSalePercent = txtSalePercent;
    this.txtSitename = txtSitename;
    this.viewBottom = viewBottom;
    this.viewRight = viewRight;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout; the value is the same view that was
   * passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static CellElsatecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellElsatecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: the parent only
    // supplies layout params. Attaching happens separately below, so bind receives the inflated
    // root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.cell_elsatec, parent, false);
    // A non-null parent is required whenever attachToParent is true; with a null parent this call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in declaration order and stops at the first one missing, so only that ID
   * is reported even if several are absent. For example, if btn_cancel is the first absent view,
   * the two buttons already found are dropped and the error names btn_cancel.
   */
  @NonNull
  public static CellElsatecBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it still holds the ID that failed, and the code
    // after the block turns it into a name.
    int id;
    // Labeled block used as a jump target: every break skips the constructor call and lands on the
    // error path, while a full pass returns from inside the block.
    missingId: {
      id = R.id.btn_alarm;
      // The generic helper's result is cast to Button at this assignment, so a view of another
      // class under this ID throws ClassCastException instead of reaching the null check.
      Button btnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarm == null) {
        break missingId;
      }

      id = R.id.btn_buy_now;
      Button btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cell_description_top;
      RelativeLayout cellDescriptionTop = ViewBindings.findChildViewById(rootView, id);
      if (cellDescriptionTop == null) {
        break missingId;
      }

      id = R.id.img_on_air;
      ImageView imgOnAir = ViewBindings.findChildViewById(rootView, id);
      if (imgOnAir == null) {
        break missingId;
      }

      id = R.id.img_thumb_nail;
      ImageView imgThumbNail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbNail == null) {
        break missingId;
      }

      id = R.id.layout_description;
      RelativeLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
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

      id = R.id.txt_sale_percent;
      TextView txtSalePercent = ViewBindings.findChildViewById(rootView, id);
      if (txtSalePercent == null) {
        break missingId;
      }

      id = R.id.txt_sitename;
      TextView txtSitename = ViewBindings.findChildViewById(rootView, id);
      if (txtSitename == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new CellElsatecBinding((RelativeLayout) rootView, btnAlarm, btnBuyNow, btnCancel,
          cellDescriptionTop, imgOnAir, imgThumbNail, layoutDescription, layoutThumbNail,
          txtBroadcastTime, txtGoodsTitle, txtPrice, txtSalePercent, txtSitename, viewBottom,
          viewRight);
    }
    // Converts the numeric ID into its resource name so the exception message names the missing
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
