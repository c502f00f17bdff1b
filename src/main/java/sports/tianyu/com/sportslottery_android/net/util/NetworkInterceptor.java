/*
 * Rewrites requests and responses as an OkHttp interceptor. For URLs containing the sports marker
 * it drops any ETag header and sets a fixed set of browser-style headers before proceeding. A 200
 * response flagged as gzip by GZIPUtils is decompressed and returned without Content-Encoding. A
 * 302 is turned into a 200 whose JSON body carries the absolute redirect target. Every other
 * response passes through unchanged.
 */
package sports.tianyu.com.sportslottery_android.net.util;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import sports.tianyu.com.sportslottery_android.utils.LogUtil;

public class NetworkInterceptor implements Interceptor{

    private final String ETAG = "ETag";
    private final String SPORTSSNI = "sports?sni=";
    /**
     * Flat name/value pairs: each even index is a header name and the next odd index is its value,
     * read pairwise in intercept, so a new header needs both entries plus a matching header call.
     */
    private final String []SPORTSSNIHEADERS = new String[]{
            "Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8",
            "Accept-Encoding", "gzip, deflate",
            "Accept-Language", "zh-CN,zh;q=0.9",
            "Cache-Control", "max-age=0",
            "Connection", "keep-alive",
            "Referer", "http://sports-feed.example/zh-cn/sports",
            "Upgrade-Insecure-Requests", "1",
            "User-Agent", "Mozilla/5.0 (Windows NT 6.1; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/65.0.3325.181 Safari/537.36"
    };

    public NetworkInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder rBuilder = chain.request().newBuilder();
        String url = chain.request().url().toString();
        // The builder is only used for marker URLs, so other requests keep their ETag and proceed
        // as they arrived.
        rBuilder.removeHeader(ETAG);
        if(url.contains(SPORTSSNI)) {
            // header() replaces any existing value under the same name rather than adding a second
            // one.
            originalRequest = rBuilder.header(SPORTSSNIHEADERS[0], SPORTSSNIHEADERS[1])
                    .header(SPORTSSNIHEADERS[2], SPORTSSNIHEADERS[3])
                    .header(SPORTSSNIHEADERS[4], SPORTSSNIHEADERS[5])
                    .header(SPORTSSNIHEADERS[6], SPORTSSNIHEADERS[7])
                    .header(SPORTSSNIHEADERS[8], SPORTSSNIHEADERS[9])
                    .header(SPORTSSNIHEADERS[10], SPORTSSNIHEADERS[11])
                    .header(SPORTSSNIHEADERS[12], SPORTSSNIHEADERS[13])
                    .header(SPORTSSNIHEADERS[14], SPORTSSNIHEADERS[15]).build();
        }
        Response response = chain.proceed(originalRequest);
        if(response.code() == 200) {
            MediaType mediaType = response.body().contentType();
            if (GZIPUtils.isGzip(response.headers())) {
                // bytes() reads the whole body into memory, and the rebuilt body keeps the
                // original content type.
                byte[] uncompress = GZIPUtils.uncompress(response.body().bytes());
                return response
                        .newBuilder()
                        .body(ResponseBody.create(mediaType,uncompress))
                        //移除响应头部
                        .removeHeader("Content-Encoding")
                        .build();

            } else {
                return response;
            }
        }else if(response.code() == 302){
            // 将302重定向转换为带跳转地址的200 JSON响应
            String redirectUrl = response.headers().get("Location");
            // A 302 with no Location header is returned untouched.
            if(redirectUrl == null)
                return response;
            if(!redirectUrl.startsWith("http://")
                    && !redirectUrl.startsWith("https://")
                    && !redirectUrl.startsWith("Http://")
                    && !redirectUrl.startsWith("Https://")){
                HttpUrl resolved = originalRequest.url().resolve(redirectUrl);
                redirectUrl = resolved != null ? resolved.toString()
                        : originalRequest.url().scheme() + "://" + originalRequest.url().host();
            }
            LogUtil.e("intercept 302 "+redirectUrl+" "+response.headers().get("Location"));
            MediaType mediaType = response.body().contentType();
            // The original body is closed because it is replaced by the JSON body.
            response.body().close();
            return response
                    .newBuilder()
                    .code(200)
                    .body(ResponseBody.create(mediaType,"{\"code\":\"0000\",\"data\":\""+redirectUrl+"\",\"info\":\"302跳转\"}"))
                    //移除响应头部
                    .removeHeader("Content-Encoding")
                    .build();
        }
        // Any status other than 200 or 302 is returned unmodified.
        return response;
    }

}
