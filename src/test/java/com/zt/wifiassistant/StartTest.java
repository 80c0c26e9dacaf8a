/*
 * Drives the app with the driver's steps to check four flows: the consent dialog on a first start,
 * switching tabs on the bottom bar together with its ad event, the exit confirmation on back, and
 * the splash shown on a return from the background. Most tests enter through toMain, which stores
 * consent before starting and so reaches MainActivity without the policy dialog. Teardown turns
 * ads back on and finishes every activity, because one test turns the ad switch off.
 */
package com.zt.wifiassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qq.e.o.HXADConfig;
import com.zt.wifiassistant.ui.MainActivity;
import com.zt.wifiassistant.ui.NewHomeFragment;
import com.zt.wifiassistant.ui.SplashActivity;
import com.zt.wifiassistant.ui.WelfareFragment;
import com.zt.wifiassistant.ui.dialog.DialogPolicy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import me.yokeyword.fragmentation.SupportFragment;
import stubserver.AdOps;

/** The start, the main frame's tabs and back, and the hot start, run as a user runs them. */
@RunWith(AppDriver.Runner.class)
public class StartTest {
    private final AppDriver app = new AppDriver();

    @After
    public void close() {
        // Undoes the ad switch turned off in the tab test, so the next test starts with ads on.
        HXADConfig.setAdOpen(true);
        app.finishAll();
    }

    /**
     * Consent is stored first so no policy dialog blocks the start. The six-second settle lets the
     * splash hand over to MainActivity before the top activity is cast.
     */
    private MainActivity toMain() {
        StrategyPrefsKt.setAgree(true);
        app.start();
        app.settle(6);
        return (MainActivity) app.top();
    }

    private static boolean shown(MainActivity main, Class<? extends SupportFragment> tab) {
        return main.findFragment(tab).isSupportVisible();
    }

    /**
     * Counts every policy dialog shown so far, so comparing two counts shows whether a start in
     * between opened a new one.
     */
    private static long policyDialogs() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof DialogPolicy).count();
    }

    @Test
    public void firstStartAsksConsentThenOpensHomeAndTheNextStartDoesNot() {
        StrategyPrefsKt.setAgree(false); // a first run (the settings outlive one test's app)
        app.start();
        assertTrue(app.top() instanceof SplashActivity);
        assertTrue(app.dialogs().get(0) instanceof DialogPolicy);
        // The privacy link opens a page titled 隐私政策, and back returns to the dialog so the agree
        // tap can follow.
        app.step("tap tvPrivacy");
        assertEquals("隐私政策", ((TextView) app.find("tvTitle")).getText().toString());
        app.step("back");
        app.step("tap tvAgree");
        app.settle(6);
        assertTrue(shown((MainActivity) app.top(), NewHomeFragment.class));

        // The second start in the same test has consent stored, so the count of policy dialogs
        // must not change and the start lands on MainActivity.
        app.finishAll();
        long asked = policyDialogs();
        app.start();
        assertEquals(asked, policyDialogs());
        assertTrue(app.top() instanceof MainActivity);
    }

    @Test
    public void bottomBarSwitchesTabsWithAnInterstitialAndHidesCashAndLuckyWhenAdsAreOff() {
        MainActivity main = toMain();
        app.step("tap imgClose"); // the red-packet popup of the start covers the bar
        // Records the ad event count before the tab tap, so the later check proves the switch
        // added at least one ad event.
        int events = AdOps.log().size();
        app.step("tap llWelfare");
        assertTrue(shown(main, WelfareFragment.class));
        assertFalse(shown(main, NewHomeFragment.class));
        // The selected tab's label takes the primary colour.
        assertEquals(ContextCompat.getColor(main, com.qq.e.extra.R.color.colorPrimary),
                ((TextView) main.findViewById(R.id.tvWelfare)).getCurrentTextColor());
        assertTrue(AdOps.log().size() > events);
        app.step("tap llHome");
        assertTrue(shown(main, NewHomeFragment.class));

        // With ads off, a newly opened MainActivity hides the cash and lucky tabs.
        HXADConfig.setAdOpen(false);
        app.step("open com.zt.wifiassistant.ui.MainActivity");
        assertEquals(View.GONE, app.top().findViewById(R.id.llCash).getVisibility());
        assertEquals(View.GONE, app.top().findViewById(R.id.llLucky).getVisibility());
    }

    @Test
    public void backAsksToExitAndYesFinishes() {
        MainActivity main = toMain();
        app.step("tap imgClose"); // the red-packet popup of the start
        app.step("back");
        // Back on the main frame shows a dialog containing 确认退出, and button1 is that dialog's
        // positive button.
        assertTrue(app.show().contains("确认退出"));
        app.step("tap android:button1");
        assertTrue(main.isFinishing());
    }

    @Test
    public void hotStartShowsTheSplashWhenAnAdIsReady() {
        MainActivity main = toMain();
        // A trip to the background and back launches SplashActivity again. After the settle, the
        // same MainActivity instance must be back on top, not a new one.
        app.step("background");
        app.step("foreground");
        assertTrue(app.launched.contains(SplashActivity.class.getName()));
        app.settle(6);
        assertTrue(app.top() == main);
    }

    @Test
    public void turningTheScreenShowsNoHotStartSplash() {
        MainActivity main = toMain();
        // Recreating the activity, as a rotation does, must launch nothing: the launched list
        // keeps its size.
        int launches = app.launched.size();
        main.recreate();
        app.settle(1);
        assertEquals(launches, app.launched.size());
    }
}
