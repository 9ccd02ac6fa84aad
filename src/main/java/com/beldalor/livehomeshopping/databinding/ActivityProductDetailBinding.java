/*
 * Holds typed references to the twenty child views of the activity_product_detail layout, so
 * callers can reach them without their own id lookups. A caller gets an instance from inflate,
 * which inflates the layout and hands its root to bind, or from bind directly on a hierarchy that
 * is already inflated. bind looks up each child by id in a fixed order. It then either builds the
 * binding from all of them or throws, naming the first id it could not find. The binding only
 * points at the views; they stay owned by the view hierarchy they were inflated into.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.common.widget.StateListImageView;
import com.beldalor.livehomeshopping.R;

/**
 * The constructor is private, so instances come only from bind, and bind constructs one only after
 * every lookup has succeeded. As a result no public field of a returned binding is ever null.
 */
public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and returned by getRoot. bind casts it to RelativeLayout,
   * so if the layout's root is another type, bind fails with a ClassCastException even when every
   * child is found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StateListImageView btnAlarmIco;

  @NonNull
  public final StateListImageView btnAlarmIco2;

  @NonNull
  public final LinearLayout btnAlarmLayout;

  @NonNull
  public final TextView btnAlarmText;

  @NonNull
  public final TextView btnAlarmText2;

  @NonNull
  public final Button btnArsCall;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final Button btnBuyPast;

  @NonNull
  public final Button btnBuyPreorder;

  @NonNull
  public final Button btnCallCounselor;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout layoutAlarmPreorder;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBottomFuture;

  @NonNull
  public final LinearLayout layoutBottomPast;

  @NonNull
  public final TextView txtAlarmTime;

  @NonNull
  public final TextView txtAlarmTime2;

  @NonNull
  public final TextView txtLiveSale;

  @NonNull
  public final TextView txtLiveSalePast;

  @NonNull
  public final LinearLayout wrapBottom;

  /**
   * Only stores the references it is given, with no lookups or checks of its own. It relies on
   * bind to pass non-null views in the same order as the parameter list.
   */
  private ActivityProductDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull StateListImageView btnAlarmIco, @NonNull StateListImageView btnAlarmIco2,
      @NonNull LinearLayout btnAlarmLayout, @NonNull TextView btnAlarmText,
      @NonNull TextView btnAlarmText2, @NonNull Button btnArsCall, @NonNull Button btnBuyNow,
      @NonNull Button btnBuyPast, @NonNull Button btnBuyPreorder, @NonNull Button btnCallCounselor,
      @NonNull FrameLayout container, @NonNull LinearLayout layoutAlarmPreorder,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutBottomFuture,
      @NonNull LinearLayout layoutBottomPast, @NonNull TextView txtAlarmTime,
      @NonNull TextView txtAlarmTime2, @NonNull TextView txtLiveSale,
      @NonNull TextView txtLiveSalePast, @NonNull LinearLayout wrapBottom) {
    this.rootView = rootView;
    this.btnAlarmIco = btnAlarmIco;
    this.btnAlarmIco2 = btnAlarmIco2;
    this.btnAlarmLayout = btnAlarmLayout;
    this.btnAlarmText = btnAlarmText;
    this.btnAlarmText2 = btnAlarmText2;
    this.btnArsCall = btnArsCall;
    this.btnBuyNow = btnBuyNow;
    this.btnBuyPast = btnBuyPast;
    this.btnBuyPreorder = btnBuyPreorder;
    this.btnCallCounselor = btnCallCounselor;
    this.container = container;
    this.layoutAlarmPreorder = layoutAlarmPreorder;
    this.layoutBottom = layoutBottom;
    this.layoutBottomFuture = layoutBottomFuture;
    this.layoutBottomPast = layoutBottomPast;
    this.txtAlarmTime = txtAlarmTime;
    this.txtAlarmTime2 = txtAlarmTime2;
    this.txtLiveSale = txtLiveSale;
    this.txtLiveSalePast = txtLiveSalePast;
    this.wrapBottom = wrapBottom;
  }

  /**
   * Returns the same RelativeLayout on every call. All the public fields refer to views beneath
   * it, so this is the view that must be placed on screen for them to be visible.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the returned root has no layout params from a parent and
   * is not in any hierarchy yet. The caller must add it, for example by making it the window
   * content.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps root pointing at the
    // layout's own top view. With attach set to true, LayoutInflater returns the parent instead,
    // and bind would then search and cast the wrong view. Passing parent here still lets its
    // layout params be applied to root.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no inflation; it works on any view inflated from this layout, wherever that view came
   * from.
   */
  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup that succeeds falls through to the next. A null result breaks out of this
    // labeled block with id still holding the id that failed, which skips construction and lands
    // on the throw below. Example: if btn_alarm_ico is found but btn_alarm_ico2 is not, the second
    // check breaks with id equal to R.id.btn_alarm_ico2, and the remaining eighteen lookups never
    // run.
    missingId: {
      id = R.id.btn_alarm_ico;
      StateListImageView btnAlarmIco = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarmIco == null) {
        break missingId;
      }

      id = R.id.btn_alarm_ico2;
      StateListImageView btnAlarmIco2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarmIco2 == null) {
        break missingId;
      }

      id = R.id.btn_alarm_layout;
      LinearLayout btnAlarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarmLayout == null) {
        break missingId;
      }

      id = R.id.btn_alarm_text;
      TextView btnAlarmText = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarmText == null) {
        break missingId;
      }

      id = R.id.btn_alarm_text2;
      TextView btnAlarmText2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarmText2 == null) {
        break missingId;
      }

      id = R.id.btn_ars_call;
      Button btnArsCall = ViewBindings.findChildViewById(rootView, id);
      if (btnArsCall == null) {
        break missingId;
      }

      id = R.id.btn_buy_now;
      Button btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btn_buy_past;
      Button btnBuyPast = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyPast == null) {
        break missingId;
      }

      id = R.id.btn_buy_preorder;
      Button btnBuyPreorder = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyPreorder == null) {
        break missingId;
      }

      id = R.id.btn_call_counselor;
      Button btnCallCounselor = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCounselor == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout_alarm_preorder;
      LinearLayout layoutAlarmPreorder = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlarmPreorder == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom_future;
      LinearLayout layoutBottomFuture = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomFuture == null) {
        break missingId;
      }

      id = R.id.layout_bottom_past;
      LinearLayout layoutBottomPast = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomPast == null) {
        break missingId;
      }

      id = R.id.txt_alarm_time;
      TextView txtAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAlarmTime == null) {
        break missingId;
      }

      id = R.id.txt_alarm_time2;
      TextView txtAlarmTime2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAlarmTime2 == null) {
        break missingId;
      }

      id = R.id.txt_live_sale;
      TextView txtLiveSale = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveSale == null) {
        break missingId;
      }

      id = R.id.txt_live_sale_past;
      TextView txtLiveSalePast = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveSalePast == null) {
        break missingId;
      }

      id = R.id.wrap_bottom;
      LinearLayout wrapBottom = ViewBindings.findChildViewById(rootView, id);
      if (wrapBottom == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The arguments must follow the
      // constructor's parameter order, since many parameters share a type, such as the five
      // Buttons. A swap there would compile yet bind the wrong views.
      return new ActivityProductDetailBinding((RelativeLayout) rootView, btnAlarmIco,
          btnAlarmIco2, btnAlarmLayout, btnAlarmText, btnAlarmText2, btnArsCall, btnBuyNow,
          btnBuyPast, btnBuyPreorder, btnCallCounselor, container, layoutAlarmPreorder, layoutBottom,
          layoutBottomFuture, layoutBottomPast, txtAlarmTime, txtAlarmTime2, txtLiveSale,
          txtLiveSalePast, wrapBottom);
    }
    // getResourceName turns the numeric id back into its full resource name, of the form
    // package:id/entry, for example one ending in id/btn_alarm_ico2. This makes the failure point
    // at the layout entry rather than a bare number. Throwing here keeps bind from ever returning
    // null, matching its @NonNull return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
