// Stand-in for the PLB ad SDK (com.pw): no network; loads succeed and callbacks run on the main thread.
package com.pw.us;

public interface IInterstitialAdListener extends IAdListener {
    void onLoaded(Setting setting);

    void onClosed();
}
