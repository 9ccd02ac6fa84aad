/*
 * Holds the like text, thumbnail image, two RelativeLayout containers, keyword and title of one
 * cell_board_reviews tree. The inflate overloads create the tree from its layout and pass it to
 * bind. bind resolves six children by id in a fixed order and builds the holder only when none is
 * missing; otherwise it throws, naming the first absent id.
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

import com.beldalor.livehomeshopping.R;

public final class CellBoardReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view carrying btn_ilike in the layout must be a TextView or
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnIlike;

  @NonNull
  public final ImageView imgThumbNail;

  @NonNull
  public final RelativeLayout layoutRightColumn;

  @NonNull
  public final RelativeLayout layoutThumbNail;

  @NonNull
  public final TextView txtKeyword;

  @NonNull
  public final TextView txtTitle;

  private CellBoardReviewsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnIlike,
      @NonNull ImageView imgThumbNail, @NonNull RelativeLayout layoutRightColumn,
      @NonNull RelativeLayout layoutThumbNail, @NonNull TextView txtKeyword,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnIlike = btnIlike;
    this.imgThumbNail = imgThumbNail;
    this.layoutRightColumn = layoutRightColumn;
    this.layoutThumbNail = layoutThumbNail;
    this.txtKeyword = txtKeyword;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBoardReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBoardReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the cell root itself, while parent still shapes its
    // layout parameters. Attaching is a separate addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cell_board_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBoardReviewsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.btn_ilike;
      // Lookups run in the order written. For example, with btn_ilike missing, the other five are
      // never searched and the message names btn_ilike.
      TextView btnIlike = ViewBindings.findChildViewById(rootView, id);
      if (btnIlike == null) {
        break missingId;
      }

      id = R.id.img_thumb_nail;
      ImageView imgThumbNail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbNail == null) {
        break missingId;
      }

      id = R.id.layout_rightColumn;
      RelativeLayout layoutRightColumn = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightColumn == null) {
        break missingId;
      }

      id = R.id.layout_thumb_nail;
      RelativeLayout layoutThumbNail = ViewBindings.findChildViewById(rootView, id);
      if (layoutThumbNail == null) {
        break missingId;
      }

      id = R.id.txt_keyword;
      TextView txtKeyword = ViewBindings.findChildViewById(rootView, id);
      if (txtKeyword == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root type
      // throws ClassCastException here, after all child lookups passed.
      return new CellBoardReviewsBinding((LinearLayout) rootView, btnIlike, imgThumbNail,
          layoutRightColumn, layoutThumbNail, txtKeyword, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
