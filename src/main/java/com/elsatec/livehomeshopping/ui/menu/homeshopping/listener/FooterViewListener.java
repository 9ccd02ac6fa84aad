package com.elsatec.livehomeshopping.ui.menu.homeshopping.listener;

/**
 * The listener ListScrollListener keeps for its list's footer. Nothing in the app calls it yet,
 * so it declares no method.
 */
public interface FooterViewListener {
}
