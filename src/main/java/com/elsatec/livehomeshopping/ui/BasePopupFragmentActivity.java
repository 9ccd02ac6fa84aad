package com.elsatec.livehomeshopping.ui;

/**
 * Base of the detail screens that open over the lists and play their own video (the live product
 * detail). It keeps the on-air mini player of BaseOnAirFragmentActivity, which such a screen
 * turns off with enableVideo(false), and records whether the screen is being left with the back
 * key.
 */
public abstract class BasePopupFragmentActivity extends BaseOnAirFragmentActivity {
    /**
     * Never reset, so it stays true for the rest of this instance even when the back press does
     * not finish the screen.
     */
    private boolean mBackPressed;

    @Override
    public void onBackPressed() {
        // Set before super, which finishes the screen and so runs onPause after this.
        mBackPressed = true;
        super.onBackPressed();
    }

    /**
     * True once the back key has been pressed on this screen, e.g. when asked from onPause while
     * the screen closes; false when it is only covered by another screen or sent to the
     * background.
     */
    protected boolean isBackPressed() {
        return mBackPressed;
    }
}
