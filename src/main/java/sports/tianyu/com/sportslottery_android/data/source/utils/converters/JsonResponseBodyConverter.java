/*
 * Reads the response body as text, logs it, and parses it into T with the type adapter. The text
 * is parsed as received, without any AESUtil call.
 */
package sports.tianyu.com.sportslottery_android.data.source.utils.converters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import sports.tianyu.com.sportslottery_android.utils.GLogger;

/**
 * @Description: 自定义转化器,实现Converter接口,从ResponseBody到T的具体实现
 */
public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private static  final String TAG = "JsonResponseBodyConverter";
    private final TypeAdapter<T> adapter;
    private final Gson mGson;

    public JsonResponseBodyConverter(Gson mGson, TypeAdapter<T> adapter) {
        this.mGson = mGson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
         // string() reads the whole body into memory and consumes it, so the body cannot be read a
         // second time after this line.
         String response = responseBody.string();
        GLogger.i(TAG, "response--->" + response);
        // Parsing uses the adapter rather than mGson, and any parse error propagates to the
        // caller.
        return adapter.fromJson(response);
    }
}
