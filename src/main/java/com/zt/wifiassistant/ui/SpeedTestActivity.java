/*
 * Runs a speed test in three steps on one background thread: ping the test server's host, download
 * a file and count its bytes, then upload a 2 MB file made on the fly. Each step turns its state
 * to LOADING, then SUCCESS or ERROR, and every view change is posted to the main-thread handler.
 * While downloading or uploading, NetworkSpeedHelper streams live samples to onRxSpeed or
 * onTxSpeed, which move the gauge; final speeds are bytes over elapsed time in MB/s. A failed
 * download stops the run before the upload.
 */
package com.zt.wifiassistant.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ad.sdk.AdManager;
import com.ymm.wifiaqds.R;
import com.zt.wifiassistant.api.ApiService;
import com.zt.wifiassistant.api.LoadStatus;
import com.zt.wifiassistant.databinding.ActivitySpeedTestBinding;
import com.zt.wifiassistant.di.Injectable;
import com.zt.wifiassistant.ui.common.BaseActivity;
import com.zt.wifiassistant.ui.view.dashborad.DashboardView;
import com.zt.wifiassistant.util.FileUtil;
import com.zt.wifiassistant.util.HttpFileClient;
import com.zt.wifiassistant.util.MathUtil;
import com.zt.wifiassistant.util.NetworkSpeedHelper;
import com.zt.wifiassistant.util.SpeedFormatter;
import com.zt.wifiassistant.util.WiFiAdmin;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Speed test: ping, then download and upload against the test server, with the gauge following
 * the live traffic and the results under it.
 */
public final class SpeedTestActivity extends BaseActivity implements Injectable, NetworkSpeedHelper.SpeedListener {
    /**
     * Filled by SpeedTestActivity_MembersInjector; onCreate dereferences wifiAdmin and
     * networkSpeedHelper, so injection must happen before it runs.
     */
    public WiFiAdmin wifiAdmin;
    public NetworkSpeedHelper networkSpeedHelper;
    public ApiService service;

