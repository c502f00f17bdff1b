/*
 * Butter Knife binding for VideoViewFragment: finds the FastVideoPlayer by id and stores it in the
 * fragment, throwing if it is missing. unbind nulls the field, and a second call throws
 * IllegalStateException.
 */
package sports.tianyu.com.sportslottery_android.ui.gamecontentdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synelia.fastvideoplayer.library.FastVideoPlayer;

import sports.tianyu.com.sportslottery_android.R;

public class VideoViewFragment_ViewBinding implements Unbinder {
  private VideoViewFragment target;

  @UiThread
  public VideoViewFragment_ViewBinding(VideoViewFragment target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.fastvideo_player, "field 'videoPlayer'", FastVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
  }
}
