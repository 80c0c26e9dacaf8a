/*
 * Runs app-package downloads as an Android service. onStartCommand reads an action and an AppInfo
 * extra from each intent, then starts, pauses or cancels tasks in the shared DownloadManager,
 * using the AppInfo URL as the task key. onCreate has to run before any command, because it
 * configures the downloader and sets the notification manager and target folder. Each started
 * download gets its own DownloadNotifier, which updates one notification and writes status,
 * progress and size text back into the AppInfo. On completion, if the file exists, the notifier
 * fills in the package name and hands the AppInfo to the listener a bound client registers.
 */
package com.qq.e.o.minigame;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.qq.e.o.data.model.AppInfo;
import com.qq.e.o.dl.dl.CallBack;
import com.qq.e.o.dl.dl.DownloadConfiguration;
import com.qq.e.o.dl.dl.DownloadException;
import com.qq.e.o.dl.dl.DownloadManager;
import com.qq.e.o.dl.dl.DownloadRequest;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.Utils;
import com.qq.e.o.utils.support.SupportUtil;

import java.io.File;

public class HXDownloadService extends Service {

    private NotificationManager notificationManager;

    private DownloadManager downloadManager;
    private File downloadFolder;

    /**
     * Returned to every bound client; getService hands them this service so they can call
     * setListener.
     */
    private final DownloadBinder binder = new DownloadBinder();


    public IBinder onBind(Intent paramIntent) {
        return this.binder;
    }

    public class DownloadBinder extends Binder {
        public DownloadBinder() {
        }

        public HXDownloadService getService() {
            return HXDownloadService.this;
        }
    }

    private void cancelAllDownloads() {
        downloadManager.cancelAll();
    }

    /**
     * The key is the URL passed in by onStartCommand; pauseDownload and cancelDownload address the
     * same task by that URL.
     */
    private void startDownload(AppInfo appInfo, String key) {
        ILog.i("download start");
        ILog.i("appInfo : " + appInfo.toString());
        ILog.i("tag : " + key);
        // Only the last path segment of the app name is used, so a name of "games/demo.apk" is
        // saved as demo.apk inside downloadFolder.
        DownloadRequest build = new DownloadRequest.Builder()
                .setName(fileNameOf(appInfo.getName()))
                .setUri(appInfo.getUrl())
                .setFolder(downloadFolder).build();
        // Every notifier posts under the same id 1002, so with several downloads running, the
        // latest update from any of them replaces what is shown.
        downloadManager.download(build, key, new DownloadNotifier(getApplicationContext(), appInfo, notificationManager));

    }


    public void onCreate() {
        super.onCreate();
        initDownloader();
        this.downloadManager = DownloadManager.getInstance();
        this.notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        Utils.isEnableV26Notification(this.getApplicationContext());
        // onCompleted builds the file path by string concatenation with DOWNLOAD_DIR, so it names
        // the same file as this folder plus the file name only when DOWNLOAD_DIR ends with a
        // separator.
        this.downloadFolder = new File(Constants.DOWNLOAD_DIR);
    }


    private void initDownloader() {
        DownloadConfiguration configuration = new DownloadConfiguration();
        configuration.setMaxThreadNum(10);
        configuration.setThreadNum(3);
        DownloadManager.getInstance().init(getApplicationContext(), configuration);

    }

    public void onDestroy() {
        // Running tasks are paused, not cancelled, when the service is destroyed.
        this.downloadManager.pauseAll();
        super.onDestroy();
    }


