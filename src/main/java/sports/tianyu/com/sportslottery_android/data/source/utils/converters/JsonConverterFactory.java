/*
 * Plugs Gson into Retrofit for both directions. For a response, it asks Gson for a TypeAdapter of
 * the declared return type and hands it to JsonResponseBodyConverter. For a request, it does the
 * same for the body type, lets JsonRequestBodyConverter produce the payload, and wraps that
 * payload in a RequestBody tagged as JSON.
 */
package sports.tianyu.com.sportslottery_android.data.source.utils.converters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * @Description: 自定义转化器工厂：请求体用 JsonRequestBodyConverter 转成（加密后的）字符串，
 * 响应用 JsonResponseBodyConverter 解析
 */
public class JsonConverterFactory extends Converter.Factory {

    /**
     * Every request body this factory builds is labelled application/json with UTF-8, whatever the
     * converter produced.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;

    /**
     * Uses a Gson with default settings, so no custom naming policy or type adapters apply.
     */
    public static JsonConverterFactory create() {
        return new JsonConverterFactory(new Gson());
    }

    private JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The annotations are ignored and a converter is always returned, so once Retrofit
        // consults this factory it handles every response type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // The request side uses its own Gson adapter and adds one more step, the wrapper below,
        // that turns the converter's output into an HTTP body.
        return new RequestBodyConverter<>(new JsonRequestBodyConverter<>(gson, adapter));
    }

    /**
     * 把 JsonRequestBodyConverter 得到的字符串包成请求体
     */
    private static final class RequestBodyConverter<T> implements Converter<T, RequestBody> {
        private final JsonRequestBodyConverter<T> converter;

        RequestBodyConverter(JsonRequestBodyConverter<T> converter) {
            this.converter = converter;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            // The converter's output becomes the body bytes under MEDIA_TYPE; an IOException from
            // the converter propagates to Retrofit as a failed call.
            return RequestBody.create(MEDIA_TYPE, converter.convert(value));
        }
    }
}
