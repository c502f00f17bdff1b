/*
 * Implements GameListWeekDataSource's getGameList by requesting user info for a token, with the
 * reply passed to BaseRemoteDataSource's shared handling, which turns it into success, login or
 * failure events.
 */
package sports.tianyu.com.sportslottery_android.data.source.remote;

import android.content.Context;

import com.solvelor.sportlibrary.Model.ResponseInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.UserInfoResponse;
import sports.tianyu.com.sportslottery_android.data.source.interfaces.GameListWeekDataSource;

public class GameListWeekRemoteDataSource extends BaseRemoteDataSource implements GameListWeekDataSource {
    public GameListWeekRemoteDataSource(Context context) {
        super(context);
    }

    @Override
    public void getGameList(String token,int type) {
        // With no network, handleRequest posts its offline event and no call is made.
        if(!handleRequest("wap/userinfo")) {
            // The token becomes the final path segment, for example token t requests
            // wap/userinfo/t; events are keyed by the action wap/userinfo, the same key
            // GameListRemoteDataSource uses.
            mRetrofitHelper.getRetrofit().create(LoginService.class).getUserInfo(token)
                    .enqueue(new Callback<ResponseInfo<UserInfoResponse>>() {
                        @Override
                        public void onResponse(Call<ResponseInfo<UserInfoResponse>> call, Response<ResponseInfo<UserInfoResponse>> response) {
                            handleResponse(response, "wap/userinfo");
                        }

                        @Override
                        public void onFailure(Call<ResponseInfo<UserInfoResponse>> call, Throwable t) {
                            // A transport failure such as an unresolvable host clears the saved
                            // domain in the base class.
                            handleResponse("wap/userinfo", t);
                        }
                    });
        }
    }

    /**
     * Retrofit interface whose GET places the given string in the name path segment.
     */
    public interface LoginService {
        //获取用户信息
        @GET("wap/userinfo/{name}")
        Call<ResponseInfo<UserInfoResponse>> getUserInfo(@Path("name") String name);
    }
}
