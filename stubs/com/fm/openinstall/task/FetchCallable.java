// Stand-in for a missing part of the OpenInstall SDK (not served by any registry): runs a
// TimedRequestTask's fetch on the task's worker pool.
package com.fm.openinstall.task;

import com.fm.openinstall.http.HttpResult2;

import java.util.concurrent.Callable;

class FetchCallable implements Callable<HttpResult2> {

    private final TimedRequestTask task;

    FetchCallable(TimedRequestTask task) {
        this.task = task;
    }

    @Override
    public HttpResult2 call() {
        return task.fetch(task.timeout);
    }
}
