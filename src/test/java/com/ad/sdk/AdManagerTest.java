/*
 * Runs AdManager's splash, reward video, interstitial and native ads end to end under Robolectric.
 * StubServerRule answers the SDK, and AdOps records each reported ad event as JSON with fields
 * such as act, apid, sdt, uid and rnu. AppDriver plays the device's part by opening the host
 * activity and settling the video's page. Each test calls init() first, which waits for
 * HXADConfig.INIT_STATE to reach 2. It then compares the listener callbacks gathered in events,
 * and the sequence of logged acts, against exact lists. The SDK's static fields are reset before
 * and after every test, so no test sees another's config.
 */
package com.ad.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.JsonObject;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.HXSdk;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.zt.wifiassistant.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubads.AdVideoActivity;
import stubserver.AdOps;
import stubserver.StubServerRule;

/** Each ad kind through AdManager, from the server's slot config through the network stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdManagerTest {
    /**
     * This is the JUnit rule wrapped around each test; its static await() is used for every wait
     * on an asynchronous answer.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    private AppDriver driver;
    private Activity activity;
    /**
     * Holds the listener callbacks in the order they arrive; assertions compare the whole list, so
     * an extra or reordered callback fails the test.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Holds the value of lastRewardPage at the moment onAdShow fired, so it can be compared with
     * what the field holds after the close.
     */
    private String shownPage;

    @Before
    public void setUp() {
        // AdOps is reset before init(), so the log indices asserted below start at this test's
        // first event.
        AdOps.reset();
        // resetSdk() also runs as @After, and calling it here as well covers static fields left
        // set before this class ran.
        resetSdk();
        driver = new AppDriver(); // the phone's part: the running task AdManager reads, the video's page followed
        driver.step("open " + FragmentActivity.class.getName());
        // This is the host every ad is shown over; later assertions compare driver.top() with it
        // to check that the video page has closed.
        activity = driver.top();
    }

    /** The SDK's state is static: each test starts, and leaves, it as a fresh process has it. */
    @After
    public void resetSdk() {
        // INIT_STATE 2 is the value init() waits for, so it must drop back to 0, or the next wait
        // would pass before the new init has finished.
        HXADConfig.INIT_STATE = 0;
        HXADConfig.ERR_CODE = 0;
        HXADConfig.aicsNewMap = null;
        HXADConfig.nadsNewMap = null;
        HXADConfig.gadsNewMap = null;
        HXADConfig.setAdOpen(false);
        HXADConfig.rewardParams = null;
        HXSdk.initCallback = null;
    }

    private void init() {
        AdManager.getInstance().init(activity, "app1", "ch1", "cid1", false, true, false);
        // init() returns before the SDK is ready, and waiting for state 2 keeps the show calls
        // from running against an SDK that is not yet initialised.
        StubServerRule.await(() -> HXADConfig.INIT_STATE == 2);
    }

    private List<Integer> loggedActs(int count) {
        // Waits for at least count events and then reads all of them, so an extra event makes the
        // list longer and fails an exact comparison.
        StubServerRule.await(() -> AdOps.log().size() >= count);
        List<Integer> acts = new ArrayList<>();
        // act is the numeric event kind; the reward test's mapping gives 1 request, 5 cached, 2
        // show, 6 complete and 7 reward.
        for (JsonObject e : AdOps.log()) acts.add(e.get("act").getAsInt());
        return acts;
    }

    @Test
    public void splashPresentsThenTimesOver() {
        init();
        FrameLayout container = new FrameLayout(activity);
        AdManager.getInstance().showSplash(activity, container, new SplashADListener() {
            public void onNoAD(AdError e) { events.add("noAD"); }
            public void onADPresent() { events.add("present"); }
            public void onADClicked() { events.add("click"); }
            public void onADSkip() { events.add("skip"); }
            public void onADTimeOver() { events.add("timeOver"); }
        });
        StubServerRule.await(() -> events.contains("present"));
        // Once the splash presents, its view is added to the caller's container as its only child.
        assertEquals(1, container.getChildCount());
        // Moves the main looper's clock on four seconds, so the splash countdown runs out and
        // onADTimeOver fires without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(List.of("present", "timeOver"), events);
        // Only the request (1) and the show (2) are logged for a splash that times out.
        assertEquals(List.of(1, 2), loggedActs(2));
        // The first event is the request for the splash slot hx_splash.
        assertEquals("hx_splash", AdOps.log().get(0).get("apid").getAsString());
    }

    @Test
    public void rewardComesBeforeCloseAndEveryEventIsLoggedInOrder() {
        init();
        AdManager.getInstance().showRewardVideo(activity, params("u1", "100"), new RecordingReward());
        driver.settle(3); // the video's page opens over the host, plays and closes
        StubServerRule.await(() -> events.contains("closed"));
        // The reward callback must arrive before closed; if the reward were granted on close, the
        // order would be flipped.
        assertEquals(List.of("show", "reward", "closed"), events);
        assertEquals(AdVideoActivity.class.getName(), shownPage); // recorded at show: the video's page
        // After the close, lastRewardPage is cleared to "", while shownPage still holds the video
        // page it named during the show.
        assertEquals("", AdManager.getInstance().lastRewardPage);
        // The host is back on top, so the video page finished rather than staying in the task.
        assertSame(activity, driver.top());
        // TT: request, cached, show, complete, reward
        assertEquals(List.of(1, 5, 2, 6, 7), loggedActs(5));
        // Index 4 is the reward event (act 7). It carries sdt 3 of the TT source that served it,
        // and the user_id and reward_amount from params logged as uid and rnu.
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
        // The slot with its two tiers is set up before init(), so the config the SDK receives
        // describes them.
        init();
        AdManager.getInstance().showRewardVideo(activity, null, new RecordingReward());
        driver.settle(3);
        StubServerRule.await(() -> events.contains("closed"));
        assertEquals(List.of("show", "reward", "closed"), events);
        List<Integer> acts = loggedActs(5);
        // Every logged event names sdt 5, so the skipped tier-one sources log nothing of their
        // own.
        for (JsonObject e : AdOps.log()) assertEquals(5, e.get("sdt").getAsInt());
        // Here complete (6) is logged after reward (7), the reverse of the TT order, so each
        // network's own order is pinned.
        assertEquals(List.of(1, 5, 2, 7, 6), acts);
    }

    @Test
    public void aFreshVideoAfterAPreloadedOneRewardsOnlyItsOwnListener() {
        init();
        // Preloads a video with no listener, and the next showRewardVideo plays it.
        AdManager.getInstance().preloadRewardVideo(activity, true);
        driver.settle(1);
        AdManager.getInstance().showRewardVideo(activity, null, new RecordingReward()); // the preloaded one
        driver.settle(3);
        StubServerRule.await(() -> events.contains("closed"));
        // Clears the first round's callbacks so the second round is checked on its own.
        events.clear();
        // Both RecordingReward instances write to the same events list, so if the first listener
        // were also called back, the list would hold duplicates and the comparison would fail.
        AdManager.getInstance().loadRewardAd(activity, false, new RecordingReward());
        driver.settle(3);
        StubServerRule.await(() -> events.contains("closed"));
        assertEquals(List.of("show", "reward", "closed"), events);
    }

    @Test
    public void goingToTheBackgroundDuringAVideoFinishesItsPageWithNoReward() {
        // The lifecycle handler is registered before the video starts, so it sees the app go to
        // the background.
        AdLifecycleHandler.companion.getInstance().register(activity.getApplication(), null);
        init();
        AdManager.getInstance().showRewardVideo(activity, null, new RecordingReward());
        // Waits until the video page has been asked to start, before AppDriver opens it.
        StubServerRule.await(() -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        driver.settle(0); // the video's page opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // shown, not yet played to its end
        assertTrue(driver.top() instanceof AdVideoActivity);
        // Sends the app to the background while the video is still playing; the video page is
        // finished and the host is left on top.
        driver.step("background");
        assertSame(activity, driver.top());
        // No reward appears in the list: leaving early closes the ad without granting the reward.
        assertEquals(List.of("show", "closed"), events);
    }

    @Test
    public void interstitialCloseReachesTheCallerAlsoWithoutAnAd() {
        init();
        // The callback is the only thing the test waits for, and it must run whether or not an ad
        // is shown.
        AdManager.getInstance().showInterstitialThen(activity, () -> events.add("then"));
        StubServerRule.await(() -> events.contains("then"));
        // A request and a show are logged, so the first call did show an ad.
        assertEquals(List.of(1, 2), loggedActs(2));
        // a slot with no source
        AdOps.slot("hx_interstitial-2", 2);
        // The second init() and show run against a slot with no source, and the caller's callback
        // must still arrive.
        init();
        AdManager.getInstance().showInterstitialThen(activity, () -> events.add("then2"));
        StubServerRule.await(() -> events.contains("then2"));
    }

    @Test
    public void nativeViewIsAddedToItsContainer() {
        init();
        FrameLayout container = new FrameLayout(activity);
        // Unlike the splash case, this container is set as the activity's content, which attaches
        // it to a window.
        activity.setContentView(container);
        AdManager.getInstance().showNativeAd(activity, container, 300, 0, 0, new AdManager.NativeAdListener() {
            public void onAdLoaded(View adView) { events.add("loaded"); }
            public void onAdShow() { events.add("show"); }
            public void onClosed() { }
            public void onError() { events.add("error"); }
        });
        StubServerRule.await(() -> events.contains("show"));
        // The loaded ad view is the container's only child.
        assertEquals(1, container.getChildCount());
    }

    /**
     * These keys carry the values that end up logged as uid and rnu, as the reward test checks.
     */
    private static Map<String, String> params(String uid, String amount) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", uid);
        params.put("reward_amount", amount);
        return params;
    }

    /**
     * As an inner class, every instance writes to the same events list and shownPage.
     */
    private class RecordingReward implements AdManager.RewardAdListener {
        public void onReward() { events.add("reward"); }
        public void onAdShow() {
            events.add("show");
            // lastRewardPage is read during onAdShow, while the video is the page being shown.
            shownPage = AdManager.getInstance().lastRewardPage;
        }
        public void onFailed(int id, AdError e) { events.add("failed"); }
        public void onClosed() { events.add("closed"); }
    }
}
