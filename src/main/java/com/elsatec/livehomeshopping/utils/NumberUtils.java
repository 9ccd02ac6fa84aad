/*
 * Adds one to a count kept as decimal text, and turns an empty string into "1".
 */
package com.elsatec.livehomeshopping.utils;

public class NumberUtils {


    public static String increase(String count) {
        String countPlus;
        if (count.equals("")) {
            countPlus = "1";
        } else {
            countPlus = String.valueOf(Integer.parseInt(count) + 1);
        }
        return countPlus;
    }


}
