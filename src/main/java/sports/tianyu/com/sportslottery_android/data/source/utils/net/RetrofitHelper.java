/*
 * Keeps one Retrofit instance, built from the current domain path, the custom JsonConverterFactory
 * and the HTTP client shared through DataRequest. changeRedrofit rebuilds it so that later
 * getRetrofit calls use the new domain. Service objects created from the earlier instance keep the
 * base URL they were built with.
 */
package sports.tianyu.com.sportslottery_android.data.source.utils.net;

import com.solvelor.sportlibrary.Constant.NetworkInterface;
import com.solvelor.sportlibrary.request.DataRequest;

import retrofit2.Retrofit;

import sports.tianyu.com.sportslottery_android.data.source.utils.converters.JsonConverterFactory;

/**
 * @Description: Retrofit
 */

public class RetrofitHelper {

    public static RetrofitHelper mRetrofitHelper;
    private Retrofit retrofit;

    private RetrofitHelper() {

        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkInterface.getDomain_path())
                     .addConverterFactory(JsonConverterFactory.create())
                    .client(DataRequest.getSingleton().getHttpClient())
                    .build();
        }

    }

    /**
     * 按当前域名重新创建Retrofit
     */
    public void changeRedrofit(){
        // Replaces the field without checking it for null, so every call builds a new instance
        // that reads the domain again.
        retrofit = new Retrofit.Builder()
                .baseUrl(NetworkInterface.getDomain_path())
                //自定义转换器
                .addConverterFactory(JsonConverterFactory.create())
                .client(DataRequest.getSingleton().getHttpClient())
                .build();
    }

    public static RetrofitHelper getInstance(){

        // Errors from building Retrofit, such as an invalid base URL rejected by the builder,
        // reach the caller as an IllegalStateException.
        try {
            if (mRetrofitHelper == null) {
                mRetrofitHelper = new RetrofitHelper();
            }
            return mRetrofitHelper;
        } catch (Exception e) {
            throw new IllegalStateException("Unable to create Retrofit instance", e);
        }
    }

    /**
     * Returns whichever instance was built most recently, so callers should fetch it again after a
     * domain change.
     */
    public Retrofit getRetrofit() {
        return retrofit;
    }
}
