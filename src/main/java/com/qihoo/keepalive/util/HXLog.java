package com.qihoo.keepalive.util;

import android.util.Log;

import com.qihoo.keepalive.KeepAliveConfig;

import java.util.Arrays;

/**
 * <b>HXLog</b> 日志工具，仅在 KeepAliveConfig 开启日志时输出
 */
public class HXLog {
    public static final String TAG = "HX_LIVE_SDK";

    /**
     * Debug
     *
     * @param msgs the messages to log
     */
    public static void d(String... msgs) {
        // The flag is read on every call, so toggling the config takes effect at once. Output has
        // the form d("a", "b") -> "[a, b]".
        if (KeepAliveConfig.getInstance().isLogEnable()) {
            Log.d(TAG, Arrays.deepToString(msgs));
        }
    }


    /**
     * Error
     *
     * @param msgs the messages to log
     */
    public static void e(String... msgs) {
        if (KeepAliveConfig.getInstance().isLogEnable()) {
            Log.e(TAG, Arrays.deepToString(msgs));
        }
    }
}
