/*
 * Hosts a LiveChannelFragment in the container of the common layout, passing it the launching
 * intent's extras as arguments. The home button and onClickClose both go through onBackPressed.
 * That method runs the default back handling first and then calls onBackPressed on the first
 * fragment in the fragment manager.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elsatec.livehomeshopping.ui.BaseFragmentActivity;
import com.beldalor.livehomeshopping.R;

public class LiveChannelActivity extends BaseFragmentActivity {

    public final static String TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);

        // Only on a fresh start: after recreation the fragment manager restores the fragment, and
        // adding another here would stack a second one.
        if (savedInstanceState == null) {
            Fragment fragment = new LiveChannelFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.container,  fragment).commit();

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onClickClose(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        LiveChannelFragment fragment = (LiveChannelFragment) getSupportFragmentManager().getFragments().get(0);
        fragment.onBackPressed();
    }


}//end of class
