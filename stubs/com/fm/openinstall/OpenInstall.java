// Stand-in for a missing part of the OpenInstall SDK (not served by any registry): the
// install-attribution service. No attribution server is reached: every query answers, on the
// main thread, as for a first install that came through no channel (empty channel, empty data).
package com.fm.openinstall;

import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Asks which channel this install came through; the adapter hears the answer later. */
    public static void getInstall(final AppInstallAdapter adapter, int timeout) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                adapter.onInstallFinish(new AppData("", ""), null);
            }
        });
    }
}
