/*
 * Connects MenuHomeShoppingActivity's annotated fields and click methods to views in its layout.
 * The one-argument constructor uses the window's decor view as the root. The other constructor
 * lets the base binding run first, then uses required lookups for the app bar and logo, which fail
 * with the quoted description if a view is absent, and attaches debouncing click listeners to the
 * logo, alarm and subscription buttons. unbind undoes this in reverse before calling the base
 * unbind.
 */
package com.elsatec.livehomeshopping.ui.menu;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.elsatec.livehomeshopping.ui.BaseMainFragmentActivity_ViewBinding;
import com.beldalor.livehomeshopping.R;

public class MenuHomeShoppingActivity_ViewBinding extends BaseMainFragmentActivity_ViewBinding {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private MenuHomeShoppingActivity target;

    private View logoView;
    private View alarmMenuView;
    private View subscriptionMenuView;

    public MenuHomeShoppingActivity_ViewBinding(MenuHomeShoppingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MenuHomeShoppingActivity_ViewBinding(MenuHomeShoppingActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        View view;
        // A single lookup serves both the logo field and its click method.
        view = Utils.findRequiredView(source, R.id.img_logo, "field 'mLogoImageView' and method 'onLogoClick'");
        target.mLogoImageView = Utils.castView(view, R.id.img_logo, "field 'mLogoImageView'", ImageView.class);
        logoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLogoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_menu_alarm, "method 'onAlarmMenuClick'");
        alarmMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAlarmMenuClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_menu_subscription, "method 'onSubscriptionMenuClick'");
        subscriptionMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubscriptionMenuClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MenuHomeShoppingActivity target = this.target;
        // A second unbind call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAppBarLayout = null;
        target.mLogoImageView = null;

        logoView.setOnClickListener(null);
        logoView = null;
        alarmMenuView.setOnClickListener(null);
        alarmMenuView = null;
        subscriptionMenuView.setOnClickListener(null);
        subscriptionMenuView = null;

        super.unbind();
    }
}
