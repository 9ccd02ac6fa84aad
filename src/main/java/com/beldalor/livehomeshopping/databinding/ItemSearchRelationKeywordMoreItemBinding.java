/*
 * Provides typed access to a LinearLayout and a TextView in the
 * item_search_relation_keyword_more_item layout, with the same field set and lookup order as
 * ItemSearchRelationKeywordItemBinding but a different layout resource. inflate builds the tree
 * from that resource, and bind resolves layout_keyword1 then txt_title, throwing a
 * NullPointerException naming the first missing one.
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

public final class ItemSearchRelationKeywordMoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutKeyword1;

  @NonNull
  public final TextView txtTitle;

  private ItemSearchRelationKeywordMoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutKeyword1, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layoutKeyword1 = layoutKeyword1;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRelationKeywordMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRelationKeywordMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater size the root for that parent; the view is
    // attached only by the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_relation_keyword_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRelationKeywordMoreItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_keyword1;
      LinearLayout layoutKeyword1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyword1 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind fails with ClassCastException if given a tree
      // with another root type.
      return new ItemSearchRelationKeywordMoreItemBinding((LinearLayout) rootView, layoutKeyword1,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
