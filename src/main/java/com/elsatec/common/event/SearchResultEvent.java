/*
 * Subclass with no state of its own; only its type sets it apart from other BaseEvent instances.
 */
package com.elsatec.common.event;

public class SearchResultEvent extends BaseEvent {
    public SearchResultEvent(String from) {
        super(from);
    }
}
