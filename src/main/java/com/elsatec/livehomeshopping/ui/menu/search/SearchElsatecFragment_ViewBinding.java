/*
 * Connects SearchElsatecFragment's annotated fields and click handlers to views found under the
 * given root. The constructor looks up each required view, assigns the fragment fields and
 * installs debouncing click listeners. It keeps each clicked view so unbind can detach those
 * listeners. unbind clears the fragment's view fields and detaches the listeners, and may run only
 * once.
 */
package com.elsatec.livehomeshopping.ui.menu.search;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsatec.common.widget.SiteCategoryView;
import com.beldalor.livehomeshopping.R;

public class SearchElsatecFragment_ViewBinding implements Unbinder {
  private SearchElsatecFragment target;

  private View viewBtnCategory;
  private View viewOrderRecommend;
  private View viewOrderLowPrice;
  private View viewOrderHighPrice;

  /**
   * Each findRequiredView call fails with the quoted description if the id is missing from the
   * layout.
   */
  public SearchElsatecFragment_ViewBinding(final SearchElsatecFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_category, "field 'mCategoryButton' and method 'onFilterClick'");
    target.mCategoryButton = view;
    viewBtnCategory = view;
    // Taps on the category button go to onFilterClick, which opens the site category view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFilterClick();
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSiteCategoryView = Utils.findRequiredViewAsType(source, R.id.layout_site_category, "field 'mSiteCategoryView'", SiteCategoryView.class);
    view = Utils.findRequiredView(source, R.id.txt_order_recommend, "method 'onOrderClick'");
    viewOrderRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is cast to TextView because onOrderClick reads its id and label text.
        target.onOrderClick(Utils.castParam(p0, "doClick", 0, "onOrderClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_order_low_price, "method 'onOrderClick'");
    viewOrderLowPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onOrderClick(Utils.castParam(p0, "doClick", 0, "onOrderClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_order_high_price, "method 'onOrderClick'");
    viewOrderHighPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onOrderClick(Utils.castParam(p0, "doClick", 0, "onOrderClick", 0, TextView.class));
      }
    });
  }

  /**
   * Throws on a second call because target is nulled on the first, so callers must unbind exactly
   * once.
   */
  @Override
  public void unbind() {
    SearchElsatecFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryButton = null;
    target.mSwipeRefreshLayout = null;
    target.mSiteCategoryView = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    viewBtnCategory.setOnClickListener(null);
    viewBtnCategory = null;
    viewOrderRecommend.setOnClickListener(null);
    viewOrderRecommend = null;
    viewOrderLowPrice.setOnClickListener(null);
    viewOrderLowPrice = null;
    viewOrderHighPrice.setOnClickListener(null);
    viewOrderHighPrice = null;
  }
}
