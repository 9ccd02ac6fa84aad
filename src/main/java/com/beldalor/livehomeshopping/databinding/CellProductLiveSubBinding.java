/*
 * Holds direct references to the views of a smaller product cell layout, one with a description
 * frame and no play button or broadcast time, so callers can use them without repeated ID
 * searches. Instances come from the inflate methods, which inflate the cell layout and pass its
 * root on, or from bind on an existing root. bind looks up every required child in a fixed order
 * and throws on the first absent one.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.livehomeshopping.widget.FixedAspectRatioRelativeLayout;
import com.beldalor.livehomeshopping.R;

public final class CellProductLiveSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final ImageView imgThumbNail;

  /**
   * Found by ID under the root like the other fields; the root itself is not kept in a public
   * field here.
   */
  @NonNull
  public final FrameLayout layoutDescription;

  @NonNull
  public final FixedAspectRatioRelativeLayout layoutThumbNail;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final View noneImage;

  @NonNull
  public final TextView txtDiscountPercent;

  @NonNull
  public final TextView txtGoodsTitle;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtReviewCount;

  @NonNull
  public final TextView txtReviewScore;

  @NonNull
  public final FrameLayout wrapBtnBuy;

  /**
   * Private, so only bind creates instances, after each of the twelve child lookups has returned
   * non-null.
   */
  private CellProductLiveSubBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBuy,
      @NonNull ImageView imgThumbNail, @NonNull FrameLayout layoutDescription,
      @NonNull FixedAspectRatioRelativeLayout layoutThumbNail, @NonNull LinearLayout llReview,
      @NonNull View noneImage, @NonNull TextView txtDiscountPercent,
      @NonNull TextView txtGoodsTitle, @NonNull TextView txtPrice, @NonNull TextView txtReviewCount,
      @NonNull TextView txtReviewScore, @NonNull FrameLayout wrapBtnBuy) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.imgThumbNail = imgThumbNail;
    this.layoutDescription = layoutDescription;
    this.layoutThumbNail = layoutThumbNail;
    this.llReview = llReview;
    this.noneImage = noneImage;
    this.txtDiscountPercent = txtDiscountPercent;
    this.txtGoodsTitle = txtGoodsTitle;
    this.txtPrice = txtPrice;
    this.txtReviewCount = txtReviewCount;
    this.txtReviewScore = txtReviewScore;
    this.wrapBtnBuy = wrapBtnBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductLiveSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductLiveSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the new root instead of the parent, and
    // LayoutParams still come from the parent when one is given. A true attachToParent with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.cell_product_live_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductLiveSubBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it holding the first missing ID, and
    // every lookup after it is skipped.
    missingId: {
      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.img_thumb_nail;
      ImageView imgThumbNail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbNail == null) {
        break missingId;
      }

      id = R.id.layout_description;
      FrameLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.layout_thumb_nail;
      FixedAspectRatioRelativeLayout layoutThumbNail = ViewBindings.findChildViewById(rootView, id);
      if (layoutThumbNail == null) {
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

      id = R.id.wrap_btn_buy;
      FrameLayout wrapBtnBuy = ViewBindings.findChildViewById(rootView, id);
      if (wrapBtnBuy == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root view has a different type;
      // it happens only after every child lookup has passed.
      return new CellProductLiveSubBinding((LinearLayout) rootView, btnBuy, imgThumbNail,
          layoutDescription, layoutThumbNail, llReview, noneImage, txtDiscountPercent, txtGoodsTitle,
          txtPrice, txtReviewCount, txtReviewScore, wrapBtnBuy);
    }
    // Converts the remembered ID to its resource name so the message reads as the layout entry
    // rather than an integer, for example ending in id/layout_description if that frame is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
