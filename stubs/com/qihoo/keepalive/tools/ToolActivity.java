// Stand-in for the keep-alive SDK (com.qihoo.keepalive; its util classes are in the app's source):
// the activity the SDK puts on top while the screen is off; cancelToTop takes it away.
package com.qihoo.keepalive.tools;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class ToolActivity extends Activity {
    private static WeakReference<ToolActivity> sTop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sTop = new WeakReference<>(this);
    }

    @Override
    protected void onDestroy() {
        if (sTop != null && sTop.get() == this) {
            sTop = null;
        }
        super.onDestroy();
    }

    /** Finishes the tool activity if it is showing. */
    public static void cancelToTop() {
        ToolActivity top = sTop == null ? null : sTop.get();
        if (top != null && !top.isFinishing()) {
            top.finish();
        }
    }
}
