package com.elsatec.livehomeshopping.ui;

import android.app.Activity;
import android.os.Bundle;

import com.elsatec.livehomeshopping.utils.ActivityManager;

/**
 * Base of the setting screens opened on top of another screen (lucky alarm, program alarm,
 * review). Each instance is listed in ActivityManager from onCreate to onDestroy.
 */
public abstract class BaseSubActivity extends Activity {
    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        ActivityManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
