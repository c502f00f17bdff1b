/*
 * Sends login, sport login, server time, location and per-API status requests asynchronously
 * through Retrofit. Each public method first calls the inherited handleRequest with a tag string
 * and returns at once if it is true. Otherwise it builds the nested LoginService from
 * mRetrofitHelper, enqueues one call, and passes either the Response or the Throwable to the
 * matching handleResponse overload under that same tag. The methods are void, so results reach
 * callers only through handleResponse.
 */
package sports.tianyu.com.sportslottery_android.data.source.remote;

import android.content.Context;
import android.util.Log;

import com.solvelor.sportlibrary.Model.ResponseInfo;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.ApiStatusResponse;
import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.LocationResponse;
import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.LoginResponse;
import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.SystemTimeRequest;
import sports.tianyu.com.sportslottery_android.data.source.interfaces.LoginDialogDataSource;

public class LoginDialogRemoteDataSource extends BaseRemoteDataSource implements LoginDialogDataSource {

    public LoginDialogRemoteDataSource(Context context) {
        super(context);
    }

    @Override
    public void login(String loginName, String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("loginName", loginName);
        params.put("visitType", "APP");
        params.put("password", password);
        // The gate and both callback outcomes use the tag wap/login, not the request path
        // /api/website/login, so anything keyed on the tag must use this string.
        if (handleRequest("wap/login")) {
            return;
        }
        LoginService loginService = mRetrofitHelper.getRetrofit().create(LoginService.class);
        Call<ResponseInfo<LoginResponse>> call = loginService.login(params);
        // enqueue returns immediately, and exactly one of the two callbacks runs later. onResponse
        // also receives HTTP error statuses such as 404 or 500, while onFailure gets transport and
        // body-conversion errors.
        call.enqueue(new Callback<ResponseInfo<LoginResponse>>() {
            @Override
            public void onResponse(Call<ResponseInfo<LoginResponse>> call, retrofit2.Response<ResponseInfo<LoginResponse>> response) {
                handleResponse(response, "wap/login");
            }

            @Override
            public void onFailure(Call<ResponseInfo<LoginResponse>> call, Throwable t) {
                // A null localized message is concatenated as the text null, so the log line is
                // still built.
                Log.e("handleResponse===", t.getLocalizedMessage()+"---"+ "wap/login");
                handleResponse("wap/login", t);
            }
        });
    }


    @Override
    public void sportLogin(String name, String password) {
        if (handleRequest("wap/sport_login")) {
            return;
        }
        LoginService loginService = mRetrofitHelper.getRetrofit().create(LoginService.class);
        loginService.sportLogin(name, password).enqueue(new Callback<ResponseInfo<LoginResponse>>() {
            @Override
            public void onResponse(Call<ResponseInfo<LoginResponse>> call, retrofit2.Response<ResponseInfo<LoginResponse>> response) {
                handleResponse(response, "wap/sport_login");
            }

            @Override
            public void onFailure(Call<ResponseInfo<LoginResponse>> call, Throwable t) {
                handleResponse("wap/sport_login", t);
            }
        });
    }

    @Override
    public void getSystemTime() {
        if (handleRequest("wap/systime")) {
            return;
        }
        LoginService loginService = mRetrofitHelper.getRetrofit().create(LoginService.class);
        loginService.getSystemTime().enqueue(new Callback<ResponseInfo<SystemTimeRequest>>() {
            @Override
            public void onResponse(Call<ResponseInfo<SystemTimeRequest>> call, retrofit2.Response<ResponseInfo<SystemTimeRequest>> response) {
                handleResponse(response, "wap/systime");
            }

            @Override
            public void onFailure(Call<ResponseInfo<SystemTimeRequest>> call, Throwable t) {
                handleResponse("wap/systime", t);
            }
        });
    }

    @Override
    public void location() {
        if (handleRequest("wap/location")) {
            return;
        }
        LoginService loginService = mRetrofitHelper.getRetrofit().create(LoginService.class);
        loginService.location().enqueue(new Callback<ResponseInfo<LocationResponse>>() {
            @Override
            public void onResponse(Call<ResponseInfo<LocationResponse>> call, retrofit2.Response<ResponseInfo<LocationResponse>> response) {
                handleResponse(response, "wap/location");
            }

            @Override
            public void onFailure(Call<ResponseInfo<LocationResponse>> call, Throwable t) {
                handleResponse("wap/location", t);
            }
        });
    }

    /**
     * api_name is URL-encoded into the path, so x y requests wap/api_status/x%20y, and Retrofit
     * rejects a null api_name. The tag omits the name, so checks for different APIs share the tag
     * wap/api_status.
     */
    @Override
    public void getApi_status(String api_name) {
        if (handleRequest("wap/api_status")) {
            return;
        }
        LoginService loginService = mRetrofitHelper.getRetrofit().create(LoginService.class);
        loginService.getApi_status(api_name).enqueue(new Callback<ResponseInfo<ApiStatusResponse>>() {
            @Override
            public void onResponse(Call<ResponseInfo<ApiStatusResponse>> call, retrofit2.Response<ResponseInfo<ApiStatusResponse>> response) {
                handleResponse(response, "wap/api_status");
            }

            @Override
            public void onFailure(Call<ResponseInfo<ApiStatusResponse>> call, Throwable t) {
                handleResponse("wap/api_status", t);
            }
        });
    }


    /**
     * Relative paths resolve against the Retrofit base URL. The leading slash on the login path
     * makes it resolve from the host root instead, dropping any path part of that base URL.
     */
    public interface LoginService {

        @FormUrlEncoded
        @POST("/api/website/login")
        Call<ResponseInfo<LoginResponse>> login(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("wap/sport_login")
        Call<ResponseInfo<LoginResponse>> sportLogin(@Field("name") String name, @Field("password") String password);

        @GET("wap/systime")
        Call<ResponseInfo<SystemTimeRequest>> getSystemTime();

        @GET("wap/location")
        Call<ResponseInfo<LocationResponse>> location();

        @GET("wap/api_status/{api_name}")
        Call<ResponseInfo<ApiStatusResponse>> getApi_status(@Path("api_name") String api_name);


    }
}
