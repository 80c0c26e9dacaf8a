/*
 * Converts dp to pixels and back with the display density, rounding positive results to the
 * nearest pixel: 10 dp at density 2.75 gives (int)(27.5 + 0.5) = 28 px.
 */
package com.zt.wifiassistant.ui.view.dashborad.format;

import android.content.Context;

public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float px, Context context) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
