/*
 * Shows short toasts near the bottom of the screen, reusing one static Toast.
 */
package com.module.cash.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil2 {

    private static Toast toast;

    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel. For example, 64 dp at density 2.75 gives 176 + 0.5, which
        // truncates to 176.
        return (int) (dp * scale + 0.5f);
    }

    public static void showToast(Context context, String value) {
        // Only the first call creates the Toast, with that call's context; later calls just
        // replace its text. It is shown 64 dp above the bottom edge.
        if (toast == null) {
            toast = Toast.makeText(context, value, Toast.LENGTH_SHORT);
        } else {
            toast.setText(value);
        }
        toast.setGravity(Gravity.BOTTOM, 0, dp2px(context, 64));
        toast.show();
    }
}
