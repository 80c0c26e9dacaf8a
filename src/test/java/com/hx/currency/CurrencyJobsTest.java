package com.hx.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hx.currency.data.api.ExchangeResp;
import com.hx.currency.data.api.LuckyConfigResp;
import com.hx.currency.data.api.LuckyResp;
import com.hx.currency.data.api.StoreResp;
import com.hx.currency.data.api.WatchVideoResp;
import com.hx.currency.fragment.tab.ExchangeRecordFragment;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.JsonUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import stubserver.StubServerRule;

/** The currency SDK's jobs through HXCurrencySDK against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CurrencyJobsTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    private final HXCurrencySDK sdk = HXCurrencySDK.getInstance();

    private interface Call {
        void send(HttpUtil.HttpUtilCallback cb);
    }

    /** Sends one SDK request and returns the answer body once it is back on the main thread. */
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
        StubServerRule.await(() -> body[0] != null);
        return body[0];
    }

    @Before
    public void initUser() {
        sdk.initSDK(RuntimeEnvironment.getApplication(), "test", null);
        call(sdk::init);
    }

    @Test
    public void storeListsGoodsByTabs() {
        StoreResp store = JsonUtil.parseObject(call(sdk::getStoreConfig), StoreResp.class);
        assertEquals(2, store.getGtl().size());
        // GoodsFragment hands the list on as an ArrayList of Parcelables
        assertTrue(store.getGtl().get(0).getGl() instanceof ArrayList);
        assertEquals(3, store.getGtl().get(0).getGl().size());
    }

    @Test
    public void exchangeSpendsGoldIsRefusedWhenShortAndIsListed() {
        call(cb -> sdk.addGold(0, 1000, cb));
        ExchangeResp ok = JsonUtil.parseObject(call(cb -> sdk.exchange(1, "", "13800000000", "", "", cb)), ExchangeResp.class);
        assertEquals(0, ok.getErrorCode());
        assertEquals(0, sdk.getGoldNumber());
        ExchangeResp refused = JsonUtil.parseObject(call(cb -> sdk.exchange(1, "", "13800000000", "", "", cb)), ExchangeResp.class);
        assertEquals("金币不足", refused.getErrorMessage());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ExchangeRecordFragment.newInstance()).commitNow();
        RecyclerView list = host.findViewById(R.id.rv_exchange_record);
        StubServerRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void luckyDrawGivesThePrizeInTurn() {
        LuckyResp won = JsonUtil.parseObject(call(cb -> sdk.lucky("", cb)), LuckyResp.class);
        assertEquals(3, won.getPt());
        assertEquals(100, sdk.getGoldNumber());
    }

    @Test
    public void watchVideoGivesOneMoreDraw() {
        WatchVideoResp watched = JsonUtil.parseObject(call(sdk::watchVideo), WatchVideoResp.class);
        assertEquals(2, watched.getWrn());
        LuckyConfigResp config = JsonUtil.parseObject(call(sdk::getLuckyConfig), LuckyConfigResp.class);
        assertEquals(6, config.getDjrn());
    }
}
