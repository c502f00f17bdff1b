/*
 * Builds an OkHttp client and a Retrofit instance for a base URL and exposes them as two lazy
 * singletons: one for BASE_URL and one for the sport home URL read at first use. Both clients
 * share static cookie lists through their cookie jars. Login responses fill LoginKookie, which
 * most requests send. Responses from the sport URL fill SportKookie, which goes to sport-home
 * requests. SMS responses fill FogetKookie, which goes to password edits. Call setSportHomeUrl
 * before the first getSportRestApiInstance, and call setGetSportUrl before the matching response
 * arrives.
 */
package sports.tianyu.com.sportslottery_android.net;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.solvelor.sportlibrary.request.DataRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.net.util.NetworkInterceptor;
import com.solvelor.sportlibrary.request.ServerSetting;

public class RestApiInterfaceFactory {

    /**
     * Preference key that is read only when isApkDebugable is true.
     */
    public static final String SETTING_CATCH_NET_DATA = "setting_catch_net_data";
    public static final String BASE_URL = "https://www.lottery-site.example";
    public static final String API_SMS = "/api/website/checksms";
    public static final String API_LOGIN = "/api/website/login";
    public static final String API_EDIT = "/api/website/password/edit";

    /**
     * Used both as the sport instance's base URL and as a substring to pick SportKookie in
     * loadForRequest.
     */
    private static String mSportHomeUrl = "http://sports-home.example";
    /**
     * Null until set. Because equals(null) is false, no response is stored as sport cookies before
     * it is set.
     */
    private static String mGetSportUrl;
    private static RestApiInterfaceFactory mRestApiInterfaceFactory;
    private OkHttpClient restClient;
    private Retrofit retrofit;

    private static RestApiInterfaceFactory mSportRestApiInterfaceFactory;

    /**
     * The lists are shared by every client built here. Each list is locked on itself while it is
     * replaced or copied.
     */
    public static final ArrayList<Cookie> LoginKookie = new ArrayList<>();
    public static final ArrayList<Cookie> SportKookie = new ArrayList<>();
    public static final ArrayList<Cookie> FogetKookie = new ArrayList<>();

    public static void setGetSportUrl(String getSportUrl) {
        mGetSportUrl = getSportUrl;
    }

    public static void setSportHomeUrl(String getSportHomeUrl) {
        mSportHomeUrl = getSportHomeUrl;
    }

    public static String getGetSportUrl() {
        return mGetSportUrl;
    }

    public static String getSportHomeUrl() {
        return mSportHomeUrl;
    }

    public static final String CUR_BASE_URL = "CUR_BASE_URL";


