package com.zt.wifiassistant.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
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

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zt.wifiassistant.AppDriver;
import com.zt.wifiassistant.StrategyPrefsKt;
import com.zt.wifiassistant.bean.MyPwd;
import com.zt.wifiassistant.util.WiFiAdmin;

import org.junit.After;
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
import java.util.List;

/**
 * WiFi jobs on Robolectric's WiFi and connectivity shadows, each screen opened the way the app opens
 * it; list rows are read through their adapters, as the list binds them.
 */
@RunWith(AppDriver.Runner.class)
public class WifiJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    private Activity top;
    private AppDriver driver;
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
        // AdManager reads the top task when a video shows
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = opened.getComponentName();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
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

    private void type(String idName, String text) {
        ((TextView) find(idName)).setText(text);
    }

    /** The shown texts of the screen, one per line, as "id text". */
    private String screen() {
        StringBuilder sb = new StringBuilder();
        dump(top.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    /** Every row of the shown list listId as screen() shows it, not only those on screen. */
    private String rows(String listId) {
        RecyclerView list = (RecyclerView) find(listId);
        RecyclerView.Adapter adapter = list.getAdapter();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            row.itemView.layout(0, 0, 1, 1);
            dump(row.itemView, sb);
        }
        return sb.toString();
    }

    /** Clicks the row around the view showing this text, as a tap on it would. */
    private void tapRow(String text) {
        View v = byText(top.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle(1);
    }

    private void dump(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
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

    /** Starts the app through AppDriver (consent given) and shows MainActivity's home tab. */
    private void openMain() {
        StrategyPrefsKt.setAgree(true);
        driver = new AppDriver();
        driver.start();
        driver.settle(6);
        top = driver.top();
        assertTrue(top instanceof MainActivity);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = top.getComponentName();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
        for (Dialog popup : driver.dialogs()) { // the red-packet popup on start
            popup.dismiss();
        }
        settle(1);
    }

    @After
    public void close() {
        if (driver != null) {
            driver.finishAll();
        }
    }

    @Test
    public void scanListShowsNetworksWithTheirState() {
        openMain();
        String rows = rows("rv");
        assertTrue(rows, rows.contains("tvSsid Home\ntvState 已连接"));
        assertTrue(rows, rows.contains("tvSsid Work\ntvState 已保存"));
        assertTrue(rows, rows.contains("tvSsid Cafe\ntvState 开放"));
        assertTrue(rows, rows.contains("需要密码的WiFi\ntvSsid Office\ntvState 加密"));
    }

    @Test
    public void tappingASavedNetworkConnectsToIt() {
        openMain();
        tapRow("Work");
        assertEquals(workId, (int) shadowOf(wifi).getLastEnabledNetwork().first);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aTooShortPasswordIsRefused() {
        openMain();
        MaterialDialog dialog = passwordDialog("Office");
        dialog.getInputEditText().setText("1234567");
        assertFalse(dialog.getActionButton(DialogAction.POSITIVE).isEnabled());
    }

    @Test
    public void aWrongPasswordRemovesTheNewProfile() {
        openMain();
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

    private MaterialDialog passwordDialog(String ssid) {
        tapRow(ssid);
        return (MaterialDialog) ShadowDialog.getLatestDialog();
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
    public void clientListReadsTheArpTableWithVendorNames() throws Exception {
        File arp = File.createTempFile("arp", ".txt");
        Files.write(arp.toPath(), ("IP address       HW type     Flags       HW address            Mask     Device\n"
                + "192.168.1.20     0x1         0x2         b8:27:eb:12:34:56     *        wlan0\n"
                + "192.168.1.30     0x1         0x2         3c:22:fb:00:00:01     *        wlan0\n").getBytes());
        WiFiAdmin.PROC_FILE = arp.getPath();
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            open(CommonActivity.class, 2);
            settle(8);
            assertTrue(screen(), screen().contains("已连接3台设备"));
            String screen = rows("clientRecycler");
            assertTrue(screen, screen.contains("tvDeviceName Raspberry Pi Foundation\ntvIp 192.168.1.20"));
            assertTrue(screen, screen.contains("tvDeviceName 未知设备\ntvIp 192.168.1.30"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            WiFiAdmin.PROC_FILE = "/proc/net/arp";
        }
    }

    @Test
    public void enhanceEndsWithTheScoreAndASecondVisitShowsTheResult() {
        open(EnhanceActivity.class, 0);
        settle(12);
        String screen = screen();
        assertTrue(screen, screen.matches("(?s).*textFinish 加速完成！信号强度\\+\\d+分.*"));
        open(EnhanceActivity.class, 0);
        assertTrue(screen().contains("textFinish 加速完成！信号强度+"));
    }

    @Test
    public void savedPasswordIsCopiedEditedAndDeleted() {
        new MyPwd("Home", "homepass1", "2026/01/01 10:00:00").save();
        open(CommonActivity.class, 3);
        tapRow("homepass1");
        tap("tvCopy");
        assertEquals("homepass1", clipboard());
        tapRow("homepass1");
        tap("tvEdit");
        type("etPwd", "newpass12");
        tap("ok");
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass12", LitePal.findAll(MyPwd.class).get(0).getPwd());
        tapRow("newpass12");
        tap("tvDelete");
        assertTrue(LitePal.findAll(MyPwd.class).isEmpty());
        assertFalse(screen().contains("tvSsid Home"));
    }

    @Test
    public void addPasswordByHandRefusesAShortOne() {
        open(AddPwdActivity.class, 0);
        assertTrue(wifi.getConfiguredNetworks().size() + rows("rv"), rows("rv").contains("tvSsid Work"));
        tap("btnAdd");
        type("etSsid", "Cafe");
        type("etPwd", "1234567");
        tap("ok");
        assertEquals("WiFi密码不能小于8位", ShadowToast.getTextOfLatestToast());
        type("etPwd", "12345678");
        tap("ok");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("12345678", LitePal.findAll(MyPwd.class).stream()
                .filter(p -> p.getSsid().equals("Cafe")).findFirst().get().getPwd());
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
