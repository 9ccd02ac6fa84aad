/*
 * Product-list sort-order constants; only a promotion order is defined.
 */
package com.elsatec.livehomeshopping.define.types;

public class ProductListOrders {
    public static String PROMOTION = "promotion";     //  프로모션순
}
