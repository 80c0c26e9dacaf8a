/*
 * Application subclass that picks, per process, whether to run full startup, and wires app-wide
 * foreground and background behaviour. attachBaseContext starts LiveManager and reads the channel
 * from the APK. onCreate marks RunState as RUN_THREAD, stores the singleton and runs Dagger
 * injection, then calls initThirdPartySdks only in the process that passes the name checks. That
 * setup initialises the database, a broadcast receiver, the strategy config, the third-party SDKs
 * and CountService, and registers lifecycle callbacks last. Those callbacks flip RunState between
 * RUN_FORCE and RUN_BACK, schedule or cancel popups, and use AdForegroundState.shouldShowSplash to
 * show SplashActivity once after a return. The static instance and channel are shared through
 * Companion, whose getters throw until set.
 */
package com.zt.wifiassistant;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import com.hx.currency.HXCurrencySDK;
import com.qihoo.keepalive.KeepAliveDaemon;
import com.qihoo.keepalive.LiveManager;
import com.qihoo.keepalive.util.HXLog;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.utils.DisplayUtil;
import com.umeng.commonsdk.UMConfigure;
import com.ymm.wifiaqds.R;
import com.ad.sdk.AdForegroundState;
import com.ad.sdk.AdLifecycleHandler;
import com.ad.sdk.AdManager;
import com.module.cash.util.SpHelper;
import com.zt.wifiassistant.clean.CleanStrategyKt;
import com.zt.wifiassistant.clean.CountService;
import com.zt.wifiassistant.clean.ScheduleActionReceiver;
import com.zt.wifiassistant.clean.ScreenHelper;
import com.zt.wifiassistant.clean.bean.AppInfo;
import com.zt.wifiassistant.clean.ui.CleanDialogActivity;
import com.zt.wifiassistant.di.AppInjector;
import com.zt.wifiassistant.ui.SplashActivity;
import com.zt.wifiassistant.util.GlideGameImageLoader;
import com.zt.wifiassistant.util.GlideImageLoader;
import com.zt.wifiassistant.util.ImageUtils;
import com.zt.wifiassistant.util.NativeAdManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;
import org.litepal.LitePal;
import org.litepal.tablemanager.Connector;

@SuppressWarnings("ALL")
public final class WifiApp extends Application implements dagger.android.HasActivityInjector {

    public static WifiApp instance;

    public static String channel;

    public static final Companion Companion = new Companion(null);


    /**
     * Registered last in initThirdPartySdks, so these callbacks exist only in the process that ran
     * full startup.
     */
    private final void registerActivityCallbacks() {
        AdLifecycleHandler.Companion.getInstance().register((Application) this, new AdLifecycleHandler.ForegroundListener() {
            @Override
            public void onForeground(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                HXLog.e("APP 到前台");
                RunState.Companion.setRunState(RunState.RunMode.RUN_FORCE);
                CleanStrategyKt.cancelPopupAlarm();

                // 前台开屏
                if (!(activity instanceof SplashActivity)) {
                    if (AdForegroundState.shouldShowSplash) {
                        AdForegroundState.shouldShowSplash = false;
                        if (!StrategyPrefsKt.isFromOut()) {
                            activity.startActivity(new Intent(activity, SplashActivity.class)
                                    .putExtra("key_from", "app"));
                        }
                    }
                }
            }

            @Override
            public void onBackground(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                HXLog.e("APP 到后台");
                RunState.Companion.setRunState(RunState.RunMode.RUN_BACK);
                // The strategy is reloaded before scheduling so the popup uses the current config;
                // nothing is scheduled when popups are disabled.
                if (CleanStrategyKt.isPopupEnabled()) {
                    CleanStrategyKt.loadCurrentStrategy();
                    CleanStrategyKt.schedulePopup(WifiApp.Companion.getInstance());
                }

                // An open CleanDialogActivity is closed whenever the app goes to the background.
                if (activity instanceof CleanDialogActivity) {
                    activity.finish();
                }

                // Screen width in dp minus 48, truncated to int; a 360 dp screen gives 312.
                int adWidth = (int) DisplayUtil.getScreenWidthDp(activity) - 48;
                NativeAdManager.instance.preloadAd(activity, adWidth);
                // The splash flag is armed only when an ad is ready, so returning without a ready
                // ad shows no splash.
                if (AdForegroundState.isAdReady(WifiApp.this.getApplicationContext())) {
                    StrategyPrefsKt.setReady(true);
                    AdForegroundState.shouldShowSplash = true;
                }
            }
        });
    }

