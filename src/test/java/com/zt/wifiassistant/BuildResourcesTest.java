/*
 * Checks that app_name has the same resource id in the R classes of several packages, and that the
 * running application resolves it, through one of them, to the expected label.
 */
package com.zt.wifiassistant;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The manifest package's resources reach the code through every R package it imports. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildResourcesTest {
    @Test
    public void generatedRPackagesShareTheAppResources() {
        Application app = RuntimeEnvironment.getApplication();
        // Equal ids show that these R classes index the same resource entry.
        assertEquals(com.ymm.wifiaqds.R.string.app_name, R.string.app_name);
        assertEquals(com.ymm.wifiaqds.R.string.app_name, com.module.cash.R.string.app_name);
        assertEquals("WiFi助手", app.getString(com.hx.currency.R.string.app_name));
    }
}
