/*
 * Subclass adding no fields; only its type sets it apart from other BaseEvent instances.
 */
package com.elsatec.common.event;

public class ProgramSubscriptionEvent extends BaseEvent {

    public ProgramSubscriptionEvent(String from) {
        super(from);
    }
}
