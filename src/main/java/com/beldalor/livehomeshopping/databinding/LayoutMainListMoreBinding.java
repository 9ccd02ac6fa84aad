/*
 * Binds the main list "more" layout to an ExFlexboxLayout of keywords and a LinearLayout that
 * contains it or sits beside it, under a LinearLayout root. Callers use either inflate overload or
 * call bind on an existing view. bind searches both children in order and throws a
 * NullPointerException naming the first one that is absent.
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

public final class LayoutMainListMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExFlexboxLayout flowlayoutKeywords;

  @NonNull
  public final LinearLayout relationKeywordLayout;

  private LayoutMainListMoreBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static LayoutMainListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_list_more, parent, false);
    // Adding the view here, after a detached inflate, keeps the return value as the layout root; a
    // true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainListMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, so the message after the block names
    // that view. If flowlayout_keywords is missing, relationKeywordLayout is never looked up.
    missingId: {
      id = R.id.flowlayout_keywords;
      ExFlexboxLayout flowlayoutKeywords = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutKeywords == null) {
        break missingId;
      }

      // The resource id here is camel-case, unlike the snake-case flowlayout_keywords, so the R
      // field name must match it exactly.
      id = R.id.relationKeywordLayout;
      LinearLayout relationKeywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (relationKeywordLayout == null) {
        break missingId;
      }

      return new LayoutMainListMoreBinding((LinearLayout) rootView, flowlayoutKeywords,
          relationKeywordLayout);
    }
    // Produces the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
