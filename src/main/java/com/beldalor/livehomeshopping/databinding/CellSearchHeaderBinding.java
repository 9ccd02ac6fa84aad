/*
 * Wraps the search header layout, a LinearLayout root holding an ExFlexboxLayout, a LinearLayout,
 * a FixedHeightFrameLayout and a TextView, as public final fields. inflate creates the views and
 * bind resolves each one by id, stopping with an exception at the first that is absent. Once
 * built, the instance gives typed references to these views and the root through getRoot, with no
 * further lookups.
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

import com.elsatec.common.widget.ExFlexboxLayout;
import com.elsatec.livehomeshopping.widget.FixedHeightFrameLayout;
import com.beldalor.livehomeshopping.R;

public final class CellSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the ExFlexboxLayout type, so the view under this id in the layout must be of
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExFlexboxLayout flowlayoutKeywords;

  @NonNull
  public final LinearLayout layoutBtnAlarm;

  @NonNull
  public final FixedHeightFrameLayout layoutRelationKeywords;

  @NonNull
  public final TextView txtAlarm;

  private CellSearchHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ExFlexboxLayout flowlayoutKeywords, @NonNull LinearLayout layoutBtnAlarm,
      @NonNull FixedHeightFrameLayout layoutRelationKeywords, @NonNull TextView txtAlarm) {
    this.rootView = rootView;
    this.flowlayoutKeywords = flowlayoutKeywords;
    this.layoutBtnAlarm = layoutBtnAlarm;
    this.layoutRelationKeywords = layoutRelationKeywords;
    this.txtAlarm = txtAlarm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching in the inflater keeps bind working on the layout root; addView below attaches
    // when asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.cell_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block; id still holds the id that failed.
    missingId: {
      id = R.id.flowlayout_keywords;
      ExFlexboxLayout flowlayoutKeywords = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutKeywords == null) {
        break missingId;
      }

      id = R.id.layout_btn_alarm;
      LinearLayout layoutBtnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnAlarm == null) {
        break missingId;
      }

      id = R.id.layout_relation_keywords;
      // The lookup searches below rootView, so the root itself cannot match this id.
      FixedHeightFrameLayout layoutRelationKeywords = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelationKeywords == null) {
        break missingId;
      }

      id = R.id.txt_alarm;
      TextView txtAlarm = ViewBindings.findChildViewById(rootView, id);
      if (txtAlarm == null) {
        break missingId;
      }

      // The four child views are present; the cast throws ClassCastException unless the root is a
      // LinearLayout.
      return new CellSearchHeaderBinding((LinearLayout) rootView, flowlayoutKeywords, layoutBtnAlarm,
          layoutRelationKeywords, txtAlarm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without txt_alarm gives a message ending in package:id/txt_alarm.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
