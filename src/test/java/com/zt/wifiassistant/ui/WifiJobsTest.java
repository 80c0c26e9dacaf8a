/*
 * Drives the app through its WiFi screens the way a user would, and checks what each job shows and
 * stores. Each test starts from the same simulated radio: four networks in range, two saved
 * profiles, and Home joined. Scripted steps go through AppDriver, and screens are checked as text
 * dumps against regular expressions. Results are also read back from WifiManager, LitePal rows,
 * toasts and the clipboard. Tests that change process-wide values, such as the ARP file path and
 * SDK_INT, restore them in a finally block.
 */
package com.zt.wifiassistant.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.zt.wifiassistant.AppDriver;
import com.zt.wifiassistant.StrategyPrefsKt;
import com.zt.wifiassistant.bean.MyPwd;
import com.zt.wifiassistant.ui.view.dashborad.DashboardView;
import com.zt.wifiassistant.util.WiFiAdmin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The WiFi jobs from the home and mine tabs, run as a user runs them, with Home (joined),
 * Work (saved), Cafe (open) and Office (secured, not saved) in range.
 */
@RunWith(AppDriver.Runner.class)
public class WifiJobsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own driver.
     */
    private final AppDriver app = new AppDriver();
    /**
     * Used to check the radio directly rather than through the UI: whether WiFi is enabled, and
     * which profiles are configured.
     */
    private final WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);

    @Before
    public void startApp() {
        // WiFiAdmin keeps one instance per process; a new test has a new application
        ReflectionHelpers.setStaticField(WiFiAdmin.class, "instance", null);
        StrategyPrefsKt.setAgree(true);
        // These steps run before app.start, so the first scan already sees these four networks and
        // Home as the joined one.
        steps("network Home wpa2 -50 homepass1; network Work wpa2 -65 workpass1; network Cafe open -70;"
                + " network Office wpa2 -60 officepass; saved Home homepass1; saved Work workpass1; join Home");
        app.start();
        app.settle(6);
        // The start is given six settle steps; the first screen reached must be the main activity.
        assertTrue(app.top() instanceof MainActivity);
        app.step("tap imgClose"); // the red-packet popup of the start
    }

    @After
    public void close() {
        app.finishAll();
    }

    /**
     * Splits the script on ';' and hands each piece to AppDriver.step in order, so a single step
     * can never contain a semicolon.
     */
    private void steps(String steps) {
        for (String step : steps.split(";")) {
            app.step(step);
        }
    }

    /**
     * Each line is a regular expression wrapped as "(?s).*line.*", so it may match anywhere in the
     * dump, including across newlines. Metacharacters must be escaped, as "\\+" is in the enhance
     * test. A failure message includes the whole screen.
     */
    private void shows(String... lines) {
        String screen = app.show();
        for (String line : lines) {
            assertTrue(line + " in\n" + screen, screen.matches("(?s).*" + line + ".*"));
        }
    }

    @Test
    public void scanListShowsNetworksWithTheirStateAndWifiCanBeTurnedOn() {
        // The last pattern holds only if Office's row comes right after the "需要密码的WiFi" heading,
        // with just its container and signal lines between them.
        shows("#tvSsid Home\n  #tvState 已连接", "#tvSsid Work\n  #tvState 已保存", "#tvSsid Cafe\n  #tvState 开放",
                "需要密码的WiFi\n  #itemContainer\n  #ivSignal\n  #tvSsid Office\n  #tvState 加密");
        steps("wifi off");
        shows("#btnEnableWifi 开启WiFi");
        steps("tap btnEnableWifi");
        // Checked on WifiManager, and the enable button must be gone from the dump.
        assertTrue(wifi.isWifiEnabled());
        assertFalse(app.show().contains("开启WiFi"));
    }

    @Test
    public void savedNetworkConnectsAndANewOneAsksForItsPassword() {
        steps("press Work");
        // Joining Work moves the 已连接 state off Home, which drops back to 已保存.
        shows("#tvSsid Work\n  #tvState 已连接", "#tvSsid Home\n  #tvState 已保存");
        steps("press Office; type android:input 1234567");
        // android:button1 is the dialog's positive button; seven characters leave it disabled for
        // a secured network.
        assertFalse(app.find("android:button1").isEnabled());
        steps("type android:input wrongpass; tap android:button1");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // WifiConfiguration keeps SSIDs in double quotes, hence "\"Office\""; the failed password
        // must leave no Office profile behind.
        assertTrue(wifi.getConfiguredNetworks().stream().noneMatch(c -> c.SSID.equals("\"Office\"")));
        steps("press Office; type android:input officepass; tap android:button1");
        shows("#tvSsid Office\n  #tvState 已连接");
    }

    @Test
    public void openNetworkJoinsWithoutEightCharactersAndALaterFailureKeepsIt() {
        steps("press Cafe; type android:input x");
        // Unlike Office, a single character already enables the button for an open network.
        assertTrue(app.find("android:button1").isEnabled());
        steps("tap android:button1");
        shows("#tvSsid Cafe\n  #tvState 已连接");
        steps("network Lab wpa2 -55 labpass12; saved Lab wrongpass; tap ivRefresh; wait 2; press Lab"); // the refresh scans again; the saved profile fails
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // Lab's failure must not remove the profile of Cafe, the network joined before it.
        assertTrue(wifi.getConfiguredNetworks().stream().anyMatch(c -> c.SSID.equals("\"Cafe\"")));
    }

    @Test
    public void gpsPromptCanBeCancelled() {
        // With GPS off, leaving the home tab and coming back brings up the GPS prompt.
        steps("gps off; tap llMine; tap llHome");
        assertTrue(app.show().contains("请打开GPS连接"));
        // android:button2 is the dialog's negative button, which dismisses the prompt.
        steps("tap android:button2");
        assertFalse(app.show().contains("请打开GPS连接"));
    }

    @Test
    public void signalTestShowsSignalPingAndMeasuredSpeed() {
        steps("tap tv_enhance; wait 8");
        // The speed pattern requires a leading digit from 1 to 9, so a reading of 0 fails.
        shows("#textView3 信号强度 \n  - 78%", "#textView4 网络延迟\n  - \\d+ms", "#textView5 下载速度\n  - [1-9][0-9.]*MB/s");
    }

    @Test
    public void speedTestShowsSpeedsAndPing() {
        steps("tap tv_speed_test; press 开始测速; wait 10");
        shows("下载 [0-9.]+[KM]B/s", "#textView4 延迟\n  - \\d+ms", "#textView5 下载\n  #tvDownload [1-9][0-9.]*[KM]B/s", "重新测速");
        // the gauge's pointer, and the text drawn from it, stand at the upload speed on its MB/s dial
        Matcher upload = Pattern.compile("#textView6 上传\n  - ([1-9][0-9.]*)MB/s").matcher(app.show());
        assertTrue(upload.find());
        DashboardView gauge = (DashboardView) app.find("panView");
        // The upload text must equal maxNum × lastValue / 100 within 0.01. For example, a dial max
        // of 50 and a lastValue of 40 give 20 MB/s. lastValue is read by reflection.
        assertEquals(Float.parseFloat(upload.group(1)), gauge.getMaxNum() * (float) ReflectionHelpers.getField(gauge, "lastValue") / 100, 0.01);
        steps("wifi off; mobile off; press 重新测速; wait 10"); // no network: the test fails and says so
        assertEquals("请检查您的网络连接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clientListReadsTheArpTableWithVendorNames() throws Exception {
        File arp = File.createTempFile("arp", ".txt");
        // Holds a header line and two wlan0 entries in the layout of /proc/net/arp.
        Files.write(arp.toPath(), ("IP address       HW type     Flags       HW address            Mask     Device\n"
                + "192.168.1.20     0x1         0x2         b8:27:eb:12:34:56     *        wlan0\n"
                + "192.168.1.30     0x1         0x2         3c:22:fb:00:00:01     *        wlan0\n").getBytes());
        // Points WiFiAdmin at the temporary file; the finally block puts back the real path.
        WiFiAdmin.PROC_FILE = arp.getPath();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to P for this test and restored in the finally block, so later tests
        // see the real value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            steps("tap tv_client_list; wait 8");
            // The device name follows the MAC: b8:27:eb maps to Raspberry Pi Foundation, while
            // 3c:22:fb has no match and shows 未知设备.
            shows("已连接3台设备", "#tvDeviceName Raspberry Pi Foundation\n  #tvIp 192.168.1.20",
                    "#tvDeviceName 未知设备\n  #tvIp 192.168.1.30");
            steps("wifi off; tap confirmButton; wait 8"); // 开启WiFi: the list comes back
            shows("已连接3台设备", "#tvDeviceName Raspberry Pi Foundation");
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            WiFiAdmin.PROC_FILE = "/proc/net/arp";
        }
    }

    @Test
    public void enhanceEndsWithTheScoreAndASecondVisitShowsTheResult() {
        steps("tap tv_enhance; press 一键增强; wait 12");
        shows("#textFinish 加速完成！信号强度\\+\\d+分");
        // There is no wait after the second press: returning to the screen shows the finished
        // score at once.
        steps("back; tap tv_enhance; press 一键增强");
        shows("#textFinish 加速完成！信号强度\\+\\d+分");
    }

    @Test
    public void savedPasswordIsCopiedEditedAndDeleted() {
        // Saved straight into LitePal before the password list is opened, so the list loads it.
        new MyPwd("Home", "homepass1", "2026/01/01 10:00:00").save();
        steps("tap llMine; tap tv_pwd; press homepass1; tap tvCopy");
        assertEquals("homepass1", clipboard());
        steps("press homepass1; tap tvEdit; type etPwd newpass12; tap ok");
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        // get(0) is safe here because this test stores only one row.
        assertEquals("newpass12", LitePal.findAll(MyPwd.class).get(0).getPwd());
        steps("press newpass12; tap tvDelete");
        assertTrue(LitePal.findAll(MyPwd.class).isEmpty());
        assertFalse(app.show().contains("#tvSsid Home"));
    }

    @Test
    public void deletingOneOfTwoPasswordsOfANetworkKeepsTheOther() {
        new MyPwd("Home", "homepass1", "2026/01/01 10:00:00").save();
        new MyPwd("Home", "homepass2", "2026/01/02 10:00:00").save();
        // Both rows share the SSID Home; pressing one row's password picks that row alone, so the
        // delete is per row, not per network.
        steps("tap llMine; tap tv_pwd; press homepass1; tap tvDelete");
        assertEquals("homepass2", LitePal.findAll(MyPwd.class).get(0).getPwd());
        shows("homepass2");
        assertFalse(app.show().contains("homepass1"));
    }

    @Test
    public void addPasswordListsSavedNetworksAndRefusesAShortOne() {
        steps("tap llMine; tap tv_pwd; tap fab");
        assertTrue(app.top() instanceof AddPwdActivity);
        shows("#tvSsid Work");
        steps("tap btnAdd 3; type etSsid Cafe; type etPwd 1234567; tap ok"); // below the rows' own btnAdd
        // The seven-character password is refused, and the next step's eight characters is
        // accepted, marking the limit.
        assertEquals("WiFi密码不能小于8位", ShadowToast.getTextOfLatestToast());
        steps("type etPwd 12345678; tap ok");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Looks up the row by SSID instead of position.
        assertEquals("12345678", LitePal.findAll(MyPwd.class).stream()
                .filter(p -> p.getSsid().equals("Cafe")).findFirst().get().getPwd());
    }

    @Test
    public void commonPasswordIsCopied() {
        steps("tap llMine; tap tv_pwd; tap goCommon; tap btnCopy");
        assertEquals("12345678", clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reads the first item of the primary clip through the top activity; this assumes something
     * was copied before.
     */
    private String clipboard() {
        return ((ClipboardManager) app.top().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
    }
}
