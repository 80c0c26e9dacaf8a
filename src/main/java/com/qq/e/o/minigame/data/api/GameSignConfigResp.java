/*
 * Answer with a continuousDays count, a todayState int and a Sign list. The ints read 0 and the
 * list reads null when not set.
 */
package com.qq.e.o.minigame.data.api;

import com.qq.e.o.minigame.data.model.Sign;
import java.util.List;

public class GameSignConfigResp extends BaseResp {
    private int continuousDays;
    /**
     * A bare int whose values are not defined in this class; it matches GameInitResp.todayState in
     * name and type.
     */
    private int todayState;
    private List<Sign> signList;

    public int getContinuousDays() {
        return continuousDays;
    }

    public void setContinuousDays(int continuousDays) {
        this.continuousDays = continuousDays;
    }

    public int getTodayState() {
        return todayState;
    }

    public void setTodayState(int todayState) {
        this.todayState = todayState;
    }

    public List<Sign> getSignList() {
        return signList;
    }

    public void setSignList(List<Sign> signList) {
        this.signList = signList;
    }
}
