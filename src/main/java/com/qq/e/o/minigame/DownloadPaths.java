/*
 * Downloads an app file on a new thread into Constants.DOWNLOAD_DIR, then on the main thread reads
 * the package name from it and opens the system installer. The static packageName is overwritten
 * after each finished download, so it holds only the latest one.
 */
package com.qq.e.o.minigame;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.Utils;
import com.qq.e.o.utils.support.SupportUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a mission's app into Constants.DOWNLOAD_DIR and opens its installer. packageName is
 * the package of the last app downloaded, which the mission list checks for being installed.
 */
public class DownloadPaths {
    /**
     * Set on the main thread after each successful download; failed downloads leave the previous
     * value.
     */
    public static String packageName;

    private final Context context;

    public DownloadPaths(Context context) {
        // The application context outlives the download thread without holding an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Each call starts its own thread; the same URL and file name twice run two copies writing the
     * same file.
     */
    public void download(final String url, final String fileName) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File file = new File(Constants.DOWNLOAD_DIR, fileName);
                HttpURLConnection conn = null;
                try {
                    // Creates the download folder before FileOutputStream needs it.
                    file.getParentFile().mkdirs();
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    InputStream in = conn.getInputStream();
                    try {
                        OutputStream out = new FileOutputStream(file);
                        try {
                            byte[] buf = new byte[8192];
                            int n;
                            while ((n = in.read(buf)) != -1) {
                                out.write(buf, 0, n);
                            }
                        } finally {
                            out.close();
                        }
                    } finally {
                        in.close();
                    }
                } catch (Exception e) {
                    ILog.e("download failed: " + e);
                    return;
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        packageName = Utils.getPackageName(context, file.getAbsolutePath());
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // Needed because the activity is started from the application context, not
                        // from an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Lets the installer read the file through the URI built from it.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(SupportUtil.getFileUriIn(context, file), "application/vnd.android.package-archive");
                        context.startActivity(intent);
                    }
                });
            }
        }).start();
    }
}
