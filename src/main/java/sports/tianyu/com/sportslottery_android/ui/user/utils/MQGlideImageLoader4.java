/*
 * Adapts Glide to the MQImageLoader contract: displayImage loads a path into an ImageView with
 * placeholder, error image and target size, and downloadImage fetches the image off-screen and
 * hands it back as a Bitmap. Both first pass the incoming path through the inherited getPath and
 * report that resulting string, not the raw path, to their listeners. Listeners are optional; each
 * callback checks for null before using one.
 */
package sports.tianyu.com.sportslottery_android.ui.user.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.meiqia.meiqiasdk.imageloader.MQImageLoader;
import com.meiqia.meiqiasdk.util.MQUtils;

public class MQGlideImageLoader4 extends MQImageLoader
{

    @Override
    public void displayImage(Activity activity, final ImageView imageView, String path, @DrawableRes int placeholderResId,
                             @DrawableRes int errorResId, int width, int height, final MQDisplayImageListener
            displayImageListener) {
        final String url = getPath(path);
        // The request is tied to the activity's lifecycle. Both listener methods return false, so
        // Glide still applies the loaded image or the error drawable itself; only success is
        // reported, and a failed load never reaches displayImageListener.
        Glide.with(activity).load(url).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource)
            {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean
                    isFromMemoryCache, boolean isFirstResource) {
                if (displayImageListener != null) {
                    displayImageListener.onSuccess(imageView, url);
                }
                return false;
            }
        }).placeholder(placeholderResId).error(errorResId).override(width, height).into(imageView);
    }

    @Override
    public void downloadImage(Context context, final String path, final MQDownloadImageListener downloadImageListener)
    {
        final String url = getPath(path);
        // Loading through the application context keeps the download independent of any screen's
        // lifecycle, and the SimpleTarget receives the drawable instead of a view.
        Glide.with(context.getApplicationContext()).load(url).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                if (downloadImageListener != null) {
                    // The drawable is converted only when a listener will receive it.
                    Bitmap bitmap = MQUtils.drawableToBitmap(drawable);
                    downloadImageListener.onSuccess(url, bitmap);
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                if (downloadImageListener != null) {
                    downloadImageListener.onFailed(url);
                }
            }
        });
    }
}
