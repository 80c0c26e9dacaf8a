/*
 * Plain data holder grouping missions of one type: the int type, its display name and the Mission
 * list, which is kept by reference and is null until set; no sorting or filtering happens here.
 */
package com.qq.e.o.minigame.data.model;

import java.util.List;

/**
 * Missions of one type.
 */
public class MissionType {
    private int type;
    private String typeName;
    private List<Mission> missionList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<Mission> getMissionList() {
        return missionList;
    }

    public void setMissionList(List<Mission> missionList) {
        this.missionList = missionList;
    }
}
