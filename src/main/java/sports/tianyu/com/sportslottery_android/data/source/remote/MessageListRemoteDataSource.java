/*
 * Issues the message-list, feedback-list, send-feedback, mark-read and delete requests
 * asynchronously through Retrofit. Each method uses one tag string both for the inherited
 * handleRequest gate and for both handleResponse outcomes, and makes no request when the gate
 * returns true. All five calls parse their reply as ResponseInfo<MessageListResponse>, including
 * send, read and delete. handleResponse therefore receives the same body type from each of them
 * and can tell them apart only by tag.
 */
package sports.tianyu.com.sportslottery_android.data.source.remote;

import android.content.Context;

import com.solvelor.sportlibrary.Model.ResponseInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.MessageListResponse;
import sports.tianyu.com.sportslottery_android.data.source.interfaces.MessageListDataSource;

public class MessageListRemoteDataSource extends BaseRemoteDataSource implements MessageListDataSource {
    public MessageListRemoteDataSource(Context context) {
        super(context);
    }

    /**
     * name becomes a path segment and page a query parameter, so name user1 and page 2 request
     * wap/sportmessage/user1?page=2. The tag leaves the name out.
     */
    @Override
    public void getMessageList(String name, int page) {
        if (handleRequest("wap/sportmessage")) {
            return;
        }

        // page is a primitive int, so it is always sent. Zero or negative values go to the server
        // unchanged.
        MessageService messageService = mRetrofitHelper.getRetrofit().create(MessageService.class);
        messageService.geMessageList(name,page).enqueue(new Callback<ResponseInfo<MessageListResponse>>() {
            @Override
            public void onResponse(Call<ResponseInfo<MessageListResponse>> call, retrofit2.Response<ResponseInfo<MessageListResponse>> response) {
                handleResponse(response, "wap/sportmessage");
            }

            @Override
            public void onFailure(Call<ResponseInfo<MessageListResponse>> call, Throwable t) {
                handleResponse("wap/sportmessage", t);
            }
        });
    }

    /**
     * Pages like getMessageList but sends both values as query parameters, so user1 and page 1
     * give wap/feedback_list?name=user1&page=1. The service method it calls is getSendMessageList.
     */
    @Override
    public void getFeedBackMessageList(String name, int page) {
        if (handleRequest("wap/feedback_list")) {
            return;
        }
        MessageService messageService = mRetrofitHelper.getRetrofit().create(MessageService.class);
        messageService.getSendMessageList(name,page).enqueue(new Callback<ResponseInfo<MessageListResponse>>() {
            @Override
            public void onResponse(Call<ResponseInfo<MessageListResponse>> call, retrofit2.Response<ResponseInfo<MessageListResponse>> response) {
                handleResponse(response, "wap/feedback_list");
            }

            @Override
            public void onFailure(Call<ResponseInfo<MessageListResponse>> call, Throwable t) {
                handleResponse("wap/feedback_list", t);
            }
        });
    }

    /**
     * Although this is a POST, title and content travel URL-encoded in the query string rather
     * than in a form body. Retrofit omits any of the three that is null.
     */
    @Override
    public void sendMessage(String name, String title, String content) {
        if (handleRequest("wap/feedback")) {
            return;
        }
        MessageService messageService = mRetrofitHelper.getRetrofit().create(MessageService.class);
        messageService.sendMessage(name,title,content).enqueue(new Callback<ResponseInfo<MessageListResponse>>() {
            @Override
            public void onResponse(Call<ResponseInfo<MessageListResponse>> call, retrofit2.Response<ResponseInfo<MessageListResponse>> response) {
                handleResponse(response, "wap/feedback");
            }

            @Override
            public void onFailure(Call<ResponseInfo<MessageListResponse>> call, Throwable t) {
                handleResponse("wap/feedback", t);
            }
        });
    }

    /**
     * Marking a message read is a GET carrying name, message_id and type as query parameters,
     * under the tag wap/message_read.
     */
    @Override
    public void readMessage(String name, String messageId, String type) {
        if (handleRequest("wap/message_read")) {
            return;
        }
        MessageService messageService = mRetrofitHelper.getRetrofit().create(MessageService.class);
        messageService.readMessage(name,messageId,type).enqueue(new Callback<ResponseInfo<MessageListResponse>>() {
            @Override
            public void onResponse(Call<ResponseInfo<MessageListResponse>> call, retrofit2.Response<ResponseInfo<MessageListResponse>> response) {
                handleResponse(response, "wap/message_read");
            }

            @Override
            public void onFailure(Call<ResponseInfo<MessageListResponse>> call, Throwable t) {
                handleResponse("wap/message_read", t);
            }
        });
    }

    /**
     * Deletion uses HTTP DELETE on wap/message with the same three query parameters as
     * readMessage. Its result is reported under the tag wap/message.
     */
    @Override
    public void delMessage(String name, String messageId,String type) {
        if (handleRequest("wap/message")) {
            return;
        }
        MessageService messageService = mRetrofitHelper.getRetrofit().create(MessageService.class);
        messageService.delMessage(name,messageId,type).enqueue(new Callback<ResponseInfo<MessageListResponse>>() {
            @Override
            public void onResponse(Call<ResponseInfo<MessageListResponse>> call, retrofit2.Response<ResponseInfo<MessageListResponse>> response) {
                handleResponse(response, "wap/message");
            }

            @Override
            public void onFailure(Call<ResponseInfo<MessageListResponse>> call, Throwable t) {
                handleResponse("wap/message", t);
            }
        });
    }

    /**
     * Paths are relative to the Retrofit base URL. geMessageList is the only method that puts name
     * in the path, where Retrofit URL-encodes it and rejects null. In the other methods, a null
     * query value is simply left out of the URL.
     */
    public interface MessageService {
        @GET("wap/sportmessage/{name}")
        Call<ResponseInfo<MessageListResponse>> geMessageList(@Path("name") String name,
                                                              @Query("page") int page);

        @GET("wap/feedback_list")
        Call<ResponseInfo<MessageListResponse>> getSendMessageList(@Query("name") String name,
                                                                   @Query("page") int page);

        @POST("wap/feedback")
        Call<ResponseInfo<MessageListResponse>> sendMessage(@Query("name") String name,
                                                            @Query("title") String title,
                                                            @Query("content") String content);

        @GET("wap/message_read")
        Call<ResponseInfo<MessageListResponse>> readMessage(@Query("name") String name,
                                                            @Query("message_id") String message_id,
                                                            @Query("type") String type);

        @DELETE("wap/message")
        Call<ResponseInfo<MessageListResponse>> delMessage(@Query("name") String name,
                                                           @Query("message_id") String message_id,
                                                           @Query("type") String type);
    }
}