    /**
     * 首次安装时扫描并保存已安装的非系统应用列表
     */
    private final void saveInstalledApps() {
        // Runs only on the first install. The flag is cleared as soon as the task is queued, not
        // when it finishes, so an interrupted scan is not repeated on a later launch.
        if (StrategyPrefsKt.isFirstInstall()) {
            // Errors from the background scan are only printed to the log.
            AsyncKt.doAsync(this, (Function1) (throwable -> {
                ((Throwable) throwable).printStackTrace();
                return Unit.INSTANCE;
            }), (Function1) (new Function1() {
                @Override
                public Object invoke(Object receiver) {
                    invoke((AnkoAsyncContext) receiver);
                    return Unit.INSTANCE;
                }

                public final void invoke(AnkoAsyncContext $receiver) {
                    Intrinsics.checkNotNullParameter($receiver, "$this$doAsync");
                    PackageManager pm = WifiApp.this.getPackageManager();
                    List packList = pm.getInstalledPackages(0);
                    Iterator iterator = packList.iterator();

                    while (iterator.hasNext()) {
                        PackageInfo pkgInfo = (PackageInfo) iterator.next();
                        ApplicationInfo appInfo = pkgInfo.applicationInfo;
                        // Tests the FLAG_SYSTEM bit so that system apps are skipped.
                        if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                            Drawable drawable = appInfo.loadIcon(pm);
                            String appName = appInfo.loadLabel(pm).toString();
                            String pkgName = pkgInfo.packageName;
                            Intrinsics.checkNotNullExpressionValue(pkgName, "pkgInfo.packageName");
                            ImageUtils imageUtils = ImageUtils.INSTANCE;
                            Intrinsics.checkNotNullExpressionValue(drawable, "loadIcon");
                            // The icon is drawn to a bitmap and stored as bytes, so each row
                            // carries its own icon.
                            byte[] appIcons = imageUtils.bitmapToBytes(imageUtils.drawableToBitmap(drawable));
                            AppInfo data = new AppInfo(appName, pkgName, appIcons);
                            // Matching on package name updates an existing row instead of adding a
                            // duplicate.
                            data.saveOrUpdate("pkgname=?", data.getPkgname());
                        }
                    }

                }
            }));
            StrategyPrefsKt.setFirstInstall(false);
        }

    }

    private final void initLiveManager() {
        // Every LiveManager event is forwarded to logLiveEvent.
        LiveManager.init(this, (s1, s2, map) -> logLiveEvent(s1, s2, map));
        ScreenHelper screenHelper = new ScreenHelper().getInstance();
        // Passes null as the screen listener when ScreenHelper.getInstance returns null.
        LiveManager.setScreenLis(screenHelper == null ? null : screenHelper.getScreenListener());
    }


    /**
     * Logs the two event strings with the device brand; the map argument is not used.
     */
    private static final void logLiveEvent(String s1, String s2, Map map) {
        Log.e("事件", s1 + " " + s2 + " 保活：" + Build.BRAND);
    }

    private final void initThirdPartySdks() {
        // 数据库初始化
        LitePal.initialize(this);
        Connector.getDatabase();
        ScheduleActionReceiver action = new ScheduleActionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.zt.wifi.action.COUNTDOWN");
        filter.addAction("com.zt.wifi.action.DELAY");
        filter.addAction("com.zt.wifi.action.RESET");
        filter.addAction("com.zt.wifi.action.SYNC");
        // Receives the four scheduled actions handled by ScheduleActionReceiver.
        filter.setPriority(1000);
        registerReceiver(action, filter);
        saveInstalledApps();
        // Parses the stored strategy before the lifecycle callbacks that rely on it are
        // registered.
        CleanStrategyKt.parseStrategyConfig(StrategyPrefsKt.getStrategyConfig2());

        // attachBaseContext has already set the channel, so getChannel does not throw here. An
        // empty APK channel falls back to the CH_ID string resource.
        if (WifiApp.Companion.getChannel().length() == 0) {
            String channel = getString(R.string.CH_ID);
            Intrinsics.checkNotNullExpressionValue(channel, "getString(R.string.CH_ID)");
            WifiApp.Companion.setChannel(channel);
        }
        // UM
        UMConfigure.init(
                this,
                this.getString(R.string.UMENG_KEY),
                this.getString(R.string.UMENG_CHANNEL),
                1,
                null);
        UMConfigure.setProcessEvent(true);

        AdManager.getInstance().init(
                this,
                getString(R.string.APP_ID),
                getString(R.string.CH_ID),
                getString(R.string.CP_ID),
                false,
                true,
                false);

        HXCurrencySDK.getInstance()
                .initSDK(
                        this,
                        getString(R.string.APP_CODE),
                        new GlideImageLoader()
                );
        CleanStrategyKt.initSdk();

        // 保活
        String serviceName = CountService.class.getName();
        Intrinsics.checkNotNullExpressionValue(serviceName, "CountService::class.java.name");
        // CountService is started only if it is not already running. On API 26 and above
        // startForegroundService is required for such starts, and the service must then promote
        // itself to the foreground.
        boolean serviceRunning = CleanStrategyKt.isServiceRunning(this, serviceName);
        HXLog.e(Intrinsics.stringPlus("serviceRunning: ", serviceRunning));

        if (!serviceRunning) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.startForegroundService(new Intent(this, CountService.class));
            } else {
                this.startService(new Intent(this, CountService.class));
            }
        }

        HXGameSDK.setGameImageLoader(new GlideGameImageLoader());
        HXGameSDK.setGameInfoCallback(new WifiAppGameCallback());

        // Done last so the callbacks only see fully initialised SDKs.
        registerActivityCallbacks();
    }


    /**
     * RUN_THREAD marks startup, before any activity reaches the foreground and switches the mode.
     */
    private final void setRunStateThread() {
        RunState.Companion.setRunState(RunState.RunMode.RUN_THREAD);
    }

    public dagger.android.DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    /**
     * Returns the injected dispatcher and throws if AppInjector has not injected it yet.
     */
    @Override
    public dagger.android.AndroidInjector<Activity> activityInjector() {
        return this.getDispatchingAndroidInjector();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate, so the channel is set before initThirdPartySdks reads it.
        super.attachBaseContext(base);
        this.initLiveManager();
        WifiApp.Companion.setChannel(apkchannel.ChannelReader.getChannel(base));
    }

    /**
     * Throws UninitializedPropertyAccessException until Dagger fills dispatchingAndroidInjector.
     */
    public final dagger.android.DispatchingAndroidInjector<Activity> getDispatchingAndroidInjector() {
        dagger.android.DispatchingAndroidInjector<Activity> injector = this.dispatchingAndroidInjector;
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dispatchingAndroidInjector");
            throw null;
        } else {
            return injector;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.setRunStateThread();
        // The instance is stored before anything that may call Companion.getInstance, such as
        // onBackground.
        WifiApp.Companion.setInstance(this);
        AppInjector.instance.inject(this);
        SpHelper.getInstance(this);

        // On API 28 and above, a secondary process gets its own WebView data directory suffix and
        // stops there, since processes may not share one. The main process continues only if
        // KeepAliveDaemon's process name equals the package name. Below API 28 only that daemon
        // check applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = this.getPackageName();
            if (Intrinsics.areEqual(packageName, processName)) {
                String daemonProcessName = KeepAliveDaemon.getProcessName();
                if (!Intrinsics.areEqual(daemonProcessName, this.getPackageName())) {
                    return;
                }
            } else {
                // webview only in the non main process
                WebView.setDataDirectorySuffix(processName);
                return;
            }
        } else {
            String daemonProcessName = KeepAliveDaemon.getProcessName();
            if (!Intrinsics.areEqual(daemonProcessName, this.getPackageName())) {
                return;
            }
        }

        // Reached only when the current process passes the checks above; other processes skip all
        // SDK and service setup.
        this.initThirdPartySdks();
    }

    public WifiApp() {
    }

    /**
     * Getters throw UninitializedPropertyAccessException until the matching setter has run, and
     * the setters reject null.
     */
    public static final class Companion {
        public final WifiApp getInstance() {
            WifiApp app = WifiApp.instance;
            if (app == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            } else {
                return app;
            }
        }

        public final void setInstance(WifiApp app) {
            Intrinsics.checkNotNullParameter(app, "<set-?>");
            WifiApp.instance = app;
        }

        public final String getChannel() {
            String value = WifiApp.channel;
            if (value == null) {
                Intrinsics.throwUninitializedPropertyAccessException("channel");
                throw null;
            } else {
                return value;
            }
        }

        public final void setChannel(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            WifiApp.channel = value;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
