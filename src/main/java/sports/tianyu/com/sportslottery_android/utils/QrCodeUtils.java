/*
 * Builds a QR code bitmap from text, with a configurable charset, error correction level, margin
 * and two colors. Input is checked first. Optional settings become encoder hints only when given.
 * The encoded BitMatrix is then mapped to an ARGB pixel array and wrapped in a Bitmap. Invalid
 * input and encoding errors both return null.
 */
package sports.tianyu.com.sportslottery_android.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * @Desc: 二维码工具类
 */
public class QrCodeUtils {


    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        // Defaults are UTF-8, error correction level H, margin 2, and black modules on white.
        return createQRCodeBitmap(content, width, height, "UTF-8", "H", "2",
                Color.BLACK, Color.WHITE);
    }


    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix, @Nullable String character_set, @Nullable String error_correction, @Nullable String margin, @ColorInt int color_black, @ColorInt int color_white) {
        // Null or empty content returns null without encoding.
        if (TextUtils.isEmpty(content))
            return null;
        // Negative sizes are rejected; zero passes this check.
        if (widthPix < 0 || heightPix < 0)
            return null;
        try {
            // 配置参数
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            // 字符转码格式设置
            if (!TextUtils.isEmpty(character_set)) {
                // A setting that is left out keeps the encoder's own default, so null or "" may be
                // passed for any of the three.
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            // 错误等级设置
            if (!TextUtils.isEmpty(error_correction)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            // 空白边距设置
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            // 生成二维码矩阵信息
            BitMatrix bitMatrix = new QRCodeWriter().encode(content,
                    BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // 定义数组长度为矩阵长度，用于记录像素信息
            int[] pixels = new int[widthPix * heightPix];
            // Fills row by row at index y*widthPix+x, e.g. width 400, x=10, y=2 gives 810. Colors
            // are stored exactly as given, so an alpha below 0xff makes translucent pixels.
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    // 由于在生成二维码的过程中，对边距填充为白边，因此可直接提取像素信息，不用过滤边框
                    if (bitMatrix.get(x, y)) {
                        // 设置为前景色
                        pixels[y * widthPix + x] = color_black;
                    } else {
                        // 设置为背景色
                        pixels[y * widthPix + x] = color_white;
                    }
                }
            }
            // 生产位图
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix,
                    Bitmap.Config.ARGB_8888);
            // 设置像素信息
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            // Encoding errors are logged and mapped to null, the same as the input checks above.
            return null;
        }
    }
}
