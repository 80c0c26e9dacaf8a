/*
 * Checks the full-screen popup that the app opens while in the background, from its alarm, from an
 * install or uninstall, and from low battery. It also checks the popup's daily counters, the
 * midnight reset and the service notification that opens the speed test. Because static holders
 * keep the alarm manager and the started-activity count from earlier applications, each test first
 * clears them by reflection and resets the preferences. toMain then starts the app and closes the
 * start popup, and popup() reads which popup is on top from its intent extras.
 */
package com.zt.wifiassistant.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.ad.sdk.AdLifecycleHandler;
import com.zt.wifiassistant.AppDriver;
import com.zt.wifiassistant.StrategyPrefsKt;
import com.zt.wifiassistant.clean.ui.CleanAnimationActivity;
import com.zt.wifiassistant.clean.ui.FullscreenDialogActivity;
import com.zt.wifiassistant.ui.MainActivity;
import com.zt.wifiassistant.ui.SpeedTestActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;

/** The background popup (alarm, install/uninstall, low battery), its counts, the service's notification. */
@RunWith(AppDriver.Runner.class)
public class BackgroundPopupTest {
    private final AppDriver app = new AppDriver();

    @Before
    public void freshStateForEachApplication() throws Exception {
        // AlarmScheduler, StrategyPrefs and AdLifecycleHandler keep the AlarmManager, preferences
        // and started-activity count of the applications before; each test has a new application
        Field field = AlarmScheduler.class.getDeclaredField("alarmManager");
        field.setAccessible(true);
        field.set(null, null);
        // The started-activity count lives in the callbacks object held by the handler's
        // singleton, so it takes two reflective steps to reach and reset it to zero.
        field = AdLifecycleHandler.class.getDeclaredField("lifecycleCallbacks");
        field.setAccessible(true);
        Object callbacks = field.get(AdLifecycleHandler.Companion.getInstance());
        field = callbacks.getClass().getDeclaredField("activityStartCount");
        field.setAccessible(true);
        field.setInt(callbacks, 0);
        // Sets consent given, the popup switch on and both daily counters at zero, so every test
        // starts with no popup shown that day.
        StrategyPrefsKt.setAgree(true);
        StrategyPrefsKt.setSwitchOpen(true);
        StrategyPrefsKt.setShowTimes(0);
        StrategyPrefsKt.setCurShowTimes(0);
    }

    @After
    public void close() {
        app.finishAll();
    }

    private void toMain() {
        app.start();
        app.settle(6);
        app.step("tap imgClose"); // the red-packet popup of the start
        assertTrue(app.top() instanceof MainActivity);
    }

    /**
     * Fails unless the popup activity is on top, then joins its index and app name with a space.
     * For example, an install gives "0 Notes", and the alarm, which carries no name, gives "3
     * null".
     */
    private String popup() {
        Activity top = app.top();
        assertTrue(String.valueOf(top), top instanceof FullscreenDialogActivity);
        return top.getIntent().getStringExtra("key_index") + " " + top.getIntent().getStringExtra("key_app_name");
    }

    @Test
    public void inTheBackgroundTheAlarmOpensThePopupCountedDailyUntilReset() {
        toMain();
        app.step("background");
        // Waiting 1810 s in the background lets the alarm fire, which opens popup index 3 with no
        // app name.
        app.step("wait 1810");
        assertEquals("3 null", popup());
        assertTrue(app.find("ivClose").isShown()); // shown 3 s after the popup, which opens at the alarm's time
        // This one popup raises both the total and the current count to 1.
        assertEquals(1, StrategyPrefsKt.getShowTimes2());
        assertEquals(1, StrategyPrefsKt.getCurShowTimes2());
        // Tapping the background leads to either the clean animation or the speed test, so the
        // test accepts either launch.
        app.step("tap bg");
        assertTrue(app.launched.toString(), app.launched.contains(CleanAnimationActivity.class.getName())
                || app.launched.contains(SpeedTestActivity.class.getName()));

        app.step("wait 86400"); // the reset alarm at midnight
        // After the reset both counters are zero again, so the daily count starts over.
        assertEquals(0, StrategyPrefsKt.getShowTimes2());
        assertEquals(0, StrategyPrefsKt.getCurShowTimes2());
    }

    @Test
    public void withTheSwitchOffNoPopupOpens() {
        // With the switch off before the start, the same wait leaves MainActivity on top.
        StrategyPrefsKt.setSwitchOpen(false);
        toMain();
        app.step("background");
        app.step("wait 1810");
        assertTrue(app.top() instanceof MainActivity);
    }

    @Test
    public void serviceReceiversOpenThePopupAndItsNotificationOpensTheSpeedTest() {
        toMain();
        app.step("notification"); // a new task: the speed test alone
        assertTrue(app.top() instanceof SpeedTestActivity);
        assertEquals(1, ((ActivityManager) app.top().getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1).get(0).numActivities);

        app.step("install com.example.notes Notes");
        // An install of Notes gives index 0 with its name. Tapping the popup starts the clean
        // animation, whose intent carries index 3.
        assertEquals("0 Notes", popup());
        app.step("tap bg");
        assertTrue(app.launched.contains(CleanAnimationActivity.class.getName()));
        assertEquals(3, app.top().getIntent().getIntExtra("key_index", -1));

        app.step("uninstall com.example.notes");
        // An uninstall gives index 1 and low battery gives index 2. For low battery, only the
        // index before the space is compared.
        assertEquals("1 Notes", popup());
        app.step("battery low");
        assertEquals("2", popup().split(" ")[0]);
    }
}
