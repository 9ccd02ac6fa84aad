/*
 * Event object that carries a list of string-keyed maps given at construction; getResultMap
 * returns that same list reference, not a copy.
 */
package com.elsatec.livehomeshopping.bus;

import java.util.ArrayList;
import java.util.Map;

public class ProductLiveDetailDataBusEvent {
    private ArrayList<Map<String, String>> mResultMap;
    public ProductLiveDetailDataBusEvent(ArrayList<Map<String, String>> resultMap) {
        mResultMap = resultMap;
    }
    public ArrayList<Map<String, String>> getResultMap() {
        return mResultMap;
    }
}
