/*
 * Queries the status of a named API and passes the reply to BaseRemoteDataSource's handling, which
 * posts success or failure events under the action wap/api_status.
 */
package sports.tianyu.com.sportslottery_android.data.source.remote;

import android.content.Context;

import com.solvelor.sportlibrary.Model.ResponseInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.ApiStatusResponse;
import sports.tianyu.com.sportslottery_android.data.source.interfaces.GesureDataSource;

public class GesureRemoteDataSource extends BaseRemoteDataSource implements GesureDataSource {
    public GesureRemoteDataSource(Context context) {
        super(context);
    }


    @Override
    public void getApi_status(String api_name) {
        // handleRequest posts the offline event and skips the call when there is no network.
        if(!handleRequest("wap/api_status")) {
            // api_name becomes the path segment, for example name foo requests wap/api_status/foo.
            mRetrofitHelper.getRetrofit().create(LoginService.class).getApi_status(api_name)
                    .enqueue(new Callback<ResponseInfo<ApiStatusResponse>>() {
                        @Override
                        public void onResponse(Call<ResponseInfo<ApiStatusResponse>> call, Response<ResponseInfo<ApiStatusResponse>> response) {
                            // A body status of 200, 201 or 204 delivers the ApiStatusResponse
                            // data; other statuses become login, maintenance or failure events.
                            handleResponse(response, "wap/api_status");
                        }

                        @Override
                        public void onFailure(Call<ResponseInfo<ApiStatusResponse>> call, Throwable t) {
                            // Throwables go through the same handler; an unknown host also clears
                            // the saved domain.
                            handleResponse("wap/api_status", t);
                        }
                    });
        }
    }


    /**
     * Retrofit interface whose GET takes the API name as the path segment.
     */
    public interface LoginService {
        //获取接口状态
        @GET("wap/api_status/{api_name}")
        Call<ResponseInfo<ApiStatusResponse>> getApi_status(@Path("api_name") String api_name);
    }
}
