/*
 * Integer product states ordered previous 0, on-air 1, next 2.
 */
package com.elsatec.livehomeshopping.define.types;

public class ProductState {
    public static int NEXT = 2;
    public static int ONAIR = 1;
    public static int PREV = 0;
}
