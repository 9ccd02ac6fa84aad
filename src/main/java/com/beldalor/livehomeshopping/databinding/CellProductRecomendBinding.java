/*
 * Wraps an inflated cell_product_recomend layout and exposes its root LinearLayout plus sixteen
 * child views as final fields. Both inflate overloads end in bind, and callers holding an existing
 * view can call bind directly. bind looks up each child by resource id and hands the results to
 * the private constructor. An instance is built only after every lookup returned a view, so each
 * public field is non-null for the binding's lifetime.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.common.widget.StateListImageView;
import com.beldalor.livehomeshopping.R;

public final class CellProductRecomendBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot; bind casts it to LinearLayout, so a root of
   * any other type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgThumbnail;

  @NonNull
  public final StateListImageView btnAlarm;

  @NonNull
  public final ImageView icAd;

  @NonNull
  public final ImageView iconEvent;

  @NonNull
  public final ImageView imgCellMallLogo;

  @NonNull
  public final ImageView imgLogoRocket;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final View noneImage;

  @NonNull
  public final TextView txtBroadcastTime;

  @NonNull
  public final TextView txtDiscountPercent;

  @NonNull
  public final TextView txtIsLiveSale;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtReviewCount;

  @NonNull
  public final TextView txtReviewScore;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to obtain an instance; it stores the references without
   * checking them again.
   */
  private CellProductRecomendBinding(@NonNull LinearLayout rootView, @NonNull View bgThumbnail,
      @NonNull StateListImageView btnAlarm, @NonNull ImageView icAd, @NonNull ImageView iconEvent,
      @NonNull ImageView imgCellMallLogo, @NonNull ImageView imgLogoRocket,
      @NonNull ImageView imgThumbnail, @NonNull LinearLayout llReview, @NonNull View noneImage,
      @NonNull TextView txtBroadcastTime, @NonNull TextView txtDiscountPercent,
      @NonNull TextView txtIsLiveSale, @NonNull TextView txtPrice, @NonNull TextView txtReviewCount,
      @NonNull TextView txtReviewScore, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bgThumbnail = bgThumbnail;
    this.btnAlarm = btnAlarm;
    this.icAd = icAd;
    this.iconEvent = iconEvent;
    this.imgCellMallLogo = imgCellMallLogo;
    this.imgLogoRocket = imgLogoRocket;
    this.imgThumbnail = imgThumbnail;
    this.llReview = llReview;
    this.noneImage = noneImage;
    this.txtBroadcastTime = txtBroadcastTime;
    this.txtDiscountPercent = txtDiscountPercent;
    this.txtIsLiveSale = txtIsLiveSale;
    this.txtPrice = txtPrice;
    this.txtReviewCount = txtReviewCount;
    this.txtReviewScore = txtReviewScore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes produce no LayoutParams and nothing
   * is attached.
   */
  @NonNull
  public static CellProductRecomendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductRecomendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for that parent
    // and still return the inflated root. With true it would return parent, and bind would search
    // the wrong view.
    View root = inflater.inflate(R.layout.cell_product_recomend, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first absent id ends the search.
   */
  @NonNull
  public static CellProductRecomendBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the throw with id still
    // holding the id that failed. For example, if both ic_ad and txt_title are absent, the search
    // stops at ic_ad and only that id is reported.
    missingId: {
      id = R.id.bg_thumbnail;
      // findChildViewById searches the children of rootView, not rootView itself, so the root
      // cannot satisfy any of these ids.
      View bgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (bgThumbnail == null) {
        break missingId;
      }

      id = R.id.btn_alarm;
      // The result is cast to the declared variable type, so a view of another class under
      // btn_alarm throws ClassCastException rather than a missing-view error.
      StateListImageView btnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarm == null) {
        break missingId;
      }

      id = R.id.ic_ad;
      ImageView icAd = ViewBindings.findChildViewById(rootView, id);
      if (icAd == null) {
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

      id = R.id.img_logo_rocket;
      ImageView imgLogoRocket = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoRocket == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.ll_review;
      LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.none_image;
      View noneImage = ViewBindings.findChildViewById(rootView, id);
      if (noneImage == null) {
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

      id = R.id.txt_is_live_sale;
      TextView txtIsLiveSale = ViewBindings.findChildViewById(rootView, id);
      if (txtIsLiveSale == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_review_count;
      TextView txtReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewCount == null) {
        break missingId;
      }

      id = R.id.txt_review_score;
      TextView txtReviewScore = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewScore == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all sixteen lookups succeeded.
      return new CellProductRecomendBinding((LinearLayout) rootView, bgThumbnail, btnAlarm, icAd,
          iconEvent, imgCellMallLogo, imgLogoRocket, imgThumbnail, llReview, noneImage,
          txtBroadcastTime, txtDiscountPercent, txtIsLiveSale, txtPrice, txtReviewCount,
          txtReviewScore, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
