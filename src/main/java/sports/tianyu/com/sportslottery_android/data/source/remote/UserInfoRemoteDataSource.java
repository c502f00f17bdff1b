/*
 * Requests a user's record, one API's balance for that user, and the Android download URL, each
 * asynchronously through Retrofit. Every method first calls the inherited handleRequest with its
 * tag and stops if that returns true. Otherwise the Response or Throwable goes to the inherited
 * handleResponse under the same tag. The download reply is parsed as the library's DownloadUrl
 * type rather than as a personcenter entity.
 */
package sports.tianyu.com.sportslottery_android.data.source.remote;

import android.content.Context;

import com.solvelor.sportlibrary.Model.DownloadUrl;
import com.solvelor.sportlibrary.Model.ResponseInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.GET;
import retrofit2.http.Path;

import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.ApiBalanceResponse;
import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.UserInfoResponse;
import sports.tianyu.com.sportslottery_android.data.source.interfaces.UserInfoListDataSource;

public class UserInfoRemoteDataSource extends BaseRemoteDataSource implements UserInfoListDataSource {

    public UserInfoRemoteDataSource(Context context) {
        super(context);
    }

    @Override
    public void getUserInfo(String name) {
        if (handleRequest("wap/userinfo")) {
            return;
        }
        LoginService loginService = mRetrofitHelper.getRetrofit().create(LoginService.class);
        loginService.getUserInfo(name).enqueue(new Callback<ResponseInfo<UserInfoResponse>>() {
            @Override
            public void onResponse(Call<ResponseInfo<UserInfoResponse>> call, retrofit2.Response<ResponseInfo<UserInfoResponse>> response) {
                handleResponse(response, "wap/userinfo");
            }

            @Override
            public void onFailure(Call<ResponseInfo<UserInfoResponse>> call, Throwable t) {
                handleResponse("wap/userinfo", t);
            }
        });
    }


    /**
     * Both name and api_id are path segments, which Retrofit URL-encodes and requires to be
     * non-null. For example, name user1 and api_id 3 request wap/apibalance/user1/3. The tag
     * carries neither value, so balance lookups for different APIs all report under
     * wap/apibalance.
     */
    @Override
    public void getApiBalanceService(String name, String api_id) {
        if (handleRequest("wap/apibalance")) {
            return;
        }
        LoginService loginService = mRetrofitHelper.getRetrofit().create(LoginService.class);
        loginService.loadApiBalance(name, api_id).enqueue(new Callback<ResponseInfo<ApiBalanceResponse>>() {
            @Override
            public void onResponse(Call<ResponseInfo<ApiBalanceResponse>> call, retrofit2.Response<ResponseInfo<ApiBalanceResponse>> response) {
                handleResponse(response, "wap/apibalance");
            }

            @Override
            public void onFailure(Call<ResponseInfo<ApiBalanceResponse>> call, Throwable t) {
                handleResponse("wap/apibalance", t);
            }
        });
    }

    /**
     * Takes no argument, because the platform segment android is fixed in the path of getDownload.
     * The tag wap/download_url leaves that segment out.
     */
    @Override
    public void getDownloadUrl() {
        if (handleRequest("wap/download_url")) {
            return;
        }
        LoginService loginService = mRetrofitHelper.getRetrofit().create(LoginService.class);
        loginService.getDownload().enqueue(new Callback<ResponseInfo<DownloadUrl>>() {
            @Override
            public void onResponse(Call<ResponseInfo<DownloadUrl>> call, retrofit2.Response<ResponseInfo<DownloadUrl>> response) {
                handleResponse(response, "wap/download_url");
            }

            @Override
            public void onFailure(Call<ResponseInfo<DownloadUrl>> call, Throwable t) {
                handleResponse("wap/download_url", t);
            }
        });
    }


    /**
     * Paths here resolve relative to the Retrofit base URL. getUserInfo repeats the
     * wap/userinfo/{name} mapping that the other data sources declare in their own nested
     * interfaces.
     */
    public interface LoginService {
        @GET("wap/userinfo/{name}")
        Call<ResponseInfo<UserInfoResponse>> getUserInfo(@Path("name") String name);

        @GET("wap/apibalance/{name}/{api_id}")
        Call<ResponseInfo<ApiBalanceResponse>> loadApiBalance(@Path("name") String name, @Path("api_id") String api_id);

        @GET("wap/download_url/android")
        Call<ResponseInfo<DownloadUrl>> getDownload();

    }
}
