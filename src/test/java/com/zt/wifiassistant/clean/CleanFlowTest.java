package com.zt.wifiassistant.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zt.wifiassistant.AppDriver;
import com.zt.wifiassistant.StrategyPrefsKt;
import com.zt.wifiassistant.clean.bean.NewsBean;
import com.zt.wifiassistant.clean.ui.CleanActivity;
import com.zt.wifiassistant.clean.ui.CleanAnimationActivity;
import com.zt.wifiassistant.clean.ui.CleanResultActivity;
import com.zt.wifiassistant.clean.ui.NewsDetailsActivity;
import com.zt.wifiassistant.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.NewsOps;

/** Clean hub, clean animation, result screen with the news list, article page, run from the home tab. */
@RunWith(AppDriver.Runner.class)
public class CleanFlowTest {
    private final AppDriver app = new AppDriver();

    @After
    public void close() {
        app.finishAll();
    }

    private BaseQuickAdapter<?, ?> news() {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) app.find("rv_clean_result")).getAdapter();
    }

    private String newsTitle(int i) {
        return ((NewsBean.ResultBean.ListBean) news().getData().get(i)).getTitle();
    }

    @Test
    public void hubCleansTheUserAppsThenTheResultPagesRefreshesAndOpensNews() {
        StrategyPrefsKt.setAgree(true);
        app.step("install com.example.notes Notes");
        app.start();
        app.settle(6);
        app.step("tap imgClose"); // the red-packet popup of the start
        app.step("tap tv_clean");
        assertTrue(app.top() instanceof CleanActivity);
        assertTrue(app.show().contains("#tv_item_appmanger_title Notes"));

        app.step("tap ll_clean_bottom");
        app.step("wait 15"); // the animation, then a full-screen video
        assertTrue(app.launched.contains(CleanAnimationActivity.class.getName()));
        assertTrue(app.top() instanceof CleanResultActivity);
        assertEquals(3, app.top().getIntent().getIntExtra("key_index", -1));
        assertEquals("animation", app.top().getIntent().getStringExtra("key_from"));
        assertEquals(40, news().getData().size());
        assertEquals(NewsOps.title(0), newsTitle(0));

        app.step("scroll rv_clean_result"); // pulled up at the end: the next page is added once
        assertEquals(80, news().getData().size());
        assertEquals(NewsOps.title(40), newsTitle(40));

        app.step("pull rv_clean_result"); // pulled down at the top: the first page again
        assertEquals(40, news().getData().size());

        app.step("press " + newsTitle(1)); // a news item opens its article, titled from the page
        assertTrue(app.top() instanceof NewsDetailsActivity);
        app.settle(3);
        assertEquals(NewsOps.title(1), ((TextView) app.find("tv_webTitle")).getText().toString());
        app.step("back");
        app.step("back"); // the result page alone in its task: back goes through the splash to Main, as 返回 does
        assertTrue(app.top() instanceof MainActivity);
    }
}
