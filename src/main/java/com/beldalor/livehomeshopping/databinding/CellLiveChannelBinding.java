/*
 * Wraps a view tree inflated from R.layout.cell_live_channel in one object that exposes the root
 * LinearLayout and its named child views as final fields. Both inflate methods end in bind, and a
 * caller holding an already inflated root can call bind directly. bind looks up each child by id
 * in a fixed order and throws at the first one it cannot find, so any binding it returns has every
 * field set. The binding only holds references; filling in text or images is left to the caller.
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

import com.beldalor.livehomeshopping.R;

public final class CellLiveChannelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns the concrete LinearLayout type
   * rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCellMallLogo;

  @NonNull
  public final ImageView imgThumbnail;

  /**
   * Holds the same object as rootView, not a child, because bind fills it by casting the root;
   * changes made through it apply to the whole cell.
   */
  @NonNull
  public final LinearLayout layoutThumbnamilContainer;

  @NonNull
  public final LinearLayout llReview;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View noneImage;

  @NonNull
  public final TextView txtDiscountPercent;

  @NonNull
  public final TextView txtOriginPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProgramName;

  @NonNull
  public final TextView txtPromotionCard;

  @NonNull
  public final TextView txtReviewCount;

  @NonNull
  public final TextView txtReviewScore;

  @NonNull
  public final TextView txtSalePercent;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout wrapPrices;

  /**
   * Private, so bind is the only way to build an instance; it stores the references unchecked and
   * relies on bind having already rejected nulls.
   */
  private CellLiveChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCellMallLogo, @NonNull ImageView imgThumbnail,
      @NonNull LinearLayout layoutThumbnamilContainer, @NonNull LinearLayout llReview,
      @NonNull View noneImage, @NonNull TextView txtDiscountPercent,
      @NonNull TextView txtOriginPrice, @NonNull TextView txtPrice,
      @NonNull TextView txtProgramName, @NonNull TextView txtPromotionCard,
      @NonNull TextView txtReviewCount, @NonNull TextView txtReviewScore,
      @NonNull TextView txtSalePercent, @NonNull TextView txtTime, @NonNull TextView txtTitle,
      @NonNull LinearLayout wrapPrices) {
    this.rootView = rootView;
    this.imgCellMallLogo = imgCellMallLogo;
    this.imgThumbnail = imgThumbnail;
    this.layoutThumbnamilContainer = layoutThumbnamilContainer;
    this.llReview = llReview;
    this.noneImage = noneImage;
    this.txtDiscountPercent = txtDiscountPercent;
    this.txtOriginPrice = txtOriginPrice;
    this.txtPrice = txtPrice;
    this.txtProgramName = txtProgramName;
    this.txtPromotionCard = txtPromotionCard;
    this.txtReviewCount = txtReviewCount;
    this.txtReviewScore = txtReviewScore;
    this.txtSalePercent = txtSalePercent;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.wrapPrices = wrapPrices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLiveChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's LayoutParams from, so the
    // root's layout_ attributes are dropped and the caller must supply params when adding the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLiveChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root instead of parent, which bind needs; parent is still used to build LayoutParams.
    View root = inflater.inflate(R.layout.cell_live_channel, parent, false);
    // When attachToParent is true, parent must be non-null, or the next line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLiveChannelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.img_cell_mall_logo;
      // findChildViewById also returns null when rootView is not a ViewGroup, so such a root is
      // reported as missing img_cell_mall_logo.
      ImageView imgCellMallLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCellMallLogo == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      // Needs no id, so this step cannot report a missing view and leaves id unchanged; a
      // ViewGroup root that is not a LinearLayout throws ClassCastException here, before the
      // remaining ids are checked.
      LinearLayout layoutThumbnamilContainer = (LinearLayout) rootView;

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

      id = R.id.txt_promotion_card;
      TextView txtPromotionCard = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotionCard == null) {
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

      id = R.id.txt_sale_percent;
      TextView txtSalePercent = ViewBindings.findChildViewById(rootView, id);
      if (txtSalePercent == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.wrap_prices;
      LinearLayout wrapPrices = ViewBindings.findChildViewById(rootView, id);
      if (wrapPrices == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so getRoot() and layoutThumbnamilContainer
      // return the same object.
      return new CellLiveChannelBinding((LinearLayout) rootView, imgCellMallLogo, imgThumbnail,
          layoutThumbnamilContainer, llReview, noneImage, txtDiscountPercent, txtOriginPrice,
          txtPrice, txtProgramName, txtPromotionCard, txtReviewCount, txtReviewScore, txtSalePercent,
          txtTime, txtTitle, wrapPrices);
    }
    // getResourceName returns the full package:type/entry form, so a missing txt_price gives
    // "Missing required view with ID: <package>:id/txt_price". Only the first missing id is
    // reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
