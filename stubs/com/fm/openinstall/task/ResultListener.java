// Stand-in for a missing part of the OpenInstall SDK (not served by any registry): receives the
// result of a TimedRequestTask on the main thread.
package com.fm.openinstall.task;

import com.fm.openinstall.http.HttpResult2;

public interface ResultListener {

    void onResult(HttpResult2 result);
}
