package com.qq.e.o.minigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.m.gamehub.DailyTaskActivity;
import com.qq.e.o.m.gamehub.ExchangeActivity;
import com.qq.e.o.m.gamehub.GameSignActivity;
import com.qq.e.o.m.gamehub.GameStoreActivity;
import com.qq.e.o.m.gamehub.PersonalCenterActivity;
import com.qq.e.o.minigame.activity.HXGameHomeActivity;
import com.qq.e.o.minigame.activity.HXGameWebActivity;
import com.qq.e.o.minigame.views.HXFlowLayout;
import com.zt.wifiassistant.AppDriver;
import com.zt.wifiassistant.StrategyPrefsKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.AdOps;
import stubserver.GameOps;
import stubserver.State;
import stubserver.StubServerRule;

/** The mini-game hub from its public start, HXGameHomeActivity.actionStart, as a user walks it. */
@RunWith(AppDriver.Runner.class)
public class GameHubTest {

    private final AppDriver app = new AppDriver();

    @Before
    public void openHub() {
        StrategyPrefsKt.setAgree(true);
        app.start();
        app.settle(6);
        for (Dialog popup : app.dialogs()) { // the red-packet popup on start
            popup.dismiss();
        }
        app.step("open " + HXGameHomeActivity.class.getName());
        assertTrue(app.top() instanceof HXGameHomeActivity);
    }

    @After
    public void close() {
        app.finishAll();
    }

    private String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    private int rows(String listId) {
        return ((RecyclerView) app.find(listId)).getAdapter().getItemCount();
    }

    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeShowsItsInterstitialAndNativeAdsAndAGameOpensWithOpenAndCloseReported() {
        // the server's position 2 (the home) is an interstitial; a module slot shows its native ad
        assertTrue(AdOps.log().stream().anyMatch(e -> e.get("act").getAsInt() == 2 && "hx_interstitial".equals(e.get("apid").getAsString())));
        RecyclerView modules = (RecyclerView) app.find("rv_home");
        modules.scrollToPosition(2); // the first slot, below two modules
        app.settle(1);
        ViewGroup slot = modules.findViewHolderForAdapterPosition(2).itemView.findViewById(
                app.top().getResources().getIdentifier("native_container", "id", app.top().getPackageName()));
        assertEquals(1, slot.getChildCount());

        synchronized (State.class) {
            GameOps.GAME_LOGS.clear(); // this test's logs only
        }
        app.step("press 消消乐");
        assertTrue(app.top() instanceof HXGameWebActivity);
        app.step("back"); // the exit dialog: its 去玩 opens another game over this page
        app.step("tap tv_go 2");
        app.step("back");
        app.step("tap tv_confirm");
        app.step("tap tv_confirm"); // the first page's dialog: each page reports its own game
        assertTrue(app.top() instanceof HXGameHomeActivity);
        assertTrue(hasLog(1, 1) && hasLog(1, 2) && hasLog(2, 2));
        assertEquals(2, HXGameSDK.getInstance().recentGameList.get(0).getGd());
        assertEquals(2, ((RecyclerView) app.find("rv_recent")).getChildCount()); // both shown in the row
    }

    @Test
    public void searchFindsGamesThenShowsOnlyTheEmptyViewForNoMatchAndKeepsHistory() {
        app.step("tap fl_search");
        app.step("type et_search 五子");
        app.step("tap tv_search");
        assertEquals(1, rows("rv_search_result"));
        app.step("type et_search 赛车");
        app.step("tap tv_search");
        assertTrue(app.find("fl_empty").isShown());
        assertFalse(app.show().contains("#rv_search_result"));
        app.step("back");
        app.step("tap fl_search");
        assertEquals("赛车", ((TextView) ((ViewGroup) app.find("flow_layout")).getChildAt(0)).getText().toString());
    }

