/*
 * Binds the cell_today_item_luckyweek layout. inflate creates the view tree from the layout
 * resource, optionally adds it to a parent, and passes the root to bind. bind looks up nine
 * required child views by id and stores them, with the LinearLayout root, in final fields. Callers
 * then reach those views through the public fields instead of repeating lookups. If any lookup
 * returns null, bind throws, so an instance exists only when all nine views were found.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.livehomeshopping.widget.FixedAspectRatioRelativeLayout;
import com.beldalor.livehomeshopping.R;

public final class CellTodayItemLuckyweekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlayButtonView imgPlay;

  @NonNull
  public final ImageView imgProductThumbnail;

  @NonNull
  public final RelativeLayout layoutProductComment;

  @NonNull
  public final FixedAspectRatioRelativeLayout layoutProductThumbnail;

  @NonNull
  public final TextView txtDiscountPercent;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtProductRank;

  @NonNull
  public final TextView txtProductTitle;

  @NonNull
  public final TextView txtProgramName;

  private CellTodayItemLuckyweekBinding(@NonNull LinearLayout rootView,
      @NonNull PlayButtonView imgPlay, @NonNull ImageView imgProductThumbnail,
      @NonNull RelativeLayout layoutProductComment,
      @NonNull FixedAspectRatioRelativeLayout layoutProductThumbnail,
      @NonNull TextView txtDiscountPercent, @NonNull TextView txtProductPrice,
      @NonNull TextView txtProductRank, @NonNull TextView txtProductTitle,
      @NonNull TextView txtProgramName) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.imgProductThumbnail = imgProductThumbnail;
    this.layoutProductComment = layoutProductComment;
    this.layoutProductThumbnail = layoutProductThumbnail;
    this.txtDiscountPercent = txtDiscountPercent;
    this.txtProductPrice = txtProductPrice;
    this.txtProductRank = txtProductRank;
    this.txtProductTitle = txtProductTitle;
    this.txtProgramName = txtProgramName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTodayItemLuckyweekBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTodayItemLuckyweekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root is given matching layout params; attaching is done by the
    // addView below instead of by the inflater.
    View root = inflater.inflate(R.layout.cell_today_item_luckyweek, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTodayItemLuckyweekBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block acts as a shared early exit: a failed lookup breaks out with id still set
    // to the view that was not found, and only a run in which every lookup succeeds reaches the
    // return inside.
    missingId: {
      // Lookups run in this fixed order, so if several views are absent the exception names the
      // first of them here, for example img_play before txt_product_rank.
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

      id = R.id.layout_product_comment;
      RelativeLayout layoutProductComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductComment == null) {
        break missingId;
      }

      id = R.id.layout_product_thumbnail;
      FixedAspectRatioRelativeLayout layoutProductThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductThumbnail == null) {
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

      id = R.id.txt_product_rank;
      TextView txtProductRank = ViewBindings.findChildViewById(rootView, id);
      if (txtProductRank == null) {
        break missingId;
      }

      id = R.id.txt_product_title;
      TextView txtProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProductTitle == null) {
        break missingId;
      }

      id = R.id.txt_program_name;
      TextView txtProgramName = ViewBindings.findChildViewById(rootView, id);
      if (txtProgramName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout, and fails with
      // ClassCastException if it is not.
      return new CellTodayItemLuckyweekBinding((LinearLayout) rootView, imgPlay,
          imgProductThumbnail, layoutProductComment, layoutProductThumbnail, txtDiscountPercent,
          txtProductPrice, txtProductRank, txtProductTitle, txtProgramName);
    }
    // getResourceName converts the numeric id into its full resource name, so the message shows
    // the package, type and entry name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
