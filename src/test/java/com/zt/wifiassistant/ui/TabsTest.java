/*
 * Starts the app with consent stored and dismisses every dialog left by the start. It then walks
 * the welfare, lucky-draw and mine tabs and the settings screens using the driver's tap, type,
 * back and settle steps. The checks read toasts, view texts looked up by id name, and the gold
 * total in tvTotalGold. Within a test, gold is compared against sums built up step by step, so the
 * order of taps matters. Every activity is finished after each test.
 */
package com.zt.wifiassistant.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.currency.HXCurrencySDK;
import com.hx.currency.ui.activity.HXCommonRecordActivity;
import com.zt.wifiassistant.AppDriver;
import com.zt.wifiassistant.R;
import com.zt.wifiassistant.StrategyPrefsKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** The welfare, lucky and mine tabs and the settings screens, as MainActivity shows them. */
@RunWith(AppDriver.Runner.class)
public class TabsTest {

    private final AppDriver app = new AppDriver();

    @Before
    public void startApp() {
        StrategyPrefsKt.setAgree(true);
        app.start();
        app.settle(6);
        assertTrue(app.top() instanceof MainActivity);
        for (Dialog popup : app.dialogs()) { // the red-packet popup on start
            popup.dismiss();
        }
    }

    @After
    public void close() {
        app.finishAll();
    }

    /**
     * Looks up the view by id name on the top activity and returns its text. A view that is not a
     * TextView fails with a ClassCastException.
     */
    private String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /**
     * Parses the welfare tab's gold total. Non-numeric text throws a NumberFormatException.
     */
    private int gold() {
        return Integer.parseInt(text("tvTotalGold"));
    }

    /** Taps the view with this id in row i of the shown list listId. */
    private void tapInRow(String listId, int i, String id) {
        View row = ((ViewGroup) app.find(listId)).getChildAt(i);
        // The id name is resolved at run time against the top activity's package, and the
        // three-second settle lets the work started by the click finish before the caller checks.
        row.findViewById(app.top().getResources().getIdentifier(id, "id", app.top().getPackageName())).performClick();
        app.settle(3);
    }

