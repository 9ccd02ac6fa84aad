/*
 * Event object holding one expanded-or-collapsed flag, fixed at construction and read through
 * getExpanded.
 */
package com.elsatec.livehomeshopping.bus;

public class AppbarBusEvent {
    private boolean mExpanded;
    public AppbarBusEvent(boolean expanded) {
        mExpanded = expanded;
    }
    public boolean getExpanded() {
        return mExpanded;
    }
}
