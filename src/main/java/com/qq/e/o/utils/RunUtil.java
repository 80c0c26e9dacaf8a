/*
 * Supplies one shared Executor that runs commands on the Android main thread.
 */
package com.qq.e.o.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs work on the main thread: RunUtil.get().mainThread().execute(runnable).
 */
public class RunUtil {

    private static final RunUtil INSTANCE = new RunUtil();

    private final Executor mainThread = new Executor() {
        @Override
        public void execute(Runnable command) {
            // On the main thread the command runs at once and synchronously; from any other thread
            // it is posted to the main looper and runs later, so the caller can't rely on it
            // having finished.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                command.run();
            } else {
                new Handler(Looper.getMainLooper()).post(command);
            }
        }
    };

    public static RunUtil get() {
        return INSTANCE;
    }

    public Executor mainThread() {
        return mainThread;
    }
}
