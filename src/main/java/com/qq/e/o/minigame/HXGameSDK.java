package com.qq.e.o.minigame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.banner.BannerAD;
import com.qq.e.o.ads.v2.ads.nativ.NativeAD;
import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.game.HXADGameH5;
import com.qq.e.o.minigame.data.HXGameHttpUtil;
import com.qq.e.o.minigame.data.api.GameDataReportReq;
import com.qq.e.o.minigame.data.api.GameInitReq;
import com.qq.e.o.minigame.data.api.GameInitResp;
import com.qq.e.o.minigame.data.model.Gs;
import com.qq.e.o.minigame.data.model.Hxms;
import com.qq.e.o.minigame.interfaces.GameInfoCallback;
import com.qq.e.o.minigame.interfaces.GameInitCallback;
import com.qq.e.o.minigame.interfaces.GameNativeAdCompleteCallback;
import com.qq.e.o.minigame.interfaces.IGameImageLoader;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.Utils;

import java.util.List;
import java.util.Map;

/**
 * The mini-game hub: the user's state (gold, phone, ids), the game lists from the server, the ad
 * positions of the hub and the JS bridge of a game page.
 */
public class HXGameSDK {
    public static double goldNumber;
    public static String phone;
    public static String userId;
    public static String mediaUserId;
    public static String extra;
    public static int gameId;
    public static int gameLevel;
    public static double gameScore;

    private static IGameImageLoader gameImageLoader;
    private static GameInfoCallback gameInfoCallback;
    private static HXGameSDK instance;

    public List<Hxms> homeList;
    public List<Gs> recentGameList;
    public List<Gs> hotSearchList;
    public List<Gs> exitGameList;
    private Map<Integer, Integer> adPosTypes;
    private BannerAD bannerAD;

    public static HXGameSDK getInstance() {
        if (instance == null) {
            instance = new HXGameSDK();
        }
        return instance;
    }

    public static IGameImageLoader getGameImageLoader() {
        return gameImageLoader;
    }

    public static void setGameImageLoader(IGameImageLoader loader) {
        gameImageLoader = loader;
    }

    public static GameInfoCallback getGameInfoCallback() {
        return gameInfoCallback;
    }

    public static void setGameInfoCallback(GameInfoCallback callback) {
        gameInfoCallback = callback;
    }

    /**
     * Loads the user's state and the game lists. The hub's user id is kept under the same key the
     * screens read it from.
     */
    public void initGameList(final Activity activity, final GameInitCallback callback) {
        GameInitReq req = new GameInitReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(activity));
        req.setUserId(Utils.getString(activity, "aHhfZ2FtZV91c2VyX2lk"));
        req.setMediaUserId(mediaUserId);
        req.setExtra(extra);
        HXGameHttpUtil.sendGameInitReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String response) {
                GameInitResp resp = JsonUtil.parseObject(response, GameInitResp.class);
                if (resp == null || resp.getErrorCode() != 0) {
                    callback.onFailed(resp == null ? "init failed" : resp.getErrorMessage());
                    return;
                }
                userId = resp.getUserId();
                Utils.setString(activity, "aHhfZ2FtZV91c2VyX2lk", userId);
                phone = resp.getPhone();
                goldNumber = resp.getGoldNumber();
                homeList = resp.getModuleList();
                if (recentGameList == null) {
                    recentGameList = resp.getRecentGameList();
                }
                hotSearchList = resp.getHotSearchList();
                exitGameList = resp.getExitGameList();
                adPosTypes = resp.getAdPosTypes();
                callback.onSuccess(resp.getErrorMessage());
            }

            @Override
            public void onFailed(int code, Throwable e) {
                callback.onFailed(e.getMessage());
            }
        });
    }

    /**
     * The ad type the server set for a hub position (2 home, 3 game page, 4 game banner): 1
     * banner, 2 interstitial, 7 full-screen video, 0 none.
     */
    public int getAdPosAndType(int pos) {
        if (adPosTypes == null || adPosTypes.get(pos) == null) {
            return 0;
        }
        return adPosTypes.get(pos);
    }

    /**
     * Loads one native ad and hands its view over when it arrives; the caller puts it in its slot.
     */
    public void loadNativeAD(Activity activity, final GameNativeAdCompleteCallback callback) {
        NativeAD nativeAD = new NativeAD(activity, HXADConfig.getGadsKey(activity, 45), null,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 5, new NativeADListener() {
            @Override
            public void onPreload() {
            }

            @Override
            public void onSuccess(int adtype, View nativeView) {
                callback.onNativeAdComplete(nativeView);
            }

            @Override
            public void onADPresent() {
            }

            @Override
            public void onADClicked() {
            }

            @Override
            public void onADClosed() {
            }

            @Override
            public void onFailed(int adtype, AdError error) {
            }
        }, 2);
        nativeAD.loadAD();
    }

    /**
     * Sets up a game page: the banner when position 4 is a banner, and the JS bridge the page
     * reaches as "HXADH5".
     */
    public Object initSDK(Activity activity, WebView webView, ViewGroup bannerContainer) {
        HXADGameH5.gameId = gameId;
        if (getAdPosAndType(4) == 1) {
            bannerAD = HXGameManager.getInstance().loadBannerAD(activity, bannerContainer, 30, null, 2);
        }
        return new HXADGameH5(activity, webView);
    }

    /**
     * Reports a game's level, score and seconds played.
     */
    public void report(int gameId, int level, double score, int playedSeconds) {
        GameDataReportReq req = new GameDataReportReq();
        req.setUserId(userId);
        req.setMediaUserId(mediaUserId);
        req.setExtra(extra);
        req.setGameId(gameId);
        req.setGameLevel(level);
        req.setGameScore(score);
        req.setPlayDuration(playedSeconds);
        HXGameHttpUtil.sendGameDataReportReq(req, null);
    }

    public void closeBannerAd() {
        if (bannerAD != null) {
            bannerAD.destroy();
            bannerAD = null;
        }
    }

    /**
     * Called when the hub closes: the banner goes and the lists are loaded afresh next time.
     */
    public void destroy() {
        closeBannerAd();
        instance = null;
    }
}
