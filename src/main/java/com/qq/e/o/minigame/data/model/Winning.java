/*
 * Plain data holder for one winner line of the ticker: userInfo, prizeName and createTime, all
 * Strings kept as received, with getters and setters only and no formatting.
 */
package com.qq.e.o.minigame.data.model;

/**
 * A winner shown in the ticker.
 */
public class Winning {
    private String userInfo;
    private String prizeName;
    private String createTime;

    public String getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
