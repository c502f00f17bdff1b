/*
 * Fetches a list of named H5 page URLs and caches them in the common_url preferences, and uploads
 * crash reports. Both requests go through Retrofit calls created from the nested CommonService,
 * and each first passes handleRequest, so no request is made without a network. URL results reach
 * handleResponse only after they are cached, while crash uploads ignore their outcome.
 */
package sports.tianyu.com.sportslottery_android.data.source.remote;

import android.content.Context;

import com.solvelor.sportlibrary.Model.CommonUrlEntity;
import com.solvelor.sportlibrary.Model.CrashinfoEntity;
import com.solvelor.sportlibrary.Model.ResponseInfo;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;

public class CommonRemoteDataSource extends BaseRemoteDataSource {

    public CommonRemoteDataSource(Context context) {
        super(context);
    }

    public void getCommonUrl() {
        // The action string is the event key for both handleRequest and handleResponse, so the
        // same string is used in both places.
        if (!handleRequest("wap/h5_url")) {
            mRetrofitHelper.getRetrofit().create(CommonService.class).getCommonUrl()
                    .enqueue(new Callback<ResponseInfo<List<CommonUrlEntity>>>() {
                        @Override
                        public void onResponse(Call<ResponseInfo<List<CommonUrlEntity>>> call, Response<ResponseInfo<List<CommonUrlEntity>>> response) {
                            if (response.body() != null) {
                                List<CommonUrlEntity> data = response.body().data;
                                if (data != null && data.size() > 0) {
                                    // Each entry is stored under its name, so a later entry with
                                    // the same name overwrites an earlier one.
                                    SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(AppApplication.getApplication(), "common_url");
                                    for (CommonUrlEntity entity : data) {
                                        sharedPreferencesUtil.setString(entity.getName(), entity.getUrl());
                                    }
                                    // handleResponse is reached only for a non-empty list, so a
                                    // missing body or an empty list posts no event at all;
                                    // otherwise status codes are handled there as for every other
                                    // call.
                                    handleResponse(response, "wap/h5_url");
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseInfo<List<CommonUrlEntity>>> call, Throwable t) {
                            // Transport failures go through the shared handler, where an unknown
                            // host clears the saved domain.
                            handleResponse("wap/h5_url", t);
                        }
                    });
        }
    }

    public void uploadCrashInfo(CrashinfoEntity crashinfoEntity) {
        if (!handleRequest("wap/upload_crash_info")) {
            // The entity is serialized with Gson and sent as the crash_info form field.
            mRetrofitHelper.getRetrofit().create(CommonService.class).uploadCrashInfo(new Gson().toJson(crashinfoEntity))
                    .enqueue(new Callback<ResponseInfo<Object>>() {
                        // Both callbacks are empty, so the upload's result and any failure produce
                        // no event.
                        @Override
                        public void onResponse(Call<ResponseInfo<Object>> call, Response<ResponseInfo<Object>> response) {

                        }

                        @Override
                        public void onFailure(Call<ResponseInfo<Object>> call, Throwable t) {

                        }
                    });
        }
    }

    /**
     * Retrofit interface; its paths are relative and resolve against the base URL of the Retrofit
     * built by RetrofitHelper.
     */
    public interface CommonService {
        //上传崩溃信息给后台
        @FormUrlEncoded
        @POST("wap/upload_crash_info")
        Call<ResponseInfo<Object>> uploadCrashInfo(@Field("crash_info") String crash_info);

        @GET("wap/h5_url")
        Call<ResponseInfo<List<CommonUrlEntity>>> getCommonUrl();
    }
}
