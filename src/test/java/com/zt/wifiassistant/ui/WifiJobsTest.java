package com.zt.wifiassistant.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** The WiFi jobs J4-J12, from the app's start, on Robolectric's WiFi and connectivity shadows. */
@RunWith(AppDriver.Runner.class)
public class WifiJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    private AppDriver driver;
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
        driver = new AppDriver().start();
    }

    private static WifiConfiguration config(String ssid) {
        WifiConfiguration c = new WifiConfiguration();
        c.SSID = "\"" + ssid + "\"";
        return c;
    }

    @Test
    public void scanListShowsNetworksWithTheirState() {
        String screen = driver.show();
        assertTrue(screen, screen.contains("#tvSsid Home\n  #tvState 已连接"));
        assertTrue(screen, screen.contains("#tvSsid Work\n  #tvState 已保存"));
        assertTrue(screen, screen.contains("#tvSsid Cafe\n  #tvState 开放"));
        assertTrue(screen, screen.contains("需要密码的WiFi\n  #tvSsid Office\n  #tvState 加密"));
    }

    @Test
    public void tappingASavedNetworkConnectsToIt() {
        row("Work").performClick();
        driver.settle(1);
        assertEquals(workId, (int) shadowOf(wifi).getLastEnabledNetwork().first);
        assertTrue(driver.show().contains("正在连接..."));
    }

    @Test
    public void aTooShortPasswordIsRefused() {
        MaterialDialog dialog = passwordDialog("Office");
        dialog.getInputEditText().setText("1234567");
        assertFalse(dialog.getActionButton(DialogAction.POSITIVE).isEnabled());
    }

    @Test
    public void aWrongPasswordRemovesTheNewProfile() {
        MaterialDialog dialog = passwordDialog("Office");
        dialog.getInputEditText().setText("wrongpass");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        driver.settle(1);
        int officeId = shadowOf(wifi).getLastEnabledNetwork().first;
        assertEquals("\"Office\"", wifi.getConfiguredNetworks().stream()
                .filter(c -> c.networkId == officeId).findFirst().get().SSID);
        app.sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING));
        driver.settle(1);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(wifi.getConfiguredNetworks().stream().noneMatch(c -> c.networkId == officeId));
    }

    @Test
    public void clientListReadsTheArpTableWithVendorNames() throws Exception {
        File arp = File.createTempFile("arp", ".txt");
        Files.write(arp.toPath(), ("IP address       HW type     Flags       HW address            Mask     Device\n"
                + "192.168.1.20     0x1         0x2         b8:27:eb:12:34:56     *        wlan0\n"
                + "192.168.1.30     0x1         0x2         3c:22:fb:00:00:01     *        wlan0\n").getBytes());
        WiFiAdmin.PROC_FILE = arp.getPath();
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            driver.step("tap tv_client_list");
            driver.settle(8);
            String screen = driver.show();
            assertTrue(screen, screen.contains("已连接3台设备"));
            assertTrue(screen, screen.contains("#tvDeviceName Raspberry Pi Foundation\n  #tvIp 192.168.1.20"));
            assertTrue(screen, screen.contains("#tvDeviceName 未知设备\n  #tvIp 192.168.1.30"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            WiFiAdmin.PROC_FILE = "/proc/net/arp";
        }
    }

    @Test
    public void signalTestShowsSignalAndDownloadSpeed() {
        driver.step("tap tv_enhance");
        driver.settle(8);
        String screen = driver.show();
        assertTrue(screen, screen.contains("信号强度 \n  - 70%"));
        assertTrue(screen, screen.matches("(?s).*下载速度\n  - [0-9.]+[KM]B/s.*"));
    }

    @Test
    public void enhanceEndsWithTheScoreAndASecondVisitShowsTheResult() {
        driver.step("tap tv_enhance");
        byText(driver.top().getWindow().getDecorView(), "一键增强").performClick();
        driver.settle(12);
        String screen = driver.show();
        assertTrue(screen, screen.matches("(?s).*#textFinish 加速完成！信号强度\\+\\d+分.*"));
        driver.step("back");
        driver.step("open com.zt.wifiassistant.ui.EnhanceActivity");
        assertTrue(driver.show().contains("#textFinish 加速完成！信号强度+"));
    }

    @Test
    public void speedTestShowsSpeeds() {
        driver.step("tap tv_speed_test");
        byText(driver.top().getWindow().getDecorView(), "开始测速").performClick();
        driver.settle(8);
        String screen = driver.show();
        assertTrue(screen, screen.matches("(?s).*下载 [0-9.]+[KM]B/s.*"));
        assertTrue(screen, screen.matches("(?s).*上传\n.*[0-9.]+[KM]B/s.*"));
    }

    @Test
    public void savedPasswordIsCopiedEditedAndDeleted() {
        new MyPwd("Home", "homepass1", "2026/01/01 10:00:00").save();
        CommonActivity.start(driver.top(), 3);
        driver.settle(3);
        driver.step("tap tvSsid");
        driver.step("tap tvCopy");
        assertEquals("homepass1", clipboard());
        driver.step("tap tvSsid");
        driver.step("tap tvEdit");
        driver.step("type etPwd newpass12");
        driver.step("tap ok");
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass12", LitePal.findAll(MyPwd.class).get(0).getPwd());
        driver.step("tap tvSsid");
        driver.step("tap tvDelete");
        assertTrue(LitePal.findAll(MyPwd.class).isEmpty());
        assertFalse(driver.show().contains("#tvSsid Home"));
    }

    @Test
    public void addPasswordByHandRefusesAShortOne() {
        CommonActivity.start(driver.top(), 3);
        driver.settle(3);
        driver.step("tap fab");
        assertTrue(driver.show().contains("#tvSsid Work"));
        driver.step("tap btnAdd");
        driver.step("type etSsid Cafe");
        driver.step("type etPwd 1234567");
        driver.step("tap ok");
        assertEquals("WiFi密码不能小于8位", ShadowToast.getTextOfLatestToast());
        driver.step("type etPwd 12345678");
        driver.step("tap ok");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("12345678", LitePal.where("ssid = ?", "Cafe").find(MyPwd.class).get(0).getPwd());
    }

    @Test
    public void commonPasswordIsCopied() {
        CommonActivity.start(driver.top(), 4);
        driver.settle(3);
        driver.step("tap btnCopy");
        assertEquals("12345678", clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    /** The WiFi list row showing this SSID. */
    private View row(String ssid) {
        return (View) byText(driver.top().getWindow().getDecorView(), ssid).getParent();
    }

    private MaterialDialog passwordDialog(String ssid) {
        row(ssid).performClick();
        driver.settle(1);
        return (MaterialDialog) AppDriver.dialogs().get(AppDriver.dialogs().size() - 1);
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
