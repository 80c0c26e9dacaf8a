package com.zt.wifiassistant;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.game.HXADGameH5;

import org.jsoup.Jsoup;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer;

/**
 * Does what Android and the phone do for the app under Robolectric: launches the launcher
 * activity, follows the activities it starts and finishes, creates the services it starts, fires
 * its alarms as the clock advances, keeps its running task, grants the permissions it asks for,
 * answers its WiFi connects, and advances the main looper in bounded steps. It takes the user's
 * steps (touches, typing, back, background, foreground, open) and the phone's surroundings
 * (networks, saved profiles, WiFi and GPS switches, apps installed, battery). The README's start
 * command (Launch) and the job tests run the app through it.
 */
public final class AppDriver {

    /** Starts the stand-in server (clean state) before Robolectric creates WifiApp, which asks it at once. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            sandbox.bootstrappedClass(stubserver.StubServer.class).getMethod("start").invoke(null);
            sandbox.bootstrappedClass(stubserver.State.class).getMethod("reset").invoke(null);
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    /**
     * The phone's byte counters (robolectric.properties registers this shadow): under Robolectric
     * the only traffic is with the stand-in server, so the phone's total and the app's uid count
     * what the server has sent (received here) and received (sent here).
     */
    @Implements(TrafficStats.class)
    public static class Traffic {
        @Implementation
        protected static long getTotalRxBytes() {
            return StubServer.bytesSent();
        }

        @Implementation
        protected static long getTotalTxBytes() {
            return StubServer.bytesReceived();
        }

        @Implementation
        protected static long getUidRxBytes(int uid) {
            return StubServer.bytesSent();
        }

        @Implementation
        protected static long getUidTxBytes(int uid) {
            return StubServer.bytesReceived();
        }
    }

    /**
     * The SDK's requests to the stand-in server (robolectric.properties registers this shadow):
     * each is counted from when the app makes it, before its thread runs, until that thread has
     * handed on the answer, so a step waits for it however late the machine's load runs the thread.
     */
    @Implements(HttpUtil.WorkR.class)
    public static class Requests {
        static final AtomicInteger OPEN = new AtomicInteger();
        @RealObject
        private HttpUtil.WorkR real;

        public Requests() {
            OPEN.incrementAndGet();
        }

        @Implementation
        protected void run() {
            try {
                reflector(Run.class, real).run();
            } finally {
                OPEN.decrementAndGet();
            }
        }

        @ForType(HttpUtil.WorkR.class)
        interface Run {
            @Direct
            void run();
        }
    }

    /** The phone's scan list (robolectric.properties registers this shadow): a new list each call, as a phone hands it. */
    @Implements(WifiManager.class)
    public static class Scans extends ShadowWifiManager {
        @Implementation
        @Override
        protected List<ScanResult> getScanResults() {
            List<ScanResult> results = super.getScanResults();
            return results == null ? null : new ArrayList<>(results);
        }
    }

    /** A network in range: its security, level (dBm) and the password it accepts. */
    private static final class Network {
        final boolean open;
        final int level;
        final String password;

