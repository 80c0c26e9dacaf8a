/*
 * Reports download and upload speed once per second and measures ping latency. Each start method
 * records a byte-count baseline and schedules a task on a shared two-thread executor. Each tick
 * reads the current count and turns the change over elapsed time into MB/s. It stores the new
 * baseline and passes the result as a string to the listener. Stop methods cancel the task and
 * zero the baseline.
 */
package com.zt.wifiassistant.util;

import android.content.Context;
import android.net.TrafficStats;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class NetworkSpeedHelper {
    private final Context context;
    private SpeedListener listener;
    /**
     * Both monitors share this pool and it is never shut down, so stopped monitors can be
     * restarted.
     */
    private ScheduledExecutorService executor = Executors.newScheduledThreadPool(2);
    private ScheduledFuture<?> rxFuture;
    private ScheduledFuture<?> txFuture;

    private long lastRxBytes;
    private long lastRxTime;

    private long lastTxBytes;
    private long lastTxTime;

    /**
     * The lazy Runnable is built once, so every reschedule reuses the same task object.
     */
    private final kotlin.Lazy rxTask$delegate = kotlin.LazyKt.lazy(() -> (Runnable) () -> triggerRx(this));

    public NetworkSpeedHelper(Context context) {
        this.context = context;
    }

    private static final void triggerRx(NetworkSpeedHelper helper) {
        helper.updateRxSpeed();
    }


    private final Runnable getRxTask() {
        return (Runnable) this.rxTask$delegate.getValue();
    }

    private final long readRxBytes() {
        // Returns 0 when per-app counting is unsupported; otherwise it returns the device-wide
        // total, not this app's bytes.
        return TrafficStats.getUidRxBytes(context.getApplicationInfo().uid) == TrafficStats.UNSUPPORTED ? 0 : TrafficStats.getTotalRxBytes();
    }

    private static final void triggerTx(NetworkSpeedHelper helper) {
        helper.updateTxSpeed();
    }

    private final long readTxBytes() {
        return TrafficStats.getUidTxBytes(context.getApplicationInfo().uid) == TrafficStats.UNSUPPORTED ? 0 : TrafficStats.getTotalTxBytes();
    }

    private final kotlin.Lazy txTask$delegate = kotlin.LazyKt.lazy(() -> (Runnable) () -> triggerTx(this));


    private final Runnable getTxTask() {
        return (Runnable) txTask$delegate.getValue();
    }

    private final void updateRxSpeed() {
        long curBytes = readRxBytes();
        long curTime = System.currentTimeMillis();
        // 2097152 bytes over 1000 ms gives 2097152 / 1.0 / 1048576 = 2.0 through the three
        // divisions.
        double speed = MathUtil.div(MathUtil.div((double)(curBytes - lastRxBytes),
                MathUtil.div(((double)(curTime - lastRxTime)), 1000.0, 2), 2), 1048576.0, 2);
        // The baseline moves forward after each tick, so each report covers only its own interval.
        lastRxTime = curTime;
        lastRxBytes = curBytes;
        SpeedListener listener = this.listener;
        if (listener != null) {
            // The callback runs on an executor thread, so listeners must switch threads before
            // touching views.
            listener.onRxSpeed(String.valueOf(speed));
        }
    }

    private final void updateTxSpeed() {
        long curBytes = readTxBytes();
        long curTime = System.currentTimeMillis();
        double speed = MathUtil.div(MathUtil.div((double)(curBytes - lastTxBytes),
                MathUtil.div(((double)(curTime - lastTxTime)), 1000.0, 2), 2), 1048576.0, 2);
        lastTxTime = curTime;
        lastTxBytes = curBytes;
        SpeedListener listener = this.listener;
        if (listener != null) {
            listener.onTxSpeed(String.valueOf(speed));
        }
    }

    public final String measurePing(String ping) {
        String resultss = "";
        Process proc = null;
        try {
            // Runs a single ping and blocks until its output ends, so it must not run on the main
            // thread.
            proc = Runtime.getRuntime().exec(new String[]{"ping", "-c", "1", ping});
            InputStream ins = proc.getInputStream();
            InputStreamReader isr = new InputStreamReader(ins);
            BufferedReader bufreader = new BufferedReader(isr);
            String msg = "";
            while (msg != null) {
                msg = bufreader.readLine();
                // For a summary line like "rtt min/avg/max/mdev = 12.345/13.000/..." the first
                // slash at or after index 20 is at 29 and the next dot at 32, giving "13".
                if (msg != null && msg.contains("avg")) {
                    int startindex = msg.indexOf("/", 20);
                    int endindex = msg.indexOf(".", startindex);
                    resultss = msg.substring(startindex + 1, endindex);
                    String tips = ping + " 延迟:" + resultss;
                    System.out.println(tips);
                }
            }
            bufreader.close();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (proc != null) {
                proc.destroy();
            }
        }
        // Returns an empty string when no line contains avg or the command fails.
        return resultss;
    }

    public final void setListener(SpeedListener listener) {
        this.listener = listener;
    }

    public final void startRxMonitor() {
        lastRxBytes = readRxBytes();
        lastRxTime = System.currentTimeMillis();
        ScheduledFuture<?> scheduledFuture = rxFuture;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
        }
        // cancel(false) lets a running tick finish; the new task first fires after one second,
        // then every second.
        rxFuture = executor.scheduleAtFixedRate(getRxTask(), 1, 1, TimeUnit.SECONDS);
    }

    public final void startTxMonitor() {
        lastTxBytes = readTxBytes();
        lastTxTime = System.currentTimeMillis();
        ScheduledFuture<?> scheduledFuture = txFuture;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
        }
        txFuture = executor.scheduleAtFixedRate(getTxTask(), 1,1, TimeUnit.SECONDS);
    }

    public final void stopRxMonitor() {
        lastRxBytes = 0L;
        // Zeroing the baseline forces a fresh baseline in the next startRxMonitor call.
        lastRxTime = 0L;
        ScheduledFuture<?> scheduledFuture = rxFuture;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
        }
    }

    public final void stopTxMonitor() {
        lastTxBytes = 0L;
        lastTxTime = 0L;
        ScheduledFuture<?> scheduledFuture = txFuture;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
        }
    }

    public final void clearListener() {
        this.listener = null;
    }

    public interface SpeedListener {
        void onRxSpeed(String value);

        void onTxSpeed(String value);
    }
}
