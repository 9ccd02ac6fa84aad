/*
 * Event carrying one Tab in a public field; unlike the others, it does not extend BaseEvent.
 */
package com.elsatec.common.event;

import com.elsatec.livehomeshopping.models.Tab;

public class SelectAdapterTabEvent {

    public Tab mTab;

    public SelectAdapterTabEvent(Tab tab) {
        mTab = tab;
    }
}
