/*
 * Runs the currency SDK's jobs under Robolectric against StubServerRule: gold, exchange, the
 * store, the records list, the lucky spin and the video bonus. Before each test, initUser()
 * initialises HXCurrencySDK and sends its init request, waiting for the answer, so every test runs
 * with a user. call() turns one callback-based request into a blocking read of the answer body,
 * which tests parse with JsonUtil. Screens are built with Robolectric and polled with
 * StubServerRule.await until their lists or labels fill from the server's answers.
 */
package com.hx.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hx.currency.data.api.ExchangeResp;
import com.hx.currency.data.api.LuckyConfigResp;
import com.hx.currency.data.api.WatchVideoResp;
import com.google.android.material.tabs.TabLayout;
import com.hx.currency.ui.activity.HXCommonRecordActivity;
import com.hx.currency.ui.activity.HXLuckyActivity;
import com.hx.currency.ui.activity.HXStoreActivity;
import com.hx.currency.ui.dialog.HXBaseDialog;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.JsonUtil;
import com.zt.wifiassistant.util.GlideImageLoader;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServerRule;

/** The currency SDK's jobs, through its screens and HXCurrencySDK, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CurrencyJobsTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * This SDK singleton is shared by every test, and initUser() initialises it again before each
     * one.
     */
    private final HXCurrencySDK sdk = HXCurrencySDK.getInstance();

    /**
     * Fits any SDK request that takes an HttpUtil callback, so call() accepts method references
     * such as sdk::init.
     */
    private interface Call {
        void send(HttpUtil.HttpUtilCallback cb);
    }

    /** Sends one SDK request and returns the answer body once it is back on the main thread. */
    private static String call(Call call) {
        // A one-element array lets the anonymous callback write the answer that the enclosing
        // method then reads back.
        final String[] body = new String[1];
        call.send(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String response) {
                body[0] = response;
            }

            @Override
            public void onFailed(int code, Throwable e) {
                // A failure is also turned into a non-null body, so the wait ends and the later
                // parse or assertion fails instead of timing out.
                body[0] = "failed " + e;
            }
        });
        // Either callback ends the wait; without it, the method would return null, because the
        // answer arrives later.
        StubServerRule.await(() -> body[0] != null);
        return body[0];
    }

    @Before
    public void initUser() {
        // The SDK is initialised with the application before any request is sent.
        sdk.initSDK(RuntimeEnvironment.getApplication(), "test", new GlideImageLoader());
        // Blocks until the init answer is back, so each test starts with a user known to the
        // server.
        call(sdk::init);
    }

    @Test
    public void storeListsGoodsByTabs() {
        HXStoreActivity store = Robolectric.buildActivity(HXStoreActivity.class).setup().get();
        TabLayout tabs = store.findViewById(R.id.tab_layout);
        // Waits for the goods categories to load, and the server's data gives two tabs.
        StubServerRule.await(() -> tabs.getTabCount() == 2);
        // The pager's first page holds the first tab's goods list; its adapter can still be null
        // before the goods load, so both the adapter and the count are checked.
        RecyclerView goods = ((ViewPager) store.findViewById(R.id.view_pager)).getChildAt(0).findViewById(R.id.rv_goods);
        StubServerRule.await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 3);
    }

    @Test
    public void exchangeSpendsGoldIsRefusedWhenShortAndIsListed() {
        // Adds 1000 gold first; the exchange below spends all of it, so the balance then reads 0.
        call(cb -> sdk.addGold(0, 1000, cb));
        ExchangeResp ok = JsonUtil.parseObject(call(cb -> sdk.exchange(1, "", "13800000000", "", "", cb)), ExchangeResp.class);
        // An errorCode of 0 means the exchange of goods 1 was accepted.
        assertEquals(0, ok.getErrorCode());
        assertEquals(0, sdk.getGoldNumber());
        // A second exchange with the balance at 0 is refused with the not-enough-gold message.
        ExchangeResp refused = JsonUtil.parseObject(call(cb -> sdk.exchange(1, "", "13800000000", "", "", cb)), ExchangeResp.class);
        assertEquals("金币不足", refused.getErrorMessage());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HXCommonRecordActivity.class)
                .putExtra(HXCommonRecordActivity.KEY_RECORD_TYPE, HXCommonRecordActivity.TYPE_EXCHANGE_RECORD);
        HXCommonRecordActivity records = Robolectric.buildActivity(HXCommonRecordActivity.class, intent).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_exchange_record);
        // The exchange record screen lists only the accepted exchange, not the refused one.
        StubServerRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        RecyclerView.Adapter rows = list.getAdapter();
        // Creates and binds row 0 directly, so its state text can be read without scrolling or
        // layout.
        RecyclerView.ViewHolder row = rows.createViewHolder(list, 0);
        rows.bindViewHolder(row, 0);
        // A new exchange shows the under-review state text.
        assertEquals("审核中", ((TextView) row.itemView.findViewById(R.id.tv_state)).getText().toString());
    }

    @Test
    public void recordsScreenRotatedShowsOneList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HXCommonRecordActivity.class)
                .putExtra(HXCommonRecordActivity.KEY_RECORD_TYPE, HXCommonRecordActivity.TYPE_EXCHANGE_RECORD);
        // recreate() rebuilds the activity as a rotation would; exactly one fragment afterwards
        // means the list fragment was not added again on top of the restored one.
        HXCommonRecordActivity records = Robolectric.buildActivity(HXCommonRecordActivity.class, intent).setup().recreate().get();
        assertEquals(1, records.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void luckySpinShowsThePrizeDialog() {
        HXLuckyActivity lucky = Robolectric.buildActivity(HXLuckyActivity.class).setup().get();
        TextView remain = lucky.findViewById(R.id.tv_remain_times);
        // Waits for the lucky config to load, after which the remaining-draws text contains 5.
        StubServerRule.await(() -> remain.getText().toString().contains("5"));
        lucky.findViewById(R.id.iv_start).performClick();
        StubServerRule.await(() -> {
            // Each poll moves the clock on 200 ms, so the spin animation can run to its end and
            // open the prize dialog.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return ShadowDialog.getLatestDialog() instanceof HXBaseDialog;
        });
        TextView winning = ShadowDialog.getLatestDialog().findViewById(R.id.tv_winning);
        // The prize of 100 gold is both shown in the dialog and added to the balance.
        assertTrue(winning.getText().toString().contains("100金币"));
        assertEquals(100, sdk.getGoldNumber());
    }

    @Test
    public void watchVideoGivesOneMoreDraw() {
        // watchVideo answers with wrn 2, and the lucky config then reports djrn 6, one more than
        // the 5 the spin case shows.
        WatchVideoResp watched = JsonUtil.parseObject(call(sdk::watchVideo), WatchVideoResp.class);
        assertEquals(2, watched.getWrn());
        LuckyConfigResp config = JsonUtil.parseObject(call(sdk::getLuckyConfig), LuckyConfigResp.class);
        assertEquals(6, config.getDjrn());
    }
}
