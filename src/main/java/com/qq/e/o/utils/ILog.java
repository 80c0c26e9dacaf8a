/*
 * Writes tagged log lines under HX_LOG, but only when logging is enabled. Each message goes
 * through wrapLog, which prefixes it with a bracketed caller description from getRunInfo giving
 * the thread id, file, line and method names.
 */
package com.qq.e.o.utils;

import android.util.Log;

import com.qq.e.o.HXADConfig;

public final class ILog {

    /**
     * Read from HXADConfig once, when the class loads; it is public and writable, so later
     * assignments take effect on the next log call.
     */
    public static boolean bEnableLog;

    static {
        bEnableLog = HXADConfig.isLogger();
    }

    public static final String TAG = "HX_LOG";

    public static void e(String msg) {

        if (!bEnableLog) {
            return;
        }

        Log.e(TAG, wrapLog(msg));
    }

    public static void e(String msg, Throwable tr) {

        if (!bEnableLog) {
            return;
        }

        Log.e(TAG, wrapLog(msg), tr);
    }

    public static String getRunInfo() {
        StringBuffer tag = null;
        try {
            // Frames 0 to 2 are getRunInfo, wrapLog and the e, i or w method, so index 3 is the
            // code that called the logger and index 4 is its caller; a shorter stack throws, and
            // the catch returns null.
            final StackTraceElement ste = new Exception().getStackTrace()[3];
            final StackTraceElement step = new Exception().getStackTrace()[4];
            tag = new StringBuffer("" + Thread.currentThread().getId());
            tag.append(" | ").append(ste.getFileName()).append(" | ")
                    .append(ste.getLineNumber()).append(" | ")
                    .append(step.getMethodName()).append(" -> ")
                    .append(ste.getMethodName()).append("()");
        } catch (Exception e) {
            e.printStackTrace();
            tag = null;
        }
        return tag != null ? tag.toString() : null;
    }

    public static void i(String msg) {

        if (!bEnableLog) {
            return;
        }

        Log.i(TAG, wrapLog(msg));
    }

    public static void p(Throwable tr) {

        if (!bEnableLog) {
            return;
        }

        // Logs only the throwable, with no caller prefix.
        Log.w(TAG, tr);
    }

    public static void w(String msg) {

        if (!bEnableLog) {
            return;
        }

        Log.w(TAG, wrapLog(msg));
    }

    public static void w(String msg, Throwable tr) {

        if (!bEnableLog) {
            return;
        }

        Log.w(TAG, wrapLog(msg), tr);
    }

    public static String wrapLog(String log) {
        final StringBuilder result = new StringBuilder();
        result.append("[");
        // A null from getRunInfo is appended as the text null.
        result.append(getRunInfo());
        result.append("] ");
        result.append(log);

        return result.toString();
    }
}
