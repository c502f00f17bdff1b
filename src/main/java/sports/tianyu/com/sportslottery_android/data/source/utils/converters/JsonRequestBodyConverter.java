/*
 * Turns a request object into the text that is sent as the body: Gson serialises it to JSON, the
 * JSON is logged, and the shared AESUtil instance encrypts it into Base64 text. If encryption
 * throws, the exception is wrapped in an IOException, so the call fails and nothing is sent.
 */
package sports.tianyu.com.sportslottery_android.data.source.utils.converters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.MediaType;

import retrofit2.Converter;

import sports.tianyu.com.sportslottery_android.data.source.utils.net.AESUtil;
import sports.tianyu.com.sportslottery_android.utils.GLogger;

/**
 * @Description: 自定义转化器,实现Converter接口,从T到加密后String的具体实现
 */

public class JsonRequestBodyConverter<T> implements Converter<T, String> {

    public static final String TAG = "JsonRequestBodyConverter";
    private static final MediaType MEDIA_TYPE = MediaType.parse("text/html;charset=utf-a_8");
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public JsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public String convert(T value) throws IOException {
        //json转化后数据
        String postRequestBody = gson.toJson(value);
        // The log line is written before encryption, so it holds the readable JSON rather than the
        // encrypted text.
        GLogger.i(TAG,"postRequestBody--->" + postRequestBody);
        try{
            // Uses the key and IV held by the AESUtil singleton, so every request body is
            // encrypted with the same key and IV.
            postRequestBody = AESUtil.getInstance().encrypt(postRequestBody);
        }catch (Exception e){
            // 加密失败时不发送未加密的json, 请求以失败结束
            GLogger.e(TAG,"convert--->" + e);
            throw new IOException("encrypt failed", e);
        }
        return postRequestBody;
    }
}