    private RestApiInterfaceFactory() {
        boolean ifCatchRequestData = false;
        if (isApkDebugable()) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(AppApplication.getApplication());
            ifCatchRequestData = sharedPreferences.getBoolean(SETTING_CATCH_NET_DATA, true);
        }
        createRetrofit(BASE_URL);
    }

    /**
     * 体育专用的
     */
    private RestApiInterfaceFactory(String baseUrl) {
        boolean ifCatchRequestData = false;
        if (isApkDebugable()) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(AppApplication.getApplication());
            ifCatchRequestData = sharedPreferences.getBoolean(SETTING_CATCH_NET_DATA, false);
        }
        // Uses the sport home URL as the base URL instead of BASE_URL.
        createRetrofit(baseUrl);

    }


    private void createRetrofit(String curBaceUrl) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new MyLogger());
        // 请求体含密码等敏感数据，仅调试包输出
        interceptor.setLevel(isApkDebugable() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // OkHttp runs application interceptors in the order they are added, so the logger sees the
        // request before NetworkInterceptor and ServerSetting run, and sees the response after
        // them. Redirects are off, so 3xx responses reach the caller as they are.
        restClient = builder.addInterceptor(interceptor)
                .addInterceptor(new NetworkInterceptor())
                .addInterceptor(new ServerSetting())
                .followRedirects(false)
                .retryOnConnectionFailure(true)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {

                        // Matches any URL that contains the login path and replaces the list as a
                        // whole, so only the latest login's cookies are kept.
                        if (url.toString().contains(API_LOGIN)) {
                            synchronized (LoginKookie) {
                                LoginKookie.clear();
                                LoginKookie.addAll(cookies);
                            }
                        }
                        // Needs an exact match of the full URL string, query included.
                        if (url.toString().equals(mGetSportUrl)) {

                            synchronized (SportKookie) {
                                SportKookie.clear();
                                SportKookie.addAll(cookies);
                            }


                            // Hands DataRequest its own copy, so later changes to SportKookie do
                            // not reach it.
                            DataRequest.cookies188 = new ArrayList<>(cookies);
                        }


                        // Cookies from the SMS check are kept apart so the later password edit can
                        // send them.
                        if (url.toString().contains(API_SMS)) {
                            synchronized (FogetKookie) {
                                FogetKookie.clear();
                                FogetKookie.addAll(cookies);
                            }
                        }


                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {


                        // Login requests carry no cookies, so each login starts without the
                        // earlier session.
                        if (url.toString().contains(API_LOGIN)) {
                            return new ArrayList<>();
                        }

                        // Checked before the password-edit rule, so a sport-home URL always gets
                        // the sport cookies.
                        if (mSportHomeUrl != null && url.toString().contains(mSportHomeUrl)) {
                            synchronized (SportKookie) {
                                return new ArrayList<>(SportKookie);
                            }
                        }

                        // Sends the SMS cookies only when some exist. Otherwise it falls through
                        // to the login cookies.
                        if (url.toString().contains(API_EDIT) && !FogetKookie.isEmpty()) {
                            synchronized (FogetKookie) {
                                return new ArrayList<>(FogetKookie);
                            }
                        }
                        // This is the default for all other URLs. It returns a copy so OkHttp
                        // never holds the shared list.
                        synchronized (LoginKookie) {
                            return new ArrayList<>(LoginKookie);
                        }

                    }
                })
                .build();

        retrofit = new Retrofit.Builder()
                .client(restClient)
                .baseUrl(curBaceUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }


    /**
     * Splits long messages into 2000-character chunks. For example, 4500 characters log as 2000,
     * 2000 and then the remaining 500.
     */
    class MyLogger implements HttpLoggingInterceptor.Logger {

        @Override
        public void log(String message) {
            if (message.length() <= 2000) {
                Log.e("netdata ", message);
            } else {
                while (message.length() > 2000) {
                    String logContent = message.substring(0, 2000);
                    message = message.substring(2000);
                    Log.e("netdata ", logContent);
                }
                Log.e("netdata ", message);//输出剩余内容
            }

        }


    }

    /**
     * Synchronized lazy creation, so all callers in the process share one instance.
     */
    public static synchronized RestApiInterfaceFactory getRestApiInstance() {

        if (mRestApiInterfaceFactory == null)
            mRestApiInterfaceFactory = new RestApiInterfaceFactory();

        return mRestApiInterfaceFactory;
    }

    /**
     * Reads the sport home URL only on the first call. A later setSportHomeUrl changes which URLs
     * get sport cookies, but not this instance's base URL.
     */
    public static synchronized RestApiInterfaceFactory getSportRestApiInstance() {
        if (mSportRestApiInterfaceFactory == null) {
            mSportRestApiInterfaceFactory = new RestApiInterfaceFactory(getSportHomeUrl());
        }
        return mSportRestApiInterfaceFactory;
    }

    /**
     * Each call returns a new service proxy that shares this instance's client and cookies.
     */
    public <T> T createRetrofitInterface(final Class<T> serviceAPIInterfaceClass) {
        return retrofit.create(serviceAPIInterfaceClass);
    }

    public OkHttpClient getRestClient() {
        return restClient;
    }

    public static boolean isApkDebugable() {
        // A fixed false, so the debug-only preference reads are skipped and the logging level is
        // NONE.
        return false;
    }
}
