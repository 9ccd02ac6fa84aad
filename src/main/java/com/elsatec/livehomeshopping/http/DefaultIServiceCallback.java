/*
 * Adds an abstract networkFailed hook to the IServiceCallback contract.
 */
package com.elsatec.livehomeshopping.http;

public abstract class DefaultIServiceCallback extends IServiceCallback {
    public abstract void networkFailed();
}
