/*
 * Payload for code 102007: a missionId and a missionReward, both int. Unlike the double reward
 * fields elsewhere here, this reward holds no fraction.
 */
package com.qq.e.o.minigame.data.api;

public class MissionCompleteReq extends BaseReq {
    private int missionId;
    private int missionReward;

    public int getMissionId() {
        return missionId;
    }

    public void setMissionId(int missionId) {
        this.missionId = missionId;
    }

    public int getMissionReward() {
        return missionReward;
    }

    public void setMissionReward(int missionReward) {
        this.missionReward = missionReward;
    }
}
