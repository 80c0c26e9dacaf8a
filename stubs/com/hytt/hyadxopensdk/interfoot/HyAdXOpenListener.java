// Stand-in for the HyAdx ad SDK (com.hytt.hyadxopensdk): no network; loads succeed and callbacks run on the main thread.
package com.hytt.hyadxopensdk.interfoot;

import android.view.View;

public interface HyAdXOpenListener {
    void onAdFill(int code, String searchId, View view);

    void onAdFailed(int code, String message);

    void onAdShow(int code, String searchId);

    void onAdClick(int code, String searchId);

    void onAdClose(int code, String searchId);

    void onVideoPlayStart(int code, String searchId);

    void onVideoPlayEnd(int code, String searchId);

    void onVideoDownloadSuccess(int code, String searchId);

    void onVideoDownloadFailed(int code, String searchId);
}
