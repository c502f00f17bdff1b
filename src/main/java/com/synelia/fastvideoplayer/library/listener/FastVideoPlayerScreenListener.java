package com.synelia.fastvideoplayer.library.listener;

/**
 * 功  能: 是否全屏监听回调
 */

public interface FastVideoPlayerScreenListener {
    /**
     * 全屏
     */
    void onFullScreen();

    /**
     * 非全屏
     */
    void onSmallScreen();
}
