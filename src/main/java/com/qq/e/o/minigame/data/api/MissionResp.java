/*
 * Answer listing MissionType entries in missionTypeList. The list reads null, not empty, when the
 * answer does not set it.
 */
package com.qq.e.o.minigame.data.api;

import com.qq.e.o.minigame.data.model.MissionType;
import java.util.List;

public class MissionResp extends BaseResp {
    private List<MissionType> missionTypeList;

    public List<MissionType> getMissionTypeList() {
        return missionTypeList;
    }

    public void setMissionTypeList(List<MissionType> missionTypeList) {
        this.missionTypeList = missionTypeList;
    }
}
