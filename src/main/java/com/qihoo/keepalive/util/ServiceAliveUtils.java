/*
 * Reports whether KeepAliveService appears among the running services that the ActivityManager
 * lists, by comparing each entry's class name with that service's class name.
 */
package com.qihoo.keepalive.util;

import android.app.ActivityManager;
import android.content.Context;

import com.qihoo.keepalive.component.KeepAliveService;

import java.util.List;

/**
 * 进程相关的工具方法
 */
public class ServiceAliveUtils {
    /**
     * Checks if is service alice.
     *
     * @param context the context
     * @return true, if is service alice
     */
    @SuppressWarnings("deprecation")
    public static boolean isServiceAlice(Context context) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // With no ActivityManager available, the method gives true, the same answer as a running
        // service.
        if (am == null)
            return true;
        boolean isServiceRunning = false;
        List<ActivityManager.RunningServiceInfo> info = am
                .getRunningServices(Integer.MAX_VALUE);
        // The loop does not stop at a match, but the flag only ever goes from false to true, so
        // one match is enough and an empty list gives false.
        for (ActivityManager.RunningServiceInfo serviceInfo : info) {
            if (KeepAliveService.class.getName().equals(
                    serviceInfo.service.getClassName())) {
                isServiceRunning = true;
            }
        }
        return isServiceRunning;
    }
}
