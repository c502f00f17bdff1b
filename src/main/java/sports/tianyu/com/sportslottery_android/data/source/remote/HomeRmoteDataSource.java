/*
 * Implements the remote side of HomeDataSource. Only getAuthUrl sends a request: it POSTs to the
 * sport launch endpoint with the token in the path and passes the reply to the shared handler
 * under the action wap/launchgame. changeRetrofit hands off to the RetrofitHelper this source was
 * built with.
 */
package sports.tianyu.com.sportslottery_android.data.source.remote;

import android.content.Context;

import com.solvelor.sportlibrary.Model.LaunchgameResponse;
import com.solvelor.sportlibrary.Model.ResponseInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Path;

import sports.tianyu.com.sportslottery_android.data.source.interfaces.HomeDataSource;

public class HomeRmoteDataSource extends BaseRemoteDataSource implements HomeDataSource {
    public HomeRmoteDataSource(Context context) {
        super(context);
    }

    @Override
    public void loadBanerData() {

    }

    @Override
    public void loadSystemNoticeData() {

    }

    @Override
    public void getSpecial_notice() {

    }

    @Override
    public void getAuthUrl(String token) {
        if (!handleRequest("wap/launchgame")) {
            // For example, token abc posts to wap/launchgame/abc/SPORT; no body parameters are
            // sent.
            mRetrofitHelper.getRetrofit().create(HomeService.class).getSportAuthUrl(token)
                    .enqueue(new Callback<ResponseInfo<LaunchgameResponse>>() {
                        @Override
                        public void onResponse(Call<ResponseInfo<LaunchgameResponse>> call, Response<ResponseInfo<LaunchgameResponse>> response) {
                            // A body status of 200, 201 or 204 delivers the LaunchgameResponse
                            // data to the presenter; a 401 leads to login.
                            handleResponse(response, "wap/launchgame");
                        }

                        @Override
                        public void onFailure(Call<ResponseInfo<LaunchgameResponse>> call, Throwable t) {
                            // Failures before any reply, such as an unresolvable host, go through
                            // the shared handler.
                            handleResponse("wap/launchgame", t);
                        }
                    });
        }
    }

    @Override
    public void changeRetrofit() {
        // Uses the helper from the constructor, which is the shared RetrofitHelper instance when
        // the one-argument constructor is used.
        mRetrofitHelper.changeRedrofit();
    }

    //首页的接口
    interface HomeService {
        //获取体育的授权地址
        @POST("wap/launchgame/{name}/SPORT")
        Call<ResponseInfo<LaunchgameResponse>> getSportAuthUrl(@Path("name") String name);
    }
}
