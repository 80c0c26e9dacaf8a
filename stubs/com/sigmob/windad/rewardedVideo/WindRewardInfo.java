// Stand-in for the sigmob ad SDK (com.sigmob.windad): no network; loads succeed and callbacks run on the main thread.
package com.sigmob.windad.rewardedVideo;

public class WindRewardInfo {
    private final boolean complete;

    public WindRewardInfo(boolean complete) {
        this.complete = complete;
    }

    public boolean isComplete() {
        return complete;
    }
}
