/*
 * Shared string constants naming a title, two data entries, a fragment class and a title
 * parameter.
 */
package com.elsatec.livehomeshopping.define;

public class ActivityDefines {
    public static final String TITLE = "activity_title";
    public static final String DATA = "data";
    public static final String DATA2 = "data2";
    public static final String FRAGMENT_CLASS = "fragment_class";

    public static final String PARAM_TITLE = "param_title";
}
