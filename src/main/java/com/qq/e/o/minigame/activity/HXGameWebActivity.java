/*
 * Hosts a game page in a WebView and measures how long the player actively plays. Two one-second
 * Timers share state with the touch handler. playTimer adds to playedSeconds while the player has
 * touched and has not timed out. idleTimer, started on each finger release, sets idleTimedOut
 * after about 30 seconds without a new touch down. Lifecycle callbacks, the exit dialog and
 * full-screen ads stop and restart these timers, and onDestroy reports the total. On creation the
 * activity also puts the game at the head of the SDK's recent-games list, loads the page and
 * registers the SDK's JavaScript bridge.
 */
package com.qq.e.o.minigame.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.game.HXADGameH5;
import com.qq.e.o.minigame.GameReporter;
import com.qq.e.o.minigame.HXGameADReport;
import com.qq.e.o.minigame.HXGameManager;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.data.model.Gs;
import com.qq.ad.minigame.dialog.ExitGameDialog;
import com.qq.e.o.minigame.interfaces.GameFullscreenVideoCallback;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

/**
 * WebView宿主：展示游戏页，注入初始化脚本与 HXADH5 JS 桥接。
 */
public class HXGameWebActivity extends AppCompatActivity {

    private String gameUrl;
    /** 游戏初始化脚本，页面加载完成后执行 */
    private String initScript;
    private String gameIcon;
    /** 进入页面后尚未注入过初始化脚本时为 true */
    private boolean pendingScriptInject;
    private WebView webView;
    /** banner 广告容器 */
    private FrameLayout bannerContainer;

    /** 用户是否触摸过屏幕 */
    private boolean touched;
    /** 游戏时长计时器：触摸后记录有效游戏时长 */
    private Timer playTimer;
    /** 空闲计时：触摸后松手若 30 秒内无操作视为无效 */
    private Timer idleTimer;
    /**
     * 有效游戏时长（秒）。
     * - 触摸后开始计时；
     * - 松手后 30 秒内无操作则停止计时（无效时段不累计）；
     * - 重新触摸后继续累计。
     */
    private int playedSeconds = 0;
    /** 松手后已空闲的秒数 */
    private int idleSeconds = 0;
    /** 松手后是否已连续 30 秒无操作，直到下一次触摸 */
    private boolean idleTimedOut;

