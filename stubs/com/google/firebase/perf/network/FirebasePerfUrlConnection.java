// Stand-in for Firebase Performance's FirebasePerfUrlConnection (not served as a jar here): no
// traces are recorded; the connection is returned unchanged.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    public static Object instrument(Object connection) {
        return connection;
    }
}
