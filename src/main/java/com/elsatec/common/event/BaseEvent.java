/*
 * Base event class that stores the constructor's from string in a public, mutable field.
 */
package com.elsatec.common.event;

public class BaseEvent {
    public String mFrom;

    public BaseEvent(String from) {
        mFrom = from;
    }
}
