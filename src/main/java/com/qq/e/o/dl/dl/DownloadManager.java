/*
 * Runs each download as a Task on a fixed thread pool that init creates, keyed by a caller-chosen
 * tag held in a map from download until the task ends. pause and cancel only set the task's
 * volatile state flag, and the worker checks it between reads. Every CallBack event is posted to
 * the main looper, so the host sees them in posting order: onStarted, onConnecting, onConnected,
 * onProgress, then one of paused, canceled, completed or failed. init must run before download,
 * because download hands tasks to the executor it creates.
 */
package com.qq.e.o.dl.dl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs downloads on a thread pool, one connection each, keyed by a tag. Pause and cancel stop the
 * transfer; cancel also deletes the partial file. Events reach the CallBack on the main thread.
 */
public class DownloadManager {
    /**
     * Created lazily by the synchronized getInstance, so two threads asking at once still share
     * one manager.
     */
    private static DownloadManager instance;

    /**
     * Every CallBack method is called through this handler, so hosts may touch views from the
     * callbacks.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Guarded by this object's lock; an entry lives from download until the task's finally block
     * calls finished.
     */
    private final Map<String, Task> tasks = new HashMap<>();
    private ExecutorService executor;

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    /**
     * The pool size is the smaller of the two settings and never below 1; the defaults 3 and 10
     * give 3 threads, and threadNum 0 gives 1.
     */
    public void init(Context context, DownloadConfiguration configuration) {
        int threads = Math.min(configuration.getThreadNum(), configuration.getMaxThreadNum());
        executor = Executors.newFixedThreadPool(Math.max(1, threads));
    }

    /**
     * A tag that is still in the map is ignored without any callback, so the same tag never runs
     * twice at once; once the task ends the tag can be used again.
     */
    public synchronized void download(DownloadRequest request, String tag, CallBack callBack) {
        if (tasks.containsKey(tag)) {
            return;
        }
        Task task = new Task(request, tag, callBack);
        tasks.put(tag, task);
        // Posted before the task is queued, so onStarted reaches the main thread ahead of the
        // worker's onConnecting.
        post(callBack::onStarted);
        executor.execute(task);
    }

    /**
     * Only flags the task; the worker sees the flag after its next read and drops that chunk, so
     * the stop is not instant. An unknown or finished tag does nothing.
     */
    public synchronized void pause(String tag) {
        Task task = tasks.get(tag);
        if (task != null) {
            task.state = Task.PAUSED;
        }
    }

    public synchronized void pauseAll() {
        // Iterates a copy of the keys while calling pause, which takes the same lock again on this
        // thread.
        for (String tag : new ArrayList<>(tasks.keySet())) {
            pause(tag);
        }
    }

    public synchronized void cancel(String tag) {
        Task task = tasks.get(tag);
        if (task != null) {
            task.state = Task.CANCELED;
        }
    }

    public synchronized void cancelAll() {
        for (String tag : new ArrayList<>(tasks.keySet())) {
            cancel(tag);
        }
    }

    /**
     * Frees the tag so a later download with it is accepted.
     */
    private synchronized void finished(String tag) {
        tasks.remove(tag);
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * Reads the whole response into folder/name over one connection and picks the final event from
     * state once the stream stops.
     */
    private class Task implements Runnable {
        static final int RUNNING = 0;
        static final int PAUSED = 1;
        static final int CANCELED = 2;

        final DownloadRequest request;
        final String tag;
        final CallBack callBack;
        /**
         * volatile so a flag written by a caller thread is seen by the worker thread inside its
         * read loop.
         */
        volatile int state = RUNNING;

        Task(DownloadRequest request, String tag, CallBack callBack) {
            this.request = request;
            this.tag = tag;
            this.callBack = callBack;
        }

        @Override
        public void run() {
            // String.valueOf turns a null name into the file name "null".
            File file = new File(request.getFolder(), String.valueOf(request.getName()));
            HttpURLConnection conn = null;
            try {
                post(callBack::onConnecting);
                conn = (HttpURLConnection) new URL(request.getUri()).openConnection();
                // -1 when the server sends no length; progress then stays at 0 until completion.
                final long total = conn.getContentLengthLong();
                // Only passed on to onConnected; the transfer always starts at byte 0.
                final boolean rangeSupport = "bytes".equals(conn.getHeaderField("Accept-Ranges"));
                post(() -> callBack.onConnected(total, rangeSupport));
                // Creates the folder before FileOutputStream opens the file, which needs the
                // folder to exist.
                request.getFolder().mkdirs();
                long finished = 0;
                int lastProgress = -1;
                // FileOutputStream truncates, so a paused file is written again from the start by
                // a later download; try-with-resources closes both streams on break or error.
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        // Checked after a read returns, so a stalled read delays pause and cancel
                        // until data or an error arrives.
                        if (state != RUNNING) {
                            break;
                        }
                        out.write(buf, 0, n);
                        finished += n;
                        // Whole percent in long arithmetic: 4096 of 8192 bytes gives 409600 / 8192
                        // = 50.
                        final int progress = total > 0 ? (int) (finished * 100 / total) : 0;
                        // Posts only when the percent changes, so at most about 101 progress
                        // events reach the main thread however large the file.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            final long done = finished;
                            post(() -> callBack.onProgress(done, total, progress));
                        }
                    }
                }
                // Still RUNNING here means the stream ended, so the download counts as completed.
                if (state == PAUSED) {
                    post(callBack::onDownloadPaused);
                } else if (state == CANCELED) {
                    // Cancel removes the partial file while pause keeps it on disk.
                    file.delete();
                    post(callBack::onDownloadCanceled);
                } else {
                    post(callBack::onCompleted);
                }
            } catch (final Exception e) {
                // Any failure, from a bad URL to an I/O error, ends in onFailed; a null message
                // becomes the text "null".
                post(() -> callBack.onFailed(new DownloadException(String.valueOf(e.getMessage()), e)));
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
                // Runs on every outcome, so the tag is always released.
                finished(tag);
            }
        }
    }
}
