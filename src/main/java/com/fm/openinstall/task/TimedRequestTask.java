/*
 * Runs a request on a worker thread under a time limit and hands the outcome to a listener on the
 * main thread. run submits a FetchCallable built from this task and waits up to timeout
 * milliseconds. It turns a timeout into ERROR -4 and any other missing result into ERROR -2, then
 * posts a ResultPoster to the main-looper Handler. Subclasses implement fetch.
 */
package com.fm.openinstall.task;

import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.http.HttpResult2;
import com.fm.openinstall.http.ResultStatus;
import com.fm.openinstall.log.Logger;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TimedRequestTask implements Runnable {
    private Logger logger = Logger.getLogger(TimedRequestTask.class);

    ResultListener listener;
    long timeout;
    private Handler handler = new Handler(Looper.getMainLooper());
    private ExecutorService executor = Executors.newScheduledThreadPool(3);

    private String tag = "OpenInstallRunnable";

    public void setTag(String tag) {
        this.tag = tag;
    }

    TimedRequestTask(ResultListener listener, long timeout) {
        this.listener = listener;
        this.timeout = timeout;
    }

    @Override
    public void run() {
        FetchCallable callable = new FetchCallable(this);
        Future<HttpResult2> future = executor.submit(callable);
        // Shutting down right after submit lets this task finish but rejects later submissions, so
        // a second run throws from submit.
        executor.shutdown();
        HttpResult2 rs = null;
        try {
            rs = future.get(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException ignored) {
        } catch (TimeoutException e) {
            // cancel(true) interrupts the worker; if its result arrives later, it is dropped.
            future.cancel(true);
            rs = new HttpResult2(ResultStatus.ERROR, -4);
            rs.setMessage("request timeout : " + timeout + "ms");
        }
        if (rs == null) {
            rs = new HttpResult2(ResultStatus.ERROR, -2);
            rs.setMessage("unknow error");
        }
        // the listener is always called on the main thread
        handler.post(new ResultPoster(this, rs));

    }


    public abstract HttpResult2 fetch(long timeout);
}
