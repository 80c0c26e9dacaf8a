package com.zt.wifiassistant.clean;

import static com.zt.wifiassistant.clean.CleanFlowTest.installApp;
import static com.zt.wifiassistant.clean.CleanFlowTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.ad.sdk.AdLifecycleHandler;
import com.ymm.wifiaqds.R;
import com.zt.wifiassistant.StrategyPrefsKt;
import com.zt.wifiassistant.clean.ui.CleanAnimationActivity;
import com.zt.wifiassistant.clean.ui.CleanDialogActivity;
import com.zt.wifiassistant.clean.ui.FullscreenDialogActivity;
import com.zt.wifiassistant.ui.SpeedTestActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Field;

/** J27-J28: the background popup (alarm, install/uninstall, low battery), its counts, the service's notification. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundPopupTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshStateForEachApplication() throws Exception {
        // AlarmScheduler, StrategyPrefs and AdLifecycleHandler keep the AlarmManager, preferences
        // and started-activity count of the applications before; each test has a new application
        Field field = AlarmScheduler.class.getDeclaredField("alarmManager");
        field.setAccessible(true);
        field.set(null, null);
        field = AdLifecycleHandler.class.getDeclaredField("lifecycleCallbacks");
        field.setAccessible(true);
        Object callbacks = field.get(AdLifecycleHandler.Companion.getInstance());
        field = callbacks.getClass().getDeclaredField("activityStartCount");
        field.setAccessible(true);
        field.setInt(callbacks, 0);
        StrategyPrefsKt.setSwitchOpen(true);
        StrategyPrefsKt.setShowTimes(0);
        StrategyPrefsKt.setCurShowTimes(0);
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private FullscreenDialogActivity popup(String index) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = nextStarted(app, FullscreenDialogActivity.class);
        assertEquals(index, intent.getStringExtra("key_index"));
        return Robolectric.buildActivity(FullscreenDialogActivity.class, intent).setup().get();
    }

    @Test
    public void inTheBackgroundTheAlarmOpensThePopupCountedDailyUntilReset() throws Exception {
        Robolectric.buildActivity(CleanDialogActivity.class).setup().pause().stop();
        assertEquals(1, alarms().getScheduledAlarms().size());

        alarms().getScheduledAlarms().get(0).operation.send();
        FullscreenDialogActivity dialog = popup("3");
        assertEquals(1, StrategyPrefsKt.getShowTimes2());
        assertEquals(1, StrategyPrefsKt.getCurShowTimes2());
        dialog.findViewById(R.id.bg).performClick();
        String opened = shadowOf(app).getNextStartedActivity().getComponent().getClassName();
        assertTrue(opened, opened.equals(CleanAnimationActivity.class.getName()) || opened.equals(SpeedTestActivity.class.getName()));

        app.sendBroadcast(new Intent("com.zt.wifi.action.RESET"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, StrategyPrefsKt.getShowTimes2());
        assertEquals(0, StrategyPrefsKt.getCurShowTimes2());
    }

    @Test
    public void withTheSwitchOffNothingIsScheduled() {
        StrategyPrefsKt.setSwitchOpen(false);
        Robolectric.buildActivity(CleanDialogActivity.class).setup().pause().stop();
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void serviceReceiversOpenThePopupAndItsNotificationOpensTheSpeedTest() throws Exception {
        CountService service = Robolectric.buildService(CountService.class).create().get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        nextStarted(app, SpeedTestActivity.class);

        installApp(app, "com.example.notes", "Notes");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.notes")));
        FullscreenDialogActivity installed = popup("0");
        assertEquals("Notes", installed.getIntent().getStringExtra("key_app_name"));
        installed.findViewById(R.id.bg).performClick();
        assertEquals(3, nextStarted(app, CleanAnimationActivity.class).getIntExtra("key_index", -1));

        shadowOf(app.getPackageManager()).deletePackage("com.example.notes");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.notes")));
        assertEquals("Notes", popup("1").getIntent().getStringExtra("key_app_name"));

        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_LOW));
        popup("2");
    }
}
