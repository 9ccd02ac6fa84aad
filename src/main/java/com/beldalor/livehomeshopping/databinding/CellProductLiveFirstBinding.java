/*
 * Holds typed references to the views of the cell_product_live_first layout, so a caller fills the
 * cell through fields instead of repeated id lookups. inflate builds the layout from
 * R.layout.cell_product_live_first, optionally adds it to a parent, and hands the root to bind.
 * bind can also be called directly on a view already inflated from that layout. It resolves
 * twenty-three descendant views by id, reuses the root itself for one more field, and passes
 * everything to the private constructor. The first id that finds no view stops the process, and a
 * NullPointerException naming that id is thrown instead of returning a partial binding.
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

import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.livehomeshopping.widget.FixedAspectRatioRelativeLayout;
import com.beldalor.livehomeshopping.R;

public final class CellProductLiveFirstBinding implements ViewBinding {
  /**
   * Root of the layout, cast to LinearLayout inside bind. The same object is also stored in
   * cellProductLiveFirst.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view under R.id.btn_buy must be a TextView or subclass; any other
   * widget there makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnExpend;

  /**
   * Not looked up by id. bind sets it to the root view itself, so it and getRoot() always return
   * the same object.
   */
  @NonNull
  public final LinearLayout cellProductLiveFirst;

  @NonNull
  public final ImageView iconEvent;

  @NonNull
  public final ImageView iconProgram;

  @NonNull
  public final ImageView imgCellMallLogo;

  /**
   * Typed as TextView, matching the type bind assigns for R.id.img_mark_number. The layout must
   * keep a text view at this id for bind to succeed.
   */
  @NonNull
  public final TextView imgMarkNumber;

  @NonNull
  public final ImageView imgThumbNail;

  @NonNull
  public final LinearLayout layoutChildren;

  @NonNull
  public final FixedAspectRatioRelativeLayout layoutThumbNail;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final ImageView noneImage;

  @NonNull
  public final PlayButtonView playBtn;

  @NonNull
  public final TextView txtDiscountPercent;

  @NonNull
  public final TextView txtGoodsTitle;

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

  /**
   * Declared as plain View, so any widget type at R.id.view_bottom_padding satisfies bind. Only
   * View methods are reachable without a cast.
   */
  @NonNull
  public final View viewBottomPadding;

  /**
   * A FrameLayout is required at R.id.wrap_btn_buy, while R.id.wrap_btn_expend, below, must be a
   * LinearLayout. Swapping the two containers in the layout would make bind throw
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout wrapBtnBuy;

  @NonNull
  public final LinearLayout wrapBtnExpend;

  /**
   * Private, so instances come only from bind. That means every argument has already been checked
   * as non-null and cast to its declared type.
   */
  private CellProductLiveFirstBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBuy,
      @NonNull TextView btnExpend, @NonNull LinearLayout cellProductLiveFirst,
      @NonNull ImageView iconEvent, @NonNull ImageView iconProgram,
      @NonNull ImageView imgCellMallLogo, @NonNull TextView imgMarkNumber,
      @NonNull ImageView imgThumbNail, @NonNull LinearLayout layoutChildren,
      @NonNull FixedAspectRatioRelativeLayout layoutThumbNail, @NonNull LinearLayout llReview,
      @NonNull ImageView noneImage, @NonNull PlayButtonView playBtn,
      @NonNull TextView txtDiscountPercent, @NonNull TextView txtGoodsTitle,
      @NonNull TextView txtOriginPrice, @NonNull TextView txtPrice,
      @NonNull TextView txtProgramName, @NonNull TextView txtPromotionCard,
      @NonNull TextView txtReviewCount, @NonNull TextView txtReviewScore,
      @NonNull View viewBottomPadding, @NonNull FrameLayout wrapBtnBuy,
      @NonNull LinearLayout wrapBtnExpend) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnExpend = btnExpend;
    this.cellProductLiveFirst = cellProductLiveFirst;
    this.iconEvent = iconEvent;
    this.iconProgram = iconProgram;
    this.imgCellMallLogo = imgCellMallLogo;
    this.imgMarkNumber = imgMarkNumber;
    this.imgThumbNail = imgThumbNail;
    this.layoutChildren = layoutChildren;
    this.layoutThumbNail = layoutThumbNail;
    this.llReview = llReview;
    this.noneImage = noneImage;
    this.playBtn = playBtn;
    this.txtDiscountPercent = txtDiscountPercent;
    this.txtGoodsTitle = txtGoodsTitle;
    this.txtOriginPrice = txtOriginPrice;
    this.txtPrice = txtPrice;
    this.txtProgramName = txtProgramName;
    this.txtPromotionCard = txtPromotionCard;
    this.txtReviewCount = txtReviewCount;
    this.txtReviewScore = txtReviewScore;
    this.viewBottomPadding = viewBottomPadding;
    this.wrapBtnBuy = wrapBtnBuy;
    this.wrapBtnExpend = wrapBtnExpend;
  }

  /**
   * Returns the view that was handed to bind, the same object stored in cellProductLiveFirst.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root's layout parameters are not resolved
   * against any container and the view stays detached.
   */
  @NonNull
  public static CellProductLiveFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductLiveFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build the root's
    // layout params. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.cell_product_live_first, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order, so only the first missing one is reported. If play_btn and
   * txt_price are both absent, the message names play_btn and txt_price is never looked up.
   */
  @NonNull
  public static CellProductLiveFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // A break leaves the labelled block before the constructor call and falls through to the
    // throw, with id holding the failed lookup's id.
    missingId: {
      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_expend;
      TextView btnExpend = ViewBindings.findChildViewById(rootView, id);
      if (btnExpend == null) {
        break missingId;
      }

      // This cast runs after only two lookups. A root that is not a LinearLayout fails here with
      // ClassCastException, before any later id is checked, so the id-based message never appears.
      LinearLayout cellProductLiveFirst = (LinearLayout) rootView;

      id = R.id.icon_event;
      ImageView iconEvent = ViewBindings.findChildViewById(rootView, id);
      if (iconEvent == null) {
        break missingId;
      }

      id = R.id.icon_program;
      ImageView iconProgram = ViewBindings.findChildViewById(rootView, id);
      if (iconProgram == null) {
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

      id = R.id.img_thumb_nail;
      ImageView imgThumbNail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbNail == null) {
        break missingId;
      }

      id = R.id.layout_children;
      LinearLayout layoutChildren = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildren == null) {
        break missingId;
      }

      id = R.id.layout_thumb_nail;
      // The found view is assigned to FixedAspectRatioRelativeLayout, so the layout must use that
      // class or a subclass at R.id.layout_thumb_nail, or bind throws ClassCastException.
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
      ImageView noneImage = ViewBindings.findChildViewById(rootView, id);
      if (noneImage == null) {
        break missingId;
      }

      id = R.id.play_btn;
      PlayButtonView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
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

      id = R.id.view_bottom_padding;
      // Plain View lookup, so any widget type at this id satisfies the check; only its absence
      // stops bind.
      View viewBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomPadding == null) {
        break missingId;
      }

      id = R.id.wrap_btn_buy;
      FrameLayout wrapBtnBuy = ViewBindings.findChildViewById(rootView, id);
      if (wrapBtnBuy == null) {
        break missingId;
      }

      id = R.id.wrap_btn_expend;
      LinearLayout wrapBtnExpend = ViewBindings.findChildViewById(rootView, id);
      if (wrapBtnExpend == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view. The root is passed twice, once as
      // rootView and once as cellProductLiveFirst.
      return new CellProductLiveFirstBinding((LinearLayout) rootView, btnBuy, btnExpend,
          cellProductLiveFirst, iconEvent, iconProgram, imgCellMallLogo, imgMarkNumber, imgThumbNail,
          layoutChildren, layoutThumbNail, llReview, noneImage, playBtn, txtDiscountPercent,
          txtGoodsTitle, txtOriginPrice, txtPrice, txtProgramName, txtPromotionCard, txtReviewCount,
          txtReviewScore, viewBottomPadding, wrapBtnBuy, wrapBtnExpend);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
