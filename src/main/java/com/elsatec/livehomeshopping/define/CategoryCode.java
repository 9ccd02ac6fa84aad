/*
 * Category code constant for all categories; the static field is not final.
 */
package com.elsatec.livehomeshopping.define;

public class CategoryCode {
    public static String ALL = "ALL";
}
