/*
 * Binds five views of the live holder from its row and wires the view-type button to the holder's
 * switchLayout through a debounced click listener. The button is stored only in this binding;
 * unbind clears the five holder fields first, then detaches the listener and drops the button.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.beldalor.livehomeshopping.R;

public class HomeAdapter$LiveHolder_ViewBinding implements Unbinder {
  private HomeAdapter.LiveHolder target;

  private View layoutBtnViewType;

  public HomeAdapter$LiveHolder_ViewBinding(final HomeAdapter.LiveHolder target, View source) {
    this.target = target;

    target.mImageToggleViewType = Utils.findRequiredViewAsType(source, R.id.toggle_view_type, "field 'mImageToggleViewType'", ImageView.class);
    target.mOnairFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mOnairFlowLayout'", FlexboxLayout.class);
    target.mOnairLinearLayout = Utils.findRequiredViewAsType(source, R.id.list_view_schedule, "field 'mOnairLinearLayout'", LinearLayout.class);
    // mConsultLayout is checked only as a ViewGroup, so the layout may use any container class at
    // layout_consult.
    target.mConsultLayout = Utils.findRequiredViewAsType(source, R.id.layout_consult, "field 'mConsultLayout'", ViewGroup.class);
    target.mOnairConsultFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout_consult, "field 'mOnairConsultFlowLayout'", FlexboxLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_btn_view_type, "method 'switchLayout'");
    layoutBtnViewType = view;
    // target is final so the anonymous listener can call switchLayout on it; the listener keeps
    // the holder reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchLayout(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeAdapter.LiveHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageToggleViewType = null;
    target.mOnairFlowLayout = null;
    target.mOnairLinearLayout = null;
    target.mConsultLayout = null;
    target.mOnairConsultFlowLayout = null;

    // Removing the listener is what ends the holder reference held by the button; nulling the
    // field alone would leave it attached.
    layoutBtnViewType.setOnClickListener(null);
    layoutBtnViewType = null;
  }
}
