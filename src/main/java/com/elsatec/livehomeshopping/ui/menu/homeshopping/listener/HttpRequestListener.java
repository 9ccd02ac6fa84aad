package com.elsatec.livehomeshopping.ui.menu.homeshopping.listener;

/**
 * Asks a list screen for its next page (called by the scroll listeners near the list's end).
 */
public interface HttpRequestListener {
    /**
     * Called near the list's end; the implementation fetches and appends the next page.
     */
    void request();
}
