/*
 * Forwards a view click to a callback along with a row position fixed when the listener is built,
 * so one callback can serve many rows and tell them apart by index.
 */
package com.zt.wifiassistant.listener;

import android.view.View;

public final class DelegatingClickListener implements android.view.View.OnClickListener {
    final ClickCallback callback;
    final int position;

    public interface ClickCallback {
        void onItemClick(int position, View v);
    }

    /**
     * The position is captured once, so if rows shift after binding the callback still receives
     * the index the listener was built with.
     */
    public DelegatingClickListener(ClickCallback clickCallback, int position) {
        this.callback = clickCallback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.callback.onItemClick(this.position, v);
    }
}
