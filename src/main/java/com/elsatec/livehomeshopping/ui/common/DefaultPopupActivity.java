package com.elsatec.livehomeshopping.ui.common;

import com.beldalor.livehomeshopping.R;

/**
 * DefaultActivity opened as a popup (ActivityUtils.startDefaultPopupActivity): it slides away
 * downwards when it closes, as the other popups do.
 */
public class DefaultPopupActivity extends DefaultActivity {

    @Override
    public void finish() {
        super.finish();
        // Called right after finish, so the screen closes with these animations instead of the
        // default ones.
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }
}
