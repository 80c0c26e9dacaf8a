package com.zt.wifiassistant.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zt.wifiassistant.AppDriver;
import com.zt.wifiassistant.bean.MyPwd;
import com.zt.wifiassistant.util.WiFiAdmin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

/**
 * Held out of the build (src/test/pending is no test source root): the WiFi jobs whose screens do not
 * settle under the test host yet (MainActivity hangs the looper; the list screens fill their
 * RecyclerView from a background thread). Move back to src/test/java once they do.
 */
@RunWith(AppDriver.Runner.class)
public class WifiJobsPendingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    private Activity top;
    private int workId;

    /** Home (connected), Work (saved), Cafe (open), Office (secured, not saved); on WiFi. */
    @Before
    public void setUp() {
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
        top = Robolectric.buildActivity(cls, intent).setup().get();
        settle(3);
        return top;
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

    private void type(String idName, String text) {
        ((TextView) find(idName)).setText(text);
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
    public void scanListShowsNetworksWithTheirState() {
        open(MainActivity.class, 0);
        String screen = screen();
        assertTrue(screen, screen.contains("tvSsid Home\ntvState 已连接"));
        assertTrue(screen, screen.contains("tvSsid Work\ntvState 已保存"));
        assertTrue(screen, screen.contains("tvSsid Cafe\ntvState 开放"));
        assertTrue(screen, screen.contains("需要密码的WiFi\ntvSsid Office\ntvState 加密"));
    }

    @Test
    public void tappingASavedNetworkConnectsToIt() {
        open(MainActivity.class, 0);
        row("Work").performClick();
        settle(1);
        assertEquals(workId, (int) shadowOf(wifi).getLastEnabledNetwork().first);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aTooShortPasswordIsRefused() {
        open(MainActivity.class, 0);
        MaterialDialog dialog = passwordDialog("Office");
        dialog.getInputEditText().setText("1234567");
        assertFalse(dialog.getActionButton(DialogAction.POSITIVE).isEnabled());
    }

    @Test
    public void aWrongPasswordRemovesTheNewProfile() {
        open(MainActivity.class, 0);
        MaterialDialog dialog = passwordDialog("Office");
        dialog.getInputEditText().setText("wrongpass");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        settle(1);
        int officeId = shadowOf(wifi).getLastEnabledNetwork().first;
        assertTrue(wifi.getConfiguredNetworks().stream().anyMatch(c -> c.networkId == officeId));
        app.sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING));
        settle(1);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(wifi.getConfiguredNetworks().stream().noneMatch(c -> c.networkId == officeId));
    }

    /** The WiFi list row showing this SSID. */
    private View row(String ssid) {
        return (View) byText(top.getWindow().getDecorView(), ssid).getParent();
    }

    private MaterialDialog passwordDialog(String ssid) {
        row(ssid).performClick();
        settle(1);
        return (MaterialDialog) ShadowDialog.getLatestDialog();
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