    @Test
    public void historyTagsWrapToTheLeftPaddingBelowTheTallestOfTheirRow() {
        HXFlowLayout flow = new HXFlowLayout(app.top());
        flow.setPadding(5, 5, 5, 5);
        for (int height : new int[]{10, 10, 30}) { // 40 wide each: the third passes 100 and wraps
            flow.addView(new View(app.top()) { // no layout params of its own
                @Override
                protected void onMeasure(int widthSpec, int heightSpec) {
                    setMeasuredDimension(40, height);
                }
            });
        }
        // as wide as the screen, in a scroll view: its height is left to it
        flow.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        flow.layout(0, 0, 100, flow.getMeasuredHeight());
        View wrapped = flow.getChildAt(2);
        assertEquals(5, wrapped.getLeft());
        assertEquals(15, wrapped.getTop());
        assertEquals(50, flow.getMeasuredHeight());
    }

    @Test
    public void recordsLeftBeforeTheirAnswerCloseQuietly() {
        Runnable restore = StubServerRule.refuseSlowly(1000, 102019, 102021, 102024); // lucky, coin, exchange records
        try {
            app.step("tap tv_lucky");
            app.step("tap img_close"); // the day's free-draw offer
            app.step("tap iv_record & back");
            app.step("back");
            app.step("tap tv_sign");
            app.step("tap tv_right_text & back");
            app.step("tap tv_store");
            app.step("tap tv_right_text & back");
            assertTrue(app.top() instanceof GameStoreActivity);
        } finally {
            restore.run();
        }
    }

    @Test
    public void bindPhoneRefusesABadCodeThenPersonalCenterShowsTheMaskedPhoneCoinsAndTodaysSignIn() {
        bind("000000");
        assertEquals("登录失败: 验证码错误", toast());
        assertNull(HXGameSDK.phone);
        bind("code:13800138000");
        app.step("tap tv_personal");
        assertTrue(app.top() instanceof PersonalCenterActivity);
        assertEquals("138****8000", text("tv_user_id"));
        assertEquals("金币：0", text("tv_coin_count"));
        // not signed today: "sign now" covers "signed"; once signed, it goes
        assertTrue(app.show().contains("立即签到"));
        app.step("tap tv_signed"); // through "sign now" to the sign screen
        assertTrue(app.top() instanceof GameSignActivity);
        app.step("press 立即签到");
        app.step("tap tv_double"); // the sign reward doubled after a video, once: the day's 翻倍 is refused
        app.step("tap tv_signed 2");
        assertEquals("翻倍领取失败: 不能翻倍", toast());
        assertEquals(20.0, HXGameSDK.goldNumber, 0);
        app.step("back");
        assertFalse(app.show().contains("立即签到"));
        assertEquals("已签到", text("tv_signed"));
    }

    private void bind(String code) {
        app.step("tap tv_personal");
        app.step("type et_phone 13800138000");
        app.step("tap tv_get_code");
        app.step("type et_code " + code);
        app.step("tap tv_start");
    }

    @Test
    public void signInThenADownloadMissionIsInstalledClaimedAndDoubledAfterAVideo() {
        signIn();
        app.step("tap mission_start"); // downloads the mission's app and opens it: the installer installs it
        app.step("tap ivClose"); // the app's own popup on a new install
        assertTrue(app.top() instanceof GameSignActivity);
        app.step("tap mission_get");
        assertEquals(30.0, HXGameSDK.goldNumber, 0);
        app.step("tap iv_double"); // a reward video, then the double
        assertEquals("成功领取20金币", toast());
        assertEquals(50.0, HXGameSDK.goldNumber, 0);

        app.step("tap tv_right_text"); // gold records
        assertEquals(3, rows("rv_coin_record"));
    }

    @Test
    public void playingMovesADailyTaskAndAChallengeTargetToClaimable() {
        app.step("press 消消乐");
        app.step("score 2 10"); // the page reports the level reached, as its script does
        app.step("play 3");
        app.step("back");
        app.step("tap tv_confirm"); // the game reports the seconds played

        app.step("tap tv_sign");
        app.step("tap task_get");
        assertEquals(30.0, HXGameSDK.goldNumber, 0);
        app.step("tap iv_double");
        assertEquals(60.0, HXGameSDK.goldNumber, 0);

        app.step("tap tv_game_challenge"); // the game played is also a challenge: its first target (level 1)
        app.step("press 消消乐");
        assertEquals("2/3", ((TextView) app.find("target_progress", 2)).getText().toString()); // the level the page reported
        app.step("tap target_get");
        assertEquals(80.0, HXGameSDK.goldNumber, 0);
    }

