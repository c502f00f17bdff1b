// Stand-in for Firebase Performance's FirebasePerfOkHttpClient (not served as a jar here): no
// traces are recorded; the call is passed through unchanged.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public class FirebasePerfOkHttpClient {

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
