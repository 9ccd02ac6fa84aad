/*
 * Wraps the category selection layout. inflate builds R.layout.include_select_category, and bind
 * finds a LinearLayout and a ScrollView under a RelativeLayout root. Callers reach both through
 * the public fields. The binding holds no state beyond these references, which are set once in the
 * private constructor and never changed.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class IncludeSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutSelectCategory;

  @NonNull
  public final ScrollView scrollSelectCategory;

  private IncludeSelectCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutSelectCategory, @NonNull ScrollView scrollSelectCategory) {
    this.rootView = rootView;
    this.layoutSelectCategory = layoutSelectCategory;
    this.scrollSelectCategory = scrollSelectCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the root is returned. parent, if non-null, only
    // provides layout params.
    View root = inflater.inflate(R.layout.include_select_category, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelectCategoryBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    // layout_select_category is tried before scroll_select_category, so when both are missing the
    // message names only layout_select_category.
    missingId: {
      id = R.id.layout_select_category;
      LinearLayout layoutSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectCategory == null) {
        break missingId;
      }

      id = R.id.scroll_select_category;
      ScrollView scrollSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (scrollSelectCategory == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, the root here must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new IncludeSelectCategoryBinding((RelativeLayout) rootView, layoutSelectCategory,
          scrollSelectCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id is turned into its resource name so the message shows which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
