package com.zt.wifiassistant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the app from its launcher activity, then takes the steps
 * given as -Dsteps="tap tvAgree; tap llWelfare; type etPhone 13800000000; back; background;
 * foreground; open com.hx.currency.ui.activity.HXLuckyActivity; wait 5", printing the screen and
 * saving a PNG of it under target/screens after the start and after each step.
 */
@RunWith(AppDriver.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void run() {
        AppDriver app = new AppDriver().start();
        app.show();
        for (String step : System.getProperty("steps", "").split(";")) {
            if (!step.trim().isEmpty()) {
                System.out.println("> " + step.trim());
                app.step(step);
                app.show();
            }
        }
    }
}
