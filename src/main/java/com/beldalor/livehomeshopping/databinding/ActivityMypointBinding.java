/*
 * Inflates the activity_mypoint layout, whose root is a RelativeLayout, and binds its required
 * views to final typed fields. These include the exchange button, two arrow images, the point
 * panels and the current-point text. inflate hands the new tree to bind, which can also wrap a
 * tree inflated elsewhere. bind succeeds only when every view is found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ActivityMypointBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout; bind casts to that type, so a layout with another root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExchangePoint;

  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final ImageView imgArrow2;

  @NonNull
  public final RelativeLayout layoutCurrentPoint;

  @NonNull
  public final LinearLayout layoutMyPoint;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutTotalPoint;

  /**
   * A RelativeLayout child found by the main_layout id, separate from rootView even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView txtCurPoint;

  private ActivityMypointBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnExchangePoint, @NonNull ImageView imgArrow1, @NonNull ImageView imgArrow2,
      @NonNull RelativeLayout layoutCurrentPoint, @NonNull LinearLayout layoutMyPoint,
      @NonNull RelativeLayout layoutSearch, @NonNull RelativeLayout layoutTotalPoint,
      @NonNull RelativeLayout mainLayout, @NonNull TextView txtCurPoint) {
    this.rootView = rootView;
    this.btnExchangePoint = btnExchangePoint;
    this.imgArrow1 = imgArrow1;
    this.imgArrow2 = imgArrow2;
    this.layoutCurrentPoint = layoutCurrentPoint;
    this.layoutMyPoint = layoutMyPoint;
    this.layoutSearch = layoutSearch;
    this.layoutTotalPoint = layoutTotalPoint;
    this.mainLayout = mainLayout;
    this.txtCurPoint = txtCurPoint;
  }

  /**
   * Returns the root typed as RelativeLayout, which narrows the View return type declared by the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMypointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only informs the root's layout params, and when
    // attachToParent is true parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_mypoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMypointBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named below.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: with img_arrow2 and txt_cur_point both
      // missing, the message names only img_arrow2.
      id = R.id.btn_exchange_point;
      Button btnExchangePoint = ViewBindings.findChildViewById(rootView, id);
      if (btnExchangePoint == null) {
        break missingId;
      }

      id = R.id.img_arrow1;
      ImageView imgArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow1 == null) {
        break missingId;
      }

      id = R.id.img_arrow2;
      ImageView imgArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow2 == null) {
        break missingId;
      }

      id = R.id.layout_current_point;
      RelativeLayout layoutCurrentPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentPoint == null) {
        break missingId;
      }

      id = R.id.layout_my_point;
      LinearLayout layoutMyPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyPoint == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_total_point;
      RelativeLayout layoutTotalPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalPoint == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.txt_cur_point;
      TextView txtCurPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtCurPoint == null) {
        break missingId;
      }

      // Every lookup has returned non-null here; rootView is cast to RelativeLayout, matching the
      // field type.
      return new ActivityMypointBinding((RelativeLayout) rootView, btnExchangePoint, imgArrow1,
          imgArrow2, layoutCurrentPoint, layoutMyPoint, layoutSearch, layoutTotalPoint, mainLayout,
          txtCurPoint);
    }
    // id still holds the lookup that broke out, and its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
