package com.qq.e.o.minigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.minigame.activity.HXGameHomeActivity;
import com.ad.sdk.AdManager;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.game.HXADGameH5;
import com.qq.e.o.m.gamehub.ChallengeActivity;
import com.qq.e.o.m.gamehub.DailyTaskActivity;
import com.qq.e.o.m.gamehub.ExchangeActivity;
import com.qq.e.o.m.gamehub.GameDetailsActivity;
import com.qq.e.o.m.gamehub.GameSearchActivity;
import com.qq.e.o.m.gamehub.GameSignActivity;
import com.qq.e.o.m.gamehub.GameStoreActivity;
import com.qq.e.o.m.gamehub.LuckyActivity;
import com.qq.e.o.m.gamehub.RecordActivity;
import com.qq.e.o.m.gamehub.PersonalCenterActivity;
import com.qq.e.o.minigame.activity.HXGameWebActivity;
import com.qq.e.o.minigame.views.HXFlowLayout;
import com.qq.e.o.utils.Utils;
import com.zt.wifiassistant.util.GlideGameImageLoader;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import stubserver.AdOps;
import stubserver.GameOps;
import stubserver.State;
import stubserver.StubServer;
import stubserver.StubServerRule;

/** The mini-game hub from its public start, HXGameHomeActivity.actionStart, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GameHubTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** What the host app (WifiApp) sets up before the hub opens. */
    @Before
    public void setUpHost() {
        HXGameSDK.setGameImageLoader(new GlideGameImageLoader());
        HXADConfig.setAdOpen(false);
    }

    /** What the host app (WifiApp) does when it starts with ads on. */
    private void hostAds() {
        AdManager.getInstance().init(app, "1001", "1", "1", false, true, false);
        StubServerRule.await(() -> HXADConfig.INIT_STATE == 2);
    }

    /** Starts the activity the last startActivity asked for. */
    private <T extends Activity> ActivityController<T> next(Class<T> cls) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static <T extends View> T view(Activity activity, String id) {
        return activity.findViewById(Utils.getIdByName(activity, id));
    }

    private HXGameHomeActivity openHub() {
        HXGameHomeActivity.actionStart(app);
        HXGameHomeActivity home = next(HXGameHomeActivity.class).get();
        RecyclerView modules = view(home, "rv_home");
        StubServerRule.await(() -> modules.getAdapter() != null);
        return home;
    }

    @Test
    public void homeListsModulesWithNativeAdsAndShowsItsInterstitialAndAGameOpensWithOpenAndCloseReported() {
        hostAds();
        HXGameHomeActivity home = openHub();
        RecyclerView modules = view(home, "rv_home");
        // 5 modules from the server with 4 ad slots among them
        assertEquals(9, modules.getAdapter().getItemCount());

        RecyclerView games = modules.getChildAt(0).findViewById(Utils.getIdByName(home, "rv_sub_1"));
        games.getChildAt(0).performClick();
        ActivityController<HXGameWebActivity> web = next(HXGameWebActivity.class);
        StubServerRule.await(() -> hasLog(1, 1));

        web.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(Utils.getIdByName(home, "tv_confirm")).performClick();
        assertTrue(web.get().isFinishing());
        web.pause().stop().destroy();
        StubServerRule.await(() -> hasLog(1, 2));
        assertEquals(1, HXGameSDK.getInstance().recentGameList.get(0).getGd());

        // the server's position 2 (the home) is an interstitial; a slot shows its native ad
        assertTrue(AdOps.log().stream().anyMatch(e -> e.get("act").getAsInt() == 2 && "hx_interstitial".equals(e.get("apid").getAsString())));
        modules.scrollToPosition(2); // the first slot, below two modules
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup slot = modules.findViewHolderForAdapterPosition(2).itemView.findViewById(Utils.getIdByName(home, "native_container"));
        assertEquals(1, slot.getChildCount());
    }

    @Test
    public void searchFindsGamesThenShowsOnlyTheEmptyViewForNoMatchAndKeepsHistory() {
        HXGameHomeActivity home = openHub();
        view(home, "fl_search").performClick();
        GameSearchActivity search = next(GameSearchActivity.class).get();
        this.<EditText>view(search, "et_search").setText("五子");
        view(search, "tv_search").performClick();
        RecyclerView results = view(search, "rv_search_result");
        StubServerRule.await(() -> results.getAdapter() != null);
        assertEquals(1, results.getAdapter().getItemCount());

        this.<EditText>view(search, "et_search").setText("赛车");
        view(search, "tv_search").performClick();
        View empty = view(search, "fl_empty");
        StubServerRule.await(() -> empty.isShown());
        assertFalse(results.isShown());

        GameSearchActivity again = Robolectric.buildActivity(GameSearchActivity.class).setup().get();
        HXFlowLayout history = view(again, "flow_layout");
        assertEquals("赛车", ((TextView) history.getChildAt(0)).getText().toString());
    }

    @Test
    public void bindPhoneRefusesABadCodeThenPersonalCenterShowsTheMaskedPhoneAndTodaysSignIn() {
        HXGameHomeActivity home = openHub();
        bind(home, "000000");
        StubServerRule.await(() -> "登录失败: 验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(HXGameSDK.phone);

        bind(home, null);
        StubServerRule.await(() -> HXGameSDK.phone != null);
        view(home, "tv_personal").performClick();
        ActivityController<PersonalCenterActivity> center = next(PersonalCenterActivity.class);
        TextView user = view(center.get(), "tv_user_id");
        StubServerRule.await(() -> user.getText().length() > 0);
        assertEquals("138****8000", user.getText().toString());

        // not signed today: "sign now" covers "signed"; once signed, it goes
        ViewGroup signNow = view(center.get(), "rl_sign");
        assertTrue(signNow.isShown());
        assertEquals("立即签到", ((TextView) signNow.getChildAt(0)).getText().toString());
        view(center.get(), "tv_signed").performClick();
        sign(next(GameSignActivity.class).get());
        center.pause().resume();
        StubServerRule.await(() -> !signNow.isShown());
        assertEquals("已签到", this.<TextView>view(center.get(), "tv_signed").getText().toString());
    }

    private void bind(HXGameHomeActivity home, String code) {
        view(home, "tv_personal").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(Utils.getIdByName(home, "et_phone"))).setText("13800138000");
        TextView getCode = dialog.findViewById(Utils.getIdByName(home, "tv_get_code"));
        getCode.performClick();
        // the countdown starts when the server has sent the code
        StubServerRule.await(() -> !"获取验证码".contentEquals(getCode.getText()));
        ((EditText) dialog.findViewById(Utils.getIdByName(home, "et_code"))).setText(code != null ? code : StubServer.lastCode("13800138000"));
        dialog.findViewById(Utils.getIdByName(home, "tv_start")).performClick();
    }

    @Test
    public void signInAddsTheDaysGold() {
        GameSignActivity sign = signIn();
        assertEquals(10.0, HXGameSDK.goldNumber, 0);
        assertEquals("10", this.<TextView>view(sign, "tv_coin_count").getText().toString());

        view(sign, "tv_right_text").performClick(); // gold records
        RecyclerView coins = view(next(RecordActivity.class).get(), "rv_coin_record");
        StubServerRule.await(() -> coins.getAdapter() != null);
        assertEquals(1, coins.getAdapter().getItemCount());
    }

    @Test
    public void exchangeRefusesShortGoldThenExchangesAndRecordsIt() {
        GameSignActivity sign = signIn();
        view(sign, "tv_store").performClick();
        GameStoreActivity store = next(GameStoreActivity.class).get();
        RecyclerView goods = view(store, "rv_goods");
        StubServerRule.await(() -> goods.getAdapter() != null);

        goods.getChildAt(1).performClick(); // 5000 gold: the screen sends the user to earn gold
        ExchangeActivity dear = next(ExchangeActivity.class).get();
        view(dear, "tv_start_exchange").performClick();
        assertEquals(DailyTaskActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        goods.getChildAt(2).performClick(); // 10 gold
        ExchangeActivity cheap = next(ExchangeActivity.class).get();
        view(cheap, "tv_start_exchange").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(Utils.getIdByName(app, "et_remark"))).setText("13800138000");
        dialog.findViewById(Utils.getIdByName(app, "tv_start")).performClick();
        StubServerRule.await(() -> "兑换成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0.0, HXGameSDK.goldNumber, 0);

        view(store, "tv_right_text").performClick();
        RecordActivity records = next(RecordActivity.class).get();
        RecyclerView list = view(records, "rv_exchange_record");
        StubServerRule.await(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void spinWinsAPrizeThatIsClaimedAndRecordedThenTheDaysFreeDrawIsOffered() {
        hostAds();
        HXGameHomeActivity home = openHub();
        view(home, "tv_lucky").performClick();
        LuckyActivity lucky = next(LuckyActivity.class).get();
        TextView remain = view(lucky, "tv_remain_times");
        StubServerRule.await(() -> remain.getText().toString().contains("5"));
        view(lucky, "iv_start").performClick();
        StubServerRule.await(() -> remain.getText().toString().contains("4"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // the wheel turns 5 s

        Dialog prize = ShadowDialog.getLatestDialog(); // prize 1: a phone top-up, asks for the number
        ((EditText) prize.findViewById(Utils.getIdByName(app, "et_phone"))).setText("13800138000");
        prize.findViewById(Utils.getIdByName(app, "tv_start")).performClick();
        StubServerRule.await(() -> "提交成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // no gold for the next draw: a draw after a video is offered
        view(lucky, "iv_start").performClick();
        TextView free = ShadowDialog.getLatestDialog().findViewById(Utils.getIdByName(app, "tv_free"));
        assertEquals("免费领取一次抽奖机会", free.getText().toString());

        view(lucky, "iv_record").performClick();
        RecordActivity records = next(RecordActivity.class).get();
        RecyclerView list = view(records, "rv_lucky_record");
        StubServerRule.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void dailyTaskAndChallengeFollowPlayAndRewardsAreDoubledOnceAfterAVideo() throws InterruptedException {
        hostAds();
        HXGameHomeActivity home = openHub();
        RecyclerView modules = view(home, "rv_home");
        RecyclerView games = modules.getChildAt(0).findViewById(Utils.getIdByName(home, "rv_sub_1"));
        games.getChildAt(0).performClick();
        ActivityController<HXGameWebActivity> web = next(HXGameWebActivity.class);
        WebView page = view(web.get(), "wv_game");
        ((HXADGameH5) shadowOf(page).getJavascriptInterface("HXADH5")).reportScore(2, 10); // as the page does
        web.get().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        web.get().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        Thread.sleep(2500); // the play timer counts real seconds while the player is active
        web.pause().stop().destroy(); // reports the seconds played

        GameSignActivity sign = signIn();
        // the sign reward is doubled from the dialog once; the day's "翻倍" then is refused
        ShadowDialog.getLatestDialog().findViewById(Utils.getIdByName(app, "tv_double")).performClick();
        StubServerRule.await(() -> HXGameSDK.goldNumber == 20.0);
        RecyclerView days = view(sign, "rv_signed");
        days.getChildAt(0).findViewById(Utils.getIdByName(app, "tv_signed")).performClick();
        StubServerRule.await(() -> "翻倍领取失败: 不能翻倍".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(20.0, HXGameSDK.goldNumber, 0);

        view(sign, "tv_more_task").performClick();
        DailyTaskActivity tasks = next(DailyTaskActivity.class).get();
        StubServerRule.await(() -> taskButton(tasks, 0, "task_get") != null
                && taskButton(tasks, 0, "task_get").getVisibility() == View.VISIBLE);
        taskButton(tasks, 0, "task_get").performClick();
        StubServerRule.await(() -> HXGameSDK.goldNumber == 50.0);
        taskButton(tasks, 0, "task_double").performClick(); // a reward video, then the double
        StubServerRule.await(() -> HXGameSDK.goldNumber == 80.0);

        // the game played is also a challenge: its first target (play 1 s) is claimed
        view(home, "tv_game_challenge").performClick();
        ChallengeActivity challenges = next(ChallengeActivity.class).get();
        RecyclerView list = view(challenges, "rv_challenge");
        StubServerRule.await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        GameDetailsActivity details = next(GameDetailsActivity.class).get();
        RecyclerView targets = view(details, "rv_target");
        StubServerRule.await(() -> targets.getChildCount() > 0);
        targets.getChildAt(0).findViewById(Utils.getIdByName(app, "target_get")).performClick();
        StubServerRule.await(() -> HXGameSDK.goldNumber == 100.0);
        // its second target (reach level 3) shows the level the game reported
        assertEquals("2/3", ((TextView) targets.getChildAt(1).findViewById(Utils.getIdByName(app, "target_progress"))).getText().toString());
    }

    /** A button of a target of the first daily task, once its row is on screen. */
    private static View taskButton(Activity tasks, int target, String id) {
        RecyclerView list = view(tasks, "rv_task");
        if (list.getChildCount() == 0) {
            return null;
        }
        RecyclerView rules = list.getChildAt(0).findViewById(Utils.getIdByName(tasks, "rv_sub_task"));
        return rules.getChildCount() <= target ? null : rules.getChildAt(target).findViewById(Utils.getIdByName(tasks, id));
    }

    private GameSignActivity signIn() {
        HXGameHomeActivity home = openHub();
        view(home, "tv_sign").performClick();
        return sign(next(GameSignActivity.class).get());
    }

    private GameSignActivity sign(GameSignActivity sign) {
        TextView signButton = view(sign, "tv_signed");
        StubServerRule.await(() -> signButton.isEnabled() && "立即签到".contentEquals(signButton.getText()));
        signButton.performClick();
        StubServerRule.await(() -> !signButton.isEnabled() && signButton.getText().toString().startsWith("连续签到"));
        return sign;
    }

    private static boolean hasLog(int gameId, int act) {
        synchronized (State.class) {
            for (Map<String, Object> log : GameOps.GAME_LOGS) {
                if (((Number) log.get("gid")).intValue() == gameId && ((Number) log.get("act")).intValue() == act) {
                    return true;
                }
            }
        }
        return false;
    }
}
