/*
 * Binds the site_category layout: a LinearLayout root holding an included layout, two buttons, two
 * grid views, two containers, a title TextView and a plain View. bind looks up nine ids in a fixed
 * order and throws at the first one missing. The btn_category child is not stored as a raw view
 * but wrapped by IncFilterBinding.bind, so callers reach its inner views through that nested
 * holder. Both inflate overloads end in bind, so the same checks run whether the tree was just
 * inflated or built elsewhere.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class SiteCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding holder built from the view found under btn_category, not a View itself.
   */
  @NonNull
  public final IncFilterBinding btnCategory;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final GridView gridviewCategory;

  @NonNull
  public final GridView gridviewLogo;

  @NonNull
  public final LinearLayout layoutCategoryContainer;

  @NonNull
  public final FrameLayout layoutTopBar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewCategoryMargin;

  private SiteCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull IncFilterBinding btnCategory, @NonNull Button btnOk, @NonNull Button btnReset,
      @NonNull GridView gridviewCategory, @NonNull GridView gridviewLogo,
      @NonNull LinearLayout layoutCategoryContainer, @NonNull FrameLayout layoutTopBar,
      @NonNull TextView txtTitle, @NonNull View viewCategoryMargin) {
    this.rootView = rootView;
    this.btnCategory = btnCategory;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.gridviewCategory = gridviewCategory;
    this.gridviewLogo = gridviewLogo;
    this.layoutCategoryContainer = layoutCategoryContainer;
    this.layoutTopBar = layoutTopBar;
    this.txtTitle = txtTitle;
    this.viewCategoryMargin = viewCategoryMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the new LinearLayout; the manual addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.site_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_category;
      // Looked up as a plain View because it is only handed to IncFilterBinding.bind, not stored.
      View btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }
      // Runs the nested holder's own binding on the included view before any of the remaining
      // lookups; if that call throws, the exception leaves this method and none of the later ids
      // are checked.
      IncFilterBinding btnCategory1 = IncFilterBinding.bind(btnCategory);

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.gridview_category;
      GridView gridviewCategory = ViewBindings.findChildViewById(rootView, id);
      if (gridviewCategory == null) {
        break missingId;
      }

      id = R.id.gridview_logo;
      GridView gridviewLogo = ViewBindings.findChildViewById(rootView, id);
      if (gridviewLogo == null) {
        break missingId;
      }

      id = R.id.layout_category_container;
      // The field is typed LinearLayout, so a view with this id of another type would fail at the
      // assignment.
      LinearLayout layoutCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryContainer == null) {
        break missingId;
      }

      id = R.id.layout_top_bar;
      FrameLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_category_margin;
      View viewCategoryMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewCategoryMargin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; every child here has already passed its null check.
      return new SiteCategoryBinding((LinearLayout) rootView, btnCategory1, btnOk, btnReset,
          gridviewCategory, gridviewLogo, layoutCategoryContainer, layoutTopBar, txtTitle,
          viewCategoryMargin);
    }
    // For example, if gridview_logo is missing, btn_category through gridview_category have been
    // found, id holds R.id.gridview_logo, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
