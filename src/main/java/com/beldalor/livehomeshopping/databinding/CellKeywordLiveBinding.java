/*
 * Holds the six TextView children of the cell_keyword_live layout under a LinearLayout root.
 * Callers get an instance through inflate, which inflates the layout and passes the root to bind,
 * or by calling bind on an existing tree. bind checks the IDs in a fixed order, txt_down first and
 * txt_up last, and throws a NullPointerException naming the first absent ID, so a returned binding
 * never has a null field.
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

public final class CellKeywordLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDown;

  @NonNull
  public final TextView txtHyphen;

  @NonNull
  public final TextView txtNew;

  @NonNull
  public final TextView txtSearchWord;

  @NonNull
  public final TextView txtSearchWordRank;

  @NonNull
  public final TextView txtUp;

  private CellKeywordLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDown,
      @NonNull TextView txtHyphen, @NonNull TextView txtNew, @NonNull TextView txtSearchWord,
      @NonNull TextView txtSearchWordRank, @NonNull TextView txtUp) {
    this.rootView = rootView;
    this.txtDown = txtDown;
    this.txtHyphen = txtHyphen;
    this.txtNew = txtNew;
    this.txtSearchWord = txtSearchWord;
    this.txtSearchWordRank = txtSearchWordRank;
    this.txtUp = txtUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellKeywordLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent argument supplies layout params even when not attaching; passing null with
   * attachToParent true throws when addView is called.
   */
  @NonNull
  public static CellKeywordLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_keyword_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellKeywordLiveBinding bind(@NonNull View rootView) {
    int id;
    // All six lookups use the same generic helper, so a view with the right ID but a class other
    // than TextView fails with ClassCastException at its assignment rather than at the null check.
    missingId: {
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

      id = R.id.txt_search_word;
      TextView txtSearchWord = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchWord == null) {
        break missingId;
      }

      id = R.id.txt_search_word_rank;
      TextView txtSearchWordRank = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchWordRank == null) {
        break missingId;
      }

      id = R.id.txt_up;
      TextView txtUp = ViewBindings.findChildViewById(rootView, id);
      if (txtUp == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout's root is a LinearLayout.
      return new CellKeywordLiveBinding((LinearLayout) rootView, txtDown, txtHyphen, txtNew,
          txtSearchWord, txtSearchWordRank, txtUp);
    }
    // getResourceName yields a readable package:type/entry string, so the message points at the
    // layout entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
