/*
 * Binds the cell_keyword_result_header layout, exposing a nested LinearLayout with the
 * layout_btn_alarm ID and the txt_alarm TextView under a LinearLayout root. inflate creates the
 * tree and passes its root to bind, which looks up both children in turn and throws a
 * NullPointerException with the resource name of the first one missing.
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

public final class CellKeywordResultHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBtnAlarm;

  @NonNull
  public final TextView txtAlarm;

  private CellKeywordResultHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBtnAlarm, @NonNull TextView txtAlarm) {
    this.rootView = rootView;
    this.layoutBtnAlarm = layoutBtnAlarm;
    this.txtAlarm = txtAlarm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellKeywordResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellKeywordResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_keyword_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellKeywordResultHeaderBinding bind(@NonNull View rootView) {
    int id;
    // When layout_btn_alarm is absent, the break fires before txt_alarm is searched, so the
    // message names layout_btn_alarm even if txt_alarm is also missing.
    missingId: {
      id = R.id.layout_btn_alarm;
      LinearLayout layoutBtnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnAlarm == null) {
        break missingId;
      }

      id = R.id.txt_alarm;
      TextView txtAlarm = ViewBindings.findChildViewById(rootView, id);
      if (txtAlarm == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root class throws ClassCastException here.
      return new CellKeywordResultHeaderBinding((LinearLayout) rootView, layoutBtnAlarm, txtAlarm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
