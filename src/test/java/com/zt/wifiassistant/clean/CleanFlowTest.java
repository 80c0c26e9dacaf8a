package com.zt.wifiassistant.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ymm.wifiaqds.R;
import com.zt.wifiassistant.clean.bean.NewsBean;
import com.zt.wifiassistant.clean.ui.CleanActivity;
import com.zt.wifiassistant.clean.ui.CleanAnimationActivity;
import com.zt.wifiassistant.clean.ui.CleanResultActivity;
import com.zt.wifiassistant.clean.ui.NewsDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.NewsOps;
import stubserver.StubServerRule;

/** J24-J26: clean hub, clean animation, result screen with the news list, article page. */
@RunWith(RobolectricTestRunner.class)
public class CleanFlowTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Lets background threads and the main looper (clock advanced in bounded steps) run until c holds. */
    static void waitFor(BooleanSupplier c) {
        for (int i = 0; i < 300 && !c.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(c.getAsBoolean());
    }

    static Intent nextStarted(Application app, Class<?> cls) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void installApp(Application app, String pkgName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkgName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkgName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static void drag(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int s = 1; s <= 10; s++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + s * 10, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * s / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, toY, 0));
    }

    @Test
    public void hubListsTheUserAppsAndCleanStartsTheAnimation() {
        installApp(app, "com.example.notes", "Notes");
        CleanActivity hub = Robolectric.setupActivity(CleanActivity.class);
        RecyclerView apps = hub.findViewById(R.id.rv_clean);
        waitFor(() -> apps.getChildCount() > 0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < apps.getChildCount(); i++) {
            titles.add(((TextView) apps.getChildAt(i).findViewById(R.id.tv_item_appmanger_title)).getText().toString());
        }
        assertTrue(titles.toString(), titles.contains("Notes"));

        hub.findViewById(R.id.ll_clean_bottom).performClick();
        Intent anim = nextStarted(app, CleanAnimationActivity.class);
        assertEquals(3, anim.getIntExtra("key_index", -1));
        // a new task of its own: both flags kept
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, anim.getFlags() & flags);
    }

    @Test
    public void animationEndsOnTheResultScreen() {
        // the device's task list, which AdManager reads when the full-screen ad shows
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, CleanAnimationActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        Intent intent = new Intent(app, CleanAnimationActivity.class).putExtra("key_index", 1).putExtra("key_size", 120);
        Robolectric.buildActivity(CleanAnimationActivity.class, intent).setup();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent result = nextStarted(app, CleanResultActivity.class);
        assertEquals(1, result.getIntExtra("key_index", -1));
        assertEquals("120", result.getStringExtra("key_size"));
        assertEquals("animation", result.getStringExtra("key_from"));
    }

    @Test
    public void newsListPagesRefreshesAndOpensTheArticle() {
        Intent intent = new Intent(app, CleanResultActivity.class).putExtra("key_index", 3).putExtra("key_size", "120");
        CleanResultActivity result = Robolectric.buildActivity(CleanResultActivity.class, intent).setup().get();
        RecyclerView news = result.findViewById(R.id.rv_clean_result);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) news.getAdapter();
        waitFor(() -> adapter.getData().size() == 40);
        assertEquals(NewsOps.title(0), ((NewsBean.ResultBean.ListBean) adapter.getData().get(0)).getTitle());
        View refresh = result.findViewById(R.id.sr_clean_result);
        int h = refresh.getHeight();

        // pulled up at the end: the next page is added once
        news.scrollToPosition(adapter.getItemCount() - 1);
        waitFor(() -> !news.canScrollVertically(1));
        drag(refresh, h * 0.9f, h * 0.1f);
        waitFor(() -> adapter.getData().size() >= 80);
        assertEquals(80, adapter.getData().size());
        assertEquals(NewsOps.title(40), ((NewsBean.ResultBean.ListBean) adapter.getData().get(40)).getTitle());

        // pulled down at the top: the first page again, and the list redraws
        int[] changes = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        news.scrollToPosition(0);
        waitFor(() -> !news.canScrollVertically(-1));
        drag(refresh, h * 0.1f, h * 0.9f);
        waitFor(() -> changes[0] > 0);
        assertEquals(40, adapter.getData().size());

        // a news item opens its article, titled from the page
        waitFor(() -> news.findViewHolderForAdapterPosition(1) != null);
        news.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent article = nextStarted(app, NewsDetailsActivity.class);
        NewsDetailsActivity details = Robolectric.buildActivity(NewsDetailsActivity.class, article).setup().get();
        TextView title = details.findViewById(R.id.tv_webTitle);
        waitFor(() -> NewsOps.title(0).equals(title.getText().toString()));
    }
}
