/*
 * Abstract dialog base that keeps the constructing context as an Activity and logs onCreate
 * through LogUtils under a debug flag that is off. The constructor casts the context, so a
 * non-Activity context throws ClassCastException.
 */
package com.elsatec.livehomeshopping.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.elsatec.livehomeshopping.utils.LogUtils;

public abstract class BaseV2Dialog extends Dialog {
    protected Activity mActivity;
    protected View mView;

    private boolean DEBUG = false;

    public BaseV2Dialog(Context context) {
        super(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtils.t(getClass().getSimpleName(), "onCreate()", DEBUG);
        super.onCreate(savedInstanceState);
    }

    protected abstract void createView(Bundle savedInstanceState);

    protected abstract void init();

    protected abstract void load();
}
