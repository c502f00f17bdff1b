// Stand-in for Firebase's events.EventHandler (not served as a jar here): receives published
// events of the type it subscribed to.
package com.google.firebase.events;

public interface EventHandler<T> {

    void handle(Event<T> event);
}
