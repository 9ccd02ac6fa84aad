/*
 * Connects ScheduleFragment's view fields and click handlers to the views found under a source
 * view, and unhooks them again. The constructor looks up each required view by ID and assigns it
 * to the fragment's field. It also attaches ButterKnife debouncing listeners that forward clicks
 * to the fragment's methods. unbind must run only once, and it clears both the fields and the
 * listeners.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping;

import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsatec.common.widget.SiteCategoryView;
import com.beldalor.livehomeshopping.R;

public class ScheduleFragment_ViewBinding implements Unbinder {
  private ScheduleFragment target;

  /**
   * The three clickable views are kept here only so that unbind can remove their listeners.
   */
  private View viewCategory;

  private View viewLiveDiscount;

  private View viewMoveTop;

  public ScheduleFragment_ViewBinding(final ScheduleFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error thrown when the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_category, "field 'mCategoryButton' and method 'onCategoryClick'");
    target.mCategoryButton = view;
    viewCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCategoryClick(v);
      }
    });
    target.mDateScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_dates, "field 'mDateScrollView'", HorizontalScrollView.class);
    target.mDateLayout = Utils.findRequiredViewAsType(source, R.id.layout_dates, "field 'mDateLayout'", LinearLayout.class);
    target.mCategoryLayout = Utils.findRequiredViewAsType(source, R.id.layout_cateory, "field 'mCategoryLayout'", LinearLayout.class);
    target.mSiteCategoryView = Utils.findRequiredViewAsType(source, R.id.layout_site_category, "field 'mSiteCategoryView'", SiteCategoryView.class);
    target.mSiteGridView = Utils.findRequiredViewAsType(source, R.id.gridview_logo, "field 'mSiteGridView'", GridView.class);
    target.mCategoryGridView = Utils.findRequiredViewAsType(source, R.id.gridview_category, "field 'mCategoryGridView'", GridView.class);
    // The live-discount and move-top buttons bind only click methods, so the fragment has no field
    // for them.
    view = Utils.findRequiredView(source, R.id.btn_live_discount, "method 'onLiveDiscountClick'");
    viewLiveDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLiveDiscountClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_move_top, "method 'onClickMoveTop'");
    viewMoveTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMoveTop(v);
      }
    });
  }

  @Override
  public void unbind() {
    ScheduleFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryButton = null;
    target.mDateScrollView = null;
    target.mDateLayout = null;
    target.mCategoryLayout = null;
    target.mSiteCategoryView = null;
    target.mSiteGridView = null;
    target.mCategoryGridView = null;

    // Removing the listeners drops the anonymous classes' references to the fragment held by these
    // views.
    viewCategory.setOnClickListener(null);
    viewCategory = null;
    viewLiveDiscount.setOnClickListener(null);
    viewLiveDiscount = null;
    viewMoveTop.setOnClickListener(null);
    viewMoveTop = null;
  }
}
