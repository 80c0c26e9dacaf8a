package com.qq.e.o.ads.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.JsonObject;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialAD;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.ads.nativ.NativeAD;
import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.ads.splash.SplashAD;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.ads.video.RewardVideoAD;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.error.AdError;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.AdOps;
import stubserver.StubServerRule;

/** J29: each ad kind from the server's slot config through the network stand-ins, every event logged. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    private Activity activity;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        AdOps.reset();
        HXADConfig.INIT_STATE = 0;
        HXADConfig.ERR_CODE = 0;
        HXSdk.initCallback = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void init() {
        HXSdk.initSDK(activity, "app1", "ch1", "cid1");
        StubServerRule.await(() -> HXADConfig.INIT_STATE == 2);
    }

    private List<Integer> loggedActs(int count) {
        StubServerRule.await(() -> AdOps.log().size() >= count);
        List<Integer> acts = new ArrayList<>();
        for (JsonObject e : AdOps.log()) acts.add(e.get("act").getAsInt());
        return acts;
    }

    @Test
    public void splashPresentsThenTimesOver() {
        init();
        FrameLayout container = new FrameLayout(activity);
        new SplashAD(activity, HXADConfig.getAicsKey(activity, 3), container, new SplashADListener() {
            public void onNoAD(AdError e) { events.add("noAD"); }
            public void onADPresent() { events.add("present"); }
            public void onADClicked() { events.add("click"); }
            public void onADSkip() { events.add("skip"); }
            public void onADTimeOver() { events.add("timeOver"); }
        });
        StubServerRule.await(() -> events.contains("present"));
        assertEquals(1, container.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(List.of("present", "timeOver"), events);
        assertEquals(List.of(1, 2), loggedActs(2));
        assertEquals("hx_splash", AdOps.log().get(0).get("apid").getAsString());
    }

    @Test
    public void rewardComesBeforeCloseAndEveryEventIsLoggedInOrder() {
        init();
        Map<String, String> params = new HashMap<>();
        params.put("user_id", "u1");
        params.put("reward_amount", "100");
        RewardVideoAD ad = new RewardVideoAD(activity, HXADConfig.getAicsKey(activity, 5), new RecordingReward());
        ad.setRewardParams(params);
        ad.loadAD();
        StubServerRule.await(() -> events.contains("closed"));
        assertEquals(List.of("show", "complete", "reward", "closed"), events);
        // TT: request, cached, show, complete, reward
        assertEquals(List.of(1, 5, 2, 6, 7), loggedActs(5));
        JsonObject reward = AdOps.log().get(4);
        assertEquals(3, reward.get("sdt").getAsInt());
        assertEquals("u1", reward.get("uid").getAsString());
        assertEquals("100", reward.get("rnu").getAsString());
    }

    @Test
    public void sourceIsChosenBySdtAndAFailedTierFallsThrough() {
        // tier 1: a network this slot type has no delegate for, then TT with no position id; tier 2: OneWay
        AdOps.slot("hx_reward-5", 5, List.of(AdOps.source(2, "bd1", "bd5"), AdOps.source(3, "5001001", "")),
                List.of(AdOps.source(5, "ow001", "ow005")));
        init();
        RewardVideoAD ad = new RewardVideoAD(activity, HXADConfig.getAicsKey(activity, 5), new RecordingReward());
        ad.loadAD();
        StubServerRule.await(() -> events.contains("closed"));
        assertTrue(events.contains("reward"));
        List<Integer> acts = loggedActs(5);
        for (JsonObject e : AdOps.log()) assertEquals(5, e.get("sdt").getAsInt());
        assertEquals(List.of(1, 5, 2, 7, 6), acts);
    }

    @Test
    public void interstitialShowsAndCloses() {
        init();
        new InterstitialAD(activity, HXADConfig.getAicsKey(activity, 2), new InterstitialADListener() {
            public void onSuccess(int i) { events.add("success"); }
            public void onFailed(int i, AdError e) { events.add("failed"); }
            public void onADReceive() { }
            public void onADExposure() { events.add("exposure"); }
            public void onADClicked() { }
            public void onADClosed() { events.add("closed"); }
        }).loadAD();
        StubServerRule.await(() -> events.contains("closed"));
        assertEquals(List.of("success", "exposure", "closed"), events);
    }

    @Test
    public void nativeViewIsAddedToItsContainer() {
        init();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        new NativeAD(activity, HXADConfig.getAicsKey(activity, 40), container, 300, 0, 0, new NativeADListener() {
            public void onSuccess(int i, View v) { events.add("success"); }
            public void onFailed(int i, AdError e) { events.add("failed"); }
            public void onPreload() { }
            public void onADPresent() { events.add("present"); }
            public void onADClicked() { }
            public void onADClosed() { }
        }).loadAD();
        StubServerRule.await(() -> events.contains("present"));
        assertEquals(1, container.getChildCount());
    }

    private class RecordingReward implements RewardVideoADListener {
        public void onSuccess(int i) { }
        public void onFailed(int i, AdError e) { events.add("failed"); }
        public void onADLoad() { }
        public void onPreload() { }
        public void onADShow() { events.add("show"); }
        public void onADExpose() { }
        public void onADClicked() { }
        public void onVideoCached() { }
        public void onVideoComplete() { events.add("complete"); }
        public void onSkippedVideo() { }
        public void onADClosed() { events.add("closed"); }
        public void onReward() { events.add("reward"); }
    }
}
