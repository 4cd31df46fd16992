/*
 * One process-wide cached pool grows threads on demand and reuses idle ones, so pooled tasks may
 * run in any order.
 */
package com.fenravan.custom.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs the custom ad loaders' work on the main thread or on a shared thread pool.
 */
public class ThreadUtils {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static void runOnUIThread(Runnable runnable) {
        // Each call makes a Handler on the main looper; the runnable runs later, never inline,
        // even when called from the main thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void runOnThreadPool(Runnable runnable) {
        POOL.execute(runnable);
    }

    public static <T> Future<T> runOnThreadPool(Callable<T> callable) {
        return POOL.submit(callable);
    }
}
