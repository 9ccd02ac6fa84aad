/*
 * Shows a permission notice. Pressing OK records acceptance in preferences, returns RESULT_OK to
 * the caller and finishes. The handler is wired through PermissionActivity_ViewBinding when
 * ButterKnife.bind runs.
 */
package com.elsatec.livehomeshopping.ui;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsatec.livehomeshopping.Preference.AppPreferences;
import com.beldalor.livehomeshopping.R;

public class PermissionActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_ok)
    void onOkClick() {
        AppPreferences.Default.setAvailablePermission(getApplicationContext());
        setResult(Activity.RESULT_OK);
        finish();
    }
}
