/*
 * Pixel helpers: one converts dp to px with rounding using the context's density, and the other
 * reads the default display's height in pixels.
 */
package com.module.cash.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

object ScreenUtil {

    fun dpToPx(context: Context, dp: Float): Int {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel, so 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * 获取屏幕的高度
     */
    fun getScreenHeight(ctx: Context): Int {
        val wm: WindowManager = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        return dm.heightPixels
    }
}
