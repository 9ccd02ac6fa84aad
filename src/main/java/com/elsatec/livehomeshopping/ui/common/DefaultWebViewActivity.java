package com.elsatec.livehomeshopping.ui.common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.beldalor.livehomeshopping.databinding.ActivityBlankFragmentBinding;
import com.elsatec.livehomeshopping.define.ActivityDefines;
import com.elsatec.livehomeshopping.ui.BaseFragmentActivity;

/**
 * Hosts a web page fragment named by ActivityUtils.startDefaultWebActivity, with the intent's
 * extras as its arguments. The fragment draws its own header; a back press first steps back in
 * the fragment's page history.
 */
public class DefaultWebViewActivity extends BaseFragmentActivity {

    /** Implemented by the hosted fragment: true when it went back a page itself. */
    public interface WebViewInterface {
        boolean goBack();
    }

    private ActivityBlankFragmentBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityBlankFragmentBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Only on a first create: after a restore the fragment manager brings the fragment back,
        // and adding it again would stack a second one.
        if (savedInstanceState == null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra(ActivityDefines.FRAGMENT_CLASS));
            // The extras are passed whole as arguments, and the fragment reads its own keys from
            // them.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(mBinding.content.getId(), fragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(mBinding.content.getId());
        // A fragment without the interface, or with no page to go back to, lets the back press
        // close the screen.
        if (fragment instanceof WebViewInterface && ((WebViewInterface) fragment).goBack())
            return;
        super.onBackPressed();
    }
}
