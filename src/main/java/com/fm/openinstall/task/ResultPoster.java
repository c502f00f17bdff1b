/*
 * Runnable posted to the main-thread Handler that hands a finished HttpResult2 to the owning
 * task's listener.
 */
package com.fm.openinstall.task;

import com.fm.openinstall.http.HttpResult2;

class ResultPoster implements Runnable {
    final HttpResult2 result;
    final TimedRequestTask owner;

    ResultPoster(TimedRequestTask owner, HttpResult2 result) {
        this.result = result;
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.listener.onResult(result);

    }
}
