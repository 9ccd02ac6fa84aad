package com.elsatec.livehomeshopping.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elsatec.livehomeshopping.define.ActivityDefines;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.utils.ActivityManager;

/**
 * Base of the member and point screens, which the manifest gives an action bar. The bar shows the
 * title the starting screen put in the intent: "activity_title" (join, OK Cashbag exchange) or,
 * failing that, "title" (my points, point history); with neither the activity's label stays.
 * Each instance is listed in ActivityManager from onCreate to onDestroy.
 */
public abstract class BaseActionbarActivity extends AppCompatActivity {
    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Listed right after super.onCreate and removed in onDestroy before super, so an instance
        // is in the list only from its creation until it is destroyed.
        ActivityManager.getInstance().addActivity(this);

        String title = getIntent().getStringExtra(ActivityDefines.TITLE);
        // Read in this order, so activity_title wins when both extras are set.
        if (title == null)
            title = getIntent().getStringExtra(Defines.INTENT_TITLE);
        if (title != null)
            setTitle(title);
    }

    @Override
    protected void onDestroy() {
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
