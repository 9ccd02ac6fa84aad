/*
 * Product-list type constants: a promotion list and a from-now list.
 */
package com.elsatec.livehomeshopping.define.types;

public class ProductListTypes {
    public static String PROMOTION = "promotion";     //  Now(최근+방송)
    public static String FROMNOW = "fromnow";         //  Onair
}
