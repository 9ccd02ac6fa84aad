/*
 * Holds typed references for the item_search_recent_keyword_item layout: a FrameLayout and a
 * TextView inside a LinearLayout root. inflate creates the tree and passes it to bind, which looks
 * up layout_keyword1 then txt_title and builds the instance only when both exist.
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

import com.beldalor.livehomeshopping.R;

public final class ItemSearchRecentKeywordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutKeyword1;

  @NonNull
  public final TextView txtTitle;

  private ItemSearchRecentKeywordItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutKeyword1, @NonNull TextView txtTitle) {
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
  public static ItemSearchRecentKeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecentKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, but the view is attached only through
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_recent_keyword_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecentKeywordItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_keyword1;
      // This id also appears in ItemSearchRelationKeywordItemBinding, where it is typed as a
      // LinearLayout; here it must be a FrameLayout or the typed assignment throws
      // ClassCastException.
      FrameLayout layoutKeyword1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyword1 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemSearchRecentKeywordItemBinding((LinearLayout) rootView, layoutKeyword1,
          txtTitle);
    }
    // id still holds the first id whose lookup returned null, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
