/*
 * Wraps the footer_review_more layout, a LinearLayout root holding a TextView and an inner
 * LinearLayout. Both inflate overloads end in bind. bind looks up the text view, then the inner
 * layout, and throws naming the first id it could not find.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class FooterReviewMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSameTimeProductsMore;

  /**
   * Here wrap_more is bound as a LinearLayout. The layout must declare that id on a LinearLayout,
   * or the assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout wrapMore;

  private FooterReviewMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textSameTimeProductsMore, @NonNull LinearLayout wrapMore) {
    this.rootView = rootView;
    this.textSameTimeProductsMore = textSameTimeProductsMore;
    this.wrapMore = wrapMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link FooterReviewMoreBinding} with no parent.
   */
  @NonNull
  public static FooterReviewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FooterReviewMoreBinding}.
   */
  @NonNull
  public static FooterReviewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand so that bind receives it rather than the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.footer_review_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code root} {@link View} into a new instance of {@link FooterReviewMoreBinding}.
   */
  @NonNull
  public static FooterReviewMoreBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Lookups run in field order, and id always holds the one being searched. If
    // text_same_time_products_more is missing, the break happens before wrap_more is tried, and
    // the message names text_same_time_products_more even when wrap_more is missing as well.
    missingId: {
      id = R.id.text_same_time_products_more;
      TextView textSameTimeProductsMore = ViewBindings.findChildViewById(rootView, id);
      if (textSameTimeProductsMore == null) {
        break missingId;
      }

      id = R.id.wrap_more;
      LinearLayout wrapMore = ViewBindings.findChildViewById(rootView, id);
      if (wrapMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FooterReviewMoreBinding((LinearLayout) rootView, textSameTimeProductsMore,
          wrapMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
