package com.elsatec.livehomeshopping.ui.common;

import java.util.Map;

/**
 * Answer of a refresh: the rows it read, keyed (the live detail screen keys the on-air rows by
 * site id).
 */
public interface SimpleCallback {
    /**
     * Each inner map is one row, from field name to value as text.
     */
    void onResponse(Map<String, Map<String, String>> response);
}