        Network(boolean open, int level, String password) {
            this.open = open;
            this.level = level;
            this.password = password;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Class names of the activities launched, in order. */
    public final List<String> launched = new ArrayList<>();
    private final Set<ShadowActivity.PermissionsRequest> answered = new HashSet<>();
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    private final ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    private final Map<String, Network> networks = new LinkedHashMap<>();
    private final List<ScanResult> scans = new ArrayList<>();
    private final Map<ShadowAlarmManager.ScheduledAlarm, Long> rtcDue = new IdentityHashMap<>();
    private boolean wifiOn;
    private boolean mobileOn = true;
    /** The WiFi network the phone is on, or was on last while WiFi is off; null when none. */
    private String joined;
    private boolean onWifi;
    private Pair<Integer, Boolean> lastConnect;
    private int startId;
    private int shots;
    private Bitmap frame;
    private int toasts;
    /** Within steps joined by " & ": the app is not waited for after each. */
    private boolean hurried;

    public AppDriver() {
        // a repeating view animation would otherwise advance the clock without end on each idle
        ShadowView.setUseRealViewAnimations(true);
        // a phone's scan list is never null; with no network in range it is empty
        shadowOf(wifi).setScanResults(scans);
        wifiOn = wifi.isWifiEnabled();
        lastConnect = shadowOf(wifi).getLastEnabledNetwork();
        mobileData();
    }

    /** Launches the manifest's launcher activity and lets it settle. */
    public AppDriver start() {
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle(6);
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * One step, as README's "Start the app" lists them: touches ("tap ID [N]", "press TEXT",
     * "page ID N", "scroll ID", "pull ID", "type ID TEXT|code:PHONE", "back", "play SECONDS",
     * "score LEVEL SCORE", "notification"), the app's lifecycle ("background", "foreground",
     * "open CLASS", "wait SECONDS") and the phone's surroundings ("network SSID open|wpa2 LEVEL
     * [PASSWORD]", "saved SSID PASSWORD", "join SSID", "wifi on|off", "mobile on|off", "gps on|off",
     * "install PACKAGE [LABEL]", "uninstall PACKAGE", "battery low"). Steps joined by " & " follow
     * one another at once, as a quick user's do, with no wait for the app between them.
     */
    public void step(String step) {
        if (step.contains(" & ")) {
            String[] quick = step.split(" & ");
            hurried = true;
            for (int i = 0; i < quick.length - 1; i++) {
                step(quick[i]);
            }
            hurried = false;
            step(quick[quick.length - 1]);
            return;
        }
        String[] w = step.trim().split("\\s+", 3);
        String rest = step.trim().substring(w[0].length()).trim();
        switch (w[0]) {
            case "tap":
                touch(find(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 1), w[1]);
                break;
            case "press":
                touch(byText(rest), rest);
                break;
            case "page":
                ((ViewPager) find(w[1], 1)).setCurrentItem(Integer.parseInt(w[2]) - 1, false);
                break;
            case "scroll":
                scroll(find(w[1], 1));
                break;
            case "pull":
                pull(find(w[1], 1));
                break;
            case "notification":
                notification();
                break;
            case "score":
                score(Integer.parseInt(w[1]), Double.parseDouble(w[2]));
                break;
            case "type":
                String text = w.length > 2 ? w[2] : "";
                ((TextView) find(w[1], 1)).setText(text.startsWith("code:") ? StubServer.lastCode(text.substring(5)) : text);
                break;
            case "back":
                back();
                break;
            case "play":
                play(Integer.parseInt(w[1]));
                break;
            case "background":
                if (!stack.isEmpty()) {
                    stack.get(stack.size() - 1).pause().stop();
                }
                break;
            case "foreground":
                if (!stack.isEmpty()) {
                    up(stack.get(stack.size() - 1));
                }
                break;
            case "open":
                open(w[1]);
                break;
            case "wait":
                await(Integer.parseInt(w[1]));
                return;
            default:
                surroundings(w, rest);
        }
        if (hurried) {
            // what is due now runs (a tap's click), and the screen it opens, or back leaves, changes
            shadowOf(Looper.getMainLooper()).idle();
            follow();
        } else {
            settle(3);
        }
    }

