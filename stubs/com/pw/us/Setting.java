// Stand-in for the PLB ad SDK (com.pw): no network; loads succeed and callbacks run on the main thread.
package com.pw.us;

import android.app.Activity;

/** One ad request: type 2 interstitial, 3 reward video, 5 splash. */
public class Setting {
    private final Activity activity;
    private final int adType;
    private final String placementId;
    private final IAdListener listener;

    public Setting(Activity activity, int adType, String placementId, IAdListener listener) {
        this.activity = activity;
        this.adType = adType;
        this.placementId = placementId;
        this.listener = listener;
    }

    public Activity getActivity() {
        return activity;
    }

    public IAdListener getListener() {
        return listener;
    }
}
