// Stand-in for the keep-alive SDK (com.qihoo.keepalive; its util classes are in the app's source):
// the SDK's settings; logging is off.
package com.qihoo.keepalive;

public class KeepAliveConfig {
    private static final KeepAliveConfig INSTANCE = new KeepAliveConfig();

    private boolean logEnable;

    public static KeepAliveConfig getInstance() {
        return INSTANCE;
    }

    public boolean isLogEnable() {
        return logEnable;
    }
}
