// Stand-in for okhttputils' Callback (not served by any registry): what a request made through
// OkHttpUtils reports. parseNetworkResponse runs on OkHttp's thread for a 2xx response; onResponse
// (with its result) and onError run on the main thread. onError gets the response when the server
// answered with a non-2xx code, or null when the call failed.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Response response, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
