/*
 * Wraps the footer_pop layout, a LinearLayout root holding a CustomGridView and a Button, in an
 * object with one public field per child. Both inflate overloads end in bind. bind looks up the
 * grid, then the button, and throws naming the first one that is absent.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.livehomeshopping.widget.CustomGridView;
import com.beldalor.livehomeshopping.R;

public final class FooterPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomGridView gridviewCategory;

  @NonNull
  public final Button wrapMore;

  private FooterPopBinding(@NonNull LinearLayout rootView,
      @NonNull CustomGridView gridviewCategory, @NonNull Button wrapMore) {
    this.rootView = rootView;
    this.gridviewCategory = gridviewCategory;
    this.wrapMore = wrapMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link FooterPopBinding} with no parent.
   */
  @NonNull
  public static FooterPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FooterPopBinding}.
   */
  @NonNull
  public static FooterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind gets the new root rather than the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.footer_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code root} {@link View} into a new instance of {@link FooterPopBinding}.
   */
  @NonNull
  public static FooterPopBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // A break skips the return and carries the current id to the error path below. If
    // gridview_category exists but wrap_more does not, the message names a resource of the form
    // package:id/wrap_more. If the grid is missing, wrap_more is never searched.
    missingId: {
      id = R.id.gridview_category;
      CustomGridView gridviewCategory = ViewBindings.findChildViewById(rootView, id);
      if (gridviewCategory == null) {
        break missingId;
      }

      id = R.id.wrap_more;
      Button wrapMore = ViewBindings.findChildViewById(rootView, id);
      if (wrapMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after both lookups
      // have succeeded.
      return new FooterPopBinding((LinearLayout) rootView, gridviewCategory, wrapMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