    private void surroundings(String[] w, String rest) {
        String[] a = rest.split("\\s+");
        switch (w[0]) {
            case "network":
                network(a[0], "open".equals(a[1]), Integer.parseInt(a[2]), a.length > 3 ? a[3] : null);
                break;
            case "saved":
                WifiConfiguration config = new WifiConfiguration();
                config.SSID = "\"" + a[0] + "\"";
                config.preSharedKey = "\"" + a[1] + "\"";
                wifi.addNetwork(config);
                break;
            case "join":
                join(a[0]);
                break;
            case "wifi":
                wifi.setWifiEnabled("on".equals(a[0]));
                break;
            case "mobile":
                mobileOn = "on".equals(a[0]);
                if (!onWifi) {
                    mobileData();
                    connectivityChanged(ConnectivityManager.TYPE_MOBILE);
                }
                break;
            case "gps":
                shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                        .setProviderEnabled(LocationManager.GPS_PROVIDER, "on".equals(a[0]));
                break;
            case "install":
                PackageInfo info = new PackageInfo();
                info.packageName = a[0];
                info.applicationInfo = new ApplicationInfo();
                info.applicationInfo.packageName = a[0];
                info.applicationInfo.nonLocalizedLabel = a.length > 1 ? rest.substring(a[0].length()).trim() : a[0];
                shadowOf(app.getPackageManager()).installPackage(info);
                app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + a[0])));
                break;
            case "uninstall":
                shadowOf(app.getPackageManager()).deletePackage(a[0]);
                app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + a[0])));
                break;
            case "battery":
                app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_LOW));
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + String.join(" ", w));
        }
    }

    /** A network in range: a scan result with its security and level, accepting the password. */
    private void network(String ssid, boolean open, int level, String password) {
        networks.put(ssid, new Network(open, level, password));
        scans.add(ShadowScanResult.newInstance(ssid, String.format("02:00:00:00:00:%02x", networks.size()),
                open ? "[ESS]" : "[WPA2-PSK-CCMP][ESS]", level, 2412));
    }

    /** The phone is on no WiFi network: on mobile data while that is on, else with no network at all. */
    private void mobileData() {
        onWifi = false;
        StubServer.reachable(mobileOn);
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance());
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(mobileOn ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, mobileOn ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        shadowOf(connectivity).setActiveNetworkInfo(mobileOn ? mobile : null);
        if (mobileOn) {
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), caps);
        }
    }

    /** The connectivity broadcast a phone sends when a network of that type comes or goes. */
    private void connectivityChanged(int type) {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, connectivity.getNetworkInfo(type))
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, connectivity.getActiveNetworkInfo() == null));
    }

    /** The phone is on that network: connection info, WiFi active, the broadcasts a phone sends. */
    private void join(String ssid) {
        joined = ssid;
        onWifi = true;
        StubServer.reachable(true);
        Network network = networks.get(ssid);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setRssi(network == null ? -60 : network.level);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        for (WifiConfiguration c : wifi.getConfiguredNetworks()) {
            if (c.SSID.equals("\"" + ssid + "\"")) {
                shadowOf(info).setNetworkId(c.networkId);
            }
        }
        shadowOf(wifi).setConnectionInfo(info);
        NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, connected);
        shadowOf(connectivity).setActiveNetworkInfo(connected);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), caps);
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NETWORK_INFO, connected).putExtra(WifiManager.EXTRA_WIFI_INFO, info));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, connected));
    }

    /** Answers a connect (enableNetwork) as a phone does: joins, or reports a wrong password. */
    private void answerConnect(int networkId) {
        for (WifiConfiguration c : wifi.getConfiguredNetworks()) {
            if (c.networkId != networkId) {
                continue;
            }
            String ssid = c.SSID.replaceAll("^\"|\"$", "");
            Network network = networks.get(ssid);
            if (network == null) {
                return; // out of range: nothing answers
            }
            String key = c.preSharedKey != null ? c.preSharedKey : c.wepKeys[0];
            if (network.open || ("\"" + network.password + "\"").equals(key)) {
                join(ssid);
            } else {
                app.sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                        .putExtra(WifiManager.EXTRA_NEW_STATE, (android.os.Parcelable) SupplicantState.DISCONNECTED)
                        .putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING));
            }
        }
    }

    /**
     * Opens an activity by its public actionStart(Context) where it has one, else by an intent,
     * from the top activity, or, when none is open, from the application in a new task.
     */
    private void open(String className) {
        Context from = top() != null ? top() : app;
        try {
            Class<?> cls = Class.forName(className);
            try {
                cls.getMethod("actionStart", Context.class).invoke(null, from);
            } catch (NoSuchMethodException e) {
                from.startActivity(new Intent(from, cls).addFlags(top() != null ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("can't open " + className, e);
        }
    }

    /**
     * Advances the main looper by the given seconds in 250 ms steps, following the app meanwhile,
     * then on until the app has settled: no request to the stand-in server unanswered and nothing
     * due on the main looper within those seconds; at most as long again, as a countdown is always
     * due, counted again from each new screen on top (it settles in its own time). The stand-in
     * server's clock moves with the phone's.
     */
    public void settle(int seconds) {
        Activity shown = top();
        ServerClock server = new ServerClock();
        for (int i = 0, end = seconds * 8; ; i++) {
            follow();
            answers(20);
            if (top() != shown) {
                shown = top();
                end = Math.max(end, i + seconds * 8);
            }
            if (i >= seconds * 4 && (i >= end || settled(seconds))) {
                return;
            }
            server.keep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    /** Real time passes; then the stand-in server answers, on its threads, the requests the app has made (up to 15 s, the app's read timeout). */
    private static void answers(long millis) {
        pause(millis);
        for (int i = 0; i < 1500 && unanswered(); i++) {
            pause(10);
        }
    }

    /** A request the app has made to the stand-in server is not yet answered. */
    private static boolean unanswered() {
        return StubServer.inFlight() > 0 || Requests.OPEN.get() > 0;
    }

    /** No request to the stand-in server unanswered, and nothing due on the main looper within the seconds. */
    private static boolean settled(int seconds) {
        long next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
        return !unanswered() && (next == 0 || next > SystemClock.uptimeMillis() + seconds * 1000L);
    }

    /**
     * The user waits: for the first 20 s the clock and real time pass together (the app's threads
     * sleep in real time), after that the clock alone, in 1 s steps up to ten minutes and then in
     * 1 min steps (alarms and timers fire on time whatever the step). The stand-in server's clock
     * is moved on with each step by what real time has not covered, so its time is the phone's.
     */
    public void await(int seconds) {
        ServerClock server = new ServerClock();
        for (long ms = 0; ms < seconds * 1000L; ) {
            long step = Math.min(ms < 20_000 ? 250 : ms < 600_000 ? 1000 : 60_000, seconds * 1000L - ms);
            follow();
            answers(step == 250 ? 250 : 2);
            step = Math.max(1, Math.min(step, nextAlarm()));
            if (ms < 20_000) {
                server.keep(step);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            } else {
                idleOnTime(step, server);
            }
            ms += step;
        }
        // what the app asked in the wait's last moments is answered, with no more time passing
        // (an answer's callback, and the request it makes, may come a round after the answer)
        for (int quiet = 0; quiet < 2; ) {
            long sent = StubServer.bytesSent();
            follow();
            answers(20);
            quiet = sent == StubServer.bytesSent() ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idle();
        }
        follow();
    }

    /** Keeps the stand-in server's clock with the phone's from when it is made, so the two keep one time. */
    private static final class ServerClock {
        private final long clock = SystemClock.uptimeMillis();
        private final long real = System.currentTimeMillis();
        private long moved;

        /** Moves the server's clock on by as far as the phone's, about to pass the given time, has gone past real time and not yet moved it. */
        void keep(long coming) {
            long behind = SystemClock.uptimeMillis() - clock + coming - (System.currentTimeMillis() - real) - moved;
            if (behind > 0) {
                StubServer.advance(behind);
                moved += behind;
            }
        }
    }

    /**
     * Runs the main looper for the given time as a phone's runs, each task at its time: the
     * stand-in server's clock moves with it, what the app asks is answered at its time, and an
     * activity the app starts is on screen at its time. Robolectric moves the clock on by a frame's
     * delay whenever a view asks for a frame, so a timer that redraws each tick falls behind (an
     * hour in three days); here frames come at their time on the clock, which is moved on to each
     * task, or past the frame that the looper waits for.
     */
    private void idleOnTime(long millis, ServerClock server) {
        ShadowChoreographer.setPaused(true);
        long end = SystemClock.uptimeMillis() + millis;
        for (long now = SystemClock.uptimeMillis(); now < end; now = SystemClock.uptimeMillis()) {
            // the queue's head: none, a task, or a barrier that holds the tasks until the frame a view asked for
            android.os.Message head = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
            long to = head == null ? end : head.getTarget() != null && head.getWhen() > now ? head.getWhen()
                    : now + ShadowChoreographer.getFrameDelay().toMillis();
            long step = Math.min(to, end) - now;
            server.keep(step);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            answers(0);
            if (shadowOf(app).peekNextStartedActivity() != null) {
                follow();
            }
        }
        ShadowChoreographer.setPaused(false);
    }

    /** Time until the next alarm falls due. */
    private long nextAlarm() {
        long next = Long.MAX_VALUE;
        for (ShadowAlarmManager.ScheduledAlarm a : alarmManager().getScheduledAlarms()) {
            next = Math.min(next, untilDue(a));
        }
        return next;
    }

    /**
     * Time until the alarm falls due by the time since boot. The app reads the wall clock of this
     * machine, which the looper's clock doesn't move; on a phone the wall clock moves with the
     * time since boot, so an RTC alarm falls due as far after it was seen as it was set ahead.
     */
    private long untilDue(ShadowAlarmManager.ScheduledAlarm a) {
        long at = a.getTriggerAtMs();
        if (a.getType() == AlarmManager.RTC || a.getType() == AlarmManager.RTC_WAKEUP) {
            at = rtcDue.computeIfAbsent(a, x -> SystemClock.elapsedRealtime() + x.getTriggerAtMs() - System.currentTimeMillis());
        }
        return at - SystemClock.elapsedRealtime();
    }

    private ShadowAlarmManager alarmManager() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /** Fires the alarms that are due, as AlarmManager does. */
    private boolean alarms() {
        boolean fired = false;
        for (ShadowAlarmManager.ScheduledAlarm a : alarmManager().getScheduledAlarms()) {
            if (untilDue(a) <= 0) {
                alarmManager().fireAlarm(a);
                fired = true;
            }
        }
        return fired;
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Plays for the given seconds of real time, touching the screen's middle every 5 s as a player does. */
    private void play(int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        for (int s = 0; System.currentTimeMillis() < end; s++) {
            if (s % 5 == 0) {
                View content = top().getWindow().getDecorView();
                touchAt(top(), content.getWidth() / 2f, content.getHeight() / 2f, null);
            }
            pause(Math.min(1000, Math.max(0, end - System.currentTimeMillis())));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            follow();
        }
    }

    /** Closes every activity and service the way Android does, so the app's counters end at zero. */
    public void finishAll() {
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
            down(c);
        }
        for (ServiceController<? extends Service> s : services.values()) {
            s.destroy();
        }
        services.clear();
        shadowOf(app).clearNextStartedActivities();
    }

    /** The dialogs now showing over the top activity, last shown last. */
    public List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (d.isShowing() && c == top()) {
                shown.add(d);
            }
        }
        return shown;
    }

    /** The first shown view with this id name ("tvHome", or "android:button1"), on the top dialog first. */
    public View find(String idName) {
        return find(idName, 1);
    }

    /** The n-th (1 = first) shown view with this id name, on the top dialog first. */
    public View find(String idName, int n) {
        boolean android = idName.startsWith("android:");
        int id = app.getResources().getIdentifier(android ? idName.substring(8) : idName, "id",
                android ? "android" : app.getPackageName());
        List<View> found = shown(v -> v.getId() == id);
        if (id == 0 || found.size() < n) {
            throw new IllegalArgumentException("no shown view " + idName + (n > 1 ? " " + n : "") + " on " + top());
        }
        return found.get(n - 1);
    }

    /** The shown view showing exactly this text, on the top dialog first. */
    public View byText(String text) {
        List<View> found = shown(v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        if (found.isEmpty()) {
            throw new IllegalArgumentException("no shown view shows \"" + text + "\" on " + top());
        }
        return found.get(0);
    }

    /** The shown views that match, on the top dialog first. */
    private List<View> shown(java.util.function.Predicate<View> match) {
        List<View> found = new ArrayList<>();
        for (View root : roots()) {
            collect(root, match, found);
        }
        return found;
    }

    private static void collect(View v, java.util.function.Predicate<View> match, List<View> found) {
        if (!v.isShown() || offPage(v)) {
            return;
        }
        if (match.test(v)) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), match, found);
            }
        }
    }

    /** A ViewPager's page beside the one on screen (the pager keeps its neighbours laid out there). */
    private static boolean offPage(View v) {
        if (!(v.getParent() instanceof ViewPager)) {
            return false;
        }
        View pager = (View) v.getParent();
        return v.getRight() <= pager.getScrollX() || v.getLeft() >= pager.getScrollX() + pager.getWidth();
    }

    /** What a WebView holds: the text of the HTML it was given (loadData, loadDataWithBaseURL), else the URL it loaded. */
    private static String page(WebView w) {
        ShadowWebView.LoadDataWithBaseURL withBase = shadowOf(w).getLastLoadDataWithBaseURL();
        ShadowWebView.LoadData data = shadowOf(w).getLastLoadData();
        String html = withBase != null ? withBase.data : data != null ? data.data : null;
        return html != null ? Jsoup.parse(html).body().text() : w.getUrl();
    }

    /** The roots to search, the top dialog first and the activity last. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> shown = dialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            roots.add(shown.get(i).getWindow().getDecorView());
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    /**
     * A finger's tap on the view: it lands on the view, or, when the view takes no touch, on its
     * nearest ancestor that does; a disabled one takes no tap, and a view under a dialog is out of
     * reach (the touch lands outside the dialog). The view is first scrolled into sight; the touch
     * goes down and up at its middle through its window's dispatchTouchEvent.
     */
    private void touch(View v, String name) {
        View target = v;
        while (target != null && !target.isClickable() && !target.isLongClickable()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        if (target == null) {
            System.out.println("  (nothing takes a tap on " + name + ")");
            return;
        }
        if (!target.isEnabled()) {
            System.out.println("  (" + name + " is disabled: the tap does nothing)");
            return;
        }
        List<Dialog> shown = dialogs();
        Object window = windowOf(target);
        if (!shown.isEmpty() && window != shown.get(shown.size() - 1)) {
            // the top dialog's window takes every touch: this one lands outside its frame
            System.out.println("  (a dialog covers " + name + ": the touch lands outside the dialog)");
            touchAt(shown.get(shown.size() - 1), -100, -100, null);
            return;
        }
        target.requestRectangleOnScreen(new Rect(0, 0, target.getWidth(), target.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        int[] at = new int[2];
        target.getLocationInWindow(at);
        if (!touchAt(window, at[0] + target.getWidth() / 2f, at[1] + target.getHeight() / 2f, target)) {
            System.out.println("  (" + name + " is covered or out of sight: clicked)");
            target.performClick();
        }
    }

    /** The activity or dialog whose window holds the view. */
    private Object windowOf(View v) {
        for (Dialog d : dialogs()) {
            if (d.getWindow().getDecorView() == v.getRootView()) {
                return d;
            }
        }
        return top();
    }

    private static final int PRESSED = 0x00004000;
    private static final int PREPRESSED = 0x02000000;

    /**
     * Down and up at (x, y) through the window's dispatchTouchEvent; false when a target was
     * given and the touch did not reach it (then it is cancelled).
     */
    private static boolean touchAt(Object window, float x, float y, View target) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        dispatch(window, down);
        boolean reached = target == null
                || ((int) ReflectionHelpers.getField(target, "mPrivateFlags") & (PRESSED | PREPRESSED)) != 0;
        dispatch(window, MotionEvent.obtain(t, t + 60, reached ? MotionEvent.ACTION_UP : MotionEvent.ACTION_CANCEL, x, y, 0));
        return reached;
    }

    private static void dispatch(Object window, MotionEvent e) {
        if (window instanceof Dialog) {
            ((Dialog) window).dispatchTouchEvent(e);
        } else {
            ((Activity) window).dispatchTouchEvent(e);
        }
        e.recycle();
    }

    /** Scrolls the view to its end, then pulls up past it as a fling does (load-more listeners run). */
    private void scroll(View v) {
        for (int i = 0; i < 100 && v.canScrollVertically(1); i++) {
            v.scrollBy(0, Math.max(v.getHeight() / 2, 1));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        swipe(v, 0.8f, 0.1f);
    }

    /** Scrolls the view back to its top, then pulls down from there as a finger pulls to refresh. */
    private void pull(View v) {
        for (int i = 0; i < 100 && v.canScrollVertically(-1); i++) {
            v.scrollBy(0, -Math.max(v.getHeight() / 2, 1));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        swipe(v, 0.1f, 0.9f);
    }

    /** The notification shade: taps the latest notification the app posted (its content intent). */
    private void notification() {
        Notification latest = null;
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (latest == null || n.when >= latest.when) {
                latest = n;
            }
        }
        if (latest == null || latest.contentIntent == null) {
            System.out.println("  (no notification to tap)");
            return;
        }
        try {
            latest.contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            System.out.println("  (the notification's intent is cancelled)");
        }
    }

    /** What a game page's script does when a level is passed: reportScore on its HXADH5 interface. */
    private void score(int level, double score) {
        List<View> pages = shown(v -> v instanceof WebView);
        Object bridge = pages.isEmpty() ? null : shadowOf((WebView) pages.get(0)).getJavascriptInterface("HXADH5");
        if (bridge == null) {
            throw new IllegalArgumentException("no shown game page with HXADH5 on " + top());
        }
        ((HXADGameH5) bridge).reportScore(level, score);
    }

    /**
     * A finger's vertical swipe down the middle of the view, from and to the given fractions of its
     * height, through its window's dispatchTouchEvent.
     */
    private void swipe(View v, float fromFraction, float toFraction) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        Object window = windowOf(v);
        float x = at[0] + v.getWidth() / 2f;
        float from = at[1] + v.getHeight() * fromFraction;
        float to = at[1] + v.getHeight() * toFraction;
        long t = SystemClock.uptimeMillis();
        dispatch(window, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int s = 1; s <= 10; s++) {
            dispatch(window, MotionEvent.obtain(t, t + s * 10, MotionEvent.ACTION_MOVE, x, from + (to - from) * s / 10, 0));
        }
        dispatch(window, MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, to, 0));
    }

    /** Back as a key press: to the top dialog when one shows, else to the top activity. */
    private void back() {
        if (top() == null) {
            return;
        }
        List<Dialog> shown = dialogs();
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent e = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
            if (shown.isEmpty()) {
                top().dispatchKeyEvent(e);
            } else {
                shown.get(shown.size() - 1).dispatchKeyEvent(e);
            }
        }
    }

    private void launch(Intent intent) {
        ResolveInfo resolved = intent.getComponent() != null ? null : app.getPackageManager().resolveActivity(intent, 0);
        String name = resolved == null ? (intent.getComponent() == null ? null : intent.getComponent().getClassName())
                : resolved.activityInfo.name;
        if (name == null || (resolved != null && !app.getPackageName().equals(resolved.activityInfo.packageName))) {
            if (Intent.ACTION_VIEW.equals(intent.getAction()) && "application/vnd.android.package-archive".equals(intent.getType())) {
                install(intent.getData());
            } else {
                System.out.println("  (an activity outside the app: " + intent + ")");
            }
            return;
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && state(below).isAtLeast(Lifecycle.State.RESUMED)) {
            below.pause();
        }
        launched.add(cls.getName());
        List<ActivityController<? extends Activity>> cleared = new ArrayList<>();
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        if ((intent.getFlags() & newTask) == newTask) {
            // a new task in place of the app's: every other activity of it is finished
            cleared.addAll(stack);
            stack.clear();
        }
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        runningTask();
        if (below != null && state(below).isAtLeast(Lifecycle.State.STARTED)) {
            below.stop();
        }
        for (int i = cleared.size() - 1; i >= 0; i--) {
            cleared.get(i).get().finish();
            down(cleared.get(i));
        }
    }

    /**
     * The phone's installer, over the app while it works: it reads the APK the app opened,
     * installs its package (with the broadcast a phone sends) and closes, so the app resumes.
     */
    private void install(Uri apk) {
        ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
        boolean resumed = state(below).isAtLeast(Lifecycle.State.RESUMED);
        if (resumed) {
            below.pause();
        }
        try (java.io.InputStream in = app.getContentResolver().openInputStream(apk)) {
            File file = File.createTempFile("install", ".apk");
            file.deleteOnExit();
            java.nio.file.Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            PackageInfo info = app.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
            if (info == null) {
                System.out.println("  (installer: " + apk + " is no package)");
            } else {
                shadowOf(app.getPackageManager()).installPackage(info);
                app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + info.packageName)));
                System.out.println("  (installer: installed " + info.packageName + ")");
            }
        } catch (java.io.IOException e) {
            System.out.println("  (installer: can't read " + apk + ": " + e + ")");
        }
        if (resumed) {
            below.resume();
        }
    }

    /** The app's task as ActivityManager reports it: the top activity over the first one. */
    private void runningTask() {
        List<ActivityManager.RunningTaskInfo> tasks = new ArrayList<>();
        if (!stack.isEmpty()) {
            ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
            task.topActivity = top().getComponentName();
            task.baseActivity = stack.get(0).get().getComponentName();
            task.numActivities = stack.size();
            tasks.add(task);
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(tasks);
    }

    /** Creates, starts and stops the app's services as Android does. */
    private boolean services() {
        boolean changed = false;
        Intent next;
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            String name = next.getComponent().getClassName();
            ServiceController<? extends Service> s = services.get(name);
            if (s == null) {
                try {
                    s = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), next).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                services.put(name, s);
            }
            s.withIntent(next).startCommand(0, ++startId);
            changed = true;
        }
        while ((next = shadowOf(app).getNextStoppedService()) != null) {
            ServiceController<? extends Service> s = services.remove(next.getComponent().getClassName());
            if (s != null) {
                s.destroy();
                changed = true;
            }
        }
        for (Map.Entry<String, ServiceController<? extends Service>> e : new ArrayList<>(services.entrySet())) {
            if (shadowOf(e.getValue().get()).isStoppedBySelf()) {
                services.remove(e.getKey()).destroy();
                changed = true;
            }
        }
        return changed;
    }

    /**
     * WiFi switched (by a step or by the app): the state broadcasts a phone sends (enabling, then
     * enabled; disabling, then disabled), off WiFi when it goes off, and back on the network it was
     * on (or the strongest saved one in range) when it comes on; and a connect the app asked for.
     */
    private boolean wifiEvents() {
        boolean changed = false;
        if (wifi.isWifiEnabled() != wifiOn) {
            wifiOn = wifi.isWifiEnabled();
            shadowOf(wifi).setScanResults(wifiOn ? scans : new ArrayList<>());
            wifiState(wifiOn ? WifiManager.WIFI_STATE_ENABLING : WifiManager.WIFI_STATE_DISABLING);
            if (!wifiOn && onWifi) {
                mobileData();
                app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                        .putExtra(WifiManager.EXTRA_NETWORK_INFO, connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI)));
                connectivityChanged(ConnectivityManager.TYPE_WIFI);
            }
            wifiState(wifiOn ? WifiManager.WIFI_STATE_ENABLED : WifiManager.WIFI_STATE_DISABLED);
            if (wifiOn) {
                rejoin();
            }
            changed = true;
        }
        Pair<Integer, Boolean> connect = shadowOf(wifi).getLastEnabledNetwork();
        if (connect != null && connect != lastConnect) {
            lastConnect = connect;
            answerConnect(connect.first);
            changed = true;
        }
        return changed;
    }

    private void wifiState(int state) {
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state));
    }

    /** WiFi back on: the phone rejoins the network it was on when in range, else the strongest saved one in range. */
    private void rejoin() {
        if (joined != null && networks.containsKey(joined)) {
            join(joined);
            return;
        }
        int best = -1;
        int level = Integer.MIN_VALUE;
        for (WifiConfiguration c : wifi.getConfiguredNetworks()) {
            Network n = networks.get(c.SSID.replaceAll("^\"|\"$", ""));
            if (n != null && n.level > level) {
                best = c.networkId;
                level = n.level;
            }
        }
        if (best != -1) {
            answerConnect(best);
        }
    }

    /** Launches started activities, answers permission requests and removes finished activities. */
    private void follow() {
        frame();
        boolean changed = true;
        while (changed) {
            changed = services() | wifiEvents() | alarms();
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                launch(next);
                changed = true;
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                ShadowActivity.PermissionsRequest r = shadowOf(c.get()).getLastRequestedPermission();
                if (r != null && answered.add(r)) {
                    shadowOf(app).grantPermissions(r.requestedPermissions);
                    int[] granted = new int[r.requestedPermissions.length];
                    Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                    c.get().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, granted);
                    changed = true;
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing()) {
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i);
                    runningTask();
                    if (wasTop && !stack.isEmpty()) {
                        // as Android: the finishing one pauses, the one below comes back, then it stops
                        if (state(c).isAtLeast(Lifecycle.State.RESUMED)) {
                            c.pause();
                        }
                        up(stack.get(stack.size() - 1));
                    }
                    down(c);
                    changed = true;
                }
            }
        }
    }

    /**
     * Draws a frame of the top windows while a view animation runs on them, as a phone draws them
     * while the clock passes: a view animation (a fragment's enter and exit, the old fragment's
     * view kept while it leaves) moves on, and ends, only as it is drawn.
     */
    private void frame() {
        if (top() == null) {
            return;
        }
        for (View root : roots()) {
            if (root.getWidth() > 0 && root.getHeight() > 0 && animating(root)) {
                if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight()) {
                    frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                }
                draw(root, new Canvas(frame));
            }
        }
    }

    /**
     * Draws the window at the clock's time: view animations read the window's drawing time, which
     * nothing else sets here. Drawables show their state as it stands (a checkbox's tick), not a
     * state transition's first frame, which nothing moves on here.
     */
    private static void draw(View root, Canvas canvas) {
        root.jumpDrawablesToCurrentState();
        Object attachInfo = ReflectionHelpers.getField(root, "mAttachInfo");
        if (attachInfo != null) {
            ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
        }
        root.draw(canvas);
    }

    /**
     * A view animation not yet over on this view or below it, where its parent draws it: a view
     * with an animation is drawn even when hidden (a fragment's view leaving by hide), and so are
     * the leaving children of a ViewGroup. An ended one is over at the draw after its end, which
     * takes it off the view unless it fills after.
     */
    private static boolean animating(View v) {
        if (v.getAnimation() != null && !(v.getAnimation().hasEnded() && v.getAnimation().getFillAfter())) {
            return true;
        }
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                children.add(((ViewGroup) v).getChildAt(i));
            }
            List<View> leaving = ReflectionHelpers.getField(v, "mDisappearingChildren");
            if (leaving != null) {
                children.addAll(leaving);
            }
            for (View child : children) {
                if (animating(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A stopped activity back on top: restarted, started and resumed. */
    private static void up(ActivityController<? extends Activity> c) {
        c.restart();
        if (!state(c).isAtLeast(Lifecycle.State.STARTED)) {
            c.start();
        }
        c.resume();
    }

    private static void down(ActivityController<? extends Activity> c) {
        if (state(c).isAtLeast(Lifecycle.State.RESUMED)) {
            c.pause();
        }
        if (state(c).isAtLeast(Lifecycle.State.STARTED)) {
            c.stop();
        }
        if (state(c).isAtLeast(Lifecycle.State.CREATED)) {
            c.destroy();
        }
    }

    private static Lifecycle.State state(ActivityController<? extends Activity> c) {
        return ((ComponentActivity) c.get()).getLifecycle().getCurrentState();
    }

    /** Prints the top screen's shown texts and view ids, and saves it as target/screens/NN-Name.png. */
    public String show() {
        if (top() == null) {
            String gone = "== no activity left (the app has exited)\n";
            System.out.print(gone);
            return gone;
        }
        StringBuilder sb = new StringBuilder("== " + top().getClass().getName() + "\n");
        // drawn before the views are listed: the frame runs what is due at it (a pager's scroll), so both show one screen
        View decor = top().getWindow().getDecorView();
        Bitmap bitmap = null;
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            draw(decor, canvas);
            drawPages(decor, canvas);
            for (Dialog d : dialogs()) {
                View dv = d.getWindow().getDecorView();
                canvas.drawColor(0x88000000);
                canvas.save();
                canvas.translate((bitmap.getWidth() - dv.getWidth()) / 2f, (bitmap.getHeight() - dv.getHeight()) / 2f);
                draw(dv, canvas);
                drawPages(dv, canvas);
                canvas.restore();
            }
        }
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            dump(roots.get(i), sb);
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            sb.append("  toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        if (bitmap != null) {
            File out = new File("target/screens", String.format("%02d-%s.png", ++shots, top().getClass().getSimpleName()));
            out.getParentFile().mkdirs();
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                sb.append("  png: ").append(out.getPath()).append('\n');
            } catch (java.io.IOException e) {
                sb.append("  png failed: ").append(e).append('\n');
            }
        }
        System.out.print(sb);
        return sb.toString();
    }

    /**
     * Draws what each shown WebView of the window holds as plain text (no page is rendered here).
     * Robolectric's WebView keeps no frame of its own, so the text goes in its parent, below the
     * siblings before it.
     */
    private static void drawPages(View root, Canvas canvas) {
        List<View> webs = new ArrayList<>();
        collect(root, v -> v instanceof WebView, webs);
        for (View w : webs) {
            String text = page((WebView) w);
            ViewGroup parent = (ViewGroup) w.getParent();
            int top = 0;
            for (int i = 0; i < parent.indexOfChild(w); i++) {
                if (parent.getChildAt(i).getVisibility() != View.GONE) {
                    top = Math.max(top, parent.getChildAt(i).getBottom());
                }
            }
            if (text == null || parent.getWidth() <= 16 || parent.getHeight() <= top) {
                continue;
            }
            TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0xff333333);
            paint.setTextSize(14 * w.getResources().getDisplayMetrics().density);
            int[] at = new int[2];
            parent.getLocationInWindow(at);
            canvas.save();
            canvas.clipRect(at[0], at[1] + top, at[0] + parent.getWidth(), at[1] + parent.getHeight());
            canvas.translate(at[0] + 8, at[1] + top + 8);
            StaticLayout.Builder.obtain(text, 0, text.length(), paint, parent.getWidth() - 16).build().draw(canvas);
            canvas.restore();
        }
    }

    private void dump(View v, StringBuilder sb) {
        if (!v.isShown() || offPage(v)) {
            return;
        }
        String id = null;
        if (v.getId() != View.NO_ID) {
            try {
                id = app.getResources().getResourceEntryName(v.getId());
                if ("android".equals(app.getResources().getResourcePackageName(v.getId()))) {
                    id = "android:" + id;
                }
            } catch (RuntimeException e) {
                // an id made in code
            }
        }
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        if (v instanceof TextView && (text == null || text.length() == 0)) {
            text = ((TextView) v).getHint();
        }
        if (v instanceof WebView) {
            text = page((WebView) v);
        }
        boolean pages = v instanceof ViewPager || v instanceof RecyclerView || v instanceof ScrollView
                || v instanceof NestedScrollView || v instanceof AbsListView;
        boolean drawn = !(v instanceof ViewGroup) && v.getWidth() > 0 && v.getHeight() > 0;
        if ((text != null && text.length() > 0) || (id != null && (v.isClickable() || pages || drawn))) {
            sb.append("  ").append(id == null ? "-" : "#" + id);
            if (text != null && text.length() > 0) {
                sb.append(' ').append(text.toString().replace('\n', ' '));
            }
            if (v instanceof CompoundButton) {
                sb.append(((CompoundButton) v).isChecked() ? " [checked]" : " [unchecked]");
            }
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
