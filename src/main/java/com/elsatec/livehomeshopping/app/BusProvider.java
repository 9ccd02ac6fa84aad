package com.elsatec.livehomeshopping.app;

import com.squareup.otto.Bus;

/**
 * The app's one Otto bus. Every post comes from the main thread (clicks, scrolls and the loopj
 * answers, which arrive on the main thread), which Otto's default bus requires.
 */
public final class BusProvider {

    /**
     * Made once with the class; every caller gets this same bus, so a post reaches every
     * subscriber registered anywhere in the app.
     */
    private static final Bus BUS = new Bus();

    public static Bus getInstance() {
        return BUS;
    }

    private BusProvider() {
    }
}
