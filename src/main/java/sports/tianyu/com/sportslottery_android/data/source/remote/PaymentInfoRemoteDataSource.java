/*
 * Loads a user's record from wap/userinfo/{name} asynchronously for getInfo. The call is skipped
 * when the inherited handleRequest returns true for the tag wap/userinfo. Otherwise the Response
 * or Throwable is passed to handleResponse with the same tag, so callers never receive a return
 * value.
 */
package sports.tianyu.com.sportslottery_android.data.source.remote;

import android.content.Context;

import com.solvelor.sportlibrary.Model.ResponseInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.GET;
import retrofit2.http.Path;

import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.UserInfoResponse;
import sports.tianyu.com.sportslottery_android.data.source.interfaces.PaymentInfoDataSource;

public class PaymentInfoRemoteDataSource extends BaseRemoteDataSource implements PaymentInfoDataSource {

    public PaymentInfoRemoteDataSource(Context context) {
        super(context);
    }

    @Override
    public void getInfo(String name) {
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
     * The name is URL-encoded into the path, for example user1 gives wap/userinfo/user1, and
     * Retrofit refuses a null name.
     */
    public interface LoginService {

        @GET("wap/userinfo/{name}")
        Call<ResponseInfo<UserInfoResponse>> getUserInfo(@Path("name") String name);

    }
}
