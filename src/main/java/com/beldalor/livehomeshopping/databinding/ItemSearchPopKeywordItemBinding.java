/*
 * Gives typed access to the six TextViews of the item_search_pop_keyword_item layout under a
 * LinearLayout root. Callers either inflate the layout through one of the inflate overloads, which
 * route to bind, or call bind on an existing tree. bind looks up each id in a fixed sequence and
 * only constructs the binding once all six are found. The fields are final and set once, so the
 * binding stays tied to the tree it was built from.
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

public final class ItemSearchPopKeywordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDown;

  @NonNull
  public final TextView txtHyphen;

  @NonNull
  public final TextView txtNew;

  @NonNull
  public final TextView txtRank;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUp;

  private ItemSearchPopKeywordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDown,
      @NonNull TextView txtHyphen, @NonNull TextView txtNew, @NonNull TextView txtRank,
      @NonNull TextView txtTitle, @NonNull TextView txtUp) {
    this.rootView = rootView;
    this.txtDown = txtDown;
    this.txtHyphen = txtHyphen;
    this.txtNew = txtNew;
    this.txtRank = txtRank;
    this.txtTitle = txtTitle;
    this.txtUp = txtUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPopKeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPopKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate; the view is added with addView instead, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_pop_keyword_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPopKeywordItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides the error: with txt_down and txt_up both absent, the exception
      // names txt_down because it is checked first.
      id = R.id.txt_down;
      TextView txtDown = ViewBindings.findChildViewById(rootView, id);
      if (txtDown == null) {
        break missingId;
      }

      id = R.id.txt_hyphen;
      TextView txtHyphen = ViewBindings.findChildViewById(rootView, id);
      if (txtHyphen == null) {
        break missingId;
      }

      id = R.id.txt_new;
      TextView txtNew = ViewBindings.findChildViewById(rootView, id);
      if (txtNew == null) {
        break missingId;
      }

      id = R.id.txt_rank;
      TextView txtRank = ViewBindings.findChildViewById(rootView, id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_up;
      TextView txtUp = ViewBindings.findChildViewById(rootView, id);
      if (txtUp == null) {
        break missingId;
      }

      return new ItemSearchPopKeywordItemBinding((LinearLayout) rootView, txtDown, txtHyphen, txtNew,
          txtRank, txtTitle, txtUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
