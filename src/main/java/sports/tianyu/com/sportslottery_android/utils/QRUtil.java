/*
 * Renders text into a square black-on-white QR bitmap, and saves a bitmap as a JPEG in external
 * storage before registering it with the system gallery. The encoder produces a BitMatrix, which
 * is copied pixel by pixel into an ARGB array before the Bitmap is built. Encoding failures give
 * null instead of an exception.
 */
package sports.tianyu.com.sportslottery_android.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

public class QRUtil {
    private static int IMAGE_HALFWIDTH = 50;

    public static Bitmap createQRCode(String string) {
        // Uses a default side length of 500 pixels.
        return createQRCode(string, 500);

    }

    public static Bitmap createQRCode(String string, int imageSize) {


        try {
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");//设置字符集编码类型
            //生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            BitMatrix matrix = new QRCodeWriter().encode(string, BarcodeFormat.QR_CODE, imageSize, imageSize, hints);
            //二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[imageSize * imageSize];
            for (int y = 0; y < imageSize; y++) {
                for (int x = 0; x < imageSize; x++) {
                    // Pixels are stored row by row: with imageSize 500, the module at x=3, y=2
                    // lands at 2*500+3 = 1003.
                    if (matrix.get(x, y)) {
                        //此处可以修改二维码的颜色，可以分别制定二维码和背景的颜色；
                        pixels[y * imageSize + x] = 0xff000000;
                    } else {
                        // Opaque white background; 0xff000000 in the branch above is opaque black.
                        pixels[y * imageSize + x] = 0xffffffff;
                    }

                }
            }

            Bitmap bitmap = Bitmap.createBitmap(imageSize, imageSize,
                    Bitmap.Config.ARGB_8888);
            // The stride equals the width because the array holds whole rows back to back.
            bitmap.setPixels(pixels, 0, imageSize, 0, 0, imageSize, imageSize);

            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only after a WriterException, so callers must handle null.
        return null;

    }



    /**
     * Needs write access to external storage. Each call creates a new file inside an EMC folder,
     * named blt plus the current time in milliseconds plus .jpg.
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "EMC");
        if (!appDir.exists()) {
            // mkdir creates only this last folder level. Its result is not checked, so a failure
            // shows up as FileNotFoundException below.
            appDir.mkdir();
        }
        String fileName = "blt" + System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // Quality 100 is the maximum for JPEG. The stream is closed in finally even if
                // compress throws.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException e) {
            // Errors are printed and the method still goes on to the gallery steps.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 其次把文件插入到系统图库
        try {
            // insertImage reads the saved file into the media store. If the file was never written
            // it throws FileNotFoundException, which is only logged.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }


}
