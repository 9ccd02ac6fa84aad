/*
 * Connects MenuMoreActivity to its layout. The constructor looks up each view by id under the
 * given root, assigns it to the activity's field, and attaches click listeners that forward to
 * onCloseBtnClick, onReviewBtnClick and onNewsBtnClick. unbind reverses this by clearing the
 * fields and detaching the listeners, and it may run only once.
 */
package com.elsatec.livehomeshopping.ui.menu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsatec.common.widget.SimpleIndicator;
import com.elsatec.livehomeshopping.ui.BaseOnAirFragmentActivity_ViewBinding;
import com.elsatec.livehomeshopping.widget.CustomGridView;
import com.beldalor.livehomeshopping.R;

public class MenuMoreActivity_ViewBinding extends BaseOnAirFragmentActivity_ViewBinding {
    /**
     * Held until unbind so the fields can be cleared; null afterward marks the binding as
     * released.
     */
    private MenuMoreActivity target;

    /**
     * The button views are kept so unbind can detach their listeners.
     */
    private View btnCloseView;
    private View btnReviewView;
    private View btnNewsView;

    /**
     * Uses the window's decor view as the root, so every id is searched in the whole activity
     * layout.
     */
    public MenuMoreActivity_ViewBinding(MenuMoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MenuMoreActivity_ViewBinding(final MenuMoreActivity target, View source) {
        // The parent binding runs first, binding what BaseOnAirFragmentActivity declares before
        // this class binds its own fields.
        super(target, source);

        this.target = target;

        // findRequiredView throws if an id is missing from the layout, so each of these views must
        // exist in activity_menu_more.
        target.mTestModeView = Utils.findRequiredView(source, R.id.layout_test_mode, "field 'mTestModeView'");
        target.mPlayerIdTextView = Utils.findRequiredViewAsType(source, R.id.txt_player_id, "field 'mPlayerIdTextView'", TextView.class);
        target.mLoginTextView = Utils.findRequiredViewAsType(source, R.id.text_login, "field 'mLoginTextView'", TextView.class);
        target.mSiteDescTextView = Utils.findRequiredViewAsType(source, R.id.txt_site_desc, "field 'mSiteDescTextView'", TextView.class);
        target.mSiteGridView = Utils.findRequiredViewAsType(source, R.id.gridview_logo, "field 'mSiteGridView'", CustomGridView.class);
        target.mCategoryGridView = Utils.findRequiredViewAsType(source, R.id.gridview_category, "field 'mCategoryGridView'", CustomGridView.class);
        target.mMenubarGridView = Utils.findRequiredViewAsType(source, R.id.gridview_menubar, "field 'mMenubarGridView'", CustomGridView.class);
        target.mBannerPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mBannerPager'", ViewPager.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'mIndicator'", SimpleIndicator.class);
        target.mIndicatorWrap = Utils.findRequiredViewAsType(source, R.id.pager_indicator_wrap, "field 'mIndicatorWrap'", LinearLayout.class);
        target.mGuideLayout = Utils.findRequiredView(source, R.id.layout_guide, "field 'mGuideLayout'");

        btnCloseView = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseBtnClick'");
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding them to the
        // activity's handler.
        btnCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseBtnClick(p0);
            }
        });

        btnReviewView = Utils.findRequiredView(source, R.id.btn_review, "method 'onReviewBtnClick'");
        btnReviewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReviewBtnClick(p0);
            }
        });

        btnNewsView = Utils.findRequiredView(source, R.id.btn_news, "method 'onNewsBtnClick'");
        btnNewsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNewsBtnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MenuMoreActivity target = this.target;
        // A second call throws here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTestModeView = null;
        target.mPlayerIdTextView = null;
        target.mLoginTextView = null;
        target.mSiteDescTextView = null;
        target.mSiteGridView = null;
        target.mCategoryGridView = null;
        target.mMenubarGridView = null;
        target.mBannerPager = null;
        target.mIndicator = null;
        target.mIndicatorWrap = null;
        target.mGuideLayout = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
        btnReviewView.setOnClickListener(null);
        btnReviewView = null;
        btnNewsView.setOnClickListener(null);
        btnNewsView = null;

        // The parent is unbound last, after this class has released its own fields.
        super.unbind();
    }
}
