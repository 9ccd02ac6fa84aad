/*
 * Holds typed references into the header_board_review_detail layout: a LinearLayout root with an
 * ImageButton, a nested LinearLayout and three TextViews. inflate builds the view tree and passes
 * it to bind, which looks the five children up in a fixed order, stops at the first one missing
 * and throws a NullPointerException naming it; otherwise every field is set and non-null.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class HeaderBoardReviewDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Bound as TextView, so any TextView subclass with the btn_ilike id matches, and only TextView
   * methods are available without a cast.
   */
  @NonNull
  public final TextView btnIlike;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TextView txtSearch;

  @NonNull
  public final TextView txtTitle;

  private HeaderBoardReviewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose, @NonNull TextView btnIlike,
      @NonNull LinearLayout layoutSearch, @NonNull TextView txtSearch,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnIlike = btnIlike;
    this.layoutSearch = layoutSearch;
    this.txtSearch = txtSearch;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBoardReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBoardReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a given parent supply layout params while attaching stays
    // under attachToParent below; a true value with a null parent throws at addView.
    View root = inflater.inflate(R.layout.header_board_review_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBoardReviewDetailBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    // Lookups follow field order: btn_close, btn_ilike, layout_search, txt_search, txt_title; if
    // layout_search and txt_title are both absent, the message names layout_search.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ilike;
      TextView btnIlike = ViewBindings.findChildViewById(rootView, id);
      if (btnIlike == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.txt_search;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new HeaderBoardReviewDetailBinding((LinearLayout) rootView, btnClose, btnIlike,
          layoutSearch, txtSearch, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
