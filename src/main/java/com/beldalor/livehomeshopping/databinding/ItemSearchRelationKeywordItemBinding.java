/*
 * Binds the item_search_relation_keyword_item layout, whose LinearLayout root contains a
 * LinearLayout and a TextView reached by id. Both inflate overloads end in bind, which fills the
 * final fields through the private constructor, so every field is non-null once an instance
 * exists.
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

public final class ItemSearchRelationKeywordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutKeyword1;

  @NonNull
  public final TextView txtTitle;

  private ItemSearchRelationKeywordItemBinding(@NonNull LinearLayout rootView,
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
  public static ItemSearchRelationKeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRelationKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater; with it true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_search_relation_keyword_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRelationKeywordItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_keyword1;
      // The same layout_keyword1 id is typed as a FrameLayout in
      // ItemSearchRecentKeywordItemBinding; each binding casts the found view to the type it
      // expects.
      LinearLayout layoutKeyword1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyword1 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemSearchRelationKeywordItemBinding((LinearLayout) rootView, layoutKeyword1,
          txtTitle);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
