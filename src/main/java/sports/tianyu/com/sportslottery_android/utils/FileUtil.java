/*
 * Copies streams through one 4096-byte buffer loop, either into memory to build a UTF-8 string or
 * from assets into a cache file.
 */
package sports.tianyu.com.sportslottery_android.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 描述： 文件工具
 */
public class FileUtil {

    /**
     * 读出输入流的全部内容（UTF-8），读完后关闭流
     */
    public static String convertStreamToString(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            copy(is, out);
        } finally {
            // The stream is closed even when reading fails, and the exception still reaches the
            // caller.
            is.close();
        }
        // Decoding happens once, after all bytes are read, so a multi-byte character split across
        // two reads stays whole.
        return out.toString("UTF-8");
    }

    /**
     * 把 assets 中的 fileName 复制到缓存目录，返回缓存文件路径。
     * assets 中没有该文件时不创建文件，调用方可用 File.exists() 判断。
     */
    public static String getAssetsCacheFile(Context context, String fileName) {
        File cacheFile = new File(context.getCacheDir(), fileName);
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getAssets().open(fileName);
            // An existing cache file with this name is overwritten.
            out = new FileOutputStream(cacheFile);
            copy(in, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
        // The path is returned on every outcome, and errors are only logged.
        return cacheFile.getAbsolutePath();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[4096];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