    private ActivitySpeedTestBinding binding;
    /**
     * Bound to the main looper so that runTest and the monitor callbacks, which may run on other
     * threads, can update views through post.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Also supplies the host that runTest pings.
     */
    private final String downloadUrl = ApiService.Companion.baseUrl() + "wifi/speed/download";
    private final String uploadUrl = ApiService.Companion.baseUrl() + "wifi/speed/upload";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_speed_test);
        setStatusBarStyle(2);
        binding.backImage.setOnClickListener(view -> finish());
        // Only the first action is enabled at start; the second becomes usable only after a run
        // ends, through success or fail.
        binding.setFirstEnabled(true);
        binding.setSecondEnabled(false);
        binding.setFirstAction(this::startTest);
        binding.setSecondAction(this::startTest);
        String ssid = WiFiAdmin.COMPANION.stripQuotes(wifiAdmin.getConnectInfo().getSSID());
        // Android reports "<unknown ssid>" when the SSID is not available, so that case shows an
        // empty text.
        binding.setInfoText("<unknown ssid>".equals(ssid) ? "" : ssid);
        networkSpeedHelper.setListener(this);
        AdManager.getInstance().showNativeAd(this, binding.nativeExpressAdShow, 0, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping both monitors and clearing the listener keeps samples from posting gauge
        // updates to a destroyed activity if it closes mid-test.
        networkSpeedHelper.stopRxMonitor();
        networkSpeedHelper.stopTxMonitor();
        networkSpeedHelper.clearListener();
    }

    private void startTest() {
        // Both actions are disabled first, so a second tap cannot start a parallel run while the
        // thread is busy.
        binding.setFirstEnabled(false);
        binding.setSecondEnabled(false);
        binding.setDownloadState(null);
        binding.setUploadState(null);
        binding.setPingState(LoadStatus.LOADING);
        // Network calls have to leave the main thread, where Android rejects them, so the whole
        // sequence runs on its own thread.
        new Thread(this::runTest, "speed-test").start();
    }

    /** Runs on the test thread: ping, download, upload; the views are updated on the main thread. */
    private void runTest() {
        String ping;
        try {
            ping = networkSpeedHelper.measurePing(new URL(downloadUrl).getHost());
        } catch (Exception e) {
            // Any failure, including a malformed URL, becomes an empty result, which leads to
            // latency 0 and an ERROR ping state; the test still goes on to the download.
            ping = "";
        }
        int latency = ping.isEmpty() ? 0 : Integer.parseInt(ping.trim());
        LoadStatus pingState = ping.isEmpty() ? LoadStatus.ERROR : LoadStatus.SUCCESS;
        handler.post(() -> {
            binding.setPingState(pingState);
            binding.setLatency(latency);
            binding.setDownloadState(LoadStatus.LOADING);
        });

        // The receive monitor runs only around the download, so live samples in this phase are
        // download traffic.
        networkSpeedHelper.startRxMonitor();
        long start = System.currentTimeMillis();
        long bytes = download();
        double downloadSpeed = speedOf(bytes, System.currentTimeMillis() - start);
        networkSpeedHelper.stopRxMonitor();
        // download returns -1 on failure; the speed already computed is then discarded and the
        // upload is skipped.
        if (bytes < 0) {
            handler.post(() -> fail(true));
            return;
        }
        handler.post(() -> {
            binding.setDownloadState(LoadStatus.SUCCESS);
            SpeedFormatter.SpeedResult result = SpeedFormatter.Companion.format(downloadSpeed);
            binding.setInfoText("下载 " + result.getSpeed() + result.getUnit());
            ((TextView) findViewById(R.id.tvDownload)).setText(result.getSpeed() + result.getUnit());
            showOnGauge(downloadSpeed);
            binding.setUploadState(LoadStatus.LOADING);
        });

        // The upload sends a 2 MB file written to the app's private files directory; if it cannot
        // be created, answer stays null and the upload is reported as failed.
        String path = getFilesDir().getAbsolutePath() + File.separator + "speedTestFile";
        String answer = null;
        if (FileUtil.Companion.createSizedFile(path, 2, FileUtil.SizeUnit.MB)) {
            start = System.currentTimeMillis();
            networkSpeedHelper.startTxMonitor();
            answer = HttpFileClient.uploadFiles(uploadUrl, new String[]{path});
            networkSpeedHelper.stopTxMonitor();
        }
        // Speed is the file's length over the time from just before the upload to now, e.g.
        // 2,097,152 bytes in 4,000 ms gives 0.5 MB/s.
        double uploadSpeed = speedOf(new File(path).length(), System.currentTimeMillis() - start);
        if (answer == null) {
            handler.post(() -> fail(false));
            return;
        }
        handler.post(() -> {
            binding.setUploadState(LoadStatus.SUCCESS);
            SpeedFormatter.SpeedResult result = SpeedFormatter.Companion.format(uploadSpeed);
            binding.setSpeedText(result.getSpeed() + result.getUnit());
            showOnGauge(uploadSpeed);
            // Only the second action is enabled again; the first stays off after any run.
            binding.setSecondEnabled(true);
        });
    }

    /** Bytes read from the download, or -1 when it fails. */
    private long download() {
        try {
            // execute is the blocking Retrofit call, which is allowed here because this runs on
            // the test thread.
            Response<ResponseBody> response = service.downloadFile(downloadUrl).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return -1;
            }
            long total = 0;
            // The body is counted through one 8 KB buffer and never kept, so memory stays constant
            // whatever the file size.
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream()) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    total += read;
                }
            }
            return total;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /** MB/s for bytes moved in millis. */
    private static double speedOf(long bytes, long millis) {
        // Math.max keeps a zero elapsed time from dividing by zero. Example: 3,145,728 bytes in
        // 1,500 ms is 3.0 MB, divided by 1.5 s, giving 2.0 MB/s.
        return MathUtil.div(MathUtil.div(bytes, 1048576.0, 4), Math.max(millis, 1) / 1000.0, 2);
    }

    /**
     * The gauge reads its dial (startNum..maxNum MB/s) from the 0-100 position setPercent takes,
     * which multiplies a position up to 2.5 by 20 and passes one above 50 as it is: the position
     * handed lands on the speed, so the pointer and the text show it.
     */
    private void showOnGauge(double speed) {
        DashboardView gauge = binding.panView;
        // Maps the speed linearly onto 0 to 100 of the dial's range; with startNum 0 and maxNum
        // 100, a speed of 30 gives 30, which is not above 50 and so is passed on as 1.5.
        float position = (float) (100 * (speed - gauge.getStartNum()) / (gauge.getMaxNum() - gauge.getStartNum()));
        gauge.setPercent(position > 50 ? position : position / 20);
    }

    private void fail(boolean download) {
        if (download) {
            binding.setDownloadState(LoadStatus.ERROR);
        } else {
            binding.setUploadState(LoadStatus.ERROR);
        }
        Toast.makeText(this, "请检查您的网络连接", Toast.LENGTH_SHORT).show();
        // Re-enabling the second action is what lets the user retry after a failure.
        binding.setSecondEnabled(true);
    }

    @Override
    public void onRxSpeed(String value) {
        // Download and upload samples are handled alike, since only one monitor runs at a time.
        onSample(value);
    }

    @Override
    public void onTxSpeed(String value) {
        onSample(value);
    }

    /** Live samples from the traffic monitor move the gauge. */
    private void onSample(String value) {
        try {
            float speed = Float.parseFloat(value);
            // Posted because the gauge is a view and the sample may arrive off the main thread.
            handler.post(() -> showOnGauge(speed));
        } catch (NumberFormatException ignored) {
        }
    }
}
