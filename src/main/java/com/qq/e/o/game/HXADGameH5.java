package com.qq.e.o.game;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.qq.e.o.minigame.HXGameSDK;

/**
 * The JS bridge a game page reaches as "HXADH5". showOldGame selects the old game path of the ad
 * reports, which then carry gameId.
 */
public class HXADGameH5 {
    public static boolean showOldGame;
    public static int gameId;

    private final Activity activity;
    private final WebView webView;

    public HXADGameH5(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * The page reports the level reached and the score; both are passed to the host's
     * GameInfoCallback when the game closes.
     */
    @JavascriptInterface
    public void reportScore(int level, double score) {
        HXGameSDK.gameLevel = level;
        HXGameSDK.gameScore = score;
        HXGameSDK.getInstance().report(gameId, level, score, 0);
    }
}
