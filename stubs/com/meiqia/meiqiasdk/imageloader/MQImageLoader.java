// Stand-in for the Meiqia SDK's MQImageLoader (not served by any registry): the image loader the
// chat SDK calls, implemented by the app (MQGlideImageLoader4).
package com.meiqia.meiqiasdk.imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

public abstract class MQImageLoader {

    /** A URL with a scheme is used as is; a bare local path becomes a file:// URL. */
    protected String getPath(String path) {
        if (path == null) {
            path = "";
        }
        if (!path.contains("://")) {
            path = "file://" + path;
        }
        return path;
    }

    public abstract void displayImage(Activity activity, ImageView imageView, String path, int loadingResId,
                                      int failResId, int width, int height, MQDisplayImageListener displayImageListener);

    public abstract void downloadImage(Context context, String path, MQDownloadImageListener downloadImageListener);

    public interface MQDisplayImageListener {
        void onSuccess(View view, String path);
    }

    public interface MQDownloadImageListener {
        void onSuccess(String path, Bitmap bitmap);

        void onFailed(String path);
    }
}
