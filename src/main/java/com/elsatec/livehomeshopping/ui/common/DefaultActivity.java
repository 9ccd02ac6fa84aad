package com.elsatec.livehomeshopping.ui.common;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.beldalor.livehomeshopping.databinding.ActivityCommonBinding;
import com.elsatec.livehomeshopping.define.ActivityDefines;
import com.elsatec.livehomeshopping.ui.BaseFragmentActivity;
import com.elsatec.livehomeshopping.ui.menu.base.BaseListFragment;

/**
 * Hosts the fragment named by ActivityUtils.startDefaultActivity: the class under "fragment_class",
 * the intent's extras as its arguments and "activity_title" in the title bar.
 */
public class DefaultActivity extends BaseFragmentActivity {

    protected ActivityCommonBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCommonBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The layout's own bar shows the close button and the caller's title; the theme's bar would show the app's name.
        getSupportActionBar().hide();

        // Without the extra the title text is empty.
        mBinding.txtActivityTitle.setText(getIntent().getStringExtra(ActivityDefines.TITLE));
        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // After a restore the fragment manager brings the fragment back with its arguments.
        if (savedInstanceState == null) {
            // The extra must hold the full name of a Fragment class with a no-argument
            // constructor, or instantiate throws.
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra(ActivityDefines.FRAGMENT_CLASS));
            // All extras go along, the class name and title included, so the fragment reads its
            // own keys from the same bundle.
            fragment.setArguments(getIntent().getExtras());
            // Added, not replaced, since the container is empty on a first create.
            getSupportFragmentManager().beginTransaction().add(mBinding.container.getId(), fragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // A list fragment may use the back press itself, e.g. to step back in its web view.
        Fragment fragment = getSupportFragmentManager().findFragmentById(mBinding.container.getId());
        if (fragment instanceof BaseListFragment && ((BaseListFragment) fragment).onBackPressed())
            return;
        super.onBackPressed();
    }
}
