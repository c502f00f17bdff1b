/*
 * Checks AesEncodeUtil under the Robolectric runner: encrypting and decrypting must give back the
 * input, and a null key or text that cannot be decrypted must give null. It also checks that the
 * JSON converter factory's request body converter throws IOException for a String body, with no
 * body produced.
 */
package sports.tianyu.com.sportslottery_android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.RequestBody;
import retrofit2.Converter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sports.tianyu.com.sportslottery_android.data.source.utils.converters.JsonConverterFactory;

/** The cipher the local store (SharedPreferencesUtil) keeps values under, and the request-body one. */
@RunWith(RobolectricTestRunner.class)
public class AesEncodeUtilTest {

    private static final String KEY = "TestStoreKey0001"; // 16 bytes: AES-128

    @Test
    public void encryptThenDecryptGivesTheInput() throws Exception {
        // The inputs cover an empty string, plain ASCII, JSON with Chinese text and an input of
        // exactly 16 bytes, one whole block.
        for (String plain : new String[]{"", "player2024", "{\"userName\":\"张三\",\"balance\":\"1024.50\"}",
                "exactly16bytes!!"}) {
            String cipher = AesEncodeUtil.encrypt(KEY, plain);
            // The cipher text must be a single line, with no wrapping newlines.
            assertFalse(plain, cipher.contains("\n"));
            // The inequality check is only made for non-empty input.
            if (!plain.isEmpty()) {
                assertFalse(plain, cipher.equals(plain));
            }
            // The third argument is the same false flag in every call here.
            assertEquals(plain, AesEncodeUtil.decrypt(KEY, cipher, false));
        }
    }

    @Test
    public void missingKeyOrUndecryptableTextGivesNull() throws Exception {
        // A null key must give null rather than throw.
        assertNull(AesEncodeUtil.encrypt(null, "player2024"));
        // "bm90IGFlcw==" is base64 of 7 bytes: not a whole AES block.
        assertNull(AesEncodeUtil.decrypt(KEY, "bm90IGFlcw==", false));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aBodyThatCannotBeEncryptedIsNotSentInPlainText() {
        // The converter is built with a null Retrofit argument and cast to String-to-RequestBody.
        // `convert` must throw IOException; if it returns, `fail` reports the body's byte length.
        Converter<String, RequestBody> body = (Converter<String, RequestBody>) JsonConverterFactory.create()
                .requestBodyConverter(String.class, new Annotation[0], new Annotation[0], null);
        try {
            fail("sent as " + body.convert("{\"password\":\"abc123456\"}").contentLength() + " bytes");
        } catch (IOException expected) {
            // the request fails instead
        }
    }
}
