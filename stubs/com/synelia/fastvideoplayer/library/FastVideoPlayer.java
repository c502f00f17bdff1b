// Stand-in for FastVideoPlayer's player view (not served by any registry; the project holds only
// its listener). Decoding is left to the platform: a VideoView plays the URL, and a label over it
// reports the state (loading, playing, paused, stopped, error). Turning the device to landscape
// or back reports full or small screen to the screen listener.
package com.synelia.fastvideoplayer.library;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.synelia.fastvideoplayer.library.listener.FastVideoPlayerScreenListener;

public class FastVideoPlayer extends FrameLayout {

    private final VideoView videoView;
    private final TextView stateView;
    private FastVideoPlayerScreenListener screenListener;
    private String url;
    private boolean live;
    /** play() was asked for (and not undone by onDestroy). */
    private boolean started;
    /** play() was asked for, then onDestroy stopped it: onResume plays again. */
    private boolean stopped;

    public FastVideoPlayer(Context context) {
        this(context, null);
    }

    public FastVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        stateView = new TextView(context);
        stateView.setTextColor(Color.WHITE);
        addView(stateView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                setState(null);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                setState("视频加载失败");
                return true;
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setState(live ? "直播已结束" : "播放完毕");
            }
        });
    }

    /** Shows a state label over the video; null hides it (playing). */
    private void setState(String text) {
        stateView.setText(text == null ? "" : text);
        stateView.setVisibility(text == null ? GONE : VISIBLE);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** A live stream: its end reads as the broadcast having ended. */
    public void setLive(boolean live) {
        this.live = live;
    }

    /** Accepted; the platform VideoView always keeps the video's aspect ratio. */
    public void setScaleType(String scaleType) {
    }

    /** true: no playback controls. */
    public void setHideControl(boolean hideControl) {
        videoView.setMediaController(hideControl ? null : new MediaController(getContext()));
    }

    public void setScreenListener(FastVideoPlayerScreenListener listener) {
        this.screenListener = listener;
    }

    public void play() {
        if (url == null || url.isEmpty()) {
            setState("视频地址为空");
            return;
        }
        setState("加载中...");
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        started = true;
        stopped = false;
    }

    public void onPause() {
        if (started && videoView.isPlaying()) {
            videoView.pause();
            setState("已暂停");
        }
    }

    public void onResume() {
        if (stopped) {
            play();
        } else if (started && !videoView.isPlaying()) {
            videoView.start();
            setState(null);
        }
    }

    /** Stops playback and releases the player; a later onResume starts the URL again. */
    public void onDestroy() {
        if (started) {
            videoView.stopPlayback();
            started = false;
            stopped = true;
            setState("已停止");
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (screenListener == null) {
            return;
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenListener.onFullScreen();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            screenListener.onSmallScreen();
        }
    }
}
