// Stand-in for the HyAdx ad SDK (com.hytt.hyadxopensdk): no network; loads succeed and callbacks run on the main thread.
package com.hytt.hyadxopensdk.interfoot;

import android.view.View;

public interface HyAdXOpenSplashListener {
    void onAdFill(int code, String searchId, View view);

    void onAdFailed(int code, String message);

    void onAdShow(int code, String searchId);

    void onAdClick(int code, String searchId);

    void onAdSkip(int code, String searchId);

    void onAdTimeOver(int code, String searchId);
}
