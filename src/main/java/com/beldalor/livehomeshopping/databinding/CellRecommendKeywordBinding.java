/*
 * Holds the cell_recommend_keyword layout, whose RelativeLayout root contains one text view found
 * by id.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellRecommendKeywordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtRecommendKeyword;

  private CellRecommendKeywordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtRecommendKeyword) {
    this.rootView = rootView;
    this.txtRecommendKeyword = txtRecommendKeyword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the view with no parent, so it is neither attached nor given parent layout params.
   */
  @NonNull
  public static CellRecommendKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecommendKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is handled by the explicit addView below instead of by the inflater, and
    // parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.cell_recommend_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecommendKeywordBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way out of this block without returning is a missing
    // txt_recommend_keyword, so the message always names that id.
    missingId: {
      id = R.id.txt_recommend_keyword;
      TextView txtRecommendKeyword = ViewBindings.findChildViewById(rootView, id);
      if (txtRecommendKeyword == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root; a different root type throws ClassCastException.
      return new CellRecommendKeywordBinding((RelativeLayout) rootView, txtRecommendKeyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
