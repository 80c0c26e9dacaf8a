/*
 * Native ad operations: load or preload, render, then show in a container or take the view.
 */
package com.qq.e.o.ads.v2.pi;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public interface INativeAD {
    void loadAD();

    void preloadAD();

    void render();

    void showAD(Activity activity, ViewGroup container);

    View getAdView();

    void destroy();
}
