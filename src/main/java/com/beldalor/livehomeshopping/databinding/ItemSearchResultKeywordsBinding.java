/*
 * Binds the item_search_result_keywords layout, whose FrameLayout root holds a FlexboxLayout, a
 * FrameLayout, a LinearLayout and a TextView. inflate creates the tree and passes it to bind,
 * which checks the four ids in a fixed order and constructs the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first absent resource. bind can also wrap
 * a tree built by other code, as long as the root is a FrameLayout.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.beldalor.livehomeshopping.R;

public final class ItemSearchResultKeywordsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlexboxLayout flowlayoutKeywords;

  @NonNull
  public final FrameLayout layoutMore;

  @NonNull
  public final LinearLayout layoutTotalProduct;

  @NonNull
  public final TextView txtItemSearchResultKeywordsTitle;

  private ItemSearchResultKeywordsBinding(@NonNull FrameLayout rootView,
      @NonNull FlexboxLayout flowlayoutKeywords, @NonNull FrameLayout layoutMore,
      @NonNull LinearLayout layoutTotalProduct,
      @NonNull TextView txtItemSearchResultKeywordsTitle) {
    this.rootView = rootView;
    this.flowlayoutKeywords = flowlayoutKeywords;
    this.layoutMore = layoutMore;
    this.layoutTotalProduct = layoutTotalProduct;
    this.txtItemSearchResultKeywordsTitle = txtItemSearchResultKeywordsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView, so parent must be non-null whenever it is true.
    View root = inflater.inflate(R.layout.item_search_result_keywords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultKeywordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is written to id before its lookup, so on a break id names exactly the view that was
    // not found; for example, if layout_more is missing, flowlayout_keywords has already matched
    // and layout_more is reported.
    missingId: {
      id = R.id.flowlayout_keywords;
      FlexboxLayout flowlayoutKeywords = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutKeywords == null) {
        break missingId;
      }

      id = R.id.layout_more;
      FrameLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_total_product;
      LinearLayout layoutTotalProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalProduct == null) {
        break missingId;
      }

      id = R.id.txt_item_searchResult_keywordsTitle;
      TextView txtItemSearchResultKeywordsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemSearchResultKeywordsTitle == null) {
        break missingId;
      }

      return new ItemSearchResultKeywordsBinding((FrameLayout) rootView, flowlayoutKeywords,
          layoutMore, layoutTotalProduct, txtItemSearchResultKeywordsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