    public int onStartCommand(Intent intent, int flags, int startId) {

        // A null intent or an empty action goes straight to the default result without touching
        // any download.
        if (intent != null) {
            final String intentAction = intent.getAction();
            if (TextUtils.isEmpty(intentAction)) {
                return super.onStartCommand(intent, flags, startId);
            }
            // The extra is read for every non-empty action, including pause-all and cancel-all,
            // which do not use it.
            AppInfo appInfo = (AppInfo) intent.getSerializableExtra("extra_app_info");
            String str = appInfo.getUrl();
            // Unknown actions fall through to default and change nothing.
            switch (intentAction) {
                case "com.multithreaddownload.demo:action_download":
                    startDownload(appInfo, str);
                    break;
                case "com.multithreaddownload.demo:action_pause":
                    pauseDownload(str);

                    break;

                case "com.multithreaddownload.demo:action_pause_all":
                    pauseAllDownloads();

                    break;
                case "com.multithreaddownload.demo:action_cancel":
                    cancelDownload(str);

                    break;

                case "com.multithreaddownload.demo:action_cancel_all":
                    cancelAllDownloads();
                    break;
                default:
                    break;
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    private void cancelDownload(String str) {
        downloadManager.cancel(str);
    }

    private static String fileNameOf(String name) {
        // Returns null for a null name; otherwise strips any directories, so "a/b.apk" becomes
        // "b.apk".
        return name == null ? null : new File(name).getName();
    }

    private void pauseAllDownloads() {
        downloadManager.pauseAll();
    }

    private void pauseDownload(String str) {
        downloadManager.pause(str);
    }

    public interface DownloadListener2 {
        void onDownloadFinished(Object obj);
    }

    /**
     * Null until setListener is called; onCompleted calls it whenever the downloaded file exists.
     */
    private DownloadListener2 listener;

    public void setListener(DownloadListener2 downloadListener) {
        this.listener = downloadListener;
    }

    //处理下载通知和流程
    public class DownloadNotifier implements CallBack {

        private final Context context;
        private final NotificationManager notifyManager;
        /**
         * One builder per notifier, reused by every callback, so the title and icon from onStarted
         * stay on later updates and each callback changes only what it sets.
         */
        private final NotificationCompat.Builder builder;

        public DownloadNotifier(Context context, AppInfo appInfo, NotificationManager notifyManager) {
            this.context = context;
            this.appInfo = appInfo;
            this.lastUpdateTime = 0;

            this.notifyManager = notifyManager;

            //Android 8.0 notification channels
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Created for each notifier on API 26 and later; creating a channel whose id
                // already exists does not add a second one.
                NotificationChannel channel = new NotificationChannel("hx_download", "HX_Download", NotificationManager.IMPORTANCE_DEFAULT);
                notifyManager.createNotificationChannel(channel);
            }

            this.builder = new NotificationCompat.Builder(context, "hx_download");
            builder.setAutoCancel(true);
            // Stops repeated progress updates from sounding or vibrating again after the first
            // alert.
            builder.setOnlyAlertOnce(true);
        }

        private final AppInfo appInfo;

        private long lastUpdateTime;


        private void showNotification() {
            this.notifyManager.notify(1002, this.builder.build());

        }


        public void onCompleted() {
            builder.setContentText("Download Complete");
            // A progress of (0, 0, false) removes the bar from the notification.
            builder.setProgress(0, 0, false);
            builder.setTicker(this.appInfo.getName() + " download Complete");
            Intent installApkIntent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            installApkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installApkIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String str = Constants.DOWNLOAD_DIR + fileNameOf(this.appInfo.getName());
            // The file is exposed through SupportUtil.getFileUriIn with read permission granted,
            // so the installer opened from the notification can read it.
            installApkIntent.setDataAndType(SupportUtil.getFileUriIn(context, new File(str)), "application/vnd.android.package-archive");
            PendingIntent pendingIntent = PendingIntent.getActivity(this.context, 0, installApkIntent, 0);
            builder.setContentIntent(pendingIntent);
            showNotification();

            // Status and progress are set before the file check, so a missing file still leaves
            // status 6 and progress 100, but without a package name and without calling the
            // listener.
            this.appInfo.setStatus(6);
            this.appInfo.setProgress(100);

            File file = new File(str);
            if (!file.exists()) {
                return;
            }
            String path = file.getPath();
            String packageName = Utils.getPackageName(HXDownloadService.this, path);
            this.appInfo.setPackageName(packageName);

            listener.onDownloadFinished(appInfo);

        }


        public void onConnected(long paramLong, boolean paramBoolean) {
            this.builder.setContentText("Connected").setProgress(100, 0, true);
            showNotification();
        }


        public void onConnecting() {
            this.builder.setContentText("Connecting").setProgress(100, 0, true);
            showNotification();
            this.appInfo.setStatus(1);
        }


        public void onDownloadCanceled() {
            this.builder.setContentText("Download Canceled");
            this.builder.setTicker(this.appInfo.getName() + " download Canceled");
            this.showNotification();

            // The cancel text is shown first and removed about one second later; new Handler()
            // binds to the calling thread's Looper, so this callback must arrive on a thread that
            // has one.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    DownloadNotifier.this.notifyManager.cancel(1002);
                }
            };
            Handler mhandler = new Handler();
            mhandler.postDelayed(runnable, 1000);


            // Unlike pause and failure, cancel clears progress and size text from the AppInfo.
            this.appInfo.setStatus(0);
            this.appInfo.setProgress(0);
            this.appInfo.setDownloadPerSize("");

        }

        public void onDownloadPaused() {
            this.builder.setContentText("Download Paused");
            this.builder.setTicker(this.appInfo.getName() + " download Paused");
            // The bar stays at the last percentage that onProgress stored.
            builder.setProgress(100, appInfo.getProgress(), false);
            this.showNotification();

            this.appInfo.setStatus(4);
        }


        public void onFailed(DownloadException downloadException) {
            downloadException.printStackTrace();
            this.builder.setContentText("Download Failed");
            this.builder.setTicker(this.appInfo.getName() + " download failed");
            this.builder.setProgress(100, appInfo.getProgress(), false);
            this.showNotification();
            this.appInfo.setStatus(5);
        }


        public void onProgress(long finished, long total, int progress) {
            // The first call only records the time. After that the notification refreshes once
            // more than 500 ms have passed since the last refresh: calls at 0, 300, 600, 900 and
            // 1200 ms refresh at 600 and 1200 only. The AppInfo is updated on every call.
            if (this.lastUpdateTime == 0L) {
                this.lastUpdateTime = System.currentTimeMillis();
            }
            this.appInfo.setStatus(3);
            this.appInfo.setProgress(progress);

            String downSize = Utils.getDownloadPerSize(finished, total);

            this.appInfo.setDownloadPerSize(downSize);
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - this.lastUpdateTime > 500L) {
                this.builder.setContentText("Downloading");
                this.builder.setProgress(100, progress, false);
                this.showNotification();
                this.lastUpdateTime = currentTimeMillis;
            }

        }


        public void onStarted() {
            // The small icon and title are set only here, and the shared builder keeps them for
            // every later callback.
            this.builder
                    .setSmallIcon(android.R.drawable.sym_def_app_icon)
                    .setContentTitle(this.appInfo.getName())
                    .setContentText("HxSdk Download")
                    .setProgress(100, 0, true)
                    .setTicker("Start download " + this.appInfo.getName());
            this.showNotification();

        }
    }
}
