package com.elsatec.livehomeshopping.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elsatec.livehomeshopping.utils.ActivityManager;

/**
 * Base of the fragment-hosting screens (the on-air screens, the live channel). Subclasses that
 * use @BindView call ButterKnife.bind(this) themselves right after setContentView. Each instance
 * is listed in ActivityManager from onCreate to onDestroy, so the manager's finishAll* calls
 * reach it.
 */
public abstract class BaseFragmentActivity extends AppCompatActivity {
    /**
     * Taken from the runtime class, so log lines name the subclass.
     */
    protected final String TAG = getClass().getSimpleName();
    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        ActivityManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy on every destroy, so the manager's list does not keep
        // destroyed screens.
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
