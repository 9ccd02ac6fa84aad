/*
 * Binds the cell_keyword_recent layout: a LinearLayout root holding two ImageButtons and two
 * TextViews, looked up once by ID. inflate builds the view tree and passes the root to bind, which
 * checks btn_alarm, btn_cancel, txt_bigo and txt_search_word in that order. Any absent ID stops
 * the checks and raises a NullPointerException naming it, so a constructed binding always has all
 * four fields set.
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

public final class CellKeywordRecentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAlarm;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final TextView txtBigo;

  @NonNull
  public final TextView txtSearchWord;

  /**
   * Private, and called only from bind after every argument is known to be non-null.
   */
  private CellKeywordRecentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnAlarm,
      @NonNull ImageButton btnCancel, @NonNull TextView txtBigo, @NonNull TextView txtSearchWord) {
    this.rootView = rootView;
    this.btnAlarm = btnAlarm;
    this.btnCancel = btnCancel;
    this.txtBigo = txtBigo;
    this.txtSearchWord = txtSearchWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root has no parent
   * layout params.
   */
  @NonNull
  public static CellKeywordRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellKeywordRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_keyword_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellKeywordRecentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_alarm;
      // btn_alarm is expected to be an ImageButton here, as in cell_keyword_pop; a different view
      // class under this ID fails the implicit cast.
      ImageButton btnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarm == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.txt_bigo;
      TextView txtBigo = ViewBindings.findChildViewById(rootView, id);
      if (txtBigo == null) {
        break missingId;
      }

      id = R.id.txt_search_word;
      TextView txtSearchWord = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchWord == null) {
        break missingId;
      }

      return new CellKeywordRecentBinding((LinearLayout) rootView, btnAlarm, btnCancel, txtBigo,
          txtSearchWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
