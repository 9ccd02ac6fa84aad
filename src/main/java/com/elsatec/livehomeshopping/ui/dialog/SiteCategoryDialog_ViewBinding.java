/*
 * Wires SiteCategoryDialog's views and handlers. It assigns the two grids, the all-sites toggle
 * and the category container to the dialog's fields, which the dialog's constructor needs before
 * it builds its grids. Toggle changes go to onChecked, and close and OK taps go through debounced
 * listeners. unbind throws if called twice, nulls the dialog's fields and detaches the listeners,
 * so dialog methods that use those fields must not run afterwards.
 */
package com.elsatec.livehomeshopping.ui.dialog;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class SiteCategoryDialog_ViewBinding implements Unbinder {
  private SiteCategoryDialog target;

  private View allSiteToggleView;
  private View closeView;
  private View okView;

  public SiteCategoryDialog_ViewBinding(SiteCategoryDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SiteCategoryDialog_ViewBinding(final SiteCategoryDialog target, View source) {
    this.target = target;

    View view;
    target.mSiteGridView = Utils.findRequiredViewAsType(source, R.id.gridview_logo, "field 'mSiteGridView'", GridView.class);
    target.mCategoryGridView = Utils.findRequiredViewAsType(source, R.id.gridview_category, "field 'mCategoryGridView'", GridView.class);
    // One view serves both as the toggle field and as the listener source, so the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.btn_all_toggle, "field 'mAllSiteToggleButton' and method 'onChecked'");
    target.mAllSiteToggleButton = Utils.castView(view, R.id.btn_all_toggle, "field 'mAllSiteToggleButton'", ToggleButton.class);
    allSiteToggleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChecked(p1);
      }
    });
    target.mCategoryContainer = Utils.findRequiredViewAsType(source, R.id.layout_category_container, "field 'mCategoryContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick(p0);
      }
    });
    // OK is debounced, so a fast double tap produces one callback.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onOkClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SiteCategoryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the dialog's bound fields first, then removes the listeners and drops the kept views.
    target.mSiteGridView = null;
    target.mCategoryGridView = null;
    target.mAllSiteToggleButton = null;
    target.mCategoryContainer = null;

    ((CompoundButton) allSiteToggleView).setOnCheckedChangeListener(null);
    allSiteToggleView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
