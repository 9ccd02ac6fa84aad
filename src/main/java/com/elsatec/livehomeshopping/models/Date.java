/*
 * Mutable date entry that starts neither selected nor marked as today.
 */
package com.elsatec.livehomeshopping.models;

public class Date {
    public int index;
    public String date;
    public boolean selected;
    public String title;
    public boolean today;

    public Date() {
        selected = false;
        today = false;
    }
}
