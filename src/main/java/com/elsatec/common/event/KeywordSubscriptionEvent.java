/*
 * Event subclass that adds no state, so only its type sets it apart from other BaseEvent
 * instances.
 */
package com.elsatec.common.event;

public class KeywordSubscriptionEvent extends BaseEvent {

    public KeywordSubscriptionEvent(String from) {
        super(from);
    }
}
