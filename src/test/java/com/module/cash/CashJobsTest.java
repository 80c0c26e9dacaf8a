/*
 * Drives the cash module under Robolectric against StubServerRule: the CashFragment tab, login,
 * withdrawal, the records screen, the red-packet popup and the round countdown. setUp()
 * initialises both the currency SDK and AdManager. Reward videos run through AppDriver, which
 * opens and settles the video page, and results are read from CashPrefs, dialog texts and toasts.
 * Because setUp() pauses the choreographer, this class waits with its own await(), which moves the
 * main looper on 16 ms per poll so layouts and animations progress. idle() takes larger steps to
 * run timers, and call() blocks on a single SDK request through the same await.
 */
package com.module.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ad.sdk.AdManager;
import com.hx.currency.HXCurrencySDK;
import com.module.cash.dialog.CashOnceDialog;
import com.module.cash.dialog.CashResultDialog;
import com.module.cash.dialog.CashSuccessDialog;
import com.module.cash.dialog.RedPackageDialog;
import com.module.cash.dialog.WithdrawDialog;
import com.module.cash.model.CashCode;
import com.module.cash.prefs.CashPrefs;
import com.module.cash.ui.activity.LoginActivity;
import com.module.cash.ui.activity.WithdrawalRecordActivity;
import com.module.cash.ui.adapter.WithdrawalPagerAdapter;
import com.module.cash.ui.fragment.CashFragment;
import com.module.cash.util.RedPackageTimer;
import com.module.cash.util.SpHelper;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.HXSdk;
import com.qq.e.o.data.HttpUtil;
import com.zt.wifiassistant.AppDriver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.AdOps;
import stubserver.StubServer;
import stubserver.StubServerRule;