    @Test
    public void aClaimedChallengeTargetStaysClaimedWhenItsListIsBoundAgain() {
        app.step("press 消消乐");
        app.step("score 1 10");
        app.step("back");
        app.step("tap tv_confirm");
        app.step("tap tv_sign");
        app.step("tap tv_game_challenge");
        app.step("press 消消乐");
        app.step("tap target_get");
        app.step("tap tv_close"); // the double offer
        RecyclerView targets = (RecyclerView) app.find("rv_target");
        targets.getAdapter().notifyDataSetChanged();
        app.settle(1);
        int claim = app.top().getResources().getIdentifier("target_get", "id", app.top().getPackageName());
        assertEquals(View.GONE, targets.getChildAt(0).findViewById(claim).getVisibility());
    }

    @Test
    public void exchangeSendsShortGoldToEarnRefusesAnEmptyFieldThenExchangesAndRecordsIt() {
        signIn(); // 10 gold
        app.step("tap tv_store");
        app.step("press 蓝牙耳机"); // 5000 gold: the screen sends the user to earn gold
        assertTrue(app.top() instanceof ExchangeActivity);
        app.step("tap tv_start_exchange");
        assertTrue(app.top() instanceof DailyTaskActivity);
        app.step("back");
        app.step("back");

        app.step("press 视频会员体验卡"); // 10 gold
        app.step("tap tv_start_exchange");
        app.step("tap tv_start");
        assertEquals("请输入您的收货信息", toast());
        View form = (View) app.find("et_remark").getParent(); // as wide as the dialog
        assertEquals(((View) form.getParent()).getWidth(), form.getWidth());
        app.step("type et_remark 13800138000"); // corrected in the same form
        app.step("tap tv_start");
        assertEquals("兑换成功", toast());
        assertEquals(0.0, HXGameSDK.goldNumber, 0);

        app.step("back");
        app.step("tap tv_right_text"); // exchange records
        assertEquals(1, rows("rv_exchange_record"));
    }

    @Test
    public void spinWinsAPrizeThatIsClaimedAndRecorded() {
        app.step("tap tv_lucky");
        assertEquals("剩余抽奖次数:5次", text("tv_remain_times"));
        app.step("tap tv_start"); // the day's free draw
        app.step("wait 6"); // the wheel turns 5 s
        assertEquals("剩余抽奖次数:4次", text("tv_remain_times"));
        app.step("type et_phone 13800138000"); // prize 1: a phone top-up, asks for the number
        app.step("tap tv_start");
        assertEquals("提交成功", toast());
        app.step("tap iv_start"); // no gold for the next draw: a draw after a video is offered
        assertEquals("免费领取一次抽奖机会", text("tv_free"));
        assertEquals("今日剩余领取4次", text("tv_times"));
        app.step("back");

        app.step("tap iv_record");
        assertEquals(1, rows("rv_lucky_record"));
    }

    @Test
    public void aDrawThatFailsWithNoNetworkCanBeDrawnAgain() {
        app.step("tap tv_lucky");
        app.step("mobile off");
        app.step("tap tv_start"); // the day's free draw, with no network
        assertTrue(toast().startsWith("抽奖失败"));
        app.step("mobile on");
        app.step("tap iv_start");
        app.step("wait 6");
        assertEquals("剩余抽奖次数:4次", text("tv_remain_times"));
    }

    private void signIn() {
        app.step("tap tv_sign");
        app.step("press 立即签到");
        app.step("tap img_close");
        assertEquals("10", text("tv_coin_count"));
    }

    /** A game's own log (no ad position): act 1 open, 2 close. */
    private static boolean hasLog(int gameId, int act) {
        synchronized (State.class) {
            for (Map<String, Object> log : GameOps.GAME_LOGS) {
                if (((Number) log.get("gid")).intValue() == gameId && ((Number) log.get("act")).intValue() == act
                        && ((Number) log.get("pt")).intValue() == 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
