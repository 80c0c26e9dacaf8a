// Stand-in for the sigmob ad SDK (com.sigmob.windad): no network; loads succeed and callbacks run on the main thread.
package com.sigmob.windad;

public class WindAdOptions {
    private final String appId;
    private final String appKey;

    public WindAdOptions(String appId, String appKey, boolean usePersonalizedAdvertising) {
        this.appId = appId;
        this.appKey = appKey;
    }
}
