/*
 * Wraps the cell_keyword_pop layout: a LinearLayout root with one image button and two text views
 * found by ID. Both static inflate methods lead into bind, which checks the three children in
 * order and throws with the resource name of the first absent one.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

/**
 * Binds cell_keyword_pop; btn_alarm here is an ImageButton, unlike the Button of the same ID in
 * CellElsatecBinding.
 */
public final class CellKeywordPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAlarm;

  @NonNull
  public final TextView txtSearchWord;

  @NonNull
  public final TextView txtSearchWordRank;

  private CellKeywordPopBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnAlarm,
      @NonNull TextView txtSearchWord, @NonNull TextView txtSearchWordRank) {
    this.rootView = rootView;
    this.btnAlarm = btnAlarm;
    this.txtSearchWord = txtSearchWord;
    this.txtSearchWordRank = txtSearchWordRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellKeywordPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to the parent only when asked; parent must be non-null
   * if attachToParent is true.
   */
  @NonNull
  public static CellKeywordPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_keyword_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellKeywordPopBinding bind(@NonNull View rootView) {
    int id;
    // If btn_alarm is present but txt_search_word is not, the break leaves id at txt_search_word
    // and the button already found is dropped.
    missingId: {
      id = R.id.btn_alarm;
      // A view with this ID that is not an ImageButton, such as a plain Button, makes this
      // assignment throw ClassCastException.
      ImageButton btnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarm == null) {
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

      return new CellKeywordPopBinding((LinearLayout) rootView, btnAlarm, txtSearchWord,
          txtSearchWordRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
