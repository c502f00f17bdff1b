package com.solvelor.sportlibrary.request;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 服务器地址设置：系统属性 sport.server（如 http://127.0.0.1:8080）存在时，每个请求的 scheme、host、port
 * 换成该地址，路径和参数不变，原来的主机名放在 X-Original-Host 头里；没有该属性时请求原样通过。
 */
public class ServerSetting implements Interceptor {

    public static final String PROPERTY = "sport.server";
    public static final String ORIGINAL_HOST = "X-Original-Host";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty(PROPERTY);
        HttpUrl base = server == null ? null : HttpUrl.parse(server);
        if (base == null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        return chain.proceed(request.newBuilder().url(url).header(ORIGINAL_HOST, request.url().host()).build());
    }
}
