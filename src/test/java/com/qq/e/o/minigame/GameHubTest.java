package com.qq.e.o.minigame;

import static org.junit.Assert.assertEquals;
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.minigame.activity.HXGameHomeActivity;
import com.ad.sdk.AdManager;
import com.qq.e.o.HXADConfig;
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
    public void homeListsModulesAndAGameOpensWithOpenAndCloseReported() {
        HXGameHomeActivity home = openHub();
        RecyclerView modules = view(home, "rv_home");
        // 5 modules from the server with an ad slot between each two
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
    }

    @Test
    public void searchFindsGamesAndKeepsHistory() {
        HXGameHomeActivity home = openHub();
        view(home, "fl_search").performClick();
        GameSearchActivity search = next(GameSearchActivity.class).get();
        this.<EditText>view(search, "et_search").setText("消");
        view(search, "tv_search").performClick();
        RecyclerView results = view(search, "rv_search_result");
        StubServerRule.await(() -> results.getAdapter() != null);
        assertEquals(1, results.getAdapter().getItemCount());

        GameSearchActivity again = Robolectric.buildActivity(GameSearchActivity.class).setup().get();
        HXFlowLayout history = view(again, "flow_layout");
        assertEquals("消", ((TextView) history.getChildAt(0)).getText().toString());
    }

    @Test
    public void bindPhoneRefusesABadCodeThenPersonalCenterShowsTheMaskedPhone() {
        HXGameHomeActivity home = openHub();
        bind(home, "000000");
        StubServerRule.await(() -> "登录失败: 验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(HXGameSDK.phone);

        bind(home, null);
        StubServerRule.await(() -> HXGameSDK.phone != null);
        view(home, "tv_personal").performClick();
        PersonalCenterActivity center = next(PersonalCenterActivity.class).get();
        TextView user = view(center, "tv_user_id");
        StubServerRule.await(() -> user.getText().length() > 0);
        assertEquals("138****8000", user.getText().toString());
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
    public void spinWinsAPrizeThatIsClaimedAndRecorded() {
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

        view(lucky, "iv_record").performClick();
        RecordActivity records = next(RecordActivity.class).get();
        RecyclerView list = view(records, "rv_lucky_record");
        StubServerRule.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void dailyTaskAndChallengeForPlayingAreClaimedAndDoubledAfterAVideo() throws InterruptedException {
        AdManager.getInstance().init(app, "1001", "1", "1", false, true, false); // the host's ad set-up
        StubServerRule.await(() -> HXADConfig.INIT_STATE == 2);
        HXGameHomeActivity home = openHub();
        RecyclerView modules = view(home, "rv_home");
        RecyclerView games = modules.getChildAt(0).findViewById(Utils.getIdByName(home, "rv_sub_1"));
        games.getChildAt(0).performClick();
        ActivityController<HXGameWebActivity> web = next(HXGameWebActivity.class);
        web.get().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        web.get().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        Thread.sleep(2500); // the play timer counts real seconds while the player is active
        web.pause().stop().destroy(); // reports the seconds played

        GameSignActivity sign = signIn();
        view(sign, "tv_more_task").performClick();
        DailyTaskActivity tasks = next(DailyTaskActivity.class).get();
        StubServerRule.await(() -> taskButton(tasks, 0, "task_get") != null
                && taskButton(tasks, 0, "task_get").getVisibility() == View.VISIBLE);
        taskButton(tasks, 0, "task_get").performClick();
        StubServerRule.await(() -> HXGameSDK.goldNumber == 40.0);
        taskButton(tasks, 0, "task_double").performClick(); // a reward video, then the double
        StubServerRule.await(() -> HXGameSDK.goldNumber == 70.0);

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
        StubServerRule.await(() -> HXGameSDK.goldNumber == 90.0);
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
        GameSignActivity sign = next(GameSignActivity.class).get();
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
