/*
 * Answer with the widest set of fields: a user id, a phone, a gold amount and todayState, three Gs
 * lists, a Hxms list and an integer map. Primitive fields read 0 when the answer does not set
 * them, and the lists and map read null.
 */
package com.qq.e.o.minigame.data.api;

import com.qq.e.o.minigame.data.model.Gs;
import com.qq.e.o.minigame.data.model.Hxms;
import java.util.List;
import java.util.Map;

public class GameInitResp extends BaseResp {
    private String userId;
    private String phone;
    private double goldNumber;
    /**
     * A bare int with no values defined here. GameSignConfigResp has a field with the same name
     * and type.
     */
    private int todayState;
    private List<Hxms> moduleList;
    private List<Gs> recentGameList;
    private List<Gs> hotSearchList;
    private List<Gs> exitGameList;
    /**
     * Keys and values are boxed Integer, so lookups by int autobox. get returns null, not 0, for a
     * missing key, and unboxing that null into an int throws NullPointerException.
     */
    private Map<Integer,Integer> adPosTypes;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public double getGoldNumber() {
        return goldNumber;
    }

    public void setGoldNumber(double goldNumber) {
        this.goldNumber = goldNumber;
    }

    public int getTodayState() {
        return todayState;
    }

    public void setTodayState(int todayState) {
        this.todayState = todayState;
    }

    public List<Hxms> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<Hxms> moduleList) {
        this.moduleList = moduleList;
    }

    public List<Gs> getRecentGameList() {
        return recentGameList;
    }

    public void setRecentGameList(List<Gs> recentGameList) {
        this.recentGameList = recentGameList;
    }

    public List<Gs> getHotSearchList() {
        return hotSearchList;
    }

    public void setHotSearchList(List<Gs> hotSearchList) {
        this.hotSearchList = hotSearchList;
    }

    public List<Gs> getExitGameList() {
        return exitGameList;
    }

    public void setExitGameList(List<Gs> exitGameList) {
        this.exitGameList = exitGameList;
    }

    public Map<Integer,Integer> getAdPosTypes() {
        return adPosTypes;
    }

    public void setAdPosTypes(Map<Integer,Integer> adPosTypes) {
        this.adPosTypes = adPosTypes;
    }
}
