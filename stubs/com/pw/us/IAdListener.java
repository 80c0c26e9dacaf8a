// Stand-in for the PLB ad SDK (com.pw): no network; loads succeed and callbacks run on the main thread.
package com.pw.us;

public interface IAdListener {
    void onError(String error);

    void onClicked();

    void onShowed();

    void onDownloadStarted(String s);

    void onDownloadFinished(String s, String s1);

    void onInstalled(String s, String s1);
}
