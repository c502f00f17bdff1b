// Stand-in for Firebase's events.Event (not served as a jar here): a payload published under its
// type.
package com.google.firebase.events;

public class Event<T> {

    private final Class<T> type;
    private final T payload;

    public Event(Class<T> type, T payload) {
        this.type = type;
        this.payload = payload;
    }

    /** The type handlers subscribe to. */
    public Class<T> getType() {
        return type;
    }

    public T getPayload() {
        return payload;
    }
}
