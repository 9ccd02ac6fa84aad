/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.beldalor.livehomeshopping;

public class DataBindingTriggerClass {

}
