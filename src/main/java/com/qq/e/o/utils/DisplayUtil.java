/*
 * Converts between dp and pixels and reads the screen width, all from the DisplayMetrics of the
 * given context's resources.
 */
package com.qq.e.o.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtil {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * getDisplayMetrics(context).density + 0.5f);
    }

    public static int px2dp(Context context, int px) {
        return (int) (px / getDisplayMetrics(context).density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics dm = getDisplayMetrics(context);
        // Returns fractional dp: 1080 px at density 2.75 gives about 392.7.
        return dm.widthPixels / dm.density;
    }
}
