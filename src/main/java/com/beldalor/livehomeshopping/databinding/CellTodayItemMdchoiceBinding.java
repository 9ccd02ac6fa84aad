/*
 * Binds the cell_today_item_mdchoice layout, which has a LinearLayout root and eleven required
 * child views. The inflate overloads create the tree from the layout resource and delegate to
 * bind. bind resolves each child by id in a fixed sequence and builds the binding only if every
 * lookup succeeds. Otherwise it throws with the resource name of the first view it could not find.
 * The public final fields then give direct access to the views for as long as the binding is held.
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

import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.livehomeshopping.widget.FixedAspectRatioRelativeLayout;
import com.beldalor.livehomeshopping.R;

public final class CellTodayItemMdchoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconEvent;

  @NonNull
  public final ImageView imgCellMallLogo;

  @NonNull
  public final PlayButtonView imgPlay;

  @NonNull
  public final ImageView imgProductThumbnail;

  @NonNull
  public final FixedAspectRatioRelativeLayout layoutProductThumbnail;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final TextView txtDiscountPercent;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtProductTitle;

  @NonNull
  public final TextView txtReviewCount;

  @NonNull
  public final TextView txtReviewScore;

  private CellTodayItemMdchoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconEvent,
      @NonNull ImageView imgCellMallLogo, @NonNull PlayButtonView imgPlay,
      @NonNull ImageView imgProductThumbnail,
      @NonNull FixedAspectRatioRelativeLayout layoutProductThumbnail,
      @NonNull LinearLayout llReview, @NonNull TextView txtDiscountPercent,
      @NonNull TextView txtProductPrice, @NonNull TextView txtProductTitle,
      @NonNull TextView txtReviewCount, @NonNull TextView txtReviewScore) {
    this.rootView = rootView;
    this.iconEvent = iconEvent;
    this.imgCellMallLogo = imgCellMallLogo;
    this.imgPlay = imgPlay;
    this.imgProductThumbnail = imgProductThumbnail;
    this.layoutProductThumbnail = layoutProductThumbnail;
    this.llReview = llReview;
    this.txtDiscountPercent = txtDiscountPercent;
    this.txtProductPrice = txtProductPrice;
    this.txtProductTitle = txtProductTitle;
    this.txtReviewCount = txtReviewCount;
    this.txtReviewScore = txtReviewScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTodayItemMdchoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTodayItemMdchoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false applies the parent's layout params to the
    // root without adding it; the optional add happens next.
    View root = inflater.inflate(R.layout.cell_today_item_mdchoice, parent, false);
    // A null parent together with true here fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTodayItemMdchoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each null result breaks out of this block with id naming the failed view. Example: if
    // icon_event through layout_product_thumbnail are present but ll_review is absent, the first
    // five lookups pass, the sixth breaks, and the message names ll_review.
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is
      // missing.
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
      PlayButtonView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_product_thumbnail;
      ImageView imgProductThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgProductThumbnail == null) {
        break missingId;
      }

      id = R.id.layout_product_thumbnail;
      FixedAspectRatioRelativeLayout layoutProductThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductThumbnail == null) {
        break missingId;
      }

      id = R.id.ll_review;
      LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.txt_discount_percent;
      TextView txtDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPercent == null) {
        break missingId;
      }

      id = R.id.txt_product_price;
      TextView txtProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_title;
      TextView txtProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProductTitle == null) {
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

      // The root is cast to LinearLayout, so a layout whose root element is of another type fails
      // here instead of producing a binding.
      return new CellTodayItemMdchoiceBinding((LinearLayout) rootView, iconEvent, imgCellMallLogo,
          imgPlay, imgProductThumbnail, layoutProductThumbnail, llReview, txtDiscountPercent,
          txtProductPrice, txtProductTitle, txtReviewCount, txtReviewScore);
    }
    // Reached only through a break, so id holds the lookup that returned null; getResourceName
    // gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
