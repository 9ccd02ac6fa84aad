/*
 * Callback contract with one method each for neutral, negative and positive choices.
 */
package com.elsatec.livehomeshopping.http;

public interface IDialogCallback {

    public void neutralCallback();

    public void nagativeCallback();

    public void postiveCallback();
}
