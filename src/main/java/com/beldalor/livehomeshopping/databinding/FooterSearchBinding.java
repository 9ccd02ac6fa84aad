/*
 * Wraps the footer_search layout, a LinearLayout root holding an ExFlexboxLayout and a
 * LinearLayout, in an object with one public field for each. Both inflate overloads end in bind.
 * bind looks up flowlayout_keywords first and relationKeywordLayout second, and throws naming the
 * first one that is absent.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.common.widget.ExFlexboxLayout;
import com.beldalor.livehomeshopping.R;

public final class FooterSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExFlexboxLayout flowlayoutKeywords;

  @NonNull
  public final LinearLayout relationKeywordLayout;

  private FooterSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ExFlexboxLayout flowlayoutKeywords,
      @NonNull LinearLayout relationKeywordLayout) {
    this.rootView = rootView;
    this.flowlayoutKeywords = flowlayoutKeywords;
    this.relationKeywordLayout = relationKeywordLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link FooterSearchBinding} with no parent.
   */
  @NonNull
  public static FooterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FooterSearchBinding}.
   */
  @NonNull
  public static FooterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that bind receives the new root. parent must be
    // non-null when attachToParent is true, and it supplies the root's LayoutParams either way.
    View root = inflater.inflate(R.layout.footer_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code root} {@link View} into a new instance of {@link FooterSearchBinding}.
   */
  @NonNull
  public static FooterSearchBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // A failed lookup breaks here with id still set to the view that was searched. Reaching the
    // return therefore means both views exist.
    missingId: {
      id = R.id.flowlayout_keywords;
      ExFlexboxLayout flowlayoutKeywords = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutKeywords == null) {
        break missingId;
      }

      // This id is written in camel case in the layout, so an error message names a resource of
      // the form package:id/relationKeywordLayout.
      id = R.id.relationKeywordLayout;
      LinearLayout relationKeywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (relationKeywordLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after both children
      // were found.
      return new FooterSearchBinding((LinearLayout) rootView, flowlayoutKeywords,
          relationKeywordLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
