// Stand-in for Firebase's events.Publisher (not served as a jar here): publishes events to the
// subscribed handlers.
package com.google.firebase.events;

public interface Publisher {

    void publish(Event<?> event);
}