    @Test
    public void welfareSignsDoublesCompletesTasksAndListsGold() {
        app.step("tap llWelfare");
        assertEquals("立即签到", text("tvTodaySign"));
        // Gold is compared to this starting value, not to a fixed number. Signing adds 10 and the
        // automatic sign task adds 20, giving before + 30.
        int before = gold();
        app.step("tap tvTodaySign"); // a reward video, then the sign
        app.settle(5);
        assertTrue(ShadowToast.showedToast("签到成功，获得10金币"));
        // the sign task completes by itself 3 s after the signed state shows
        assertEquals(before + 10 + 20, gold());
        assertEquals("翻倍领取", text("tvTodaySign"));
        // Doubling the sign adds 10 (before + 40). The video task then adds 100 (before + 140),
        // and the store task adds 20 (before + 160).
        app.step("tap tvTodaySign"); // double after the reward video
        app.settle(2);
        assertEquals("今日已签到", text("tvTodayGd"));
        assertEquals(before + 10 + 20 + 10, gold());
        tapInRow("rvTask", 2, "tvTaskOperate"); // 观看广告: +100 after the video
        assertEquals("观看广告获得100金币", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 140, gold());
        tapInRow("rvTask", 1, "tvTaskOperate"); // 商城: opens the store, task done
        assertTrue(ShadowToast.showedToast("任务已完成，获得20金币"));
        app.step("back");
        assertEquals(before + 160, gold());
        tapInRow("rvTask", 1, "tvTaskOperate"); // double the store task after the video, once
        assertTrue(ShadowToast.showedToast("翻倍获得20金币"));
        // After the store task is doubled, its row's button reads 已完成.
        assertEquals("已完成", ((TextView) ((ViewGroup) app.find("rvTask")).getChildAt(1).findViewById(R.id.tvTaskOperate)).getText().toString());
        app.step("tap tvGoldRecord");
        assertTrue(app.top() instanceof HXCommonRecordActivity);
        RecyclerView.Adapter list = ((RecyclerView) app.find("rv_gold_record")).getAdapter();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getItemCount(); i++) { // every row, not only those on screen
            // Each row is created and bound by hand through the adapter, so rows outside the
            // laid-out area are read too.
            RecyclerView.ViewHolder row = list.createViewHolder((RecyclerView) app.find("rv_gold_record"), list.getItemViewType(i));
            list.bindViewHolder(row, i);
            names.append(((TextView) row.itemView.findViewById(com.hx.currency.R.id.item_name)).getText()).append(' ');
        }
        // The names run from the last reward back to the first: store double, store task, video,
        // sign double, sign task, sign.
        assertEquals("翻倍 任务 看视频 翻倍 任务 签到 ", names.toString());
    }

    @Test
    public void luckySpinsClaimsAndDrawsAfterVideo() {
        app.step("tap llWelfare");
        app.step("tap llLucky");
        assertEquals("剩余抽奖次数:5次", text("tv_remain_times"));
        app.step("tap iv_start");
        app.settle(6); // first prize: 100 gold (type 3)
        assertTrue(text("tv_winning").contains("100金币"));
        app.step("tap tv_start"); // 翻3~20倍领取: a video, then the double
        String got = ShadowToast.getTextOfLatestToast(); // 成功领取N金币
        // The toast's digits divided by 100 give the multiplier. For example, 700 gives 7, and the
        // multiplier must lie between 3 and 20.
        int factor = Integer.parseInt(got.replaceAll("\\D", "")) / 100;
        assertTrue(got, factor >= 3 && factor <= 20);
        app.step("tap llWelfare"); // shown before: it shows the prize's gold
        // The tab's total must match the SDK's gold, which now includes the doubled prize.
        assertEquals(HXCurrencySDK.getInstance().getGoldNumber(), gold());
        app.step("tap llLucky");
        app.step("tap iv_start"); // a plain draw, or a video then the draw
        app.settle(6); // second prize: 10元话费 (type 1) asks for the phone
        app.step("tap tv_start");
        // Claiming the phone-bill prize without a number shows the phone error. After an 11-digit
        // number is typed, the claim leaves no dialog open.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        app.step("type et_phone 13800138000");
        app.step("tap tv_start");
        assertTrue(app.dialogs().isEmpty());
        String before = text("tv_remain_times");
        app.step("tap iv_watch_video"); // extra draw after a video
        app.settle(6);
        assertTrue(text("tv_winning").contains("蓝牙耳机"));
        // The video draw is extra, so the remaining count stays what it was before the tap.
        assertEquals(before, text("tv_remain_times"));
        app.step("tap img_close");
        app.step("tap iv_start");
        app.settle(6); // fourth prize: a fragment (type 4) of the goods
        assertEquals("恭喜你获得1个蓝牙耳机碎片", text("tv_winning"));
    }

    @Test
    public void luckyDrawRefusedByTheServerLeavesStartUsable() {
        app.step("tap llLucky");
        for (int i = 0; i < 5; i++) { // the server's draws for today go elsewhere; the tab still counts 5
            HXCurrencySDK.getInstance().lucky("", null);
        }
        app.settle(1);
        // The refused draw shows the server's message in a toast and leaves iv_start enabled for
        // another try.
        app.step("tap iv_start");
        assertEquals("抽奖失败: 今日抽奖次数已用完", ShadowToast.getTextOfLatestToast());
        assertTrue(app.find("iv_start").isEnabled());
    }

    @Test
    public void mineShowsMaskedPhoneAfterLoginAndLoggedOutAfterLogout() {
        app.step("tap llMine");
        assertEquals("点击登录", text("tv_login"));
        app.step("tap tv_login");
        app.step("type etPhone 13800138000");
        app.step("tap tvGetCode");
        app.step("type etVerify code:13800138000");
        app.step("tap tvLogin");
        // Login returns to MainActivity, and the name shows the phone with its middle four digits
        // masked: 13800138000 becomes 138****8000.
        assertTrue(app.top() instanceof MainActivity);
        assertEquals("138****8000", text("tv_user_name"));
        app.step("tap iv_settings");
        // Logout also returns to MainActivity, where the login prompt shows again.
        app.step("tap tvLogout");
        assertTrue(app.top() instanceof MainActivity);
        assertEquals("点击登录", text("tv_login"));
    }

    @Test
    public void settingsFeedbackPrivacyAndPopupSwitch() throws Exception {
        app.step("tap llMine");
        app.step("tap iv_settings");
        app.step("tap tvFeedback");
        // An empty submit shows an error toast and stays on FeedbackActivity. With text typed, it
        // reports success and returns to SettingsActivity.
        app.step("tap btnSubmit");
        assertEquals("提交内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(app.top() instanceof FeedbackActivity);
        app.step("type etContent 很好用");
        app.step("tap btnSubmit");
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(app.top() instanceof SettingsActivity);

        app.step("tap tvPrivacy");
        assertEquals("隐私政策", text("tvTitle"));
        WebView page = (WebView) app.find("wvPrivacy");
        // The page loads the bundled asset, and the asset is then read directly to confirm it
        // holds the 隐私政策 heading.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(page).getLastLoadedUrl());
        try (InputStream in = app.top().getAssets().open("privacy_policy.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h3>隐私政策</h3>"));
        }
        app.step("back");

        // The switch is read, flipped, and the settings screen left and reopened, so the check
        // shows the new state lasts beyond the screen that changed it.
        boolean open = ((CheckBox) app.find("cbCleanSwitch")).isChecked();
        app.step("tap cbCleanSwitch");
        app.step("back");
        app.step("tap iv_settings");
        assertEquals(!open, ((CheckBox) app.find("cbCleanSwitch")).isChecked());
    }
}
