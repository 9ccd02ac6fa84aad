/*
 * Single-method callback that a caller invokes once some piece of work has completed.
 */
package com.elsatec.livehomeshopping.listener;

public interface CallBackListener {
    void onCompleted();
}
