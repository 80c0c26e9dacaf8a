// Stand-in for the PLB ad SDK (com.pw): no network; loads succeed and callbacks run on the main thread.
package com.pw.us;

import android.view.View;

public interface ISplashAdListener extends IAdListener {
    void onLoaded(View view, Setting setting);

    void onSkip();

    void onTimeOver();
}
