/*
 * Plain data holder for one mission, gathered in lists by MissionType, with getters and setters
 * only. Title, description, content and image URL are kept as given, and the reward is a whole
 * int, unlike the double rewards of Rule and Sign.
 */
package com.qq.e.o.minigame.data.model;

/**
 * A mission and its state.
 */
public class Mission {
    private int id;
    private String missionTitle;
    private String missionDesc;
    private String content;
    private String imgUrl;
    private int missionReward;
    private int missionState;
    /**
     * An int rather than a boolean, stored as given; under Gson a JSON true or false here fails to
     * parse.
     */
    private int isDownload;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMissionTitle() {
        return missionTitle;
    }

    public void setMissionTitle(String missionTitle) {
        this.missionTitle = missionTitle;
    }

    public String getMissionDesc() {
        return missionDesc;
    }

    public void setMissionDesc(String missionDesc) {
        this.missionDesc = missionDesc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getMissionReward() {
        return missionReward;
    }

    public void setMissionReward(int missionReward) {
        this.missionReward = missionReward;
    }

    public int getMissionState() {
        return missionState;
    }

    public void setMissionState(int missionState) {
        this.missionState = missionState;
    }

    public int getIsDownload() {
        return isDownload;
    }

    public void setIsDownload(int isDownload) {
        this.isDownload = isDownload;
    }
}
