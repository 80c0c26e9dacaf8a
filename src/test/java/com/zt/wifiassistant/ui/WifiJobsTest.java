package com.zt.wifiassistant.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zt.wifiassistant.AppDriver;
import com.zt.wifiassistant.util.WiFiAdmin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

/**
 * WiFi jobs on Robolectric's WiFi and connectivity shadows, each screen opened the way the app opens
 * it. The jobs whose screens don't settle under the test host yet are in
 * src/test/pending/.../WifiJobsPendingTest.
 */
@RunWith(AppDriver.Runner.class)
public class WifiJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    private Activity top;
    private int workId;

    /** Home (connected), Work (saved), Cafe (open), Office (secured, not saved); on WiFi. */
    @Before
    public void setUp() {
        // WiFiAdmin keeps one instance per process; a new test has a new application
        ReflectionHelpers.setStaticField(WiFiAdmin.class, "instance", null);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        wifi.setWifiEnabled(true);
        wifi.addNetwork(config("Home"));
        workId = wifi.addNetwork(config("Work"));
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Home", "00:00:00:00:00:01", "[WPA2-PSK-CCMP]", -50, 2412),
                ShadowScanResult.newInstance("Work", "00:00:00:00:00:02", "[WPA2-PSK-CCMP]", -65, 2437),
                ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:03", "[ESS]", -70, 2462),
                ShadowScanResult.newInstance("Office", "00:00:00:00:00:04", "[WPA2-PSK-CCMP]", -60, 2412)));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setRssi(-57);
        shadowOf(wifi).setConnectionInfo(info);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Opens the activity as the app does and lets it settle; later screens it starts open too. */
    private Activity open(Class<? extends Activity> cls, int index) {
        Intent intent = new Intent(app, cls);
        if (index > 0) {
            intent.putExtra("key_index", index);
        }
        Activity opened = Robolectric.buildActivity(cls, intent).setup().get();
        top = opened;
        settle(3);
        return opened;
    }

    /** Advances the main looper in 100 ms steps (the server answers on its own threads). */
    private void settle(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    top = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                            .asSubclass(Activity.class), next).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The shown view with this id name, on the latest dialog first. */
    private View find(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View v = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        return v != null ? v : top.findViewById(id);
    }

    private void tap(String idName) {
        find(idName).performClick();
        settle(1);
    }

    /** The shown texts of the screen, one per line, as "id text". */
    private String screen() {
        StringBuilder sb = new StringBuilder();
        dump(top.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private void dump(View v, StringBuilder sb) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String id = v.getId() > 0 ? app.getResources().getResourceEntryName(v.getId()) : "-";
            sb.append(id).append(' ').append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    private static WifiConfiguration config(String ssid) {
        WifiConfiguration c = new WifiConfiguration();
        c.SSID = "\"" + ssid + "\"";
        return c;
    }

    @Test
    public void signalTestShowsSignalAndDownloadSpeed() {
        open(CommonActivity.class, 1);
        settle(8);
        String screen = screen();
        assertTrue(screen, screen.contains("textView3 信号强度 \n- 70%"));
        assertTrue(screen, screen.matches("(?s).*textView5 下载速度\n- [0-9.]+[KM]B/s.*"));
    }

    @Test
    public void speedTestShowsSpeeds() {
        top = open(SpeedTestActivity.class, 0);
        byText(top.getWindow().getDecorView(), "开始测速").performClick();
        settle(8);
        String screen = screen();
        assertTrue(screen, screen.matches("(?s).*下载 [0-9.]+[KM]B/s.*"));
        assertTrue(screen, screen.matches("(?s).*textView6 上传\n- [0-9.]+[KM]B/s.*"));
    }

    @Test
    public void commonPasswordIsCopied() {
        open(CommonActivity.class, 4);
        tap("btnCopy");
        assertEquals("12345678", clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    private String clipboard() {
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
    }

    private static View byText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