/** The cash tab, login, withdraw, records and the red-packet popup against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CashJobsTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    private final HXCurrencySDK sdk = HXCurrencySDK.getInstance();
    /**
     * Collects the codes EventBus delivers to onCashCode while the countdown case has this
     * instance registered.
     */
    private final List<Integer> codes = new ArrayList<>();
    private AppDriver driver;
    private FragmentActivity host;

    private interface Call {
        void send(HttpUtil.HttpUtilCallback cb);
    }

    /**
     * Blocks on one SDK request, waiting with the frame-stepping await, which keeps working with
     * the choreographer paused.
     */
    private static String call(Call call) {
        final String[] body = new String[1];
        call.send(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String response) {
                body[0] = response;
            }

            @Override
            public void onFailed(int code, Throwable e) {
                body[0] = "failed " + e;
            }
        });
        await(() -> body[0] != null);
        return body[0];
    }

    /**
     * Like StubServerRule.await, but steps the clock by a frame: with the choreographer paused a
     * pending layout holds the main looper's messages until the next frame.
     */
    private static void await(java.util.function.BooleanSupplier condition) {
        // The wait fails with an assertion once ten seconds have passed on
        // System.currentTimeMillis() without the condition holding.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for the stub server's answer", System.currentTimeMillis() < end);
            // 16 ms is about one frame at 60 Hz, so each poll lets the paused choreographer
            // deliver a frame and the messages queued behind it.
            idle(16);
        }
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Drops the SpHelper singleton, so it is rebuilt for this test's application instead of
        // keeping an earlier one.
        SpHelper.instance = null;
        SpHelper.getInstance(app);
        AdOps.reset();
        // Clears the ad SDK's static state, so the INIT_STATE wait below depends on this test's
        // own init.
        HXADConfig.INIT_STATE = 0;
        HXADConfig.ERR_CODE = 0;
        HXSdk.initCallback = null;
        sdk.initSDK(app, "test", null);
        // Waits for the currency init answer, so the user exists before the cash screens ask for
        // rounds.
        call(sdk::init);
        driver = new AppDriver(); // the phone's part: the running task AdManager reads, the video's page followed
        driver.step("open " + FragmentActivity.class.getName());
        host = (FragmentActivity) driver.top();
        // AdManager is initialised over the host because the cash tab's buttons play reward videos
        // through it.
        AdManager.getInstance().init(host, "app1", "ch1", "cid1", false, true, false);
        StubServerRule.await(() -> HXADConfig.INIT_STATE == 2);
            // the buttons' animations restart when they end: frames only as the clock is advanced
        ShadowChoreographer.setPaused(true);
    }

    /** The cash tab as MainActivity shows it, once its rounds have loaded. */
    private void showCashTab() {
        // Adds the fragment straight into the host's content view and commits synchronously, so
        // its views exist before the wait.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CashFragment.Companion.newInstance()).commitNow();
        // The remaining-videos label takes its count prefix once the round data has loaded.
        await(() -> text(host, R.id.tvVideoRemaining).startsWith("剩余次数"));
    }

    private static String text(Object in, int id) {
        // The id is looked up in a dialog or an activity; any other object fails the cast.
        View v = in instanceof Dialog ? ((Dialog) in).findViewById(id) : ((FragmentActivity) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private void openRound() {
        // Opens a red-packet round on the server and sets CashPrefs' round flag to 1 directly,
        // without going through the video or the popup.
        call(sdk::openRedPackage);
        CashPrefs.setCashOrp(1);
    }

    private void login() {
        call(cb -> sdk.getVerifyCode("13800001234", cb));
        // StubServer.lastCode reads the code just sent to that number, so the login uses a valid
        // code.
        call(cb -> sdk.login(1, "13800001234", StubServer.lastCode("13800001234"), "", cb));
    }

    @Test
    public void openAfterRewardVideoShowsAmountAndProgress() {
        showCashTab();
        // While no round is open, the open button img3 is visible.
        assertEquals(View.VISIBLE, host.findViewById(R.id.img3).getVisibility());
        host.findViewById(R.id.img3).performClick();
        // The click plays a reward video, and three settles let its page open, play and close.
        driver.settle(3); // the reward video's page
        await(CashPrefs::isCashOrp);
        // Opening the first round credits 90.
        assertEquals(90f, CashPrefs.getCashMoney(), 0.001f);
        // Two seconds of looper time pass before the labels are read, since they change only as
        // time passes.
        idle(2000);
        // The label shows the 10.00 still missing: 100 less the 90, where 100 is the amount the
        // later draws reach when the round completes.
        await(() -> text(host, R.id.tvRemainingMoney).equals("仅差10.00元"));
        idle(1100);
        assertEquals("90.00", text(host, R.id.tvRunMoney));
        // Once the round is open, img3 is INVISIBLE but keeps its space in the layout.
        assertEquals(View.INVISIBLE, host.findViewById(R.id.img3).getVisibility());
        // The day label shows the round's countdown and ends with the cash-disappears suffix.
        assertTrue(text(host, R.id.tvDay).endsWith("后现金消失"));
    }

    @Test
    public void drawMoreShowsTheAmountAndDoubleAddsItAgain() {
        openRound();
        showCashTab();
        // Draw-more plays a video and then shows the drawn amount in a CashOnceDialog.
        host.findViewById(R.id.imgMore).performClick();
        driver.settle(3);
        await(() -> ShadowDialog.getLatestDialog() instanceof CashOnceDialog);
        Dialog drawn = ShadowDialog.getLatestDialog();
        // The draw gave 5.0, shown with one decimal, and the balance now reads 95.
        assertEquals("恭喜你获得5.0元现金红包", text(drawn, R.id.tvMoney));
        assertEquals(95f, CashPrefs.getCashMoney(), 0.001f);
        // Receiving with double plays another video, after which a second CashOnceDialog shows and
        // the same 5 is added again, to 100.
        drawn.findViewById(R.id.imgReceive).performClick();
        driver.settle(3);
        // The wait is for a new dialog rather than the first one, which would still be the latest,
        // so the check applies to the doubled result.
        await(() -> ShadowDialog.getLatestDialog() != drawn && ShadowDialog.getLatestDialog() instanceof CashOnceDialog);
        assertEquals(100f, CashPrefs.getCashMoney(), 0.001f);
        // At 100 the round is complete, and the prompt says so.
        await(() -> text(host, R.id.tvActPrompt).startsWith("本轮活动已完成"));
        // The count reads 8 after the videos played for the draw and for the double.
        assertEquals("剩余次数:8次", text(host, R.id.tvVideoRemaining));
    }

    @Test
    public void drawMoreTappedTwiceQuicklyDrawsOnce() {
        openRound();
        showCashTab();
        host.findViewById(R.id.imgMore).performClick();
        // Both clicks land before any looper time passes, and only one video may be requested.
        host.findViewById(R.id.imgMore).performClick();
        driver.settle(3);
        await(() -> ShadowDialog.getLatestDialog() instanceof CashOnceDialog);
        // A second settle gives any queued second video time to run and be credited before the
        // checks.
        driver.settle(3);
        assertEquals(95f, CashPrefs.getCashMoney(), 0.001f);
        // Counts video requests, meaning act 1 events on the hx_reward slot.
        assertEquals(1, AdOps.log().stream() // one video asked for
                .filter(e -> e.get("act").getAsInt() == 1 && "hx_reward".equals(e.get("apid").getAsString())).count());
    }

    @Test
    public void noNetworkShowsTheNoDataImage() {
        ConnectivityManager cm = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clears the active network before the tab is added, so the fragment's first check finds
        // no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        showCashTab();
        assertEquals(View.VISIBLE, host.findViewById(R.id.imgNoData).getVisibility());
    }

    @Test
    public void loginAfterAVerifyCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.etPhone);
        View getCode = login.findViewById(R.id.tvGetCode);
        // A five-digit number is refused locally with a toast, before any request is sent.
        phone.setText("12345");
        getCode.performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        phone.setText("13800001234");
        getCode.performClick();
        // Once the code is sent, the button counts down showing only digits and stays disabled.
        await(() -> text(login, R.id.tvGetCode).matches("\\d+"));
        assertFalse(getCode.isEnabled());
        ((EditText) login.findViewById(R.id.etVerify)).setText(StubServer.lastCode("13800001234"));
        login.findViewById(R.id.tvLogin).performClick();
        // On a successful login the activity finishes itself.
        await(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The SDK's user now carries the phone number.
        assertEquals("13800001234", sdk.getUserInfo().getPhone());
    }

    /**
     * Opens the withdraw dialog from the tab's button, fills in the account and name, submits, and
     * returns once the button is enabled again.
     */
    private void submitWithdraw(String account, String name) {
        View button = host.findViewById(R.id.imgWithdrawal);
        button.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof WithdrawDialog);
        ((EditText) dialog.findViewById(R.id.et_account)).setText(account);
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        dialog.findViewById(R.id.tv_start).performClick();
        await(button::isEnabled);
    }

    @Test
    public void withdrawNeedsLoginAnAccountAndTheTarget() {
        openRound();
        showCashTab();
        // No user is logged in yet, so the button starts LoginActivity instead of opening the
        // dialog.
        host.findViewById(R.id.imgWithdrawal).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        login();
        // An empty account is refused with the empty-field toast.
        submitWithdraw("", "张三");
        assertEquals("账号或姓名为空，无法提现", ShadowToast.getTextOfLatestToast());
        // Both fields are filled, but the balance is short of the target, so the not-reached toast
        // appears.
        submitWithdraw("zs@example.com", "张三");
        assertEquals("未达到提现金额", ShadowToast.getTextOfLatestToast());

        // The video, the lucky draw and doubling a 5.0 reward bring the round to the target, after
        // which the withdrawal ends in a CashSuccessDialog.
        call(sdk::redPackageWatchVideo);
        call(sdk::redPackageLuckyNew);
        call(cb -> sdk.doubleReward2(6, -1, 5.0, -1, -1, cb));
        submitWithdraw("zs@example.com", "张三");
        await(() -> ShadowDialog.getLatestDialog() instanceof CashSuccessDialog);
    }

    @Test
    public void recordsTabsListTheServersRecords() throws Exception {
        // rid is the round id that the withdrawal below needs, read from the rpr object of the
        // open answer.
        int rid = new JSONObject(call(sdk::openRedPackage)).getJSONObject("rpr").getInt("rid");
        call(sdk::redPackageWatchVideo);
        call(sdk::redPackageLuckyNew);
        call(cb -> sdk.doubleReward2(6, -1, 5.0, -1, -1, cb));
        call(cb -> sdk.redPackageWithdraw(rid, "zs@example.com", "张三", cb));
        call(cb -> sdk.lucky("", cb));

        WithdrawalRecordActivity records = Robolectric.buildActivity(WithdrawalRecordActivity.class).setup().get();
        ViewPager pager = records.findViewById(R.id.viewPager);
        // Page 0 must list one record before page 1 is selected.
        await(() -> listSize(pager, 0) == 1);
        pager.setCurrentItem(1);
        await(() -> listSize(pager, 1) == 1);
        // Row 0 of page 1 is built and bound directly so its state text can be read, and it shows
        // the received state.
        RecyclerView list = ((WithdrawalPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.recyclerView);
        RecyclerView.Adapter rows = list.getAdapter();
        RecyclerView.ViewHolder row = rows.createViewHolder(list, rows.getItemViewType(0));
        rows.bindViewHolder(row, 0);
        assertEquals("已领取", ((TextView) row.itemView.findViewById(R.id.tv_state)).getText().toString());
    }

    private static int listSize(ViewPager pager, int page) {
        View v = ((WithdrawalPagerAdapter) pager.getAdapter()).getItem(page).getView();
        // A page whose view is not created yet, or whose list has no adapter, counts as 0, so
        // await keeps polling instead of failing on null.
        RecyclerView.Adapter<?> adapter = v == null ? null : ((RecyclerView) v.findViewById(R.id.recyclerView)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void redPackagePopupOpensTheRoundAndShowsTheAmount() {
        RedPackageDialog dialog = new RedPackageDialog(host);
        dialog.show();
        // After three seconds, the close button must be visible.
        idle(3000);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.imgClose).getVisibility());
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        driver.settle(3);
        await(() -> ShadowDialog.getLatestDialog() instanceof CashResultDialog);
        // The round is open, credited 90 and marked as the first round begun.
        assertTrue(CashPrefs.isCashOrp());
        assertEquals(90f, CashPrefs.getCashMoney(), 0.001f);
        assertTrue(CashPrefs.isFirstRoundBegin());
    }

    @Subscribe
    public void onCashCode(CashCode code) {
        codes.add(code.code);
    }

    @Test
    public void roundCountdownAtZeroOpensANewRound() {
        TextView day = new TextView(host);
        CashPrefs.setCashMoney(50f);
        EventBus.getDefault().register(this);
        try {
            // Starts a two-second countdown written into a bare TextView.
            RedPackageTimer.startCountdown(day, 2000);
            idle(1000);
            // One second in, the text still shows 2 seconds.
            assertEquals("00小时00分2秒后现金消失", day.getText().toString());
            idle(2000);
            // At zero the label switches to the expired text.
            assertEquals("当前活动已到期", day.getText().toString());
            // Expiry posts code 1, and the new round replaces the 50 set above with 90.
            await(() -> codes.contains(1));
            assertTrue(CashPrefs.isCashOrp());
            assertEquals(90f, CashPrefs.getCashMoney(), 0.001f);
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving this instance
            // subscribed for later tests.
            EventBus.getDefault().unregister(this);
        }
    }
}
