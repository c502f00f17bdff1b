/*
 * Sends POST requests over HttpURLConnection and turns each reply into an HttpResult2. post and
 * postForm both go through postWithRetry. It adds a timestamp to the query map, writes the body as
 * UTF-8, parses a 200 reply with HttpResult2.fromJson and otherwise records FAIL with code -1. An
 * EOFException repeats the attempt, up to three attempts in all, while any other exception ends
 * the loop; each attempt opens and disconnects its own connection.
 */
package com.fm.openinstall.http;

import android.text.TextUtils;

import com.fm.openinstall.log.Logger;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class HttpClient {
    private Logger logger = Logger.getLogger(HttpClient.class);

    private void configureSsl(HttpsURLConnection conn) throws KeyManagementException, NoSuchAlgorithmException {
        // default trust managers and hostname verifier, so the server certificate is checked
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, null, null);
        conn.setSSLSocketFactory(sslContext.getSocketFactory());
    }



    /**
     * Must run before connect, because the request method and the HTTPS socket factory can only be
     * set on a connection that is not yet connected; the connect timeout is 5000 ms.
     */
    private void configure(HttpURLConnection conn) throws ProtocolException, KeyManagementException, NoSuchAlgorithmException {
        if (conn instanceof HttpsURLConnection) {
            configureSsl((HttpsURLConnection) conn);
        }
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setUseCaches(false);
        conn.setRequestMethod("POST");
        conn.setConnectTimeout(5000);
    }

    public HttpResult2 post(String url, Map<String, String> params, String data) {
        return postWithRetry(url, params, data, true);
    }

    public HttpResult2 postWithRetry(String url, java.util.Map<String,String> queryParams,
                                     String bodyContent,boolean minimizedResults) {
        HttpURLConnection conn;
        OutputStream os;
        BufferedOutputStream bos;
        InputStream is;
        HttpResult2 result = new HttpResult2();
        int retryCount = 0;
        boolean retry = false;
        // Added once before the loop, so every retry sends the same timestamp and the caller's map
        // keeps the entry afterwards; a map that rejects put throws here, outside the try.
        queryParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        do {

            retry = false;
            os = null;
            bos = null;
            conn = null;
            is = null;
            try {
                // The query is always appended after "?", so url must not already carry one.
                URL urlObj = new URL(url+"?"+HttpUtil.toQueryString(queryParams));
                // A null body throws here and is caught below as a FAIL result.
                byte[] postData = bodyContent.getBytes("UTF-8");
                conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(urlObj.openConnection());
                configure(conn);
                // The fixed length counts UTF-8 bytes, not characters, and must match what is
                // written; an empty body gives length 0, and the write below is skipped.
                conn.setFixedLengthStreamingMode(postData.length);
                // Only post passes true; postForm passes false, so form bodies go out without a
                // content type set here.
                if (minimizedResults) {
                    conn.setRequestProperty("content-type", "text/plain;charset=utf-8");
                    conn.setRequestProperty("content-length", String.valueOf(postData.length));
                }
                conn.connect();
                if (!TextUtils.isEmpty(bodyContent)) {
                    os = conn.getOutputStream();
                    bos = new BufferedOutputStream(os);
                    bos.write(postData);
                    bos.flush();
                }
                int responseCode = conn.getResponseCode();
                // Only 200 counts as success; for example, a 404 whose body is nf becomes the
                // message "404 : nf".
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    is = conn.getInputStream();

                    String body = HttpUtil.readStream(is);
                    result = HttpResult2.fromJson(body);
                } else {
                    is = conn.getErrorStream();
                    String body = HttpUtil.readStream(is);
                    result.setStatus( ResultStatus.FAIL);
                    result.setCode(-1);
                    result.setMessage(responseCode + " : " + body);

                }


            }catch (EOFException ex) {
                // connection closed early: try again
                retry = true;
            }
            catch (Exception e) {
                retry = false;
                result.setStatus( ResultStatus.FAIL);
                result.setCode(-1);
                result.setMessage(e.toString());

            }

             finally {
                // A failed close is swallowed, but disconnect still runs because it sits outside
                // this inner try.
                try {
                    if (bos != null) {
                        bos.close();
                    }
                    if (os != null) {
                        os.close();
                    }
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException ignored) {
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
            retryCount++;
        } while (retry && retryCount < 3);
        return result;
    }
    /**
     * Sends the form map, turned into a query string, as the request body; an
     * UnsupportedEncodingException from that conversion becomes a FAIL result with code -1.
     */
    public HttpResult2 postForm(String url, Map<String, String> params, Map<String, String> form) {
        HttpResult2 result = new HttpResult2();
        try {
            result = postWithRetry(url, params, HttpUtil.toQueryString(form), false);
        } catch (UnsupportedEncodingException e) {
            result.setStatus( ResultStatus.FAIL);
            result.setCode(-1);
            result.setMessage(e.toString());
        }
        return result;
    }
}
