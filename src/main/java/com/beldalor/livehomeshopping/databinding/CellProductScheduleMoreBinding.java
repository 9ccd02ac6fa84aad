/*
 * Binds R.layout.cell_product_schedule_more to typed fields: a RelativeLayout root plus three
 * required descendants, one LinearLayout and two TextViews. inflate builds the view tree and
 * passes its root to bind. bind looks up each child id in a fixed order. It either returns a
 * filled holder or throws, naming the first id it could not find. After construction the holder
 * only hands out these final references.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellProductScheduleMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnExpend;

  @NonNull
  public final TextView btnExpendNumber;

  @NonNull
  public final TextView btnExpendTxt;

  /**
   * Same object as rootView, because bind passes the one cast root for both constructor arguments.
   */
  @NonNull
  public final RelativeLayout cellProductScheduleMore;

  private CellProductScheduleMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnExpend, @NonNull TextView btnExpendNumber,
      @NonNull TextView btnExpendTxt, @NonNull RelativeLayout cellProductScheduleMore) {
    this.rootView = rootView;
    this.btnExpend = btnExpend;
    this.btnExpendNumber = btnExpendNumber;
    this.btnExpendTxt = btnExpendTxt;
    this.cellProductScheduleMore = cellProductScheduleMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductScheduleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductScheduleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It is attached by hand below, so it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_product_schedule_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductScheduleMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If btn_expend and btn_expend_txt are both
      // absent, only btn_expend appears in the exception.
      id = R.id.btn_expend;
      LinearLayout btnExpend = ViewBindings.findChildViewById(rootView, id);
      if (btnExpend == null) {
        break missingId;
      }

      id = R.id.btn_expend_number;
      TextView btnExpendNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnExpendNumber == null) {
        break missingId;
      }

      id = R.id.btn_expend_txt;
      TextView btnExpendTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnExpendTxt == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A missing child is therefore
      // reported before a wrong root type could throw ClassCastException.
      RelativeLayout cellProductScheduleMore = (RelativeLayout) rootView;

      return new CellProductScheduleMoreBinding((RelativeLayout) rootView, btnExpend,
          btnExpendNumber, btnExpendTxt, cellProductScheduleMore);
    }
    // Example: with btn_expend and btn_expend_number present but btn_expend_txt absent, id still
    // holds R.id.btn_expend_txt. The message then ends with its resource name, in the form
    // package:id/btn_expend_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
