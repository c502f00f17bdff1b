/*
 * Plays a live stream URL in a FastVideoPlayer. newInstance puts the URL in the fragment
 * arguments, and initViewsAndEvents reads it, configures the player and starts playback. Pause,
 * resume, configuration changes and view destruction are forwarded to the player, and switching
 * full or small screen shows a toast.
 */
package sports.tianyu.com.sportslottery_android.ui.gamecontentdetail;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.widget.Toast;

import butterknife.BindView;

import com.synelia.fastvideoplayer.library.FastVideoPlayer;
import com.synelia.fastvideoplayer.library.listener.FastVideoPlayerScreenListener;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;

public class VideoViewFragment extends BaseFragment {
    private String url;
    @BindView(R.id.fastvideo_player)
    FastVideoPlayer videoPlayer;
    /**
     * Public flag set through setCoBar; nothing in this class reads it.
     */
    public boolean isCoBar = false;
    /**
     * Becomes true once initViewsAndEvents has configured and started the player.
     */
    private boolean isLoaded = false;

    public static VideoViewFragment newInstance(String url) {
        VideoViewFragment videoViewFragment = new VideoViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        videoViewFragment.setArguments(bundle);
        return videoViewFragment;
    }

    public void setCoBar(boolean coBar) {
        isCoBar = coBar;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance; otherwise
        // getArguments() returns null here.
        url = getArguments().getString("url");
        // Live mode, stretched fitXY scaling and hidden controls are set before the URL and play()
        // call.
        videoPlayer.setLive(true);
        videoPlayer.setScaleType("fitXY");
        videoPlayer.setHideControl(true);
        videoPlayer.setUrl(url);
        videoPlayer.play();
        videoPlayer.setScreenListener(new FastVideoPlayerScreenListener() {
            @Override
            public void onFullScreen() {
                Toast.makeText(getActivity(), "进入全屏", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSmallScreen() {
                Toast.makeText(getActivity(), "进入小屏", Toast.LENGTH_SHORT).show();
            }
        });
        isLoaded = true;
    }

    @Override
    public void onDestroyView() {
        if (videoPlayer != null) {
            // The player's onDestroy runs when the fragment's view is destroyed, not on every stop.
            videoPlayer.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Checked for null because the bound view may already be cleared.
        if (videoPlayer != null) {
            videoPlayer.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            videoPlayer.onResume();
        }

    }

    /**
     * Pauses playback only; the player stays alive and onResume restarts it.
     */
    public void stopVideo(){
        if (videoPlayer != null) {
            videoPlayer.onPause();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (videoPlayer != null) {
            // Passes orientation and size changes through so the player can adjust its own layout.
            videoPlayer.onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_video_view;
    }

    public void updateRvData(Message msg) {
    }
}
