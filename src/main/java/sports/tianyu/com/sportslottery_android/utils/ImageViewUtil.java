/*
 * Sets an ImageView so FIT_XY stretching is not undone by adjustViewBounds resizing the view to
 * the image's aspect ratio.
 */
package sports.tianyu.com.sportslottery_android.utils;

import android.content.Context;
import android.widget.ImageView;

/**
 * 描述： ImageView 工具
 */
public class ImageViewUtil {

    /**
     * 图片铺满整个 ImageView（宽高都拉伸到控件大小，不留白也不裁剪）
     */
    public static void matchAll(Context context, ImageView imageView) {
        imageView.setAdjustViewBounds(false);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }
}