    /**
     * 打开游戏宿主页面。
     *
     * @param ctx    启动所用的上下文
     * @param url    游戏加载地址
     * @param gameId 游戏 ID
     * @param script 页面加载完成后注入执行的 JS 初始化脚本
     * @param icon   游戏图标
     */
    public static void actionStart(Context ctx, String url, int gameId, String script, String icon) {
        // The extra keys url, id, js and icon are read back by initWebView, onResume and
        // onDestroy, where a missing id becomes 0.
        Intent intent = new Intent(ctx, HXGameWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("id", gameId);
        intent.putExtra("js", script);
        intent.putExtra("icon", icon);
        ctx.startActivity(intent);
    }

    /**
     * 游戏时长计时：仅在触摸后、且未进入 30 秒无操作的无效时段时每秒累计时长。
     */
    private void startPlayTimer() {
        // Each call creates a fresh Timer. Its first tick runs immediately and then every 1000 ms
        // on the Timer's own background thread.
        playTimer = new Timer();
        playTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // 触摸前或已判定无效时段时，不累计时长
                if (!touched || idleTimedOut) return;
                // With touches continuing, 45 seconds of play give about 45. After an idle timeout
                // the count holds until the next touch down clears idleTimedOut.
                playedSeconds++;
            }
        }, 0, 1000);
    }

    /**
     * 无效时段计时：触摸后每秒累加 idleSeconds，达 30 秒则置 idleTimedOut=true，
     * playTimer 随之停止累计时长。
     */
    private void startIdleTimer() {
        idleTimer = new Timer();
        idleTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Before the first touch nothing counts.
                if (!touched) return;
                idleSeconds++;
                // Counting from 0 after a release, the tick at delay 0 makes idleSeconds 1, so the
                // 30th tick and the timeout come about 29 seconds after the finger lifts.
                if (idleSeconds >= 30) {
                    idleTimedOut = true;
                }
            }
        }, 0, 1000);
    }

    /**
     * 停止空闲计时：清零计数、取消 Timer，并置 idleTimedOut=false 回到有效时段。
     */
    private void stopIdleTimer() {
        // Only once an idle timer has been created does this reset idleSeconds and idleTimedOut.
        // Before then, both keep their initial values.
        if (idleTimer != null) {
            idleSeconds = 0;
            idleTimer.cancel();
            idleTimedOut = false;
        }
    }

    private void stopPlayTimer() {
        // Cancelling stops further ticks but keeps playedSeconds, so the total resumes from its
        // current value when startPlayTimer runs again.
        if (playTimer != null) {
            playTimer.cancel();
        }
    }

    /**
     * 顶层统一监听触摸：ACTION_DOWN -> 开始计时并停止空闲计时；ACTION_UP -> 开始空闲计时。
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Watching touches here, before they reach any child view, sees every touch on the screen,
        // including those the game page consumes. Other actions such as ACTION_MOVE leave the
        // timers alone.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 第一次触摸即开始计时
                touched = true;
                // 新触摸回到有效时段，重置无效判定与空闲计时
                stopIdleTimer();
                break;
            case MotionEvent.ACTION_UP:
                // 松手即开始 30 秒无效倒计时
                startIdleTimer();
                break;
        }
        // The event is always passed on, so the game still receives it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxg_activity_game_web"));
        webView = findViewById(Utils.getIdByName(this, "wv_game"));
        bannerContainer = findViewById(Utils.getIdByName(this, "fl_banner"));

        ImageView ivReload = findViewById(Utils.getIdByName(this, "iv_refresh"));
        ImageView ivBack = findViewById(Utils.getIdByName(this, "iv_close"));

        ivReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView != null) {
                    // Setting the flag before reloading makes onPageFinished inject the init
                    // script into the reloaded page as well.
                    pendingScriptInject = true;
                    webView.reload();
                }
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon goes through the same exit dialog as the back key.
                onBackPressed();
            }
        });
        initWebView();

        // The report below reads HXGameSDK.gameId, which initWebView has just set from the intent,
        // so initWebView must run first.
        loadAd();
        HXGameSDK.getInstance().report(HXGameSDK.gameId, 0, 0.0, 0);
    }

    private void loadAd() {
        // The type returned for ad position 3 selects the call: 2 loads an interstitial, 7 loads
        // and shows a full-screen ad, and any other value loads no ad here.
        int type = HXGameSDK.getInstance().getAdPosAndType(3);
        if (type == 2) {
            HXGameManager.getInstance().loadInterstitialAD(HXGameWebActivity.this, new GameFullscreenVideoCallback() {
                @Override
                public void onPreload() {

                }

                @Override
                public void onClicked() {

                }

                @Override
                public void onADShow() {
                    // Play time stops counting while the ad covers the game. Closing the ad starts
                    // a new play timer, and the count continues from the kept total.
                    stopPlayTimer();
                }

                @Override
                public void onADClosed() {
                    startPlayTimer();
                }

                @Override
                public void onFailed(int i, AdError adError) {

                }
            }, 2);
        } else if (type == 7) {
            HXGameManager.getInstance().loadAndShowFullScreenAD(HXGameWebActivity.this, new GameFullscreenVideoCallback() {
                @Override
                public void onPreload() {

                }

                @Override
                public void onClicked() {

                }

                @Override
                public void onADShow() {
                    stopPlayTimer();
                }

                @Override
                public void onADClosed() {
                    startPlayTimer();
                }

                @Override
                public void onFailed(int i, AdError adError) {

                }
            }, 2);
        }
    }

    /**
     * WebView 初始化：从启动 Intent 取游戏地址与初始化脚本，
     * 开启 JavaScript 与系统 Cookie，
     * 注册 WebViewClient 在页面加载完成后注入初始化脚本，
     * 并通过 addJavascriptInterface 注册 HXADH5 JS 接口。
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // Set before the first load so the first onPageFinished injects the script.
        pendingScriptInject = true;
        if (getIntent() != null) {
            gameUrl = getIntent().getStringExtra("url");
            initScript = getIntent().getStringExtra("js");
            gameIcon = getIntent().getStringExtra("icon");
            // The id is copied into static fields shared with other SDK classes. onResume assigns
            // them again when this page returns to the top.
            HXGameSDK.gameId = getIntent().getIntExtra("id", 0);
            HXGameADReport.gameId = HXGameSDK.gameId;
        }

        Gs gameInfo = new Gs();
        gameInfo.setGd(HXGameSDK.gameId);
        gameInfo.setGu(gameUrl);
        gameInfo.setMiddleIcon(gameIcon);
        gameInfo.setGjs(initScript);
        // Removing every entry with the same id, then inserting at index 0, keeps the list most
        // recent first with no duplicate ids. For example, [5, 9, 2] becomes [9, 5, 2] when game 9
        // opens.
        if (HXGameSDK.getInstance().recentGameList == null) {
            HXGameSDK.getInstance().recentGameList = new ArrayList<>();
        }
        Iterator<Gs> ite = HXGameSDK.getInstance().recentGameList.iterator();
        while (ite.hasNext()) {
            Gs elm = ite.next();
            if (gameInfo.getGd() == elm.getGd()) {
                ite.remove();
            }
        }
        HXGameSDK.getInstance().recentGameList.add(0, gameInfo);
        GameReporter.reportOpen(this, HXGameSDK.gameId);

        WebSettings settings = webView.getSettings();
        // 开启JavaScript
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setLoadWithOverviewMode(true);
        // Cached copies are used when present, with the network as fallback. DOM storage lets the
        // page keep its local storage data.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // setAcceptThirdPartyCookies exists only from API level 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 开启第三方Cookie支持
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag is cleared before injecting, so the script runs once per first load or
                // reload rather than on every later page finish. A null or empty script is
                // skipped.
                if (pendingScriptInject) {
                    pendingScriptInject = false;
                    if (initScript != null && !initScript.isEmpty()) {
                        // A javascript: URL runs the script in the page currently loaded.
                        webView.loadUrl("javascript:" + initScript);
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the URL itself, which covers null, http
                // and https. The two app schemes are handed to an external app through
                // ACTION_VIEW. If starting that app throws, for example because no app handles it,
                // the WebView is left to try the URL. Every other scheme also returns false.
                if (url == null || url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        return false;
                    }
                }
                return false;
            }
        });
        webView.loadUrl(gameUrl);
        Object jsInterface = HXGameSDK.getInstance().initSDK(this, webView, bannerContainer);
        // The object returned by initSDK, which receives the WebView and the banner container, is
        // exposed to page scripts under the name HXADH5.
        webView.addJavascriptInterface(jsInterface, "HXADH5");
    }

    /**
     * 返回键：弹出游戏退出确认弹窗。
     */
    @Override
    public void onBackPressed() {
        // The back key never closes the page directly. Only the dialog's confirm path calls
        // finish.
        showExitDialog();
    }

    /**
     * 弹出退出游戏弹窗：
     * <ul>
     * <li>确认：关闭页面</li>
     * <li>取消：关闭弹窗并重新开始计时</li>
     * </ul>
     */
    private void showExitDialog() {
        // 弹窗期间暂停计时
        stopPlayTimer();
        stopIdleTimer();
        new ExitGameDialog(this, new ExitGameDialog.ExitGameListener() {
            @Override
            public void onConfirm(ExitGameDialog dialog) {
                // 点击“确认退出”按钮，直接退出
                dialog.dismiss();
                finish();
            }

            @Override
            public void onRefuse(ExitGameDialog dialog) {
                // 取消退出/继续玩：重新开始计时
                dialog.dismiss();
                // The refusal path restarts both timers. stopIdleTimer left idleSeconds at 0, so
                // idle counting begins afresh.
                startPlayTimer();
                startIdleTimer();
            }
        }).show();
    }

    /**
     * 生命周期：退出时停止计时、上报游戏时长、关闭 banner 并销毁 WebView。
     */
    @Override
    protected void onDestroy() {
        // Both timers are cancelled and nulled before reporting, so playedSeconds no longer
        // changes during the reports.
        stopPlayTimer();
        playTimer = null;
        stopIdleTimer();
        idleTimer = null;

        // this page's own game: the statics follow the game page on top
        int gameId = getIntent().getIntExtra("id", 0);
        // Close is reported with the seconds counted so far, before the banner is closed and the
        // WebView destroyed.
        GameReporter.reportClose(this, gameId, playedSeconds);

        HXGameSDK.getInstance().closeBannerAd();

        if (webView != null) {
            webView.destroy();
        }

        if (HXGameSDK.getGameInfoCallback() != null) {
            // The host callback, when set, receives the shared level and score statics along with
            // this page's id and duration.
            HXGameSDK.getGameInfoCallback().onGameClose(gameId, HXGameSDK.gameLevel, HXGameSDK.gameScore, playedSeconds);
        }

        // The same SDK report that onCreate sends with zero duration, now carrying the played
        // seconds.
        HXGameSDK.getInstance().report(gameId, 0, 0.0, playedSeconds);
        super.onDestroy();
    }

    /**
     * 生命周期：页面进入后台时暂停计时。
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Going to the background stops both timers, and onResume creates new ones.
        stopPlayTimer();
        stopIdleTimer();
    }

    /**
     * 生命周期：页面返回前台时恢复计时。
     */
    @Override
    protected void onResume() {
        super.onResume();
        // back on top (a game opened from the exit dialog set its own id): ads and scores are this game's
        HXGameSDK.gameId = HXGameADReport.gameId = HXADGameH5.gameId = getIntent().getIntExtra("id", 0);
        // onCreate starts no timers, so timing begins here on the first resume, and counting still
        // waits for the first touch.
        startPlayTimer();
        startIdleTimer();
    }

}
