/*
 * Callbacks for user-present, screen-on and screen-off events; only the first takes a Context.
 */
package com.qihoo.liveinterface;

import android.content.Context;

public interface InterfaceScreen {
    void actionUserPresent(Context paramContext);

    void actionScreenOn();

    void actionScreenOff();
}
